/*
 * Plain data holder for one filter option; it has no setters, so all three values come only from
 * parsing.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 系统配置 note1 中的筛选项: name 显示, 选中后以 key=value 随请求发送
 */
public class Note1 {

    private String name;
    private String key;
    private String value;

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
