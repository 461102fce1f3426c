/*
 * Screen bound to the activity_machine_scan_result layout, with its presenter wired by the Dagger
 * component. It loads no data and handles no clicks, so the page shows only what the layout
 * defines; launchActivity starts a given intent and killMyself finishes the screen.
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
import com.melridor.worthplatform.di.component.DaggerMachineScanResultComponent;
import com.melridor.worthplatform.di.module.MachineScanResultModule;
import com.melridor.worthplatform.mvp.contract.MachineScanResultContract;
import com.melridor.worthplatform.mvp.presenter.MachineScanResultPresenter;

public class MachineScanResultActivity extends MyBaseActivity<MachineScanResultPresenter> implements MachineScanResultContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view, linking it to the presenter the
        // component builds.
        DaggerMachineScanResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .machineScanResultModule(new MachineScanResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_scan_result; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onViewClick(View view) {

    }
}
