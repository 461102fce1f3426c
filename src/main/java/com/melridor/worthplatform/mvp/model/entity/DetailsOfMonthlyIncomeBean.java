/*
 * Carries a set of income figures as plain fields, each with a getter and a setter that store and
 * return values unchanged. The fields fall into groups: ids and account details; a first and a
 * second institution; self and subset transaction counts and amounts split into T0, T1 and other
 * parts; diamond, crown, total and tax amounts; and a status code, error text and a nested list.
 * Nothing in the class computes one field from another, so totals stay consistent only if the
 * values put in are.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * @desc :月收益详情
 */
public class DetailsOfMonthlyIncomeBean {

    private int id;
    /**
     * createTime and updateTime are bare long values with no unit or conversion applied here.
     * incomeDate, by contrast, is kept as a String, so sorting or comparing dates depends on its
     * text format.
     */
    private long createTime;
    private long updateTime;
    private String incomeDate;
    private int partnerId;
    private String agent;
    private int ownAccountId;
    private String referKey;
    private String realname;
    /**
     * The first and second institution each use four fields in the same order: id, agent, own
     * account id and name. When a group is never set, it reads as id 0 and account id 0, with null
     * agent and name.
     */
    private int firstInstitutionId;
    private String firstInstitutionAgent;
    private int firstOwnAccountId;
    private String firstInstitutionName;
    private int secondInstitutionId;
    private String secondInstitutionAgent;
    private int secondOwnAccountId;
    private String secondInstitutionName;
    /**
     * Counts are int and amounts are double. The class never checks that selfT0Money plus
     * selfT1Money, selfVipT0Money or selfOtherMoney adds up to selfTransactionMoney, so any sum a
     * caller needs must be computed and rounded by the caller.
     */
    private int selfTransactionsNum;
    /**
     * Amounts are binary doubles: adding 0.1 and 0.2 gives 0.30000000000000004. Showing a sum at
     * two decimals therefore takes explicit rounding, for example String.format("%.2f", value).
     */
    private double selfTransactionMoney;
    private double selfT0Money;
    private double selfT1Money;
    private int subsetTransactionNum;
    private double subsetTransactionMoney;
    private double subsetT0Money;
    private double subsetT1Money;
    /**
     * ratio and crownRatio are stored exactly as given, and this class applies no scale to them.
     * Any multiplication of an amount by a ratio is done outside this class.
     */
    private double ratio;
    private double transactionMoney;
    private int bigCustomerNum;
    private double transactionManageMoney;
    private int diamondNum;
    private double diamondMoney;
    private double crownRatio;
    private double crownMoney;
    private double allMoney;
    private double taxAllMoney;
    private double taxMoney;
    /**
     * incomeStatus and giveFlag are int codes that default to 0, so an unset value reads the same
     * as a code of 0. errorInfo is a separate String and stays null until set.
     */
    private int incomeStatus;
    private String errorInfo;
    private int giveFlag;
    private double selfVipT0Money;
    private double selfOtherMoney;
    private double subsetOtherMoney;
    /**
     * The wildcard lets a list of any element type be stored. Elements read through it come back
     * as Object, and nothing but null can be added through this reference without a cast.
     */
    private List<?> childrens;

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

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public int getOwnAccountId() {
        return ownAccountId;
    }

