/*
 * Carries a current amount and activateCount alongside the same pair prefixed with beforeMonth,
 * with beforeMonth naming that prior month. The numeric fields are primitives that default to 0,
 * so a missing figure cannot be told apart from a real zero; only beforeMonth can be null.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class MyPartnerBriefBean {

    private double beforeMonthMoneyCount;
    private String beforeMonth;
    private double moneyCount;
    /**
     * A plain int with no sign check, and a negative value is stored as given.
     */
    private int activateCount;
    private int beforeMonthActivateCount;

    public double getBeforeMonthMoneyCount() {
        return beforeMonthMoneyCount;
    }

    public void setBeforeMonthMoneyCount(double beforeMonthMoneyCount) {
        this.beforeMonthMoneyCount = beforeMonthMoneyCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getActivateCount() {
        return activateCount;
    }

    public void setActivateCount(int activateCount) {
        this.activateCount = activateCount;
    }

    public int getBeforeMonthActivateCount() {
        return beforeMonthActivateCount;
    }

    public void setBeforeMonthActivateCount(int beforeMonthActivateCount) {
        this.beforeMonthActivateCount = beforeMonthActivateCount;
    }

    public String getBeforeMonth() {
        return beforeMonth;
    }

    public void setBeforeMonth(String beforeMonth) {
        this.beforeMonth = beforeMonth;
    }
}
