/*
 * Holds a record with many of the same names as MyPartnerListBean, through plain get/set pairs
 * that store and return values unchanged. The types differ in several places: the two time fields
 * are long, qpMoneyCount is a double, and many descriptive fields are typed Object. Unlike
 * MyPartnerListBean, the class does not implement Serializable. Unset fields read as 0, 0.0 or
 * null.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class OnlyPartnerDataBean {

    private int id;
    /**
     * createTime and updateTime are numeric here, unlike the String fields in MyPartnerListBean.
     * Copying a value across needs an explicit conversion such as String.valueOf or
     * Long.parseLong.
     */
    private long createTime;
    private long updateTime;
    /**
     * An Object field accepts any reference. Callers must test its runtime type with instanceof
     * before casting, or a mismatch throws ClassCastException.
     */
    private Object sn;
    private String mobile;
    private int status;
    /**
     * checkTime is an Object, while the other two time fields are long, so it cannot be compared
     * with them without first checking and converting its type.
     */
    private Object checkTime;
    private int grade;
    private String referKey;
    private int referId;
    private String referName;
    private String realname;
    /**
     * The three idcard fields are Object here but String in MyPartnerListBean, so they cannot be
     * assigned across without a cast or conversion.
     */
    private Object idcard;
    private Object idcardFront;
    private Object idcardBack;
    private int institutionId;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private Object reason;
    private String icon;
    /**
     * myGold and frozenGold are int, matching MyPartnerListBean but not the double myGold in
     * MyWalletBean.
     */
    private int myGold;
    private int frozenGold;
    private int activateCount;
    private int allActivateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    /**
     * qpMoneyCount is a double here but an int in MyPartnerListBean, so moving 12.5 there by a
     * cast stores 12.
     */
    private double qpMoneyCount;
    private double otherMoneyCount;
    /**
     * moneyCount and allMoneyCount are stored only. Setting t0MoneyCount to 3.0 and t1MoneyCount
     * to 4.0 leaves moneyCount at 0.0 until it is set directly.
     */
    private double moneyCount;
    private int payCount;
    private double allMoneyCount;
    private String agent;
    private String agentAccount;
    private String ownAccount;
    private String flexibleAccount;
    /**
     * Every field from here to abbr is typed Object, so its getter gives no compile-time type.
     * Each value must be checked before use as text.
     */
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object parentAgent;
    private Object referMobile;
    /**
     * rReferKey has a single accessor pair here, while MyPartnerListBean exposes two pairs over
     * its field of that name.
     */
    private Object rReferKey;
    private Object cardholder;
    private Object cardNum;
    private Object bankName;
    private Object abbr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored reference as is, or null if setSn was never called.
     */
    public Object getSn() {
        return sn;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Object getIdcard() {
        return idcard;
    }

    public void setIdcard(Object idcard) {
        this.idcard = idcard;
    }

    public Object getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(Object idcardFront) {
        this.idcardFront = idcardFront;
    }

    public Object getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(Object idcardBack) {
        this.idcardBack = idcardBack;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public int getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(int frozenGold) {
        this.frozenGold = frozenGold;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public int getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(int allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    public double getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(double t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public double getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(double t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(double qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(String agentAccount) {
        this.agentAccount = agentAccount;
    }

    public String getOwnAccount() {
        return ownAccount;
    }

    public void setOwnAccount(String ownAccount) {
        this.ownAccount = ownAccount;
    }

    public String getFlexibleAccount() {
        return flexibleAccount;
    }

    public void setFlexibleAccount(String flexibleAccount) {
        this.flexibleAccount = flexibleAccount;
    }

    public Object getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(Object firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public Object getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(Object secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public Object getParentAgent() {
        return parentAgent;
    }

    public void setParentAgent(Object parentAgent) {
        this.parentAgent = parentAgent;
    }

    public Object getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(Object referMobile) {
        this.referMobile = referMobile;
    }

    /**
     * Returns Object, so a caller that expects text must check for String before casting.
     */
    public Object getRReferKey() {
        return rReferKey;
    }

    public void setRReferKey(Object rReferKey) {
        this.rReferKey = rReferKey;
    }

    public Object getCardholder() {
        return cardholder;
    }

    public void setCardholder(Object cardholder) {
        this.cardholder = cardholder;
    }

    public Object getCardNum() {
        return cardNum;
    }

    public void setCardNum(Object cardNum) {
        this.cardNum = cardNum;
    }

    public Object getBankName() {
        return bankName;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
    }

    public Object getAbbr() {
        return abbr;
    }

    public void setAbbr(Object abbr) {
        this.abbr = abbr;
    }
}
