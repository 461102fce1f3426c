/*
 * Read-only courier option with an int id and a display name, both parsed by Gson.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 快递公司
 */
public class ExpressInfoBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
