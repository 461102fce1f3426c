/*
 * Runs the settlement-account step of a merchant form, where the user picks one of three account
 * types and fills in bank, region, branch, ID and photo details for that type. The chosen type
 * sits in mShowType and decides which sub-object of mWorkEntity each read and write uses:
 * getThreeBillingRight for 0, getThreeBillingPrivate for 1 and getThreeBillingUnincor for 2.
 * Photos are taken or picked, scaled, compressed and sent to OSS, and the returned URLs are stored
 * on the entity. Bank, branch, region and OCR data are requested through getFraglister() and come
 * back through the public result and show methods. Each request carries a "3&type&TAG" tag so that
 * answers reach the right sub-object, and commitNext checks the required fields before calling
 * setBillingFill.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.FileUtils;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.model.entity.BankListNew;
import com.melridor.worthplatform.mvp.model.entity.BaseChooseBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.PolyBankBean;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.city.MCityBean;
import com.melridor.worthplatform.mvp.ui.widget.BaseChoosePopup;
import com.melridor.worthplatform.mvp.ui.widget.BottomMenuDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 结算信息补件
 */
public class BillingInfoFragment extends BaseFillinFragment {


    public static final String HASHCODE = "billing";
    /**
     * Request codes that onActivityResult matches: a capture result is read from tempFile, while a
     * pick result is read from the Uri in the returned Intent.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;


    /**
     * Read by every branch that chooses a sub-object of mWorkEntity, and placed as the middle
     * field of each request tag by getStepPrefix. Only the radio-group listener changes it.
     */
    private int mShowType = 0;//结算账户类型：0 对公，1 对私法人，2 对私非法人



    //对公
    ImageView ivSettleImage;

    ImageView ivAuthorizeImage;


    EditText etBusinessName;
    EditText etBankNo;
    TextView tvBankName;
    TextView tvSelectAddress;
    TextView tvSubBankName;
    ImageView ivLicenceImage;


    /**
     * Made visible by showStepView for types 1 and 2 and hidden for type 0.
     */
    LinearLayout lv_bank_linear;
    //个体户

    //身份证
    ImageView ivIdcardFrontImage;
    ImageView ivIdcardBackImage;

    //手持
    ImageView ivIdcardInhandFrontImage;

    /**
     * Holds text rendered from HTML markup in a string resource, not an image.
     */
    TextView iv_idcard_inhand;

    TextView etReceiveName;
    TextView etReceivePhone;
    EditText etReceviceIdCard;

    TextView tvCardValidity;//有效期
    TextView tvCardValidityBegin;//有效期 开始时间
    /**
     * Shown only for entries that are not local, have an empty merTrace and a non-empty
     * rejectTypeJ; hidden when such an entry has an empty rejectTypeJ.
     */
    LinearLayout llCardValidity;//长期按钮


    RadioGroup rgSelectAccount;


    RadioButton rbPublicLegalPerson;
    RadioButton rbPrivateLegalPerson;
    RadioButton rbPrivateNoLegalPerson;
    TextView tv_bank;

    /**
     * Visible for types 0 and 1 only; resetView hides it and showStepView shows it again.
     */
    LinearLayout llAccountName;

    /**
     * Like llBillerInfo2, visible only for type 2.
     */
    LinearLayout llBillerInfo1;

    LinearLayout llBillerInfo2;

    /**
     * Like llAccountOpreaPic2, visible only for type 0.
     */
    LinearLayout llAccountOpreaPic1;

    LinearLayout llAccountOpreaPic2;

    /**
     * Like llSettlementCertificate2, visible only for type 2.
     */
    LinearLayout llSettlementCertificate1;

    LinearLayout llSettlementCertificate2;







    /**
     * Shows the entity's rejectTypeJ text. In showStepView, whether that text is empty decides if
     * the inputs are locked or editable.
     */
    TextView rejectTypeJ;



    private AlyOssHelper ossHelper;
    private BottomMenuDialog mphotobmDialog;
    /**
     * Set by gotoCamera and read back in onActivityResult, so it must still point at the capture
     * file when the camera returns.
     */
    private File tempFile;
    /**
     * Holds the upload tag without its route digit, for example
     * "3&2&UPLOAD_BILLING_PERSION_ID_POS". It is stored before the camera or album is launched
     * because the activity result does not carry the tag back.
     */
    private String urlTag;
    /**
     * Created on first use in getPhotoRoute and reused after that.
     */
    RxPermissions rxPermissions;

    /**
     * The Bundle stays empty; the listener and the work entity are handed to the new fragment
     * through setters, not through arguments.
     */
    public static BillingInfoFragment newInstance(FragmentLister lister, MerEnterNetWorkEntity entity) {
        Bundle bundle = new Bundle();
        BillingInfoFragment fragment = new BillingInfoFragment();
        fragment.setArguments(bundle);
        fragment.setFraglister(lister);
        fragment.setWorkEntity(entity);
        return fragment;
    }

