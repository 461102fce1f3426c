/*
 * Plain data holder for one partner found by a search; the int id identifies the partner.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 搜索到的合伙人
 */
public class PartnerSearchBean {

    private int partnerId;
    private String name;
    private String mobile;

    public int getPartnerId() {
        return partnerId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
