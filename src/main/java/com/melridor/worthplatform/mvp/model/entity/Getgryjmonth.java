/*
 * Mutable, serializable holder of totals for one month, kept as int counts, double amounts and a
 * month String. All fields except month are primitives, so an unset number reads as 0 and looks
 * the same as an explicit zero. The accessors only store and return values, with no checks and no
 * derived totals.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * 月收益汇总
 */

public class Getgryjmonth implements Serializable {


    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2720112736253595674L;
    private int registerCount;
    private int allActivateCount;
    private int allWposActiveCount;//活跃-WPOS
    private double allMoney;
    private double allCapMoney;

    /**
     * Has no accessor under its own name; it is read and written only through getAllMoneyCount and
     * setAllMoneyCount.
     */
    private double allMposMoney;

    private double allScan;

    /**
     * No format check, and the only field that can be null.
     */
    private String month;

    private int allSposActiveCount;//活跃-SPOS


    private double allSposMoney;
    //WPOS额外
    private double allWposBankD;
    private double allWposBankC;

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
     * Returns allMposMoney, not allMoney; the two are separate fields.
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getAllSposActiveCount() {
        return allSposActiveCount;
    }

    public void setAllSposActiveCount(int allSposActiveCount) {
        this.allSposActiveCount = allSposActiveCount;
    }

    public double getAllCapMoney() {
        return allCapMoney;
    }

    public void setAllCapMoney(double allCapMoney) {
        this.allCapMoney = allCapMoney;
    }

    /**
     * allWposBankD and allWposBankC are stored separately; nothing sums them into allMoney or any
     * other field.
     */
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

    public double getAllSposMoney() {
        return allSposMoney;
    }

    public void setAllSposMoney(double allSposMoney) {
        this.allSposMoney = allSposMoney;
    }
}
