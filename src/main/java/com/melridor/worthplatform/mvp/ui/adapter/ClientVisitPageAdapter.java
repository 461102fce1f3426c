/*
 * Supplies list rows for ClientVisitBean items, each inflated from the layout id passed in.
 * convert finds the row's root layout, round photo view and five text views by id inside that row.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ClientVisitBean;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;

import java.util.List;

public class ClientVisitPageAdapter extends BaseQuickAdapter<ClientVisitBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout and data the list the base adapter shows, one row per element.
     */
    public ClientVisitPageAdapter(int layoutResId, List<ClientVisitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientVisitBean item) {

        // Every id looked up below must be present in that row layout.
        RelativeLayout rlVisitRoot = helper.getView(R.id.rl_visit_root);

        CircleImageView civVisitPhoto = helper.getView(R.id.iv_visit_photo);

        TextView tvVisitName = helper.getView(R.id.tv_visit_name);

        TextView tvVisitCount = helper.getView(R.id.tv_visit_count);

        TextView tvVisitUnit = helper.getView(R.id.tv_visit_unit);

        TextView tvVisitMoney = helper.getView(R.id.tv_visit_money);

        TextView tvVisitMonty = helper.getView(R.id.tv_visit_month);

    }
}
