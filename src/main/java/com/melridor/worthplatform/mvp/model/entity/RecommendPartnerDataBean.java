/*
 * Holds two activation counts as ints and two money totals as doubles. Any value never set reads
 * as 0.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class RecommendPartnerDataBean {
    private int allActivateCount;
    /**
     * Money is a binary double, so sums are not always exact; 0.1 + 0.2 gives 0.30000000000000004,
     * and display code has to round it.
     */
    private double moneyCount;
    private int activateCount;
    private double allMoneyCount;

    public int getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(int allActivateCount) {
        this.allActivateCount = allActivateCount;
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

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }
}
