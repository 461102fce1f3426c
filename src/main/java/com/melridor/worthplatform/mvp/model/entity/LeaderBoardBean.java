/*
 * Holds one partner's figures for a period, given by month, pay date and week, together with
 * activation, registration and payment counts, four separate amounts (t0, t1, qp, other) and a
 * total. Each value is exposed by a getter and setter with no logic. Numeric fields are
 * primitives, so an unset number reads as 0, while unset partnerName, month and payDate read as
 * null. Unlike several neighbouring beans, this class is not Serializable.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class LeaderBoardBean {

    private int id;
    /**
     * createTime and updateTime are longs that nothing here fills from the clock, so both stay 0
     * until their setters run.
     */
    private long createTime;
    private long updateTime;
    private int partnerId;
    //伙伴名
    private String partnerName;
    private String month;
    private String payDate;
    private int week;
    private int activateCount;
    /**
     * Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round or format
     * before displaying or comparing them.
     */
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private int payCount;
    /**
     * Stored separately from the four amounts: setting t0MoneyCount to 100 and t1MoneyCount to 50
     * leaves moneyCount unchanged unless setMoneyCount(150) is also called.
     */
    private double moneyCount;
    private int registerCount;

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

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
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

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
}
