/*
 * Carries one partner record as a Serializable bean covering identity, referrer, institution,
 * account, bank-card and count or amount fields. Each field is read and written through a plain
 * getter and setter, with no validation and no derived values. Only id is a primitive int, and
 * only referKey, realname and mobile are Strings. Every other field is typed Object, so whatever a
 * setter receives is stored and returned as is, and a reader must check its runtime type before
 * treating it as a number, text or date. No field is initialised, so until a setter runs, id is 0
 * and every other field is null.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape; adding, removing
 * or retyping a member changes it, and older serialized copies then fail to load. Writing an
 * instance also needs every stored field value to be serializable, and because these fields are
 * Object-typed that depends on what callers set; a non-serializable value makes writeObject throw
 * NotSerializableException.
 */
public class InitChangePartnerBean implements Serializable {
    /**
     * Typed Object, like most fields here: setGrade(3) stores an Integer while setGrade("3")
     * stores a String, and getGrade returns that same object, so equals between the two forms is
     * false.
     */
    private Object grade;
    private Object idcardBack;
    private Object institutionId;
    private Object moneyCount;
    /**
     * One of the three String fields: getReferKey returns null until setReferKey runs, and the
     * value is kept without trimming or format checks.
     */
    private String referKey;
    private Object payCount;
    private Object cardNum;
    private Object referMobile;
    /**
     * The only primitive field, so an unset id reads as 0 rather than null, and that cannot be
     * told apart from a real id of 0.
     */
    private int id;
    private Object idcardFront;
    private Object activateCount;
    private Object checkTime;
    private Object idcard;
    private Object abbr;
    private Object firstInstitutionName;
    private Object cardholder;
    private Object flexibleAccount;
    private String realname;
    private Object myGold;
    private Object t1MoneyCount;
    private Object rReferKey;
    private Object secondInstitutionId;
    private Object parentAgent;
    private Object bankName;
    private Object qpMoneyCount;
    private Object agent;
    private String mobile;
    private Object frozenGold;
    private Object otherMoneyCount;
    private Object agentAccount;
    private Object firstInstitutionId;
    private Object updateTime;
    private Object secondInstitutionName;
    private Object referId;
    private Object createTime;
    private Object icon;
    private Object allActivateCount;
    private Object status;
    private Object reason;
    private Object t0MoneyCount;
    private Object referName;
    private Object showName;
    private Object allMoneyCount;
    private Object ownAccount;


    public int getId() {
        return id;
    }

    /**
     * Accepts any int, including 0 and negatives; nothing here checks for uniqueness.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the timestamp object exactly as it was set; whether it is a number, text or date
     * depends on the caller of setCreateTime, so check its type before parsing it.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Object checkTime) {
        this.checkTime = checkTime;
    }

    public Object getGrade() {
        return grade;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public Object getReferId() {
        return referId;
    }

    public void setReferId(Object referId) {
        this.referId = referId;
    }

    public Object getReferName() {
        return referName;
    }

    public void setReferName(Object referName) {
        this.referName = referName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Object getShowName() {
        return showName;
    }

    public void setShowName(Object showName) {
        this.showName = showName;
    }

    /**
     * Returns the ID number as an Object, not a String; an unset field is null, so test for null
     * before calling toString.
     */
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

    /**
     * institutionId, firstInstitutionId and secondInstitutionId are three independent fields, and
     * the two institution names are separate fields too, so setting an id does not update any
     * name.
     */
    public Object getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Object institutionId) {
        this.institutionId = institutionId;
    }

    public Object getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(Object firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public Object getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(Object secondInstitutionId) {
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

    /**
     * myGold and frozenGold are stored separately; nothing here derives one from the other or
     * limits frozenGold to myGold.
     */
    public Object getMyGold() {
        return myGold;
    }

    public void setMyGold(Object myGold) {
        this.myGold = myGold;
    }

    public Object getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(Object frozenGold) {
        this.frozenGold = frozenGold;
    }

    /**
     * activateCount and allActivateCount are set independently, so nothing here keeps
     * allActivateCount at or above activateCount.
     */
    public Object getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(Object activateCount) {
        this.activateCount = activateCount;
    }

    public Object getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(Object allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    /**
     * Amount fields keep whatever object was set: setT0MoneyCount(12.5) autoboxes to a Double.
     * Adding it to t1MoneyCount therefore needs ((Number) x).doubleValue() on each value, and that
     * cast throws ClassCastException if either one holds a String.
     */
    public Object getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT0MoneyCount(Object t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public Object getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setT1MoneyCount(Object t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public Object getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(Object qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public Object getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(Object otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    /**
     * moneyCount and allMoneyCount are not computed from the t0, t1, qp and other amounts, so a
     * caller that changes one of those must update the totals itself.
     */
    public Object getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(Object moneyCount) {
        this.moneyCount = moneyCount;
    }

    public Object getPayCount() {
        return payCount;
    }

    public void setPayCount(Object payCount) {
        this.payCount = payCount;
    }

    public Object getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(Object allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public Object getAgent() {
        return agent;
    }

    public void setAgent(Object agent) {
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
     * Reads rReferKey, a field separate from referKey; the two are set independently, and this one
     * is Object-typed while referKey is a String.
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

    /**
     * Returns the card number exactly as it was set; no masking or digit check happens in this
     * class.
     */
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

    /**
     * Like every setter here, replaces the field outright, null included, with no merging and no
     * change notification.
     */
    public void setAbbr(Object abbr) {
        this.abbr = abbr;
    }
}
