/*
 * Holds one flat record of text, whole-number and decimal values, each reached through a plain
 * get/set pair with no checks, conversion or derived values, so a getter returns exactly what was
 * last set. A field that was never set reads as null for String, 0 for int and 0.0 for double, so
 * a caller cannot tell an unset number from a real zero. Many field names match those in
 * OnlyPartnerDataBean, but several types differ, and nothing here converts between the two
 * classes.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before the change then fail
 * to read back with InvalidClassException.
 */
public class MyPartnerListBean implements Serializable {

    /**
     * Nothing checks or links referKey, referId and referName. Each is stored on its own, and a
     * mismatch between them goes unnoticed.
     */
    private String referKey;
    private int referId;
    private String referName;
    private String realname;
    private String idcard;
    private String idcardFront;
    private String idcardBack;
    private int institutionId;
    private int firstInstitutionId;
    private int secondInstitutionId;
    private String reason;
    private String icon;
    /**
     * myGold and frozenGold are int here, so a fractional amount cannot be held. MyWalletBean
     * keeps myGold as a double.
     */
    private int myGold;
    private int frozenGold;
    private int activateCount;
    /**
     * allActivate and allActivateCount are separate fields with separate accessors, and nothing
     * keeps them equal or derives one from the other.
     */
    private int allActivate;
    private int allActivateCount;
    /**
     * The money counters are doubles, so sums carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display or comparison.
     */
    private double t0MoneyCount;
    private double t1MoneyCount;
    /**
     * qpMoneyCount is an int, unlike its double neighbours, so a caller must narrow a decimal
     * before setting it. For example, casting 12.5 to int stores 12.
     */
    private int qpMoneyCount;
    private double otherMoneyCount;
    /**
     * moneyCount is only stored, never computed from the per-kind counters. If t0MoneyCount is set
     * to 10.0 and t1MoneyCount to 5.0, moneyCount still reads 0.0 until it is set itself.
     */
    private double moneyCount;
    private int payCount;
    private double allMoneyCount;
    private String agent;
    private String agentAccount;
    private String ownAccount;
    private String flexibleAccount;
    private String firstInstitutionName;
    private String secondInstitutionName;
    private String cardNum;
    private String mobile;
    /**
     * status, grade and activeFlag accept any int. No range or set of allowed values is enforced
     * here.
     */
    private int status;
    private int id;
    private int grade;
    private String payPassword;
    private String password;
    /**
     * The three time fields are kept as text and never parsed, so any format or ordering is up to
     * the caller. OnlyPartnerDataBean holds createTime and updateTime as long.
     */
    private String checkTime;
    private String updateTime;
    private String createTime;
    private String parentAgent;
    private String referMobile;
    /**
     * rReferKey is reached by two accessor pairs, getrReferKey/setrReferKey and
     * getRReferKey/setRReferKey, and both touch this one field.
     */
    private String rReferKey;
    private String cardholder;
    private String bankName;
    private String abbr;
    private int activeFlag;
    /**
     * allMoney and allMoneyCount are distinct fields, and setting one leaves the other unchanged.
     */
    private double allMoney;

    public int getAllActivate() {
        return allActivate;
    }

    public void setAllActivate(int allActivate) {
        this.allActivate = allActivate;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    /**
     * Reads the same field as getRReferKey. After setrReferKey("a"), both getters return "a".
     */
    public String getrReferKey() {
        return rReferKey;
    }

    public void setrReferKey(String rReferKey) {
        this.rReferKey = rReferKey;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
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

    public int getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(int allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    /**
     * Returns the stored total as given. It is not summed from moneyCount or the per-kind
     * counters.
     */
    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public String getFlexibleAccount() {
        return flexibleAccount;
    }

    public void setFlexibleAccount(String flexibleAccount) {
        this.flexibleAccount = flexibleAccount;
    }

    public int getFrozenGold() {
        return frozenGold;
    }

    public void setFrozenGold(int frozenGold) {
        this.frozenGold = frozenGold;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getMyGold() {
        return myGold;
    }

    public void setMyGold(int myGold) {
        this.myGold = myGold;
    }

    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public String getOwnAccount() {
        return ownAccount;
    }

    public void setOwnAccount(String ownAccount) {
        this.ownAccount = ownAccount;
    }

    public String getParentAgent() {
        return parentAgent;
    }

    public void setParentAgent(String parentAgent) {
        this.parentAgent = parentAgent;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    /**
     * Returns an int. Code that moves this value to or from OnlyPartnerDataBean, where it is a
     * double, must convert explicitly.
     */
    public int getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setQpMoneyCount(int qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    /**
     * Shares rReferKey with getrReferKey, so a value set through either setter is seen through
     * both getters.
     */
    public String getRReferKey() {
        return rReferKey;
    }

    public void setRReferKey(String rReferKey) {
        this.rReferKey = rReferKey;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReferId() {
        return referId;
    }

    public void setReferId(int referId) {
        this.referId = referId;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getReferMobile() {
        return referMobile;
    }

    public void setReferMobile(String referMobile) {
        this.referMobile = referMobile;
    }

    public String getReferName() {
        return referName;
    }

    public void setReferName(String referName) {
        this.referName = referName;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public String getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(String secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }
}
