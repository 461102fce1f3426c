/*
 * Runs the first registration step: the user enters a phone number, an invite code (typed or
 * filled in from a scan result) and an SMS code, must tick the agreement, and then the presenter
 * validates the entries. Text watchers on the three fields keep the get-code and next buttons
 * enabled only while their input rules hold. The isIntervalShow flag keeps the get-code button
 * disabled while the 90-second countdown started by startCode runs. The agreement links and the
 * next step depend on protocolBean, requested in initData and stored by setAgreementEdition; until
 * it has a non-empty number, each of them requests it again and asks the user to retry. The View
 * callback startActivity forwards the entries to the password page.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.app.utils.ProtocolUtils;
import com.melridor.worthplatform.di.component.DaggerRegisterComponent;
import com.melridor.worthplatform.di.module.RegisterModule;
import com.melridor.worthplatform.mvp.contract.RegisterContract;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.presenter.RegisterPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CustomPromptDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 注册页面
 */

public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements RegisterContract.View, View.OnClickListener, TextWatcher
{

    ImageView iv_title_back;
    ImageView iv_agreement_select;
    private TextView tv_read_tip;
    private Button btn_register_next_step;
    private Button btn_get_phone_code;
    private EditText et_register_phone;
    private EditText et_invite_code;
    private EditText et_phone_code;
    private RelativeLayout rl_agreement_layout;
    /**
     * Toggled by the tick icon and by the read tip; the next step is refused while it is false.
     */
    private boolean agreementIsSelect = false; //默认为不同意
    private ImageView iv_scan;
    private TextView tv_agreement_tip;
    private TextView tv_privacy_tips;

    /**
     * True from the first countdown tick until completion; the text watchers check it so that
     * valid input cannot re-enable the get-code button mid-countdown.
     */
    private boolean isIntervalShow; //是否显示倒计时,默认为false
    /**
     * Kept in a field so the dialog's own yes-listener can dismiss it.
     */
    private CustomPromptDialog dialogUtils;
    /**
     * Starts as a fresh bean and is replaced by setAgreementEdition; the links and the next step
     * treat it as loaded only once getNumber is non-empty.
     */
    private ProtocolBean protocolBean = new ProtocolBean();


    @Override
    public int initView (Bundle savedInstanceState)
    {
        return R.layout.activity_register; //设置主页面布局
    }


    @Override
    public void setupActivityComponent (AppComponent appComponent)
    {
        // Builds the Dagger component with the app component and a module wrapping this view;
        // inject sets mPresenter through RegisterActivity_MembersInjector.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onViewClick (View view)
    {

    }

    @Override
    public void launchActivity (Intent intent)
    {

    }

    @Override
    public void initData (Bundle savedInstanceState)
    {
        iv_title_back = findViewById(R.id.iv_title_back); //标题返回键
        iv_title_back.setOnClickListener(this);

        iv_agreement_select = findViewById(R.id.iv_agreement_select); //同意协议勾选项
        iv_agreement_select.setOnClickListener(this);
        tv_read_tip = findViewById(R.id.tv_read_tip);
        tv_read_tip.setOnClickListener(this);
        btn_register_next_step = findViewById(R.id.btn_register_next_step); //下一步按钮
        btn_register_next_step.setOnClickListener(this);
        btn_get_phone_code = findViewById(R.id.btn_get_phone_code); //获取手机验证码
        btn_get_phone_code.setOnClickListener(this);

        et_register_phone = findViewById(R.id.et_register_phone); //注册手机号
        et_invite_code = findViewById(R.id.et_invite_code); //邀请码
        et_phone_code = findViewById(R.id.et_phone_code); //手机验证码

        // The invite and SMS code fields use this activity's afterTextChanged, while the phone
        // field has its own watcher below; both paths apply the same get-code rule.
        et_invite_code.addTextChangedListener(this);
        et_phone_code.addTextChangedListener(this);


        rl_agreement_layout = findViewById(R.id.rl_agreement_layout); //同意协议容器


        iv_scan = findViewById(R.id.iv_scan);
        iv_scan.setOnClickListener(this);


        tv_agreement_tip = findViewById(R.id.tv_agreement_tip);
        tv_agreement_tip.setOnClickListener(this);

        tv_privacy_tips = findViewById(R.id.tv_privacy_tips);
        tv_privacy_tips.setOnClickListener(this);


        //输入监听
        et_register_phone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                setNextButtonState();

                // Get-code needs exactly 11 phone characters and at least 7 invite code
                // characters, so 10 digits keeps it disabled; when both hold it is enabled only if
                // no countdown is running, and any failing input disables it.
                if (s.length() == 11 && et_invite_code.getText().length() >= 7)
                {
                    if (!isIntervalShow)
                    {
                        btn_get_phone_code.setEnabled(true);

                    }

                } else
                {
                    btn_get_phone_code.setEnabled(false);
                }


            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Requests the protocol data that setAgreementEdition stores; the link and next-step
        // handlers call this again if it is still missing.
        mPresenter.getAgreementEdition();

    }




    @Override
    public void killMyself ()
    {
        finish();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_privacy_tips: //隐私政策

                // Opens the web page only once protocolBean is loaded (non-null with a non-empty
                // number); otherwise it requests the protocol again and asks the user to retry.
                if (!(null == protocolBean || TextUtils.isEmpty(protocolBean.getNumber())))
                {
                    Bundle privacyBundle = new Bundle();
                    privacyBundle.putString("web_title_key", "隐私政策");
                    privacyBundle.putString("web_url_key", protocolBean.getPrivacyUrl());
                    ARouter.getInstance().build("/activity/web").with(privacyBundle).navigation();

                } else
                {
                    //加载是失败后，需重新加载
                    mPresenter.getAgreementEdition();
                    showMessage("请稍后重试");
                }
                break;
            case R.id.tv_agreement_tip: //经销商协议

                if (!(null == protocolBean || TextUtils.isEmpty(protocolBean.getNumber())))
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title_key", "星桥伙伴支付经销商协议");
                    bundle.putString("web_url_key", protocolBean.getAgentUrl());
                    ARouter.getInstance().build("/activity/web").with(bundle).navigation();

                } else
                {
                    //加载是失败后，需重新加载
                    mPresenter.getAgreementEdition();
                    showMessage("请稍后重试");
                }
                break;
            case R.id.iv_scan://扫一扫
                //跳转至扫描页面
                ARouter.getInstance().build("/activity/scan").navigation(this, 5);
                break;
            case R.id.iv_title_back:
                killMyself(); //返回键关闭
                break;
            case R.id.iv_agreement_select: //同意协议选择框
            // The icon and the read tip both flip the same flag and swap the icon to match it.
            case R.id.tv_read_tip:
                //默认：是否同意为假,确定;否则拒绝(默认值)默认显示{未选择的图片}
                if (!agreementIsSelect)
                {
                    //显示已同意的图标，将agreementIsSelect更改成true
                    iv_agreement_select.setImageResource(R.mipmap.btn_bottom_agree_select);
                    agreementIsSelect = true;
                } else
                {
                    //显示未同意的图标，将agreementIsSelect更改成false
                    iv_agreement_select.setImageResource(R.mipmap.btn_bottom_agree_nor);
                    agreementIsSelect = false;
                }
                break;
            case R.id.btn_register_next_step: //下一步
                //获取控件值，调用mPresenter的registerInfoValidate (String referKey, String mobile, String captcha)
                //校验成功后，将值传递给RegisterSetPwdActivity
                //再跳转

                if (!agreementIsSelect)
                {

                    showMessage("请阅读并同意《星桥伙伴支付经销商协议》后，才能提交下一步");
                    return;

                }

                if (null == protocolBean || TextUtils.isEmpty(protocolBean.getNumber()))
                {
                    //加载是失败后，需重新加载
                    mPresenter.getAgreementEdition();
                    showMessage("请稍后重试");
                    return;
                }

                // When isNewest returns false for this phone number, the user must accept the
                // agreements in a dialog first; otherwise validation starts at once with the
                // untrimmed field values.
                if (!ProtocolUtils.isNewest(et_register_phone.getText().toString().trim())){

                   SpannableStringBuilder spannable = new SpannableStringBuilder();
                            String dialogMessage = getString(R.string.register_dialog);
                            spannable .append(dialogMessage);
                // 施加第一个 ClickableSpan：经销商协议位于最后一个《之前
                            int start2 = dialogMessage.lastIndexOf("《") - 14;
                            int end2   = dialogMessage.lastIndexOf("《") - 1;
                            spannable.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget)
                                {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("web_url_key",protocolBean.getAgentUrl());
                                    bundle.putString("web_title_key", "星桥伙伴支付经销商协议");
                                    startActivity("/activity/web",bundle);
                                }

                                @Override
                                public void updateDrawState(TextPaint ds)
                                {
                                    super.updateDrawState(ds);
                                    // Colors the link text and drops the underline that
                                    // ClickableSpan's default drawing adds.
                                    ds.setColor(Color.parseColor("#f6c43f"));
                                    ds.setUnderlineText(false); //去掉下划线
                                }

                            }, start2, end2, 0);
