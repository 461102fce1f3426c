/*
 * Confirms a withdrawal with an SMS code sent to the user's mobile. It reads the request
 * identifiers (sn, drawCashId, smsSeq) and the amount from the launching intent, masks the stored
 * mobile number for display, and starts a 90-second countdown on the resend button. A resend asks
 * the presenter to apply again with the same amount. The presenter's call to showApplyDrawcashBean
 * then replaces the identifiers, so the confirm step submits the newest ones. Confirming passes
 * the entered code and those identifiers to the presenter, which calls back startActivity or
 * setPageStop.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerPresentVerificationComponent;
import com.melridor.worthplatform.di.module.PresentVerificationModule;
import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.PresentVerificationPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 * 提现验证码
 * </pre>
 */

public class PresentVerificationActivity extends MyBaseActivity<PresentVerificationPresenter>
    implements PresentVerificationContract.View {

  private HeaderView mHeaderview;
  private TextView mTvActivityPresentVerificationPhoneNum;
  private Button mBtnGetPhoneCode;
  private ImageView mIconInputBoxCode;
  private EditText mEtPhoneCode;
  private TextView mTvActivityPresentVerificationCompleteWithdrawals;
  /**
   * sn, drawCashId and smsSeq identify the current withdrawal request. They start from the intent
   * extras and are overwritten each time a resend returns a new ApplyDrawcashBean.
   */
  private String sn;
  private int drawCashId;
  private int smsSeq;
  /**
   * Amount reused unchanged for every resend.
   */
  private double money;
  private Bundle bundle;
  private String code;
  private String mAccountType;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPresentVerificationComponent
        //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .presentVerificationModule(new PresentVerificationModule(this))
        .build()
        .inject(this);
  }


  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    //如果你不需要框架帮你设置 content view ,一定要 return 0 ,框架会根据 0 这个 int 值,不会为 Activity 设置 content view
    return R.layout.activity_present_verification;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mHeaderview = (HeaderView) findViewById(R.id.headerview);
    mTvActivityPresentVerificationPhoneNum = (TextView) findViewById(
        R.id.tv_activity_present_verification_phone_num);
    mIconInputBoxCode = (ImageView) findViewById(R.id.icon_input_box_code);
    mBtnGetPhoneCode = (Button) findViewById(R.id.btn_get_phone_code);
    mEtPhoneCode = (EditText) findViewById(R.id.et_phone_code);
    //设置头部主题
    mHeaderview.setHeadBackground(Color.rgb(255, 255, 255));
    mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
      @Override
      public void leftClickLister() {
        PresentVerificationActivity.this.killMyself();
      }
    });
    mTvActivityPresentVerificationCompleteWithdrawals = (TextView) findViewById(
        R.id.tv_activity_present_verification_complete_withdrawals);
    initListener();
    // Extras are read inside a try. A missing bundle leaves the fields at their defaults (null, 0,
    // 0, 0.0) and the screen still opens; a missing int key also reads as 0.
    try {

      bundle = this.getIntent().getExtras();
      //获取sn
      sn = bundle.getString("sn");
      //获取drawCashId
      drawCashId = bundle.getInt("drawCashId");
      smsSeq = bundle.getInt("smsSeq");
      money = bundle.getDouble("money");
      mAccountType = bundle.getString("accountType");
    } catch (Exception e) {

    }
    // accountType is taken again from the string extra, and this value is what startActivity
    // forwards to the result screen.
    mAccountType = this.getIntent().getStringExtra("accountType");
    LogUtils.e("=======" + mAccountType);
    String mobile = UserEntity.getUser().getMobile();
    // Keeps characters 0–2 and 7–10 of the number, so 13812345678 becomes 138****5678.
    // substring(7, 11) needs a mobile of at least 11 characters.
    String tvphone = mobile.substring(0, 3) +
        "****" + mobile.substring(7, 11);
    mTvActivityPresentVerificationPhoneNum.setText("验证码已发送至" + tvphone);
    // Starts the resend countdown at once, so the button is disabled from the first tick after the
    // screen opens.
    showInterval();
  }


  @Override
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_get_phone_code://获取验证码
        // The countdown starts before the request, disabling the button from its first tick so it
        // cannot be pressed again while the countdown runs.
        showInterval();
        mPresenter.applyDrawcash(money);
        break;
      case R.id.tv_activity_present_verification_complete_withdrawals://完成提现按钮
        //回掉接口处理手机验证
        if (null != mEtPhoneCode && !TextUtils.isEmpty(mEtPhoneCode.getText().toString().trim())) {
          code = String.valueOf(mEtPhoneCode.getText().toString().trim());
          mPresenter.handleDrawcash(code, sn, drawCashId, smsSeq);
        } else {
          Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;
    }
  }

  private void initListener() {
    mBtnGetPhoneCode.setOnClickListener(this);
    mTvActivityPresentVerificationCompleteWithdrawals.setOnClickListener(this);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }


  /**
   * 获取发送验证码的interval
   */
  private void showInterval() {


    // Emits 0 to 89, one per second, starting at once, so the label runs from 90s down to 1s.
    // Completion then re-enables the button with the retry text. The returned Disposable is not
    // stored, and each call starts its own timer that runs to its end.
    Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aLong -> {
          mBtnGetPhoneCode.setEnabled(false);
          mBtnGetPhoneCode.setText(90 - aLong + "s");
        })
        .doOnComplete(() -> {
          mBtnGetPhoneCode.setEnabled(true);
          mBtnGetPhoneCode.setText("重新获取");
        })
        .subscribe();

  }

  @Override
  public void showApplyDrawcashBean(ApplyDrawcashBean applyDrawcashBean) {
    sn = applyDrawcashBean.getSn();
    drawCashId = applyDrawcashBean.getDrawCashId();
    smsSeq = applyDrawcashBean.getSmsSeq();
  }

  @Override
  public void startActivity() {
    Bundle bundle = new Bundle();
    bundle.putString("accountType", mAccountType);
    ARouter.getInstance().build("/activity/presentresult").with(bundle).navigation();
    finish();

  }

  @Override
  public void setPageStop() {
    mBtnGetPhoneCode.setEnabled(false);
    mBtnGetPhoneCode.setText("提现次数已用完");
    mBtnGetPhoneCode.setClickable(false);
    mTvActivityPresentVerificationCompleteWithdrawals.setClickable(false);
  }
}
