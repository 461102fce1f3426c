/*
 * Shows one product that can be exchanged for points and starts an order for it from the point
 * balances the caller passed in. initData reads the "goldInfoList" extra and binds the views. Each
 * onResume then asks the presenter for products of that list's gold type. setProductData fills the
 * page from the first product and, when the extra was present, calls setAllGold to set both
 * balances and the button state. The purchase click reads myGold, flexibleGold and infoBean, so it
 * relies on those two methods having run first. A tagged EventBus event closes the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerMachinePurchaseComponent;
import com.melridor.worthplatform.di.module.MachinePurchaseModule;
import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;
import com.melridor.worthplatform.mvp.model.entity.GoldInfo;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;
import com.melridor.worthplatform.mvp.presenter.MachinePurchasePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;
import com.melridor.worthplatform.mvp.ui.widget.PopIntegralExchangeWayView;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class MachinePurchaseActivity extends MyBaseActivity<MachinePurchasePresenter> implements MachinePurchaseContract.View {
    private RelativeLayout rl_product_price_info;
    private TextView tv_money_symbol;
    private TextView tv_machine_price;
    private TextView tv_max_quantity;
    private TextView tv_product_info_title;
    private TextView tv_product_info_content;
    private TextView tv_product_warn_title;
    private TextView tv_product_name;

    private ImageView iv_product_image;
    private Button btn_machine_purchase;
    private CustomScrollView csl_purchase;

    private CommonTitleLayout common_title_view;

    private PopIntegralExchangeWayView popIntegralExchangeWayView;


    private int purchaseCount = 1;
    /**
     * Wallet point balance, set by setAllGold from getCommonNum; as an Integer it stays null until
     * then, and the purchase click unboxes it.
     */
    private Integer myGold;
    /**
     * Flexible point balance, set by setAllGold from getActivityNum; together with myGold it
     * decides which payment path the click takes.
     */
    private Integer flexibleGold;
    /**
     * Product on display: the first entry of the latest list passed to setProductData, and the
     * Parcelable sent to the order screen.
     */
    private ProductInfoBean infoBean;

    /**
     * Point type and balances from the "goldInfoList" extra; its gold type filters the product
     * request and its counts feed setAllGold.
     */
    private GoldInfo.GoldInfoList goldInfoList;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMachinePurchaseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .machinePurchaseModule(new MachinePurchaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_purchase; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no such extra this stays null, and both onResume and setProductData check for that.
        goldInfoList = (GoldInfo.GoldInfoList) getIntent().getSerializableExtra("goldInfoList");
        bindViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so product and balances are fetched again after coming back from
        // the order screen; a null type is sent when no extra was given.
        mPresenter.getProductInfo(goldInfoList == null ? null : goldInfoList.getGoldType());    //获取产品列表
    }

    @Override
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_machine_purchase) {
            InputUtils.closeInput(this, getCurrentFocus());
            // Only when both balances are positive does the user pick the pay way in a bottom
            // popup; otherwise the choice is made below.
            boolean isCanPurchase = myGold > 0 && flexibleGold > 0;  //钱包积分和灵活积分都大于0时，从底部弹出选择框
            if (isCanPurchase) {
                // The popup and its callback are built on the first such click and reused
                // afterwards.
                if (popIntegralExchangeWayView == null) {
                    popIntegralExchangeWayView = new PopIntegralExchangeWayView(this);
                    popIntegralExchangeWayView
                            .setResultCallback(new PopIntegralExchangeWayView.SelectCallback() {
                                @Override
                                public void reuslt(String result) {
                                    //回调 flag 值 1 是钱包积分支付，其他是灵活积分支付
                                    int flag = Integer.parseInt(result);
                                    // The chosen way decides which balance goes out as
                                    // "available_gold_key": flag 1 sends myGold, flag 2 sends
                                    // flexibleGold, and the flag itself goes out as "pay_way_key".
                                    Bundle args = new Bundle();
                                    args.putParcelable(RouterParamKeys.PRODUCT_INFO_KEY, infoBean);
                                    if (flag == 1) {
                                        args.putInt("available_gold_key", myGold);
                                    } else {
                                        args.putInt("available_gold_key", flexibleGold);
                                    }
                                    args.putInt("pay_way_key", flag);
                                    ARouter.getInstance().build("/activity/commit_product_order").with(args).navigation();
                                }
                            });
                }
                popIntegralExchangeWayView.setShowmast(true);
                popIntegralExchangeWayView.showPopWindowBoutton(common_title_view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // The popup gets the current product's name, price and picture string each time it
                // is shown, so it matches the latest setProductData.
                popIntegralExchangeWayView.upData(infoBean.getName(), infoBean.getPrice(), infoBean.getPicture().toString());
            } else {
                // With no points at all the user only sees a message and no order screen opens.
                if (myGold == 0 && flexibleGold == 0) {
                    showMessage("暂无可用积分!");
                } else {
                    // Whichever balance is positive is sent with its pay way; for example myGold 0
                    // and flexibleGold 50 sends 50 with pay way 2.
                    Bundle args = new Bundle();
                    args.putParcelable(RouterParamKeys.PRODUCT_INFO_KEY, infoBean);
                    if (myGold > 0) {
                        args.putInt("available_gold_key", myGold);
                        args.putInt("pay_way_key", 1);
                    }
                    if (flexibleGold > 0) {
                        args.putInt("available_gold_key", flexibleGold);
                        args.putInt("pay_way_key", 2);
                    }
                    ARouter.getInstance().build("/activity/commit_product_order").with(args).navigation();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // Tapping the scroll container hides the soft keyboard.
        if (viewId == R.id.csl_purchase) {
            InputUtils.closeInput(this, getCurrentFocus());
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Any EventBus post with this tag closes the screen; the result code is not used.
     */
    @Subscriber(tag = "FINISH_MACHINE_PURCHASE_ACTIVITY")
    public void finishMachinePurchase(int resultCode) {
        killMyself();
    }

    @Override
    public void setProductData(List<ProductInfoBean> productinfo) {
        // An empty list leaves the page and infoBean unchanged.
        if (productinfo.size() == 0) return;
        infoBean = productinfo.get(0);   // 获取产品列表第一个
        // Concatenating with an empty string turns the price into text.
        tv_machine_price.setText("" + infoBean.getPrice());
        tv_product_info_content.setText(infoBean.getDetail());
        tv_product_name.setText(infoBean.getName());
        // The image loads only when there is a picture; its string form is what Glide loads.
        if (infoBean.getPicture() != null) {
            Glide.with(this).load(productinfo.get(0).getPicture().toString()).into(iv_product_image);
        }
        // setAllGold divides by infoBean's unit cost, so it runs only after infoBean is set, and
        // only when the extra was given.
        if (goldInfoList != null) {
            setAllGold(goldInfoList);
        }
    }

    /**
     * 设置 所有积分 信息
     */
    public void setAllGold(GoldInfo.GoldInfoList goldInfoList) {

        // Stores the balances that the purchase click later reads.
        myGold = goldInfoList.getCommonNum();
        flexibleGold = goldInfoList.getActivityNum();
        // Integer division gives how many units each balance covers on its own; for example 250
        // wallet points at a cost of 100 gives 2, and 90 flexible points gives 0.
        int countGold = myGold / infoBean.getGold();
        int countFlexibleGold = flexibleGold / infoBean.getGold();
        // The button is disabled only when neither balance alone covers one unit; the balances are
        // not pooled, so 60 and 60 against a cost of 100 disables it.
        if (countGold < 1 && countFlexibleGold < 1) {
            btn_machine_purchase.setEnabled(false);
        } else {
            btn_machine_purchase.setEnabled(true);
        }
        // The title is the point type's name followed by the exchange suffix.
        common_title_view.setTitle(goldInfoList.getName() + "兑换");
        // The format string receives, in order, the type name, the sum of both balances, the
        // wallet balance and the flexible balance; for example 30 and 20 give a total of 50.
        tv_max_quantity.setText(String.valueOf(String.format(getResources().getString(R.string.machine_purchase_available_texts), goldInfoList.getName(), "" + (flexibleGold + myGold), "" + myGold, "" + flexibleGold)));
    }


    /**
     * Looks up every view the page uses and wires the purchase button, the back action and the
     * scroll touch listener.
     */
    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        rl_product_price_info = (RelativeLayout) findViewById(R.id.rl_product_price_info);
        tv_money_symbol = (TextView) findViewById(R.id.tv_money_symbol);
        tv_machine_price = (TextView) findViewById(R.id.tv_machine_price);
        tv_max_quantity = (TextView) findViewById(R.id.tv_max_quantity);
        tv_product_info_title = (TextView) findViewById(R.id.tv_product_info_title);
        tv_product_info_content = (TextView) findViewById(R.id.tv_product_info_content);
        tv_product_warn_title = (TextView) findViewById(R.id.tv_product_warn_title);

        btn_machine_purchase = (Button) findViewById(R.id.btn_machine_purchase);
        btn_machine_purchase.setOnClickListener(this);
        common_title_view.setOnBackClickListener(v -> finish());

        iv_product_image = (ImageView) findViewById(R.id.iv_product_image);
        csl_purchase = (CustomScrollView) findViewById(R.id.csl_purchase);
        csl_purchase.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on touch down; returning false lets the scroll view still
                // handle the gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    InputUtils.closeInput(MachinePurchaseActivity.this, getCurrentFocus());
                }
                return false;
            }
        });

    }

}
