/*
 * Read-only invoice detail from Gson. Nullable fields use boxed types: id is Integer and the times
 * are Long, so a missing value stays null instead of 0 and must be checked before unboxing.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 发票详情; 时间为毫秒, 没有时为 null
 */
public class InvoiceInfoBean {
    private Integer id;
    /**
     * amt and invoiceAmt are separate strings; neither is derived from the other here.
     */
    private String amt;
    private String invoiceAmt;
    private String invoiceType;
    private String invoiceCode;
    /**
     * Unboxing a null Long, for example by passing it to a method that takes long, throws
     * NullPointerException.
     */
    private Long invoiceDate;
    private String invoiceNumber;
    /**
     * auditStatus and paperFlag are primitives, so a missing key reads 0.
     */
    private int auditStatus;
    private int paperFlag;//1 需寄送纸质发票
    private String expressName;
    private String expressNumber;
    private Long createTime;
    private Long auditTime;
    private Long invoiceOutDate;
    private String auditDesc;

    public Integer getId() {
        return id;
    }

    public String getAmt() {
        return amt;
    }

    public String getInvoiceAmt() {
        return invoiceAmt;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public Long getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getPaperFlag() {
        return paperFlag;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getAuditTime() {
        return auditTime;
    }

    public Long getInvoiceOutDate() {
        return invoiceOutDate;
    }

    public String getAuditDesc() {
        return auditDesc;
    }
}
