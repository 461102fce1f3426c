/*
 * Read-only column under a community menu, holding a string id and name from Gson.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 社区菜单下的栏目
 */
public class MenuModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