    public void setOwnAccountId(int ownAccountId) {
        this.ownAccountId = ownAccountId;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionId(int firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public String getFirstInstitutionAgent() {
        return firstInstitutionAgent;
    }

    public void setFirstInstitutionAgent(String firstInstitutionAgent) {
        this.firstInstitutionAgent = firstInstitutionAgent;
    }

    public int getFirstOwnAccountId() {
        return firstOwnAccountId;
    }

    public void setFirstOwnAccountId(int firstOwnAccountId) {
        this.firstOwnAccountId = firstOwnAccountId;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public int getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionId(int secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public String getSecondInstitutionAgent() {
        return secondInstitutionAgent;
    }

    public void setSecondInstitutionAgent(String secondInstitutionAgent) {
        this.secondInstitutionAgent = secondInstitutionAgent;
    }

    public int getSecondOwnAccountId() {
        return secondOwnAccountId;
    }

    public void setSecondOwnAccountId(int secondOwnAccountId) {
        this.secondOwnAccountId = secondOwnAccountId;
    }

    public String getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setSecondInstitutionName(String secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    /**
     * The getter keeps the field's spelling, getSelfTransactionsNum with an s, unlike
     * getSubsetTransactionNum for the subset count.
     */
    public int getSelfTransactionsNum() {
        return selfTransactionsNum;
    }

    public void setSelfTransactionsNum(int selfTransactionsNum) {
        this.selfTransactionsNum = selfTransactionsNum;
    }

    public double getSelfTransactionMoney() {
        return selfTransactionMoney;
    }

    public void setSelfTransactionMoney(double selfTransactionMoney) {
        this.selfTransactionMoney = selfTransactionMoney;
    }

    public double getSelfT0Money() {
        return selfT0Money;
    }

    public void setSelfT0Money(double selfT0Money) {
        this.selfT0Money = selfT0Money;
    }

    public double getSelfT1Money() {
        return selfT1Money;
    }

    public void setSelfT1Money(double selfT1Money) {
        this.selfT1Money = selfT1Money;
    }

    public int getSubsetTransactionNum() {
        return subsetTransactionNum;
    }

    public void setSubsetTransactionNum(int subsetTransactionNum) {
        this.subsetTransactionNum = subsetTransactionNum;
    }

    public double getSubsetTransactionMoney() {
        return subsetTransactionMoney;
    }

    public void setSubsetTransactionMoney(double subsetTransactionMoney) {
        this.subsetTransactionMoney = subsetTransactionMoney;
    }

    public double getSubsetT0Money() {
        return subsetT0Money;
    }

    public void setSubsetT0Money(double subsetT0Money) {
        this.subsetT0Money = subsetT0Money;
    }

    public double getSubsetT1Money() {
        return subsetT1Money;
    }

    public void setSubsetT1Money(double subsetT1Money) {
        this.subsetT1Money = subsetT1Money;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getTransactionMoney() {
        return transactionMoney;
    }

    public void setTransactionMoney(double transactionMoney) {
        this.transactionMoney = transactionMoney;
    }

    public int getBigCustomerNum() {
        return bigCustomerNum;
    }

    public void setBigCustomerNum(int bigCustomerNum) {
        this.bigCustomerNum = bigCustomerNum;
    }

    public double getTransactionManageMoney() {
        return transactionManageMoney;
    }

    public void setTransactionManageMoney(double transactionManageMoney) {
        this.transactionManageMoney = transactionManageMoney;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public double getDiamondMoney() {
        return diamondMoney;
    }

    public void setDiamondMoney(double diamondMoney) {
        this.diamondMoney = diamondMoney;
    }

    public double getCrownRatio() {
        return crownRatio;
    }

    public void setCrownRatio(double crownRatio) {
        this.crownRatio = crownRatio;
    }

    public double getCrownMoney() {
        return crownMoney;
    }

    public void setCrownMoney(double crownMoney) {
        this.crownMoney = crownMoney;
    }

    /**
     * allMoney is returned as stored and is not derived from the component amounts. taxAllMoney
     * and taxMoney are likewise separate stored values, with no relation between them enforced
     * here.
     */
    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public double getTaxAllMoney() {
        return taxAllMoney;
    }

    public void setTaxAllMoney(double taxAllMoney) {
        this.taxAllMoney = taxAllMoney;
    }

    public double getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public int getIncomeStatus() {
        return incomeStatus;
    }

    public void setIncomeStatus(int incomeStatus) {
        this.incomeStatus = incomeStatus;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public int getGiveFlag() {
        return giveFlag;
    }

    public void setGiveFlag(int giveFlag) {
        this.giveFlag = giveFlag;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this bean's contents too.
     */
    public List<?> getChildrens() {
        return childrens;
    }

    /**
     * Accepts null, in which case getChildrens returns null and any caller iterating over it must
     * check first.
     */
    public void setChildrens(List<?> childrens) {
        this.childrens = childrens;
    }

    public double getSelfVipT0Money() {
        return selfVipT0Money;
    }

    public void setSelfVipT0Money(double selfVipT0Money) {
        this.selfVipT0Money = selfVipT0Money;
    }

    public double getSelfOtherMoney() {
        return selfOtherMoney;
    }

    public void setSelfOtherMoney(double selfOtherMoney) {
        this.selfOtherMoney = selfOtherMoney;
    }

    /**
     * selfOtherMoney and subsetOtherMoney mirror each other for the self and subset groups, the
     * same way the T0 and T1 amounts come in self and subset pairs.
     */
    public double getSubsetOtherMoney() {
        return subsetOtherMoney;
    }

    public void setSubsetOtherMoney(double subsetOtherMoney) {
        this.subsetOtherMoney = subsetOtherMoney;
    }
}
