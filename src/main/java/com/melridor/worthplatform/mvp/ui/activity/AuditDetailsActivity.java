/*
 * Shows the details of one audit record passed in through the launching Intent, and lets the user
 * dial the record's contact. setupActivityComponent builds the Dagger component that injects the
 * presenter, and initView supplies the layout. initData(Bundle) then reads the record, binds every
 * view and hands the record to the private initData overload, which fills each field and stores
 * the contact phone. onViewClick reads that stored phone later when the contact name is tapped, so
 * dialing depends on the fill step having run first.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.di.component.DaggerAuditDetailsComponent;
import com.melridor.worthplatform.di.module.AuditDetailsModule;
import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;
import com.melridor.worthplatform.mvp.model.entity.AuditeResultListBean;
import com.melridor.worthplatform.mvp.presenter.AuditDetailsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class AuditDetailsActivity extends MyBaseActivity<AuditDetailsPresenter> implements AuditDetailsContract.View {

    /**
     * View references bound in initData(Bundle); they stay null until that method has run.
     */
    private TextView merchant_name;
    private TextView linkMan;
    private TextView netTime;
    private TextView updateInfo;
    private TextView createTime;
    private TextView deal_label;
    /**
     * Contact phone copied from the record by the private initData; if it is null or empty, a tap
     * on the contact shows a retry message instead of dialing.
     */
    private String phone;
    private TextView tv_time;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the per-screen component from the app-wide component and a module holding this
        // view, then injects this activity's presenter.
        DaggerAuditDetailsComponent
                .builder()
                .appComponent(appComponent)
                .auditDetailsModule(new AuditDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_audit_details;
    }

    CommonTitleLayout common_title_view;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The record is read as a Serializable under this exact key, so whatever starts this
        // screen must put it under the same key.
        AuditeResultListBean bean = (AuditeResultListBean) getIntent().getSerializableExtra("AuditeResultListBean");

        common_title_view = (CommonTitleLayout)findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(view -> finish());

        merchant_name = (TextView)findViewById(R.id.merchant_name);
        linkMan = (TextView)findViewById(R.id.linkMan);
        netTime = (TextView)findViewById(R.id.netTime);
        updateInfo = (TextView)findViewById(R.id.updateInfo);
        createTime = (TextView)findViewById(R.id.createTime);
        // The status label is looked up by the status id but kept in the deal_label field.
        deal_label = (TextView)findViewById(R.id.status);
        tv_time = (TextView)findViewById(R.id.tv_time);

        // Only the contact name is registered with this activity as its click listener; the
        // title's back button uses its own lambda that finishes the screen.
        linkMan.setOnClickListener(this);
        // Runs the overload only after every view field is bound, because it writes to all of
        // them.
        initData(bean);
    }

    private void initData(AuditeResultListBean bean) {
        phone = bean.getLinkPhone();
        // Null or empty text becomes an empty string, so a missing value shows as a blank view.
        merchant_name.setText(TextUtils.isEmpty(bean.getMerchant_name())?"":bean.getMerchant_name());
        linkMan.setText(TextUtils.isEmpty(bean.getLinkMan())?"":bean.getLinkMan());
        // Timestamps arrive boxed; null shows a fixed placeholder, otherwise the long value is
        // formatted by DateUtils with a null second argument.
        if (bean.getNetTime() == null) {
            netTime.setText("无");
        } else {
            String format = DateUtils.timeStamp2Date(bean.getNetTime().longValue(), null);
            netTime.setText(format);
        }
        if (bean.getCreateTime() == null) {
            createTime.setText("无");
        } else {
            String format2 = DateUtils.timeStamp2Date(bean.getCreateTime().longValue(), null);
            createTime.setText(format2);
        }

        updateInfo.setText(TextUtils.isEmpty(bean.getUpdateInfo())?"":bean.getUpdateInfo());
        // The status code picks the label text and background. Codes 2 and 3 also change the time
        // caption, to the first-review time and the final-review time. Any value other than 1, 2
        // or 3 shows an unknown label with the same background as 1. For example, status 3 sets
        // the final-review caption, the passed label and the passed background.
        if (bean.getStatus() == 1) {
            deal_label.setText("待处理");
            deal_label.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_wait_do);
        } else if (bean.getStatus() == 2) {
            tv_time.setText("初审审核时间");
            deal_label.setText("待审核");
            deal_label.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_in_audit);
        } else if (bean.getStatus() == 3) {
            tv_time.setText("终审审核时间");
            deal_label.setText("审核通过");
            deal_label.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_pass_audit);
        } else {
            deal_label.setText("未知");
            deal_label.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_wait_do);
        }
    }

    @Override
    public void onViewClick(View view) {
        // Only the contact view is handled here. With no stored phone the user sees a retry
        // message; otherwise PhoneUtils.dial opens the dialer with that number.
        switch (view.getId()) {
            case R.id.linkMan:
                if(TextUtils.isEmpty(phone)){
                    showMessage("请稍后再试");
                }else{
                    PhoneUtils.dial(phone);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null Intent before starting it through the framework utility.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
