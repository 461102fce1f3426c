/*
 * First step of binding a bank card. It shows the current user's real name, with its first
 * character masked, and the ID number, then takes a card number that is typed in or filled from a
 * card scan. initData binds the views, attaches the watcher that enables submit only for more than
 * ten characters, and shows the user info. Submit asks the presenter to check the card. When the
 * presenter answers through returnBankcardType, the number without spaces and the card type are
 * routed on to the second step. A bind-success event on the event bus closes this screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerBindBankcardComponent;
import com.melridor.worthplatform.di.module.BindBankcardMoule;
import com.melridor.worthplatform.mvp.contract.BindBankcardContact;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.BindBankcardPresenter;
import com.melridor.worthplatform.mvp.ui.widget.BankCardEditText;

import org.simple.eventbus.Subscriber;

public class BindBankcardAct extends MyBaseActivity<BindBankcardPresenter> implements BindBankcardContact.View {

    private TextView tv_person_name;
    private TextView tv_person_card;
    private BankCardEditText et_identify_bank_number;
    private ImageView iv_scan_bank;
    private Button btn_bind_commit;
    /**
     * Request code for the scan screen, matched in onActivityResult to pick out its result.
     */
    private static final int TYPE_BANK = 10034;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindBankcardComponent
                .builder()
                .appComponent(appComponent)
                .bindBankcardMoule(new BindBankcardMoule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_pay_bankcard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tv_person_name = (TextView) findViewById(R.id.tv_person_name);
        tv_person_card = (TextView) findViewById(R.id.tv_person_card);
        et_identify_bank_number = (BankCardEditText) findViewById(R.id.et_identify_bank_number);
        iv_scan_bank = (ImageView) findViewById(R.id.iv_scan_bank);
        btn_bind_commit = (Button) findViewById(R.id.btn_bind_commit);
        btn_bind_commit.setOnClickListener(this);
        iv_scan_bank.setOnClickListener(this);
        // The watcher calls checkButtonEnable, which reads both the card field and the button, so
        // both are bound before it is attached.
        et_identify_bank_number.addTextChangedListener(mWatcher);
        setInfo();
    }

    private TextWatcher mWatcher = new TextWatcher() {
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
    };

    /**
     * The length is taken on the raw text, so any spaces in it count. For example, a 16-digit
     * number shown in groups of four passes easily, while exactly 10 characters leave the button
     * disabled.
     */
    private void checkButtonEnable() {
        if (et_identify_bank_number.getText().length() > 10) {
            btn_bind_commit.setEnabled(true);
        } else {
            btn_bind_commit.setEnabled(false);
        }
    }

    private void setInfo() {
        UserEntity userEntity = UserEntity.getUser();
        // Name and ID come from the stored user. A three-character name, for example, shows as an
        // asterisk followed by its last two characters.
        String name = userEntity.getRealname();
        // mask only the first character of the real name
        String name2 = "*" + name.substring(1);
        tv_person_name.setText(name2);
        String idcard = userEntity.getIdcard();
        // The ID number is shown as stored, without masking.
        tv_person_card.setText(idcard);
    }


    @Override
    public void returnBankcardType(String type) {
        // BindBankcardAct2Activity reads these same two keys. The number has every space stripped
        // before it is sent.
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", et_identify_bank_number.getText().toString().replace(" ", ""));
        bundle.putString("bundle2", type);
        ARouter.getInstance()
                .build("/activity/bind_bankcard_activity2")
                .with(bundle)
                .navigation();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_bank:
                // Starts the card scanner for a bank card with the app's file path and TYPE_BANK
                // as request code, so the result comes back to onActivityResult. The keyboard is
                // then closed.
                CaptureActivity.startAction(this, CardType.TYPE_BANK, CommonConstants.APP_FILE_PATH, TYPE_BANK);
                //隐藏键盘
                InputUtils.closeInput(this, getCurrentFocus());
                break;
            case R.id.btn_bind_commit:
                // Spaces are removed before the presenter checks the card type; returnBankcardType
                // is the view method that then forwards the type.
                String bankNumber = et_identify_bank_number.getBankCardText().toString().replace(" ", "");
                mPresenter.checkBankcardtype(bankNumber);
                break;
        }
    }

    /**
     * Bank name from the last successful scan; until a scan succeeds it holds the literal text
     * null.
     */
    private String identifyBankName = "null";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is used. Setting the scanned number fires
        // the watcher, so the submit button updates at once.
        if (resultCode == RESULT_OK && requestCode == TYPE_BANK) {
            BankInfo bankInfo = (BankInfo) data.getSerializableExtra("bean");
            et_identify_bank_number.setText(bankInfo.getCardNumber());
            identifyBankName = bankInfo.getBankName();
        }
    }

    /**
     * The tag must match the one BindBankcardAct2Activity posts after a successful bind, spelling
     * included; the int payload itself is not read.
     */
    @Subscriber(tag = "bind_bankcrad_success")
    public void bindBankcardSuccess(int message) {
        finish();
    }


    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
