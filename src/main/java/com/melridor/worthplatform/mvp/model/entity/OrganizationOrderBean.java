/*
 * One row of an organization's order list for a sectioned adapter: either a month header made
 * through the constructor or a data row whose fields are filled by parsing.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 机构的入库/出库单和换机单列表的一行, 或按月分组的标题行
 */
public class OrganizationOrderBean extends SectionEntity {

    /**
     * Header rows pass true and the month text; data rows pass false.
     */
    public OrganizationOrderBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    private int id;
    private long createTime;
    private int status;
    private int quantity;//机具数量
    private String name;//对方名称
    private int type;//换机单类型: 1 机构换机, 2 伙伴换机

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

    public int getType() {
        return type;
    }
}
