/*
 * Read-only settlement card data filled from the response by Gson. There are no setters, so every
 * field stays as parsed and is null when the response omits its key.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 合伙人的结算卡: 卡号, 银行名称和简称, 银行 logo, 卡面背景图和底色
 */
public class BankInfoBean {
    private String cardNum;
    private String bankName;
    private String abbr;
    private String logo;
    private String backGround;
    private String bgColor;

    public String getCardNum() {
        return cardNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAbbr() {
        return abbr;
    }

    public String getLogo() {
        return logo;
    }

    public String getBackGround() {
        return backGround;
    }

    public String getBgColor() {
        return bgColor;
    }
}
