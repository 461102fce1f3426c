/*
 * Read-only banner record parsed by Gson. image and extendedField are plain strings, so a missing
 * key leaves null for the caller to check.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 首页 Banner, extendedField 为点击后打开的网页地址
 */
public class BannerBean {

    private int id;
    private String title;
    private String image;//图片地址
    private String extendedField;//H5 链接

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getExtendedField() {
        return extendedField;
    }
}
