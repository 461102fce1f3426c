/*
 * Read-only withdrawal detail. The amounts are doubles as sent, and nothing here computes actMoney
 * from money and serviceCost, so show them as given.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 提现详情
 */
public class DrawCashInfoBean {
    private double money;//提现金额
    private double actMoney;//到账金额
    private double serviceCost;//税费
    private long createTime;
    private String sn;
    private String bankName;

    public double getMoney() {
        return money;
    }

    public double getActMoney() {
        return actMoney;
    }

    public double getServiceCost() {
        return serviceCost;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSn() {
        return sn;
    }

    public String getBankName() {
        return bankName;
    }
}
