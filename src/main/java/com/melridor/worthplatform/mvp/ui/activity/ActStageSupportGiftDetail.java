/*
 * Shows one staged-payment purchase order and drives paying its current instalment online or
 * offline. initData reads the purchase id from the "bundle1" extra, binds views and asks the
 * presenter for the details. The presenter answers through updataStageSupportInfo, which fills in
 * the order, address, product and instalment list and decides whether the pay bar shows. Paying
 * online goes through a bank-card popup, then an SMS popup whose code and submit buttons call back
 * into the presenter; the presenter reports countdown text via setBtnObtian and success via
 * onlinePayment. The popups, bank list and entered amount live in fields shared between these
 * callbacks, and an event-bus tag marks the data stale so onResume reloads it.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerStageSupportGiftDetailComponent;
import com.melridor.worthplatform.di.module.StageSupportGiftDetailModule;
import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;
import com.melridor.worthplatform.mvp.model.entity.StageSupportGiftDetailBean;
import com.melridor.worthplatform.mvp.presenter.StageSupportGiftDetailPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ProStageDetailAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PopQuickSendSmsPopup;
import com.melridor.worthplatform.mvp.ui.widget.PopWinPayBankcardSelect;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ActStageSupportGiftDetail extends MyBaseActivity<StageSupportGiftDetailPresenter> implements StageSupportGiftDetailContract.View {

    private TextView tvCreateTime;
    private TextView tvCopySn;
    private TextView tvOrderId;
    private ProStageDetailAdapter mProStageDetailAdapter;
    /**
     * Assigned only inside updataStageSupportInfo, so the popup code that uses it relies on the
     * order details having loaded first.
     */
    private Activity mContext;
    private RecyclerView rvProStage;
    private StageSupportGiftDetailBean mStageSupportGiftDetail;

    private RelativeLayout rl_order_address;
    private TextView tv_address_tip;
    private TextView tv_address_full;
    private TextView tv_address_mobile;
    private TextView tv_address_name;
    private ImageView iv_product_image;
    private TextView tv_product_name;
    private TextView tv_product_price;
    private TextView tv_machine_number;

    /**
     * Holds the same list object that the detail bean's getStageslist returns, which is also what
     * the adapter renders.
     */
    private List<StageSupportGiftDetailBean.StageslistBean> mList;
    /**
     * The amount typed in the bank popup, kept so that the SMS-code request sent later from the
     * SMS popup uses the value that passed validation.
     */
    private String mPayAmt;

    private QuickPayBankBean bankBean;
    private PopWinPayBankcardSelect paySelectPop;
    private List<QuickPayBankBean> mBankBeans;
    /**
     * Becomes true on the first bank-list result; after that, a tvOnlie tap shows the cached popup
     * instead of fetching the list again.
     */
    private boolean mIsInitPop = false;
    private PopQuickSendSmsPopup sendSmsPop;
    /**
     * Purchase id from the launching intent, reused for every reload of the details.
     */
    private String mPurId;
    /**
     * Makes the divider a one-time addition, because updataStageSupportInfo runs again on each
     * reload and RecyclerView would otherwise stack another decoration each time.
     */
    boolean isadd = false;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStageSupportGiftDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stageSupportGiftDetailModule(new StageSupportGiftDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_stage_support_gift_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        CommonTitleLayout commonTitleLayout = findViewById(R.id.common_title_view);
        // The title-bar back button opens the staged-order list route before finishing, the same
        // pair of steps that onBackPressed performs.
        commonTitleLayout.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/staging_support_order").navigation();
                finish();
            }
        });
        // Refresh and load-more are off; the layout is kept only for its over-scroll bounce around
        // the content.
        RefreshLayout srRefresh = findViewById(R.id.srRefresh);
        srRefresh.setEnableRefresh(false);
        srRefresh.setEnableLoadMore(false);
        srRefresh.setEnablePureScrollMode(true);
        srRefresh.setEnableOverScrollBounce(true);
        srRefresh.setEnableOverScrollDrag(true);
        mPurId = getIntent().getStringExtra("bundle1");
        viewfind();
        LogUtils.debugInfo("initData    getOnlinepurePurInfo");
        mPresenter.getOnlinepurePurInfo(mPurId);
    }

    @Override
    public void onViewClick(View v) {
        // Offline asks the presenter for system configuration, online opens the bank-card popup or
        // loads it the first time, and the copy button puts the shown order number on the
        // clipboard.
        switch (v.getId()) {
            case R.id.tvOffline:
                mPresenter.getSysCnf();
                break;
            case R.id.tvOnlie:
                if (mIsInitPop) {
                    // The popup can be missing after a build failed on an empty max payment, or
                    // after a reload dropped it; building is retried here, and the tap ends if it
                    // fails again.
                    if (paySelectPop == null && !initPaySelectPop()) {
                        break;
                    }
                    paySelectPop.show();
                }else{

                    // On the first tap the bank list is requested with the arguments "1" and "50";
                    // the reply arrives in updataBankPopAndShow, which builds and shows the popup.
                    mPresenter.getQuickBanlist("1", "50");
                }
                break;
            case R.id.tvCopySn:
                copy(tvOrderId.getText().toString());
                showMessage("复制粘贴板成功");
                break;
        }
    }

    public void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(clipData);

    }

    public void viewfind() {
        findViewById(R.id.tvOffline).setOnClickListener(this);
        findViewById(R.id.tvOnlie).setOnClickListener(this);
        tvCopySn = findViewById(R.id.tvCopySn);
        tvCopySn.setOnClickListener(this);
        tvOrderId = findViewById(R.id.tvOrderId);
        tvCreateTime = findViewById(R.id.tvCreateTime);
        rl_order_address = (RelativeLayout) findViewById(R.id.rl_order_address);
        tv_address_tip = (TextView) findViewById(R.id.tv_address_tip);
        tv_address_full = (TextView) findViewById(R.id.tv_address_full);
        tv_address_mobile = (TextView) findViewById(R.id.tv_address_mobile);
        tv_address_name = (TextView) findViewById(R.id.tv_address_name);
        iv_product_image = (ImageView) findViewById(R.id.iv_product_image);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_product_price = (TextView) findViewById(R.id.tv_product_price);
        tv_machine_number = (TextView) findViewById(R.id.tv_machine_number);
        rvProStage = findViewById(R.id.rvProStage);
    }

    @Override
    public void updataStageSupportInfo(StageSupportGiftDetailBean mStageSupportGiftDetail) {
        this.mStageSupportGiftDetail = mStageSupportGiftDetail;
        tvOrderId.setText(mStageSupportGiftDetail.getSn());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The creation time is a millisecond string parsed with Long.valueOf, so a non-numeric
        // value throws NumberFormatException.
        tvCreateTime.setText(sdf.format(Long.valueOf(mStageSupportGiftDetail.getCreateTime())));

        //找到第一个支付状态不为3的分期,即未完成
        boolean allFinish = true;
        // Only the first instalment whose payStatus differs from "3" goes to the presenter as the
        // one to pay. If every instalment has "3", or the list is empty, allFinish stays true and
        // the pay bar is hidden.
        for (StageSupportGiftDetailBean.StageslistBean stageslistBean : mStageSupportGiftDetail.getStageslist()) {
            if (!TextUtils.equals(stageslistBean.getPayStatus(), "3")) {
                allFinish = false;
                mPresenter.setStageInfo(stageslistBean);
                break;
            }
        }
        findViewById(R.id.llInfo).setVisibility(View.VISIBLE);
        if (allFinish){
            findViewById(R.id.llPay).setVisibility(View.GONE);
        }else {

            findViewById(R.id.llPay).setVisibility(View.VISIBLE);
        }


        mContext = ActStageSupportGiftDetail.this;
                rl_order_address.setVisibility(View.VISIBLE);
                tv_address_tip.setVisibility(View.GONE);
                tv_address_full.setText(mStageSupportGiftDetail.getAddress());
                tv_address_name.setText(mStageSupportGiftDetail.getShName());
                String shMobile = mStageSupportGiftDetail.getShMobile();
                // Masks the middle digits: "12345678901" becomes "123****8901". A number shorter
                // than seven characters makes substring throw StringIndexOutOfBoundsException.
                String phoneNum = shMobile.substring(0, 3) + "****" + shMobile.substring(7);
                tv_address_mobile.setText(phoneNum);

                Glide.with(ActStageSupportGiftDetail.this)
                        .load(mStageSupportGiftDetail.getPicUrl())
                        .into(iv_product_image);
                tv_product_name.setText(mStageSupportGiftDetail.getProductName());
                tv_product_price.setText(mStageSupportGiftDetail.getOneAmt());
                // Shown after the price as a count suffix; for example, getOneSendPos "2" gives
                // "/2台".
                tv_machine_number.setText("/" + mStageSupportGiftDetail.getOneSendPos() + "台");

        mList = new ArrayList<>();
         mList = mStageSupportGiftDetail.getStageslist();
        // A new adapter is built on every load instead of refilling the old one.
        mProStageDetailAdapter = new ProStageDetailAdapter(mList);
        if (!isadd) {
            isadd = true;
            rvProStage.addItemDecoration(new RecycleViewDivider(mContext,
                    LinearLayoutManager.HORIZONTAL, 20, Color.parseColor("#f7f7f7")));
        }
        // Vertical scrolling is turned off, so the list does not scroll on its own and moves with
        // the enclosing page instead.
        rvProStage.setLayoutManager(new LinearLayoutManager(ActStageSupportGiftDetail.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvProStage.setAdapter(mProStageDetailAdapter);
        mProStageDetailAdapter.notifyDataSetChanged();
    }
    @Override
    public void updataBankPopAndShow(List<QuickPayBankBean> beans) {
        // The bank list is stored first because initPaySelectPop reads mBankBeans when it builds
        // the popup.
        mBankBeans = beans;
        // mIsInitPop is set before the build attempt, so if building fails, later taps on tvOnlie
        // retry building the popup without fetching again.
        if (!mIsInitPop){
            mIsInitPop=true;
            if (!initPaySelectPop()){
                return;
            };
        } else {
            // Later results, such as the refetch after a card is bound, only replace the data in
            // the existing popup.
            paySelectPop.setData(mBankBeans);
        }
        // Keeps show from being called again on a popup that is already on screen.
        if (!paySelectPop.isShowing())
            paySelectPop.show();
    }
    @Override
    public void jumpAccountInfo(String mPurId,String accountName,String accountNo){
        Bundle bundle=new Bundle();
        bundle.putString("bundle1",mPurId);
        bundle.putString("bundle2",accountName);
        bundle.putString("bundle3",accountNo);
        ARouter.getInstance().build("/activity/offline_account").with(bundle).navigation();
    }
    /**
     * Builds the bank-card popup and wires its footer and bank-select listeners. Returns false
     * without creating the popup when the presenter has no maximum payment; otherwise returns true
     * after loading mBankBeans into it.
     */
    public boolean initPaySelectPop() {
        String maxPayment =  mPresenter.getMaxPayment();
        if (TextUtils.isEmpty(maxPayment)){
            showMessage("获取实付金额异常");
            return false;
        }

            paySelectPop = new PopWinPayBankcardSelect(this, true);
            // Below 500 the maximum is passed with a "¥" prefix and a false flag; from 500 up it
            // is passed bare with true. For example, "320" gives "¥320" and "1200" stays "1200".
            // Double.valueOf throws on non-numeric text.
            if (  Double.valueOf(maxPayment) < 500) {
                paySelectPop.setMoney(false, "¥" + maxPayment);
            } else {
                paySelectPop.setMoney(true, maxPayment);
            }
            paySelectPop.setFootViewOnclickListtener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The footer opens card binding; the bind_bankcrad_success event later
                    // refreshes the list.
                    ARouter.getInstance().build("/activity/bind_bankcard_activity").navigation(mContext);
                }
            });


            paySelectPop.setSelectBankOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Checks run in order: empty, trailing dot, then the two bounds, which apply
                    // only when the popup reports isChangeMoney. With a maximum of 2000, "1000."
                    // is rejected for the dot, "300" for being under 500 and "2500" for exceeding
                    // 2000, while "800" passes.
                    mPayAmt = paySelectPop.getPayment();
                    if (TextUtils.isEmpty(mPayAmt)) {
                        showMessage("交易金额不能为空");
                        return;
                    }
                   if ( mPayAmt.endsWith(".")) {
                         showMessage("金额尾数不能为 .");
                        return;
                   }
                    float money = Float.parseFloat(mPayAmt);
                    if (money < 500 && paySelectPop.isChangeMoney()) {
                        showMessage("单笔付款金额不能低于500元");
                        return;
                    }
                    if (money > Double.valueOf(mPresenter.getMaxPayment()) && paySelectPop.isChangeMoney()) {
                        showMessage("付款金额不能高于当前分期未支付金额");
                        return;
                    }
                    paySelectPop.dismiss();
                    bankBean = paySelectPop.getSelectQuickPayBankBean();
                    // A fresh SMS popup is created for every bank choice, showing the amount and
                    // the selected card's mobile number.
                    sendSmsPop = new PopQuickSendSmsPopup(ActStageSupportGiftDetail.this.mContext);
                    sendSmsPop.setShowMsg(paySelectPop.getPayment(), bankBean.getMobile());
                    sendSmsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (mPresenter != null){
                                mPresenter.setStopCountDown(false);
                            }
                            // Restores full window opacity when the SMS popup closes.
                            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                            lp.alpha = 1f;
                            mContext.getWindow().setAttributes(lp);
                        }
                    });
                    sendSmsPop.addOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Every button in the SMS popup first hides the keyboard, using an
                            // activity view for the window token.
                            SoftInputUtil.hideSoftInput(mContext, tv_address_full);
                            switch (v.getId()) {
                                //获取验证码
                                case R.id.btn_get_phone_code:
                                    paySelectPop.dismiss();
                                    // Requests the SMS code with the validated amount and the
                                    // chosen card's swpaccid.
                                    mPresenter.getQPQuickPaySms(mPayAmt, bankBean.getSwpaccid());
                                    break;
                                //提交支付
                                case R.id.btn_buy:
                                    // Submitting needs a code of exactly six characters; anything
                                    // else only shows a toast.
                                    if (!TextUtils.isEmpty(sendSmsPop.getSmsCode()) && sendSmsPop.getSmsCode().length() == 6) {
                                        mPresenter.getQPQuickPaySubmit(sendSmsPop.getSmsCode());
                                    } else {
                                        TipUtils.showToast("请输入6位短信验证码");
                                    }

                                    break;

                            }
                        }
                    });

                    sendSmsPop.show();

                }


            });
            paySelectPop.setData(mBankBeans);
            return true;
    }

    @Override
    public void setBtnObtian(String btnText, boolean enabled) {
        // Countdown updates are ignored until an SMS popup exists.
        if (sendSmsPop != null) {
            sendSmsPop.setCountDown(btnText, enabled);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload happens only when a REFRESH_STAGE_DETAIL event arrived while the activity was
        // away.
        shouldRegetInfo();
    }

    //是否 需要去主动更新
    private boolean isShowGet=false;
    /**
     * The int argument is unused; only the tag matters. The handler just sets a flag, so the
     * reload waits for onResume.
     */
    @Subscriber(tag = "REFRESH_STAGE_DETAIL")
    public void refreshStage(int a) {
        isShowGet=true;
    }
    private void shouldRegetInfo(){
        if (isShowGet){
            isShowGet=false;
            // Dropping the popup makes the next tvOnlie tap rebuild it with the max payment the
            // presenter holds at that time.
            paySelectPop=null;
            mPresenter.getOnlinepurePurInfo(mPurId);
            if (paySelectPop != null){
                if ( paySelectPop.isShowing()) {
                    paySelectPop.dismiss();
                }
            }
            if (sendSmsPop!=null){
                if (sendSmsPop.isShowing()) {
                    sendSmsPop.dismiss();
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        // The default back behaviour finishes the activity, and then the staged-order list route
        // is opened.
        super.onBackPressed();
        ARouter.getInstance().build("/activity/staging_support_order").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of reaching ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onlinePayment(String mPurId,String mSnapPurProds, String oneSendPos) {
        // Closes any open SMS popup, then opens the results screen with six extras. The first two
        // come from the presenter and the rest from the loaded order, with the creation time
        // turned into a string.
        if (sendSmsPop != null&&sendSmsPop.isShowing()) {
            sendSmsPop.dismiss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", mSnapPurProds);
        bundle.putString("bundle2", oneSendPos);
        bundle.putString("bundle3", mStageSupportGiftDetail.getProductName());
        bundle.putString("bundle4", "" + mStageSupportGiftDetail.getCreateTime());
        bundle.putString("bundle5", mStageSupportGiftDetail.getOneSendPos());
        bundle.putString("bundle6", mStageSupportGiftDetail.getSn());
        ARouter.getInstance().build("/activity/staging_support_results").with(bundle).navigation();
    }
    @Subscriber(tag = "bind_bankcrad_success")
    public void bindBankcardSuccess(int a) {   //绑卡成功后刷新列表
        // Clears the popup's cards and requests the list again; the reply reaches
        // updataBankPopAndShow, which refills the popup and shows it again.
        paySelectPop.dismiss();
        paySelectPop.setData(new ArrayList<QuickPayBankBean>());
              mPresenter.getQuickBanlist("1", "50");

    }
}
