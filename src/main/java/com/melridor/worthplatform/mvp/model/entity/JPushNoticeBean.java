/*
 * Push content bean. extendedField is an Object, so its runtime type depends on the JSON token,
 * and callers cast it or serialize it again.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 极光推送通知的 content: 与通知列表相同的 type, 通知 id, extendedField 为附加信息 (由 Gson 原样解析)
 */
public class JPushNoticeBean {

    private int id;
    private int type;
    private Object extendedField;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public Object getExtendedField() {
        return extendedField;
    }
}
