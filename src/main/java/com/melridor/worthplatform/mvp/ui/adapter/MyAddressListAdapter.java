/*
 * Binds each address entry to a row that shows the receiver name, mobile number and full address.
 * A check icon marks the default address. Taps on the row's areas are passed on through the
 * adapter's child-click listener rather than handled here.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;

import java.util.List;

public class MyAddressListAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

    public MyAddressListAdapter(int layoutResId, List<AddressInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean bean) {
        ((TextView)helper.getView(R.id.tv_address_name)).setText(bean.getReceiveName());
        ((TextView)helper.getView(R.id.tv_address_mobile)).setText(bean.getMobile());
        ((TextView)helper.getView(R.id.tv_address_full)).setText(bean.getFullAddr());
        // A default flag of 0 shows the unselected icon and any other value shows the selected
        // one. Both branches set the image, so a recycled row never keeps the previous icon.
        if(bean.getBDefault()==0){
            ((ImageView)helper.getView(R.id.iv_address_check)).setImageResource(R.mipmap.icon_list_unselected);
        }else {
            ((ImageView)helper.getView(R.id.iv_address_check)).setImageResource(R.mipmap.icon_list_select);
        }
        // Taps on the check icon and the delete, edit and info areas reach the adapter's
        // item-child click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.iv_address_check)
                .addOnClickListener(R.id.rl_address_delete)
                .addOnClickListener(R.id.rl_address_edit)
                .addOnClickListener(R.id.rl_address_info);
    }
}
