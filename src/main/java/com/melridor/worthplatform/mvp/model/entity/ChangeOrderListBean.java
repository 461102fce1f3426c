/*
 * Row for a sectioned list adapter: the constructor marks header rows and their text, while data
 * rows carry id, time, status, quantity and name from Gson.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 机具单据列表的一行 (下发/接收/换机), 或按月分组的标题行
 */
public class ChangeOrderListBean extends SectionEntity {

    /**
     * This is the only constructor. Because there is no no-args constructor, Gson allocates parsed
     * rows without running it, so they keep isHeader false and a null header.
     */
    public ChangeOrderListBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    private int id;
    private long createTime;
    private int status;
    private int quantity;//机具数量
    private String name;//对方名称: 下发者、接收者或服务商

    public int getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getName() {
        return name;
    }
}
