/*
 * Shows each activity's image from getShowurl in its row via Glide, rounded to a 26-pixel corner
 * radius. The image is registered as a clickable child, so taps reach the adapter's child-click
 * listener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ActList;

import java.util.List;

public class GiftBagActListAdapter extends BaseQuickAdapter<ActList, BaseViewHolder> {

    public GiftBagActListAdapter(int layoutResId, List<ActList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActList item) {

        ImageView ivActImage = helper.getView(R.id.iv_act_image);

        // bitmapTransform applies only the rounding, and the radius is in bitmap pixels rather
        // than dp, so the corners look different at different screen densities.
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(26));
        Glide.with(mContext)
                .load(item.getShowurl())
                .apply(transform)
                .into(ivActImage);

        helper.addOnClickListener(R.id.iv_act_image);
    }
}
