/*
 * Holds one row that pairs a date string with two int counts, through get/set pairs with no
 * checks.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class PartnerActivateCountBean {

    /**
     * payDate is kept as unparsed text, so any date format, validation or ordering is left to the
     * caller.
     */
    private String payDate;
    private int activateCount;
    /**
     * The two counts are independent, and nothing keeps bussinessActivateCount at or below
     * activateCount.
     */
    private int bussinessActivateCount;

    public int getBussinessActivateCount() {
        return bussinessActivateCount;
    }

    public void setBussinessActivateCount(int bussinessActivateCount) {
        this.bussinessActivateCount = bussinessActivateCount;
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
