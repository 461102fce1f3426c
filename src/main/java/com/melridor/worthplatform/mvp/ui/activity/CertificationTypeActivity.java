/*
 * Lets the user pick a certification type and opens the shared enterprise-certification route with
 * an authType extra: 1 for the individual-business choice, 2 for the enterprise choice. The "规则说明"
 * text in the title bar asks mPresenter for system configuration. The answer comes back through
 * startWebView, which opens the web route with the returned url. mPresenter is injected in
 * setupActivityComponent before initData wires these listeners.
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
import com.melridor.worthplatform.di.component.DaggerCertificationTypeComponent;
import com.melridor.worthplatform.di.module.CertificationTypeModule;
import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;
import com.melridor.worthplatform.mvp.presenter.CertificationTypePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class CertificationTypeActivity extends MyBaseActivity<CertificationTypePresenter> implements CertificationTypeContract.View{

    CommonTitleLayout common_title_view;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which the rules button uses.
        DaggerCertificationTypeComponent
                .builder()
                .appComponent(appComponent)
                .certificationTypeModule(new CertificationTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_certification_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("认证类型");
        common_title_view.setOnBackClickListener(view -> finish());
        // The right-side text must be made visible here for the rules button to show.
        common_title_view.setRightVisible(true);
        common_title_view.getRightTextView().setText("规则说明");
        common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asynchronous: the page only opens once the view-contract callback startWebView
                // is called.
                mPresenter.getSysCnf();
            }
        });

        findViewById(R.id.individual_business).setOnClickListener(this);
        findViewById(R.id.enterprise).setOnClickListener(this);
    }

    @Override
    public void onViewClick(View view) {
        // Each tap gets a new bundle holding only the authType key; taps on views not listed below
        // start nothing.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.individual_business:
                // For example, tapping individual_business opens
                // "/activity/enterprise_certification" with authType = 1, and the enterprise
                // choice sends 2 to the same route.
                bundle.putInt("authType", 1);
                startActivity("/activity/enterprise_certification", bundle);
                break;
            case R.id.enterprise:
                bundle.putInt("authType", 2);
                startActivity("/activity/enterprise_certification", bundle);
                break;
        }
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
        // Only this page closes.
        finish();
    }

    @Override
    public void startWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url_key", url);
        bundle.putString("web_title_key", "规则说明");
        startActivity("/activity/web", bundle);
    }
}
