/*
 * Holds three amounts as Strings, each with a getter and setter, so values keep the text that was
 * set and must be parsed, for example with new BigDecimal(getFreeAmt()), before any arithmetic.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class InvoiceAssistantBean implements Serializable {
    private String freeAmt;
    private String frozenAmtt;
    private String grantAmt;

    public String getFreeAmt() {
        return freeAmt;
    }

    public void setFreeAmt(String freeAmt) {
        this.freeAmt = freeAmt;
    }

    public String getFrozenAmtt() {
        return frozenAmtt;
    }

    public void setFrozenAmtt(String frozenAmtt) {
        this.frozenAmtt = frozenAmtt;
    }

    public String getGrantAmt() {
        return grantAmt;
    }

    public void setGrantAmt(String grantAmt) {
        this.grantAmt = grantAmt;
    }

    /**
     * Fixes the serialized form's version so that stored copies stay readable.
     */
    private static final long serialVersionUID = 847535763356708264L;
}
