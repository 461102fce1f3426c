/*
 * Runs the first step of identity verification, where the user photographs both sides of an ID
 * card and confirms the name and number. Taps on either card area start CaptureActivity with a
 * request code chosen by the isOCR flag. onActivityResult hands each returned image path to the
 * presenter for upload, and the presenter reports the uploaded URL back through showImage. When
 * both URLs are present in OCR mode, the presenter is asked for card details, which arrive in
 * showIdCardInfo. The next-step button asks the presenter to verify the card, and
 * idCardIdentifySucc then routes to the bank step with the collected IdentifyParams.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.bluemoon.cardocr.lib.bean.IdCardInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerIdentifyIdCardComponent;
import com.melridor.worthplatform.di.module.IdentifyIdCardModule;
import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;
import com.melridor.worthplatform.mvp.model.entity.IdentifyParams;
import com.melridor.worthplatform.mvp.presenter.IdentifyIdCardPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 身份认证第一步——身份证认证
 */
public class IdentifyIdCardActivity extends MyBaseActivity<IdentifyIdCardPresenter> implements IdentifyIdCardContract.View, View.OnClickListener, TextWatcher {
    private CommonTitleLayout titleLayout;
    private RelativeLayout rl_idcard_front;
    private LinearLayout ll_identify_idcard_img;

    private Button btn_identify_next_step;
    /**
     * Capture request codes: the non-OCR codes expect an IdCardInfo under "bean" in the result,
     * while the OCR codes expect only an image path under "PATH".
     */
    private final static int TYPE_FRONT = 130;
    private final static int TYPE_BACK = 131;
    private final static int TYPE_FRONT_OCR = 132;
    private final static int TYPE_BACK_OCR = 133;

    private ImageView   iv_idcard_front;
    private ImageView   iv_idcard_back;

    private EditText et_identify_idcard_name;
    private EditText et_identify_idcard_number;
    private RelativeLayout rl_idcard_back;

    /**
     * Stay empty until showImage receives an uploaded URL for that side; both must be non-empty
     * before OCR card details are requested.
     */
    private String idCardFrontImageUrl = "";
    private String idCardBackImageUrl = "";
    /**
     * Comes from the back-side capture bean or from showIdCardInfo; the next-step button stays
     * disabled while it is empty, and it is sent with idCardIdentify.
     */
    private String validitydate = "";
    /**
     * False until the presenter calls isOCR(boolean), so taps made before then use the non-OCR
     * request codes.
     */
    private boolean isOCR = false;
    private boolean isFromRegister;

    /**
     * Assigned by IdentifyIdCardActivity_MembersInjector and handed to the presenter through
     * getRxPermission.
     */
    @Inject
    RxPermissions mRxPermissions;
    private CommonTitleLayout commonTitleLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIdentifyIdCardComponent
                .builder()
                .appComponent(appComponent)
                .identifyIdCardModule(new IdentifyIdCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_idcard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout=findViewById(R.id.common_title_view);
        // Right-text clicks reach onClick, which handles them in the tv_title_right case.
        titleLayout.setOnRightTextClickListener(this);
        rl_idcard_front = findViewById(R.id.rl_idcard_front);
        rl_idcard_front.setOnClickListener(this);
        ll_identify_idcard_img = findViewById(R.id.ll_identify_idcard_img);
        ll_identify_idcard_img.setOnClickListener(this);
        btn_identify_next_step = findViewById(R.id.btn_identify_next_step);
        btn_identify_next_step.setOnClickListener(this);
        //当前页面UI控件
        iv_idcard_front = findViewById(R.id.iv_idcard_front);
        iv_idcard_back = findViewById(R.id.iv_idcard_back);
        rl_idcard_back = findViewById(R.id.rl_idcard_back);
        rl_idcard_back.setOnClickListener(this);

        et_identify_idcard_name = findViewById(R.id.et_identify_idcard_name);
        et_identify_idcard_number = findViewById(R.id.et_identify_idcard_number);

        // Both fields refresh the button state on every change, including setText calls from
        // capture results and OCR.
        et_identify_idcard_name.addTextChangedListener(this);
        et_identify_idcard_number.addTextChangedListener(this);

        commonTitleLayout = findViewById(R.id.common_title_view);
        isFromRegister = getIntent().getBooleanExtra("from_register",false);
        // In the registration flow the back arrow also closes LoginActivity before leaving this
        // screen.
        commonTitleLayout.setOnBackClickListener(v -> {
            if (isFromRegister){
                ArmsUtils.obtainAppComponentFromContext(this).appManager().killActivity(LoginActivity.class);
                finish();
            }
            finish();
        });
        // The right-hand title text is shown only when the screen was opened from registration.
        commonTitleLayout.setRightVisible(isFromRegister);
        mPresenter.getSysCnf();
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermissions;
    }

    /**
     * Example: the front upload arrives first, so the back URL is still empty and nothing is
     * requested; when the back upload arrives both are set and idCardInfo runs. Recapturing either
     * side while in OCR mode requests details again.
     */
    @Override
    public void showImage(CardType type, String imageUrl) {

        LogUtils.debugInfo("当前线程为：" + Thread.currentThread().getName());
        LogUtils.debugInfo("接收到的图片地址为：" + imageUrl);


        if (type == CardType.TYPE_ID_CARD_FRONT) {
            idCardFrontImageUrl = imageUrl;
            Glide.with(this).load(idCardFrontImageUrl).into(iv_idcard_front);
        }

        if (type == CardType.TYPE_ID_CARD_BACK) {
            idCardBackImageUrl = imageUrl;
            Glide.with(this).load(idCardBackImageUrl).into(iv_idcard_back);
        }

        if (!TextUtils.isEmpty(idCardFrontImageUrl) && !TextUtils.isEmpty(idCardBackImageUrl) && isOCR) {
            mPresenter.idCardInfo(idCardFrontImageUrl, idCardBackImageUrl);
        }

        // In the non-OCR back-side path, validitydate is set in onActivityResult without any text
        // change, so the button is refreshed here.
        checkNextEnable();

    }

