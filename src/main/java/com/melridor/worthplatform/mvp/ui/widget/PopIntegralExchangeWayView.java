/*
 * Shows a product popup where the user picks how to pay with points. initView, run by the base
 * constructor, binds the product views and the two choice buttons. upData fills in the name, price
 * and picture. Choosing a way dismisses the popup and then passes "1" for wallet or "2" for
 * flexible points to the callback.
 */
package com.melridor.worthplatform.mvp.ui.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melridor.worthplatform.R;

/**
 * 积分兑换方式选择 (底部弹出): 展示产品, 选择钱包积分 (回调 "1") 或灵活积分 (回调 "2") 后关闭
 */
public class PopIntegralExchangeWayView extends BasePopupView {

    private ImageView iv_pop_product_image;
    private TextView tv_pop_product_name;
    private TextView tv_pop_product_price;
    private SelectCallback selectCallback;

    public PopIntegralExchangeWayView(Context context) {
        super(context);
    }

    @Override
    public int getMenuView() {
        return R.layout.pop_integral_exchange_way;
    }

    @Override
    public void initView() {
        iv_pop_product_image = (ImageView) findViewById(R.id.iv_pop_product_image);
        tv_pop_product_name = (TextView) findViewById(R.id.tv_pop_product_name);
        tv_pop_product_price = (TextView) findViewById(R.id.tv_pop_product_price);
        findViewById(R.id.tv_way_wallet).setOnClickListener(v -> select("1"));
        findViewById(R.id.tv_way_flexible).setOnClickListener(v -> select("2"));
        // Cancel closes the popup without calling the callback.
        findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> dismiss());
    }

    private void select(String flag) {
        // Dismisses before reporting, so the callback runs with the popup already closed and the
        // window alpha restored.
        dismiss();
        if (selectCallback != null) {
            selectCallback.reuslt(flag);
        }
    }

    public void setResultCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * 刷新产品名称、价格和图片
     */
    public void upData(String name, String price, String picture) {
        tv_pop_product_name.setText(name);
        tv_pop_product_price.setText(price);
        // Glide loads the picture into the image view using the context passed to the constructor.
        Glide.with(mContext).load(picture).into(iv_pop_product_image);
    }

    public interface SelectCallback {
        void reuslt(String result);
    }
}
