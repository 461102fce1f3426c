/*
 * Holds one region's name and code for a picker; the picker shows the name, and callers read the
 * code through its getter.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill.city;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 一个地区 (省, 市或区县): 名称和地区代码, 选择器里显示名称
 */
public class MCityBean implements IPickerViewData {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
