/*
 * Lets the user replace their bank card by showing their masked name, ID card and phone and
 * collecting a card number, a bank and an SMS code, which are then passed to the presenter's
 * changeBank. The card number is typed or scanned by camera, and the bank is picked from a list or
 * matched from the scanned bank name. initData binds the views, fills the user info and asks for
 * the bank list. bankBeanArrayList, bankCardId, bankImageUrl and identifyBankName are shared by
 * the picker, the scan results and the enable check for the complete button.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerChangeBankComponent;
import com.melridor.worthplatform.di.module.ChangeBankModule;
import com.melridor.worthplatform.mvp.contract.ChangeBankContract;
import com.melridor.worthplatform.mvp.model.entity.BankBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.ChangeBankPresenter;
import com.melridor.worthplatform.mvp.ui.widget.BankCardEditText;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 描述：修改银行卡
 */
public class ChangeBankActivity extends MyBaseActivity<ChangeBankPresenter> implements ChangeBankContract.View, TextWatcher {

    //银行卡
    private RelativeLayout rl_bank_top_hint;
    private ImageView iv_idcard_top_hind, iv_scan_bank;
    private TextView tv_person_name, tv_person_card, tv_identify_bank_name, tv_mobile;
    private BankCardEditText et_identify_bank_number;
    private RelativeLayout rl_bank_name;
    private Button btn_get_phone_code, btn_change_bank_complete;
    private EditText et_phone_code;
    private CommonTitleLayout commonTitleLayout;

    /**
     * Request codes for the two camera flows; they are also passed to uploadImageFile as a mark,
     * and getBankImageUrl compares its mark against TYPE_BANK_OCR.
     */
    private static final int TYPE_BANK = 10034;
    private static final int TYPE_BANK_OCR = 10035;

    private ArrayList<BankBean> bankBeanArrayList = new ArrayList<>();
    /**
     * -1 means no bank is selected, and checkButtonEnable keeps the complete button disabled while
     * it holds that value.
     */
    private int bankCardId = -1;
    private String bankImageUrl;
    /**
     * Bank name taken from a scan; it starts as the text "null", which validateBankName treats
     * like a missing name and skips matching.
     */
    private String identifyBankName = "null";

    /**
     * Registers this activity as the click listener for the four clickable views and as the text
     * watcher for the code and card-number fields, so the button state follows typing.
     */
    private void bindViews() {
        //银行卡
        rl_bank_top_hint = findViewById(R.id.rl_bank_top_hint);
        iv_idcard_top_hind = findViewById(R.id.iv_idcard_top_hind);
        tv_person_name = findViewById(R.id.tv_person_name);
        tv_person_card = findViewById(R.id.tv_person_card);
        iv_scan_bank = findViewById(R.id.iv_scan_bank);
        et_identify_bank_number = findViewById(R.id.et_identify_bank_number);
        rl_bank_name = findViewById(R.id.rl_bank_name);
        tv_identify_bank_name = findViewById(R.id.tv_identify_bank_name);
        tv_mobile = findViewById(R.id.tv_mobile);
        btn_get_phone_code = findViewById(R.id.btn_get_phone_code);
        et_phone_code = findViewById(R.id.et_phone_code);
        btn_change_bank_complete = findViewById(R.id.btn_change_bank_complete);
        btn_get_phone_code.setOnClickListener(this);
        btn_change_bank_complete.setOnClickListener(this);
        iv_scan_bank.setOnClickListener(this);
        rl_bank_name.setOnClickListener(this);

        et_phone_code.addTextChangedListener(this);
        et_identify_bank_number.addTextChangedListener(this);

        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_bank;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeBankComponent
                .builder()
                .appComponent(appComponent)
                .changeBankModule(new ChangeBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views must be bound before setInfo writes into them; the picker and name matching stay
        // unusable until setBankPickerView has filled bankBeanArrayList.
        bindViews();
        setInfo();
        mPresenter.getBankList();
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan_bank:
                // Scanning starts by asking the presenter for config; the camera itself is opened
                // from isOCR, which chooses the request code.
                mPresenter.getSysCnf();
                break;

            case R.id.rl_bank_name:
                InputUtils.closeInput(this, getCurrentFocus());
                showPickerView();
                break;
            case R.id.btn_get_phone_code:
                // The 90-second countdown starts as soon as the button is tapped, whatever the
                // outcome of the send request.
                showInterval();
                String mobile = tv_mobile.getText().toString();
                mPresenter.sendCaptcha(mobile);
                break;
            case R.id.btn_change_bank_complete:
                // Spaces are stripped from the card number field text before submitting;
                // bankImageUrl stays null until getBankImageUrl has stored a url.
                mPresenter.changeBank(bankImageUrl, et_identify_bank_number.getText().toString().replace(" ", ""), bankCardId, et_phone_code.getText().toString());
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both watched fields share this hook, so any edit re-evaluates the complete button.
        checkButtonEnable();
    }


    /**
     * Masks data for display: the name's first character becomes "*" ("Alice" gives "*lice"), and
     * the phone keeps its first three characters and everything from the eighth on ("13812345678"
     * gives "138****5678"); the ID card is shown as stored.
     */
    private void setInfo() {
        UserEntity user = UserEntity.getUser();
        String realname = user.getRealname();
        realname = "*" + realname.substring(1);
        tv_person_name.setText(realname);

        String idcard = user.getIdcard();
        tv_person_card.setText(idcard);

        String mobile = UserEntity.getUser().getMobile();
        mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        tv_mobile.setText(mobile);
    }

    /**
     * Builds a new single-column picker on each call from bankBeanArrayList; while that list is
     * empty a message is shown instead.
     */
    private void showPickerView() {// 弹出选择器

        //银行选择器
        if (bankBeanArrayList.size() == 0) {
            showMessage("\u94f6\u884c\u5361\u5217\u8868\u6b63\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e");
            return;
        }

        OptionsPickerView bankPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            String value = bankBeanArrayList.get(options1).getName();
            tv_identify_bank_name.setText(value);
            // Only options1 is used because the picker has one level; choosing a bank sets both
            // the label and bankCardId, then rechecks the button.
            bankCardId = bankBeanArrayList.get(options1).getId();
            checkButtonEnable();
        })

