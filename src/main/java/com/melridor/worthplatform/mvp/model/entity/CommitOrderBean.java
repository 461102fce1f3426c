/*
 * Holds the order number string returned after an exchange order is submitted.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 提交兑换订单的结果: 订单号
 */
public class CommitOrderBean {

    private String sn;

    public String getSn() {
        return sn;
    }
}
