/*
 * Drives a five-step merchant onboarding wizard on one screen. It swaps page fragments in the
 * flStep container according to mStepNum: 0 base info, 1 corporate, 2 billing, 3 machine owner, 4
 * machine serial selection. All pages share the one MerEnterNetWorkEntity read from the intent,
 * and each page reports back through the FragmentLister built in initFraglisten, which either
 * advances the step or forwards a request to the presenter. Presenter answers return through the
 * contract's View callbacks, which hand data to a page or, once a chain of identity and bank
 * checks succeeds, set the next step and call showFragment again. Form data is saved on going
 * back, on most step advances and in onDestroy, unless the success event arrived first.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.FragmentUtils;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.di.component.DaggerMerInfoFillinComponent;
import com.melridor.worthplatform.di.module.MerInfoFillinModule;
import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.PolyBankBean;
import com.melridor.worthplatform.mvp.model.entity.SettleTypeList;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;
import com.melridor.worthplatform.mvp.presenter.MerInfoFillinPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.BaseFillinFragment;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.BillingInfoFragment;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.CorporateInfoFragment;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.FragmentLister;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MachineSnSellectFragment;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MccWheelBean;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerBaseInfoFragment;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerMachineOwnerFragment;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.city.MCityBean;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 入网信息认证页
 */
public class MerInfoFillinActivity extends MyBaseActivity<MerInfoFillinPresenter> implements MerInfoFillinContract.View {

    /**
     * Views looked up in initData. ivStep shows a step image when the entry is local. Otherwise
     * linear_title, with the two status icons and the two connector lines, is shown, or
     * linear_title_updateInfo when the entry has a merTrace.
     */
    FrameLayout flStep;
    ImageView ivStep;
    LinearLayout linear_title;
    LinearLayout linear_title_updateInfo;
    TextView updateInfo;
    ImageView enterpriseInfoPic;
    ImageView settlementInfoPic;
    View line1;
    View line2;
    CommonTitleLayout common_title_view;

    /**
     * Index of the visible page, 0 to 4. showFragment maps it to a cache key, and the back button
     * and onDestroy use it to pick which page saves its inputs.
     */
    private int mStepNum;
    /**
     * Shared form state handed to every page. The pages and this activity change it in place, and
     * the presenter persists it through saveData.
     */
    private MerEnterNetWorkEntity mWorkEntity;

    /**
     * Page references are assigned only when showFragment creates that page, so they stay null
     * until then; any presenter answer aimed at a page must arrive after that page was first
     * shown.
     */
    MerBaseInfoFragment fgBaseFillin;
    CorporateInfoFragment fgCorprotate;
    BillingInfoFragment fgBilling;
    MachineSnSellectFragment fgSnSellect;
    MerMachineOwnerFragment fgmachineOwner;
    /**
     * One callback object given to every page. initFraglisten must build it before the first
     * showFragment, because each newInstance receives it.
     */
    private FragmentLister mFragmentLister;
    /**
     * Cache of live pages keyed by the flag strings used in showFragment. Steps 3 and 4 are
     * evicted and rebuilt on every visit; the other three are reused and refreshed through
     * initInfo.
     */
    private Map<String,BaseFillinFragment> mFragmentMap = new HashMap<>();

