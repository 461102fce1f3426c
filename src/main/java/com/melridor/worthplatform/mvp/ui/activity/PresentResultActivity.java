/*
 * Result screen shown after a withdrawal request; its text and visible rows depend on the
 * accountType string extra. initData binds the views, adjusts them for account type "1" or "2",
 * and then wires the header back button and two links. Those links route by path to the wallet and
 * bill screens. The header back button also finishes this screen, while the two links leave it on
 * the back stack. The presenter comes from the Dagger component built in setupActivityComponent.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerPresentResultComponent;
import com.melridor.worthplatform.di.module.PresentResultModule;
import com.melridor.worthplatform.mvp.contract.PresentResultContract;
import com.melridor.worthplatform.mvp.presenter.PresentResultPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

/**
 * <pre>
 *     desc   : 提现结果
 * </pre>
 */

public class PresentResultActivity extends MyBaseActivity<PresentResultPresenter> implements PresentResultContract.View {

    private HeaderView mHeaderview;
    private ImageView mImgvActivityPresentResultState;
    private TextView mTvActivityPresentResultState;
    private TextView mTvActivityPresentResultSeeLog;
    private TextView mTvActivityPresentResultSeeMywallet;
    /**
     * Raw accountType extra. Only "1" and "2" change the layout; any other value, or a missing
     * extra, leaves the layout as inflated.
     */
    private String mAccountType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view; inject(this) is what
        // assigns mPresenter.
        DaggerPresentResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .presentResultModule(new PresentResultModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_present_result; //如果你不需要框架帮你设置 content view ,一定要 return 0 ,框架会根据 0 这个 int 值,不会为 Activity 设置 content view
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        mImgvActivityPresentResultState = (ImageView) findViewById(R.id.imgv_activity_present_result_state);
        mTvActivityPresentResultState = (TextView) findViewById(R.id.tv_activity_present_result_state);
        mTvActivityPresentResultSeeLog = (TextView) findViewById(R.id.tv_activity_present_result_see_log);
        mTvActivityPresentResultSeeMywallet = (TextView) findViewById(R.id.tv_activity_present_result_see_mywallet);
        //设置头部主题
        mHeaderview.setHeadBackground(Color.rgb(255, 255, 255));
        mAccountType=this.getIntent().getStringExtra("accountType");
        if(!TextUtils.isEmpty(mAccountType)){
            // Type 1 only hides tv_msg1. Type 2 replaces the status text with an "application
            // accepted, wait for notice" message, hides the see-log link and shows tv_msg1.
            if("1".equals(mAccountType)){
                //如果提现申请结果为T0则
                findViewById(R.id.tv_msg1).setVisibility(View.GONE);
            }else if("2".equals(mAccountType)){
                mTvActivityPresentResultState.setText("提现申请已受理，请耐心等待通知");
                mTvActivityPresentResultSeeLog.setVisibility(View.GONE);
                findViewById(R.id.tv_msg1).setVisibility(View.VISIBLE);
            }
        }
        // Listeners are attached after the visibility changes, so the hidden see-log link still
        // gets its listener but cannot be tapped while GONE.
        initListener();
        Handler handler = new Handler();

    }



    /**
     * 响应头部左按钮
     */
    private void initListener() {
        // Back opens the wallet route and also finishes this screen, so going back from the wallet
        // does not land on this result page again.
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                PresentResultActivity.this.startActivity("/activity/my_wallet_two");
                PresentResultActivity.this.finish();
            }
        });
        // Opens the bill route without finishing, so this screen stays underneath.
        mTvActivityPresentResultSeeLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看明细
                PresentResultActivity.this.startActivity("/activity/my_bill");
            }
        });
        mTvActivityPresentResultSeeMywallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回我的钱包
                PresentResultActivity.this.startActivity("/activity/my_wallet_two");
            }
        });
    }


    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
