/*
 * Screen for entering a delivery address, either a new one or an edit of the AddressInfoBean
 * passed in the "address_key" extra. initData binds the views, reads the extras, pre-fills the
 * fields when editing, and fills the three picker lists from "city.json" on an io thread. The
 * region picker opens only after those lists are filled. Its choice sets the region text and the
 * province, city and county ids. Each text change or pick re-runs judgeBtnEnable. Saving sends
 * either the edited bean to updateAddress or the separate fields to saveAddress on the presenter.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerAddAddressComponent;
import com.melridor.worthplatform.di.module.AddAddressModule;
import com.melridor.worthplatform.mvp.contract.AddAddressContract;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.CityPickerBean;
import com.melridor.worthplatform.mvp.presenter.AddAddressPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 新增地址
 */
public class AddAddressActivity extends MyBaseActivity<AddAddressPresenter> implements AddAddressContract.View, View.OnClickListener, TextWatcher {
    private CommonTitleLayout common_title_view;
    private RelativeLayout rl_default_layout;
    private ImageView iv_title_back;
    /**
     * 收货人
     */
    private EditText et_add_address_name;
    /**
     * 联系电话
     */
    private EditText et_add_address_mobile;
    /**
     * 点击选择地区
     */
    private RelativeLayout rl_address_region;
    /**
     * 选择地区内容
     */
    private TextView tv_add_address_region;
    /**
     * 详细地址
     */
    private EditText et_add_address_detail;
    /**
     * 设为默认地址
     */
    private ImageView iv_address_check;
    /**
     * 保存
     */
    private Button btn_save_address;

    private View view_last_line;

    private String receiveName;
    private String mobile;
    /**
     * 完整地址
     */
    private String fullAddr;
    /**
     * 详细地址
     */
    private String detailAdr;
    /**
     * Read from the "address_none" extra; when true, the default toggle and its divider are hidden
     * and isDefault is forced on.
     */
    private boolean isAddressNone;

    /**
     * 是否默认地址
     */
    private boolean isDefault;

    /**
     * Ids of the last picked province and city; they stay 0 until the picker returns, and the edit
     * path uses that 0 to keep the bean's stored ids.
     */
    private int proviceId;
    private int cityId;

    //地址选择器
    private ArrayList<CityPickerBean> options1Items = new ArrayList<>();
    /**
     * Indexed [province][city], parallel to options1Items; options3Items below is
     * [province][city][county] and holds a single null entry for a city without counties, so every
     * city keeps one slot.
     */
    private ArrayList<ArrayList<CityPickerBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityPickerBean.CountryBean>>> options3Items = new ArrayList<>();
    /**
     * Stays -1 until a county is picked and is sent as it stands to saveAddress or set on the
     * bean.
     */
    private int countryId = -1;
    private int bDefault = 0;
    /**
     * Picked region text, untrimmed; empty until the picker is used, which the edit path checks to
     * decide how to rebuild the full address.
     */
    private String region = "";


