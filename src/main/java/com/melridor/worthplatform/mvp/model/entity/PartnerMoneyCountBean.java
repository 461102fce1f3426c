/*
 * Holds the money figures for one payDate as three doubles plus the date String, with accessors
 * that store and return them unchanged. moneyCount is set on its own and is not computed from
 * allMpos and allWpos.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerMoneyCountBean {

    private double allMpos;
    private double allWpos;
    private double moneyCount;
    private String payDate;

    public double getAllMpos() {
        return allMpos;
    }

    public void setAllMpos(double allMpos) {
        this.allMpos = allMpos;
    }

    public double getAllWpos() {
        return allWpos;
    }

    public void setAllWpos(double allWpos) {
        this.allWpos = allWpos;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
