// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout): supplies the tag views of a TagFlowLayout from a list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }
}
