/*
 * Ties a row layout to a raw, untyped list but binds nothing, so every row shows the layout as
 * inflated.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MachineActivityOrderListAdapter extends BaseQuickAdapter {



    public MachineActivityOrderListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
