/*
 * Holds one client's record as plain mutable state: name and contact text, a bussType code,
 * amounts and transaction counts per channel, two long values, and a list of machine entries.
 * Every getter returns its field as stored and every setter overwrites it, with no checks and no
 * derived values. The object is only as complete as whatever filled it. Boxed fields read null
 * until set, while the primitive id and createTime start at 0.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

public class MyClientBean {

    /**
     * The amount fields are boxed Float, so an unset value reads back as null, and unboxing it
     * into a float (for example in arithmetic) throws NullPointerException.
     */
    private Float WposMoneyCount;
    private Float FinanceApplyCard;
    private Float WposAlipay;
    /**
     * Most of the TransCount fields are Integer, but WposQRcodeTransCount and qpTransCount are
     * declared Float, so code that reads counts must handle both types.
     */
    private Integer WposAlipayTransCount;
    private Float WposQRcode;
    /**
     * Unlike the neighbouring TransCount fields, this count is a Float, so its getter returns
     * Float and can carry a fractional value.
     */
    private Float WposQRcodeTransCount;
    private Float WposWechat;
    private Integer WposWechatTransCount;
    private Float WposCreditBank;
    private Integer WposCreditBankTransCount;
    private Float WposDebitBank;
    private Integer WposDebitBankTransCount;
    private Float t0MoneyCount;
    private Integer t0TransCount;
    private String fullName;
    private Float ScPay;
    private Float otherMoneyCount;
    private Float qpMoneyCount;
    private String realName;
    /**
     * Stored as a boxed Integer code with no range check, so any value, or null, is kept as given.
     */
    private Integer bussType;
    private String telephone;
    private Float FinanceLoan;
    private Float payCount;
    private String loginName;
    private String addr;
    private Integer otherTransCount;
    private Float ScPayCount;
    private Float monthMoneyCount;
    private Float t1MoneyCount;
    private Float financeCount;
    /**
     * Declared Float, the same as WposQRcodeTransCount and unlike the Integer counts.
     */
    private Float qpTransCount;
    private Float WposBank;
    private Integer WposBankTransCount;
    /**
     * A primitive long, so it can never be null and reads 0 until set.
     */
    private long createTime;
    private Float moneyCount;
    private Float monthPayCount;
    private Float WposMicropaymentCount;
    private Integer WposMicropaymentTransCount;
    private Integer t1TransCount;
    /**
     * A primitive long, defaulting to 0. MyClientListBean keeps its id as an int, so copying this
     * value across needs a narrowing cast, which wraps for values above Integer.MAX_VALUE.
     */
    private long id;
    private Float WposMoney;
    private Float WposOtherCount;
    private Integer WposOtherTransCount;
    /**
     * The element type is the inner MachineList class of MyClientDetailsBuildBean, so each entry
     * can be handed to that class's item constructor to make a content row for the sectioned list.
     */
    private List<MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList> machineList;

    /**
     * Assigns the value directly with no validation, and passing null clears the amount.
     */
    public void setWposMoneyCount(Float WposMoneyCount) {
        this.WposMoneyCount = WposMoneyCount;
    }

    public Float getWposMoneyCount() {
        return WposMoneyCount;
    }

    public void setFinanceApplyCard(Float FinanceApplyCard) {
        this.FinanceApplyCard = FinanceApplyCard;
    }

    public Float getFinanceApplyCard() {
        return FinanceApplyCard;
    }

    public void setWposAlipay(Float WposAlipay) {
        this.WposAlipay = WposAlipay;
    }

    public Float getWposAlipay() {
        return WposAlipay;
    }

    public void setMonthPayCount(Float monthPayCount) {
        this.monthPayCount = monthPayCount;
    }

    public Float getMonthPayCount() {
        return monthPayCount;
    }

    public void setWposBankTransCount(Integer WposBankTransCount) {
        this.WposBankTransCount = WposBankTransCount;
    }

    public Integer getWposBankTransCount() {
        return WposBankTransCount;
    }

    public void setMoneyCount(Float moneyCount) {
        this.moneyCount = moneyCount;
    }

    public Float getMoneyCount() {
        return moneyCount;
    }

    public void setOtherTransCount(Integer otherTransCount) {
        this.otherTransCount = otherTransCount;
    }

    public Integer getOtherTransCount() {
        return otherTransCount;
    }

    public void setWposWechat(Float WposWechat) {
        this.WposWechat = WposWechat;
    }

    public Float getWposWechat() {
        return WposWechat;
    }

    public void setMonthMoneyCount(Float monthMoneyCount) {
        this.monthMoneyCount = monthMoneyCount;
    }

    public Float getMonthMoneyCount() {
        return monthMoneyCount;
    }

    public void setFinanceCount(Float financeCount) {
        this.financeCount = financeCount;
    }

    public Float getFinanceCount() {
        return financeCount;
    }

    public void setWposCreditBank(Float WposCreditBank) {
        this.WposCreditBank = WposCreditBank;
    }

    public Float getWposCreditBank() {
        return WposCreditBank;
    }

    public void setT0MoneyCount(Float t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }

    public Float getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setPayCount(Float payCount) {
        this.payCount = payCount;
    }

    public Float getPayCount() {
        return payCount;
    }

    /**
     * Overwrites the id with no uniqueness or sign check, and 0 cannot be told apart from "never
     * set".
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    public void setT1TransCount(Integer t1TransCount) {
        this.t1TransCount = t1TransCount;
    }

    public Integer getT1TransCount() {
        return t1TransCount;
    }

    public void setOtherMoneyCount(Float otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }

    public Float getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setQpMoneyCount(Float qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }

    public Float getQpMoneyCount() {
        return qpMoneyCount;
    }

    /**
     * Takes a Float rather than an Integer, matching the field's declared type.
     */
    public void setWposQRcodeTransCount(Float WposQRcodeTransCount) {
        this.WposQRcodeTransCount = WposQRcodeTransCount;
    }

    public Float getWposQRcodeTransCount() {
        return WposQRcodeTransCount;
    }

    public void setWposMoney(Float WposMoney) {
        this.WposMoney = WposMoney;
    }

    public Float getWposMoney() {
        return WposMoney;
    }

    public void setScPay(Float ScPay) {
        this.ScPay = ScPay;
    }

    public Float getScPay() {
        return ScPay;
    }

    public void setWposBank(Float WposBank) {
        this.WposBank = WposBank;
    }

    public Float getWposBank() {
        return WposBank;
    }

    public void setScPayCount(Float ScPayCount) {
        this.ScPayCount = ScPayCount;
    }

    public Float getScPayCount() {
        return ScPayCount;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Any Integer is accepted, including null and values outside whatever codes readers expect.
     */
    public void setBussType(Integer bussType) {
        this.bussType = bussType;
    }

    public Integer getBussType() {
        return bussType;
    }

    public void setWposWechatTransCount(Integer WposWechatTransCount) {
        this.WposWechatTransCount = WposWechatTransCount;
    }

    public Integer getWposWechatTransCount() {
        return WposWechatTransCount;
    }

    public Float getWposMicropaymentCount() {
        return WposMicropaymentCount;
    }

    public void setWposMicropaymentCount(Float WposMicropaymentCount) {
        this.WposMicropaymentCount = WposMicropaymentCount;
    }

    public Integer getWposMicropaymentTransCount() {
        return WposMicropaymentTransCount;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java is
     * case-sensitive, so the bare name on the left still refers to the field. Renaming the
     * parameter to match the field exactly would turn this into a self-assignment that leaves the
     * field unchanged.
     */
    public void setWposMicropaymentTransCount(Integer wposMicropaymentTransCount) {
        WposMicropaymentTransCount = wposMicropaymentTransCount;
    }

    public Float getWposOtherCount() {
        return WposOtherCount;
    }

    /**
     * Relies on the same case difference between parameter and field as the other setters with a
     * lowercase parameter.
     */
    public void setWposOtherCount(Float wposOtherCount) {
        WposOtherCount = wposOtherCount;
    }

    public Integer getWposOtherTransCount() {
        return WposOtherTransCount;
    }

    /**
     * The bare left-hand name is the field because the parameter starts lowercase.
     */
    public void setWposOtherTransCount(Integer wposOtherTransCount) {
        WposOtherTransCount = wposOtherTransCount;
    }

    public void setQpTransCount(Float qpTransCount) {
        this.qpTransCount = qpTransCount;
    }

    public Float getQpTransCount() {
        return qpTransCount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setT1MoneyCount(Float t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }

    public Float getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setWposAlipayTransCount(Integer WposAlipayTransCount) {
        this.WposAlipayTransCount = WposAlipayTransCount;
    }

    public Integer getWposAlipayTransCount() {
        return WposAlipayTransCount;
    }

    public void setWposQRcode(Float WposQRcode) {
        this.WposQRcode = WposQRcode;
    }

    public Float getWposQRcode() {
        return WposQRcode;
    }

    /**
     * Stores the raw long with no unit conversion; readers get back exactly this number.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setT0TransCount(Integer t0TransCount) {
        this.t0TransCount = t0TransCount;
    }

    public Integer getT0TransCount() {
        return t0TransCount;
    }

    public void setFinanceLoan(Float FinanceLoan) {
        this.FinanceLoan = FinanceLoan;
    }

    public Float getFinanceLoan() {
        return FinanceLoan;
    }

    public void setWposCreditBankTransCount(Integer WposCreditBankTransCount) {
        this.WposCreditBankTransCount = WposCreditBankTransCount;
    }

    public Integer getWposCreditBankTransCount() {
        return WposCreditBankTransCount;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * through getMachineList.
     */
    public void setMachineList(List<MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList> machineList) {
        this.machineList = machineList;
    }

    /**
     * Returns the same list object that was set, or null if none was, so callers that add or
     * remove entries change this bean's state.
     */
    public List<MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList> getMachineList() {
        return machineList;
    }

    public Integer getWposDebitBankTransCount() {
        return WposDebitBankTransCount;
    }

    /**
     * The bare left-hand name is the field because the parameter starts lowercase.
     */
    public void setWposDebitBankTransCount(Integer wposDebitBankTransCount) {
        WposDebitBankTransCount = wposDebitBankTransCount;
    }

    public Float getWposDebitBank() {
        return WposDebitBank;
    }

    /**
     * Same case-difference assignment as the other lowercase-parameter setters.
     */
    public void setWposDebitBank(Float wposDebitBank) {
        WposDebitBank = wposDebitBank;
    }
}
