/*
 * Holds a payDate String with the moneyCount and activateCount stored for it, read and written
 * through accessors that only store and return values. Until they are set, both numbers stay 0 and
 * payDate stays null.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerTeamLineBean {

    private double moneyCount;
    private int activateCount;
    private String payDate;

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

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
