/*
 * Shows one system message. The message id comes from the "bundle1" extra and is passed to the
 * presenter. The presenter calls updataMessge with the details, which fills title, time and body.
 * The root stays hidden until then, so empty labels never show.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerSystemMessageDetailComponent;
import com.melridor.worthplatform.di.module.SystemMessageDetailModule;
import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;
import com.melridor.worthplatform.mvp.model.entity.SystemMessageDetailsBean;
import com.melridor.worthplatform.mvp.presenter.SystemMessageDetailPresenter;

public class SystemMessageDetailActivity extends MyBaseActivity<SystemMessageDetailPresenter> implements SystemMessageDetailContract.View {


    private TextView tvMessageTitle;
    private TextView tvTime;
    private TextView tvContext;
    private String sysid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSystemMessageDetailComponent.builder()
                .appComponent(appComponent)
                .systemMessageDetailModule(new SystemMessageDetailModule(this))
                .build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Hidden until updataMessge fills the labels.
        findViewById(R.id.llRoot).setVisibility(View.GONE);
        tvMessageTitle = findViewById(R.id.tvMessageTitle);
        tvTime = findViewById(R.id.tvTime);
        tvContext = findViewById(R.id.tvContext);

        // Passed to the presenter as is; it is null if the extra is absent.
        sysid = getIntent().getStringExtra("bundle1");

        mPresenter.getMessageDetails(sysid);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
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

    @Override
    public void updataMessge(SystemMessageDetailsBean bean) {
        tvMessageTitle.setText(bean.getTitle());
        // createTime must be a decimal string of epoch milliseconds. A null or non-numeric value
        // makes Long.valueOf throw a NumberFormatException before the text is set.
        tvTime.setText( TimeUtils.millis2String(Long.valueOf(bean.getCreateTime()), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        tvContext.setText(bean.getDetail());
        // The root is shown only after all three labels are filled.
        findViewById(R.id.llRoot).setVisibility(View.VISIBLE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_message_detail;
    }
}
