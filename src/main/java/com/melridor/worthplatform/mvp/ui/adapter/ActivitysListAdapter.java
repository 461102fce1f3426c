/*
 * Binds each activity entry to a product row: it loads the picture with Glide, fills in the name,
 * price, keywords and a per-unit count, and styles the buy button from the entry's start and end
 * flags. The host learns of taps on the buy button and on the product-info area through the child
 * click listeners registered at the end of each bind.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ActivitysListBean;

import java.util.List;

/**
 * @description 活动列表适配器
 */
public class ActivitysListAdapter extends BaseQuickAdapter<ActivitysListBean, BaseViewHolder> {
  public ActivitysListAdapter(int layoutResId, @Nullable List<ActivitysListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ActivitysListBean item) {
    ImageView imageView = helper.getView(R.id.iv_product_image);
    Glide
        .with(mContext)
        .load(item.getPicUrl())
        .into(imageView);
    helper.setText(R.id.tv_product_name, item.getName());
    helper.setText(R.id.tv_product_price, item.getUnitPrice());
    helper.setText(R.id.tv_sub_name, item.getKeywords());
    // The count label is a slash, then the amount, then the unit character, so an amount of 5
    // shows as "/5台".
    helper.setText(R.id.tv_count, "/" + item.getAmount() + "台");

    // Every bind first resets the button to the gray look. Rows are recycled, so without this
    // reset a row could keep the red styling of a buyable entry bound to it earlier. Only the
    // buyable branch then turns the button red.
    TextView tv_buy = helper.getView(R.id.tv_buy);
    tv_buy.setTextColor(Color.parseColor("#666666"));
    tv_buy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_right_gray));
    // An ended activity wins over the start flag; only when both flags are not "0" does the row
    // become buyable. A null flag counts as not "0".
    if ("0".equals(item.getEndstatus())) {
      helper.setText(R.id.tv_buy, "活动已结束");
    } else {
      if ("0".equals(item.getStartstatus())) {
        helper.setText(R.id.tv_buy, "活动未开始");
      } else {
        helper.setText(R.id.tv_buy, "购买");
        tv_buy.setTextColor(Color.parseColor("#ff3c32"));
        tv_buy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_right_angle));
      }
    }

    helper.addOnClickListener(R.id.tv_buy);
    helper.addOnClickListener(R.id.rl_product_info);
  }
}
