/*
 * Service provider option with a name and an alias.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 可选的服务商; partnerId 为 -100 的条目表示指定合伙人
 */
public class CommitOrderServiceListBean {

    /**
     * The initializer runs for local instances and for Gson, which uses the implicit default
     * constructor, so an entry without partnerId reads -100.
     */
    private int partnerId = -100;
    private String name;
    private String alias;

    public int getPartnerId() {
        return partnerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }
}
