/*
 * Lets the user bind a bank card: enter or capture a card number, choose the bank, and submit both
 * inside the IdentifyParams passed in by the caller. The presenter's bank list arrives in
 * setBankPickerView; a bank is then chosen from a picker or matched by name in validateBankName,
 * which sets the shown name and bankCardId together. Capture goes through CaptureActivity: with
 * request code TYPE_BANK the result already holds number and bank name, while TYPE_BANK_OCR
 * returns only an image path, which is uploaded and passed to verifyBankCard from showBankImage;
 * showBank is the callback for a verified number and name. checkButtonEnable keeps submit enabled
 * only while number and bank name are both filled.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerIdentifyBankComponent;
import com.melridor.worthplatform.di.module.IdentifyBankModule;
import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;
import com.melridor.worthplatform.mvp.model.entity.BankBean;
import com.melridor.worthplatform.mvp.model.entity.IdentifyParams;
import com.melridor.worthplatform.mvp.presenter.IdentifyBankPresenter;
import com.melridor.worthplatform.mvp.ui.widget.BankCardEditText;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class IdentifyBankActivity extends MyBaseActivity<IdentifyBankPresenter> implements IdentifyBankContract.View, TextWatcher {

    /**
     * Request codes for CaptureActivity; onActivityResult uses them to tell a capture that returns
     * card data from one that returns only an image path.
     */
    private static final int TYPE_BANK_OCR = 10035;
    private static final int TYPE_BANK = 136;
    private RelativeLayout rl_identify_bank_img;

    private TextView tv_identify_bank_name;

    private BankCardEditText et_identify_bank_number;

    private RelativeLayout rl_bank_name;

    private ImageView iv_bank_img;

    private Button btn_identify_done;

    private IdentifyParams identifyParams;

    private CommonTitleLayout commonTitleLayout;

    /**
     * Banks from the presenter; empty until setBankPickerView runs, and until then the picker does
     * not open and name matching cannot succeed.
     */
    private ArrayList<BankBean> bankBeanArrayList = new ArrayList<>();

    /**
     * -1 means no bank chosen yet; the picker and name matching set it together with the shown
     * bank name.
     */
    private int bankCardId = -1;

    private String bankImgUrl = "";

    private boolean isFromRegister;

    /**
     * Bank name from the last capture or verification; both callers set it before validateBankName
     * matches it against the list.
     */
    private String identifyBankName = "null";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIdentifyBankComponent
                .builder()
                .appComponent(appComponent)
                .identifyBankModule(new IdentifyBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rl_identify_bank_img = (RelativeLayout) findViewById(R.id.rl_identify_bank_img);
        // Clicks on the image area, bank row, number field and done button all land in onClick,
        // and the text watcher on the number field makes every edit recheck the button.
        rl_identify_bank_img.setOnClickListener(this);
        tv_identify_bank_name = (TextView) findViewById(R.id.tv_identify_bank_name);
        et_identify_bank_number = (BankCardEditText) findViewById(R.id.et_identify_bank_number);
        rl_bank_name = (RelativeLayout) findViewById(R.id.rl_bank_name);
        rl_bank_name.setOnClickListener(this);
        et_identify_bank_number.setOnClickListener(this);
        et_identify_bank_number.addTextChangedListener(this);
        iv_bank_img = (ImageView) findViewById(R.id.iv_bank_img);
        btn_identify_done = (Button) findViewById(R.id.btn_identify_done);
        btn_identify_done.setOnClickListener(this);
        // The caller must supply extras holding the params and the from_register flag; a missing
        // flag reads as false.
        identifyParams = this.getIntent().getExtras().getParcelable(RouterParamKeys.IDENTIFY_PARAMS_BUNDLE_KEY);
        isFromRegister = this.getIntent().getExtras().getBoolean("from_register");
        mPresenter.getBankList();
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> finish());
        // The right text shows only when arriving from registration, and its click hands that flag
        // to the presenter's finishIdentifyActivity.
        commonTitleLayout.setRightVisible(isFromRegister);
        commonTitleLayout.setOnRightTextClickListener(view -> mPresenter.finishIdentifyActivity(isFromRegister));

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
    public void onViewClick(View view) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_bank;
    }

    @Override
    public void onClick(View view) {
        // The base class sees the click first.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_identify_bank_img:
                // Nothing opens here directly; isOCR is the callback that opens the capture
                // screen.
                mPresenter.getSysCnf();
                break;
            case R.id.rl_bank_name:
                // The keyboard is closed and the cursor hidden before the picker appears; with no
                // banks loaded the tap does nothing.
                InputUtils.closeInput(this, getCurrentFocus());
                et_identify_bank_number.setCursorVisible(false);
                if (bankBeanArrayList.size() != 0) {
                    showPickerView();
                }
                break;
            case R.id.et_identify_bank_number:
                et_identify_bank_number.setCursorVisible(true);
                break;
            case R.id.btn_identify_done:
                // Sent as "-1" when no bank was chosen.
                identifyParams.setBankId(String.valueOf(bankCardId));
                // e.g. "1111 2222 3333" becomes "111122223333" and logs as "****3333"; four digits
                // or fewer log as bare asterisks.
                String cardNumber = et_identify_bank_number.getText().toString().replace(" ", "");
                // only the last four digits go to the log
                LogUtils.debugInfo("卡号为：****" + (cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : "")
                );
                // The submitted number has outer whitespace trimmed and inner spaces removed, so
                // it carries the same digits as the logged one.
                identifyParams.setBankNum(et_identify_bank_number.getText().toString().trim().replace(" ", ""));
                mPresenter.identify(identifyParams);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == TYPE_BANK) {
                // With a bank name, the number and name are used at once and the card image is
                // uploaded; a result holding only a number fills the field and leaves the chosen
                // bank as it was.
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("bean");
                if (bankInfo.getBankName() != null) {
                    et_identify_bank_number.setText(bankInfo.getCardNumber());
                    identifyBankName = bankInfo.getBankName();
                    mPresenter.uploadImageFile(bankInfo.getCardImgPath(), TYPE_BANK);
                    // Matching starts without waiting for the upload.
                    validateBankName();
                } else if (bankInfo.getCardNumber() != null) {
                    et_identify_bank_number.setText(bankInfo.getCardNumber());
                }
            }
            if (requestCode == TYPE_BANK_OCR) {
                // This capture returns only an image path; it is uploaded tagged TYPE_BANK_OCR,
                // the type showBankImage checks before asking for verification.
                String mFilePath = data.getStringExtra("PATH");
                mPresenter.uploadImageFile(mFilePath, TYPE_BANK_OCR);
            }

        }
    }

    @Override
    public void setBankPickerView(List<BankBean> bankBeen) {
        bankBeanArrayList.clear();
        bankBeanArrayList.addAll(bankBeen);
        checkButtonEnable();
    }

    @Override
    public void showBankImage(int type, String bankImgUrl) {
        Glide.with(this).load(bankImgUrl).into(iv_bank_img);
        identifyParams.setBankPic(bankImgUrl);
        this.bankImgUrl = bankImgUrl;
        if (type == TYPE_BANK_OCR) {
            mPresenter.verifyBankCard(bankImgUrl);
        }
        checkButtonEnable();
    }

    @Override
    public void startLoginActivity() {
        startActivity("/activity/login");
    }

    @Override
    public void isOCR(boolean on) {
        // The setting picks the request code: on gives TYPE_BANK_OCR, so onActivityResult will
        // expect only an image path; off gives TYPE_BANK with full card data.
        CaptureActivity.startAction(IdentifyBankActivity.this, CardType.TYPE_BANK, CommonConstants.APP_FILE_PATH, on ? TYPE_BANK_OCR : TYPE_BANK);
        InputUtils.closeInput(IdentifyBankActivity.this, getCurrentFocus());
    }

    @Override
    public void showBank(String bankcard, String name) {
        et_identify_bank_number.setText(bankcard);
        identifyBankName = name;
        validateBankName();
    }

    private void showPickerView() {
        if (bankBeanArrayList.size() == 0) {
            showMessage("银行列表正在加载，请稍后..");
            return;
        }
        // options1 is the index of the chosen item in bankBeanArrayList, so name and id always
        // come from the same entry.
        OptionsPickerView pvRegionInfo = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tv_identify_bank_name.setText(bankBeanArrayList.get(options1).getName());
            bankCardId = bankBeanArrayList.get(options1).getId();
            checkButtonEnable();
        }).setTitleText("银行选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvRegionInfo.setPicker(bankBeanArrayList);
        pvRegionInfo.show();
    }

    private void checkButtonEnable() {
        // Enabled only when both the number text and the bank name text are non-empty; the image
        // URL and bankCardId are not checked.
        if (TextUtils.isEmpty(et_identify_bank_number.getText()) || TextUtils.isEmpty(tv_identify_bank_name.getText())) {
            btn_identify_done.setEnabled(false);
        } else {
            btn_identify_done.setEnabled(true);
        }
    }

    private void validateBankName() {
        // With no list loaded the name cannot be matched, so nothing changes and the user is asked
        // to retry.
        if (bankBeanArrayList.size() == 0) {
            showMessage("银行卡列表未加载，请稍后重试");
            return;
        }
        for (BankBean b : bankBeanArrayList) {
            // The first bank whose name contains the recognised name wins, e.g. "Alpha" matches a
            // list entry "Alpha Bank", but "Alpha Bank Ltd" does not.
            if (b.getName().contains(identifyBankName)) {
                bankCardId = b.getId();
                tv_identify_bank_name.setText(b.getName());
                break;
            }
        }
        checkButtonEnable();
        // The message shows only if no bank name is displayed; when nothing matched but a bank was
        // picked earlier, that bank and its id stay and no message appears.
        if (TextUtils.isEmpty(tv_identify_bank_name.getText())) {
            showMessage("暂不支持该银行卡，请重新输入");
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
        checkButtonEnable();
    }
}
