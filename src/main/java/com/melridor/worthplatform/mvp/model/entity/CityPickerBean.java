/*
 * Three-level region tree for a linked wheel picker. Each level implements IPickerViewData and
 * returns its name as the picker text, and the outer and middle levels hold lists of children.
 * Reaching a county means indexing twice, as in
 * province.getChildren().get(i).getChildren().get(j).
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器数据 (assets/city.json): 省 -> 市 (CityBean) -> 区县 (CountryBean), 每级 id / name / children
 */
public class CityPickerBean implements IPickerViewData {
    private int id;
    private String name;
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the JSON node has no children key, so code that flattens the tree for the picker
     * needs to guard against it.
     */
    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean implements IPickerViewData {
        private int id;
        private String name;
        private List<CountryBean> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CountryBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Leaf level with no children list and no getName, so its label is reached only through
     * getPickerViewText.
     */
    public static class CountryBean implements IPickerViewData {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
