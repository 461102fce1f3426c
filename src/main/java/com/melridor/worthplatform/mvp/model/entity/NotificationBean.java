/*
 * Plain data holder for one notification. Status is the only field with a setter, so a caller can
 * change a notification from unread to read in place without reloading it.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 通知, type 为通知类型, status 0 未读 1 已读;
 * extendedField 为附加信息 (如 {"orderId":1}), 由 Gson 原样解析
 */
public class NotificationBean {

    private int id;
    private int type;
    private String typeName;
    private String title;
    private String detail;//通知内容
    private long createTime;
    private int status;
    /**
     * Typed as Object so any JSON shape fits; Gson turns a JSON object here into a map, so callers
     * must cast it or re-serialize it to read values such as orderId.
     */
    private Object extendedField;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getExtendedField() {
        return extendedField;
    }
}
