/*
 * Holds one supported bank as Gson fills it, and gives its name to the wheel picker through
 * getPickerViewText.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 支持的银行, 选择器里显示名称
 */
public class BankBean implements IPickerViewData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
