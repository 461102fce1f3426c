/*
 * Holds one row of a partner's figures, keyed by partnerId and labelled with month, payDate and
 * week. The row carries activation, payment and registration counts, four per-type money totals
 * and an overall moneyCount. Each setter assigns its field as given and each getter returns it, so
 * no total is derived here. Nothing checks that payDate falls in month or matches week.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerEveryDayData {
    private int id;
    private long createTime;
    private long updateTime;
    private int partnerId;
    private String partnerName;
    /**
     * month and payDate are free-form Strings that keep whatever text the setter received, so
     * comparing or sorting them as dates needs parsing first.
     */
    private String month;
    private String payDate;
    private int week;
    private int activateCount;
    /**
     * These totals are doubles, so repeated additions can leave long binary tails, such as 0.1 +
     * 0.2 giving 0.30000000000000004; round them before showing them.
     */
    private double t0MoneyCount;
    private double t1MoneyCount;
    private double qpMoneyCount;
    private double otherMoneyCount;
    private int payCount;
    /**
     * moneyCount is stored on its own and is not the sum of the four per-type totals above. A
     * caller that needs that sum must compute it.
     */
    private double moneyCount;
    private int registerCount;

    public void setId(int id) {
        this.id = id;
    }
    public int getId() {
        return id;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }
    public long getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(int updateTime) {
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
     * partnerName is kept apart from partnerId, so changing one leaves the other unchanged, and
     * either may be set without the other.
     */
    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
    public String getPartnerName() {
        return partnerName;
    }

}
