/*
 * Holds one partner's totals for a month, identified by partnerId and the month String. It carries
 * activation, payment and registration counts, four per-type money totals, an overall moneyCount
 * and a growthRate. The accessors only store and return fields, so the overall total and the
 * growth rate are whatever was set, not values worked out from the others.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerEveryMonthData {
    private int id;
    /**
     * createTime and updateTime are longs in this class, so an unset one reads as 0.
     */
    private long createTime;
    private long updateTime;
    private int partnerId;
    private String month;
    private int activateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    /**
     * moneyCount is not derived from the four per-type totals above it; keeping them consistent is
     * up to whoever sets them.
     */
    private double moneyCount;
    private int payCount;
    /**
     * growthRate keeps whatever text it was given. Turning it into a number needs parsing, and
     * Double.parseDouble throws NumberFormatException on text such as "12%" or on null.
     */
    private String growthRate;
    private int registerCount;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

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

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }
    public int getPartnerId() {
        return partnerId;
    }

    public void setMonth(String month) {
        this.month = month;
    }
    public String getMonth() {
        return month;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }
    public int getActivateCount() {
        return activateCount;
    }

    public void setT0MoneyCount(int t0MoneyCount) {
        this.t0MoneyCount = t0MoneyCount;
    }
    public double getT0MoneyCount() {
        return t0MoneyCount;
    }

    public void setT1MoneyCount(double t1MoneyCount) {
        this.t1MoneyCount = t1MoneyCount;
    }
    public double getT1MoneyCount() {
        return t1MoneyCount;
    }

    public void setQpMoneyCount(double qpMoneyCount) {
        this.qpMoneyCount = qpMoneyCount;
    }
    public double getQpMoneyCount() {
        return qpMoneyCount;
    }

    public void setOtherMoneyCount(double otherMoneyCount) {
        this.otherMoneyCount = otherMoneyCount;
    }
    public double getOtherMoneyCount() {
        return otherMoneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }
    public double getMoneyCount() {
        return moneyCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }
    public int getPayCount() {
        return payCount;
    }

    public void setGrowthRate(String growthRate) {
        this.growthRate = growthRate;
    }
    public String getGrowthRate() {
        return growthRate;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }
    public int getRegisterCount() {
        return registerCount;
    }

}
