/*
 * Read-only invoice preview. The amounts are kept as Strings, so they must be parsed before any
 * arithmetic.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 开票预览: 所选月份的可开票金额
 */
public class ApplyInvoice {
    private String amt;
    private String invoiceAmt;
    private String monthList;//所选月份的 JSON 数组, 提交时原样带回

    public String getAmt() {
        return amt;
    }

    public String getInvoiceAmt() {
        return invoiceAmt;
    }

    public String getMonthList() {
        return monthList;
    }
}
