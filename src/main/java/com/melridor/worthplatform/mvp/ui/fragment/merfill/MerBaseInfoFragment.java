/*
 * First enrolment step, where the merchant short name, contact, login name and, when offered, a
 * settlement type are filled in. On Next, the fields are copied into the shared mWorkEntity and
 * checked. Then the host is asked to check the login name, and the page moves on only when
 * checkLoginNameSucc is called. The settlement choice arrives later through setSettleType, after
 * initView asks the host for it. settleTypeShow records whether that choice is shown and therefore
 * required.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.SettleTypeList;

import java.util.List;

/**
 * 入网第一步: 商户基本信息 (商户简称, 联系人, 商户登录名, 结算方式); 登录名校验通过后进入下一步
 */
public class MerBaseInfoFragment extends BaseFillinFragment {

    public static final String HASHCODE = "merbaseinfo";

    private TextView tvContactMobile;
    private EditText etMerAbbreviation;
    private EditText etMerContact;
    private EditText etLoginName;
    private LinearLayout llSettleType;
    private TextView tvSettleDescr;
    private RadioGroup rgSettleType;
    /**
     * Set only by setSettleType. Until an answer arrives it is false and no settlement type is
     * required.
     */
    private boolean settleTypeShow;

    /**
     * The lister and entity are set as fields, not bundle arguments. Every step page built this
     * way edits the same entity object.
     */
    public static MerBaseInfoFragment newInstance(FragmentLister lister, MerEnterNetWorkEntity entity) {
        Bundle args = new Bundle();
        MerBaseInfoFragment fragment = new MerBaseInfoFragment();
        fragment.setArguments(args);
        fragment.setFraglister(lister);
        fragment.setWorkEntity(entity);
        return fragment;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mer_base_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvContactMobile = findViewById(R.id.tv_contact_mobile);
        etMerAbbreviation = findViewById(R.id.et_mer_abbreviation);
        etMerContact = findViewById(R.id.et_mer_contact);
        etLoginName = findViewById(R.id.et_login_name);
        llSettleType = findViewById(R.id.ll_settle_type);
        tvSettleDescr = findViewById(R.id.tv_settle_descr);
        rgSettleType = findViewById(R.id.rg_settle_type);
        findViewById(R.id.btnNext).setOnClickListener(this);
        // Fills the fields first and then asks for settlement types, whose answer calls
        // setSettleType on this page.
        initInfo();
        getFraglister().getSettleType();
    }

    @Override
    public void initInfo() {
        // The contact mobile is shown only; saveBusinessData never writes it back.
        setNullText(tvContactMobile, mWorkEntity.getMerContactMobile());
        setNullText(etMerAbbreviation, mWorkEntity.getMerAbbreviation());
        setNullText(etMerContact, mWorkEntity.getMerContact());
        setNullText(etLoginName, mWorkEntity.getLoginName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            // Saves before checking because every check reads mWorkEntity, not the views.
            saveBusinessData();
            if (TextUtils.isEmpty(mWorkEntity.getMerAbbreviation())) {
                getBaseActivity().showMessage("商户简称不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getMerContact())) {
                getBaseActivity().showMessage("联系人不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getLoginName())) {
                getBaseActivity().showMessage("商户登录名不能为空");
                return;
            }
            if (settleTypeShow && TextUtils.isEmpty(mWorkEntity.getSettleType())) {
                getBaseActivity().showMessage("请选择结算方式");
                return;
            }
            // Does not advance; the next step starts only from checkLoginNameSucc.
            getFraglister().checkLoginName(mWorkEntity.getLoginName());
        }
    }

    /**
     * 登录名可用: 把本页内容交给宿主, 进入下一步
     */
    public void checkLoginNameSucc() {
        getFraglister().setBaseInfo(mWorkEntity.getMerAbbreviation(), mWorkEntity.getMerContact(),
                mWorkEntity.getLoginName(), mWorkEntity.getSettleType());
    }

    /**
     * 结算方式: code 为 "1" 且有选项时显示选择, 选中已保存的那一项
     */
    public void setSettleType(String code, String tipMessage, List<SettleTypeList> settleTypeList) {
        // Shown only for code "1" with a non-empty list; otherwise the section is hidden and no
        // choice is required.
        settleTypeShow = TextUtils.equals(code, "1") && settleTypeList != null && !settleTypeList.isEmpty();
        llSettleType.setVisibility(settleTypeShow ? View.VISIBLE : View.GONE);
        if (!settleTypeShow) {
            return;
        }
        setNullText(tvSettleDescr, tipMessage);
        // The old listener is removed before rebuilding, so clearing and pre-checking buttons
        // cannot write a type through a listener built on an earlier list.
        rgSettleType.setOnCheckedChangeListener(null);
        rgSettleType.removeAllViews();
        for (int i = 0; i < settleTypeList.size(); i++) {
            SettleTypeList type = settleTypeList.get(i);
            RadioButton rb = new RadioButton(mContext);
            // Ids start at 1 so that checkedId - 1 is the list index. Example: the third button
            // has id 3, and settleTypeList.get(2) supplies its type.
            rb.setId(i + 1);
            rb.setText(TextUtils.isEmpty(type.getTypeDescr()) ? type.getSettleName() : type.getSettleName() + "  " + type.getTypeDescr());
            rgSettleType.addView(rb);
            // Re-checks the type already saved in the entity, so returning to this page keeps the
            // earlier choice.
            if (TextUtils.equals(type.getSettleType(), mWorkEntity.getSettleType())) {
                rb.setChecked(true);
            }
        }
        // Attached after the restore, so that restore writes nothing and only a user's choice
        // updates the entity.
        rgSettleType.setOnCheckedChangeListener((group, checkedId) ->
                mWorkEntity.setSettleType(settleTypeList.get(checkedId - 1).getSettleType()));
    }

    @Override
    public void saveBusinessData() {
        // Values are trimmed, so input of only spaces is stored as "" and fails the empty checks
        // in onClick.
        mWorkEntity.setMerAbbreviation(etMerAbbreviation.getText().toString().trim());
        mWorkEntity.setMerContact(etMerContact.getText().toString().trim());
        mWorkEntity.setLoginName(etLoginName.getText().toString().trim());
    }
}
