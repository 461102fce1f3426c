/*
 * Shows the result screen after a merchant transfer and sends the user on to the client list. Both
 * the header's back arrow and the see-log text open the client list by route path instead of
 * closing this screen. The presenter is injected here but never called.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerTransferMerchantSucComponent;
import com.melridor.worthplatform.di.module.TransferMerchantSucModule;
import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;
import com.melridor.worthplatform.mvp.presenter.TransferMerchantSucPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

public class TransferMerchantSucActivity extends MyBaseActivity<TransferMerchantSucPresenter> implements TransferMerchantSucContract.View {

    private HeaderView headerview;
    private ImageView imgvActivityPresentResultState;
    private TextView tvActivityPresentResultState;
    private TextView tvActivityPresentResultSeeLog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds this screen's component from the app-wide component plus a module wrapping this
        // view, then injects the presenter.
        DaggerTransferMerchantSucComponent
                .builder()
                .appComponent(appComponent)
                .transferMerchantSucModule(new TransferMerchantSucModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_merchant_suc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All views are looked up here, because initView only returns the layout id.
        headerview = findViewById(R.id.headerview);
        imgvActivityPresentResultState = findViewById(R.id.imgv_activity_present_result_state);
        tvActivityPresentResultState = findViewById(R.id.tv_activity_present_result_state);
        tvActivityPresentResultSeeLog = findViewById(R.id.tv_activity_present_result_see_log);
        // The activity is the click listener; onViewClick matches the see-log text by its id.
        tvActivityPresentResultSeeLog.setOnClickListener(this);
        headerview.setHeadBackground(Color.rgb(255, 255, 255));
        headerview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                // Back opens the client list rather than calling finish.
                startActivity("/activity/my_client_list");
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_activity_present_result_see_log) {
            startActivity("/activity/my_client_list");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent, then starts it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
