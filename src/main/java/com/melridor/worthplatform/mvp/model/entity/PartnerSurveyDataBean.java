/*
 * Holds a month label together with business, partner and team counts and several money totals, as
 * plain fields whose accessors only store and return values. Implementing Serializable lets an
 * instance pass through Java object serialization, for example with an ObjectOutputStream. Every
 * field is a primitive or a String, and both are serializable themselves.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class PartnerSurveyDataBean implements Serializable {

    /**
     * The team totals and allMoneyCount are set separately. Nothing here checks that
     * partnerTeamMoneyCount fits within allTeamMoneyCount, and no field is summed from the others.
     */
    private double allTeamMoneyCount;
    private double partnerTeamMoneyCount;
    private String month;
    /**
     * The business and partner counts are ints that default to 0 when unset, so a record nobody
     * filled reads as zeros rather than null.
     */
    private int allBusinessCount;
    private double moneyCount;
    private int allTeamBusinessCount;
    private double allMoneyCount;
    private int partnerCount;
    private int businessCount;

    public double getAllTeamMoneyCount() {
        return allTeamMoneyCount;
    }

    public void setAllTeamMoneyCount(double allTeamMoneyCount) {
        this.allTeamMoneyCount = allTeamMoneyCount;
    }

    public double getPartnerTeamMoneyCount() {
        return partnerTeamMoneyCount;
    }

    public void setPartnerTeamMoneyCount(double partnerTeamMoneyCount) {
        this.partnerTeamMoneyCount = partnerTeamMoneyCount;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getAllBusinessCount() {
        return allBusinessCount;
    }

    public void setAllBusinessCount(int allBusinessCount) {
        this.allBusinessCount = allBusinessCount;
    }

    public double getMoneyCount() {
        return moneyCount;
    }

    public void setMoneyCount(double moneyCount) {
        this.moneyCount = moneyCount;
    }

    public int getAllTeamBusinessCount() {
        return allTeamBusinessCount;
    }

    public void setAllTeamBusinessCount(int allTeamBusinessCount) {
        this.allTeamBusinessCount = allTeamBusinessCount;
    }

    public double getAllMoneyCount() {
        return allMoneyCount;
    }

    public void setAllMoneyCount(double allMoneyCount) {
        this.allMoneyCount = allMoneyCount;
    }

    public int getPartnerCount() {
        return partnerCount;
    }

    public void setPartnerCount(int partnerCount) {
        this.partnerCount = partnerCount;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }
}
