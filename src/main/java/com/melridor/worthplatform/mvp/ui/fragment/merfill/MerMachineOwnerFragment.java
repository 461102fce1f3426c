/*
 * Collects the machine-owner step of a merchant form. It pre-fills the name, contact and mobile
 * fields from the shared work entity, restores any saved addresses, and starts a location request
 * as soon as the view is built. The region picker is filled in rounds: tapping the region field
 * asks the listener for the top-level list, and each resultBankRegion reply requests the next
 * level until the third list arrives and the picker is shown. The current location fix gates the
 * next step and is handed to PoiItemActivity, whose returned address fills the detail field. On
 * next, saveBusinessData copies both address fields into the entity, then coordinates and both
 * addresses are checked before setMachineOwner is called.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.location.GaoDeLocation;
import com.melridor.worthplatform.app.location.LocationCallBackListener;
import com.melridor.worthplatform.app.location.LocationHelper;
import com.melridor.worthplatform.app.location.LocationModel;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.ui.activity.PoiItemActivity;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.city.MCityBean;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the MachineOwenr object of mWorkEntity in place, so every change made here is visible
 * through the entity passed to newInstance rather than returned.
 */
public class MerMachineOwnerFragment extends BaseFillinFragment {

    private TextView etMachineName;
    private TextView etContact;
    private TextView etContactMobile;
    private EditText etAddr;
    private TextView tvSelecctAddr;
    public static final String HASHCODE = "owner";

    /**
     * Indices of the last selected first and second picker columns. They are null until the first
     * country list arrives, which sets both to 0. They are used to tell which column changed and
     * to restore the selection when the picker reopens.
     */
    private Integer lastOptions1 = null;
    private Integer lastOptions2 = null;

    /**
     * 地区编码
     **/
    private String areaCode;
    /**
     * 拼装的地址
     **/
    private String areaStr;
    private OptionsPickerView<MCityBean> pickerView;
    /**
     * Each list is replaced whole by resultBankRegion, so the second and third always hold the
     * children of the most recently requested parent.
     */
    private List<MCityBean> options1Items = new ArrayList<>();
    private List<MCityBean> options2Items = new ArrayList<>();
    private List<MCityBean> options3Items = new ArrayList<>();

    /**
     * Set only by a successful fix in this fragment. They are kept apart from the entity copies,
     * which change only when those are empty or when a nearby address is picked.
     */
    private String latitude;
    private String longitude;

    LocationHelper mLocationHelperr;

    /**
     * The arguments bundle stays empty; the listener and entity are set directly on the instance
     * instead.
     */
    public static MerMachineOwnerFragment newInstance(FragmentLister lister, MerEnterNetWorkEntity entity) {
        Bundle args = new Bundle();

        MerMachineOwnerFragment fragment = new MerMachineOwnerFragment();
        fragment.setArguments(args);
        fragment.setFraglister(lister);
        fragment.setWorkEntity(entity);
        return fragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        etMachineName = findViewById(R.id.etMachineName);
        etContact = findViewById(R.id.etContact);
        etContactMobile = findViewById(R.id.etContactMobile);
        etAddr = findViewById(R.id.etAddr);
        tvSelecctAddr = findViewById(R.id.tvSelecctAddr);
        tvSelecctAddr.setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.ivLoc).setOnClickListener(this);

        etMachineName.setText(mWorkEntity.getMerAbbreviation());
        etContactMobile.setText(mWorkEntity.getMerContactMobile());
        etContact.setText(mWorkEntity.getMerContact());

