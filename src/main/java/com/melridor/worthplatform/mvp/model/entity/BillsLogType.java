/*
 * Read-only bill filter option that pairs a type string with its name, both filled by Gson.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 账单类型 (账单筛选)
 */
public class BillsLogType {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
