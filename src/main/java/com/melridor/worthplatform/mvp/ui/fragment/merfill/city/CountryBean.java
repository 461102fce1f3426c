/*
 * Holds the data for a three-level picker as three lists of MCityBean at growing depth: a flat
 * list, a list of lists, and a list of lists of lists. Each getter returns a new empty ArrayList
 * while its field is unset, so callers never get null, but items added to that empty list are not
 * stored in the bean.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill.city;

import java.util.ArrayList;
import java.util.List;

public class CountryBean {
    private List<MCityBean> options1Items;
    /**
     * Nothing here checks that the three depths line up with each other; their shape is whatever
     * the setters were given.
     */
    private List<List<MCityBean>> options2Items;
    private List<List<List<MCityBean>>> options3Items;

    public List<MCityBean> getOptions1Items() {
        if (options1Items == null) {
            return new ArrayList<>();
        }
        return options1Items;
    }

    public void setOptions1Items(List<MCityBean> options1Items) {
        this.options1Items = options1Items;
    }

    public List<List<MCityBean>> getOptions2Items() {
        if (options2Items == null) {
            return new ArrayList<>();
        }
        return options2Items;
    }

    public void setOptions2Items(List<List<MCityBean>> options2Items) {
        this.options2Items = options2Items;
    }

    public List<List<List<MCityBean>>> getOptions3Items() {
        if (options3Items == null) {
            return new ArrayList<>();
        }
        return options3Items;
    }

    public void setOptions3Items(List<List<List<MCityBean>>> options3Items) {
        this.options3Items = options3Items;
    }

}
