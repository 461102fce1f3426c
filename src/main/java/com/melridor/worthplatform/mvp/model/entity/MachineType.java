/*
 * Read-only machine type row. type and count are strings, so count needs parsing before sums, and
 * type is passed on as text.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 机具类型和该类型的台数, type 传给我的机具页面
 */
public class MachineType {

    private String type;//机具类型
    private String name;//类型名称
    private String iconurl;//图标地址
    private String count;//台数

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getCount() {
        return count;
    }
}
