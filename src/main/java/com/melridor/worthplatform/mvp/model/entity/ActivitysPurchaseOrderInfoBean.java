/*
 * Read-only detail of one gift-pack order: who receives it, its shipping data, the product and its
 * prices, and two separate states. status tracks the order, while pay_code tracks the payment. All
 * values, numeric ones included, are Strings, so they must be parsed before use in arithmetic.
 * Fields with underscores keep them in their getters, such as getPay_code.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 礼包订单详情; pay_code 1 处理中, 2 支付成功, 3 支付失败
 */
public class ActivitysPurchaseOrderInfoBean {

    private String id;
    private String sn;
    /**
     * Order state, kept apart from pay_code. An order can carry a payment result and an order
     * status at the same time.
     */
    private String status;
    private String pay_code;
    private String createTime;
    private String deliveryDate;
    private String receiveName;
    private String mobile;
    private String address;
    private String expressCompany;
    private String expressNo;
    private String productName;
    private String picUrl;
    /**
     * unitPrice, amount, quantity and payAmount arrive as separate Strings. Nothing here derives
     * payAmount from the others, so show it as given.
     */
    private String unitPrice;
    private String amount;
    private String quantity;
    private String payAmount;
    private String bank_code;
    /**
     * Kept as a String like the other counts, so it is null, not 0, when absent.
     */
    private String sn_count;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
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

    public String getBank_code() {
        return bank_code;
    }

    public String getSn_count() {
        return sn_count;
    }
}
