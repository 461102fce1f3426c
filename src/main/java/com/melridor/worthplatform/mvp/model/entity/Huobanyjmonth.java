/*
 * Holds one month's partner figures in a Serializable object: the month as a String, activation
 * counts as ints and the other figures as doubles. Every field has one getter and one setter that
 * store and return values unchanged, with no checks or derived totals. A new instance therefore
 * reads 0 for each number and null for month until its setters run.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class Huobanyjmonth implements Serializable{

    /**
     * 合伙人本月日期
     */
    private String month;
    /**
     * 合伙人本月激活台数
     */
    private int hbmpsactive;
    /**
     * 合伙人下线本月激活台数
     */
    private int hbwpsactive;
    /**
     * 合伙人跑量主账户
     */
    private double hbmoney;
    /**
     * 合伙人跑量盟主账号
     */
    private double hbmposmoney;
    /**
     * 合伙人提现
     */
    private double  hbscan;

    /**
     * 合伙人分润金额
     */
    private double  hbSposMoney;
    /**
     * 1信用卡跳转交易前金额
     */
    private double hbWposCapMoney;
    /**
     *  信用卡跳转交易后金额
     */
    private double hbWposBankC;
    /**
     * 储蓄卡绑定次数
     */
    private double hbWposBankD;
    /**
     * 合伙人不是合伙人的激活数量
     */
    private int hbSposActiveCount;

    /**
     * Pins the serialization version so stored copies stay readable after compatible edits;
     * changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1898450489900082904L;

    /**
     * Builds an empty instance that is meant to be filled through the setters; calling super()
     * adds nothing beyond Object's setup.
     */
    public Huobanyjmonth() {
        super();
    }

    public int getHbmpsactive() {
        return hbmpsactive;
    }

    public void setHbmpsactive(int hbmpsactive) {
        this.hbmpsactive = hbmpsactive;
    }

    /**
     * Despite its name, this getter reads hbwpsactive, not hbmpsactive; it and setHbmpsactives are
     * the only accessors for that field.
     */
    public int getHbmpsactives() {
        return hbwpsactive;
    }

    /**
     * Writes hbwpsactive even though the parameter is named hbmpsactive, so hbmpsactive itself is
     * left untouched.
     */
    public void setHbmpsactives(int hbmpsactive) {
        this.hbwpsactive = hbmpsactive;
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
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
