/*
 * Runs the screen where a partner fills in and submits business certification: an email, company
 * name, licence number, bank account, bank, province and city, branch, and one or two licence
 * photos. Views are bound in initData, which also attaches listeners that enforce a cascade: bank
 * account, then bank, then province and city, then branch, with later fields cleared when an
 * earlier one changes. Network work is sent to the injected presenter, which answers through the
 * contract callbacks (setBankListNew, setBankBranch, setPartnerCA, setBusinessLicense and so on).
 * Photos come from the camera or gallery, are compressed and uploaded, and the returned URL goes
 * to whichever slot isWho marks. Province and city data is parsed from an asset JSON file on an IO
 * thread into parallel option lists used by the region picker.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.FileUtils;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerEnterpriseCertificationComponent;
import com.melridor.worthplatform.di.module.EnterpriseCertificationModule;
import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;
import com.melridor.worthplatform.mvp.model.entity.BankListNew;
import com.melridor.worthplatform.mvp.model.entity.BaseChooseBean;
import com.melridor.worthplatform.mvp.model.entity.CityPickerBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerCABean;
import com.melridor.worthplatform.mvp.presenter.EnterpriseCertificationPresenter;
import com.melridor.worthplatform.mvp.ui.widget.BaseChoosePopup;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PopSelectPic;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * MVP view for the certification flow; mPresenter is supplied by the Dagger component built in
 * setupActivityComponent, and the contract methods below are the presenter's way back into the UI.
 */
public class EnterpriseCertificationActivity extends MyBaseActivity<EnterpriseCertificationPresenter> implements EnterpriseCertificationContract.View {

    /**
     * Request codes shared by three steps: the permission request from the photo popup, the choice
     * of source in selectPic, and the result dispatch in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private ImageView business_license;
    private ImageView account_opening_permit;
    private LinearLayout khhLinearLayout;
    private TextView confirm;
    private EditText email;
    private EditText corporate;
    private EditText businessLicCode;
    private EditText bankCode;
    private TextView bankName;
    private LinearLayout bank_linear;
    private TextView et_address;
    private TextView bank_branch;
    private CommonTitleLayout commonTitleLayout;
    /**
     * Certification type from the intent, later replaced by the value from setPartnerCA; 1 selects
     * the individual-business layout without the account-opening permit, and any other value
     * selects the enterprise layout with the permit.
     */
    private Integer authType;
    /**
     * Review state from the intent; initState maps 1 and 2 to read-only, 3 to an edit label,
     * anything else to a submit label.
     */
    private Integer state;


    /**
     * Remote URLs of the uploaded photos; they are set by setBusinessLicense or setPartnerCA and
     * read only when the form is submitted.
     */
    private String businessLicenseUrl;
    private String accountOpeningPermitUrl;


    /**
     * 当前选择的图片：true 为营业执照，false 为开户许可证
     */
    private boolean isWho = false;
    /**
     * Bottom popup offering camera or gallery; popClickListener dismisses it before asking the
     * presenter for permission.
     */
    private PopSelectPic picPopupWindow;
    private View.OnClickListener popClickListener;

    private BaseChoosePopup bankChoosePopup;

    /**
     * Camera output file created in gotoCamera and read back in onActivityResult; its path is kept
     * in the saved instance state so it is still known if the activity is recreated while the
     * camera is open.
     */
    private File tempFile;

    /**
     * Parallel lists for the region picker: options2Items.get(i) holds the cities of province
     * options1Items.get(i), and options3Items.get(i).get(c) holds the districts of that province's
     * city c.
     */
    private ArrayList<CityPickerBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityPickerBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityPickerBean.CountryBean>>> options3Items = new ArrayList<>();
    private BaseChoosePopup bankAddressChoosePopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph for this screen and injects the presenter and mRxPermissions;
        // the module receives this activity as the contract view.
        DaggerEnterpriseCertificationComponent
                .builder()
                .appComponent(appComponent)
                .enterpriseCertificationModule(new EnterpriseCertificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enterprise_certification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when a key is absent, so a missing authType or state becomes 0
        // and falls into the enterprise layout and the submit label.
        authType = getIntent().getExtras().getInt("authType");
        state = getIntent().getExtras().getInt("state");
        // Restores the camera file and the target slot together, so a photo taken after recreation
        // still lands in the slot the user chose.
        if (savedInstanceState != null && savedInstanceState.getString("tempFilePath") != null) {
            tempFile = new File(savedInstanceState.getString("tempFilePath"));
            isWho = savedInstanceState.getBoolean("isWho");
        }

        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> finish());

