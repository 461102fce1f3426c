/*
 * Serializable gift package detail made only of strings, so the whole object can be passed between
 * screens.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * 礼包详情; staFlag 1 为分期礼包
 */
public class GiftPackageDetailsBean implements Serializable {

    private String name;
    private String picUrl;
    /**
     * unitPrice and amount stay strings; parse them before arithmetic.
     */
    private String unitPrice;
    private String amount;
    private String remark;
    /**
     * A string, so the check is "1".equals(staFlag), which is also false when the field is null.
     */
    private String staFlag;

    public String getName() {
        return name;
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

    public String getRemark() {
        return remark;
    }

    public String getStaFlag() {
        return staFlag;
    }
}
