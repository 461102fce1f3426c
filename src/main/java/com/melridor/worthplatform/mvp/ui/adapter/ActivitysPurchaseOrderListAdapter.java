/*
 * Binds each purchase order to a row: it formats the creation time, fills in product name, unit
 * price, quantity, per-unit amount and paid total, loads the picture with Glide, and maps the
 * status code to a label and a color. The order-name view is made invisible on every row.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @description 订单列表适配器
 */
public class ActivitysPurchaseOrderListAdapter extends BaseQuickAdapter<ActivitysPurchaseOrderListBean, BaseViewHolder> {
  public ActivitysPurchaseOrderListAdapter(int layoutResId, @Nullable List<ActivitysPurchaseOrderListBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ActivitysPurchaseOrderListBean item) {
    // A new formatter is built on each bind. The creation time is read as epoch milliseconds and
    // shown in the device's default time zone, so a value of 0 prints as 1970-01-01 00:00 when
    // that zone is UTC.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String date = sdf.format(new Date(Long.valueOf(item.getCreateTime())));

    helper.setText(R.id.tv_order_time, date);
    helper.setText(R.id.tv_product_name, item.getProductName());
    helper.setText(R.id.tv_product_price, item.getUnitPrice());
    helper.setText(R.id.tv_product_quantity, "x" + item.getQuantity());
    helper.getView(R.id.tv_order_name).setVisibility(View.INVISIBLE);
    helper.setText(R.id.tv_amount, "/" + item.getAmount() + "台");
    helper.setText(R.id.tv_product_total_price, "合计：¥" + item.getPayAmount());

    ImageView imageView = helper.getView(R.id.iv_product_image);
    Glide
        .with(mContext)
        .load(item.getPicUrl())
        .into(imageView);

    TextView tv_order_status = helper.getView(R.id.tv_order_status);
    // Statuses "1" and "2" get amber labels and "3" gets red. Any other code falls back to the
    // same amber label as "1". The status must not be null, because equals is called on it.
    if (item.getStatus().equals("1")) {
      tv_order_status.setText("待发货");
      tv_order_status.setTextColor(Color.parseColor("#ffaa00"));
    } else if (item.getStatus().equals("2")) {
      tv_order_status.setText("待收货");
      tv_order_status.setTextColor(Color.parseColor("#ffaa00"));
    } else if (item.getStatus().equals("3")) {
      tv_order_status.setText("已完成");
      tv_order_status.setTextColor(Color.parseColor("#ff3c32"));
    } else {
      tv_order_status.setText("待发货");
      tv_order_status.setTextColor(Color.parseColor("#ffaa00"));
    }
  }
}
