/*
 * Read-only, Serializable audit result for one merchant. Every numeric field uses a boxed type, so
 * a value absent from the response stays null.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

/**
 * 商户审核结果: status 1 待处理, 2 审核中, 3 审核通过; 时间为毫秒时间戳, 未入网/未审核时为 null
 */
public class AuditeResultListBean implements Serializable {
    private Integer busAuditeId;//商户审核id
    private String merchant_name;
    private String linkMan;
    private String linkPhone;
    /**
     * Both timestamps are boxed Long values. Assigning a null one to a primitive long throws
     * NullPointerException, so check for null first.
     */
    private Long netTime;//入网时间
    private Long createTime;//审核时间
    private String updateInfo;//驳回理由
    /**
     * Unboxing a null status into an int throws. Compare with a null check, or with an Integer
     * value through equals.
     */
    private Integer status;

    public Integer getBusAuditeId() {
        return busAuditeId;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public Long getNetTime() {
        return netTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public Integer getStatus() {
        return status;
    }
}