    /**
     * Set by the success event so that onDestroy does not write the form back after a completed
     * submission.
     */
    boolean enterSuccess = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with a module bound to this view, which injects mPresenter.
        DaggerMerInfoFillinComponent
                .builder()
                .appComponent(appComponent)
                .merInfoFillinModule(new MerInfoFillinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_info_fill_in;
    }
    /**
     * Shows the page for mStepNum and redraws the header. Any exception inside is printed and
     * swallowed, so a failure leaves the previous page on screen.
     */
    public void showFragment(){
        //根据步骤显示不同的fragement
        String flag = "";
        try {
            if (mWorkEntity.isLocal()){
                ivStep.setVisibility(View.VISIBLE);
                linear_title.setVisibility(View.GONE);
                linear_title_updateInfo.setVisibility(View.GONE);
            }else {
                ivStep.setVisibility(View.GONE);
                linear_title.setVisibility(View.VISIBLE);
                linear_title_updateInfo.setVisibility(View.GONE);
                // A non-empty merTrace replaces the two-icon header with the update text, so there
                // are three header modes: local, remote, and remote with a merTrace.
                if (!TextUtils.isEmpty(mWorkEntity.getMerTrace())){
                    ivStep.setVisibility(View.GONE);
                    linear_title.setVisibility(View.GONE);
                    linear_title_updateInfo.setVisibility(View.VISIBLE);
                    // A missing update text is shown as an empty string rather than null.
                    updateInfo.setText(TextUtils.isEmpty(mWorkEntity.getUpdateInfo())?"":mWorkEntity.getUpdateInfo());
                }
            }
            if (mStepNum == 0){
                if (mWorkEntity.isLocal()){
                    // Local entries get one image per page. Steps 3 and 4 both use step_four and
                    // set it whether or not the entry is local.
                    ivStep.setImageResource(R.mipmap.step_one);
                }else {
                    // On step 0 of a remote entry, the enterprise icon becomes a cross if any of
                    // the Y, F or D rejection types is set, and the settlement icon follows the J
                    // type alone. Both connector lines keep #F0F0F0.
                    if (TextUtils.isEmpty(mWorkEntity.getRejectTypeY()) && TextUtils.isEmpty(mWorkEntity.getRejectTypeF()) && TextUtils.isEmpty(mWorkEntity.getRejectTypeD())){
                        enterpriseInfoPic.setImageResource(R.mipmap.icon_right);
                    }else {
                        enterpriseInfoPic.setImageResource(R.mipmap.icon_wrong);
                    }
                    if (TextUtils.isEmpty(mWorkEntity.getRejectTypeJ())){
                        settlementInfoPic.setImageResource(R.mipmap.icon_right);
                    }else {
                        settlementInfoPic.setImageResource(R.mipmap.icon_wrong);
                    }
                    line1.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    line2.setBackgroundColor(Color.parseColor("#F0F0F0"));
                }

                flag = "merbaseinfo";
            }else if (mStepNum == 1){
                if (mWorkEntity.isLocal()){
                    ivStep.setImageResource(R.mipmap.step_two);
                }else {
                    if (TextUtils.isEmpty(mWorkEntity.getRejectTypeJ())){
                        settlementInfoPic.setImageResource(R.mipmap.icon_right);
                    }else {
                        settlementInfoPic.setImageResource(R.mipmap.icon_wrong);
                    }
                    // Connector colours track progress: step 1 gives the first line #00C8B8, step
                    // 2 gives both, and step 0 leaves both at #F0F0F0.
                    line1.setBackgroundColor(Color.parseColor("#00C8B8"));
                    line2.setBackgroundColor(Color.parseColor("#F0F0F0"));
                }
                flag = "comportateinfo";
            }else if (mStepNum == 2){
                if (mWorkEntity.isLocal()){
                    ivStep.setImageResource(R.mipmap.step_three);
                }else {
                    enterpriseInfoPic.setImageResource(R.mipmap.icon_right);
                    line1.setBackgroundColor(Color.parseColor("#00C8B8"));
                    line2.setBackgroundColor(Color.parseColor("#00C8B8"));
                }
                flag = "billing";
            }else if (mStepNum == 3){
                ivStep.setImageResource(R.mipmap.step_four);
                // The owner and serial pages are removed and dropped from the cache, so the lookup
                // below misses and a fresh instance is built from the current entity each time.
                if (mFragmentMap.get("owner")!= null){
                    FragmentUtils.removeFragment(mFragmentMap.get("owner"));
                }
                mFragmentMap.remove("owner");
                flag = "owner";
            }else if (mStepNum == 4){
                ivStep.setImageResource(R.mipmap.step_four);
                if (mFragmentMap.get("machinesn")!= null){
                    FragmentUtils.removeFragment(mFragmentMap.get("machinesn"));
                }
                mFragmentMap.remove("machinesn");
                flag = "machinesn";
            }
            // On a cache miss the page is created with the shared listener and entity, stored in
            // its typed field and the map, and added to flStep. On a hit only initInfo runs, so
            // the page reloads from the entity.
            BaseFillinFragment fragment = mFragmentMap.get(flag);
            if (fragment == null){
                if (TextUtils.equals(flag,"merbaseinfo")){
                    fragment = MerBaseInfoFragment.newInstance(mFragmentLister,mWorkEntity);
                    fgBaseFillin = (MerBaseInfoFragment) fragment;
                    mFragmentMap.put(flag,fragment);
                }else if (TextUtils.equals(flag,"comportateinfo")){
                    fragment = CorporateInfoFragment.newInstance(mFragmentLister,mWorkEntity);
                    fgCorprotate = (CorporateInfoFragment) fragment;
                    mFragmentMap.put(flag,fragment);
                }else if (TextUtils.equals(flag,"billing")){
                    fragment = BillingInfoFragment.newInstance(mFragmentLister,mWorkEntity);
                    fgBilling = (BillingInfoFragment) fragment;
                    mFragmentMap.put(flag,fragment);
                }else if (TextUtils.equals(flag,"machinesn")){
                    fragment = MachineSnSellectFragment.newInstance(mFragmentLister,mWorkEntity);
                    fgSnSellect = (MachineSnSellectFragment) fragment;
                    mFragmentMap.put(flag,fragment);
                }else if (TextUtils.equals(flag,"owner")){
                    fragment = MerMachineOwnerFragment.newInstance(mFragmentLister,mWorkEntity);
                    fgmachineOwner = (MerMachineOwnerFragment) fragment;
                    mFragmentMap.put(flag,fragment);
                }
                FragmentUtils.addFragment(getSupportFragmentManager(),fragment,R.id.flStep,false,false);
            }else {
                fragment.initInfo();
            }
            SoftInputUtil.hideSoftKeyboardOnActivity(this);//让软键盘永不内弹
            FragmentUtils.hideAllShowFragment(mFragmentMap.get(flag));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        common_title_view = findViewById(R.id.common_title_view);
        // Back first flushes the visible page into the entity. It then either closes the screen on
        // step 0 or moves back one step and redraws.
        common_title_view.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1. 保存当前页面数据
                if (mStepNum == 0){
                    // The page for the current step is non-null here, because showFragment created
                    // it when that step was shown.
                    fgBaseFillin.saveBusinessData();
                }else if (mStepNum == 1) {
                    fgCorprotate.saveBusinessData();
                }else if (mStepNum == 2) {
                    fgBilling.saveBusinessData();
                }else if (mStepNum == 3){
                    fgmachineOwner.saveBusinessData();
                }else if (mStepNum == 4){
                    fgSnSellect.saveBusinessData();
                }

                //2. 返回上一个页面
                if (mStepNum == 0){
                    finish();
                }else {
                    // Going back reuses the cached pages for steps 0 to 2, while step 3 is rebuilt
                    // by showFragment.
                    mStepNum = mStepNum-1;
                    // This only applies when moving back onto the billing page. equals is called
                    // on businType, so it must be non-null here.
                    if (mStepNum == 2 && mWorkEntity.getBusinType().equals("2")){  //个人无需选择结算账户类型，默认结算到结算卡
                        mWorkEntity.setAcctountType("1");
                    }
                    showFragment();
                }

            }
        });
        // The subtitle posts FINISH_MER_ENTER, which merEnterFinish below receives. The screen
        // therefore closes through the normal onDestroy path, which still saves the form because
        // enterSuccess stays false.
        findViewById(R.id.tvSubTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(0,"FINISH_MER_ENTER");
            }
        });
        ivStep = findViewById(R.id.ivStep);
        linear_title = findViewById(R.id.linear_title);
        linear_title_updateInfo = findViewById(R.id.linear_title_updateInfo);
        updateInfo = findViewById(R.id.updateInfo);
        enterpriseInfoPic = findViewById(R.id.enterpriseInfoPic);
        settlementInfoPic = findViewById(R.id.settlementInfoPic);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        flStep = findViewById(R.id.flStep);
        Intent intent = getIntent();

        // Expects the entity as the serializable "data" extra. The stored step is reset to 0, so
        // the wizard always opens on the first page whatever step was saved before.
        mWorkEntity = (MerEnterNetWorkEntity) intent.getSerializableExtra("data");
        mWorkEntity.setInpuStep(0);
        mStepNum = mWorkEntity.getInpuStep();
        initFraglisten();
        showFragment();
        // The title follows the same three cases as the header in showFragment: local, remote, and
        // remote with a merTrace.
        if (mWorkEntity != null && !mWorkEntity.isLocal()){
            common_title_view.setTitle("商户资料补充");
            if (!TextUtils.isEmpty(mWorkEntity.getMerTrace())){
                common_title_view.setTitle("旺铺商户驳回修改");
            }
        }else {
            common_title_view.setTitle("入网信息认证");
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }
    public void initFraglisten(){
        // Each callback either advances the wizard itself or forwards a request to the presenter.
        // The presenter's answer comes back through one of the View methods further down.
        mFragmentLister = new FragmentLister() {
            @Override
            public void setBaseInfo(String merAbbreviation,String merContact,String loginName,String settleType) {
                // Completing step 0 copies the four base fields, records step 1, writes the entity
                // through MerFileUtils and shows the corporate page directly, with no server
                // check.
                mWorkEntity.setMerAbbreviation(merAbbreviation);
                mWorkEntity.setMerContact(merContact);
                mWorkEntity.setLoginName(loginName);
                mWorkEntity.setSettleType(settleType);
                mWorkEntity.setInpuStep(1);
                MerFileUtils.updataNewData(mWorkEntity);
                mStepNum = 1;
                showFragment();
            }

            @Override
            public void setCorporateFill() {
                //保存当前内容
                mPresenter.saveData(mWorkEntity);
                //3.联网验证身份证信息
                if (mWorkEntity.getBusinType().equals("0")){
                    // Starts the step 1 chain. The ID check answer arrives in
                    // resultIdCardIdentify, which runs the company or photo comparison check, and
                    // only a true result from that moves to step 2. The fourth argument is 00, 01
                    // or 02 by business type; any other businType sends no request, so the user
                    // stays on step 1.
                    mPresenter.getIdCardIdentify("",mWorkEntity.getTwoSelfEmployed2().getLegalPerCardNo(),mWorkEntity.getTwoSelfEmployed2().getLegalPerCardValid(),"00","");
                }else if (mWorkEntity.getBusinType().equals("1")){
                    mPresenter.getIdCardIdentify("",mWorkEntity.getTwoLimited2().getLegalPerCardNo(),mWorkEntity.getTwoLimited2().getLegalPerCardValid(),"01","");
                }else if (mWorkEntity.getBusinType().equals("2")){
                    mPresenter.getIdCardIdentify("",mWorkEntity.getTwoMicroBusi2().getLegalPerCardNo(),mWorkEntity.getTwoMicroBusi2().getLegalPerCardValid(),"02","");
                }

            }

            @Override
            public void setBillingFill(){
                //保存当前内容
                mPresenter.saveData(mWorkEntity);
                String name = "";
                String id = "";
                String mobile = "";
                String bankNo = "";
                // Reads the legal person's fields by business type. An unknown type stops with a
                // message before any request is sent.
                if (TextUtils.equals("0",mWorkEntity.getBusinType())){
                    name = mWorkEntity.getTwoSelfEmployed2().getLegalPerCardNo();
                    mobile = mWorkEntity.getTwoSelfEmployed2().getLegalPerMobile();
                }else if (TextUtils.equals("1",mWorkEntity.getBusinType())){
                    name = mWorkEntity.getTwoLimited2().getLegalPerCardNo();
                    mobile = mWorkEntity.getTwoLimited2().getLegalPerMobile();
                }else if (TextUtils.equals("2",mWorkEntity.getBusinType())){
                    name = mWorkEntity.getTwoMicroBusi2().getLegalPerCardNo();
                    mobile = mWorkEntity.getTwoMicroBusi2().getLegalPerMobile();
                }else {
                    showMessage("企业类型选择有错，请检查");
                    return;
                }
                // Account type 0 reads the corporate block, 1 the private block, and 2 the
                // separate settlement person. A type 0 account number beginning with 62 is
                // rejected here with a message.
                if (TextUtils.equals("0",mWorkEntity.getAcctountType())){
                    name = mWorkEntity.getThreeBillingRight().getAccountName(mWorkEntity);
                    id = mWorkEntity.getThreeBillingRight().getBankcardNo();
                    if (id.startsWith("62")){ //是否对公结算账户
                        showMessage("请核实对公账号信息");
                        return;
                    }
                }else if (TextUtils.equals("1",mWorkEntity.getAcctountType())){
                    name = mWorkEntity.getThreeBillingPrivate().getAccountName(mWorkEntity);
                    bankNo = mWorkEntity.getThreeBillingPrivate().getBankcardNo();
                }else if (TextUtils.equals("2",mWorkEntity.getAcctountType())){
                    name = mWorkEntity.getThreeBillingUnincor().getPersonName();
                    id = mWorkEntity.getThreeBillingUnincor().getPersonCardNo();
                    mobile = mWorkEntity.getThreeBillingUnincor().getPersonMobille();
                    bankNo = mWorkEntity.getThreeBillingUnincor().getBankcardNo();
                }else {
                    showMessage("结算信息类型选择有错，请检查");
                    return;
                }
                // Non-corporate accounts first query the card's bank, and the answer calls
                // resultBankcardIsDebit with the bank code. Corporate accounts call it directly
                // with status true and an empty code, which never reaches the bank code comparison
                // there because that check skips type 0.
                if (!TextUtils.equals("0",mWorkEntity.getAcctountType())){
                    mPresenter.getBankQuery("",bankNo);
                }else {
                    resultBankcardIsDebit("",true,"");
                }

            }

            @Override
            public void setMachineOwner() {
                // Completing step 3 moves to the serial page without a server check.
                mWorkEntity.setInpuStep(4);
                mPresenter.saveData(mWorkEntity);
                mStepNum = 4;
                showFragment();
            }

            @Override
            public void setSellectSnFill() {
                //保存当前内容
                mPresenter.saveData(mWorkEntity);
                // 进行下一步页面
                Bundle bundle = new Bundle();
                // Hands the whole entity to the commit screen as the "data" extra. This activity
                // is not finished here; it closes on FINISH_MER_ENTER or the success event.
                bundle.putSerializable("data",mWorkEntity);
                ARouter.getInstance().build("/activity/mer_into_net_commit").with(bundle).navigation();
            }

            @Override
            public void icardOcr(String flag, String picturePath,String mNameSide) {
                // The remaining callbacks are one-to-one forwards. Each answer returns through the
                // View method that serves the page that asked.
                mPresenter.idCardInfo(flag,picturePath,mNameSide);
            }

            @Override
            public void bankOcr(String picturePath,String tag) {
                mPresenter.getBankCardOcr(picturePath,tag);
            }

            @Override
            public void licenseIdentifyOcr(String picturePath,String tag) {
                mPresenter.getBusinessLicenseIdentify(picturePath,tag);
            }

            @Override
            public void getMachineTypeList() {
                mPresenter.getMachineTypeList("");
            }

            @Override
            public void getMachinesList(int current, String equipType) {
                mPresenter.getMachineLists(current,equipType);
            }



            @Override
            public void getBankUnionInfoQuery(String type,String bankAccount,String cityCode,String accNo) {
                mPresenter.getBankUnionInfoQuery(type,bankAccount,cityCode,accNo);
            }

            @Override
            public void getRedirect(String type,String resultUrl) {
                mPresenter.getRedirect(type,resultUrl);
            }

            @Override
            public void getBillingRegion(String code,String regionCode) {
                mPresenter.getBillingRegion(code,regionCode);
            }

            @Override
            public void getCorporateRegion(String code,String regionCode) {
                mPresenter.getCorporateRegion(code,regionCode);
            }

            @Override
            public void getMachineOwnerRegion(String code,String regionCode) {
                mPresenter.getMachineOwnerRegion(code,regionCode);
            }

            @Override
            public void getMccInfo(String code,String merComCode) {
                mPresenter.getMccInfo(code,merComCode);
            }

            @Override
            public void checkLoginName(String LoginName) {
                mPresenter.checkLoginName(LoginName);
            }

            @Override
            public void showDialog(String title, String msg) {
                showDialogToast(title,msg);
            }

            @Override
            public void getSettleType() {
                mPresenter.getSettleType();
            }

            @Override
            public void getPromotionFlag() {
                mPresenter.getPromotionFlag();
            }
        };
    }

    @Override
    public void resultIdCardInfo(String flag, String cardName, String cardId, String effectiveDateEnd, String cardAddresStr) {
        // The flag's first character picks the target page: 2 goes to the corporate page and 3 to
        // billing. Other prefixes are dropped.
        if (flag.startsWith("2")){ //写回法人信息页面
            fgCorprotate.resultIdcardInfo(flag, cardName, cardId, effectiveDateEnd, cardAddresStr);
        }else if (flag.startsWith("3")){  //写回结算信息页面
            fgBilling.resultIdcardInfo(flag, cardName, cardId, effectiveDateEnd, cardAddresStr);
        }
    }

    //营业执照识别返回
    @Override
    public void licenseOcrResult(String flag, String name, String entityType, String creditCode, String legalPerson, String regTime, String bizTerm, String address) {
        // Always goes to the corporate page, so fgCorprotate must already have been created.
        fgCorprotate.licenseOcrResult(flag, name, entityType, creditCode, legalPerson, regTime, bizTerm, address);
    }

    // 公司法人认证结果获取
    @Override
    public void restltAuthCompanyath(boolean flag, String tag) {
        //验证通过，直接进入下一步
        if (flag){
            // Reached only on success; a false result leaves the user on step 1 with nothing shown
            // from here. Setting the step in both the entity and mStepNum keeps showFragment, back
            // navigation and onDestroy in agreement.
            mWorkEntity.setInpuStep(2);
            mStepNum = 2;
            showFragment();
        }
    }

    //银行卡鉴权结果
    @Override
    public void restltBankVerified(boolean flag, String tag) {
        // Last hop of the billing chain. Local entries and entries with a merTrace move to step 3.
        // Remote entries without a merTrace are sent to updateBusInfo instead and stay on the
        // billing page here.
        if (flag){
            if (mWorkEntity.isLocal()){
                //验证通过直接进入下一步
                mWorkEntity.setInpuStep(3);
                mPresenter.saveData(mWorkEntity);
                mStepNum = 3;
                showFragment();
            }else {
                if (TextUtils.isEmpty(mWorkEntity.getMerTrace())){
                    mPresenter.updateBusInfo(mWorkEntity);
                }else {
                    //验证通过直接进入下一步
                    mWorkEntity.setInpuStep(3);
                    mPresenter.saveData(mWorkEntity);
                    mStepNum = 3;
                    showFragment();
                }
            }
        }
    }

    //身份证三要素信息校验
    @Override
    public void restltIdentificationCompare(boolean flag, String tag) {
        // The micro-business end of step 1: success moves to the billing page in the same way as
        // restltAuthCompanyath.
        if (flag){
            mWorkEntity.setInpuStep(2);
            mStepNum = 2;
            showFragment();
        }
    }

    @Override
    public void resultMachineType(List<MachineTypeBean> equipList) {
        // Serial-page answers need fgSnSellect, which exists only after step 4 has been shown.
        fgSnSellect.refreshMachineType("", equipList);
    }

    @Override
    public void resultMachineList(int current, List<WangpuMachineBean> obj) {
        fgSnSellect.refreshMachineList(current, obj);
    }



    @Override
    public void resultBank(String parentCode, String requestType,  List<PolyBankBean> banks) {
        // requestType 2 fills the bank picker and 1 fills the branch picker. Any other value is
        // ignored.
        if (TextUtils.equals(requestType,"2")) {
            fgBilling.showBankPickerView(banks);
        }else if (TextUtils.equals(requestType,"1")){
            fgBilling.showBankbranckPickerView(banks);
        }

    }

    @Override
    public void resultProtocol(String billRegionNo, String url) {
        Bundle bundle = new Bundle();
        // Business type 0 opens the template viewer with type 11, and every other type uses 12.
        if (TextUtils.equals(mWorkEntity.getBusinType(),"0")) {
            bundle.putInt("type", 11);
        }else {
            bundle.putInt("type", 12);
        }
        bundle.putString("url",url);
        ActivityBigImage.startNewActivity(this,"清算授权书模板","",bundle);
    }

    @Override
    public void resultBankOcr(String flag, String bankCardNo, String bankName) {
        // Only flags starting with 3, those of the billing page, receive bank OCR results.
        if (flag.startsWith("3")) {
            fgBilling.resultBankInfo(flag, bankCardNo, bankName);
        }
    }

    @Override
    public void resultIdCardIdentify(String message) {
        // Second hop of step 1. Types 0 and 1 verify the licence name, licence number and legal
        // person's name, while type 2 compares the legal person's head photo, name and ID number.
        // Any other type sends nothing, so the wizard stays on step 1.
        if (mWorkEntity.getBusinType().equals("0")){
            mPresenter.getAuthCompanyath("0",mWorkEntity.getBusinType(),
                    mWorkEntity.getTwoSelfEmployed2().getBusiLicenseName(),
                    mWorkEntity.getTwoSelfEmployed2().getBusiLicenseNo(),
                    mWorkEntity.getTwoSelfEmployed2().getLegalPerName());
        }else if (mWorkEntity.getBusinType().equals("1")){
            mPresenter.getAuthCompanyath("1",mWorkEntity.getBusinType(),
                    mWorkEntity.getTwoLimited2().getBusiLicenseName(),
                    mWorkEntity.getTwoLimited2().getBusiLicenseNo(),
                    mWorkEntity.getTwoLimited2().getLegalPerName());
        }else if (mWorkEntity.getBusinType().equals("2")){
            mPresenter.getIdentificationCompare("2",mWorkEntity.getTwoMicroBusi2().getLegalPerHead(),
                    mWorkEntity.getTwoMicroBusi2().getLegalPerName(),
                    mWorkEntity.getTwoMicroBusi2().getLegalPerCardNo());
        }
    }

    //结算人身份校验返回
    @Override
    public void resultIdCardIdentifyTobilling(String message) {
        // Reached only for account type 2 after the settlement person's ID check. It then sends
        // the card verification with that person's own name, ID, mobile and card number.
        String name = mWorkEntity.getThreeBillingUnincor().getPersonName();
        String id = mWorkEntity.getThreeBillingUnincor().getPersonCardNo();
        String mobile = mWorkEntity.getThreeBillingUnincor().getPersonMobille();
        String bankNo = mWorkEntity.getThreeBillingUnincor().getBankcardNo();
        //对私验签请求
        mPresenter.getBankcardVerification("",mWorkEntity.getBusinType(),mWorkEntity.getAcctountType(),mobile,bankNo,name,id);
    }

    //绑卡验签
    @Override
    public void resultBankcardIsDebit(String message, boolean status, String cardCodeDebi) {
        // With status false nothing happens. Otherwise the legal person's ID and mobile are
        // collected first, then the account block overrides the name and card. For example, with
        // businType 1 and account type 1, the ID and mobile stay the legal person's while the
        // name, card and bank code come from the private block; type 2 also replaces the ID and
        // mobile.
        if (status){
            String id = "";
            String mobile = "";
            String name = "";
            String bankNo = "";
            String bankCd = "";
            //获取经营类型
            if (TextUtils.equals("0",mWorkEntity.getBusinType())){
                id = mWorkEntity.getTwoSelfEmployed2().getLegalPerCardNo();
                mobile = mWorkEntity.getTwoSelfEmployed2().getLegalPerMobile();
            }else if (TextUtils.equals("1",mWorkEntity.getBusinType())){
                id = mWorkEntity.getTwoLimited2().getLegalPerCardNo();
                mobile = mWorkEntity.getTwoLimited2().getLegalPerMobile();
            }else if (TextUtils.equals("2",mWorkEntity.getBusinType())){
                id = mWorkEntity.getTwoMicroBusi2().getLegalPerCardNo();
                mobile = mWorkEntity.getTwoMicroBusi2().getLegalPerMobile();
            }else {
                showMessage("企业类型选择有错，请检查");
                return;
            }
            //结算账户信息
            if (TextUtils.equals("0",mWorkEntity.getAcctountType())){
                name = mWorkEntity.getThreeBillingRight().getAccountName(mWorkEntity);
                bankNo = mWorkEntity.getThreeBillingRight().getBankcardNo();
                bankCd = mWorkEntity.getThreeBillingRight().getBankCode();
            }else if (TextUtils.equals("1",mWorkEntity.getAcctountType())){
                name = mWorkEntity.getThreeBillingPrivate().getAccountName(mWorkEntity);
                bankNo = mWorkEntity.getThreeBillingPrivate().getBankcardNo();
                bankCd = mWorkEntity.getThreeBillingPrivate().getBankCode();
            }else if (TextUtils.equals("2",mWorkEntity.getAcctountType())){
                name = mWorkEntity.getThreeBillingUnincor().getPersonName();
                id = mWorkEntity.getThreeBillingUnincor().getPersonCardNo();
                mobile = mWorkEntity.getThreeBillingUnincor().getPersonMobille();
                bankNo = mWorkEntity.getThreeBillingUnincor().getBankcardNo();
                bankCd = mWorkEntity.getThreeBillingUnincor().getBankCode();
            }else {
                showMessage("结算信息类型选择有错，请检查");
                return;
            }
            // The bank code comparison applies only to local entries and entries with a merTrace,
            // and only to non-corporate accounts. For example, a private card whose chosen bank
            // code differs from the queried cardCodeDebi stops here with a dialog. Plain remote
            // entries skip it.
            if (mWorkEntity.isLocal() || !TextUtils.isEmpty(mWorkEntity.getMerTrace())){
                //选择对私结算卡 校验 开户行
                if (!TextUtils.equals("0",mWorkEntity.getAcctountType())){
                    if (!TextUtils.equals(bankCd,cardCodeDebi)) {//所选开户行是否有错
                        showDialogToast("提示","开户行选择有误，请检查");
                        return;
                    }
                }
            }

            if (TextUtils.equals("2",mWorkEntity.getAcctountType())){//个人结算需进行实名校验
                    mPresenter.getIdCardIdentifyToBilling("",mWorkEntity.getThreeBillingUnincor().getPersonCardNo(),
                            mWorkEntity.getThreeBillingUnincor().getPersonValid(),"","01");
            }else { //对公结算到对私跳过实名，验签
                //对私验签请求
                mPresenter.getBankcardVerification("",mWorkEntity.getBusinType(),mWorkEntity.getAcctountType(),mobile,bankNo,name,id);
            }
        }
    }

    /**
     * Holds only the most recent dialog. Each showDialogToast call creates a new one, so onDestroy
     * can dismiss only the latest.
     */
    CustomDialog mDialog;
    @Override
    public void showDialogToast(String title, String result) {
        // A new dialog is built per call; its single button only dismisses it, so the user stays
        // on the current page.
        mDialog = new CustomDialog(this);
        mDialog.setTitle(title);
        mDialog.setMessage(result);
        mDialog.setYesOnclickListener("确定", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }



    @Override
    public void BillingResultBankRegion(List<MCityBean> cityBeans, String code) {
        // Region answers are routed by method name to the billing, corporate or owner page.
        // fgmachineOwner is reassigned whenever step 3 rebuilds, so owner answers reach the
        // current instance.
        fgBilling.resultBankRegion(cityBeans,code);
    }

    @Override
    public void CorporateResultBankRegion(List<MCityBean> cityBeans, String code) {
        fgCorprotate.resultBankRegion(cityBeans,code);
    }

    @Override
    public void MachineOwnerResultBankRegion(List<MCityBean> cityBeans, String code) {
        fgmachineOwner.resultBankRegion(cityBeans,code);
    }

    @Override
    public void setMccInfo(List<MccWheelBean> mccInfos, String code) {
        // The MCC list and the promotion flag go to the corporate page; the login-name check and
        // the settle types go to the base page.
        fgCorprotate.setMccInfo(mccInfos,code);
    }

    @Override
    public void checkLoginNameSucc() {
        fgBaseFillin.checkLoginNameSucc();
    }

    @Override
    public void setSettleType(String code, String tipMessage, List<SettleTypeList> settleTypeList) {
        fgBaseFillin.setSettleType(code,tipMessage,settleTypeList);
    }

    @Override
    public void setPromotinFlag(String code, String name, String description) {
        fgCorprotate.setPromotinFlag(code,name,description);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, if a focused EditText exists and the touch lies outside it, the keyboard
        // is hidden and clear_focus is posted for subscribers. The event then continues through
        // the normal activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    EventBus.getDefault().post(0,"clear_focus");
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }



    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window-relative box; a null or non-EditText view gives false. The comparisons are strict, so
     * a touch exactly on an edge counts as outside. For example, a field at left 100, top 200,
     * size 300×50 spans x 100–400 and y 200–250: a touch at (150, 220) keeps the keyboard, and one
     * at (150, 300) hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Subscriber(tag = "mer_enter_networt_success")
    public void isNeterSuccess(int code){
        // enterSuccess is set before finish so that onDestroy skips writing the completed form
        // back.
        enterSuccess = true;
        finish();
    }

    @Subscriber(tag = "FINISH_MER_ENTER")
    public void merEnterFinish(int code){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unless submission succeeded, the visible page flushes its inputs into the entity and the
        // presenter persists it. This runs before super.onDestroy and, like the back button,
        // relies on the fragment for mStepNum being non-null.
        if (mWorkEntity != null && !enterSuccess){
            //1. 保存当前页面数据
            if (mStepNum == 0){
                fgBaseFillin.saveBusinessData();
            }else if (mStepNum == 1) {
                fgCorprotate.saveBusinessData();
            }else if (mStepNum == 2) {
                fgBilling.saveBusinessData();
            }else if (mStepNum == 3){
                fgmachineOwner.saveBusinessData();
            }else if (mStepNum == 4){
                fgSnSellect.saveBusinessData();
            }
            mPresenter.saveData(mWorkEntity);
        }
        super.onDestroy();
        // Dismisses the last dialog, if it is still showing, after super.onDestroy.
        if (mDialog != null && mDialog.isShowing()){
          mDialog.dismiss();
        }

    }
}
