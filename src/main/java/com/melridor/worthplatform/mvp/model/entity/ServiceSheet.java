/*
 * Plain data holder for one category of service ticket; type is a String, so branch by comparing
 * it with "1" and "2" as text.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 服务工单的一类: type 1、2 为商户补充资料, 其余为微信实名认证; checkTime 为最近一条记录的时间, 没有时为 null
 */
public class ServiceSheet {
    private String type;
    private String name;
    private String icon;
    /**
     * Test for null before formatting, since a category with no record has no time.
     */
    private String checkTime;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCheckTime() {
        return checkTime;
    }
}