                .setTitleText("\u94f6\u884c\u9009\u62e9")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        bankPickerView.setPicker(bankBeanArrayList);
        bankPickerView.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures are ignored. TYPE_BANK results carry a parsed card with number, bank
        // name and image path; TYPE_BANK_OCR results carry only an image path, which goes through
        // the upload and verifyBankCard path.
        if (resultCode == Activity.RESULT_OK) {

            //银行卡识别结果
            if (requestCode == TYPE_BANK) {
                BankInfo bean = (BankInfo) data.getSerializableExtra("bean");
                et_identify_bank_number.setText(bean.getCardNumber());
                identifyBankName = bean.getBankName();
                mPresenter.uploadImageFile(bean.getCardImgPath(), TYPE_BANK);

                // Runs after identifyBankName is set so that the scanned name is matched against
                // the bank list.
                validateBankName();
            }

            if (requestCode == TYPE_BANK_OCR) {
                String path = data.getStringExtra("PATH");
                mPresenter.uploadImageFile(path, TYPE_BANK_OCR);
            }


        }

    }

    private void checkButtonEnable() {
        // The button needs a card number, a bank label, an SMS code and a chosen bank id; if any
        // one is missing, it is disabled.
        if (TextUtils.isEmpty(et_identify_bank_number.getText()) || TextUtils.isEmpty(tv_identify_bank_name.getText()) || TextUtils.isEmpty(et_phone_code.getText()) || bankCardId == -1) {
            btn_change_bank_complete.setEnabled(false);
        } else {
            btn_change_bank_complete.setEnabled(true);
        }
    }

    @Override
    public void isOCR(boolean isOCR) {
        // True opens the camera with TYPE_BANK_OCR, whose photo goes through upload and
        // verifyBankCard; false uses TYPE_BANK, whose BankInfo is read in onActivityResult.
        if (isOCR)
            CaptureActivity.startAction(this, CardType.TYPE_BANK, CommonConstants.APP_FILE_PATH, TYPE_BANK_OCR);
        else
            CaptureActivity.startAction(this, CardType.TYPE_BANK, CommonConstants.APP_FILE_PATH, TYPE_BANK);

        // Hides the keyboard so it is not left open over the camera screen.
        InputUtils.closeInput(this, getCurrentFocus());
    }

    @Override
    public void setBankPickerView(List<BankBean> bankList) {
        // Replaces the list contents in place; the picker and validateBankName both read this same
        // list.
        bankBeanArrayList.clear();
        bankBeanArrayList.addAll(bankList);
    }


    @Override
    public void getBankImageUrl(int mark, String url) {
        // Work is posted to the UI thread because it writes shared state and can start
        // verification. For TYPE_BANK_OCR the url is also sent to verifyBankCard, while any other
        // mark only stores the url.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bankImageUrl = url;

                if (mark == TYPE_BANK_OCR) {
                    //ocr识别
                    mPresenter.verifyBankCard(url);
                }
            }
        });
    }

    /**
     * Takes a card number and bank name and applies them the same way as the TYPE_BANK branch of
     * onActivityResult, including name matching.
     */
    @Override
    public void showBank(String bankNumber, String bankName) {
        et_identify_bank_number.setText(bankNumber);
        identifyBankName = bankName;
        validateBankName();
    }

    /**
     * Counts down on the main thread: intervalRange emits 0 to 89 one second apart, starting at
     * once, so the label reads 90s down to 1s. On completion the button is enabled again and its
     * text restored.
     */
    private void showInterval() {
        Flowable
                .intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    btn_get_phone_code.setEnabled(false);
                    btn_get_phone_code.setText((90 - l) + "s");
                })
                .doOnComplete(() -> {
                    btn_get_phone_code.setEnabled(true);
                    btn_get_phone_code.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                })
                .subscribe();
    }

    /**
     * Matches identifyBankName against the loaded list by substring, and the first bank whose name
     * contains it wins, so "Bank A" selects "Bank A Ltd". Nothing is matched when the list is
     * empty or the name is null, "null" or empty.
     */
    private void validateBankName() {

        if (bankBeanArrayList.size() == 0) {
            showMessage("\u94f6\u884c\u5361\u5217\u8868\u672a\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }

        if (identifyBankName == null || "null".equals(identifyBankName) || "".equals(identifyBankName)) {
            return;
        }

        // Clears the old selection first, so a failed match leaves no stale bank id or label
        // behind.
        bankCardId = -1;
        tv_identify_bank_name.setText("");
        for (BankBean bean : bankBeanArrayList) {
            if (bean.getName().contains(identifyBankName)) {
                bankCardId = bean.getId();
                tv_identify_bank_name.setText(bean.getName());
                break;
            }
        }
        checkButtonEnable();

        // The label is only empty if no match was found for the recognised name.
        if (TextUtils.isEmpty(tv_identify_bank_name.getText())) {
            showMessage("\u6682\u4e0d\u652f\u6301\u8be5\u94f6\u884c\u5361\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
        }
    }


}
