/*
 * Serializable record of one merchant's authentication entry, whose only logic turns the
 * two-character merchantType code into a display label.
 */
package com.melridor.worthplatform.mvp.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so implementing Serializable is enough for an instance
 * to go into a Bundle or Intent extra.
 */
public class WechatAuthEntity implements Serializable{
    /**
     * createTime : 1574583327000
     * merSn : 20191124144847-818108857525
     * type : 0
     * merchantType : 00
     * status : 0
     */

    private String merPhone;
    private long createTime;
    private String merName;
    private String merSn;
    private int type;
    private String merchantType;
    private int status; //0：审核中;1:成功 2：失败 3：更新成功;4：更新失败  5:失效

    /**
     * TextUtils.equals accepts null, so a missing merchantType falls through to the 未知 label
     * without throwing. The comparison is exact text: "01" yields 有限公司, while "1" or " 01" yields
     * 未知.
     */
    public String getMerchantTypeMsg() {
        if (TextUtils.equals("00", merchantType)) {
            return "个体工商户";
        } else if (TextUtils.equals("01", merchantType)) {
            return "有限公司";
        } else if (TextUtils.equals("02", merchantType)) {
            return "小微商户";
        }
        return "未知";
    }
    public String getMerPhone() {
        return merPhone;
    }

    public void setMerPhone(String merPhone) {
        this.merPhone = merPhone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerSn() {
        return merSn;
    }

    public void setMerSn(String merSn) {
        this.merSn = merSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
