/*
 * Mutable record that carries one row of per-partner figures. It holds identity and timestamps, an
 * agent and two tiers of institution, count and amount pairs split into all, self and subset
 * groups, ratio and money pairs, money totals with tax, error text and two status codes. Every
 * field is private and is reached only through a setter and getter that store or return the value
 * with no check, conversion or derived value. Any relationship between fields, such as totals
 * against their parts, is whatever the code filling the object puts there.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * @description 实体类 WP 的明细数据
 */
public class DetailsOfWpBean {

    /**
     * Boxed Integer, so it stays null until set, and unboxing an unset id into an int throws
     * NullPointerException.
     */
    private Integer id;
    /**
     * createTime and updateTime are primitive long, so an unset value reads as 0 and cannot be
     * told apart from an explicit zero. No unit is fixed by this class.
     */
    private long createTime;
    private long updateTime;
    /**
     * Kept as a String with no parsing or format check, so any text the caller sets comes back
     * unchanged.
     */
    private String incomeDate;
    /**
     * partnerId, agentAccount, firstInstitutionId and firstOwnAccountId are primitive long and
     * default to 0. The second-tier id fields below are String, so code that reads both tiers has
     * to handle the two types separately.
     */
    private long partnerId;
    private String agent;
    private long agentAccount;
    private String referKey;
    private String realname;
    private long firstInstitutionId;
    private String firstInstitutionAgent;
    private long firstOwnAccountId;
    private String firstInstitutionName;
    /**
     * Second-tier identifiers are Strings that default to null, unlike their long first-tier
     * counterparts.
     */
    private String secondInstitutionId;
    private String secondInstitutionAgent;
    private String secondOwnAccountId;
    private String secondInstitutionName;
    /**
     * From here on, counts are boxed Integer and amounts boxed Double, all null until set.
     * Arithmetic on them unboxes and throws NullPointerException on a missing value. Binary
     * floating point also can't hold many decimal amounts exactly, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private Integer allSweepCodeNum;
    private Double allSweepCodeMoney;
    private Integer allWPCNum;
    private Double allWPCMoney;
    private Integer allWPDNum;
    private Double allWPDMoney;
    /**
     * The self group repeats the all group's SweepCode, WPC and WPD count/money pairs and adds a
     * Cap pair that neither the all group nor the subset group has.
     */
    private Integer selfSweepCodeNum;
    private Double selfSweepCodeMoney;
    private Integer selfWPCNum;
    private Double selfWPCMoney;
    private Integer selfWPDNum;
    private Double selfWPDMoney;
    private Integer selfCapNum;
    private Double selfCapMoney;
    /**
     * The subset group mirrors the three pairs of the all group. No method here adds self and
     * subset together or checks them against the all figures.
     */
    private Integer subsetSweepCodeNum;
    private Double subsetSweepCodeMoney;
    private Integer subsetWPCNum;
    private Double subsetWPCMoney;
    private Integer subsetWPDNum;
    private Double subsetWPDMoney;
    /**
     * Each ratio and its money field are stored independently: setting a ratio doesn't recompute
     * the money, so whoever fills the bean keeps each pair consistent.
     */
    private Double sweepCodeRatio;
    private Double sweepCodeMoney;
    private Double wpCRatio;
    private Double wpCMoney;
    private Double wpDRatio;
    private Double wpDMoney;
    /**
     * wpDCapMoney has no matching ratio field, unlike sweepCode, wpC, wpD and crown.
     */
    private Double wpDCapMoney;
    private Double crownRatio;
    private Double crownMoney;
    /**
     * allMoney, taxAllMoney and taxMoney are plain stored values; no method derives one from
     * another.
     */
    private Double allMoney;
    private Double taxAllMoney;
    private Double taxMoney;
    /**
     * Free text, null until set.
     */
    private String errorInfo;
    /**
     * giveFlag and incomeStatus are Integer codes with no constants or range check here, so any
     * int, or null, is accepted.
     */
    private Integer giveFlag;
    private Integer incomeStatus;

    /**
     * Each setter replaces the field with the argument as given, null included for boxed types.
     * Each getter returns the stored value or reference with no copy or default.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Takes a primitive long, so a caller passing a null Long fails with NullPointerException
     * while unboxing, before this method runs.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setIncomeDate(String incomeDate) {
        this.incomeDate = incomeDate;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgentAccount(long agentAccount) {
        this.agentAccount = agentAccount;
    }

    public long getAgentAccount() {
        return agentAccount;
    }

    public void setReferKey(String referKey) {
        this.referKey = referKey;
    }

    public String getReferKey() {
        return referKey;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * Accepts any long, including 0 or negative values; nothing here checks that the institution
     * exists.
     */
    public void setFirstInstitutionId(long firstInstitutionId) {
        this.firstInstitutionId = firstInstitutionId;
    }

