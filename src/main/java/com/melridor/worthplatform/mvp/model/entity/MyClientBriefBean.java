/*
 * Carries two pairs of figures, an amount and a business count without a prefix and the same pair
 * prefixed with beforeMonth, with beforeMonth naming that prior month. Every numeric field is a
 * primitive, so an absent value reads as 0 rather than null, and only beforeMonth can be null.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class MyClientBriefBean {

    private double beforeMonthMoneyCount;
    /**
     * Kept as a String with no parsing or format check, so it is shown exactly as supplied.
     */
    private String beforeMonth;
    private double moneyCount;
    private int beforeMonthBusinessCount;
    private int businessCount;

    public double getBeforeMonthMoneyCount() {
        return beforeMonthMoneyCount;
    }

    public void setBeforeMonthMoneyCount(double beforeMonthMoneyCount) {
        this.beforeMonthMoneyCount = beforeMonthMoneyCount;
    }

    public int getBeforeMonthBusinessCount() {
        return beforeMonthBusinessCount;
    }

    public void setBeforeMonthBusinessCount(int beforeMonthBusinessCount) {
        this.beforeMonthBusinessCount = beforeMonthBusinessCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getBeforeMonth() {
        return beforeMonth;
    }

    public void setBeforeMonth(String beforeMonth) {
        this.beforeMonth = beforeMonth;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }
}