    /**
     * Runs the OSS setup first so ossHelper exists before any upload, binds all views, wires the
     * click targets and the account-type listener, then lets initInfo pick the starting type.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initALyOss();
        ivSettleImage = findViewById(R.id.iv_settle_image);
        ivAuthorizeImage = findViewById(R.id.iv_authorize_image);
        etBusinessName = findViewById(R.id.et_business_name);
        etBankNo = findViewById(R.id.et_bank_no);
        tvBankName = findViewById(R.id.tv_bank_name);
        tvSelectAddress = findViewById(R.id.tv_select_address);
        tvSubBankName = findViewById(R.id.tv_sub_bank_name);
        ivLicenceImage = findViewById(R.id.iv_licence_image);

        lv_bank_linear = findViewById(R.id.lv_bank_linear);
        tv_bank = findViewById(R.id.tv_bank);

        llAccountName = findViewById(R.id.llAccountName);
        llBillerInfo1 = findViewById(R.id.llBillerInfo1);
        llBillerInfo2 = findViewById(R.id.llBillerInfo2);
        llAccountOpreaPic1 = findViewById(R.id.llAccountOpreaPic1);
        llAccountOpreaPic2 = findViewById(R.id.llAccountOpreaPic2);
        llSettlementCertificate1 = findViewById(R.id.llSettlementCertificate1);
        llSettlementCertificate2 = findViewById(R.id.llSettlementCertificate2);

        ivIdcardFrontImage = findViewById(R.id.iv_idcard_front_image);
        ivIdcardBackImage = findViewById(R.id.iv_idcard_back_image);

        ivIdcardInhandFrontImage = findViewById(R.id.iv_idcard_inhand_front_image);

        iv_idcard_inhand = findViewById(R.id.iv_idcard_inhand);
        // Html.fromHtml turns the markup in the string resource into styled text for this label.
        iv_idcard_inhand.setText(Html.fromHtml(getString(R.string.tx_bill_idcard_inhand)));

        etReceiveName = findViewById(R.id.et_receive_name);
        etReceivePhone = findViewById(R.id.et_settle_phone);
        etReceviceIdCard = findViewById(R.id.et_recevice_id_card);

        tvCardValidity = findViewById(R.id.tv_card_validity);
        tvCardValidityBegin = findViewById(R.id.tv_card_validity_start);
        llCardValidity = findViewById(R.id.ll_card_validity);



        rgSelectAccount = findViewById(R.id.rb_select_account);

        rbPublicLegalPerson = findViewById(R.id.rb_public_legal_person);
        rbPrivateLegalPerson = findViewById(R.id.rb_private_legal_person);
        rbPrivateNoLegalPerson = findViewById(R.id.rb_private_no_legal_person);

        rejectTypeJ = findViewById(R.id.rejectTypeJ);


        // All these views send their clicks to this fragment's onClick, which tells them apart by
        // view id.
        findViewById(R.id.tv_settle_image).setOnClickListener(this);
        findViewById(R.id.fl_idcard_front_image).setOnClickListener(this);
        findViewById(R.id.fl_idcard_back_image).setOnClickListener(this);
        findViewById(R.id.fl_idcard_inhand_front_image).setOnClickListener(this);
        findViewById(R.id.tv_card_validity).setOnClickListener(this);
        findViewById(R.id.tv_card_validity_start).setOnClickListener(this);
        findViewById(R.id.fl_settle_image).setOnClickListener(this);
        findViewById(R.id.tv_bank_name).setOnClickListener(this);
        findViewById(R.id.tv_select_address).setOnClickListener(this);
        findViewById(R.id.fl_licence_image).setOnClickListener(this);
        findViewById(R.id.fl_authorize_image).setOnClickListener(this);
        findViewById(R.id.btn_next_step).setOnClickListener(this);
        findViewById(R.id.tv_sub_bank_name).setOnClickListener(this);


        // Switching account type moves the form to another sub-object of mWorkEntity and rebuilds
        // the visible sections.
        rgSelectAccount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Must run while mShowType still holds the old type: saveBusinessData branches on
                // mShowType, so the typed text is saved into the sub-object being left. If it ran
                // after the switch, that text would go into the new type's sub-object.
                saveBusinessData();
                switch (checkedId) {
                    case R.id.rb_public_legal_person:
                        mShowType = 0;
                        break;
                    case R.id.rb_private_legal_person:
                        mShowType = 1;
                        break;
                    case R.id.rb_private_no_legal_person:
                        mShowType = 2;
                        break;
                }
                // Stores the type as "0", "1" or "2". showStepView refills the fields only when
                // this string matches mShowType.
                mWorkEntity.setAcctountType(mShowType + "");
                showStepView();
            }
        });

        // Runs last because it checks a radio button, which can fire the listener above and needs
        // every view already bound.
        initInfo();
    }



    /**
     * Sets the starting account type from the entity, checks the matching radio button and lays
     * out the form.
     */
    @Override
    public void initInfo() {
        // Business type "2" is forced to account type "1", and only the private legal-person
        // button stays visible.
        if (TextUtils.equals(mWorkEntity.getBusinType(), "2")) {//个人商户
            mWorkEntity.setAcctountType("1");
            rbPublicLegalPerson.setVisibility(View.GONE);
            rbPrivateNoLegalPerson.setVisibility(View.GONE);
            rbPrivateLegalPerson.setVisibility(View.VISIBLE);
        } else {
            rbPublicLegalPerson.setVisibility(View.VISIBLE);
            rbPrivateNoLegalPerson.setVisibility(View.VISIBLE);
            rbPrivateLegalPerson.setVisibility(View.VISIBLE);
        }


        // An empty stored type falls back to "1". Any other value not in "0", "1" or "2" checks
        // the public button below.
        if (TextUtils.isEmpty(mWorkEntity.getAcctountType())) {
            mWorkEntity.setAcctountType("1");
        }

        // setChecked fires the group listener only when the checked state actually changes. That
        // listener is what updates mShowType.
        if (TextUtils.equals(mWorkEntity.getAcctountType(), "0")) {//对公
            rbPublicLegalPerson.setChecked(true);
        } else if (TextUtils.equals(mWorkEntity.getAcctountType(), "1")) {
            rbPrivateLegalPerson.setChecked(true);
        } else if (TextUtils.equals(mWorkEntity.getAcctountType(), "2")) {
            rbPrivateNoLegalPerson.setChecked(true);
        } else {//默认是对公
            rbPublicLegalPerson.setChecked(true);
        }
        // Refreshes the layout even when setChecked fired no change event, for example when the
        // button was already checked.
        showStepView();


    }

    /**
     * Routes every click wired in initView. The photo slots open the photo menu with a
     * step-prefixed upload tag, and the bank, branch and region fields start remote queries whose
     * answers come back through the public result methods.
     */
    @Override
    public void onClick(View v) {
        // Closes the keyboard first so that pickers and dialogs are not covered by it.
        SoftInputUtil.hideSoftKeyboardOnActivity(mContext);
        switch (v.getId()) {
            case R.id.fl_idcard_front_image:
                // Mode "0" offers both camera and album. With mShowType 2 the tag becomes
                // "3&2&UPLOAD_BILLING_PERSION_ID_POS".
                selectPhotoget("0", "获取图片", getStepPrefix("UPLOAD_BILLING_PERSION_ID_POS"));
                break;
            case R.id.fl_idcard_back_image:
                selectPhotoget("0", "获取图片", getStepPrefix("UPLOAD_BILLING_PERSION_ID_NAG"));
                break;
            case R.id.fl_idcard_inhand_front_image:
                selectPhotoget("0", "获取图片", getStepPrefix("UPLOAD_BILLING_PERSION_IN_HAND"));
                break;
            case R.id.fl_licence_image:
                selectPhotoget("0", "获取图片", getStepPrefix("UPLOAD_ACCOUNT_OPNEING_PHOTO"));
                break;
            case R.id.fl_authorize_image:
                selectPhotoget("0", "获取图片", getStepPrefix("UPLOAD_CLEARANCE_AUTHORIZATION"));
                break;
            case R.id.fl_settle_image:
                selectPhotoget("0", "获取图片", getStepPrefix("UPLOAD_BILLING_BANKCARD_PHOTO"));
                break;
            case R.id.tv_card_validity://有效期
                // The picker is rebuilt on each tap so that its start date is the current time and
                // its callback writes to the type in use at that moment.
                initValidTime();
                build.show();
                break;
            case R.id.tv_card_validity_start://有效期开始
                initValidTimeBegin();
                buildBegin.show();
                break;
            case R.id.tv_select_address:
                // Starts the region chain at the "country" level with a blank parent name. Each
                // level's answer comes back through resultBankRegion, which asks for the next
                // level.
                getFraglister().getBillingRegion("", "country");
                break;
            case R.id.btn_next_step:
                commitNext();
                break;
            case R.id.tv_sub_bank_name:
                // A branch query needs both the bank code, set when a bank is chosen in
                // setBankListNew, and the area code, set by the region picker, both taken from the
                // current type's sub-object.
                String addrCode = "";
                String bankCode = "";
                if (mShowType == 0) {//对公
                    addrCode = mWorkEntity.getThreeBillingRight().getOperateSellectAddrCode();
                    bankCode = mWorkEntity.getThreeBillingRight().getBankCode();
                } else if (mShowType == 1) {//对私
                    addrCode = mWorkEntity.getThreeBillingPrivate().getOperateSellectAddrCode();
                    bankCode = mWorkEntity.getThreeBillingPrivate().getBankCode();
                } else if (mShowType == 2) {//个体户
                    addrCode = mWorkEntity.getThreeBillingUnincor().getOperateSellectAddrCode();
                    bankCode = mWorkEntity.getThreeBillingUnincor().getBankCode();
                }
                if (TextUtils.isEmpty(bankCode)) {
                    getBaseActivity().showMessage("请先选择开户行");
                    return;
                }
                if (TextUtils.isEmpty(addrCode)) {
                    getBaseActivity().showMessage("请先选择开户行所在地");
                    return;
                }
                // Mode "1" sends the bank and area codes; the bank-name field below uses mode "2"
                // with both codes blank.
                getFraglister().getBankUnionInfoQuery(getStepPrefix("GET_BANK_UNION_INFO_QUERY_BANK"), "1", bankCode, addrCode);
                break;
            case R.id.tv_bank_name:
                // Asks for the bank list with mode "2" and blank codes. The list is shown by
                // showBankPickerView and setBankListNew.
                getFraglister().getBankUnionInfoQuery(getStepPrefix("GET_BANK_UNION_INFO_QUERY_BANK"), "2", "", "");
                break;

            case R.id.tv_settle_image:
                // Business type "0" redirects with "7" and type "1" with "8"; other business types
                // do nothing on this click.
                if (TextUtils.equals(mWorkEntity.getBusinType(), "0") ) {
                    getFraglister().getRedirect("111", "7");
                }else if (TextUtils.equals(mWorkEntity.getBusinType(), "1") ) {
                    getFraglister().getRedirect("111", "8");
                }
                break;

            default:
                break;
        }
    }