    public long getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public void setFirstInstitutionAgent(String firstInstitutionAgent) {
        this.firstInstitutionAgent = firstInstitutionAgent;
    }

    public String getFirstInstitutionAgent() {
        return firstInstitutionAgent;
    }

    public void setFirstOwnAccountId(long firstOwnAccountId) {
        this.firstOwnAccountId = firstOwnAccountId;
    }

    public long getFirstOwnAccountId() {
        return firstOwnAccountId;
    }

    public void setFirstInstitutionName(String firstInstitutionName) {
        this.firstInstitutionName = firstInstitutionName;
    }

    public String getFirstInstitutionName() {
        return firstInstitutionName;
    }

    /**
     * Takes a String, so a numeric id must be converted by the caller; no format is enforced.
     */
    public void setSecondInstitutionId(String secondInstitutionId) {
        this.secondInstitutionId = secondInstitutionId;
    }

    public String getSecondInstitutionId() {
        return secondInstitutionId;
    }

    public void setSecondInstitutionAgent(String secondInstitutionAgent) {
        this.secondInstitutionAgent = secondInstitutionAgent;
    }

    public String getSecondInstitutionAgent() {
        return secondInstitutionAgent;
    }

    public void setSecondOwnAccountId(String secondOwnAccountId) {
        this.secondOwnAccountId = secondOwnAccountId;
    }

    public String getSecondOwnAccountId() {
        return secondOwnAccountId;
    }

    public void setSecondInstitutionName(String secondInstitutionName) {
        this.secondInstitutionName = secondInstitutionName;
    }

    public String getSecondInstitutionName() {
        return secondInstitutionName;
    }

    public void setAllSweepCodeNum(Integer allSweepCodeNum) {
        this.allSweepCodeNum = allSweepCodeNum;
    }

    public Integer getAllSweepCodeNum() {
        return allSweepCodeNum;
    }

    public void setAllSweepCodeMoney(Double allSweepCodeMoney) {
        this.allSweepCodeMoney = allSweepCodeMoney;
    }

    public Double getAllSweepCodeMoney() {
        return allSweepCodeMoney;
    }

    public void setAllWPCNum(Integer allWPCNum) {
        this.allWPCNum = allWPCNum;
    }

    public Integer getAllWPCNum() {
        return allWPCNum;
    }

    public void setAllWPCMoney(Double allWPCMoney) {
        this.allWPCMoney = allWPCMoney;
    }

    public Double getAllWPCMoney() {
        return allWPCMoney;
    }

    public void setAllWPDNum(Integer allWPDNum) {
        this.allWPDNum = allWPDNum;
    }

    public Integer getAllWPDNum() {
        return allWPDNum;
    }

    public void setAllWPDMoney(Double allWPDMoney) {
        this.allWPDMoney = allWPDMoney;
    }

    public Double getAllWPDMoney() {
        return allWPDMoney;
    }

    public void setSelfSweepCodeNum(Integer selfSweepCodeNum) {
        this.selfSweepCodeNum = selfSweepCodeNum;
    }

    public Integer getSelfSweepCodeNum() {
        return selfSweepCodeNum;
    }

    public void setSelfSweepCodeMoney(Double selfSweepCodeMoney) {
        this.selfSweepCodeMoney = selfSweepCodeMoney;
    }

    public Double getSelfSweepCodeMoney() {
        return selfSweepCodeMoney;
    }

    public void setSelfWPCNum(Integer selfWPCNum) {
        this.selfWPCNum = selfWPCNum;
    }

    public Integer getSelfWPCNum() {
        return selfWPCNum;
    }

    public void setSelfWPCMoney(Double selfWPCMoney) {
        this.selfWPCMoney = selfWPCMoney;
    }

    public Double getSelfWPCMoney() {
        return selfWPCMoney;
    }

    public void setSelfWPDNum(Integer selfWPDNum) {
        this.selfWPDNum = selfWPDNum;
    }

    public Integer getSelfWPDNum() {
        return selfWPDNum;
    }

    public void setSelfWPDMoney(Double selfWPDMoney) {
        this.selfWPDMoney = selfWPDMoney;
    }

    public Double getSelfWPDMoney() {
        return selfWPDMoney;
    }

    /**
     * The Cap count and money exist only in the self group, so code that walks the all, self and
     * subset groups side by side finds no Cap entry for the other two.
     */
    public void setSelfCapNum(Integer selfCapNum) {
        this.selfCapNum = selfCapNum;
    }

