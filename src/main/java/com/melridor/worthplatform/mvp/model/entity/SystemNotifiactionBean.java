/*
 * Plain read-only holder for one system message in a list. Unlike NotificationBean it has no id,
 * no detail and no setter for status.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 系统消息, type 16 为系统消息 (extendedField 中 sysid 为消息 id), status 0 未读 1 已读
 */
public class SystemNotifiactionBean {

    private int type;
    private String typeName;
    private String title;
    private long createTime;
    private int status;
    /**
     * Untyped, so reading sysid means casting it or re-serializing it first.
     */
    private Object extendedField;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public Object getExtendedField() {
        return extendedField;
    }
}
