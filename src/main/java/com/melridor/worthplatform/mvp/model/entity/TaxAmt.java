/*
 * Wraps a single double amount; round it before display, since a double can carry small errors.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 提现的税费: 扣税后的到账金额
 */
public class TaxAmt {
    private double actMoeny;

    public double getActMoeny() {
        return actMoeny;
    }
}
