/*
 * Shows the page that confirms a certification was submitted. The title-bar back arrow only closes
 * this page. The "完成" text on the right closes this page and also asks the app manager to close
 * EnterpriseCertificationActivity and CertificationTypeActivity, so the user leaves the whole
 * certification flow at once. This page has no other click handling.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerCertificationResultsComponent;
import com.melridor.worthplatform.di.module.CertificationResultsModule;
import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;
import com.melridor.worthplatform.mvp.presenter.CertificationResultsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class CertificationResultsActivity extends MyBaseActivity<CertificationResultsPresenter> implements CertificationResultsContract.View{

    CommonTitleLayout common_title_view;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter.
        DaggerCertificationResultsComponent
                .builder()
                .appComponent(appComponent)
                .certificationResultsModule(new CertificationResultsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification_results;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("提交结果");
        common_title_view.setOnBackClickListener(view -> finish());
        TextView textView = common_title_view.getRightTextView();
        textView.setText("完成");
        // Sets the right-side text to a dark grey.
        textView.setTextColor(Color.parseColor("#333333"));
        common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the two calls below still run and remove the
                // earlier steps of the flow from the app manager.
                killMyself();
                // Gets the app component from the base context to reach the app manager, which
                // tracks the open activities.
                ArmsUtils.obtainAppComponentFromContext(getBaseContext()).appManager().killActivity(EnterpriseCertificationActivity.class);
                ArmsUtils.obtainAppComponentFromContext(getBaseContext()).appManager().killActivity(CertificationTypeActivity.class);
            }
        });
    }

    /**
     * Nothing on this page registers the activity as a click listener, so this is left empty.
     */
    @Override
    public void onViewClick(View view) {

    }

    /**
     * 启动一个 Activity
     */
    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        // Same as tapping back: only this page closes, and the earlier certification pages stay
        // open.
        finish();
    }
}
