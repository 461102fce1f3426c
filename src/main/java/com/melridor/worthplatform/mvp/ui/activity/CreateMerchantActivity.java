/*
 * Runs the first step of creating a merchant: the user enters a phone number, types the text of a
 * locally drawn captcha, requests an SMS code and then submits it. initData binds the views and
 * asks the presenter for a captcha string. The presenter hands back that string and a session id
 * through updata, and both are kept in fields and reused when the SMS code is requested. A
 * TextWatcher gates the SMS button, getSmsCodeResult starts a 90 second countdown on it, and Next
 * checks the inputs and the cached pending merchants before the SMS code goes to the presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.CodeUtils;
import com.melridor.worthplatform.di.component.DaggerCreateMerchantComponent;
import com.melridor.worthplatform.di.module.CreateMerchantModule;
import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.presenter.CreateMerchantPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class CreateMerchantActivity extends MyBaseActivity<CreateMerchantPresenter> implements CreateMerchantContract.View{
    EditText etLoginAccount;
    TextView tvSubTitle;
    EditText etImageCode;
    ImageView ivImageCode;
    EditText etSmsCode;
    Button btn_get_phone_code;
    Button btnNext;
    /**
     * Captcha text last delivered through updata; the SMS request compares typed input against it,
     * so it stays null until the presenter first replies.
     */
    private String imageCode;
    /**
     * Session id delivered together with imageCode and sent back with the SMS code request.
     */
    private String sessionId;
    private boolean isIntervalShow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects the presenter
        // that initData then uses through mPresenter.
        DaggerCreateMerchantComponent
                .builder()
                .appComponent(appComponent)
                .createMerchantModule(new CreateMerchantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_merchant;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        etLoginAccount = (EditText) findViewById(R.id.etLoginAccount);
        tvSubTitle = (TextView) findViewById(R.id.tvSubTitle);
        etImageCode = (EditText) findViewById(R.id.etImageCode);
        ivImageCode = (ImageView) findViewById(R.id.ivImageCode);
        etSmsCode = (EditText) findViewById(R.id.etSmsCode);
        btn_get_phone_code = (Button) findViewById(R.id.btn_get_phone_code);
        btnNext = (Button) findViewById(R.id.btnNext);
        // All four listeners point at this activity; onViewClick routes the clicks by view id.
        tvSubTitle.setOnClickListener(this);
        ivImageCode.setOnClickListener(this);
        btn_get_phone_code.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        // Requests the first captcha; nothing is drawn until the presenter answers through updata.
        mPresenter.getImageRandom();
        // Both fields share one watcher, so an edit to either re-evaluates whether the SMS button
        // may be enabled.
        etLoginAccount.addTextChangedListener(textWatcher);
        etImageCode.addTextChangedListener(textWatcher);
        MerFileUtils.cleaerCache();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String phone = etLoginAccount.getText().toString();
            String imageCode = etImageCode.getText().toString();
            // Enabled only for an 11 character number starting with "1" plus any non-empty captcha
            // entry: "13800001111" with "ab3k" enables it, while "1380000111" keeps it disabled.
            if (phone.length() != 11 || !phone.startsWith("1")){
                btn_get_phone_code.setEnabled(false);
            } else if (TextUtils.isEmpty(imageCode)){
                btn_get_phone_code.setEnabled(false);
            } else {
                btn_get_phone_code.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.tvSubTitle:
                ARouter.getInstance().build("/activity/mer_into_net_filling_info_list").navigation();
                break;
            case R.id.ivImageCode:
                // Tapping the image fetches a new captcha, which replaces imageCode and sessionId
                // once it arrives.
                mPresenter.getImageRandom();
                break;
            case R.id.btn_get_phone_code:
                //获取验证码
                String phone = etLoginAccount.getText().toString();
                String imgCode = etImageCode.getText().toString();
                if (phone.length() != 11 || !phone.startsWith("1")){
                    showMessage("请输入正确的手机号");
                    return;
                }
                // Case is ignored, so typing "ab3k" matches a captcha of "AB3K"; a null imageCode
                // means no captcha has been received yet.
                if (imageCode == null || !TextUtils.equals(imgCode.toUpperCase(), imageCode.toUpperCase())){
                    showMessage("请输入正确的图形验证码");
                    return;
                }
                if (TextUtils.isEmpty(imgCode)){
                    showMessage("请先获取图形验证码");
                    return;
                }

                // The typed captcha is sent together with the session id from the last updata
                // call.
                mPresenter.getSmsVerificationCode(phone, sessionId, imgCode);
                break;
            case R.id.btnNext:
                //下一步
                String phoneNum = etLoginAccount.getText().toString();
                String smsCode = etSmsCode.getText().toString();
                String imgCode1 = etImageCode.getText().toString();
                if (phoneNum.length() != 11 || !phoneNum.startsWith("1")){
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)){
                    showMessage("短信验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(imgCode1)){
                    showMessage("图文验证码不能为空");
                    return;
                }
                // Rejects a number already present as the contact mobile of any entry in the
                // MerFileUtils cache.
                for (MerEnterNetWorkEntity entity : MerFileUtils.peekCache()) {
                    if (TextUtils.equals(entity.getMerContactMobile(), phoneNum)){
                        showMessage("该手机号已是待入网商户");
                        return;
                    }
                }
                mPresenter.getCommitSmsCode(phoneNum, smsCode);
                break;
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
    public void updata(String imageCode, String sessionId) {
        // An empty captcha keeps the previous imageCode, sessionId and image in place.
        if (TextUtils.isEmpty(imageCode)){
            showMessage("图文验证码不能为空");
        } else {
            this.imageCode = imageCode;
            this.sessionId = sessionId;
            // Renders the captcha text into a bitmap locally through CodeUtils.
            Bitmap bitmap = CodeUtils.getInstance().createBitmapWithCode(imageCode);
            ivImageCode.setImageBitmap(bitmap);
        }
    }

    private void showInterval() {
        // Emits 0 to 89, the first at once and then one per second, so the label runs from "90s"
        // down to "1s"; on completion the button is re-enabled and its label restored.
        Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    isIntervalShow = true;
                    btn_get_phone_code.setEnabled(false);
                    btn_get_phone_code.setText(90 - aLong + "s");
                }).doOnComplete(() -> {
                    isIntervalShow = false;
                    btn_get_phone_code.setEnabled(true);
                    btn_get_phone_code.setText("获取验证码");
                }).subscribe();
    }

    /**
     * Finishes this screen when an event with this tag arrives; the int payload is not read.
     */
    @Subscriber(tag = "FINISH_MER_ENTER")
    public void merEnterFinish(int code){
        finish();
    }

    @Override
    public void getSmsCodeResult(boolean success) {
        // Starts the countdown whenever the presenter reports back, whatever the value of success.
        showInterval();
    }
}
