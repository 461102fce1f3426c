/*
 * Pairs an invoice id with a paper flag, both boxed Integers that are null until set; unboxing a
 * null getter result into an int throws NullPointerException.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class InvoiceCommit implements Serializable {
    private Integer invoiceId;
    private Integer paperFlag;
    private static final long serialVersionUID = 1738740511955597401L;

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Integer getPaperFlag() {
        return paperFlag;
    }

    public void setPaperFlag(Integer paperFlag) {
        this.paperFlag = paperFlag;
    }
}
