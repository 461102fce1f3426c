/*
 * Binds one service-sheet row with its icon, name and last check time. Taps on the row container
 * are reported through the adapter's child-click callback.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ServiceSheet;

import java.util.List;

public class ServiceOrderActListAdapter extends BaseQuickAdapter<ServiceSheet, BaseViewHolder> {



    public ServiceOrderActListAdapter( int layoutResId,  List<ServiceSheet> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSheet item) {
        ImageView imageView = helper.getView(R.id.iv_act_image);
        TextView textView = helper.getView(R.id.name);
        TextView lasttime = helper.getView(R.id.lasttime);
        // An empty icon skips loading and clears the view, so a recycled row shows no earlier icon.
        if(!TextUtils.isEmpty(item.getIcon())){
            Glide.with(mContext).load(item.getIcon()).into(imageView);
        } else {
            Glide.with(mContext).clear(imageView);
        }
        textView.setText(item.getName());

        // Only a null check time shows the "暂无记录" placeholder; an empty string is set as it is.
        if(item.getCheckTime()==null){
            lasttime.setText("暂无记录");
        } else {
            // Uses the TextView overload that also takes a buffer type, passed here as null.
            lasttime.setText(item.getCheckTime(),null);
        }

        // Registering the container lets the hosting screen receive row taps through the
        // child-click listener.
        helper.addOnClickListener(R.id.linear);
    }


}
