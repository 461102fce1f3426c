/*
 * One point of a transaction trend: a money total, an activation count and a date kept as text.
 * Unset numbers read as 0.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class TransactionTrendBean {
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
