/*
 * Shows one gift-package product and lets the user go on to order confirmation. On start it reads
 * the goods id, institution id and two status flags from the intent, and asks the presenter for
 * goods info. The reply arrives in `updataUI`, which stores the bean and fills the views. The
 * purchase button is shown only when both status flags are "1". A tap forwards the bean and ids to
 * the confirm-order route. An `end_the_transaction` event closes the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerActivitysGiftPackageDetailsComponent;
import com.melridor.worthplatform.di.module.ActivitysGiftPackageDetailsModule;
import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;
import com.melridor.worthplatform.mvp.presenter.ActivitysGiftPackageDetailsPresenter;

import org.simple.eventbus.Subscriber;

public class ActivitysGiftPackageDetailsActivity extends MyBaseActivity<ActivitysGiftPackageDetailsPresenter> implements ActivitysGiftPackageDetailsContack.View {

    private ImageView iv_product_image;
    private TextView tv_product_name, tv_machine_price, tv_count, tv_product_info_title, tv_product_info_content;
    private String goodsID, firstInstitutionId, mStartstatus, mEndstatus;
    /**
     * Null until `updataUI` runs; the purchase handler relies on that to detect a missing reply.
     */
    GiftPackageDetailsBean mBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivitysGiftPackageDetailsComponent
                .builder()
                .appComponent(appComponent)
                .activitysGiftPackageDetailsModule(new ActivitysGiftPackageDetailsModule(this))
                .build()
                .inect(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        findViewById(R.id.btn_machine_purchase).setOnClickListener(this);
        iv_product_image = findViewById(R.id.iv_product_image);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_machine_price = findViewById(R.id.tv_machine_price);
        tv_count = findViewById(R.id.tv_count);
        tv_product_info_title = findViewById(R.id.tv_product_info_title);
        tv_product_info_content = findViewById(R.id.tv_product_info_content);
        goodsID = getIntent().getStringExtra("activitys_goods_id");
        firstInstitutionId = getIntent().getStringExtra("activitys_goods_firstInstitutionId");
        // The list screen puts start status in `bundle2` and end status in `bundle3`, so these two
        // names are crossed. Only equality of both with "1" is tested, so the result is the same.
        mEndstatus = getIntent().getStringExtra("bundle2");
        mStartstatus = getIntent().getStringExtra("bundle3");
        // The request is sent before the button visibility is set; `updataUI` later fills the
        // views and does not touch the button.
        mPresenter.getGoodsInfo(goodsID, firstInstitutionId);

        // `TextUtils.equals` accepts null, so a missing flag simply hides the button.
        if (TextUtils.equals(mStartstatus, "1") && TextUtils.equals(mEndstatus, "1")) {
            findViewById(R.id.btn_machine_purchase).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_machine_purchase).setVisibility(View.GONE);
        }

    }

    @Override
    public void updataUI(GiftPackageDetailsBean bean) {
        this.mBean = bean;
        Glide.with(this).load(bean.getPicUrl()).into(iv_product_image);
        // Example: an amount of 10 shows "/10台".
        tv_count.setText("/" + bean.getAmount() + "台");
        tv_product_name.setText(bean.getName());
        tv_machine_price.setText(bean.getUnitPrice());
        tv_product_info_content.setText(bean.getRemark());
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_purchase:
                // A tap before the goods info arrives, or after it failed, shows a toast instead
                // of navigating.
                if (mBean == null) {
                    TipUtils.showToast("礼包详情获取失败，请稍后在试");
                    return;
                }

                // This is the same bundle layout `ActivitysListActivity.setGoodsDetails` builds:
                // `goodsID` goes in both `bundle2` and `bundle4`, and `bundle3` forwards the
                // activity id this screen received as `bundle1`.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle1", mBean);
                bundle.putSerializable("bundle2", goodsID);
                bundle.putSerializable("bundle3", getIntent().getStringExtra("bundle1"));
                bundle.putSerializable("bundle4", goodsID);
                bundle.putSerializable("bundle5", mBean.getStaFlag());
                ARouter.getInstance().build("/activity/activitys_confirm_order_activity").with(bundle).navigation();
                break;
        }

    }

    /**
     * Runs when any component posts the `end_the_transaction` tag, finishing this screen whatever
     * flag value is sent.
     */
    @Subscriber(tag = "end_the_transaction")
    public void entTheTransaction(int flag) {
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gitf_package_details;
    }

}
