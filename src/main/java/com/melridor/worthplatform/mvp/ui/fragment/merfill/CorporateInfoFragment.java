/*
 * Drives one step of a merchant sign-up form in which one of three merchant types (0, 1 or 2)
 * decides which sections are shown and which of three sub-records in the shared mWorkEntity
 * receives the input. showBusinessView clears the screen, shows the sections for mShowType and
 * refills them from the matching sub-record, while saveBusinessData copies typed text back before
 * any type switch or submit. Photos go through a chooser, a permission request, the camera or
 * gallery, compression and an upload whose tag carries the type; the upload callback uses that tag
 * to route the returned URL into the right sub-record and may start OCR. Region, MCC and date
 * pickers write their picks straight into the active sub-record, and the Next button checks that
 * sub-record type by type before handing control back to the fragment lister.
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
import android.support.v4.widget.NestedScrollView;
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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.FileUtils;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.model.entity.BaseChooseBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.ui.activity.ClipImageActivity;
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

/**
 * mWorkEntity, mContext, findViewById, getFraglister, setNullText and runOnMain are not declared
 * here and come from the parent chain. All screen state is derived from mWorkEntity plus
 * mShowType, and every setter call below picks its sub-record by the same 0, 1, 2 switch.
 */
public class CorporateInfoFragment extends BaseFillinFragment {


    public static final String HASHCODE = "comportateinfo";

    /**
     * Section containers shown and hidden by showBusinessView. reSetViewContent hides the section
     * groups before each redraw, and the reject-and-edit branch hides the four MCC rows.
     */
    private LinearLayout llBusinessLicenseInfo;
    private LinearLayout llBusinessMccInfo;
    private LinearLayout llBusinessMccInfoSmall;
    /**
     * Scrolled back to the top on every redraw, and also used as the anchor view for the MCC
     * sub-category popup.
     */
    public NestedScrollView nsRoot;
    private LinearLayout llSmallBusiInfo;
    private LinearLayout llSmallMccInfo;
    private LinearLayout llSmallMccInfoSmall;
    private LinearLayout llCorporateInfo;
    private LinearLayout llStoreInfo;
    private LinearLayout llSpecialSupplier;
    /**
     * Type selector. Its listener, set in initView, saves the current inputs under the old type,
     * switches mShowType, stores the new type on the entity and redraws.
     */
    public RadioGroup rgSelectCompany;
    public RadioGroup rgSelectLegalName;
    public RadioButton rbRootUnityBusiness;
    public RadioButton rbRootBusiness;
    public RadioButton rbRootXiaowei;
    public RadioButton rbBusinessNo;
    public RadioButton rbBusinessYes;
    /**
     * Filled by setPromotinFlag only when the flag it receives is 1; otherwise their row stays
     * hidden.
     */
    public TextView promotin_flag_title;
    public TextView promotin_flag_descr;
    public EditText etBusinessName;
    public ImageView ivUploadBusiness;
    public EditText etBusinessNo;
    public TextView tvSelectValidTime;
    public TextView tvSelectValidTimeBegin;
    public TextView tvSelectMcc;
    public TextView tvSelectMccSmall;
    public TextView tvSelectAddress;
    public EditText etDetailAddress;
    public TextView tvMicroSelectMcc;
    public TextView tvMicroSelectMccSmall;
    public TextView tvMicroSelectAddress;
    /**
     * Declared as a TextView, yet for type 2 saveBusinessData reads its text as the typed detail
     * address, and the reject-and-edit branch disables it.
     */
    public TextView etMicroDetailAddress;
    public ImageView ivIdcardFrontImage;
    public ImageView ivIdcardBackImage;
    public ImageView ivIdcardHeadImage;
    public ImageView ivIdcardInhandImage;
    public EditText etRealName;
    public EditText etRealPhone;
    public EditText etRealNo;
    public TextView tvIdCardTime;
    public TextView tvIdCardTimeBegin;
    public ImageView ivInnerShopImage;
    public ImageView ivCollectMoneyImage;
    public ImageView ivDoorImage;
    public ImageView ivPersonDoorImage;
    public TextView tv_person_door;
    public ImageView ivUploadSupBusiness;
    public TextView tv_upload_sup_business;
    /**
     * Show the reject reasons for the license, legal person and store sections. They are visible
     * only in the reject-and-edit case, and a reason that is empty hides its view and locks the
     * inputs of its section.
     */
    public TextView rejectTypeY;
    public TextView rejectTypeF;
    public TextView rejectTypeD;

    //商户类型：个体户 0，有限公司 1，小微商户 2，从缓存中取值
    private int mShowType = 0; // 默认个体户
    /**
     * Last MCC picks. They mirror what the pickers write into the active sub-record, and picking a
     * new major category sets the two sub-category fields back to empty strings.
     */
    private String mccCode;
    private String mccDes;
    private String mccSmallCode;
    private String mccSmallDes;

    /**
     * Created in initALyOss before any view is bound, and used only by uploadFile.
     */
    private AlyOssHelper ossHelper;
    /**
     * Tag of the photo request in flight, without its leading route digit, for example
     * 2&0&2UPLOAD_BUSINESS_LICENSE. It is set just before the camera or gallery opens and read in
     * onActivityResult, so only one request can be pending; a second tap overwrites it.
     */
    private String urlTag;

    /**
     * Created on first use in getPhotoRoute and reused for every later permission request.
     */
    RxPermissions rxPermissions;
    private BottomMenuDialog mphotobmDialog;

    /**
     * Request codes that onActivityResult switches on. Each must stay distinct, or a result would
     * be handled by the wrong branch.
     */
    private static final int REQUEST_CAPTURE = 100; //拍照
    private static final int REQUEST_PICK = 101;    //选择相册
    private static final int REQUEST_CROP_PHOTO = 102;//剪裁
    /**
     * Camera output file, kept between gotoCamera and the REQUEST_CAPTURE result, because the code
     * reads the photo from this file rather than from the result intent.
     */
    private File tempFile;

    /**
     * mccOptionItemsOne backs the major-category wheel and is replaced on each tag 1 response. The
     * wheel's confirm handler reads the field rather than a captured list, so it always indexes
     * the latest data.
     */
    private List<MccWheelBean> mccOptionItemsOne = new ArrayList<>();
    private List<MccWheelBean> mccOptionItemTwo = new ArrayList<>();
    private OptionsPickerView<MccWheelBean> pvOptions;

    /**
     * Index of the last major category confirmed, used to preselect the wheel when it reopens. It
     * starts at 0, so the first opening shows the first entry.
     */
    private Integer currentSel = 0;

    private int currentImgSel = 0;

    /**
     * Date pickers, rebuilt on each tap so that the isId flag captured by their listeners matches
     * the field that was tapped.
     */
    private TimePickerView build;
    private TimePickerView buildStart;

    /******************地址数据********************/
    private String areaStr;
    /**
     * Code and comma-joined text of the last confirmed region pick, along with the field above.
     * The confirm handler copies both into the active sub-record.
     */
    private String areaCode;

    /**
     * Three levels of region data, filled one level at a time by resultBankRegion. The picker
     * shows whatever these lists hold when initAddressData runs.
     */
    private List<MCityBean> options1Items = new ArrayList<>();
    private List<MCityBean> options2Items = new ArrayList<>();
    private List<MCityBean> options3Items = new ArrayList<>();

    /**
     * Built once, on the first call to initAddressData with data. Later calls only reselect, swap
     * in the lists and show again.
     */
    private OptionsPickerView<MCityBean> pickerView;
    /**
     * Wheel positions last seen for levels one and two. The change listener compares against them
     * to learn which wheel moved, and they preselect the wheels on reopen. Both are null until the
     * first country response sets them to 0.
     */
    private Integer lastOptions1, lastOptions2;
    /**
     * Built on the first tag 2 response and reused afterwards. Only its data is replaced on each
     * call.
     */
    private BaseChoosePopup baseChoosePopup;

    /**
     * The arguments bundle stays empty. The lister and entity are set on the instance directly, so
     * every caller must pass the entity that this form reads and writes.
     */
    public static CorporateInfoFragment newInstance(FragmentLister _lister, MerEnterNetWorkEntity entity){
        Bundle bundle = new Bundle();
        CorporateInfoFragment fragment  = new CorporateInfoFragment();
        fragment.setArguments(bundle);
        fragment.setFraglister(_lister);
        fragment.setWorkEntity(entity);
        return fragment;
    }

