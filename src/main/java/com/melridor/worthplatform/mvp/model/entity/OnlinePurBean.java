/*
 * Plain data holder for one instalment gift order in a list; every field, including amounts and
 * the creation time, is kept as a String.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 分期礼包订单; sendStatus 0/1 待发货, 2 发货中, 3 发货完成
 */
public class OnlinePurBean {

    private String id;
    private String productName;
    private String picUrl;
    private String oneAmt;
    private String oneSendPos;
    /**
     * A String, not an int, so branch on "0", "1", "2" and "3" as text.
     */
    private String sendStatus;
    private String createTime;

    public String getId() {
        return id;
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

    public String getSendStatus() {
        return sendStatus;
    }

    public String getCreateTime() {
        return createTime;
    }
}