    public Integer getSelfCapNum() {
        return selfCapNum;
    }

    public void setSelfCapMoney(Double selfCapMoney) {
        this.selfCapMoney = selfCapMoney;
    }

    public Double getSelfCapMoney() {
        return selfCapMoney;
    }

    public void setSubsetSweepCodeNum(Integer subsetSweepCodeNum) {
        this.subsetSweepCodeNum = subsetSweepCodeNum;
    }

    public Integer getSubsetSweepCodeNum() {
        return subsetSweepCodeNum;
    }

    public void setSubsetSweepCodeMoney(Double subsetSweepCodeMoney) {
        this.subsetSweepCodeMoney = subsetSweepCodeMoney;
    }

    public Double getSubsetSweepCodeMoney() {
        return subsetSweepCodeMoney;
    }

    public void setSubsetWPCNum(Integer subsetWPCNum) {
        this.subsetWPCNum = subsetWPCNum;
    }

    public Integer getSubsetWPCNum() {
        return subsetWPCNum;
    }

    public void setSubsetWPCMoney(Double subsetWPCMoney) {
        this.subsetWPCMoney = subsetWPCMoney;
    }

    public Double getSubsetWPCMoney() {
        return subsetWPCMoney;
    }

    public void setSubsetWPDNum(Integer subsetWPDNum) {
        this.subsetWPDNum = subsetWPDNum;
    }

    public Integer getSubsetWPDNum() {
        return subsetWPDNum;
    }

    public void setSubsetWPDMoney(Double subsetWPDMoney) {
        this.subsetWPDMoney = subsetWPDMoney;
    }

    public Double getSubsetWPDMoney() {
        return subsetWPDMoney;
    }

    /**
     * Returned exactly as stored; whether it is a fraction or a percentage is not fixed by this
     * class.
     */
    public void setSweepCodeRatio(Double sweepCodeRatio) {
        this.sweepCodeRatio = sweepCodeRatio;
    }

    public Double getSweepCodeRatio() {
        return sweepCodeRatio;
    }

    public void setSweepCodeMoney(Double sweepCodeMoney) {
        this.sweepCodeMoney = sweepCodeMoney;
    }

    public Double getSweepCodeMoney() {
        return sweepCodeMoney;
    }

    public void setWpCRatio(Double wpCRatio) {
        this.wpCRatio = wpCRatio;
    }

    public Double getWpCRatio() {
        return wpCRatio;
    }

    public void setWpCMoney(Double wpCMoney) {
        this.wpCMoney = wpCMoney;
    }

    public Double getWpCMoney() {
        return wpCMoney;
    }

    public void setWpDRatio(Double wpDRatio) {
        this.wpDRatio = wpDRatio;
    }

    public Double getWpDRatio() {
        return wpDRatio;
    }

    public void setWpDMoney(Double wpDMoney) {
        this.wpDMoney = wpDMoney;
    }

    public Double getWpDMoney() {
        return wpDMoney;
    }

    /**
     * Independent of selfCapMoney; nothing here links the two.
     */
    public void setWpDCapMoney(Double wpDCapMoney) {
        this.wpDCapMoney = wpDCapMoney;
    }

    public Double getWpDCapMoney() {
        return wpDCapMoney;
    }

    public void setCrownRatio(Double crownRatio) {
        this.crownRatio = crownRatio;
    }

    public Double getCrownRatio() {
        return crownRatio;
    }

    public void setCrownMoney(Double crownMoney) {
        this.crownMoney = crownMoney;
    }

    public Double getCrownMoney() {
        return crownMoney;
    }

    public void setAllMoney(Double allMoney) {
        this.allMoney = allMoney;
    }

    public Double getAllMoney() {
        return allMoney;
    }

    public void setTaxAllMoney(Double taxAllMoney) {
        this.taxAllMoney = taxAllMoney;
    }

    public Double getTaxAllMoney() {
        return taxAllMoney;
    }

    public void setTaxMoney(Double taxMoney) {
        this.taxMoney = taxMoney;
    }

    public Double getTaxMoney() {
        return taxMoney;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setGiveFlag(Integer giveFlag) {
        this.giveFlag = giveFlag;
    }

    public Integer getGiveFlag() {
        return giveFlag;
    }

    /**
     * The class defines no equals, hashCode or toString. Two beans with identical data are
     * therefore unequal under equals and print in Object's default form.
     */
    public void setIncomeStatus(Integer incomeStatus) {
        this.incomeStatus = incomeStatus;
    }

    public Integer getIncomeStatus() {
        return incomeStatus;
    }

}
