/*
 * Read-only model of one gift-pack product offered in an activity. Every field is a String,
 * including price, amount and the two status flags, so numbers must be parsed before any
 * arithmetic or ordering.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 活动中的礼包商品; startstatus 1 已开始, endstatus 0 已结束
 */
public class ActivitysListBean {

    private String goodsId;
    private String activityId;
    private String firstInstitutionId;
    private String name;
    private String keywords;
    private String picUrl;
    private String unitPrice;
    private String amount;
    /**
     * Both flags are Strings, not ints, so a value missing from the response stays null instead of
     * reading as 0; check for null before comparing.
     */
    private String startstatus;
    private String endstatus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getFirstInstitutionId() {
        return firstInstitutionId;
    }

    public String getName() {
        return name;
    }

    public String getKeywords() {
        return keywords;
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

    public String getStartstatus() {
        return startstatus;
    }

    public String getEndstatus() {
        return endstatus;
    }
}
