/*
 * Read-only menu entry holding an id, a display name and an icon address. Nothing in the class
 * changes them after creation.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 首页功能入口菜单, id 决定点击后打开的页面
 */
public class Appmenu {

    private int id;
    private String name;//入口名称
    private String iconUrl;//图标地址

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
