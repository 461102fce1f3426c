/*
 * Shows the account-cancellation screen: the user's mobile number appears with its middle four
 * digits hidden, and the confirm button dials a customer-service number. initData fills in the
 * masked number, wires up the back and confirm buttons, and asks mPresenter for the service
 * number. The number comes back later through the view-contract callback setCusServiceTel, which
 * stores it in telPhone. Until that happens, onViewClick refuses to dial and shows a retry
 * message. mPresenter is set by the Dagger component built in setupActivityComponent, and initData
 * relies on it.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerCancellationAccountComponent;
import com.melridor.worthplatform.di.module.CancellationAccountModule;
import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.CancellationAccountPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class CancellationAccountActivity extends MyBaseActivity<CancellationAccountPresenter> implements CancellationAccountContract.View{

    CommonTitleLayout common_title_view;
    /**
     * Stays null until setCusServiceTel runs, and onViewClick treats both null and empty as "not
     * available yet".
     */
    private String telPhone;
    private TextView content;
    private LinearLayout confirm;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter, so
        // it must run before initData calls the presenter.
        DaggerCancellationAccountComponent
                .builder()
                .appComponent(appComponent)
                .cancellationAccountModule(new CancellationAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cancellation_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        content = findViewById(R.id.content);
        confirm = findViewById(R.id.confirm);
        // The activity itself is the click listener, and confirm taps are handled in onViewClick.
        confirm.setOnClickListener(this);

        // The masking below needs at least seven characters, or substring throws; for example,
        // "12345678901" becomes "123****8901".
        String mobile = UserEntity.getUser().getMobile();

        // 隐藏手机号中间四位
        String phone = mobile.substring(0, 3) + "****" + mobile.substring(7);
        content.setText("将"+phone+"所绑定的账号注销");

        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The service number is requested here, but telPhone stays empty until setCusServiceTel
        // delivers it, so an early tap on confirm only shows the message.
        mPresenter.getCusServiceTel();
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {
            // TextUtils.isEmpty covers both the not-yet-delivered null and an empty reply.
            if(TextUtils.isEmpty(telPhone)){
                showMessage("请稍后再试");
                return;
            }
            // Opens the system dialer with the number filled in, so the user still has to place
            // the call.
            PhoneUtils.dial(telPhone);
        }
    }

    /**
     * 启动一个 Activity
     */
    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setCusServiceTel(String numStr) {
        // Stores the value as given, and an empty string is still caught by the check in
        // onViewClick.
        telPhone = numStr;
    }
}