// 施加第二个 ClickableSpan：《隐私政策》
                    int start3 = dialogMessage.lastIndexOf("《");
                    int end3   = start3 + 6;
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget)
                        {
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url_key",protocolBean.getPrivacyUrl());
                            bundle.putString("web_title_key", "隐私政策");
                            startActivity("/activity/web",bundle);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds)
                        {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#f6c43f"));
                            ds.setUnderlineText(false); //去掉下划线
                        }

                    }, start3, end3, 0);

                            // Only a yes-listener is given; on agree, the phone is recorded with
                            // ProtocolUtils.updataUserInfo, the dialog closes, and validation
                            // starts with the current field values.
                            dialogUtils = DialogUtils.showDialog(RegisterActivity.this, spannable, "同意", "不同意", new CustomPromptDialog.onYesOnclickListener()
                            {
                                @Override
                                public void onYesClick()
                                {
                                    ProtocolUtils.updataUserInfo(et_register_phone.getText().toString().trim());
                                    dialogUtils.dismiss();   //关闭弹框

                                    String inviteCode = et_invite_code.getText().toString();
                                    String phone = et_register_phone.getText().toString();
                                    String phoneCode = et_phone_code.getText().toString();
                                    mPresenter.registerInfoValidate(inviteCode,phone,phoneCode);
                                }
                            });

                }else {
                    String inviteCode = et_invite_code.getText().toString();
                    String phone = et_register_phone.getText().toString();
                    String phoneCode = et_phone_code.getText().toString();
                    mPresenter.registerInfoValidate(inviteCode,phone,phoneCode);
                }
                break;
            case R.id.btn_get_phone_code: //获取验证码

                //当手机号码的位数等于11后，验证码可点击
                //点击后：将验证码置灰 以及 触发展示时间倒计时
                //并发送请求
                String phone = et_register_phone.getText().toString();
                // The countdown is not started here; it begins when startCode is called.
                mPresenter.getPhoneCode(phone);
                break;
        }
    }


    /**
     * 晃动协议布局
     */
    private void shakeAgreementView ()
    {
        Animation animShake = AnimationUtils.loadAnimation(this, R.anim.anim_view_shake);
        rl_agreement_layout.startAnimation(animShake);
    }

    /**
     * 倒计时 展示
     */
    private void showInterval ()
    {
        // Emits 0 to 89, the first at once and then one per second, so the button reads 90s down
        // to 1s; completion re-enables it and restores its label. Ticks arrive on the computation
        // scheduler and are moved to the main thread before they touch the button.
        Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    isIntervalShow = true;
                    btn_get_phone_code.setEnabled(false);
                    btn_get_phone_code.setText(90 - aLong + "s");

                })
                .doOnComplete(() -> {
                    isIntervalShow = false;
                    btn_get_phone_code.setEnabled(true);
                    btn_get_phone_code.setText("获取验证码");
                }).subscribe();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Same rule as the phone watcher: 11 phone characters and at least 7 invite code
        // characters, with no countdown running.
        if (et_invite_code.getText().toString().length() >= 7 && et_register_phone.getText().toString().length() == 11)
        {
            if (!isIntervalShow)
            {
                btn_get_phone_code.setEnabled(true);

            }

        } else
        {
            btn_get_phone_code.setEnabled(false);
        }

        setNextButtonState();
    }

    /**
     * 设置下一步按钮状态
     */
    private void setNextButtonState(){

        // Only emptiness is checked here, so one character in each field is enough to enable next.
        if (et_phone_code.getText().toString().length()!= 0
                && et_invite_code.getText().toString().length()!= 0
                && et_register_phone.getText().toString().length()!= 0){
            btn_register_next_step.setEnabled(true);

        }else {
            btn_register_next_step.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy ()
    {
        super.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public void startActivity (String path)
    {
        // The entries are read from the fields again here, so the params carry whatever the fields
        // hold when this callback runs.
        String inviteCode = et_invite_code.getText().toString();
        String phone = et_register_phone.getText().toString();
        String phoneCode = et_phone_code.getText().toString();

        RegisterInfoParams registerInfoParams = new RegisterInfoParams();
        registerInfoParams.setCaptcha(phoneCode);
        registerInfoParams.setReferKey(inviteCode);
        registerInfoParams.setMobile(phone);

        //校验成功后，将邀请人，手机号，验证码，跳转至设置密码页面
        if (agreementIsSelect)
        {
            ARouter.getInstance().
                    build("/activity/register_set_pwd")
                    .withParcelable(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY, registerInfoParams)
                    .navigation();

        } else
        {
            shakeAgreementView();
        }
    }

    @Override
    public void startCode ()
    {
        showInterval();
    }

    @Override
    public void setAgreementEdition(ProtocolBean protocolBean)
    {
        this.protocolBean = protocolBean;
        // Stored both here, for the link and next-step checks, and in ProtocolUtils.
        ProtocolUtils.setProtocol(protocolBean);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scan request (code 5) with RESULT_OK is handled; the scanCodeResult extra must
        // be present, since its length is read directly to put the cursor after the inserted
        // invite code.
        if (resultCode == RESULT_OK && requestCode == 5)
        {
            String resultString = data.getStringExtra("scanCodeResult");
            et_invite_code.setText(resultString);
            et_invite_code.setSelection(resultString.length());
        }

    }
}
