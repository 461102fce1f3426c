/*
 * Read-only model of one gift-pack activity: an id and name, the address of its activity page and
 * the image shown for it.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 礼包活动: 活动页 url 和展示图 showurl
 */
public class ActList {

    private int id;
    private String name;
    private String url;
    private String showurl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getShowurl() {
        return showurl;
    }
}
