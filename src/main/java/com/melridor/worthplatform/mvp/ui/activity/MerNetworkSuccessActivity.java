/*
 * Confirmation screen shown after a merchant's network-entry application succeeds. Its only
 * interaction is the tvSubTitle view. Tapping it broadcasts a "FINISH_MER_ENTER" event over
 * EventBus to subscribers registered on that tag, then closes this screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMerNetworkSuccessComponent;
import com.melridor.worthplatform.di.module.MerNetworkSuccessModule;
import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;
import com.melridor.worthplatform.mvp.presenter.MerNetworkSuccessPresenter;

import org.simple.eventbus.EventBus;

public class MerNetworkSuccessActivity extends MyBaseActivity<MerNetworkSuccessPresenter> implements MerNetworkSuccessContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMerNetworkSuccessComponent.builder()
                .appComponent(appComponent)
                .merNetworkSuccessModule(new MerNetworkSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mer_netwok_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        findViewById(R.id.tvSubTitle).setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view) {
        // Clicks on any other view fall through with no effect.
        switch (view.getId()) {
            case R.id.tvSubTitle:
                // The payload is the integer 0. Subscribers are matched by the tag string, so it
                // must stay identical on the sending and receiving sides.
                EventBus.getDefault().post(0,"FINISH_MER_ENTER");
                finish();
                break;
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
}
