/*
 * Shows one service per row, labelled by its alias when it has one.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.CommitOrderServiceListBean;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<CommitOrderServiceListBean, BaseViewHolder> {
    public ServiceListAdapter( int layoutResId,  List<CommitOrderServiceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderServiceListBean item) {
        TextView tv_name = helper.getView(R.id.tv_service_name);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the name. An alias
        // "A" with name "B" shows "A".
        tv_name.setText(TextUtils.isEmpty(item.getAlias()) ? item.getName() : item.getAlias());
    }
}
