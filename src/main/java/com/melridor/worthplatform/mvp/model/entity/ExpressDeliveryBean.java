/*
 * Read-only shipping information for an installment gift order. The order-level fields are strings
 * parsed by Gson, and each shipment is a SendPoslistBean in sendPoslist. sendStatus and
 * comReceFlag are strings, so checks against their codes compare text such as "2" with equals, not
 * ints.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.util.List;

/**
 * 分期礼包订单的发货信息; sendStatus 0/1 待发货, 2 发货中, 3 发货完成
 */
public class ExpressDeliveryBean {

    private String sn;
    private String sendStatus;
    /**
     * Kept as a string, while SendPoslistBean.deliveryDate is a long, so the two need different
     * formatting.
     */
    private String createTime;
    private String address;
    private String shName;
    private String shMobile;
    private String productName;
    private String picUrl;
    /**
     * oneAmt and oneSendPos both stay strings; parse them before any arithmetic.
     */
    private String oneAmt;
    private String oneSendPos;
    /**
     * Null when the key is absent; otherwise there is one element per shipment record.
     */
    private List<SendPoslistBean> sendPoslist;

    public String getSn() {
        return sn;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAddress() {
        return address;
    }

    public String getShName() {
        return shName;
    }

    public String getShMobile() {
        return shMobile;
    }

    public String getProductName() {
        return productName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getOneAmt() {
        return oneAmt;
    }

    public String getOneSendPos() {
        return oneSendPos;
    }

    public List<SendPoslistBean> getSendPoslist() {
        return sendPoslist;
    }

    /**
     * 一次发货; comReceFlag 0 未收货, 1 已收货
     */
    public static class SendPoslistBean {

        private int id;
        /**
         * A long here, unlike the string createTime of the order.
         */
        private long deliveryDate;
        private String actSendPos;
        private String expressCompany;
        private String expressNo;
        private String comReceFlag;

        public int getId() {
            return id;
        }

        public long getDeliveryDate() {
            return deliveryDate;
        }

        public String getActSendPos() {
            return actSendPos;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getComReceFlag() {
            return comReceFlag;
        }
    }
}
