/*
 * Serializable holder of figures for one payDate, with int active counts, double amounts and a
 * date String, all set and read through accessors with no logic. Unset primitive fields read as 0.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class Huobanyjday implements Serializable {


    private static final long serialVersionUID = 7991820456280052366L;
    private int hbmpsactive;//活跃-Mpos
    /**
     * Has no accessor under its own name; getHbmpsactives and setHbmpsactives read and write it,
     * while getHbmpsactive and setHbmpsactive use hbmpsactive.
     */
    private int hbwpsactive;//活跃-Wpos
    private double hbmoney;
    private double hbmposmoney;
    private double hbscan;

    /**
     * String with no format check, null until set.
     */
    private String payDate;

    private int hbSposActiveCount;//SPOS活跃
    private double hbSposMoney;
    /**
     * The Wpos cap and bank amounts are stored separately; no method combines them into hbmoney.
     */
    private double hbWposCapMoney;
    private double hbWposBankC;
    private double hbWposBankD;

    public int getHbmpsactive() {
        return hbmpsactive;
    }

    public void setHbmpsactive(int hbmpsactive) {
        this.hbmpsactive = hbmpsactive;
    }

    /**
     * With the trailing s, this returns hbwpsactive, a different field from the one getHbmpsactive
     * returns.
     */
    public int getHbmpsactives() {
        return hbwpsactive;
    }

    public void setHbmpsactives(int hbwpsactive) {
        this.hbwpsactive = hbwpsactive;
    }

    public double getHbmoney() {
        return hbmoney;
    }

    public void setHbmoney(double hbmoney) {
        this.hbmoney = hbmoney;
    }

    public double getHbmposmoney() {
        return hbmposmoney;
    }

    public void setHbmposmoney(double hbmposmoney) {
        this.hbmposmoney = hbmposmoney;
    }

    public double getHbscan() {
        return hbscan;
    }


    public void setHbscan(double hbscan) {
        this.hbscan = hbscan;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public int getHbSposActiveCount() {
        return hbSposActiveCount;
    }

    public void setHbSposActiveCount(int hbSposActiveCount) {
        this.hbSposActiveCount = hbSposActiveCount;
    }

    public double getHbWposCapMoney() {
        return hbWposCapMoney;
    }

    public void setHbWposCapMoney(double hbWposCapMoney) {
        this.hbWposCapMoney = hbWposCapMoney;
    }

    public double getHbWposBankC() {
        return hbWposBankC;
    }

    public void setHbWposBankC(double hbWposBankC) {
        this.hbWposBankC = hbWposBankC;
    }

    public double getHbWposBankD() {
        return hbWposBankD;
    }

    public void setHbWposBankD(double hbWposBankD) {
        this.hbWposBankD = hbWposBankD;
    }

    public double getHbSposMoney() {
        return hbSposMoney;
    }

    public void setHbSposMoney(double hbSposMoney) {
        this.hbSposMoney = hbSposMoney;
    }
}
