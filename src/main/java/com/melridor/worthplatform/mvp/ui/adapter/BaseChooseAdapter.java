/*
 * Renders a choice list where each row shows the option's name, and shows the selected mark only
 * when the bean reports itself selected.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.BaseChooseBean;

import java.util.List;

public class BaseChooseAdapter extends BaseQuickAdapter<BaseChooseBean, BaseViewHolder> {
    public BaseChooseAdapter(int layoutResId, @Nullable List<BaseChooseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseChooseBean item) {
        // Row-layout taps reach the host's child click listener; the host changes the selection by
        // updating the beans and refreshing.
        helper.setText(R.id.content, item.getName())
                .setVisible(R.id.selected, item.isSelected())
                .addOnClickListener(R.id.relativeLayout);
    }

}
