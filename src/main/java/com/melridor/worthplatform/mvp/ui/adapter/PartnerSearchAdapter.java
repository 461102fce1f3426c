/*
 * Binds person search results as one line of text: either the real name or an unverified marker,
 * followed by the mobile number in parentheses. It also registers the result row for child click
 * events, so taps reach the adapter's item child click listener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.PersonSearchBean;

import java.util.List;

public class PartnerSearchAdapter extends BaseQuickAdapter<PersonSearchBean, BaseViewHolder> {


    public PartnerSearchAdapter(int layoutResId, List<PersonSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonSearchBean item) {
        TextView userInfoTxt = helper.getView(R.id.tv_search_person_info);
        // Status 0 means the person has no real-name verification, so "未实名" replaces the name. Any
        // other status shows the real name, giving text of the form "name  (mobile)".
        if (item.getStatus() == 0) {
            userInfoTxt.setText("未实名  (" + item.getMobile() + ")");
        } else {
            userInfoTxt.setText(item.getRealname() + "  (" + item.getMobile() + ")");
        }

        // 添加子视图点击事件
        helper.addOnClickListener(R.id.rl_search_result);
    }


}
