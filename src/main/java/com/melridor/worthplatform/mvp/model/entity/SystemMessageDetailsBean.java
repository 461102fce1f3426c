/*
 * Plain data holder for one system message's title, body and creation time, the time as a long.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 系统消息详情
 */
public class SystemMessageDetailsBean {

    private String title;
    private String detail;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public long getCreateTime() {
        return createTime;
    }
}
