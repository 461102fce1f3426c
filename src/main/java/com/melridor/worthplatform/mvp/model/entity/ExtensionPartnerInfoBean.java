/*
 * Read-only promotion profile parsed by Gson. jumpUrl is used whole as given, referKey is held as
 * its own field, and any missing key leaves null.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 推广信息: jumpUrl 为邀请注册的地址 (带 referKey), 也生成二维码
 */
public class ExtensionPartnerInfoBean {

    private String icon;
    private String showName;
    private String mobile;
    private String referKey;//邀请码
    private String jumpUrl;

    public String getIcon() {
        return icon;
    }

    public String getShowName() {
        return showName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReferKey() {
        return referKey;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
