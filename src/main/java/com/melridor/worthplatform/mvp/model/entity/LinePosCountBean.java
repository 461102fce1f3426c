/*
 * Wraps the online stock count, kept as the string sent.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 线上库存台数
 */
public class LinePosCountBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