    /**
     * 绑定各控件id
     */
    private void initViewId() {
        // Every clickable row below sends its clicks to onClick, which dispatches on view id. An
        // id added to the layout does nothing until a case for it is added there. This method must
        // run before initInfo, which reaches showBusinessView and uses every field bound here.
        llBusinessLicenseInfo = (LinearLayout) findViewById(R.id.llBusinessLicenseInfo);
        llBusinessMccInfo = (LinearLayout) findViewById(R.id.llBusinessMccInfo);
        llBusinessMccInfoSmall = (LinearLayout) findViewById(R.id.llBusinessMccInfoSmall);

        nsRoot = (NestedScrollView) findViewById(R.id.nsRoot);
        llSmallBusiInfo = (LinearLayout) findViewById(R.id.llSmallBusiInfo);
        llSmallMccInfo = (LinearLayout) findViewById(R.id.llSmallMccInfo);
        llSmallMccInfoSmall = (LinearLayout) findViewById(R.id.llSmallMccInfoSmall);
        llCorporateInfo = (LinearLayout) findViewById(R.id.llCorporateInfo);
        llStoreInfo = (LinearLayout) findViewById(R.id.llStoreInfo);
        llSpecialSupplier = (LinearLayout) findViewById(R.id.llSpecialSupplier);
        rbRootUnityBusiness = (RadioButton) findViewById(R.id.rb_root_unity_business);
        rbRootBusiness = (RadioButton) findViewById(R.id.rb_root_business);
        rbRootXiaowei = (RadioButton) findViewById(R.id.rb_root_xiaowei_business);
        promotin_flag_title = (TextView) findViewById(R.id.promotin_flag_title);
        promotin_flag_descr = (TextView) findViewById(R.id.promotin_flag_descr);
        etBusinessName = (EditText) findViewById(R.id.et_business_name);
        ivUploadBusiness = (ImageView) findViewById(R.id.iv_upload_business);
        etBusinessNo = (EditText) findViewById(R.id.et_business_no);
        tvSelectValidTime = (TextView) findViewById(R.id.tv_select_valid_time);
        tvSelectValidTimeBegin = (TextView) findViewById(R.id.tv_select_valid_time_start);
        tvSelectMcc = (TextView) findViewById(R.id.tv_select_mcc);
        tvSelectMccSmall = (TextView) findViewById(R.id.tv_select_mcc_small);
        tvSelectAddress = (TextView) findViewById(R.id.tv_select_address);
        etDetailAddress = (EditText) findViewById(R.id.et_detail_address);
        tvMicroSelectMcc = (TextView) findViewById(R.id.tv_micro_select_mcc);
        tvMicroSelectMccSmall = (TextView) findViewById(R.id.tv_micro_select_mcc_small);
        tvMicroSelectAddress = (TextView) findViewById(R.id.tv_micro_select_address);
        etMicroDetailAddress = (TextView) findViewById(R.id.et_micro_detail_address);
        ivIdcardFrontImage = (ImageView) findViewById(R.id.iv_idcard_front_image);
        ivIdcardBackImage = (ImageView) findViewById(R.id.iv_idcard_back_image);
        ivIdcardHeadImage = (ImageView) findViewById(R.id.iv_idcard_head_image);
        ivIdcardInhandImage = (ImageView) findViewById(R.id.iv_idcard_inhand_image);
        etRealName = (EditText) findViewById(R.id.et_real_name);
        etRealPhone = (EditText) findViewById(R.id.et_real_phone);
        etRealNo = (EditText) findViewById(R.id.et_idcard_no);
        tvIdCardTime = (TextView) findViewById(R.id.tv_id_card_time);
        tvIdCardTimeBegin = (TextView) findViewById(R.id.tv_id_card_time_start);
        rbBusinessYes = (RadioButton) findViewById(R.id.rb_business_yes);
        rbBusinessNo = (RadioButton) findViewById(R.id.rb_business_no);
        ivInnerShopImage = (ImageView) findViewById(R.id.iv_inner_shop_image);
        ivCollectMoneyImage = (ImageView) findViewById(R.id.iv_collect_money_image);
        ivDoorImage = (ImageView) findViewById(R.id.iv_door_image);
        ivPersonDoorImage = (ImageView) findViewById(R.id.iv_person_door_image);
        tv_person_door = (TextView) findViewById(R.id.tv_person_door);
        // Both hint texts are string resources with HTML markup, rendered once here when the views
        // are bound.
        tv_person_door.setText(Html.fromHtml(getString(R.string.tx_corporate_person_door)));
        ivUploadSupBusiness = (ImageView) findViewById(R.id.iv_upload_sup_business);
        tv_upload_sup_business = (TextView) findViewById(R.id.tv_upload_sup_business);
        tv_upload_sup_business.setText(Html.fromHtml(getString(R.string.tv_upload_sup_business)));

        //微型商户地址选择
        findViewById(R.id.tv_micro_select_address).setOnClickListener(this);
        //上传法人头像照片
        findViewById(R.id.fl_idcard_head_image).setOnClickListener(this);
        //上传法人手持身份证照片
        findViewById(R.id.fl_idcard_inhand_image).setOnClickListener(this);

        //上传营业执照照片
        findViewById(R.id.fl_upload_business).setOnClickListener(this);
        //微型商户 MCC行业大类
        findViewById(R.id.tv_micro_select_mcc).setOnClickListener(this);
        //微型商户 MCC行业小类
        findViewById(R.id.tv_micro_select_mcc_small).setOnClickListener(this);
        //相机正面照
        findViewById(R.id.fl_idcard_front_image).setOnClickListener(this);
        //相机背面照
        findViewById(R.id.fl_idcard_back_image).setOnClickListener(this);
        //店内照
        findViewById(R.id.fl_inner_shop_image).setOnClickListener(this);
        //收款台照
        findViewById(R.id.fl_collect_money_image).setOnClickListener(this);
        //人和门头照
        findViewById(R.id.fl_person_door_image).setOnClickListener(this);
        //门头照
        findViewById(R.id.fl_door_image).setOnClickListener(this);
        //上传专属商户协议
        findViewById(R.id.fl_upload_sup_business).setOnClickListener(this);
        //收款台照
        findViewById(R.id.fl_collect_money_image).setOnClickListener(this);
        //营业执照开始日期
        findViewById(R.id.tv_select_valid_time_start).setOnClickListener(this);
        //营业执照有效期
        findViewById(R.id.tv_select_valid_time).setOnClickListener(this);
        //身份证开始日期
        findViewById(R.id.tv_id_card_time_start).setOnClickListener(this);
        //身份证有效期
        findViewById(R.id.tv_id_card_time).setOnClickListener(this);
        //下一步
        findViewById(R.id.btnNext).setOnClickListener(this);
        //点击选择行业编码
        tvSelectMcc.setOnClickListener(this);
        tvSelectMccSmall.setOnClickListener(this);
        tvSelectAddress.setOnClickListener(this);


        // Bound here and filled only in showBusinessView's reject-and-edit branch. The other
        // branch hides them.
        rejectTypeY = (TextView) findViewById(R.id.rejectTypeY);
        rejectTypeF = (TextView) findViewById(R.id.rejectTypeF);
        rejectTypeD = (TextView) findViewById(R.id.rejectTypeD);

    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard on every click before dispatch, so any picker or dialog opened below
        // appears without it.
        super.onClick(v);
        SoftInputUtil.hideSoftKeyboardOnActivity(mContext);
        switch (v.getId()){
            //营业执照图片
            case R.id.fl_upload_business:
                // Mode 0 offers both camera and gallery. The tag embeds the current type; with
                // type 1 it becomes 2&1&2UPLOAD_BUSINESS_LICENSE. That embedded type, not
                // mShowType at upload time, later decides which sub-record gets the URL.
                selectPhotoget("0", "获取图片", getStepPrefix("2UPLOAD_BUSINESS_LICENSE"));
                break;
            //法人头像正面照
            case R.id.fl_idcard_front_image:
                selectPhotoget("0", "获取图片", getStepPrefix("2UPLOAD_CORPORATE_INFO_FONT"));
                break;
            //法人头像反面照
            case R.id.fl_idcard_back_image:
                selectPhotoget("0", "获取图片", getStepPrefix("2UPLOAD_CORPORATE_INFO_BACK"));
                break;
            //微型商户 法人头面照
            case R.id.fl_idcard_head_image:
                // Head and in-hand photos use mode 1, camera only, and their upload results always
                // go to the type 2 sub-record, whatever type the tag carries.
                selectPhotoget("1", "获取图片", getStepPrefix("2UPLOAD_CORPORATE_INFO_HEAD"));
                break;
            //微型商户 法人手持身份证照
            case R.id.fl_idcard_inhand_image:
                selectPhotoget("1", "获取图片", getStepPrefix("2UPLOAD_CORPORATE_INFO_HAND"));
                break;
            //店内照
            case R.id.fl_inner_shop_image:
                // Store photos are camera only as well. Their results go to the sub-record named
                // by the tag's type.
                selectPhotoget("1", "获取图片", getStepPrefix("2UPLOAD_SHOP_INFO_DOOR_STORE"));
                break;
            //收款台照
            case R.id.fl_collect_money_image:
                selectPhotoget("1", "获取图片", getStepPrefix("2UPLOAD_SHOP_INFO_DOOR_CHSHIER"));
                break;
            //门头照
            case R.id.fl_door_image:
                selectPhotoget("1", "获取图片", getStepPrefix("2UPLOAD_SHOP_INFO_DOOR_PHOTO"));
                break;
            //人和门头拍
            case R.id.fl_person_door_image:
                selectPhotoget("1", "获取图片", getStepPrefix("2UPLOAD_SHOP_INFO_PERSON_DOOR_PHOTO"));
                break;
            //专属商户协议照片
            case R.id.fl_upload_sup_business:
                // The agreement photo offers both sources, and its upload result is always stored
                // on the type 1 sub-record.
                selectPhotoget("0", "获取图片", getStepPrefix("2UPLOAD_PAYMENT_BUSINESS_AGREEMENT"));
                break;
            //选择地址
            case R.id.tv_select_address:
            case R.id.tv_micro_select_address:
                // Starts the region cascade at the top level with an empty parent name. The
                // country, province and city responses come back through resultBankRegion, and
                // only the city level opens the picker.
                getFraglister().getCorporateRegion("", "country");
                break;
            //选择MCC行业大类
            case R.id.tv_select_mcc:
            case R.id.tv_micro_select_mcc:
                // Requests the major-category list with an empty code. setMccInfo shows the wheel
                // when it is called with tag 1.
                getFraglister().getMccInfo("", "1");
                break;
            //选择MCC行业小类
            case R.id.tv_select_mcc_small:
            case R.id.tv_micro_select_mcc_small:
                String lastMcc = "";
                // Reads the major code already stored on the active sub-record. With none stored,
                // the request goes out with an empty code and level 2; with one, say X, the
                // request is (X, 1).
                if (mShowType == 0) {
                    lastMcc = mWorkEntity.getTwoSelfEmployed2().getMccCode();
                } else if (mShowType == 1) {
                    lastMcc = mWorkEntity.getTwoLimited2().getMccCode();
                } else if (mShowType == 2) {
                    lastMcc = mWorkEntity.getTwoMicroBusi2().getMccCode();
                }
                getFraglister().getMccInfo(lastMcc, TextUtils.isEmpty(lastMcc) ? "2" : "1");
                break;
            //选择开始时间
            case R.id.tv_select_valid_time_start:
                // Rebuilt with isId false, so the pick is written to the license start date of the
                // active sub-record.
                initValidTimeStart(false);
                buildStart.show();
                break;
            //选择结束时间
            case R.id.tv_select_valid_time:
                initValidTime(false);
                build.show();
                break;
            //选择开始时间
            case R.id.tv_id_card_time_start:
                // Rebuilt with isId true, so the pick is written to the ID card start date instead
                // of the license start date.
                initValidTimeStart(true);
                buildStart.show();
                break;
            //选择结束时间
            case R.id.tv_id_card_time:
                initValidTime(true);
                build.show();
                break;
            //提交
            case R.id.btnNext:
                // Typed text is copied into the sub-record first, because several checks below
                // read the sub-record rather than the views.
                saveBusinessData();
                if (mShowType == 0) {//个体户商户
                    // Outside the reject-and-edit case (a local draft, or a record with a trace),
                    // the short name may not contain the company suffix, and the detail address
                    // needs at least 5 characters. A rejected record skips both rules.
                    if (mWorkEntity.isLocal() || !TextUtils.isEmpty(mWorkEntity.getMerTrace())) {
                        if (mWorkEntity.getMerAbbreviation().contains("有限公司")) {
                            getBaseActivity().showMessage("商户简称不得使用有限公司");
                            return;
                        }
                        if (etDetailAddress.getText().toString().length() < 5) {
                            getBaseActivity().showMessage("详细地址不少于5个字");
                            return;
                        }
                    }
                    // Checks run in screen order and stop at the first failure with one message.
                    // Each tap reports a single problem, and setCorporateFill is reached only when
                    // all checks pass.
                    if (TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getBusiLicensePic())) {
                        getBaseActivity().showMessage("营业执照照片不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etBusinessName.getText().toString())) {
                        getBaseActivity().showMessage("营业执照名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etBusinessNo.getText().toString())) {
                        getBaseActivity().showMessage("营业执照号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvSelectValidTimeBegin.getText().toString())) {
                        getBaseActivity().showMessage("营业执照开始不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvSelectValidTime.getText().toString())) {
                        getBaseActivity().showMessage("营业执照有效期不能为空");
                        return;
                    }
                    // Java binds && tighter than ||. The address checks run either in the
                    // reject-and-edit case or when an MCC sub-category is shown; in any other case
                    // the missing sub-category is reported. A rejected record therefore never gets
                    // the sub-category message.
                    if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace()) || !TextUtils.isEmpty(tvSelectMccSmall.getText().toString())) {
                        if (TextUtils.isEmpty(tvSelectAddress.getText().toString())) {
                            getBaseActivity().showMessage("经营场所不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                            getBaseActivity().showMessage("详细地址不能为空");
                            return;
                        }
                    } else {
                        getBaseActivity().showMessage("MCC行业小类不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getLegalPerPosPic())) {
                        getBaseActivity().showMessage("法人身份证正面照不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getLegalPerNatPic())) {
                        getBaseActivity().showMessage("法人身份证背面照不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etRealName.getText().toString())) {
                        getBaseActivity().showMessage("法人姓名不能为空");
                        return;
                    }
                    // Phone and ID number are checked for format by Examine, not just for
                    // presence, so a filled but malformed value also stops the submit.
                    if (!Examine.isPhone(etRealPhone.getText().toString())) {
                        getBaseActivity().showMessage("请输入正确的法人手机");
                        return;
                    }
                    if (!Examine.isIdCard(etRealNo.getText().toString())) {
                        getBaseActivity().showMessage("请输入正确的法人身份证");
                        return;
                    }
                    if (TextUtils.isEmpty(tvIdCardTimeBegin.getText().toString())) {
                        getBaseActivity().showMessage("法人身份证开始日期不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvIdCardTime.getText().toString())) {
                        getBaseActivity().showMessage("法人身份证有效期不能为空");
                        return;
                    }

                    // The three store photos are checked on the sub-record, since their views only
                    // show images. The person-and-door photo is not among the required ones.
                    if (TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicInside())) {
                        getBaseActivity().showMessage("店铺信息店内照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicCash())) {
                        getBaseActivity().showMessage("店铺信息收银台照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicDoorHead())) {
                        getBaseActivity().showMessage("店铺信息门头照片不能为空");
                        return;
                    }

                    // All type 0 checks passed. Control goes to the lister, which takes over the
                    // rest of the flow.
                    getFraglister().setCorporateFill();

                } else if (mShowType == 1) {
                    // Same order as type 0, but without the short-name rule, and with the
                    // 5-character address rule nested inside the address block.
                    if (TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getBusiLicensePic())) {
                        getBaseActivity().showMessage("营业执照照片不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etBusinessName.getText().toString())) {
                        getBaseActivity().showMessage("营业执照名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(etBusinessNo.getText().toString())) {
                        getBaseActivity().showMessage("营业执照号不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(tvSelectValidTimeBegin.getText().toString())) {
                        getBaseActivity().showMessage("营业执照开始不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvSelectValidTime.getText().toString())) {
                        getBaseActivity().showMessage("营业执照有效期不能为空");
                        return;
                    }
                    // Same && over || grouping as in type 0. The address block runs for a rejected
                    // record or when a sub-category is shown.
                    if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace()) || !TextUtils.isEmpty(tvSelectMccSmall.getText().toString())) {
                        if (TextUtils.isEmpty(tvSelectAddress.getText().toString())) {
                            getBaseActivity().showMessage("经营场所不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                            getBaseActivity().showMessage("详细地址不能为空");
                            return;
                        }
                        // The empty if-body means pass. The length rule is skipped in the
                        // reject-and-edit case and otherwise fails below 5 characters: a
                        // 4-character address fails on a local draft but passes on a rejected
                        // record.
                        if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace()) || etDetailAddress.getText().toString().length() >= 5) {
                        } else {
                            getBaseActivity().showMessage("详细地址不少于5个字");
                            return;
                        }

                    } else {
                        getBaseActivity().showMessage("MCC行业小类不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getLegalPerPosPic())) {
                        getBaseActivity().showMessage("法人身份证正面照不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getLegalPerNatPic())) {
                        getBaseActivity().showMessage("法人身份证背面照不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(etRealName.getText().toString())) {
                        getBaseActivity().showMessage("法人姓名不能为空");
                        return;
                    }


                    if (!Examine.isPhone(etRealPhone.getText().toString())) {
                        getBaseActivity().showMessage("请输入正确的法人手机");
                        return;
                    }

                    if (!Examine.isIdCard(etRealNo.getText().toString())) {
                        getBaseActivity().showMessage("请输入正确的法人身份证");
                        return;
                    }

                    if (TextUtils.isEmpty(tvIdCardTimeBegin.getText().toString())) {
                        getBaseActivity().showMessage("法人身份证开始日期不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvIdCardTime.getText().toString())) {
                        getBaseActivity().showMessage("法人身份证有效期不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicInside())) {
                        getBaseActivity().showMessage("店铺信息店内照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicCash())) {
                        getBaseActivity().showMessage("店铺信息收银台照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicDoorHead())) {
                        getBaseActivity().showMessage("店铺信息门头照片不能为空");
                        return;
                    }

                    getFraglister().setCorporateFill();

                } else if (mShowType == 2) {
                    // For type 2, only the short-name rule applies outside the reject case. The
                    // address checks use the micro views and the sub-record, and the MCC check
                    // reads the stored sub-category code rather than a view.
                    if (mWorkEntity.isLocal() || !TextUtils.isEmpty(mWorkEntity.getMerTrace())) {
                        if (mWorkEntity.getMerAbbreviation().contains("有限公司")) {
                            getBaseActivity().showMessage("商户简称不得使用有限公司");
                            return;
                        }
                    }
                    // Same grouping as above, but the sub-category test reads the sub-record's
                    // stored code, so a value written by the popup counts even when its view is
                    // hidden.
                    if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace()) || !TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getMccSmallCode())) {
                        if (TextUtils.isEmpty(tvMicroSelectAddress.getText().toString())) {
                            getBaseActivity().showMessage("经营场所不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getOperateInputAddress())) {
                            getBaseActivity().showMessage("基本信息详细地址不能为空");
                            return;
                        }

                        // Empty body means pass. The 5-character minimum is applied to the stored
                        // detail address, which saveBusinessData filled from the micro address
                        // field.
                        if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace()) || mWorkEntity.getTwoMicroBusi2().getOperateInputAddress().length() >= 5) {
                        } else {
                            getBaseActivity().showMessage("基本信息详细地址不少于5个字");
                            return;
                        }

                    } else {
                        getBaseActivity().showMessage("MCC行业编码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerPosPic())) {
                        getBaseActivity().showMessage("法人身份证正面照不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerNatPic())) {
                        getBaseActivity().showMessage("法人身份证背面照不能为空");
                        return;
                    }

                    // Head and in-hand photos are required only for type 2, matching the extra row
                    // that showBusinessView shows for that type.
                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerHead())) {
                        getBaseActivity().showMessage("法人身份证人头照不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerInhand())) {
                        getBaseActivity().showMessage("法人手持身份证店门口照不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(etRealName.getText().toString())) {
                        getBaseActivity().showMessage("法人姓名不能为空");
                        return;
                    }
                    if (!Examine.isPhone(etRealPhone.getText().toString())) {
                        getBaseActivity().showMessage("请输入正确的法人手机");
                        return;
                    }

                    if (!Examine.isIdCard(etRealNo.getText().toString())) {
                        getBaseActivity().showMessage("请输入正确的法人身份证");
                        return;
                    }

                    if (TextUtils.isEmpty(tvIdCardTimeBegin.getText().toString())) {
                        getBaseActivity().showMessage("法人身份证开始日期不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(tvIdCardTime.getText().toString())) {
                        getBaseActivity().showMessage("法人身份证有效期不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicInside())) {
                        getBaseActivity().showMessage("店铺信息店内照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicCash())) {
                        getBaseActivity().showMessage("店铺信息收银台照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicDoorHead())) {
                        getBaseActivity().showMessage("店铺信息门头照片不能为空");
                        return;
                    }
                    // All type 2 checks passed, so control passes to the lister just as in the
                    // other two branches.
                    getFraglister().setCorporateFill();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 切换一级商户类型,重置视图内容
     */
    public void showBusinessView() {

        // Scrolls to the top, clears every field and hides every section, then shows only the
        // sections for mShowType. Type 1 adds the special supplier section, and type 2 replaces
        // the license block with the micro block and adds the head-photo row.
        nsRoot.scrollTo(0, 0);
        reSetViewContent();
        if (mShowType == 0) {
            llBusinessLicenseInfo.setVisibility(View.VISIBLE);
            llCorporateInfo.setVisibility(View.VISIBLE);
            llStoreInfo.setVisibility(View.VISIBLE);
        } else if (mShowType == 1) {
            llBusinessLicenseInfo.setVisibility(View.VISIBLE);
            llCorporateInfo.setVisibility(View.VISIBLE);
            llStoreInfo.setVisibility(View.VISIBLE);
            llSpecialSupplier.setVisibility(View.VISIBLE);
        }else if (mShowType == 2){
            llSmallBusiInfo.setVisibility(View.VISIBLE);
            llCorporateInfo.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_mic_legal_head).setVisibility(View.VISIBLE);
            //小微商户展示店铺信息
            llStoreInfo.setVisibility(View.VISIBLE);
        }


        // Stored values are loaded only when the entity's stored type string equals mShowType;
        // otherwise the freshly cleared form stays empty. A promotion flag of 0 checks No, and
        // anything else, including null, checks Yes.
        if (mShowType == 0 && TextUtils.equals("0", mWorkEntity.getBusinType())) {
            if (TextUtils.equals(mWorkEntity.getTwoSelfEmployed2().getPromotionFlag(), "0")) {
                rbBusinessNo.setChecked(true);
            } else {
                rbBusinessYes.setChecked(true);
            }
            // Checking a type button fires the group listener only when that button was not
            // already checked. When it fires, the listener saves the inputs and calls this method
            // again.
            rbRootUnityBusiness.setChecked(true);
            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getBusiLicensePic())) {
                // Glide loads only non-empty URLs. An empty one leaves the view as
                // reSetViewContent cleared it.
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getBusiLicensePic()).into(ivUploadBusiness);
            }

            llBusinessLicenseInfo.setVisibility(View.VISIBLE);
            llCorporateInfo.setVisibility(View.VISIBLE);
            llStoreInfo.setVisibility(View.VISIBLE);

            // Each text field is refilled from the type 0 sub-record through setNullText, the same
            // helper reSetViewContent uses with empty strings.
            setNullText(etBusinessName, mWorkEntity.getTwoSelfEmployed2().getBusiLicenseName());
            setNullText(etBusinessNo, mWorkEntity.getTwoSelfEmployed2().getBusiLicenseNo());
            setNullText(tvSelectValidTimeBegin, mWorkEntity.getTwoSelfEmployed2().getBusiLicenseValidBegin());
            setNullText(tvSelectValidTime, mWorkEntity.getTwoSelfEmployed2().getBusiLicenseValid());
            setNullText(tvSelectMcc, mWorkEntity.getTwoSelfEmployed2().getMccDescription());
            setNullText(tvSelectMccSmall, mWorkEntity.getTwoSelfEmployed2().getMccSmallDescription());
            setNullText(tvSelectAddress, mWorkEntity.getTwoSelfEmployed2().getOperateSellectAddr());
            setNullText(etDetailAddress, mWorkEntity.getTwoSelfEmployed2().getOperateInputAddress());

            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getLegalPerPosPic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getLegalPerPosPic()).into(ivIdcardFrontImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getLegalPerNatPic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getLegalPerNatPic()).into(ivIdcardBackImage);
            }

            setNullText(etRealName, mWorkEntity.getTwoSelfEmployed2().getLegalPerName());
            setNullText(etRealNo, mWorkEntity.getTwoSelfEmployed2().getLegalPerCardNo());
            setNullText(etRealPhone, mWorkEntity.getTwoSelfEmployed2().getLegalPerMobile());
            setNullText(tvIdCardTime, mWorkEntity.getTwoSelfEmployed2().getLegalPerCardValid());
            setNullText(tvIdCardTimeBegin, mWorkEntity.getTwoSelfEmployed2().getLegalPerCardValidBegin());

            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicPersonDoorHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getStorePicPersonDoorHead()).into(ivPersonDoorImage);
            }

            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicDoorHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getStorePicDoorHead()).into(ivDoorImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicInside())) {
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getStorePicInside()).into(ivInnerShopImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoSelfEmployed2().getStorePicCash())) {
                Glide.with(mContext).load(mWorkEntity.getTwoSelfEmployed2().getStorePicCash()).into(ivCollectMoneyImage);
            }


        } else if (mShowType == 1 && TextUtils.equals("1", mWorkEntity.getBusinType())) {
            if (TextUtils.equals(mWorkEntity.getTwoLimited2().getPromotionFlag(), "0")) {
                rbBusinessNo.setChecked(true);
            } else {
                rbBusinessYes.setChecked(true);
            }
            rbRootBusiness.setChecked(true);

            llCorporateInfo.setVisibility(View.VISIBLE);
            llStoreInfo.setVisibility(View.VISIBLE);
            llSpecialSupplier.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getBusiLicensePic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getBusiLicensePic()).into(ivUploadBusiness);
            }
            setNullText(etBusinessName, mWorkEntity.getTwoLimited2().getBusiLicenseName());
            setNullText(etBusinessNo, mWorkEntity.getTwoLimited2().getBusiLicenseNo());
            setNullText(tvSelectValidTimeBegin, mWorkEntity.getTwoLimited2().getBusiLicenseValidBegin());
            setNullText(tvSelectValidTime, mWorkEntity.getTwoLimited2().getBusiLicenseValid());
            setNullText(tvSelectMcc, mWorkEntity.getTwoLimited2().getMccDescription());
            setNullText(tvSelectMccSmall, mWorkEntity.getTwoLimited2().getMccSmallDescription());
            setNullText(tvSelectAddress, mWorkEntity.getTwoLimited2().getOperateSellectAddr());
            setNullText(etDetailAddress, mWorkEntity.getTwoLimited2().getOperateInputAddress());

            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getLegalPerPosPic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getLegalPerPosPic()).into(ivIdcardFrontImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getLegalPerNatPic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getLegalPerNatPic()).into(ivIdcardBackImage);
            }

            setNullText(etRealName, mWorkEntity.getTwoLimited2().getLegalPerName());
            setNullText(etRealNo, mWorkEntity.getTwoLimited2().getLegalPerCardNo());
            setNullText(etRealPhone, mWorkEntity.getTwoLimited2().getLegalPerMobile());
            setNullText(tvIdCardTime, mWorkEntity.getTwoLimited2().getLegalPerCardValid());
            setNullText(tvIdCardTimeBegin, mWorkEntity.getTwoLimited2().getLegalPerCardValidBegin());


            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicPersonDoorHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getStorePicPersonDoorHead()).into(ivPersonDoorImage);
            }

            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicDoorHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getStorePicDoorHead()).into(ivDoorImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicInside())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getStorePicInside()).into(ivInnerShopImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getStorePicCash())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getStorePicCash()).into(ivCollectMoneyImage);
            }