    @Override
    public void showIdCardInfo(String idCardNumber, String name, String validitydate) {
        // The date is stored before setText so that the afterTextChanged checks triggered by
        // setText already see it.
        this.validitydate = validitydate;
        et_identify_idcard_name.setText(name);
        et_identify_idcard_number.setText(idCardNumber);
    }

    /**
     * Only the text fields and uploaded URLs go into IdentifyParams; validitydate is not passed
     * on, but the registration flag is.
     */
    @Override
    public void idCardIdentifySucc() {
        IdentifyParams identifyParams = new IdentifyParams();

        identifyParams.setName(et_identify_idcard_name.getText().toString());
        identifyParams.setIdCardNum(et_identify_idcard_number.getText().toString());
        identifyParams.setIdCardFrontPic(idCardFrontImageUrl);
        identifyParams.setIdCardBackPic(idCardBackImageUrl);

        Bundle bundle = new Bundle();
        bundle.putParcelable(RouterParamKeys.IDENTIFY_PARAMS_BUNDLE_KEY, identifyParams);
        bundle.putBoolean("from_register",isFromRegister);
        startActivity("/activity/identify_bank", bundle);
    }

    @Override
    public void isOCR(boolean isOCR) {
        this.isOCR = isOCR;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed captures are ignored, and any result with RESULT_OK is expected to
        // carry data.
        if (resultCode == Activity.RESULT_OK) {

            // The name and number are filled straight from the bean, and the image is uploaded
            // only if the bean has a path.
            if (TYPE_FRONT == requestCode) {
                IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("bean");
                et_identify_idcard_name.setText(idCardInfo.getName());
                et_identify_idcard_number.setText(idCardInfo.getId());
                if (!TextUtils.isEmpty(idCardInfo.getImageUrl())) {
                    LogUtils.debugInfo(idCardInfo.getImageUrl());
                    mPresenter.uploadImageFile(idCardInfo.getImageUrl(), CardType.TYPE_ID_CARD_FRONT);
                }
            }
            if (TYPE_BACK == requestCode) {
                IdCardInfo idCardInfo = (IdCardInfo) data.getSerializableExtra("bean");
                if (!TextUtils.isEmpty(idCardInfo.getImageUrl())) {
                    LogUtils.debugInfo(idCardInfo.getImageUrl());
                    // The validity date is kept only when the back image path is non-empty, so a
                    // back bean without a path leaves the button disabled.
                    validitydate = idCardInfo.getValidDate();
                    mPresenter.uploadImageFile(idCardInfo.getImageUrl(), CardType.TYPE_ID_CARD_BACK);
                }
            }
            // OCR results carry no text fields; the name and number arrive later through
            // showIdCardInfo, after both uploads finish.
            if (TYPE_FRONT_OCR == requestCode) {
                String ocrPath = data.getStringExtra("PATH");
                if (!TextUtils.isEmpty(ocrPath)) {
                    LogUtils.debugInfo(ocrPath);
                    mPresenter.uploadImageFile(ocrPath, CardType.TYPE_ID_CARD_FRONT);
                }
            }
            if (TYPE_BACK_OCR == requestCode) {
                String ocrPath = data.getStringExtra("PATH");
                if (!TextUtils.isEmpty(ocrPath)) {
                    LogUtils.debugInfo(ocrPath);
                    mPresenter.uploadImageFile(ocrPath, CardType.TYPE_ID_CARD_BACK);
                }
            }
        }
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the screen; in the registration flow the
        // code then posts true on the "update_mine_ui" tag and closes LoginActivity.
        super.onBackPressed();
        if (isFromRegister){
            EventBus.getDefault().post(true, "update_mine_ui");
            ArmsUtils.obtainAppComponentFromContext(this).appManager().killActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_idcard_front:
                LogUtils.debugInfo("点击了身份证正面照片");
                // The request code is fixed when the capture starts, so the mode in effect at the
                // tap decides how onActivityResult reads the result.
                CaptureActivity.startAction(this, CardType.TYPE_ID_CARD_FRONT, CommonConstants.APP_FILE_PATH, isOCR ? TYPE_FRONT_OCR : TYPE_FRONT);
                break;
            case R.id.rl_idcard_back:
                CaptureActivity.startAction(this, CardType.TYPE_ID_CARD_BACK, CommonConstants.APP_FILE_PATH, isOCR ? TYPE_BACK_OCR : TYPE_BACK);
                break;
            case R.id.btn_identify_next_step:
                // Only the card number and validity date are sent for verification; the name is
                // sent only later, in idCardIdentifySucc.
                mPresenter.idCardIdentify(et_identify_idcard_number.getText().toString(), validitydate);
                break;
            case R.id.tv_title_right:
                // From registration, the user skips ahead to the main route; otherwise the screen
                // simply closes.
                if (isFromRegister){
                    startActivity("/activity/main");
                    killMyself();
                }else {
                    killMyself();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Example: a name and number are typed but no back side has been captured, so validitydate is
     * "" and the button is disabled. Image URLs are not checked here.
     */
    private void checkNextEnable() {
        if (TextUtils.isEmpty(et_identify_idcard_name.getText())
                || TextUtils.isEmpty(et_identify_idcard_number.getText())
                || TextUtils.isEmpty(validitydate)) {
            btn_identify_next_step.setEnabled(false);
        } else {
            btn_identify_next_step.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        checkNextEnable();
    }
}
