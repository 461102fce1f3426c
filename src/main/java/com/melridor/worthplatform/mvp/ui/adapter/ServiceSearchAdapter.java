/*
 * Shows each partner search result as a name and mobile number, and forwards taps on the result
 * row to the child-click callback.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.PartnerSearchBean;

import java.util.List;

public class ServiceSearchAdapter extends BaseQuickAdapter<PartnerSearchBean, BaseViewHolder> {
    public ServiceSearchAdapter( int layoutResId,  List<PartnerSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerSearchBean item) {
        TextView tv_info = helper.getView(R.id.tv_search_person_info);
        // Two spaces separate the parts: name "A" and mobile "B" render as "A  (B)". A null part
        // prints as "null" through string concatenation.
        tv_info.setText(item.getName() + "  (" + item.getMobile() + ")");
        helper.addOnClickListener(R.id.rl_search_result);


    }

}
