/*
 * Read-only row of the gift-pack order list: product, prices, status and creation time, all as
 * Strings.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 礼包订单; status 1 待发货, 2 待收货, 3 已完成; field11 为支付单号
 */
public class ActivitysPurchaseOrderListBean {

    /**
     * The row has no id or sn field, so this payment number is its only order reference.
     */
    private String field11;
    private String productName;
    private String picUrl;
    private String unitPrice;
    private String amount;
    private String quantity;
    private String payAmount;
    /**
     * A String code, so compare against "1", "2" or "3" as text, or parse it first.
     */
    private String status;
    private String createTime;

    public String getField11() {
        return field11;
    }

    public String getProductName() {
        return productName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
