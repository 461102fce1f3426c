/*
 * Has the same field names as the per-month partner record, but id, partnerId, createTime and
 * updateTime are all Strings here. They start as null and hold text exactly as set. The accessors
 * store and return values with no conversion, so moneyCount and growthRate are whatever was
 * assigned, not worked out from the counts or the per-type totals.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerTeamEveryMonthData {
    /**
     * An unset id reads as null here, not 0, so it needs a null check before use.
     */
    private String id;
    private String createTime;
    private String updateTime;
    /**
     * partnerId is a String, so matching it against an int partnerId from the other records needs
     * Integer.parseInt or String.valueOf. Integer.parseInt throws NumberFormatException on null or
     * on non-digit text.
     */
    private String partnerId;
    private String month;
    private int activateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private double moneyCount;
    private int payCount;
    /**
     * growthRate is text, so any numeric use must parse it first.
     */
    private String growthRate;
    private int registerCount;

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getUpdateTime() {
        return updateTime;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    public String getPartnerId() {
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

    public void setT0MoneyCount(double t0MoneyCount) {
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
