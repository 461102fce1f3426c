/*
 * Serializable holder for a WeChat authentication result, with all six fields as Strings and a
 * toString summary.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable works without extra code because every field is a String.
 */
public class WechatAuthInfoEntity implements Serializable {
    /**
     * merChatName : 集合银行卡
     * wechatId : 1234567
     * type : 1
     * wechatRetMsg : 认证成功
     * status : 2
     */

    private String merChatName;
    private String wechatId;
    /**
     * status and type are Strings here, unlike the int fields of the same names in
     * WechatAuthEntity, so comparisons need string values such as "2" rather than 2.
     */
    private String status;
    private String type;
    private String wechatRetMsg;
    private String wechatCertUrl;

    public String getMerChatName() {
        return merChatName;
    }

    public void setMerChatName(String merChatName) {
        this.merChatName = merChatName;
    }

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWechatRetMsg() {
        return wechatRetMsg;
    }

    public void setWechatRetMsg(String wechatRetMsg) {
        this.wechatRetMsg = wechatRetMsg;
    }

    public String getWechatCertUrl() {
        return wechatCertUrl;
    }

    public void setWechatCertUrl(String wechatCertUrl) {
        this.wechatCertUrl = wechatCertUrl;
    }

    /**
     * Concatenates wechatId, status, type, wechatRetMsg and wechatCertUrl in quotes; a null field
     * appears as the text null inside the quotes, for example wechatId='null'.
     */
    @Override
    public String toString() {
        return "WechatAuthInfoEntity{" +
                "wechatId='" + wechatId + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", wechatRetMsg='" + wechatRetMsg + '\'' +
                ", wechatCertUrl='" + wechatCertUrl + '\'' +
                '}';
    }
}
