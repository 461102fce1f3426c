/*
 * Login screen: it binds the inputs and buttons, stops JPush and fetches the current agreement
 * edition, which the presenter returns through setAgreementEdition into protocolBean. Until that
 * bean has a non-empty number, the login button and the two agreement links re-request it and show
 * a retry message instead of acting. Login is enabled only when both fields hold text. On click,
 * if ProtocolUtils.isNewest accepts the account, the credentials go straight to mPresenter.token;
 * otherwise the user must first agree to a consent dialog with privacy-policy links. The password
 * can be toggled between masked and plain text.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.Constant;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.app.utils.ProtocolUtils;
import com.melridor.worthplatform.di.component.DaggerLoginComponent;
import com.melridor.worthplatform.di.module.LoginModule;
import com.melridor.worthplatform.mvp.contract.LoginContract;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.presenter.LoginPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomPromptDialog;

/**
 * Description: 登录页
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener, TextWatcher {

    private EditText et_login_account;
    private EditText et_login_pwd;
    private ImageView btn_conceal;
    /**
     * False while the password is masked; each btn_conceal click flips it together with the icon
     * and the transformation method.
     */
    private boolean passwordIsShow;
    private Button btn_register;
    private TextView tv_forget_pwd;
    private Button btn_login;
    private ImageView btn_pwd_clear;
    private CommonTitleLayout commonTitleLayout;
    private TextView tv_agreement_tip;
    private TextView tv_privacy_tips;

    /**
     * Starts as a new bean so the click guards have an object before the presenter responds;
     * setAgreementEdition replaces it wholesale, which is why each guard tests for null as well as
     * for an empty number.
     */
    private ProtocolBean protocolBean = new ProtocolBean();

    /**
     * Kept in a field so the dialog's own yes listener can dismiss it.
     */
    private CustomPromptDialog dialogUtils;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        btn_conceal = (ImageView) findViewById(R.id.btn_conceal);
        btn_conceal.setOnClickListener(this);

        btn_register = (Button) findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);

        tv_forget_pwd = (TextView) findViewById(R.id.tv_forget_pwd);
        tv_forget_pwd.setOnClickListener(this);

        btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(this);

        et_login_account = (EditText) findViewById(R.id.et_login_account);
        et_login_pwd = (EditText) findViewById(R.id.et_login_pwd);
        // Both fields share this activity as their watcher, so afterTextChanged re-checks both
        // lengths whichever one changed.
        et_login_pwd.addTextChangedListener(this);
        et_login_account.addTextChangedListener(this);
        btn_pwd_clear = (ImageView) findViewById(R.id.btn_pwd_clear);
        btn_pwd_clear.setOnClickListener(this);
        commonTitleLayout = (CommonTitleLayout) findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());
        tv_agreement_tip = (TextView) findViewById(R.id.tv_agreement_tip);
        tv_agreement_tip.setOnClickListener(this);
        tv_privacy_tips = (TextView) findViewById(R.id.tv_privacy_tips);
        tv_privacy_tips.setOnClickListener(this);
        // Stops the JPush push service when the login screen starts.
        JPushInterface.stopPush(this);
        // The answer arrives in setAgreementEdition; until then the guarded clicks only re-request
        // it.
        mPresenter.getAgreementEdition();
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
    public void onClick(View view) {
        // Clicks from every listener registered in initData arrive here and are passed unchanged
        // to the superclass.
        super.onClick(view);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_conceal:
                // Going from masked to shown swaps in the show icon and
                // HideReturnsTransformationMethod; the else branch reverses both and restores
                // PasswordTransformationMethod.
                if (!passwordIsShow) {
                    Drawable draw = ContextCompat.getDrawable(LoginActivity.this, R.drawable.selector_login_password_show);
                    btn_conceal.setImageDrawable(draw);
                    passwordIsShow = true;
                    //如果选中，显示密码
                    et_login_pwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    Drawable draw = ContextCompat.getDrawable(LoginActivity.this, R.drawable.selector_login_password_hide);
                    btn_conceal.setImageDrawable(draw);
                    passwordIsShow = false;
                    et_login_pwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;

            case R.id.btn_register:
                startActivity("/activity/register");
                break;
            case R.id.tv_forget_pwd:
                startActivity("/activity/forget_pwd_set_phone");
                break;
            case R.id.btn_pwd_clear:
                // Clears only the password; the account text stays, and the text watcher then
                // disables login because the password length is zero.
                et_login_pwd.setText("");
                break;
            case R.id.tv_privacy_tips:
                // No agreement number means the edition has not been loaded: the code requests it
                // again, tells the user to retry and returns without opening the page. The same
                // guard also precedes the agreement link and login.
                if (protocolBean == null || TextUtils.isEmpty(protocolBean.getNumber())) {
                    mPresenter.getAgreementEdition();
                    showMessage("请稍后重试");
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("web_title_key", "隐私政策");
                bundle3.putString("web_url_key", protocolBean.getPrivacyUrl());
                // Opens the /activity/web route with the page title and the privacy URL taken from
                // protocolBean.
                ARouter.getInstance().build("/activity/web").with(bundle3).navigation();
                break;
            case R.id.tv_agreement_tip:
                if (protocolBean == null || TextUtils.isEmpty(protocolBean.getNumber())) {
                    mPresenter.getAgreementEdition();
                    showMessage("请稍后重试");
                    return;
                }
                Bundle bundle9 = new Bundle();
                bundle9.putString("web_title_key", "示例支付经销商协议");
                // Uses the same web route, here with the agent agreement URL.
                bundle9.putString("web_url_key", protocolBean.getAgentUrl());
                ARouter.getInstance().build("/activity/web").with(bundle9).navigation();
                break;
            case R.id.btn_login:
                if (protocolBean == null || TextUtils.isEmpty(protocolBean.getNumber())) {
                    mPresenter.getAgreementEdition();
                    showMessage("请稍后重试");
                    return;
                }
                // The check uses the trimmed account, but token receives the fields untrimmed: an
                // account typed as " abc " is checked as "abc" and sent with its spaces.
                if (ProtocolUtils.isNewest(et_login_account.getText().toString().trim())) {
                    String userName = et_login_account.getText().toString();
                    String password = et_login_pwd.getText().toString();
                    mPresenter.token(userName, password);
                } else {
                    SpannableStringBuilder Str = new SpannableStringBuilder();
                    // Builds the consent text from the login_dialog resource and makes two ranges
                    // clickable; both open the privacy URL in the web route.
                    String dialog = getString(R.string.login_dialog);
                    Str.append(dialog);
                    // Each range starts at a 《 and spans the six characters of 《隐私政策》, so a 《 at
                    // index 10 gives the range 10 to 16. The resource must contain 《, because
                    // indexOf returns -1 otherwise and setSpan rejects a negative start.
                    int startIndex1 = dialog.indexOf("《");
                    int endIndex1 = startIndex1 + "《隐私政策》".length();
                    Str.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("web_title_key", "隐私政策");
                            bundle3.putString("web_url_key", protocolBean.getPrivacyUrl());
                            LoginActivity.this.startActivity ("/activity/web", bundle3);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Link text is drawn in #F6C43F without an underline.
                            ds.setColor(Color.parseColor("#F6C43F"));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex1, endIndex1, 0);
                    // The second range starts at the last 《; if the text has a single 《, both
                    // spans cover the same characters.
                    int startIndex2 = dialog.lastIndexOf("《");
                    int endIndex2 = startIndex2 + "《隐私政策》".length();
                    Str.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("web_title_key", "隐私政策");
                            bundle3.putString("web_url_key", protocolBean.getPrivacyUrl());
                            LoginActivity.this.startActivity ("/activity/web", bundle3);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#F6C43F"));
                            ds.setUnderlineText(false);
                        }
                    }, startIndex2, endIndex2, 0);
                    // Only the agree action is wired here: it closes the dialog, passes the
                    // trimmed account to ProtocolUtils.updataUserInfo, then logs in with the same
                    // untrimmed values as the direct path.
                    dialogUtils = DialogUtils.showDialog(LoginActivity.this, Str, "同意", "不同意", new CustomPromptDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            dialogUtils.dismiss();
                            ProtocolUtils.updataUserInfo(et_login_account.getText().toString().trim());
                            String userName = et_login_account.getText().toString();
                            String password = et_login_pwd.getText().toString();
                            mPresenter.token(userName, password);
                        }
                    });

                }
                break;
            default:
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Lengths are raw, so a field holding only spaces counts as filled. Login is enabled only
        // when both lengths are non-zero: an account of 5 characters with a password of 0 keeps it
        // disabled.
        int writedCount = et_login_account.getText().toString().length();
        int writedCount2 = et_login_pwd.getText().toString().length();

        if (writedCount == 0 || writedCount2 == 0) {
            btn_login.setEnabled(false);
        } else {
            btn_login.setEnabled(true);
        }
    }

    @Override
    public void setAgreementEdition(ProtocolBean protocolBean) {
        // Replaces the bean read by the click guards and the dialog links, and passes the same
        // bean to ProtocolUtils.setProtocol.
        this.protocolBean = protocolBean;
        ProtocolUtils.setProtocol(protocolBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, resets the shared Constant.isOnLogin flag to false once this
        // screen is destroyed.
        Constant.isOnLogin = false;
    }
}