    /**
     * 下一步
     */
    private void commitNext() {
        // Saves the typed values into the entity first, because most checks below read from the
        // entity, not from the views.
        saveBusinessData();
        // Each branch stops at the first failed check and shows its message. setBillingFill is
        // reached only when every check for the current type passes, and an mShowType outside 0 to
        // 2 does nothing.
        if (mShowType == 0) {//对公
            if (TextUtils.isEmpty(etBankNo.getText().toString())) {
                getBaseActivity().showMessage("结算卡号不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingRight().getBankName())) {
                getBaseActivity().showMessage("开户行不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingRight().getOperateSellectAddr())) {
                getBaseActivity().showMessage("开户地区不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingRight().getAccountOpeningPhoto())) {
                getBaseActivity().showMessage("开户许可证或开户凭证不能为空");
                return;
            }
            getFraglister().setBillingFill();
        } else if (mShowType == 1) {//对私
            // The private type needs the settlement-card photo URL, which uploadFile stores on
            // success, before the card number is checked.
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingPrivate().getBankcardPic())) {
                getBaseActivity().showMessage("结算卡照片不能为空");
                return;
            }
            if (TextUtils.isEmpty(etBankNo.getText().toString())) {
                getBaseActivity().showMessage("结算卡号不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingPrivate().getBankName())) {
                getBaseActivity().showMessage("开户行不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingPrivate().getOperateSellectAddr())) {
                getBaseActivity().showMessage("开户地区不能为空");
                return;
            }
            getFraglister().setBillingFill();
        } else if (mShowType == 2) {//个体户
            // The individual type checks, in this order: both ID photos, the name, phone and ID
            // number, both validity dates, the card photo, card number, bank, region and the
            // clearance authorization image.
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonPicPos())) {
                getBaseActivity().showMessage("结算人身份证正面照片不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonPicNag())) {
                getBaseActivity().showMessage("结算人身份证反面照片不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonName())) {
                getBaseActivity().showMessage("结算人账户名称不能为空");
                return;
            }
            // The phone and ID number are read from the entity, where saveBusinessData or
            // resultIdcardInfo put them, and must pass Examine's checks, not just be non-empty.
            if (!Examine.isPhone(mWorkEntity.getThreeBillingUnincor().getPersonMobille())) {
                getBaseActivity().showMessage("请输入正确的结算人手机号不能为空");
                return;
            }
            if (!Examine.isIdCard(mWorkEntity.getThreeBillingUnincor().getPersonCardNo())) {
                getBaseActivity().showMessage("请输入正确的结算人身份证号");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonValidBegin())) {
                getBaseActivity().showMessage("结算人身份证开始日期不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonValid())) {
                getBaseActivity().showMessage("结算人身份证有效期不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getBankcardPic())) {
                getBaseActivity().showMessage("结算卡照片不能为空");
                return;
            }
            if (TextUtils.isEmpty(etBankNo.getText().toString())) {
                getBaseActivity().showMessage("结算卡号不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getBankName())) {
                getBaseActivity().showMessage("开户行不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getOperateSellectAddr())) {
                getBaseActivity().showMessage("开户地区不能为空");
                return;
            }
            if (TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getLiquidationAuthorization())) {
                getBaseActivity().showMessage("清算授权书不能为空");
                return;
            }
            getFraglister().setBillingFill();
        }
    }


    /**
     * 获取有效期的开始时间
     */
    private TimePickerView buildBegin;

    /**
     * Builds a date-only picker for the ID start date; the boolean array shows year, month and day
     * and hides the time columns.
     */
    private void initValidTimeBegin() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar ca3 = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 0 is January. These two values
        // form the picker's lower and upper limits, and the picker opens at the current time.
        endDate.set(1990, 0, 1);
        ca3.set(2070, 0, 1);
        buildBegin = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // "yyyyMMdd" gives an eight-digit string with no separators, and that same string
                // is shown in the label and saved.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String validamount = TimeUtils.date2String(date, simpleDateFormat);
                tvCardValidityBegin.setText(validamount);
                // Only the individual type keeps an ID start date; for other types only the label
                // changes.
                if (mShowType == 2) {
                    mWorkEntity.getThreeBillingUnincor().setPersonValidBegin(validamount);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("开始日期")
                .isCyclic(false)
                .setSubmitColor(getResources().getColor(R.color.appColor))
                .setCancelColor(getResources().getColor(R.color.appColor))
                .setDate(startDate)
                .setRangDate(endDate, ca3)
                .build();
    }


    /**
     * 获取有效期的 时间
     */
    private TimePickerView build;

    /**
     * Builds the ID expiry picker. Its lower limit is the current moment, since endDate keeps its
     * getInstance value, so a date before today cannot be picked.
     */
    private void initValidTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar ca3 = Calendar.getInstance();
        // Upper limit of the expiry range; month 0 is January.
        ca3.set(2070, 0, 1);

        build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String validamount = TimeUtils.date2String(date, simpleDateFormat);
                tvCardValidity.setText(validamount);

                if (mShowType == 2) {
                    mWorkEntity.getThreeBillingUnincor().setPersonValid(validamount);
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("长期有效")
                .isCyclic(false)
                .setSubmitColor(getResources().getColor(R.color.appColor))
                .setCancelColor(getResources().getColor(R.color.appColor))
                .setDate(startDate)
                .setRangDate(endDate, ca3)
                .addOnTitleClickListener(v -> {
                    // Tapping the picker title skips date choice and stores the literal "长期"
                    // (long-term) in place of an eight-digit date, in the label and, for type 2,
                    // in the entity.
                    tvCardValidity.setText("长期");
                    if (mShowType == 2) {//有效期
                        mWorkEntity.getThreeBillingUnincor().setPersonValid("长期");
                    }
                })
                .build();
    }


    /**
     * 重置页面
     */
    private void resetView() {
        // Clears every image and text and hides all type-specific groups, so that showStepView can
        // switch on only the groups of the current type. setImageResource(0) removes the drawable.
        ivSettleImage.setImageResource(0);
        ivLicenceImage.setImageResource(0);

        ivIdcardFrontImage.setImageResource(0);
        ivIdcardBackImage.setImageResource(0);
        ivIdcardInhandFrontImage.setImageResource(0);


        setNullText(etBusinessName, "");
        setNullText(etBankNo, "");
        setNullText(tvBankName, "");
        setNullText(tvSelectAddress, "");
        setNullText(tvSubBankName, "");

        setNullText(etReceiveName, "");
        setNullText(etReceivePhone, "");
        setNullText(etReceviceIdCard, "");
        setNullText(tvCardValidity, "");
        setNullText(tvCardValidityBegin, "");

        // Every type-specific group starts hidden here, and showStepView turns on only those of
        // the current type.
        llBillerInfo1.setVisibility(View.GONE);
        llBillerInfo2.setVisibility(View.GONE);

        llAccountName.setVisibility(View.GONE);

        lv_bank_linear.setVisibility(View.GONE);

        llAccountOpreaPic1.setVisibility(View.GONE);
        llAccountOpreaPic2.setVisibility(View.GONE);

        llSettlementCertificate1.setVisibility(View.GONE);
        llSettlementCertificate2.setVisibility(View.GONE);

        // Brings back the default account label and hint; type 0 overrides both in showStepView.
        tv_bank.setText("银行账号");
        etBankNo.setHint("请输入收款账号");
    }


    /**
     * 根据radbutton 切换信息
     */
    public void showStepView() {
        // Works in three stages: reset and show the groups for mShowType, refill the fields from
        // the matching sub-object, then lock or unlock the inputs based on the entity's state. Any
        // order of type switches therefore ends with the same layout.
        resetView();
        // Sets only which groups are visible and the hints; the field values are filled in the
        // next block.
        if (mShowType == 0) {//对公

            lv_bank_linear.setVisibility(View.GONE);

            llAccountName.setVisibility(View.VISIBLE);
            etBusinessName.setHint("与营业名称一致");
            llAccountOpreaPic1.setVisibility(View.VISIBLE);
            llAccountOpreaPic2.setVisibility(View.VISIBLE);
            tv_bank.setText("银行账户");
            etBankNo.setHint("请输入收款账户");

        } else if (mShowType == 1) {//对私

            lv_bank_linear.setVisibility(View.VISIBLE);
            llAccountName.setVisibility(View.VISIBLE);
            etBusinessName.setHint("与法人姓名一致");
        } else if (mShowType == 2) {//个体户

            lv_bank_linear.setVisibility(View.VISIBLE);
            llSettlementCertificate1.setVisibility(View.VISIBLE);
            llSettlementCertificate2.setVisibility(View.VISIBLE);

            llAccountName.setVisibility(View.GONE);

            llBillerInfo1.setVisibility(View.VISIBLE);
            llBillerInfo2.setVisibility(View.VISIBLE);
        }



        // Refills only when the stored account type matches mShowType. For example, mShowType 1
        // with a stored "1" loads the private sub-object, while mShowType 1 with a stored "2"
        // leaves the fields blank after the reset.
        if (mShowType == 0 && TextUtils.equals(mWorkEntity.getAcctountType(), "0")) {

            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingRight().getAccountOpeningPhoto())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingRight().getAccountOpeningPhoto()).into(ivLicenceImage);
            }

            // The account name is taken from the sub-object with the whole entity passed in.
            setNullText(etBusinessName, mWorkEntity.getThreeBillingRight().getAccountName(mWorkEntity));
            setNullText(etBankNo, mWorkEntity.getThreeBillingRight().getBankcardNo());
            setNullText(tvBankName, mWorkEntity.getThreeBillingRight().getBankName());
            setNullText(tvSubBankName, mWorkEntity.getThreeBillingRight().getBankBranch());
            setNullText(tvSelectAddress, mWorkEntity.getThreeBillingRight().getOperateSellectAddr());

        } else if (mShowType == 1 && TextUtils.equals(mWorkEntity.getAcctountType(), "1")) {//对私

            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingPrivate().getBankcardPic())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingPrivate().getBankcardPic()).into(ivSettleImage);
            }

            setNullText(etBusinessName, mWorkEntity.getThreeBillingPrivate().getAccountName(mWorkEntity));
            setNullText(etBankNo, mWorkEntity.getThreeBillingPrivate().getBankcardNo());
            setNullText(tvBankName, mWorkEntity.getThreeBillingPrivate().getBankName());
            setNullText(tvSubBankName, mWorkEntity.getThreeBillingPrivate().getBankBranch());
            setNullText(tvSelectAddress, mWorkEntity.getThreeBillingPrivate().getOperateSellectAddr());


        } else if (mShowType == 2 && TextUtils.equals(mWorkEntity.getAcctountType(), "2")) {//个体户

            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getBankcardPic())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingUnincor().getBankcardPic()).into(ivSettleImage);
            }

            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonPicPos())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingUnincor().getPersonPicPos()).into(ivIdcardFrontImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonPicNag())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingUnincor().getPersonPicNag()).into(ivIdcardBackImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getPersonPicInhand())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingUnincor().getPersonPicInhand()).into(ivIdcardInhandFrontImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getThreeBillingUnincor().getLiquidationAuthorization())) {
                Glide.with(mContext).load(mWorkEntity.getThreeBillingUnincor().getLiquidationAuthorization()).into(ivAuthorizeImage);
            }





            setNullText(etBankNo, mWorkEntity.getThreeBillingUnincor().getBankcardNo());
            setNullText(tvBankName, mWorkEntity.getThreeBillingUnincor().getBankName());
            setNullText(tvSelectAddress, mWorkEntity.getThreeBillingUnincor().getOperateSellectAddr());
            setNullText(etReceiveName, mWorkEntity.getThreeBillingUnincor().getPersonName());
            setNullText(etReceivePhone, mWorkEntity.getThreeBillingUnincor().getPersonMobille());
            setNullText(etReceviceIdCard, mWorkEntity.getThreeBillingUnincor().getPersonCardNo());
            setNullText(tvCardValidity, mWorkEntity.getThreeBillingUnincor().getPersonValid());
            setNullText(tvCardValidityBegin, mWorkEntity.getThreeBillingUnincor().getPersonValidBegin());
            setNullText(tvSubBankName, mWorkEntity.getThreeBillingUnincor().getBankBranch());
        }



        // Applies to entries that are not local and have an empty merTrace. For these, an empty
        // rejectTypeJ locks every input, while a non-empty one shows the rejection text and
        // unlocks the inputs again.
        if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace())){//进件

            // With no rejection text, the radio buttons, photo slots and text fields are all
            // disabled, so nothing on this step can change.
            if (TextUtils.isEmpty(mWorkEntity.getRejectTypeJ())){
                rejectTypeJ.setVisibility(View.GONE);
                llCardValidity.setVisibility(View.GONE);

                rbPublicLegalPerson.setEnabled(false);
                rbPrivateLegalPerson.setEnabled(false);
                rbPrivateNoLegalPerson.setEnabled(false);


                findViewById(R.id.fl_idcard_front_image).setEnabled(false);
                findViewById(R.id.fl_idcard_back_image).setEnabled(false);
                findViewById(R.id.fl_idcard_inhand_front_image).setEnabled(false);


                findViewById(R.id.et_receive_name).setEnabled(false);
                findViewById(R.id.et_settle_phone).setEnabled(false);
                findViewById(R.id.et_recevice_id_card).setEnabled(false);
                findViewById(R.id.tv_card_validity).setEnabled(false);
                findViewById(R.id.tv_card_validity_start).setEnabled(false);

                findViewById(R.id.fl_settle_image).setEnabled(false);
                findViewById(R.id.et_business_name).setEnabled(false);
                findViewById(R.id.et_bank_no).setEnabled(false);
                findViewById(R.id.tv_bank_name).setEnabled(false);
                findViewById(R.id.tv_select_address).setEnabled(false);
                findViewById(R.id.tv_sub_bank_name).setEnabled(false);
                findViewById(R.id.fl_licence_image).setEnabled(false);
                findViewById(R.id.fl_authorize_image).setEnabled(false);
            }else {
                // With rejection text present, it is shown and every control disabled in the other
                // branch is enabled again, including the long-term validity row.
                rejectTypeJ.setVisibility(View.VISIBLE);
                rejectTypeJ.setText(mWorkEntity.getRejectTypeJ());
                llCardValidity.setVisibility(View.VISIBLE);

                rbPublicLegalPerson.setEnabled(true);
                rbPrivateLegalPerson.setEnabled(true);
                rbPrivateNoLegalPerson.setEnabled(true);


                findViewById(R.id.fl_idcard_front_image).setEnabled(true);
                findViewById(R.id.fl_idcard_back_image).setEnabled(true);
                findViewById(R.id.fl_idcard_inhand_front_image).setEnabled(true);

                findViewById(R.id.et_receive_name).setEnabled(true);
                findViewById(R.id.et_settle_phone).setEnabled(true);
                findViewById(R.id.et_recevice_id_card).setEnabled(true);
                findViewById(R.id.tv_card_validity).setEnabled(true);
                findViewById(R.id.tv_card_validity_start).setEnabled(true);

                findViewById(R.id.fl_settle_image).setEnabled(true);
                findViewById(R.id.et_business_name).setEnabled(true);
                findViewById(R.id.et_bank_no).setEnabled(true);
                findViewById(R.id.tv_bank_name).setEnabled(true);
                findViewById(R.id.tv_select_address).setEnabled(true);
                findViewById(R.id.tv_sub_bank_name).setEnabled(true);
                findViewById(R.id.fl_licence_image).setEnabled(true);
                findViewById(R.id.fl_authorize_image).setEnabled(true);
            }


            // Entries in this state get the update styles for the radio buttons whether locked or
            // not.
            rbPublicLegalPerson.setBackgroundResource(R.drawable.rb_selector_update);
            rbPrivateLegalPerson.setBackgroundResource(R.drawable.rb_selector_update);
            rbPrivateNoLegalPerson.setBackgroundResource(R.drawable.rb_selector_update);
            rbPublicLegalPerson.setTextColor(getResources().getColorStateList(R.color.rb_text_color_update));
            rbPrivateLegalPerson.setTextColor(getResources().getColorStateList(R.color.rb_text_color_update));
            rbPrivateNoLegalPerson.setTextColor(getResources().getColorStateList(R.color.rb_text_color_update));
        }else {
            // Every other entry hides the rejection label and uses the normal radio styles.
            rejectTypeJ.setVisibility(View.GONE);
            rbPublicLegalPerson.setBackgroundResource(R.drawable.rb_selector);
            rbPrivateLegalPerson.setBackgroundResource(R.drawable.rb_selector);
            rbPrivateNoLegalPerson.setBackgroundResource(R.drawable.rb_selector);

            rbPublicLegalPerson.setTextColor(getResources().getColorStateList(R.color.rb_text_color));
            rbPrivateLegalPerson.setTextColor(getResources().getColorStateList(R.color.rb_text_color));
            rbPrivateNoLegalPerson.setTextColor(getResources().getColorStateList(R.color.rb_text_color));
        }




    }

    /**
     * Copies typed values from the views into the current type's sub-object. Only non-empty text
     * is copied, so clearing a field leaves the earlier stored value in place.
     */
    @Override
    public void saveBusinessData() {

        // For types 0 and 1 only the card number is read from the views here; the other fields
        // reach the entity through the pickers and uploads.
        if (mShowType == 0) {//对公
            if (!TextUtils.isEmpty(etBankNo.getText().toString())) {
                mWorkEntity.getThreeBillingRight().setBankcardNo(etBankNo.getText().toString());
            }
        }

        if (mShowType == 1) {//对私
            if (!TextUtils.isEmpty(etBankNo.getText().toString())) {
                mWorkEntity.getThreeBillingPrivate().setBankcardNo(etBankNo.getText().toString());
            }
        }

        // For the individual type the card number, name, phone and ID number are all read from the
        // views.
        if (mShowType == 2) {//个人
            if (!TextUtils.isEmpty(etReceiveName.getText().toString())) {
                mWorkEntity.getThreeBillingUnincor().setPersonName(etReceiveName.getText().toString());
            }
            if (!TextUtils.isEmpty(etReceivePhone.getText().toString())) {
                mWorkEntity.getThreeBillingUnincor().setPersonMobille(etReceivePhone.getText().toString());
            }
            if (!TextUtils.isEmpty(etReceviceIdCard.getText().toString())) {
                mWorkEntity.getThreeBillingUnincor().setPersonCardNo(etReceviceIdCard.getText().toString());
            }
            if (!TextUtils.isEmpty(etBankNo.getText().toString())) {
                mWorkEntity.getThreeBillingUnincor().setBankcardNo(etBankNo.getText().toString());
            }
        }
    }


    /**
     * Hold the three levels shown in the region picker, each replaced by the latest answer from
     * getBillingRegion.
     */
    private List<MCityBean> options1Items = new ArrayList<>();
    private List<MCityBean> options2Items = new ArrayList<>();
    private List<MCityBean> options3Items = new ArrayList<>();
    /**
     * Remember the picker's first and second level positions. They choose which parent name to
     * send when the next level is requested and where the picker opens again.
     */
    private Integer lastOptions1;
    private Integer lastOptions2;

    /**
     * Receives one level of regions and either asks for the next level or opens the picker. One
     * tap on the address field therefore makes three requests in a row: country, then province for
     * the first country, then city for the province at lastOptions2. An empty list at any level
     * stops the chain.
     */
    public void resultBankRegion(List<MCityBean> option1Items, String level) {
        // A country answer resets both positions to 0, so the next requests use the first entry at
        // each level.
        if (level.equals("country")) {
            options1Items = option1Items;
            lastOptions1 = 0;
            lastOptions2 = 0;
            if (options1Items.size() > 0) {
                getFraglister().getBillingRegion(options1Items.get(lastOptions1 != null ? lastOptions1 : 0).getName(), "province");
            }

        } else if (level.equals("province")) {
            // After a level-one change, the select-change listener has already set lastOptions2 to
            // 0, so the first province's cities are requested.
            options2Items = option1Items;
            if (options2Items.size() > 0) {
                getFraglister().getBillingRegion(options2Items.get(lastOptions2 != null ? lastOptions2 : 0).getName(), "city");
            }

        } else if (level.equals("city")) {
            // The third level completes the chain, so the picker is shown or refreshed with all
            // three lists.
            options3Items = option1Items;
            initAddressData();
        }
    }

    private OptionsPickerView<MCityBean> pickerView;//地址选择器
    private String areaCode;
    private String areaStr;


    /**
     * Builds the picker once and keeps it. Later calls only reset the selected positions and the
     * three lists, then show it. Nothing happens while options1Items is empty.
     */
    public void initAddressData() {
        if (options1Items.size() > 0) {
            // Built once, so the callbacks below read the list fields when they run, which means
            // they always use the latest lists.
            if (pickerView == null) {
                pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    // A city with no third level gives only the first two codes and names.
                    boolean hasDistrict = options3 >= 0 && options3 < options3Items.size();
                    // Codes are joined with commas. For example, positions 1, 2, 0 with a
                    // non-empty third list give "c1,c2,c3", while an empty third list gives just
                    // "c1,c2".
                    areaCode = options1Items.get(options1).getCode() + ","
                            + options2Items.get(option2).getCode()
                            + (hasDistrict ? "," + options3Items.get(options3).getCode() : "");
                    String address = options1Items.get(options1).getPickerViewText() + ","
                            + options2Items.get(option2).getPickerViewText()
                            + (hasDistrict ? "," + options3Items.get(options3).getPickerViewText() : "");
                    areaStr = address.trim();

                    // A new area clears the stored branch name and code for the current type,
                    // because a branch chosen for the old area no longer applies.
                    if (mShowType == 0) {//对公
                        mWorkEntity.getThreeBillingRight().setOperateSellectAddrCode(areaCode);
                        mWorkEntity.getThreeBillingRight().setOperateSellectAddr(areaStr);
                        mWorkEntity.getThreeBillingRight().setBankBranch("");
                        mWorkEntity.getThreeBillingRight().setBankBranchCode("");
                    } else if (mShowType == 1) {//对私
                        mWorkEntity.getThreeBillingPrivate().setOperateSellectAddrCode(areaCode);
                        mWorkEntity.getThreeBillingPrivate().setOperateSellectAddr(areaStr);
                        mWorkEntity.getThreeBillingPrivate().setBankBranch("");
                        mWorkEntity.getThreeBillingPrivate().setBankBranchCode("");
                    } else if (mShowType == 2) {//个体
                        mWorkEntity.getThreeBillingUnincor().setOperateSellectAddrCode(areaCode);
                        mWorkEntity.getThreeBillingUnincor().setOperateSellectAddr(areaStr);
                        mWorkEntity.getThreeBillingUnincor().setBankBranch("");
                        mWorkEntity.getThreeBillingUnincor().setBankBranchCode("");
                    }
                    // The branch label is cleared to match the entity, and the address label gets
                    // the untrimmed joined names.
                    tvSubBankName.setText("");
                    tvSelectAddress.setText(address);
                })
                        .setTitleText("城市选择")
                        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                                // A change in level one with level two unchanged asks for that
                                // level's provinces and sends level two back to 0. A change only
                                // in level two asks for its cities. Each answer comes back through
                                // resultBankRegion, and a city answer calls initAddressData again.
                                if (lastOptions1 != options1 && lastOptions2 == options2) {
                                    getFraglister().getBillingRegion(options1Items.get(options1).getName(), "province");
                                    lastOptions2 = 0;
                                } else if (lastOptions1 == options1 && lastOptions2 != options2) {
                                    // Saves the new level-two position so that a later level-one
                                    // change can be told apart from this one.
                                    getFraglister().getBillingRegion(options2Items.get(options2).getName(), "city");
                                    lastOptions2 = options2;
                                }
                                // Always updated after the comparison so that the next change
                                // event compares against this selection.
                                lastOptions1 = options1;
                            }
                        })
                        .setCancelColor(getResources().getColor(R.color.appColor))
                        .setSubmitColor(getResources().getColor(R.color.appColor))
                        .build();
            }


            // Keeps the user's position across refreshes; a null position opens at 0.
            pickerView.setSelectOptions(lastOptions1 == null ? 0 : lastOptions1, lastOptions2 == null ? 0 : lastOptions2);
            // The three lists are passed as separate, non-linked levels, so each level shows
            // whatever list was fetched last.
            pickerView.setNPicker(options1Items, options2Items, options3Items);
            pickerView.show();
        }

    }

    //弹出图片上传的菜单
    private void selectPhotoget(String mState, String title, String uploadTag) {
        // Shows a bottom menu whose entries depend on mState: "0" offers camera and album, "1"
        // camera only and "2" album only. The chosen entry adds a route digit in front of
        // uploadTag, for example "1" + "3&0&UPLOAD_ACCOUNT_OPNEING_PHOTO".
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
        builder.setTitle(title);
        // Both menu listeners close the dialog through the field, because the dialog only exists
        // once builder.create() has run below.
        if (TextUtils.equals(mState, "0") || TextUtils.equals(mState, "1")) {
            builder.addMenu("拍照上传", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "1" means camera; getPhotoRoute removes this digit again.
                    mphotobmDialog.dismiss();
                    getPhotoRoute("1" + uploadTag);
                }
            });
        }
        if (TextUtils.equals(mState, "0") || TextUtils.equals(mState, "2")) {
            builder.addMenu("从相册选取", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mphotobmDialog.dismiss();
                    getPhotoRoute("2" + uploadTag);
                }
            });
        }
        mphotobmDialog = builder.create();
        mphotobmDialog.show();
    }

    /**
     * Asks for the storage and camera permissions together, then uses the leading digit of type to
     * open the camera ("1") or the album ("2"). The rest of the string becomes urlTag.
     */
    private void getPhotoRoute(String type) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mContext);
        }
        // RxPermissions emits true only when every requested permission is granted; otherwise the
        // user is told to try again and allow them.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {//已获得权限
                        // substring(1) drops the route digit, leaving the tag "3&type&TAG" that
                        // uploadFile and getResultStep expect.
                        urlTag = type.substring(1);
                        if (type.startsWith("1")) {
                            gotoCamera(type.substring(1));
                        } else if (type.startsWith("2")) {
                            gotoPhoto(type.substring(1)); //打开相册
                        }
                    } else {
                        getBaseActivity().showMessage("必要权限已经被禁止，请重试并且同意");
                    }

                });

    }


    //启动手机相机 REQUEST_CAPTURE 100
    private void gotoCamera(String type) {
        // Creates a millisecond-named JPEG file under the external /image/ directory, points the
        // camera at it and starts the camera with REQUEST_CAPTURE.
        Log.d("evan", "*****************打开相机********************");
        // 用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 (API 24) a plain file Uri cannot be given to another app, so a
        // FileProvider content Uri with write permission is passed; older versions use
        // Uri.fromFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.mydomain1.fileprovider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The photo is written to tempFile, not returned in the result Intent, so onActivityResult
        // reads tempFile.
        startActivityForResult(intent, REQUEST_CAPTURE);
    }


    //启动手机相册 REQUEST_PICK 101
    private void gotoPhoto(String type) {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wraps the gallery pick in a chooser. The picked image's Uri comes back in the result
        // Intent's data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * Turns a camera or album result into a file path and uploads it under urlTag. Results other
     * than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //调用相机拍照
            case REQUEST_CAPTURE:
                // The capture path is rebuilt from tempFile because the camera writes there and
                // does not return a Uri.
                if (resultCode == Activity.RESULT_OK) {
                    String path = FileUtils.getRealFilePathFromUri(mContext.getApplicationContext(), Uri.fromFile(tempFile));
                    uploadFile(urlTag, path);
                }
                break;
            case REQUEST_PICK:// 从相册选取图片后上传
                if (resultCode == Activity.RESULT_OK) {
                    // For an album pick the image Uri comes from the returned Intent, and
                    // FileUtils turns it into a real file path.
                    Uri uri = data.getData();
                    String path = FileUtils.getRealFilePathFromUri(mContext.getApplicationContext(), uri);
                    uploadFile(urlTag, path);
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    FileUtils.getRealFilePathFromUri(mContext.getApplicationContext(), uri);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 图片上传
     *
     * @param uploadTag   上传请求标记
     * @param uploadImage 上传图片全路径
     */
    public void uploadFile(String uploadTag, String uploadImage) {
        //按 1920x1080 缩放图片
        Bitmap bitmap1 = ImageTools.ScalePicture(uploadImage, 1920, 1080);
        //进行质量压缩
        String uploadPath = new File(mContext.getCacheDir(), System.currentTimeMillis() + ".jpg").getPath();
        // The bitmap scaled to 1920 by 1080 is compressed into a millisecond-named JPEG in the app
        // cache, and that file is what gets uploaded, not the original image.
        ImageTools.compressBmpToFile(bitmap1, uploadPath);
        // The bitmap is recycled only after it has been written to the file, since
        // compressBmpToFile still needs it.
        bitmap1.recycle();
        // Uploads under uploadTag. On success, the tag comes back so the callback can tell which
        // slot and which account type the URL is for.
        ossHelper.ossUpload(AlyConfig.getMerchant(""), uploadPath, uploadTag, new AlyOssUpFileCallBack() {
            @Override
            public void Success(final String requestTag, final String fileUrl) {
                LogUtils.debugInfo(requestTag + "  +  url =" + fileUrl);
                // View and entity updates run through runOnMain, so they happen on the UI thread
                // whatever thread delivered the success callback.
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // Routing uses the tag suffix, and the step digit is the account type that
                        // was active when the photo was chosen, not necessarily the current one.
                        if (requestTag.endsWith("UPLOAD_BILLING_BANKCARD_PHOTO")) {
                            Glide.with(mContext).load(fileUrl).into(ivSettleImage);
                            // Step 1 stores the card photo on the private sub-object and step 2 on
                            // the individual one. Step 0 only shows the image without storing it.
                            if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getThreeBillingPrivate().setBankcardPic(fileUrl);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getThreeBillingUnincor().setBankcardPic(fileUrl);
                            }
                            // Each card photo is followed by a bank-card OCR request. Its answer
                            // comes back through resultBankInfo and fills the card number.
                            getFraglister().bankOcr(getStepPrefix("BANK_OCR"), fileUrl);
                        } else if (requestTag.endsWith("UPLOAD_BILLING_PERSION_ID_POS")) {
                            Glide.with(mContext).load(fileUrl).into(ivIdcardFrontImage);
                            mWorkEntity.getThreeBillingUnincor().setPersonPicPos(fileUrl);
                            // The front and back ID photos both try OCR, but startOcr sends a
                            // request only when isIdcardOcr is true on the individual sub-object.
                            startOcr(getResultStep(requestTag));
                        } else if (requestTag.endsWith("UPLOAD_BILLING_PERSION_ID_NAG")) {
                            Glide.with(mContext).load(fileUrl).into(ivIdcardBackImage);
                            mWorkEntity.getThreeBillingUnincor().setPersonPicNag(fileUrl);
                            startOcr(getResultStep(requestTag));
                        } else if (requestTag.endsWith("UPLOAD_BILLING_PERSION_IN_HAND")) {
                            Glide.with(mContext).load(fileUrl).into(ivIdcardInhandFrontImage);
                            mWorkEntity.getThreeBillingUnincor().setPersonPicInhand(fileUrl);
                        } else if (requestTag.endsWith("UPLOAD_ACCOUNT_OPNEING_PHOTO")) {
                            Glide.with(mContext).load(fileUrl).into(ivLicenceImage);
                            mWorkEntity.getThreeBillingRight().setAccountOpeningPhoto(fileUrl);
                        } else if (requestTag.endsWith("UPLOAD_CLEARANCE_AUTHORIZATION")) {
                            Glide.with(mContext).load(fileUrl).into(ivAuthorizeImage);
                            mWorkEntity.getThreeBillingUnincor().setLiquidationAuthorization(fileUrl);
                        }
                    }
                });
            }

            @Override
            public void Fails(String fileUrl) {
            }
        });
    }

    /**
     * 满足识别条件时发起身份证 OCR
     */
    public void startOcr(int step) {
        // Sends both ID photo URLs in one OCR request, tagged with the "2OCR" suffix under the
        // current type. The answer comes back through resultIdcardInfo.
        if (mWorkEntity.getThreeBillingUnincor().isIdcardOcr()) {
            getFraglister().icardOcr(getStepPrefix("2OCR"), mWorkEntity.getThreeBillingUnincor().getPersonPicPos(), mWorkEntity.getThreeBillingUnincor().getPersonPicNag());
        }
    }

    /**
     * Builds a routing tag in the form "3&type&tag"; for example, mShowType 1 with "BANK_OCR"
     * gives "3&1&BANK_OCR".
     */
    public String getStepPrefix(String tag) {
        return "3&" + mShowType + "&" + tag;
    }

    /**
     * Reads back the type digit of a tag made by getStepPrefix:
     * "3&2&UPLOAD_CLEARANCE_AUTHORIZATION" splits into three parts and gives 2.
     */
    public int getResultStep(String tag) {
        String[] splits = tag.split("&");
        // A tag with no "&" throws ArrayIndexOutOfBoundsException, and a non-numeric middle part
        // throws NumberFormatException.
        return Integer.valueOf(splits[1]);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mer_bill_info;
    }


    /**
     * Creates the OSS helper that uploadFile uses; initView calls it before any upload can be
     * started.
     */
    public void initALyOss() {
        ossHelper = new AlyOssHelper();
        ossHelper.initOss(mContext);
    }

    /**
     * Fills the name, ID number and both validity dates from an ID OCR answer. The views are
     * always updated, but the entity is written only for step 2.
     */
    public void resultIdcardInfo(String requestTag, String name, String idcard, String begin, String valid) {
        etReceiveName.setText(name);
        etReceviceIdCard.setText(idcard);
        tvCardValidityBegin.setText(begin);
        tvCardValidity.setText(valid);
        // Entity writes happen only for step 2, the only type whose sub-object holds a person's ID
        // details.
        if (getResultStep(requestTag) == 2) {
            mWorkEntity.getThreeBillingUnincor().setPersonName(name);
            mWorkEntity.getThreeBillingUnincor().setPersonCardNo(idcard);
            mWorkEntity.getThreeBillingUnincor().setPersonValid(valid);
            mWorkEntity.getThreeBillingUnincor().setPersonValidBegin(begin);
        }

    }

    /**
     * Puts the OCR card number in the view and in the sub-object named by the tag's step digit.
     * That digit may differ from the type currently shown.
     */
    public void resultBankInfo(String requestTag, String bankCode, String bankName) {
        etBankNo.setText(bankCode);
        if (getResultStep(requestTag) == 0) {
            mWorkEntity.getThreeBillingRight().setBankcardNo(bankCode);
        } else if (getResultStep(requestTag) == 1) {
            mWorkEntity.getThreeBillingPrivate().setBankcardNo(bankCode);
        } else if (getResultStep(requestTag) == 2) {
            mWorkEntity.getThreeBillingUnincor().setBankcardNo(bankCode);
        }
    }


    /**
     * Copies of the latest bank and branch lists, each cleared and refilled on every answer.
     */
    private List<PolyBankBean> mBanks = new ArrayList<>();
    private List<PolyBankBean> mBankbranchs = new ArrayList<>();

    /**
     * 银行弹出框
     */
    public void showBankPickerView(List<PolyBankBean> mBankbran) {
        // Turns a bank-list answer into BankListNew items with name, union code and bank code,
        // then opens the bank chooser. An empty list only shows a message.
        if (mBankbran.size() == 0) {
            getBaseActivity().showMessage("找不到银行信息");
            return;
        }


        // Clearing before addAll means each answer fully replaces the previous list.
        mBanks.clear();
        mBanks.addAll(mBankbran);
        List<BankListNew> bankListBeanList = new ArrayList<>();
        for (int i = 0; i < mBanks.size(); i++) {
            BankListNew bankListBean = new BankListNew();
            bankListBean.setBankListName(mBanks.get(i).getBankName());
            bankListBean.setBankUnionCode(mBanks.get(i).getUnionCode());
            bankListBean.setBankCode(mBanks.get(i).getBankCode());
            bankListBeanList.add(bankListBean);
        }

        // Hands the converted list to the chooser, which rebuilds its rows each time it is opened.
        setBankListNew(bankListBeanList);
    }

    /**
     * 支行弹出框
     */
    public void showBankbranckPickerView(List<PolyBankBean> mBankbran) {
        // Turns a branch answer into chooser items; an empty list only shows a message.
        if (mBankbran.size() == 0) {
            getBaseActivity().showMessage("找不到银行信息");
            return;
        }
        mBankbranchs.clear();
        mBankbranchs.addAll(mBankbran);
        List<BankListNew> bankListBeanList = new ArrayList<>();
        for (int i = 0; i < mBankbranchs.size(); i++) {
            BankListNew bankListBean = new BankListNew();
            // Branch items carry the branch name and union code but no bank code.
            bankListBean.setBankListName(mBankbranchs.get(i).getSubBankName());
            bankListBean.setBankUnionCode(mBankbranchs.get(i).getBankUnionCode());
            bankListBeanList.add(bankListBean);
        }

        setBankBranch(bankListBeanList);
    }

    private BaseChoosePopup bankBaseChoosePopup;

    /**
     * Opens the bank chooser. The popup and its callback are created once and only refreshed with
     * new rows on later calls.
     */
    public void setBankListNew(List<BankListNew> bankListNewList) {
        // The callback is attached once; it reads mShowType when a bank is picked, so it writes to
        // whichever type is active at that moment.
        if (bankBaseChoosePopup == null) {
            bankBaseChoosePopup = new BaseChoosePopup(getActivity(), "请选择开户银行", "请输入开户银行");
            bankBaseChoosePopup.setmCall(new BaseChoosePopup.CallBack() {
                @Override
                public void result(BaseChooseBean baseChooseBean) {
                    // The bank's union code is stored as BankNameCode and its code as BankCode,
                    // and the onClick branch query later reads BankCode.
                    if (mShowType == 0) {//对公
                        mWorkEntity.getThreeBillingRight().setBankName(baseChooseBean.getName());
                        mWorkEntity.getThreeBillingRight().setBankNameCode(baseChooseBean.getUnionCode());
                        mWorkEntity.getThreeBillingRight().setBankCode(baseChooseBean.getCode());
                        // A new bank clears the stored branch name and code, since a branch
                        // belongs to one bank.
                        mWorkEntity.getThreeBillingRight().setBankBranch("");
                        mWorkEntity.getThreeBillingRight().setBankBranchCode("");
                    } else if (mShowType == 1) {//对私
                        mWorkEntity.getThreeBillingPrivate().setBankName(baseChooseBean.getName());
                        mWorkEntity.getThreeBillingPrivate().setBankNameCode(baseChooseBean.getUnionCode());
                        mWorkEntity.getThreeBillingPrivate().setBankCode(baseChooseBean.getCode());
                        mWorkEntity.getThreeBillingPrivate().setBankBranch("");
                        mWorkEntity.getThreeBillingPrivate().setBankBranchCode("");
                    } else if (mShowType == 2) {//个体户
                        mWorkEntity.getThreeBillingUnincor().setBankName(baseChooseBean.getName());
                        mWorkEntity.getThreeBillingUnincor().setBankNameCode(baseChooseBean.getUnionCode());
                        mWorkEntity.getThreeBillingUnincor().setBankCode(baseChooseBean.getCode());
                        mWorkEntity.getThreeBillingUnincor().setBankBranch("");
                        mWorkEntity.getThreeBillingUnincor().setBankBranchCode("");
                    }
                    // The labels follow the entity: the bank name is shown and the branch label is
                    // cleared.
                    tvBankName.setText(baseChooseBean.getName());
                    tvSubBankName.setText("");
                }
            });
        }
        //开户银行列表
        List<BaseChooseBean> typeList = new ArrayList<>();
        for (BankListNew entity : bankListNewList) {
            BaseChooseBean dataBean = new BaseChooseBean();
            dataBean.setName(entity.getBankListName());
            dataBean.setCode(entity.getBankCode());
            dataBean.setUnionCode(entity.getBankUnionCode());
            dataBean.setSelected(false);
            typeList.add(dataBean);
        }

        bankBaseChoosePopup.resetData(typeList);
        // The popup is anchored at the rvLinear view, at the top and centred horizontally.
        bankBaseChoosePopup.showPopWindowBoutton(findViewById(R.id.rvLinear), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }


    private BaseChoosePopup bankAddressBaseChoosePopup;

    /**
     * Opens the branch chooser. Like the bank chooser, it is created once and refreshed with new
     * rows each time.
     */
    public void setBankBranch(List<BankListNew> bankListNewList) {
        if (bankAddressBaseChoosePopup == null) {
            bankAddressBaseChoosePopup = new BaseChoosePopup(getActivity(), "请选择支行", "请输入支行");
            bankAddressBaseChoosePopup.setmCall(new BaseChoosePopup.CallBack() {
                @Override
                public void result(BaseChooseBean baseChooseBean) {
                    tvSubBankName.setText(baseChooseBean.getName());
                    // The picked branch's name and code go to the sub-object of the type active at
                    // selection time.
                    if (mShowType == 0) {//对公
                        mWorkEntity.getThreeBillingRight().setBankBranch(baseChooseBean.getName());
                        mWorkEntity.getThreeBillingRight().setBankBranchCode(baseChooseBean.getCode());
                    } else if (mShowType == 1) {//对私
                        mWorkEntity.getThreeBillingPrivate().setBankBranch(baseChooseBean.getName());
                        mWorkEntity.getThreeBillingPrivate().setBankBranchCode(baseChooseBean.getCode());
                    } else if (mShowType == 2) {//个体
                        mWorkEntity.getThreeBillingUnincor().setBankBranch(baseChooseBean.getName());
                        mWorkEntity.getThreeBillingUnincor().setBankBranchCode(baseChooseBean.getCode());
                    }
                }
            });

        }


        List<BaseChooseBean> typeList = new ArrayList<>();
        for (BankListNew entity : bankListNewList) {
            BaseChooseBean dataBean = new BaseChooseBean();
            dataBean.setName(entity.getBankListName());
            // The union code is used as the row code, so the stored branch code is the branch's
            // union code.
            dataBean.setCode(entity.getBankUnionCode());
            dataBean.setSelected(false);
            typeList.add(dataBean);
        }

        bankAddressBaseChoosePopup.resetData(typeList);
        bankAddressBaseChoosePopup.showPopWindowBoutton(findViewById(R.id.rvLinear), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 清理卡焦点
     */
    @Subscriber(tag = "clear_focus")
    public void clearFocus(int type) {
        // Runs when an EventBus event tagged "clear_focus" arrives; the type argument is not read,
        // and only the card-number field loses focus.
        etBankNo.clearFocus();
    }

}
