/*
 * Holds one partner's profile, referral, institution and running-total values as private fields.
 * Each getter returns its field as stored, and each setter assigns its argument with no check,
 * conversion or side effect. No member reads another, so nothing here keeps the totals in step
 * with one another; whoever fills the object decides that. A field that is never set keeps its
 * Java default: 0 for the int, long and double fields and null for the String and Object fields.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerDetailBean {

    private int id;
    /**
     * The two time fields are long, so values past the int range fit. An unset one reads as 0,
     * which a caller cannot tell apart from a stored 0.
     */
    private long createTime;
    private long updateTime;
    private String sn;
    private String mobile;
    private int status;
    /**
     * checkTime is declared as Object, not a concrete type, so it holds whatever was assigned and
     * is null by default. Code reading it must check the runtime type before casting, or a
     * ClassCastException follows.
     */
    private Object checkTime;
    private int grade;
    private String referKey;
    /**
     * referId is stored apart from referKey and referName, so setting one of the three leaves the
     * other two as they were.
     */
    private int referId;
    private String referName;
    private String realname;
    private String idcard;
    /**
     * idcardFront and idcardBack are Object and start as null, so a reader must allow for null as
     * well as any runtime type.
     */
    private Object idcardFront;
    private Object idcardBack;
    /**
     * The three institution ids are independent ints that default to 0. No code here checks that
     * firstInstitutionId or secondInstitutionId relate to institutionId.
     */
    private int institutionId;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private Object reason;
    private Object icon;
    private int myGold;
    /**
     * frozenGold is Object while myGold is int, so adding or comparing the two first needs
     * frozenGold cast or converted to a number.
     */
    private Object frozenGold;
    private int activateCount;
    /**
     * The money totals are binary doubles, so sums drift: 0.1 + 0.2 gives 0.30000000000000004.
     * Round or format them before display to keep such digits out of view.
     */
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private double moneyCount;
    private int payCount;
    /**
     * allMoneyCount is set on its own and is not computed from moneyCount or the four per-type
     * totals above it.
     */
    private double allMoneyCount;
    private String agent;
    /**
     * agent is a String, but agentAccount, ownAccount, flexibleAccount and parentAgent are Object,
     * so they follow the same null and cast rules as checkTime.
     */
    private Object agentAccount;
    private Object ownAccount;
    private Object flexibleAccount;
    /**
     * The two institution names are Object even though the matching ids are int and stored
     * separately. A name may therefore be present while its id reads 0, or the reverse.
     */
    private Object firstInstitutionName;
    private Object secondInstitutionName;
    private Object parentAgent;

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

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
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

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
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

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public Object getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(Object frozenGold) {
        this.frozenGold = frozenGold;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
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

    public Object getAgentAccount() {
        return agentAccount;
    }

    public void setAgentAccount(Object agentAccount) {
        this.agentAccount = agentAccount;
    }

    public Object getOwnAccount() {
        return ownAccount;
    }

    public void setOwnAccount(Object ownAccount) {
        this.ownAccount = ownAccount;
    }

    public Object getFlexibleAccount() {
        return flexibleAccount;
    }

    public void setFlexibleAccount(Object flexibleAccount) {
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

    /**
     * Stores the reference it is given, null included, so a later getParentAgent returns that same
     * object.
     */
    public void setParentAgent(Object parentAgent) {
        this.parentAgent = parentAgent;
    }
}
