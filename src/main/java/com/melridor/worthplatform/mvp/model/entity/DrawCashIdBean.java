/*
 * Wraps one String id with a plain getter and setter; it is null until set, and no format is
 * checked.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class DrawCashIdBean {

    private String drawCashId;

    public String getDrawCashId() {
        return drawCashId;
    }

    public void setDrawCashId(String drawCashId) {
        this.drawCashId = drawCashId;
    }
}
