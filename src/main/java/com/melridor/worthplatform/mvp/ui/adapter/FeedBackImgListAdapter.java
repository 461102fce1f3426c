/*
 * Lays out feedback images as square tiles sized so four fit across the screen. Each image string
 * is loaded with Glide, and a delete icon is exposed as a clickable child.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;

import java.util.List;

public class FeedBackImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedBackImgListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int screenWidth = ArmsUtils.getScreenWidth(mContext);
        //减去外边为16，间距为16的宽和高
        int width = (screenWidth - ArmsUtils.dip2px(mContext, 16) * 5) / 4;

        RelativeLayout rlRoot = helper.getView(R.id.rl_feedback_item_root);
        ViewGroup.LayoutParams layoutParams = rlRoot.getLayoutParams();
        // The root adds 16dp of width and 6dp of height around the square image, so with 48 and 18
        // px it becomes 258 by 228.
        layoutParams.width = ArmsUtils.dip2px(mContext, 16) + width;
        layoutParams.height = ArmsUtils.dip2px(mContext, 6) + width;
        rlRoot.setLayoutParams(layoutParams);

        ImageView imageView = helper.getView(R.id.iv_img_feed);
        // The cast requires the image's parent to be a RelativeLayout; any other parent throws a
        // ClassCastException.
        RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        viewLayoutParams.width = width;
        viewLayoutParams.height = width;
        imageView.setLayoutParams(viewLayoutParams);

        Glide.with(mContext)
                .load(item)
                .apply(new RequestOptions().placeholder(R.mipmap.product_default))
                .into(imageView);
        //删除
        helper.addOnClickListener(R.id.iv_img_delete);
    }
}
