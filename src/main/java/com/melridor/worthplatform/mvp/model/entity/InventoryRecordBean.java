/*
 * Read-only stock record in which every field, including type and the amounts, is a string, so
 * compare type with equals and parse the amounts before arithmetic.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 库存记录; type 1 入库, 2 出库
 */
public class InventoryRecordBean {

    private String type;
    private String amount;
    private String availAmount;
    private String createTime;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getAvailAmount() {
        return availAmount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