            // The agreement photo exists only on the type 1 sub-record, matching where the upload
            // callback stores it.
            if (!TextUtils.isEmpty(mWorkEntity.getTwoLimited2().getSpecialMerAgreementPhotos())) {
                Glide.with(mContext).load(mWorkEntity.getTwoLimited2().getSpecialMerAgreementPhotos()).into(ivUploadSupBusiness);
            }

        //小微商户字段赋值
        }else if (mShowType == 2 && TextUtils.equals("2", mWorkEntity.getBusinType())){

            // For type 2 the promotion radios are set from the type 2 sub-record, using the same
            // rule: 0 checks No and anything else checks Yes.
            if (TextUtils.equals(mWorkEntity.getTwoMicroBusi2().getPromotionFlag(), "0")) {
                rbBusinessNo.setChecked(true);
            } else {
                rbBusinessYes.setChecked(true);
            }
            rbRootXiaowei.setChecked(true);
            llSmallBusiInfo.setVisibility(View.VISIBLE);
            llCorporateInfo.setVisibility(View.VISIBLE);
            llStoreInfo.setVisibility(View.VISIBLE);


            setNullText(tvMicroSelectMcc, mWorkEntity.getTwoMicroBusi2().getMccDescription());
            setNullText(tvMicroSelectMccSmall, mWorkEntity.getTwoMicroBusi2().getMccSmallDescription());
            setNullText(tvMicroSelectAddress, mWorkEntity.getTwoMicroBusi2().getOperateSellectAddr());
            setNullText(etMicroDetailAddress, mWorkEntity.getTwoMicroBusi2().getOperateInputAddress());
            // Type 2 fills both the micro address field and the shared detail field from the same
            // stored address, so both show one value.
            setNullText(etDetailAddress, mWorkEntity.getTwoMicroBusi2().getOperateInputAddress());


            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerPosPic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getLegalPerPosPic()).into(ivIdcardFrontImage);
            }

            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerNatPic())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getLegalPerNatPic()).into(ivIdcardBackImage);
            }


            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getLegalPerHead()).into(ivIdcardHeadImage);
            }

            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getLegalPerInhand())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getLegalPerInhand()).into(ivIdcardInhandImage);
            }
            setNullText(etMicroDetailAddress, mWorkEntity.getTwoMicroBusi2().getOperateInputAddress());

            setNullText(etRealName, mWorkEntity.getTwoMicroBusi2().getLegalPerName());
            setNullText(etRealNo, mWorkEntity.getTwoMicroBusi2().getLegalPerCardNo());
            setNullText(etRealPhone, mWorkEntity.getTwoMicroBusi2().getLegalPerMobile());
            setNullText(tvIdCardTime, mWorkEntity.getTwoMicroBusi2().getLegalPerCardValid());
            setNullText(tvIdCardTimeBegin, mWorkEntity.getTwoMicroBusi2().getLegalPerCardValidBegin());


            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicPersonDoorHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getStorePicPersonDoorHead()).into(ivPersonDoorImage);
            }

            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicDoorHead())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getStorePicDoorHead()).into(ivDoorImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicInside())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getStorePicInside()).into(ivInnerShopImage);
            }
            if (!TextUtils.isEmpty(mWorkEntity.getTwoMicroBusi2().getStorePicCash())) {
                Glide.with(mContext).load(mWorkEntity.getTwoMicroBusi2().getStorePicCash()).into(ivCollectMoneyImage);
            }
        }

        // With no stored type, the first type button and the promotion Yes button are checked as
        // defaults.
        if (TextUtils.isEmpty(mWorkEntity.getBusinType())){
            rbRootUnityBusiness.setChecked(true);
            rbBusinessYes.setChecked(true);
        }
        //驳回修改的商户：根据驳回类型设置相关view状态
        if (!mWorkEntity.isLocal() && TextUtils.isEmpty(mWorkEntity.getMerTrace())) {
            rejectTypeY.setVisibility(View.VISIBLE);
            rejectTypeF.setVisibility(View.VISIBLE);
            rejectTypeD.setVisibility(View.VISIBLE);
            rejectTypeY.setText(TextUtils.isEmpty(mWorkEntity.getRejectTypeY()) ? "" : mWorkEntity.getRejectTypeY());
            rejectTypeF.setText(TextUtils.isEmpty(mWorkEntity.getRejectTypeF()) ? "" : mWorkEntity.getRejectTypeF());
            rejectTypeD.setText(TextUtils.isEmpty(mWorkEntity.getRejectTypeD()) ? "" : mWorkEntity.getRejectTypeD());
            rbRootUnityBusiness.setBackgroundResource(R.drawable.rb_selector_update);
            rbRootBusiness.setBackgroundResource(R.drawable.rb_selector_update);
            rbRootXiaowei.setBackgroundResource(R.drawable.rb_selector_update);
            rbRootUnityBusiness.setTextColor(getResources().getColorStateList(R.color.rb_text_color_update));
            rbRootBusiness.setTextColor(getResources().getColorStateList(R.color.rb_text_color_update));
            rbRootXiaowei.setTextColor(getResources().getColorStateList(R.color.rb_text_color_update));
            rbRootUnityBusiness.setEnabled(false);
            rbRootBusiness.setEnabled(false);
            rbRootXiaowei.setEnabled(false);
            llBusinessMccInfo.setVisibility(View.GONE);
            llBusinessMccInfoSmall.setVisibility(View.GONE);
            llSmallMccInfo.setVisibility(View.GONE);
            llSmallMccInfoSmall.setVisibility(View.GONE);
            findViewById(R.id.tv_micro_select_address).setEnabled(false);
            findViewById(R.id.et_micro_detail_address).setEnabled(false);
            findViewById(R.id.ll_legal_name).setVisibility(View.GONE);

            // An empty license reason locks the license photo, name, number, both dates, the MCC
            // pickers and the address inputs.
            if (TextUtils.isEmpty(mWorkEntity.getRejectTypeY())) {
                rejectTypeY.setVisibility(View.GONE);
                findViewById(R.id.fl_upload_business).setEnabled(false);
                findViewById(R.id.et_business_name).setEnabled(false);
                findViewById(R.id.et_business_no).setEnabled(false);
                findViewById(R.id.tv_select_valid_time).setEnabled(false);
                findViewById(R.id.tv_select_valid_time_start).setEnabled(false);
                findViewById(R.id.tv_select_mcc).setEnabled(false);
                findViewById(R.id.tv_select_mcc_small).setEnabled(false);
                findViewById(R.id.tv_select_address).setEnabled(false);
                findViewById(R.id.et_detail_address).setEnabled(false);
            }

            // An empty legal person reason locks all four ID photos, the name, phone and ID number
            // fields, and both ID dates.
            if (TextUtils.isEmpty(mWorkEntity.getRejectTypeF())) {
                rejectTypeF.setVisibility(View.GONE);
                findViewById(R.id.fl_idcard_front_image).setEnabled(false);
                findViewById(R.id.fl_idcard_back_image).setEnabled(false);
                findViewById(R.id.fl_idcard_head_image).setEnabled(false);
                findViewById(R.id.fl_idcard_inhand_image).setEnabled(false);
                findViewById(R.id.et_real_name).setEnabled(false);
                findViewById(R.id.et_real_phone).setEnabled(false);
                findViewById(R.id.et_idcard_no).setEnabled(false);
                findViewById(R.id.tv_id_card_time).setEnabled(false);
                findViewById(R.id.tv_id_card_time_start).setEnabled(false);
            }

            // An empty store reason locks the four store photo tiles.
            if (TextUtils.isEmpty(mWorkEntity.getRejectTypeD())) {
                rejectTypeD.setVisibility(View.GONE);
                findViewById(R.id.fl_inner_shop_image).setEnabled(false);
                findViewById(R.id.fl_collect_money_image).setEnabled(false);
                findViewById(R.id.fl_door_image).setEnabled(false);
                findViewById(R.id.fl_person_door_image).setEnabled(false);
            }

        } else {
            // Outside the reject case, the reasons are hidden and the type buttons and MCC rows
            // get their normal look and state. The same views are restyled on every redraw, so
            // both branches set every property they touch.
            rejectTypeY.setVisibility(View.GONE);
            rejectTypeF.setVisibility(View.GONE);
            rejectTypeD.setVisibility(View.GONE);
            rbRootUnityBusiness.setBackgroundResource(R.drawable.rb_selector);
            rbRootBusiness.setBackgroundResource(R.drawable.rb_selector);
            rbRootXiaowei.setBackgroundResource(R.drawable.rb_selector);
            rbRootUnityBusiness.setTextColor(getResources().getColorStateList(R.color.rb_text_color));
            rbRootBusiness.setTextColor(getResources().getColorStateList(R.color.rb_text_color));
            rbRootXiaowei.setTextColor(getResources().getColorStateList(R.color.rb_text_color));
            rbRootUnityBusiness.setEnabled(true);
            rbRootBusiness.setEnabled(true);
            rbRootXiaowei.setEnabled(true);
            llBusinessMccInfo.setVisibility(View.VISIBLE);
            llBusinessMccInfoSmall.setVisibility(View.VISIBLE);
            llSmallMccInfo.setVisibility(View.VISIBLE);
            llSmallMccInfoSmall.setVisibility(View.VISIBLE);
        }



    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // Inflated layout; every id that this class looks up must exist in it.
        return R.layout.fragment_mer_corporate_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The OSS helper is created first, then the views are bound. Both group listeners are
        // attached before initInfo, so the radio checks made during its first draw reach them and
        // keep the stored type and promotion flags in step.
        initALyOss();
        initViewId();

        rgSelectCompany = (RadioGroup) findViewById(R.id.rg_select_company);
        rgSelectLegalName = (RadioGroup) findViewById(R.id.rg_select_legal_name);
        rgSelectCompany.setOnCheckedChangeListener((group, i) -> {

            // Inputs are saved under the old type before mShowType changes. Afterwards the new
            // type is stored as a string; for example, the rb_root_business button gives type 1
            // and stores "1", then the form redraws.
            saveBusinessData();

            switch (i) {
                case R.id.rb_root_business:
                    mShowType = 1;
                    break;
                case R.id.rb_root_unity_business:
                    mShowType = 0;
                    break;
                case R.id.rb_root_xiaowei_business:
                    mShowType = 2;
                    break;
                default:
                    break;
            }
            mWorkEntity.setBusinType(mShowType + "");
            showBusinessView();

        });

        // Writes 1 for Yes and 0 for No into the promotion flag of the active sub-record.
        // saveBusinessData derives the same value again from rbBusinessNo.
        rgSelectLegalName.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_business_yes:
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setPromotionFlag("1");
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setPromotionFlag("1");
                    }  else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setPromotionFlag("1");
                    }
                    break;
                case R.id.rb_business_no:
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setPromotionFlag("0");
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setPromotionFlag("0");
                    } else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setPromotionFlag("0");
                    }
                    break;
            }
        });

        // The first draw happens only after both listeners exist. It reads the stored type and
        // calls showBusinessView.
        initInfo();

        //非驳回修改的商户才获取推广标识
        if (mWorkEntity.isLocal() || !TextUtils.isEmpty(mWorkEntity.getMerTrace()))
            getFraglister().getPromotionFlag();
    }

    //重置视图内容显示
    public void reSetViewContent(){
        // Among the MCC fields only mccCode is reset. Texts are cleared through setNullText and
        // images by setting resource 0, and the section groups are then hidden for
        // showBusinessView to reopen.
        mccCode = "";
        setNullText(etBusinessName, "");
        setNullText(etBusinessNo, "");
        setNullText(tvSelectValidTimeBegin, "");
        setNullText(tvSelectValidTime, "");
        setNullText(tvSelectMcc, "");
        setNullText(tvSelectMccSmall, "");
        setNullText(tvSelectAddress, "");
        setNullText(etDetailAddress, "");
        setNullText(tvMicroSelectMcc, "");
        setNullText(tvMicroSelectMccSmall, "");
        setNullText(tvMicroSelectAddress, "");
        setNullText(etMicroDetailAddress, "");
        setNullText(etRealName, "");
        setNullText(etRealPhone, "");
        setNullText(etRealNo, "");
        setNullText(tvIdCardTime, "");
        setNullText(tvIdCardTimeBegin, "");
        ivIdcardFrontImage.setImageResource(0);
        ivIdcardFrontImage.setImageResource(0);
        ivIdcardBackImage.setImageResource(0);
        ivInnerShopImage.setImageResource(0);
        ivCollectMoneyImage.setImageResource(0);
        ivDoorImage.setImageResource(0);
        ivPersonDoorImage.setImageResource(0);
        ivUploadSupBusiness.setImageResource(0);
        ivUploadBusiness.setImageResource(0);
        // Hides every type-specific section. The caller decides which ones reappear.
        llBusinessLicenseInfo.setVisibility(View.GONE);
        llSmallBusiInfo.setVisibility(View.GONE);
        llCorporateInfo.setVisibility(View.GONE);
        llStoreInfo.setVisibility(View.GONE);
        findViewById(R.id.ll_mic_legal_head).setVisibility(View.GONE);
        llSpecialSupplier.setVisibility(View.GONE);
    }

    @Override
    public void initInfo() {
        //商户类型从缓存中取值，默认个体户 0
        mShowType = Integer.valueOf(TextUtils.isEmpty(mWorkEntity.getBusinType()) ? "0" : mWorkEntity.getBusinType());
        showBusinessView();
    }

    public void resultBankRegion(List<MCityBean> bankCity, String regionType) {
        // A new country list resets both remembered positions to 0 and requests the provinces of
        // the first country. An empty list stops the cascade, and no picker opens.
        if (regionType.equals("country")) {//国家
            options1Items = bankCity;
            lastOptions1 = 0;
            lastOptions2 = 0;
            if (options1Items.size() > 0) {
                getFraglister().getCorporateRegion(options1Items.get(lastOptions1 != null ? lastOptions1 : 0).getName(), "province");
            }
        } else if (regionType.equals("province")) {
            // Requests the cities of the province at lastOptions2. After a top-level change,
            // lastOptions2 is 0, so this is the first province.
            options2Items = bankCity;
            if (options2Items.size() > 0) {
                getFraglister().getCorporateRegion(options2Items.get(lastOptions2 != null ? lastOptions2 : 0).getName(), "city");
            }
        } else if (regionType.equals("city")) {
            // Only the city level opens or refreshes the picker, so all three lists have been
            // replaced before it is shown.
            options3Items = bankCity;
            initAddressData();
        }
    }

    /**
     * Opens nothing until the top level has entries. Every city response calls this method again,
     * which re-shows the picker with the new lists.
     */
    public void initAddressData() {
        if (options1Items.size() > 0) {
            if (pickerView == null) {
                // Confirm handler; v1 to v3 are wheel indexes, and options1Items and options2Items
                // must hold v1 and v2.
                pickerView = new OptionsPickerBuilder(mContext, (v1, v2, v3, v) -> {
                    // If the third level is missing or has no code, the second-level code is used
                    // instead. This covers areas whose last level carries no code of its own.
                    boolean hasDistrict = v3 >= 0 && v3 < options3Items.size();
                    if (hasDistrict && !TextUtils.isEmpty(options3Items.get(v3).getCode())) {
                        areaCode = options3Items.get(v3).getCode();
                    } else {
                        areaCode = options2Items.get(v2).getCode();
                    }

                    StringBuilder str = new StringBuilder();
                    // The text is stored as "level1,level2,level3" joined by commas. For example,
                    // three names A, B and C give "A,B,C"; with no third level it is "A,B".
                    str.append(options1Items.get(v1).getPickerViewText()).append(",").append(options2Items.get(v2).getPickerViewText());
                    if (hasDistrict) {
                        str.append(",").append(options3Items.get(v3).getPickerViewText());
                    }
                    areaStr = str.toString().trim();
                    // The code and text go to the active sub-record. Type 2 shows the text in the
                    // micro address view, and the other types show it in the shared one.
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setOperateSellectAddrCode(areaCode);
                        mWorkEntity.getTwoSelfEmployed2().setOperateSellectAddr(areaStr);
                        tvSelectAddress.setText(str.toString());
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setOperateSellectAddrCode(areaCode);
                        mWorkEntity.getTwoLimited2().setOperateSellectAddr(areaStr);
                        tvSelectAddress.setText(str.toString());
                    } else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setOperateSellectAddrCode(areaCode);
                        mWorkEntity.getTwoMicroBusi2().setOperateSellectAddr(areaStr);
                        tvMicroSelectAddress.setText(str.toString());
                    }
                }).setTitleText("城市选择")
                        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                            @Override
                            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                                // Comparisons unbox the Integers. If the top wheel moved alone,
                                // for example from 0 to 3, the provinces of item 3 are requested
                                // and lastOptions2 is reset to 0. If only the second wheel moved,
                                // its cities are requested. If both changed at once, nothing is
                                // requested.
                                if (lastOptions1 != options1 && lastOptions2 == options2) {
                                    getFraglister().getCorporateRegion(options1Items.get(options1).getName(), "province");
                                    lastOptions2 = 0;
                                } else if (lastOptions1 == options1 && lastOptions2 != options2) {
                                    getFraglister().getCorporateRegion(options2Items.get(options2).getName(), "city");
                                    lastOptions2 = options2;
                                }
                                // Stored after the comparisons, so the next change is compared
                                // against this one.
                                lastOptions1 = options1;
                            }
                        })
                        .setCancelColor(getResources().getColor(R.color.appColor))
                        .setSubmitColor(getResources().getColor(R.color.appColor))
                        .build();

            }
            // Null positions fall back to 0. The wheels are preselected before the lists are
            // swapped in, and then the picker is shown again.
            pickerView.setSelectOptions(lastOptions1 == null ? 0 : lastOptions1, lastOptions2 == null ? 0 : lastOptions2);
            pickerView.setNPicker(options1Items, options2Items, options3Items);
            pickerView.show();
        }
    }

    /**
     * 参数传递说明:
     * mode  - 0 照相 跟  选择相册;  1 照相, 2 选择相册
     * title - 弹出的主题标题
     * 最后一个是回调tag的拼接
     *
     * @param mode
     * @param title
     * @param tag
     */
    private void selectPhotoget(String mode, String title, String tag) {
        // Each menu item prefixes the tag with a route digit, 1 for camera and 2 for gallery; for
        // example 12&0&2UPLOAD_SHOP_INFO_DOOR_PHOTO. The dialog is kept in mphotobmDialog so the
        // item handlers can dismiss it.
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(mContext);
        builder.setTitle(title);
        if (TextUtils.equals(mode, "0") || TextUtils.equals(mode, "1")) {
            builder.addMenu("拍照上传", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mphotobmDialog.dismiss();
                    getPhotoRoute("1" + tag);
                }
            });
        }
        if (TextUtils.equals(mode, "0") || TextUtils.equals(mode, "2")) {
            builder.addMenu("从相册选取", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mphotobmDialog.dismiss();
                    getPhotoRoute("2" + tag);
                }
            });
        }
        mphotobmDialog = builder.create();
        mphotobmDialog.show();
    }

    /**
     * 获取相册或照片路由
     */
    private void getPhotoRoute(String typeAndTag) {

        // Created on first use and kept for later calls.
        if (rxPermissions == null)
            rxPermissions = new RxPermissions(mContext);

        // Storage read and write plus camera are requested together. The single boolean is false
        // if any of them is refused, and in that case only a message is shown.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (!granted) {
                        getBaseActivity().showMessage("必要权限已经被禁止，请重试并且同意");
                    } else {
                        // Drops the route digit, so urlTag keeps only the type-carrying tag that
                        // the upload callback parses. It is stored before the camera or gallery
                        // starts.
                        urlTag = typeAndTag.substring(1);
                        if (typeAndTag.startsWith("1")) {
                            gotoCamera(typeAndTag.substring(1));
                        } else if (typeAndTag.startsWith("2")) {
                            gotoPhoto(typeAndTag.substring(1));
                        }
                    }
                });
    }

    private void gotoCamera(String params) {
        Log.d("photo_debug", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.mydomain1.fileprovider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    private void gotoPhoto(String params) {
        Log.d("photo_debug", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wrapped in a chooser so the user picks which gallery app handles the pick. The result
        // comes back as REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picturePath;
        switch (requestCode) {

            //相册来源
            case REQUEST_PICK: {
                // A cancelled pick ends without an upload. On OK, the returned content Uri is
                // turned into a file path, which uploadFile needs.
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    picturePath = FileUtils.getRealFilePathFromUri(mContext.getApplicationContext(), selectedImage);
                    uploadFile(urlTag, picturePath);
                }
                break;
            }

            //拍照来源
            case REQUEST_CAPTURE: {
                if (resultCode == Activity.RESULT_OK) {
                    // The photo is read from tempFile, which the camera wrote through
                    // EXTRA_OUTPUT, and data is not used here.
                    picturePath = FileUtils.getRealFilePathFromUri(mContext.getApplicationContext(), Uri.fromFile(tempFile));
                    uploadFile(urlTag, picturePath);
                }
                break;
            }
            //从剪切图片返回的数据
            case REQUEST_CROP_PHOTO: {
                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedImage = data.getData();
                    if (selectedImage == null) {
                        return;
                    }
                    FileUtils.getRealFilePathFromUri(mContext.getApplicationContext(), selectedImage);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 启动到新的截图activity
     *
     * @param uri
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 阿里云上传接口
     *
     * @param filePath
     */
    public void uploadFile(String mReadyTag, String filePath) {

        //上传前压缩图片
        Bitmap bitmap = ImageTools.ScalePicture(filePath, 1920, 1080);
        // The photo is first scaled with 1920 and 1080 limits. The compressed copy goes to a new
        // time-named file in the app cache directory, and the bitmap is recycled once written. The
        // picked or captured file itself is not touched.
        String uploadPath = new File(mContext.getCacheDir(), System.currentTimeMillis() + ".jpg").getPath();
        ImageTools.compressBmpToFile(bitmap, uploadPath);
        bitmap.recycle();
        // Uploads the compressed copy to the location that AlyConfig.getMerchant gives for an
        // empty argument. The tag passed here comes back in Success as requestTag.
        ossHelper.ossUpload(AlyConfig.getMerchant(""), uploadPath, mReadyTag, new AlyOssUpFileCallBack() {
            @Override
            public void Success(String requestTag, final String url) {
                LogUtils.debugInfo(requestTag + "  +  url =" + url);
                // Success is handled through runOnMain before Glide or any view is touched.
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        // The license check is a separate if, and its URL is stored only on the
                        // type 0 or 1 sub-record. License OCR is then requested with a tag built
                        // from the current type, which licenseOcrResult compares with mShowType.
                        if (requestTag.endsWith("2UPLOAD_BUSINESS_LICENSE")) {
                            Glide.with(mContext).load(url).into(ivUploadBusiness);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setBusiLicensePic(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setBusiLicensePic(url);
                            }
                            getFraglister().licenseIdentifyOcr(getStepPrefix("2LICENSE_OCR"), url);
                        }
                        // The remaining names form one else-if chain matched by suffix, and the
                        // tag's middle part picks the sub-record. For example,
                        // 2&2&2UPLOAD_CORPORATE_INFO_FONT stores the front URL on the type 2
                        // sub-record.
                        if (requestTag.endsWith("2UPLOAD_CORPORATE_INFO_FONT")) {
                            Glide.with(mContext).load(url).into(ivIdcardFrontImage);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setLegalPerPosPic(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setLegalPerPosPic(url);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getTwoMicroBusi2().setLegalPerPosPic(url);
                            }
                            // ID OCR is attempted after both the front and the back upload.
                            // startOcr sends the two URLs currently stored on that sub-record.
                            startOcr(getResultStep(requestTag));
                        } else if (requestTag.endsWith("2UPLOAD_CORPORATE_INFO_BACK")) {
                            Glide.with(mContext).load(url).into(ivIdcardBackImage);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setLegalPerNatPic(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setLegalPerNatPic(url);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getTwoMicroBusi2().setLegalPerNatPic(url);
                            }
                            startOcr(getResultStep(requestTag));
                        } else if (requestTag.endsWith("2UPLOAD_CORPORATE_INFO_HEAD")) {
                            // Head and in-hand photos exist only on the type 2 sub-record, so the
                            // tag's type is not read here.
                            Glide.with(mContext).load(url).into(ivIdcardHeadImage);
                            mWorkEntity.getTwoMicroBusi2().setLegalPerHead(url);
                        } else if (requestTag.endsWith("2UPLOAD_CORPORATE_INFO_HAND")) {
                            Glide.with(mContext).load(url).into(ivIdcardInhandImage);
                            mWorkEntity.getTwoMicroBusi2().setLegalPerInhand(url);
                        } else if (requestTag.endsWith("2UPLOAD_SHOP_INFO_PERSON_DOOR_PHOTO")) {
                            // The person-and-door name is tested before the plain door name. Each
                            // full name is distinct as a suffix, so the order does not change
                            // which branch runs.
                            Glide.with(mContext).load(url).into(ivPersonDoorImage);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setStorePicPersonDoorHead(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setStorePicPersonDoorHead(url);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getTwoMicroBusi2().setStorePicPersonDoorHead(url);
                            }
                        } else if (requestTag.endsWith("2UPLOAD_SHOP_INFO_DOOR_PHOTO")) {
                            Glide.with(mContext).load(url).into(ivDoorImage);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setStorePicDoorHead(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setStorePicDoorHead(url);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getTwoMicroBusi2().setStorePicDoorHead(url);
                            }
                        } else if (requestTag.endsWith("2UPLOAD_SHOP_INFO_DOOR_CHSHIER")) {
                            Glide.with(mContext).load(url).into(ivCollectMoneyImage);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setStorePicCash(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setStorePicCash(url);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getTwoMicroBusi2().setStorePicCash(url);
                            }
                        } else if (requestTag.endsWith("2UPLOAD_SHOP_INFO_DOOR_STORE")) {
                            Glide.with(mContext).load(url).into(ivInnerShopImage);
                            if (getResultStep(requestTag) == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setStorePicInside(url);
                            } else if (getResultStep(requestTag) == 1) {
                                mWorkEntity.getTwoLimited2().setStorePicInside(url);
                            } else if (getResultStep(requestTag) == 2) {
                                mWorkEntity.getTwoMicroBusi2().setStorePicInside(url);
                            }
                        } else if (requestTag.endsWith("2UPLOAD_PAYMENT_BUSINESS_AGREEMENT")) {
                            Glide.with(mContext).load(url).into(ivUploadSupBusiness);
                            // Always stored on the type 1 sub-record, the only one that has the
                            // agreement photo.
                            mWorkEntity.getTwoLimited2().setSpecialMerAgreementPhotos(url);
                        }
                    }
                });
            }

            @Override
            public void Fails(String failTag) {

            }

        });


    }

    public void startOcr(int resultStep) {
        // Sends both ID photo URLs for OCR only when the sub-record's isIdcardOcr is true. The
        // request tag is built from the current type rather than from resultStep.
        if (resultStep == 0) {
            if (mWorkEntity.getTwoSelfEmployed2().isIdcardOcr()){
                getFraglister().icardOcr(getStepPrefix("2OCR"), mWorkEntity.getTwoSelfEmployed2().getLegalPerPosPic(), mWorkEntity.getTwoSelfEmployed2().getLegalPerNatPic());
            }
        } else if (resultStep == 1) {
            if (mWorkEntity.getTwoLimited2().isIdcardOcr()){
                getFraglister().icardOcr(getStepPrefix("2OCR"), mWorkEntity.getTwoLimited2().getLegalPerPosPic(), mWorkEntity.getTwoLimited2().getLegalPerNatPic());
            }
        } else if (resultStep == 2) {
            if (mWorkEntity.getTwoMicroBusi2().isIdcardOcr()){
                getFraglister().icardOcr(getStepPrefix("2OCR"), mWorkEntity.getTwoMicroBusi2().getLegalPerPosPic(), mWorkEntity.getTwoMicroBusi2().getLegalPerNatPic());
            }
        }
    }

    /**
     * 营业执照识别回调
     *
     * @param tag
     * @param busiLicensePic  营业执照照片网络地址
     * @param busiLicenseName 营业执照名称
     * @param busiLicenseNo   营业执照号
     * @param busiLicenseAdd  营业执照详细地址
     * @param bussScope       经营范围
     * @param busiLicenseBegin      营业期限开始
     * @param busiLicenseValid      营业期限
     */
    public void licenseOcrResult(String tag, String busiLicensePic, String busiLicenseName,
                                 String busiLicenseNo, String busiLicenseAdd, String bussScope, String busiLicenseBegin,
                                 String busiLicenseValid) {
        // Ignores results whose tag type differs from the current type, so a reply that belongs to
        // another type never fills this screen.
        if (mShowType == getResultStep(tag)) {
            // Empty values and the placeholder 无 are skipped, leaving the typed text. Name, number
            // and address go only to the views and reach the sub-record at the next
            // saveBusinessData.
            if (!TextUtils.isEmpty(busiLicenseName) && !TextUtils.equals("无", busiLicenseName)) {
                etBusinessName.setText(busiLicenseName);
            }
            if (!TextUtils.isEmpty(busiLicenseNo) && !TextUtils.equals("无", busiLicenseNo)) {
                etBusinessNo.setText(busiLicenseNo);
            }
            if (!TextUtils.isEmpty(busiLicenseAdd) && !TextUtils.equals("无", busiLicenseAdd)) {
                etDetailAddress.setText(busiLicenseAdd);
            }

            // Removes the Chinese year, month and day characters; for example, YYYY年MM月DD日 becomes
            // YYYYMMDD, the same form the date pickers write. The start text always goes to the
            // view, even when it is empty.
            String resBegin = busiLicenseBegin.replace("年", "").replace("月", "").replace("日", "");
            tvSelectValidTimeBegin.setText(resBegin);

            // The long-term marker 长期 wins over any date text. Begin and end are written to the
            // sub-record only in these two branches, and only for types 0 and 1.
            if (busiLicenseValid.contains("长期")) {
                tvSelectValidTime.setText("长期");
                if (getResultStep(tag) == 0) {
                    mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValidBegin(resBegin);
                    mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValid("长期");
                } else if (getResultStep(tag) == 1) {
                    mWorkEntity.getTwoLimited2().setBusiLicenseValidBegin(resBegin);
                    mWorkEntity.getTwoLimited2().setBusiLicenseValid("长期");
                }
            } else if (!TextUtils.isEmpty(busiLicenseValid) && !TextUtils.equals("无", busiLicenseValid)) {
                String resEnd = busiLicenseValid.replace("年", "").replace("月", "").replace("日", "");
                tvSelectValidTime.setText(resEnd);
                if (getResultStep(tag) == 0) {
                    mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValidBegin(resBegin);
                    mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValid(resEnd);
                } else if (getResultStep(tag) == 1) {
                    mWorkEntity.getTwoLimited2().setBusiLicenseValidBegin(resBegin);
                    mWorkEntity.getTwoLimited2().setBusiLicenseValid(resEnd);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the type-carrying tag; with type 2 and name 2OCR it gives 2&2&2OCR.
     */
    public String getStepPrefix(String name) {
        return "2" + "&" + mShowType + "&" + name;
    }

    public int getResultStep(String name) {
        // Reads the type between the first two & signs, so 2&1&2OCR gives 1. A tag with fewer than
        // two & signs throws ArrayIndexOutOfBoundsException, and a non-numeric middle part throws
        // NumberFormatException.
        return Integer.valueOf(name.split("&")[1]);
    }

    public void initALyOss() {
        // Must run before any upload, since uploadFile uses ossHelper without a null check.
        ossHelper = new AlyOssHelper();
        ossHelper.initOss(mContext);
    }


    public void setMccInfo(List<MccWheelBean> mccList, String checkTag) {
        // Tag 1 replaces the major list and shows it on a single-level wheel. Tag 2 shows the
        // sub-category list in a searchable popup, and any other tag only shows a toast.
        if ("1".equals(checkTag)) {
            mccOptionItemsOne = mccList;
            if (pvOptions == null) {
                pvOptions = new OptionsPickerBuilder(mContext, (v, v2, v3, v4) -> {
                    // Confirm handler: stores the picked major code and text on the active
                    // sub-record and shows the text in the micro or the shared view, depending on
                    // the type.
                    mccCode = mccOptionItemsOne.get(v).getMcc_code();
                    mccDes = mccOptionItemsOne.get(v).getPickerViewText();

                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setMccCode(mccCode);
                        mWorkEntity.getTwoSelfEmployed2().setMccDescription(mccDes);
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setMccCode(mccCode);
                        mWorkEntity.getTwoLimited2().setMccDescription(mccDes);
                    } else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setMccCode(mccCode);
                        mWorkEntity.getTwoMicroBusi2().setMccDescription(mccDes);
                    }

                    if (mShowType == 2) {
                        tvMicroSelectMcc.setText(mccOptionItemsOne.get(v).getPickerViewText());
                    } else {
                        tvSelectMcc.setText(mccOptionItemsOne.get(v).getPickerViewText());
                    }
                    // Remembers the confirmed index so the next opening starts there. The size
                    // check and the inequality only guard this assignment.
                    if (mccOptionItemsOne.size() > 0) {
                        //位置不同时记录当前选择
                        if (currentSel != v) {
                            currentSel = v;
                        }

                    }

                    // A sub-category depends on the major category picked before, so both
                    // sub-category values are set to empty strings on the sub-record and in the
                    // view.
                    mccSmallCode = "";
                    mccSmallDes = "";
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setMccSmallCode(mccSmallCode);
                        mWorkEntity.getTwoSelfEmployed2().setMccSmallDescription(mccSmallDes);
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setMccSmallCode(mccSmallCode);
                        mWorkEntity.getTwoLimited2().setMccSmallDescription(mccSmallDes);
                    } else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setMccSmallCode(mccSmallCode);
                        mWorkEntity.getTwoMicroBusi2().setMccSmallDescription(mccSmallDes);
                    }

                    //重置二级视图
                    if (mShowType == 2) {
                        tvMicroSelectMccSmall.setText(mccSmallDes);
                    } else {
                        tvSelectMccSmall.setText(mccSmallDes);
                    }

                }).setTitleText("MCC行业编码")
                        .setCancelColor(getResources().getColor(R.color.appColor))
                        .setSubmitColor(getResources().getColor(R.color.appColor))
                        .build();
            }
            // A null currentSel falls back to 0. The second level is always 0 because the wheel is
            // built with only one list.
            pvOptions.setSelectOptions(currentSel == null ? 0 : currentSel, 0);
            pvOptions.setNPicker(mccOptionItemsOne, null, null);
            pvOptions.show();
        } else if ("2".equals(checkTag)) {
            // The list is kept in the field, and the popup is built once with a callback that
            // writes into whichever sub-record is active when the user picks.
            mccOptionItemTwo = mccList;
            if (baseChoosePopup == null) {
                baseChoosePopup = new BaseChoosePopup(getActivity(), "请选择MCC行业编码", "请输入MCC编码");
                baseChoosePopup.setmCall(new BaseChoosePopup.CallBack() {
                    @Override
                    public void result(BaseChooseBean data) {
                        // The picked sub-category's code and name go to the active sub-record and
                        // its view.
                        mccSmallCode = data.getCode();
                        mccSmallDes = data.getName();
                        if (mShowType == 0) {
                            mWorkEntity.getTwoSelfEmployed2().setMccSmallCode(mccSmallCode);
                            mWorkEntity.getTwoSelfEmployed2().setMccSmallDescription(mccSmallDes);
                        } else if (mShowType == 1) {
                            mWorkEntity.getTwoLimited2().setMccSmallCode(mccSmallCode);
                            mWorkEntity.getTwoLimited2().setMccSmallDescription(mccSmallDes);
                        } else if (mShowType == 2) {
                            mWorkEntity.getTwoMicroBusi2().setMccSmallCode(mccSmallCode);
                            mWorkEntity.getTwoMicroBusi2().setMccSmallDescription(mccSmallDes);
                        }
                        if (mShowType == 2) {
                            tvMicroSelectMccSmall.setText(mccSmallDes);
                        } else {
                            tvSelectMccSmall.setText(mccSmallDes);
                        }

                        // When the picked item carries a parent code and name, they overwrite the
                        // major category as well. A sub-category picked straight from the popup
                        // therefore also sets its major.
                        if (!TextUtils.isEmpty(data.getLastCode()) && !TextUtils.isEmpty(data.getLastName())) {
                            mccCode = data.getLastCode();
                            mccDes = data.getLastName();
                            if (mShowType == 0) {
                                mWorkEntity.getTwoSelfEmployed2().setMccCode(mccCode);
                                mWorkEntity.getTwoSelfEmployed2().setMccDescription(mccDes);
                            } else if (mShowType == 1) {
                                mWorkEntity.getTwoLimited2().setMccCode(mccCode);
                                mWorkEntity.getTwoLimited2().setMccDescription(mccDes);
                            } else if (mShowType == 2) {
                                mWorkEntity.getTwoMicroBusi2().setMccCode(mccCode);
                                mWorkEntity.getTwoMicroBusi2().setMccDescription(mccDes);
                            }
                            if (mShowType == 2) {
                                tvMicroSelectMcc.setText(mccDes);
                            } else {
                                tvSelectMcc.setText(mccDes);
                            }
                        }

                    }
                });
            }

            // Converts each entry for the popup: name from mcc_name, code from mcc_code, parent
            // name from BusinScopeM and parent code from MerTypeM. Nulls become empty strings, and
            // no entry starts selected.
            List<BaseChooseBean> baseChooseBeans = new ArrayList<>();
            for (MccWheelBean mccWheelBean : mccList) {
                BaseChooseBean bean = new BaseChooseBean();
                bean.setName(TextUtils.isEmpty(mccWheelBean.getMcc_name()) ? "" : mccWheelBean.getMcc_name());
                bean.setCode(TextUtils.isEmpty(mccWheelBean.getMcc_code()) ? "" : mccWheelBean.getMcc_code());
                bean.setLastName(TextUtils.isEmpty(mccWheelBean.getBusinScopeM()) ? "" : mccWheelBean.getBusinScopeM());
                bean.setLastCode(TextUtils.isEmpty(mccWheelBean.getMerTypeM()) ? "" : mccWheelBean.getMerTypeM());
                bean.setSelected(false);
                baseChooseBeans.add(bean);
            }
            baseChoosePopup.resetData(baseChooseBeans);
            // Shown against the scroll root, at the top and centred horizontally.
            baseChoosePopup.showPopWindowBoutton(findViewById(R.id.nsRoot), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else {
            ToastUtils.showShort("数据异常,请稍后重试!");
        }
    }


    /**
     * 更新身份证信息
     *
     * @param tag
     * @param name
     * @param no
     * @param valid
     * @param valid1
     */
    public void resultIdcardInfo(String tag, String name, String no, String valid, String valid1) {
        // valid is the start date and valid1 the end date. The views are always updated, and the
        // sub-record is chosen by the tag's type, even when that differs from the current type.
        etRealName.setText(name);
        etRealNo.setText(no);
        tvIdCardTimeBegin.setText(valid);
        tvIdCardTime.setText(valid1);
        if (getResultStep(tag) == 0) {
            mWorkEntity.getTwoSelfEmployed2().setLegalPerName(name);
            mWorkEntity.getTwoSelfEmployed2().setLegalPerCardNo(no);
            mWorkEntity.getTwoSelfEmployed2().setLegalPerCardValid(valid1);
            mWorkEntity.getTwoSelfEmployed2().setLegalPerCardValidBegin(valid);
        } else if (getResultStep(tag) == 1) {
            mWorkEntity.getTwoLimited2().setLegalPerName(name);
            mWorkEntity.getTwoLimited2().setLegalPerCardNo(no);
            mWorkEntity.getTwoLimited2().setLegalPerCardValid(valid1);
            mWorkEntity.getTwoLimited2().setLegalPerCardValidBegin(valid);
        } else if (getResultStep(tag) == 2) {
            mWorkEntity.getTwoMicroBusi2().setLegalPerName(name);
            mWorkEntity.getTwoMicroBusi2().setLegalPerCardNo(no);
            mWorkEntity.getTwoMicroBusi2().setLegalPerCardValid(valid1);
            mWorkEntity.getTwoMicroBusi2().setLegalPerCardValidBegin(valid);
        }
    }


    /********************************时间选择********************************/

    //开始时间的选择
    private void initValidTimeStart(boolean isId) {
        // The picker opens on today's date, limited to the fixed range built below.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 0 is January. Only the date part is set, and the
        // time of day is kept from getInstance.
        startDate.set(1990, 0, 01);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2070, 0, 01);
        //时间选择器
        buildStart = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Dates are stored as yyyyMMdd text, the same form licenseOcrResult produces after
                // removing the Chinese date characters.
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
                if (isId) {
                    tvIdCardTimeBegin.setText(time);
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setLegalPerCardValidBegin(time);
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setLegalPerCardValidBegin(time);
                    } else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setLegalPerCardValidBegin(time);
                    }
                } else {
                    // The license start date is stored only on the type 0 or 1 sub-record; type 2
                    // has no license block.
                    tvSelectValidTimeBegin.setText(time);
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValidBegin(time);
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setBusiLicenseValidBegin(time);
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setTitleText("开始日期")
                .isCyclic(false)
                .setSubmitColor(getResources().getColor(R.color.appColor))
                .setCancelColor(getResources().getColor(R.color.appColor))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    private void initValidTime(boolean isId) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The range starts today, so an expiry date in the past cannot be picked.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2070, 0, 01);
        //时间选择器
        build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Written in the same yyyyMMdd form as the start date, to the ID card or license
                // expiry of the active sub-record.
                String time = TimeUtils.date2String(date, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
                if (isId) {
                    tvIdCardTime.setText(time);
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setLegalPerCardValid(time);
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setLegalPerCardValid(time);
                    } else if (mShowType == 2) {
                        mWorkEntity.getTwoMicroBusi2().setLegalPerCardValid(time);
                    }
                } else {
                    tvSelectValidTime.setText(time);
                    if (mShowType == 0) {
                        mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValid(time);
                    } else if (mShowType == 1) {
                        mWorkEntity.getTwoLimited2().setBusiLicenseValid(time);
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setTitleText("长期有效")
                .isCyclic(false)
                .setSubmitColor(getResources().getColor(R.color.appColor))
                .setCancelColor(getResources().getColor(R.color.appColor))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .addOnTitleClickListener(v -> {
                    // Tapping the title stores the long-term marker instead of a date, on the ID
                    // card or the license expiry. The license expiry again applies only to types 0
                    // and 1.
                    if (isId) {
                        tvIdCardTime.setText("长期");
                    } else {
                        tvSelectValidTime.setText("长期");
                    }
                    if (isId) {
                        tvIdCardTime.setText("长期");
                        if (mShowType == 0) {
                            mWorkEntity.getTwoSelfEmployed2().setLegalPerCardValid("长期");
                        } else if (mShowType == 1) {
                            mWorkEntity.getTwoLimited2().setLegalPerCardValid("长期");
                        } else if (mShowType == 2) {
                            mWorkEntity.getTwoMicroBusi2().setLegalPerCardValid("长期");
                        }
                    } else {
                        tvSelectValidTime.setText("长期");
                        if (mShowType == 0) {
                            mWorkEntity.getTwoSelfEmployed2().setBusiLicenseValid("长期");
                        } else if (mShowType == 1) {
                            mWorkEntity.getTwoLimited2().setBusiLicenseValid("长期");
                        }
                    }
                })
                .build();


    }

    @Override
    public void saveBusinessData() {
        // Promotion flag comes from rbBusinessNo, so 0 when No is checked and 1 otherwise. This
        // method is called before a type switch and before validation, so values land under the
        // type that was on screen.
        if (mShowType == 0) {
            if (rbBusinessNo.isChecked()) {
                mWorkEntity.getTwoSelfEmployed2().setPromotionFlag("0");
            } else {
                mWorkEntity.getTwoSelfEmployed2().setPromotionFlag("1");
            }
            // Only non-empty texts overwrite the sub-record. Clearing a field on screen leaves its
            // earlier stored value in place.
            if (!TextUtils.isEmpty(etBusinessName.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setBusiLicenseName(etBusinessName.getText().toString());
            }
            if (!TextUtils.isEmpty(etBusinessNo.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setBusiLicenseNo(etBusinessNo.getText().toString());
            }
            if (!TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setOperateInputAddress(etDetailAddress.getText().toString());
            }
            if (!TextUtils.isEmpty(etRealName.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setLegalPerName(etRealName.getText().toString());
            }
            if (!TextUtils.isEmpty(etRealNo.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setLegalPerCardNo(etRealNo.getText().toString());
            }

            if (!TextUtils.isEmpty(etRealPhone.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setLegalPerMobile(etRealPhone.getText().toString());
            }

            if (!TextUtils.isEmpty(etRealPhone.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setLegalPerMobile(etRealPhone.getText().toString());
            }

            if (!TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                mWorkEntity.getTwoSelfEmployed2().setOperateInputAddress(etDetailAddress.getText().toString());
            }
        }
        if (mShowType == 1) {
            if (rbBusinessNo.isChecked()) {
                mWorkEntity.getTwoLimited2().setPromotionFlag("0");
            } else {
                mWorkEntity.getTwoLimited2().setPromotionFlag("1");
            }
            if (!TextUtils.isEmpty(etBusinessName.getText().toString())) {
                mWorkEntity.getTwoLimited2().setBusiLicenseName(etBusinessName.getText().toString());
            }
            if (!TextUtils.isEmpty(etBusinessNo.getText().toString())) {
                mWorkEntity.getTwoLimited2().setBusiLicenseNo(etBusinessNo.getText().toString());
            }
            if (!TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                mWorkEntity.getTwoLimited2().setOperateInputAddress(etDetailAddress.getText().toString());
            }
            if (!TextUtils.isEmpty(etRealName.getText().toString())) {
                mWorkEntity.getTwoLimited2().setLegalPerName(etRealName.getText().toString());
            }
            if (!TextUtils.isEmpty(etRealNo.getText().toString())) {
                mWorkEntity.getTwoLimited2().setLegalPerCardNo(etRealNo.getText().toString());
            }

            if (!TextUtils.isEmpty(etRealPhone.getText().toString())) {
                mWorkEntity.getTwoLimited2().setLegalPerMobile(etRealPhone.getText().toString());
            }

            if (!TextUtils.isEmpty(etRealPhone.getText().toString())) {
                mWorkEntity.getTwoLimited2().setLegalPerMobile(etRealPhone.getText().toString());
            }

            if (!TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                mWorkEntity.getTwoLimited2().setOperateInputAddress(etDetailAddress.getText().toString());
            }
        }

        // Type 2 reads the micro detail address and skips the license fields, which its screen
        // does not show.
        if (mShowType == 2) {
            if (rbBusinessNo.isChecked()) {
                mWorkEntity.getTwoMicroBusi2().setPromotionFlag("0");
            } else {
                mWorkEntity.getTwoMicroBusi2().setPromotionFlag("1");
            }
            if (!TextUtils.isEmpty(etMicroDetailAddress.getText().toString())) {
                mWorkEntity.getTwoMicroBusi2().setOperateInputAddress(etMicroDetailAddress.getText().toString());
            }

            if (!TextUtils.isEmpty(etRealName.getText().toString())) {
                mWorkEntity.getTwoMicroBusi2().setLegalPerName(etRealName.getText().toString());
            }
            if (!TextUtils.isEmpty(etRealNo.getText().toString())) {
                mWorkEntity.getTwoMicroBusi2().setLegalPerCardNo(etRealNo.getText().toString());
            }

            if (!TextUtils.isEmpty(etRealPhone.getText().toString())) {
                mWorkEntity.getTwoMicroBusi2().setLegalPerMobile(etRealPhone.getText().toString());
            }
        }
    }

    public void setPromotinFlag(String flag, String descr, String title) {
        // Flag 1 shows the promotion row with the given title and description. Any other value,
        // including null, hides it.
        if (TextUtils.equals(flag, "1")) {
            findViewById(R.id.ll_legal_name).setVisibility(View.VISIBLE);
            promotin_flag_title.setText(title);
            promotin_flag_descr.setText(descr);
        } else {
            findViewById(R.id.ll_legal_name).setVisibility(View.GONE);
        }
    }
}
