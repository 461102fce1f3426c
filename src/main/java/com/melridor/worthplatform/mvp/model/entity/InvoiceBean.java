/*
 * Read-only invoice id and number parsed from a bill's extended JSON field.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 已开票账单的扩展字段
 */
public class InvoiceBean {
    private String invoiceId;
    private String invoiceNumber;

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }
}