        commonTitleLayout.setRightVisible(true);
        commonTitleLayout.getRightTextView().setText("规则说明");
        commonTitleLayout.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rules link asks the presenter for configuration; the presenter answers
                // through startWebView.
                mPresenter.getSysCnf();
            }
        });

        business_license = findViewById(R.id.business_license);
        account_opening_permit = findViewById(R.id.account_opening_permit);

        khhLinearLayout = findViewById(R.id.khhLinearLayout);
        confirm = findViewById(R.id.confirm);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in screen order and stop at the first gap, each showing one toast;
                // the permit photo is checked last and only for authType 2.
                if (TextUtils.isEmpty(email.getText().toString())) {
                    showMessage("请填写邮箱!");
                    return;
                }

                if (TextUtils.isEmpty(businessLicenseUrl)) {
                    showMessage("请上传营业执照照片!");
                    return;
                }


                if (TextUtils.isEmpty(corporate.getText().toString())) {
                    showMessage("请输入公司名称!");
                    return;
                }

                if (TextUtils.isEmpty(businessLicCode.getText().toString())) {
                    showMessage("请输入营业执照号!");
                    return;
                }

                if (TextUtils.isEmpty(bankCode.getText().toString())) {
                    showMessage("请输入银行账号!");
                    return;
                }

                if (TextUtils.isEmpty(bankName.getText().toString())) {
                    showMessage("请输入正确的银行账号!");
                    return;
                }

                if (TextUtils.isEmpty(et_address.getText().toString())) {
                    showMessage("请选择开户省市!");
                    return;
                }

                if (TextUtils.isEmpty(bank_branch.getText().toString())) {
                    showMessage("请选择支行名称!");
                    return;
                }

                // For authType 1 the permit section is hidden by initUi, so its URL is not
                // required and is submitted as whatever it holds, possibly null.
                if (authType == 2) {
                    if (TextUtils.isEmpty(accountOpeningPermitUrl)) {
                        showMessage("请上传开户许可证照片!");
                        return;
                    }
                }

                // authType is sent as a string, so 2 becomes "2"; the other fields are sent as the
                // trimmed-of-nothing text currently shown in the views.
                mPresenter.savePartnerCA(authType + "", corporate.getText().toString(), bankCode.getText().toString()
                        , bankName.getText().toString(), et_address.getText().toString(), bank_branch.getText().toString(), businessLicCode.getText().toString()
                        , businessLicenseUrl, accountOpeningPermitUrl, email.getText().toString());
            }
        });

        email = findViewById(R.id.email);
        corporate = findViewById(R.id.corporate);
        businessLicCode = findViewById(R.id.businessLicCode);

        et_address = findViewById(R.id.et_address);

        et_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The region picker is only offered once a bank account and a bank name exist,
                // because choosing a bank is the step that clears the region and branch.
                if (TextUtils.isEmpty(bankCode.getText().toString())) {
                    showMessage("请输入银行账号!");
                    return;
                }

                if (TextUtils.isEmpty(bankName.getText().toString())) {
                    showMessage("请输入正确的银行账号!");
                    return;
                }

                ShowPickerView();
            }
        });
        bank_branch = (TextView) findViewById(R.id.bank_branch);

        bank_branch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(bankCode.getText().toString())) {
                    showMessage("请输入银行账号!");
                    return;
                }

                if (TextUtils.isEmpty(bankName.getText().toString())) {
                    showMessage("请输入正确的银行账号!");
                    return;
                }

                if (TextUtils.isEmpty(et_address.getText().toString())) {
                    showMessage("请输选择开户省市!");
                    return;
                }

                // et_address holds the text written by ShowPickerView, province and city joined by
                // a comma; for "ProvinceA,CityB" the split gives index 0 "ProvinceA" and index 1
                // "CityB", which go to the branch lookup along with the bank name.
                String[] pca = et_address.getText().toString().split(",");
                List<String> addrList = Arrays.asList(pca);

                mPresenter.getBankBranch(bankName.getText().toString(), addrList.get(0), addrList.get(1));

            }
        });


        bankCode = findViewById(R.id.bank_code);

        // Any edit to the account number clears the bank, region and branch, so they must be
        // chosen again for the new account.
        bankCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                //清空之前的业务数据
                bankName.setText("");
                et_address.setText("");
                bank_branch.setText("");
            }
        });

        bankName = findViewById(R.id.bank_name);
        bank_linear = findViewById(R.id.bank_linear);


        findViewById(R.id.yyzz).setOnClickListener(this);
        findViewById(R.id.khhxkz).setOnClickListener(this);

        // Shared handler for both popup rows; the row's request code travels through the
        // presenter's permission request and comes back into selectPic.
        popClickListener = view -> {
            picPopupWindow.dismiss();
            switch (view.getId()) {
                case R.id.take_photo_tv:// 拍照
                    mPresenter.requestPermission(REQUEST_CAPTURE);
                    break;
                case R.id.select_photo_tv:
                    mPresenter.requestPermission(REQUEST_PICK);
                    break;
            }
        };

        picPopupWindow = new PopSelectPic(this, popClickListener, getWindow());

        // City JSON is read and parsed on the IO scheduler so the main thread is not blocked;
        // until it finishes the option lists may be empty, which ShowPickerView guards against.
        Observable.create(emitter -> initCityJsonData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> LogUtils.debugInfo("城市初始化完成"));

        bank_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getBankListNew();
            }
        });
        // These run after every view is bound, because both touch views found above; getPartnerCA
        // goes last so saved data from the server can overwrite the defaults.
        initUi(authType);
        initState(state);
        mPresenter.getPartnerCA();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onViewClick(View view) {
        // The two photo tiles were registered with this activity as their listener; isWho records
        // which slot the next uploaded image belongs to before the source popup opens.
        switch (view.getId()) {
            case R.id.yyzz:
                isWho = true;
                break;
            case R.id.khhxkz:
                isWho = false;
                break;
        }

        picPopupWindow.showAtLocation((View) findViewById(R.id.ll_enterprise_root), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    /**
     * States 1 and 2 lock every input, including both photo tiles, and hide the button; 3 keeps
     * the form editable with an edit label, and any other value shows the submit label.
     */
    private void initState(Integer state) {
        if (state == null) {
            return;
        }
        if (state == 1 || state == 2) { //待审核 已审核 隐藏提交按钮
            email.setEnabled(false);
            corporate.setEnabled(false);
            businessLicCode.setEnabled(false);

            bankCode.setEnabled(false);
            bankName.setEnabled(false);
            bank_linear.setEnabled(false);
            et_address.setEnabled(false);

            bank_branch.setEnabled(false);

            findViewById(R.id.yyzz).setEnabled(false);
            findViewById(R.id.khhxkz).setEnabled(false);
            confirm.setVisibility(View.GONE);

        } else if (state == 3) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText("修改资料");
        } else {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText("提交认证");

        }
    }

    /**
     * Only type 1 hides the permit section and uses the individual-business title; every other
     * value, including 0 from missing extras, shows the enterprise title and the permit.
     */
    private void initUi(Integer authType) {
        if (authType == null) {
            return;
        }

        if (authType == 1) {
            commonTitleLayout.setTitle("个体工商户认证");
            khhLinearLayout.setVisibility(View.GONE);

        } else {
            commonTitleLayout.setTitle("企业认证");
            khhLinearLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved until a camera file exists, so gallery-only use leaves the bundle
        // without these keys and initData skips the restore.
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getAbsolutePath());
            outState.putBoolean("isWho", isWho);
        }
    }


    @Override
    public void setBusinessLicense(String ImgUrl) {
        // Wrapped in runOnUiThread so the presenter may deliver the upload result from any thread;
        // isWho decides which image view and which URL field receive it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isWho) {
                    Glide.with(getActivity()).load(ImgUrl).apply(new RequestOptions().placeholder(R.mipmap.product_default)).into(business_license);
                    businessLicenseUrl = ImgUrl;
                } else {
                    Glide.with(getActivity()).load(ImgUrl).apply(new RequestOptions().placeholder(R.mipmap.product_default)).into(account_opening_permit);
                    accountOpeningPermitUrl = ImgUrl;
                }

            }
        });

    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermissions;
    }


    @Override
    public void selectPic(int requestCode) {
        if (requestCode == REQUEST_CAPTURE) { //调用照相机
            gotoCamera();
        } else { //调用相册
            gotoPhoto();
        }
    }

    @Override
    public void setBankName(String bankName) {
        // A null name leaves the current text untouched rather than clearing it.
        if (bankName != null) {
            this.bankName.setText(bankName);
        }
    }


    @Inject
    public RxPermissions mRxPermissions; //权限管理


    @Override
    public void setBankBranch(List<BankListNew> bankList) {
        // The branch popup is created once and reused; later calls only replace its data before
        // showing it again.
        if (bankAddressChoosePopup == null) {
            bankAddressChoosePopup = new BaseChoosePopup(this, "请选择支行名称", "请输入支行名称");
            bankAddressChoosePopup.setmCall(new BaseChoosePopup.CallBack() {
                @Override
                public void result(BaseChooseBean baseChooseBean) {
                    bank_branch.setText(baseChooseBean.getName());
                }
            });
        }

        // Each branch becomes an unselected choice carrying its list name and code; an empty list
        // still opens the popup with no entries.
        List<BaseChooseBean> chooseBeans = new ArrayList<>();
        for (BankListNew bankListNew : bankList) {
            BaseChooseBean baseChooseBean = new BaseChooseBean();
            baseChooseBean.setName(bankListNew.getBankListName());
            baseChooseBean.setCode(bankListNew.getBankCode());
            baseChooseBean.setSelected(false);
            chooseBeans.add(baseChooseBean);
        }
        bankAddressChoosePopup.resetData(chooseBeans);
        bankAddressChoosePopup.showPopWindowBoutton(findViewById(R.id.ll_enterprise_root), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void setBankListNew(List<BankListNew> bankList) {
        if (bankChoosePopup == null) {
            bankChoosePopup = new BaseChoosePopup(this, "请选择开户银行", "请输入开户银行");
            // Choosing a different bank clears the region and branch, since both depend on the
            // bank.
            bankChoosePopup.setmCall(new BaseChoosePopup.CallBack() {
                @Override
                public void result(BaseChooseBean baseChooseBean) {
                    bankName.setText(baseChooseBean.getName());

                    et_address.setText("");
                    bank_branch.setText("");
                }
            });
        }

        List<BaseChooseBean> chooseBeans = new ArrayList<>();
        for (BankListNew bankListNew : bankList) {
            BaseChooseBean baseChooseBean = new BaseChooseBean();
            baseChooseBean.setName(bankListNew.getBankListName());
            baseChooseBean.setCode(bankListNew.getBankCode());
            baseChooseBean.setSelected(false);
            chooseBeans.add(baseChooseBean);
        }
        bankChoosePopup.resetData(chooseBeans);
        bankChoosePopup.showPopWindowBoutton(findViewById(R.id.ll_enterprise_root), Gravity.TOP | Gravity.CENTER_HORIZONTAL);

    }

    @Override
    public void setPartnerCA(PartnerCABean partnerCA) {
        if (partnerCA == null) {
            return;
        }
        // The server's authType replaces the one from the intent and the layout is rebuilt, so
        // submit validation follows the stored type.
        authType = partnerCA.getAuthType();
        initUi(partnerCA.getAuthType());
        email.setText(partnerCA.getEmail());
        Glide.with(getActivity()).load(partnerCA.getBusinessLicUrl()).apply(new RequestOptions().placeholder(R.mipmap.product_default)).into(business_license);
        businessLicenseUrl = partnerCA.getBusinessLicUrl();
        Glide.with(getActivity()).load(partnerCA.getOpeningPermitUrl()).apply(new RequestOptions().placeholder(R.mipmap.product_default)).into(account_opening_permit);
        accountOpeningPermitUrl = partnerCA.getOpeningPermitUrl();
        corporate.setText(partnerCA.getCorporate());
        businessLicCode.setText(partnerCA.getBusinessLicCode());
        // Setting the account number fires the TextWatcher, which clears bank, region and branch;
        // the three lines after it fill them again, so this order must be kept.
        bankCode.setText(partnerCA.getBankCode());
        bankName.setText(partnerCA.getBankName());
        et_address.setText(partnerCA.getBankAddr());
        bank_branch.setText(partnerCA.getBankBranch());
    }

    @Override
    public void savePartnerCASucc() {
        startActivity("/activity/certification_results");
    }

    @Override
    public void startWebView(String url, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url_key", url);
        bundle.putString("web_title_key", "规则说明");
        startActivity("/activity/web", bundle);
    }

    private void ShowPickerView() {// 弹出选择器

        // Blocks the picker while the city lists are still empty from the background parse.
        if (options1Items.size() == 0 || options2Items.size() == 0) {
            showMessage("列表正在初始化，请稍后");
            return;
        }


        // Only province and city are used: for options1 2 and options2 5 it writes
        // options1Items.get(2) and options2Items.get(2).get(5) joined by a comma, then clears the
        // branch chosen for the old region.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            CityPickerBean city = options1Items.get(options1);
            CityPickerBean.CityBean district = options2Items.get(options1).get(options2);

            et_address.setText(city.getName() + "," + district.getName());
            bank_branch.setText("");
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Only two levels are passed, so districts are not offered.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器

        pvOptions.show();
    }

    private void gotoPhoto() {
        Log.d("jdoe", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 去拍照
     */
    private void gotoCamera() {
        Log.d("jdoe", "*****************打开相机********************");
        // The file is named by the current time in milliseconds with a .jpg suffix in an image
        // folder on external storage, so each capture gets a new name.
        String path = Environment.getExternalStorageDirectory().getPath() + "/image/";
        tempFile = new File(FileUtils.checkDirPath(path), System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a plain file URI may not be handed to another app, so a FileProvider content
        // URI with write permission is used; older versions take the file URI directly.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.mydomain1.fileprovider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            Uri uri = Uri.fromFile(tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        startActivityForResult(intent, REQUEST_CAPTURE);    //是用intent标记 用于接受数据

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery result supplies its URI in the intent, while a capture result is read from
        // tempFile; a cancelled result or an unknown request code leaves uri null and nothing is
        // uploaded.
        Uri uri = null;
        switch (requestCode) {
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                }
                break;

            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    uri = Uri.fromFile(tempFile);
                }
                break;
        }
        if (uri == null) {
            return;
        }
        // The image is resolved to a file path and recompressed to quality 90, scaled to fit
        // within 1080 by 1920, before upload.
        String realFilePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);

        //压缩图片
        CompressHelper compressHelper = new CompressHelper
                .Builder(this)
                .setQuality(90)
                .setMaxWidth(1080)
                .setMaxHeight(1920)
                .build();
        //压缩完的文件
        final File file = compressHelper.compressToFile(new File(realFilePath));

        // The upload's URL comes back through setBusinessLicense, which reads isWho, so isWho must
        // not change between picking and that callback.
        mPresenter.uploadImageFile(file.getAbsolutePath());
    }

    /**
     * 对json文件进行解析
     */
    private void initCityJsonData() { //解析数据
        //		 String 转成 JavaBean
        ArrayList<CityPickerBean> jsonBean = parseCityData(JsonUtils.getJson(this, "city.json"));//获取assets目录下的json文件数据

        options1Items = jsonBean;

        // For each province, builds its city list and a matching list of district lists; a city
        // without districts gets a single null entry so the three levels keep equal lengths.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityPickerBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityPickerBean.CountryBean>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityPickerBean.CityBean cityBean = jsonBean.get(i).getChildren().get(c);
                cityList.add(cityBean);//添加城市
                ArrayList<CityPickerBean.CountryBean> cityAreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加一个null占位，防止三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getChildren().get(c).getChildren() == null || jsonBean.get(i).getChildren().get(c).getChildren().size() == 0) {
                    cityAreaList.add(null);
                } else {
                    for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                        CityPickerBean.CountryBean aeraName = jsonBean.get(i).getChildren().get(c).getChildren().get(d);

                        cityAreaList.add(aeraName);//添加该城市所有地区数据
                    }
                }

                provinceAreaList.add(cityAreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(provinceAreaList);
        }

    }

    /**
     * Each element of the JSON array is converted to a CityPickerBean through Gson; on any
     * exception the entries parsed so far are returned, so the result is empty if the array itself
     * cannot be read.
     */
    public ArrayList<CityPickerBean> parseCityData(String result) {//Gson 解析
        ArrayList<CityPickerBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityPickerBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityPickerBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    private void showPickerView(List<String> list) {// 弹出支行选择器

        if (list.size() == 0) {
            showMessage("列表正在加载中，请稍后");
            return;
        }

        InputUtils.closeInput(this, getCurrentFocus());

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String typeStr = list.get(options1);
            bank_branch.setText(typeStr);
        })
                .setTitleText("支行名称选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(list);//添加数据
        pvOptions.show();
    }
}
