/*
 * Mutable row model for a choose popup, with a setter for every field so rows can be built from
 * other list data and marked again later. lastName and lastCode carry the parent level's name and
 * code next to the row's own, so a chosen row can be traced back one level.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 选择弹窗 (BaseChoosePopup) 中的一行: 名称, 编码, 联行号, 上一级的名称和编码, 是否选中
 */
public class BaseChooseBean {
    private String name;
    private String code;
    private String unionCode;
    private String lastName;
    private String lastCode;
    /**
     * Starts false. The flag lives on each row, so clearing the selection on other rows is left to
     * whoever toggles it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnionCode() {
        return unionCode;
    }

    public void setUnionCode(String unionCode) {
        this.unionCode = unionCode;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastCode() {
        return lastCode;
    }

    public void setLastCode(String lastCode) {
        this.lastCode = lastCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
