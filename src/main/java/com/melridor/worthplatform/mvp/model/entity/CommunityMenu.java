/*
 * Read-only community menu entry. type is a string, so compare it with the quoted codes using
 * equals, not ==.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 社区菜单, type: "1" 宣传素材, "3" 访谈, "4" 合伙人之声
 */
public class CommunityMenu {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
