/*
 * Supplies list rows for ClientQualityBean items, each inflated from the layout id passed in.
 * convert finds the row's root layout, round photo view and five text views by id inside that row.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ClientQualityBean;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;

import java.util.List;

public class ClientQualityPageAdapter extends BaseQuickAdapter<ClientQualityBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout and data the list the base adapter shows, one row per element.
     */
    public ClientQualityPageAdapter(int layoutResId, List<ClientQualityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientQualityBean item) {

        // Every id looked up below must be present in that row layout.
        RelativeLayout rlQualityRoot = helper.getView(R.id.rl_quality_root);

        CircleImageView civQualityPhoto = helper.getView(R.id.iv_quality_photo);

        TextView tvQualityName = helper.getView(R.id.tv_quality_name);

        TextView tvQualityCount = helper.getView(R.id.tv_quality_count);

        TextView tvQualityUnit = helper.getView(R.id.tv_quality_unit);

        TextView tvQualityMoney = helper.getView(R.id.tv_quality_money);

        TextView tvQualityMonty = helper.getView(R.id.tv_quality_month);

    }
}
