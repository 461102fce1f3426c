/*
 * Holds one partner's record as plain mutable state: transaction totals, identity, referral,
 * institution, gold and account fields. Each field has a getter and a setter, with no logic
 * between them. Nothing is validated or derived: each setter stores its argument as given and each
 * getter returns the stored value, so totals such as allMoneyCount are never recomputed from the
 * t0, t1, qp and other money counts. Primitive fields read as 0 until set, while the boxed Double
 * fields and the Object fields read as null. The class declares no constructor, so it has only the
 * default no-argument one.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerTransctionBean {

    private int id;
    private String name;
    private String tel;
    private int allMonthBusinessCount;
    private int allBusinessCount;
    /**
     * Boxed Double, unlike the primitive totals further down, so it can hold null. It stays null
     * until set, and unboxing it into a double in calling code then throws NullPointerException.
     * The same holds for allMonthMpos, allMpos, allMonthWpos and allWpos.
     */
    private Double allMonthTotal;
    private Double allMonthMpos;
    private Double allMpos;
    private Double allMonthWpos;
    private Double allWpos;
    /**
     * Typed Object, so any value, including null, can be stored; the class never casts or inspects
     * it, and the same goes for every other Object field here. Two accessor pairs read and write
     * this one field: getrReferKey/setrReferKey and getRReferKey/setRReferKey.
     */
    private Object rReferKey;
    /**
     * Kept as a raw long with no conversion or formatting; updateTime is handled the same way.
     */
    private long createTime;
    private long updateTime;
    private String mobile;
    private int status;
    private Object checkTime;
    private int grade;
    private String referKey;
    private int referId;
    private String referName;
    private String realname;
    private Object idcard;
    private Object idcardFront;
    private Object idcardBack;
    /**
     * The three institution ids are independent ints and none is derived from another. An unset id
     * reads as 0, which the class does not tell apart from a real id of 0.
     */
    private int institutionId;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private Object reason;
    private String icon;
    /**
     * myGold and frozenGold are separate ints with no relation kept between them; frozenGold is
     * never subtracted from myGold here.
     */
    private int myGold;
    private int frozenGold;
    /**
     * Declared double although allActivateCount below is an int, so getActivateCount returns a
     * double and setActivateCount accepts fractional values.
     */
    private double activateCount;
    private int allActivateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private double moneyCount;
    private int payCount;
    private double allMoneyCount;
    /**
     * The agent and account strings are stored exactly as given and read as null until set.
     */
    private String agent;
    private String agentAccount;
    private String ownAccount;
    private String flexibleAccount;
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object parentAgent;
    private Object referMobile;
    private Object cardholder;
    private Object cardNum;
    private Object bankName;
    private Object abbr;
    /**
     * Plain int with no range check; any int passed to setActiveFlag is kept.
     */
    private int activeFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getAllMonthBusinessCount() {
        return allMonthBusinessCount;
    }

    public void setAllMonthBusinessCount(int allMonthBusinessCount) {
        this.allMonthBusinessCount = allMonthBusinessCount;
    }

    public int getAllBusinessCount() {
        return allBusinessCount;
    }

    public void setAllBusinessCount(int allBusinessCount) {
        this.allBusinessCount = allBusinessCount;
    }

    public Double getAllMonthTotal() {
        return allMonthTotal;
    }

    public void setAllMonthTotal(Double allMonthTotal) {
        this.allMonthTotal = allMonthTotal;
    }

    public Double getAllMonthMpos() {
        return allMonthMpos;
    }

    public void setAllMonthMpos(Double allMonthMpos) {
        this.allMonthMpos = allMonthMpos;
    }

    public Double getAllMpos() {
        return allMpos;
    }

    public void setAllMpos(Double allMpos) {
        this.allMpos = allMpos;
    }

    public Double getAllMonthWpos() {
        return allMonthWpos;
    }

    public void setAllMonthWpos(Double allMonthWpos) {
        this.allMonthWpos = allMonthWpos;
    }

    public Double getAllWpos() {
        return allWpos;
    }

    public void setAllWpos(Double allWpos) {
        this.allWpos = allWpos;
    }

    /**
     * Reads rReferKey; getRReferKey returns the same field, so the two getters always agree.
     */
    public Object getrReferKey() {
        return rReferKey;
    }

    /**
     * Writes rReferKey; setRReferKey writes the same field, so whichever setter runs last decides
     * what both getters return.
     */
    public void setrReferKey(Object rReferKey) {
        this.rReferKey = rReferKey;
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

    public double getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(double activateCount) {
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

    /**
     * Returns the int field widened to double, so a stored payCount of 7 comes back as 7.0. The
     * matching setter takes an int, so a value read here must be cast back before it is passed to
     * setPayCount.
     */
    public double getPayCount() {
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
     * Second getter for rReferKey, spelled with a capital R; it returns exactly what getrReferKey
     * returns.
     */
    public Object getRReferKey() {
        return rReferKey;
    }

    /**
     * Second setter for rReferKey; a call here replaces any value set through setrReferKey, and
     * the reverse also holds.
     */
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

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

}
