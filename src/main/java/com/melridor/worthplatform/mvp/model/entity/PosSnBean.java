/*
 * Wraps a single machine serial number string, one object per list entry.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 订单的机具编号
 */
public class PosSnBean {

    private String sn;

    public String getSn() {
        return sn;
    }
}
