/*
 * Serializable holder of totals keyed by a payDate String, with the same count and amount fields
 * as Getgryjmonth, which uses a month String instead. Primitive fields default to 0 and payDate to
 * null. The accessors only store and return values and derive nothing.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class Gryjday implements Serializable {

    /**
     * Fixed serial version; changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = 4733640914590438375L;
    private int registerCount;
    private int allActivateCount;
    private int allWposActiveCount;
    private double allMoney;
    /**
     * Reachable through two accessor pairs, getAllMoneyCount/setAllMoneyCount and
     * getAllMposMoney/setAllMposMoney, which read and write this same field.
     */
    private double allMposMoney;
    private double allScan;

    /**
     * No format check, and the only field that can be null.
     */
    private String payDate;

    private int allSposActiveCount;//活跃-SPOS
    private double allSposMoney;

    private double allWposBankD;
    private double allWposBankC;
    private double allCapMoney;

    public int getRegisterCount() {
        return registerCount;
    }

    public void setRegisterCount(int registerCount) {
        this.registerCount = registerCount;
    }

    public int getAllActivateCount() {
        return allActivateCount;
    }

    public void setAllActivateCount(int allActivateCount) {
        this.allActivateCount = allActivateCount;
    }

    public int getAllWposActiveCount() {
        return allWposActiveCount;
    }

    public void setAllWposActiveCount(int allWposActiveCount) {
        this.allWposActiveCount = allWposActiveCount;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    /**
     * Same value as getAllMposMoney; it does not return allMoney.
     */
    public double getAllMoneyCount() {
        return allMposMoney;
    }

    public void setAllMoneyCount(double allMposMoney) {
        this.allMposMoney = allMposMoney;
    }

    public double getAllScan() {
        return allScan;
    }

    public void setAllScan(double allScan) {
        this.allScan = allScan;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getAllSposActiveCount() {
        return allSposActiveCount;
    }

    public void setAllSposActiveCount(int allSposActiveCount) {
        this.allSposActiveCount = allSposActiveCount;
    }

    public double getAllSposMoney() {
        return allSposMoney;
    }

    public void setAllSposMoney(double allSposMoney) {
        this.allSposMoney = allSposMoney;
    }

    public double getAllWposBankD() {
        return allWposBankD;
    }

    public void setAllWposBankD(double allWposBankD) {
        this.allWposBankD = allWposBankD;
    }

    public double getAllWposBankC() {
        return allWposBankC;
    }

    public void setAllWposBankC(double allWposBankC) {
        this.allWposBankC = allWposBankC;
    }

    /**
     * Reads the same field as getAllMoneyCount, so a write through either setter is seen by both
     * getters.
     */
    public double getAllMposMoney() {
        return allMposMoney;
    }

    public void setAllMposMoney(double allMposMoney) {
        this.allMposMoney = allMposMoney;
    }

    public double getAllCapMoney() {
        return allCapMoney;
    }

    public void setAllCapMoney(double allCapMoney) {
        this.allCapMoney = allCapMoney;
    }
}
