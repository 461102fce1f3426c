/*
 * Has the same field names as the per-day partner record, but createTime and updateTime are
 * Strings here, so they hold text as given and start as null rather than 0. Each setter stores its
 * argument and each getter returns it unchanged. Counts and money totals are not derived from one
 * another, and payDate, month and week are not checked against each other.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerTeamEveryDayData {
    private int id;
    /**
     * Because the two time fields are Strings, comparing them numerically needs parsing. Ordering
     * them as text matches time order only if all of them share one fixed-width format.
     */
    private String createTime;
    private String updateTime;
    private int partnerId;
    private String partnerName;
    private String month;
    private String payDate;
    /**
     * week defaults to 0 when unset, which is the same value a stored 0 gives.
     */
    private int week;
    private int activateCount;
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private int payCount;
    /**
     * moneyCount is stored on its own, not summed from the four per-type totals above it.
     */
    private double moneyCount;
    private int registerCount;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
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

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
    public String getPayDate() {
        return payDate;
    }

    public void setWeek(int week) {
        this.week = week;
    }
    public int getWeek() {
        return week;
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

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }
    public int getPayCount() {
        return payCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }
    public double getMoneyCount() {
        return moneyCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }
    public int getRegisterCount() {
        return registerCount;
    }

    /**
     * Stores any String, null included, and leaves partnerId with its own value.
     */
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
    public String getPartnerName() {
        return partnerName;
    }

}