        // Saved values overwrite the views only when non-empty, so a fresh entry keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getTermAddr())) {
            etAddr.setText(mWorkEntity.getMachineOwenr().getTermAddr());
        }
        if (!TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getUseAddress())) {
            tvSelecctAddr.setText(mWorkEntity.getMachineOwenr().getUseAddress());
        }
        // Runs on every view creation, so a new fix is requested each time this step is built.
        startLocation();

    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mer_machine_owner;
    }

    @Override
    public void initInfo() {


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnNext:
                // Saving first makes the checks below read what is on screen now rather than older
                // entity values.
                saveBusinessData();
                // Either a fresh fix or a saved pair in the entity is enough; the step stops only
                // when both are missing.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    if (TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getLatitude()) || TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getLongitude())) {
                        //没有当前定位，也没有保存过的定位信息
                        getBaseActivity().showMessage("请先获取到定位信息");
                        return;
                    }
                }

                if (TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getUseAddress())) {
                    getBaseActivity().showMessage("使用地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getTermAddr())) {
                    getBaseActivity().showMessage("详细地址不能为空");
                    return;
                }
                getFraglister().setMachineOwner();
                break;
            case R.id.tvSelecctAddr:
                // An empty parent name with type "country" starts the chain at the top level; the
                // reply arrives in resultBankRegion.
                getFraglister().getMachineOwnerRegion("", "country");
                break;
            case R.id.ivLoc:
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    getBaseActivity().showMessage("请先获取到定位信息");
                    return;
                }
                // Request code 123 must match the check in onActivityResult; the coordinates are
                // passed as strings under bundle1 and bundle2.
                startActivityForResult(new Intent(getContext(), PoiItemActivity.class).putExtra("bundle1", latitude).putExtra("bundle2", longitude), 123);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // With no result data the detail field is cleared. The current fix is written to the
            // entity only here, so the saved position matches the address the user chose.
            String addr = data != null ? data.getStringExtra("addr") : "";
            etAddr.setText(addr);
            mWorkEntity.getMachineOwenr().setLatitude(latitude);
            mWorkEntity.getMachineOwenr().setLongitude(longitude);
        }

    }


    private void startLocation() {
        // On success the fix is stored. On failure the user can retry or leave, and without
        // permission they can request it again or leave.
        mLocationHelperr = new LocationHelper("mer", getBaseActivity(), new GaoDeLocation(), new LocationCallBackListener() {
            @Override
            public void locationSuccessful(LocationModel locationModel) {
                latitude = locationModel.getLatitude();
                longitude = locationModel.getLongitude();
                // A saved pair is kept when a new fix arrives, and is replaced only when one of
                // its values is missing.
                if(TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getLongitude()) || TextUtils.isEmpty(mWorkEntity.getMachineOwenr().getLatitude())){//如果经纬度缓存丢失
                    mWorkEntity.getMachineOwenr().setLatitude(latitude);
                    mWorkEntity.getMachineOwenr().setLongitude(longitude);
                }
            }

            @Override
            public void locationFailure(int i, String s) {
                CustomDialog customDialog = new CustomDialog(getBaseActivity());
                customDialog.setTitle("提示");
                customDialog.setMessage(String.format("定位失败，失败码#%s,失败原因%s", i + "", s));
                customDialog.setYesOnclickListener("重试", new CustomDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        customDialog.dismiss();
                        // Retry reuses the same helper, so this callback also receives the next
                        // result.
                        mLocationHelperr.startLocation();
                    }
                });
                customDialog.setNoOnclickListener("返回", new CustomDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        customDialog.dismiss();
                        // Declining closes the whole hosting activity, not just this fragment.
                        getBaseActivity().finish();
                    }
                });
                customDialog.show();
            }

            @Override
            public void noPermissions() {
                CustomDialog customDialog = new CustomDialog(getBaseActivity());
                customDialog.setTitle("提示");
                customDialog.setMessage("该功能必须定位您的当前位置，请重试或手动同意定位权限权限");
                customDialog.setYesOnclickListener("确定", new CustomDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        customDialog.dismiss();
                        mLocationHelperr.requestPermissions();
                    }
                });
                customDialog.setNoOnclickListener("返回", new CustomDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        customDialog.dismiss();
                        getBaseActivity().finish();
                    }
                });
                customDialog.show();
            }
        });
        // The flow begins with a permission request through the helper; outcomes arrive in the
        // callback above.
        mLocationHelperr.requestPermissions();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void saveBusinessData() {
        // The raw text is copied, so an empty field is stored as an empty string and is then
        // rejected by the checks in onClick.
        mWorkEntity.getMachineOwenr().setTermAddr(etAddr.getText().toString());
        mWorkEntity.getMachineOwenr().setUseAddress(tvSelecctAddr.getText().toString());
    }


    public void resultBankRegion(List<MCityBean> list, String type) {
        // Each reply asks for the children of the selected entry. For example, a country list of
        // three entries sets both indices to 0 and requests the provinces of entry 0. The province
        // reply requests the cities of entry lastOptions2, and the city reply shows the picker. An
        // empty list at any level ends the chain without showing the picker.
        if (type.equals("country")) {
            this.options1Items = list;
            // A new top-level list makes the old positions meaningless, so both restart at the
            // first entry.
            lastOptions2 = lastOptions1 = 0;
            if (options1Items.size() > 0) {
                getFraglister().getMachineOwnerRegion(options1Items.get(lastOptions1 != null ? lastOptions1 : 0).getName(), "province");
            }
        } else if (type.equals("province")) {
            options2Items = list;
            if (options2Items.size() > 0) {
                getFraglister().getMachineOwnerRegion(options2Items.get(lastOptions2 != null ? lastOptions2 : 0).getName(), "city");
            }
        } else if (type.equals("city")) {
            // Also reached after the change listener reloads a level, so the open picker gets the
            // new lists and is shown again.
            options3Items = list;
            initAddressData();
        }
    }

    /**
     * 设置 省市区三级数据
     */
    public void initAddressData() {
        // With no top-level entries there is nothing to pick, so the picker is neither built nor
        // shown.
        if (options1Items.size() <= 0) {
            return;
        }
        // The picker is built once and reused; later calls only reset its data and selection.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                // A missing third-level entry or one with an empty code falls back to the
                // second-level code, so areaCode is never taken from an empty district code when
                // the city has one.
                boolean hasDistrict = options3 >= 0 && options3 < options3Items.size();
                if (hasDistrict && !TextUtils.isEmpty(options3Items.get(options3).getCode())) {
                    areaCode = options3Items.get(options3).getCode();
                } else {
                    areaCode = options2Items.get(option2).getCode();
                }
                // For example, picks "A", "B", "C" give "A,B,C", and with no third-level entry the
                // result is "A,B". trim only strips the outer whitespace.
                areaStr = (options1Items.get(options1).getPickerViewText()
                        + "," + options2Items.get(option2).getPickerViewText()
                        + (hasDistrict ? "," + options3Items.get(options3).getPickerViewText() : "")).trim();
                tvSelecctAddr.setText(areaStr);
            })
                    .setTitleText("城市选择")
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() { //非必传
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            // A change in the first column reloads the second level and resets
                            // lastOptions2, so the chain then fetches cities for its first entry.
                            // A change in the second column reloads only the third level.
                            if (lastOptions1 != options1 && lastOptions2 == options2) {
                                getFraglister().getMachineOwnerRegion(options1Items.get(options1).getName(), "province");
                                lastOptions2 = 0;
                            } else if (lastOptions1 == options1 && lastOptions2 != options2) {
                                getFraglister().getMachineOwnerRegion(options2Items.get(options2).getName(), "city");
                                lastOptions2 = options2;
                            }
                            // Recorded after the comparisons so that they see the previous value.
                            lastOptions1 = options1;
                        }
                    })
                    .setCancelColor(getResources().getColor(R.color.appColor))
                    .setSubmitColor(getResources().getColor(R.color.appColor))
                    .build();
        }
        // Restores the last first and second column positions; unset indices fall back to 0.
        pickerView.setSelectOptions(lastOptions1 == null ? 0 : lastOptions1, lastOptions2 == null ? 0 : lastOptions2);
        // setNPicker takes three independent lists, which is why the lower levels are fetched
        // again whenever a higher column changes.
        pickerView.setNPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

}
