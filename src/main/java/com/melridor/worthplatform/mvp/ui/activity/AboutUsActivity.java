/*
 * Shows the about-us screen: the app version, links to an introduction page, an app-detail page,
 * account cancellation and an update check, plus two tips that open the agreement and privacy
 * pages. Dagger injection supplies mPresenter, which initData needs for the version text and for
 * requesting agreement data. That agreement data comes back through setAgreementEdition into
 * protocolBean. The two tip handlers read protocolBean, so until it holds a non-empty number they
 * request it again and ask the user to retry. showUpdateApk turns an update response into a dialog
 * whose cancel options depend on whether the update is forced.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.AppInnerDownLoder;
import com.melridor.worthplatform.app.utils.ProtocolUtils;
import com.melridor.worthplatform.di.component.DaggerAboutUsComponent;
import com.melridor.worthplatform.di.module.AboutUsModule;
import com.melridor.worthplatform.mvp.contract.AboutUsContract;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.UpdateApkBean;
import com.melridor.worthplatform.mvp.presenter.AboutUsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

/**
 * <p>描述：关于我们</p>
 */
public class AboutUsActivity extends MyBaseActivity<AboutUsPresenter> implements AboutUsContract.View {
    private HeaderView mHeaderview;
    private RelativeLayout mRlActivityAboutUsIntroduce;

    private RelativeLayout mRlActivityAboutUsEncourage;

    private RelativeLayout mRlActivityAboutUsUpdate;
    private TextView mTvActivityAboutUsVersion;
    private RelativeLayout cancellation_account;
    private TextView tv_agreement_tip;
    private TextView tv_privacy_tips;


    /**
     * Starts as an empty bean, not null, so a tap before the agreement data arrives takes the
     * retry branch instead of failing.
     */
    private ProtocolBean protocolBean = new ProtocolBean();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    /**
     * This injection sets mPresenter, which initData calls right away; if it has not run, those
     * calls fail.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        mRlActivityAboutUsIntroduce = findViewById(R.id.rl_activity_about_us_introduce);
        mRlActivityAboutUsEncourage = findViewById(R.id.rl_activity_about_us_encourage);
        mRlActivityAboutUsUpdate = findViewById(R.id.rl_activity_about_us_update);
        mTvActivityAboutUsVersion = findViewById(R.id.tv_activity_about_us_version);
        cancellation_account = (RelativeLayout) findViewById(R.id.cancellation_account);
        // Sets a plain white header background, given as RGB 255,255,255.
        mHeaderview.setHeadBackground(Color.rgb(255, 255, 255));

        // Prefixes the presenter's version name, so a version name of 2.1.0 is shown as 当前版本2.1.0.
        String versionName = "当前版本" + mPresenter.getVersionName(this);
        mTvActivityAboutUsVersion.setText(versionName);
        tv_agreement_tip = findViewById(R.id.tv_agreement_tip);
        // The activity itself is the click listener here, so taps on both tips are handled in
        // onViewClick by view id.
        tv_agreement_tip.setOnClickListener(this);
        tv_privacy_tips = findViewById(R.id.tv_privacy_tips);
        tv_privacy_tips.setOnClickListener(this);

        initListener();
        // Requests the agreement data when the screen opens, so that protocolBean is usually
        // filled before the user taps a tip.
        mPresenter.getAgreementEdition();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_activity_about_us_introduce:
                Bundle bundle = new Bundle();
                // Unlike the two tip cases below, this one passes a type code and a title instead
                // of a URL.
                bundle.putInt("web_type_key", 5);
                bundle.putString("web_title_key", "介绍");
                startActivity("/activity/web", bundle);
                break;
            case R.id.rl_activity_about_us_encourage:

                mPresenter.launchAppDetail(AboutUsActivity.this, getPackageName(), "");

                break;
            case R.id.cancellation_account:
                startActivity("/activity/cancellation_account");
                break;
            case R.id.rl_activity_about_us_update:
                mPresenter.checkVersion(this);
                break;
        
            case R.id.tv_agreement_tip:
            // 协议信息未加载时重新请求
            if(protocolBean == null || TextUtils.isEmpty(protocolBean.getNumber())){
                mPresenter.getAgreementEdition();
                showMessage("请稍后重试");
                return;
            }
            Bundle bundletip = new Bundle();
            bundletip.putString("web_title_key", "喔刷伙伴支付经销商协议");
            bundletip.putString("web_url_key",protocolBean.getAgentUrl());
            ARouter.getInstance().build("/activity/web").with(bundletip).navigation();
            break;
            case R.id.tv_privacy_tips:

            // Same guard as for the agreement tip: a missing number triggers a reload and a retry
            // message instead of navigating.
            if(protocolBean == null || TextUtils.isEmpty(protocolBean.getNumber())){
                mPresenter.getAgreementEdition();
                showMessage("请稍后重试");
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("web_title_key", "隐私政策");
            bundle2.putString("web_url_key",protocolBean.getPrivacyUrl());
            ARouter.getInstance().build("/activity/web").with(bundle2).navigation();
            break;    
            
        }
    }

    /**
     * Connects the header back arrow to killMyself and registers this activity as the click
     * listener for the four rows.
     */
    private void initListener() {
        LogUtils.e("===============");
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                killMyself();
            }
        });
        mRlActivityAboutUsIntroduce.setOnClickListener(this);
        mRlActivityAboutUsEncourage.setOnClickListener(this);
        mRlActivityAboutUsUpdate.setOnClickListener(this);
        cancellation_account.setOnClickListener(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails fast on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setAgreementEdition(ProtocolBean info) {
        // May be set to null; both tip handlers check for null before reading URLs from it.
        protocolBean = info;


        // Also hands the same data to ProtocolUtils, so it is stored in two places.
        ProtocolUtils.setProtocol(info);
    }

    @Override
    public void showUpdateApk(UpdateApkBean updateApkBean) {
        // For a forced update the dialog cannot be cancelled and the negative button has null
        // text, which Android does not show, so only 立即更新 remains. Otherwise 以后再说 simply closes
        // the dialog. The forced flag is also passed on to the download call.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + updateApkBean.getLastEdition().getNumber())
                .setMessage(updateApkBean.getLastEdition().getDescription())
                .setCancelable(!updateApkBean.isBCompel())
                .setPositiveButton("立即更新", (dialog, which) -> AppInnerDownLoder.downLoadApk(this,
                        updateApkBean.getLastEdition().getDownload(), getString(R.string.app_name), updateApkBean.isBCompel()))
                .setNegativeButton(updateApkBean.isBCompel() ? null : "以后再说", null)
                .show();
    }
}