    /**
     * Non-null only when editing, and that switches saving to the update path.
     */
    private AddressInfoBean addressInfoBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, so mPresenter is injected
        // before any click reaches it.
        DaggerAddAddressComponent.builder()
                .appComponent(appComponent)
                .addAddressModule(new AddAddressModule(this))
                .build().inject(this);
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);
        et_add_address_name = findViewById(R.id.et_add_address_name);
        et_add_address_mobile = findViewById(R.id.et_add_address_mobile);
        rl_address_region = findViewById(R.id.rl_address_region);
        tv_add_address_region = findViewById(R.id.tv_add_address_region);
        et_add_address_detail = findViewById(R.id.et_add_address_detail);
        iv_address_check = findViewById(R.id.iv_address_check);
        btn_save_address = findViewById(R.id.btn_save_address);
        rl_default_layout = findViewById(R.id.rl_default_layout);
        iv_title_back = findViewById(R.id.iv_title_back);
        btn_save_address.setOnClickListener(this);
        rl_address_region.setOnClickListener(this);
        iv_address_check.setOnClickListener(this);
        // All three edit texts share this TextWatcher, so any edit re-checks whether saving is
        // allowed.
        et_add_address_detail.addTextChangedListener(this);
        et_add_address_mobile.addTextChangedListener(this);
        et_add_address_name.addTextChangedListener(this);
        iv_title_back.setOnClickListener(this);
        common_title_view.setOnBackClickListener(v -> killMyself());
        view_last_line = findViewById(R.id.view_last_line);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        // Defaults to false when the extra is absent.
        isAddressNone = getIntent().getBooleanExtra("address_none", false);
        LogUtils.debugInfo("地址是否为空：" + isAddressNone);
        if (isAddressNone) {
            rl_default_layout.setVisibility(View.GONE);
            view_last_line.setVisibility(View.GONE);
            isDefault = true;
        }

        // getExtras() is dereferenced directly, so the starting intent must carry an extras bundle
        // even for a new address; a missing "address_key" just yields null and the new-address
        // path.
        addressInfoBean = getIntent().getExtras().getParcelable("address_key");
        if (addressInfoBean != null) {
            setAddressInfo(addressInfoBean);
        }

        // The option lists are filled by initCityJsonData off the main thread. ShowPickerView
        // checks their sizes to know whether that work has finished.
        Observable.create((ObservableOnSubscribe<ArrayList<CityPickerBean>>) emitter -> initCityJsonData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityPickerBeans -> {
                    LogUtils.debugInfo("城市初始化完成");
                });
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
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_address:
                //点击保存
                receiveName = et_add_address_name.getText().toString();
                mobile = et_add_address_mobile.getText().toString();
                // Region text followed by detail, e.g. region "AB" and detail "12 Road" give "AB12
                // Road".
                fullAddr = region + et_add_address_detail.getText().toString();
                detailAdr = et_add_address_detail.getText().toString();
                if (addressInfoBean != null) {
                    //更新地址
                    addressInfoBean.setReceiveName(receiveName);
                    addressInfoBean.setMobile(mobile);
                    //获取选择框的地址和输入框的详细地址
                    if (region.equals("")) {
                        addressInfoBean.setFullAddr(addressInfoBean.getFullAddr().replace(addressInfoBean.getDetailAddr(), "") + detailAdr);
                    } else {
                        addressInfoBean.setFullAddr(region + detailAdr);
                    }
                    addressInfoBean.setDetailAddr(detailAdr);
                    // Only turns the flag on; when isDefault is false the bean's existing value is
                    // left as is.
                    if (isDefault) {
                        addressInfoBean.setBDefault(1);
                    }
                    // A zero province id means the picker was not used, so the bean keeps its
                    // stored province, city and county ids.
                    if (proviceId != 0) {
                        addressInfoBean.setProvinceId(proviceId);
                        addressInfoBean.setCityId(cityId);
                        addressInfoBean.setCountyId(countryId);
                    }
                    mPresenter.updateAddress(addressInfoBean);
                } else {
                    //添加地址
                    if (isDefault) {
                        bDefault = 1;
                    } else {
                        bDefault = 0;
                    }
                    mPresenter.saveAddress(receiveName, mobile, proviceId, cityId, countryId, fullAddr, detailAdr, bDefault);
                }
                break;
            // Flips the default flag and swaps the check icon to match.
            case R.id.iv_address_check:
                if (isDefault) {
                    iv_address_check.setImageResource(R.mipmap.icon_list_unselected);
                    isDefault = false;
                } else {
                    iv_address_check.setImageResource(R.mipmap.icon_list_select);
                    isDefault = true;
                }
                break;
            case R.id.rl_address_region:
                //点击地区选择
                InputUtils.closeInput(this, getCurrentFocus());
                ShowPickerView();
                break;

        }
    }

    //解析城市地址数据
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

    private void ShowPickerView() { // 弹出城市选择器
        // Refuses to open until all three lists are non-empty, which is how it tells that the
        // io-thread load has finished.
        if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
            showMessage("列表正在初始化，请稍后");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            CityPickerBean jsonBean = options1Items.get(option1);
            CityPickerBean.CityBean cityBean = options2Items.get(option1).get(option2);
            Object object = options3Items.get(option1).get(option2).get(option3);
            String opt;
            // A null slot for a city without counties fails instanceof, so only the province and
            // city names form the text and countryId keeps its previous value.
            if (object instanceof CityPickerBean.CountryBean) {
                CityPickerBean.CountryBean countryBean = options3Items.get(option1).get(option2).get(option3);
                opt = jsonBean.getPickerViewText() + cityBean.getPickerViewText() + countryBean.getPickerViewText();
                countryId = countryBean.getId();
            } else {
                opt = jsonBean.getPickerViewText() + cityBean.getPickerViewText();
            }
            tv_add_address_region.setText(opt.trim());
            // These ids are what saving sends; region keeps the untrimmed text used to build
            // fullAddr.
            proviceId = jsonBean.getId();
            cityId = cityBean.getId();
            region = opt;
            judgeBtnEnable();
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Flattens the parsed tree into the parallel lists the picker needs: province i's cities go to
     * options2Items[i] and city c's counties to options3Items[i][c]. options1Items is replaced by
     * the parsed list before the loops.
     */
    private void initCityJsonData() {
        String JsonData = JsonUtils.getJson(this, "city.json");
        ArrayList<CityPickerBean> jsonBean = parseCityData(JsonData);

        //选项1
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<CityPickerBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityPickerBean.CountryBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                CityPickerBean.CityBean cityBean = jsonBean.get(i).getChildren().get(c);
                cityList.add(cityBean);
                //第三级
                ArrayList<CityPickerBean.CountryBean> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                if (jsonBean.get(i).getChildren().get(c).getChildren() == null
                        || jsonBean.get(i).getChildren().get(c).getChildren().size() == 0) {
                    // A null placeholder keeps one third-column entry for a city with no counties,
                    // so the picker's indexes stay aligned.
                    cityAreaList.add(null);
                } else {
                    for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                        CityPickerBean.CountryBean aread = jsonBean.get(i).getChildren().get(c).getChildren().get(d);
                        cityAreaList.add(aread);
                    }
                }
                Province_AreaList.add(cityAreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(Province_AreaList);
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
        // Runs after each edit in the name, mobile or detail field.
        judgeBtnEnable();
    }

    private void judgeBtnEnable() {
        // Save is enabled only when detail, mobile, name and region text are all non-empty;
        // TextUtils.isEmpty checks length only, so spaces count as content.
        if (TextUtils.isEmpty(et_add_address_detail.getText()) || TextUtils.isEmpty(et_add_address_mobile.getText()) || TextUtils.isEmpty(et_add_address_name.getText()) || TextUtils.isEmpty(tv_add_address_region.getText())) {
            btn_save_address.setEnabled(false);
            LogUtils.debugInfo("不可点击");
        } else {
            btn_save_address.setEnabled(true);
            LogUtils.debugInfo("可以点击");
        }
    }

    /**
     * 设置地址信息
     *
     * @param mAddressInfoBean 地址信息
     */
    public void setAddressInfo(AddressInfoBean mAddressInfoBean) {
        LogUtils.debugInfo("");
        // The region shown is the full address with every occurrence of the detail removed, e.g.
        // full "RegionSt 5" with detail "St 5" shows "Region".
        tv_add_address_region.setText(mAddressInfoBean.getFullAddr().replace(mAddressInfoBean.getDetailAddr(), ""));
        et_add_address_detail.setText(mAddressInfoBean.getDetailAddr());
        et_add_address_mobile.setText(mAddressInfoBean.getMobile());
        et_add_address_name.setText(mAddressInfoBean.getReceiveName());
        // An address that is already the default hides the toggle and its divider.
        if (mAddressInfoBean.getBDefault() == 1) {
            rl_default_layout.setVisibility(View.GONE);
            view_last_line.setVisibility(View.GONE);
        }
        bDefault = mAddressInfoBean.getBDefault();
        // Enabled directly, since all four fields were just filled.
        btn_save_address.setEnabled(true);
    }
}
