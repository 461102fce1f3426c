/*
 * Renders the account ("mine") screen and routes each row tap to another screen or action.
 * initView inflates the layout, wires the rows to onClick, sets up the status bar and asks the
 * presenter for the hotline, partner info and enterprise certification status; the answers come
 * back through the MineContract.View callbacks at the end. The header is drawn by setPersonInfo
 * and updateUI from the user stored in UserEntity, and most taps check for a login (a non-empty
 * token) and for real-name status first. Scroll position decides the status bar colour, and that
 * choice is kept in statusBarIsTransparent so it can be applied again when the fragment is shown.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerMineComponent;
import com.melridor.worthplatform.di.module.MineModule;
import com.melridor.worthplatform.mvp.contract.MineContract;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.MinePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;
import com.melridor.worthplatform.mvp.ui.widget.EnterpriseCertificationView;

import org.simple.eventbus.Subscriber;

/**
 * 我的，个人中心
 */
public class MineFragment extends MyBaseFragment<MinePresenter> implements MineContract.View, View.OnClickListener {

    /**
     * rl_mine_wallet and mRlMineWallet are both looked up from R.id.rl_mine_wallet in initView, so
     * they hold the same view and both register this fragment as its click listener.
     */
    private RelativeLayout rl_setting;
    private CustomScrollView sv_main;
    private RelativeLayout rl_mine_bank;
    private RelativeLayout rl_mine_activity;
    private TextView tv_account_name;
    private CircleImageView iv_head_image;
    private TextView tv_refer_key;
    private RelativeLayout rl_not_identify;
    private RelativeLayout rl_mine_top;
    private RelativeLayout rl_mine_service;
    private RelativeLayout rl_mine_institutions;
    private RelativeLayout rl_mine_wallet;
    private RelativeLayout rl_purchase_order;
    private RelativeLayout rl_mine_certificate;
    private RelativeLayout rl_mine_refer_key;
    private RelativeLayout rl_mine_invite;
    private RelativeLayout rl_mine_help;
    private RelativeLayout rl_mine_feecback;
    private RelativeLayout rl_mine_about;
    private ImageView active_flag;
    private ImageView refactive_flag;
    protected ImmersionBar mImmersionBar;
    /**
     * Starts true to match an unscrolled page; the scroll listener and onHiddenChanged read it so
     * the status bar colour is applied only when the 50px threshold is crossed.
     */
    private boolean statusBarIsTransparent = true;
    private RelativeLayout rl_mine_purchase;
    private RelativeLayout mRl_recommend;
    private TextView tv_recommend;
    //    消费热线
    private TextView mTv_consumer_hotline;
    private RelativeLayout mRl_consumer_hotline;

    private TextView tv_icon_tip;
    private ImageView iv_qr_code_img;
    private RelativeLayout mRlMineWallet;
    private LinearLayout llPresent;
    private TextView certification_stat;
    private TextView certification_end;
    private LinearLayout certification;
    /**
     * Last enterprise certification status passed to setPartnerCAStatus, sent back to the
     * presenter when the certification banner is tapped; it stays 0 until the first status
     * arrives.
     */
    private int state;
    /**
     * Created on the first setCertificationFlag call and reused by every later call.
     */
    private EnterpriseCertificationView enterpriseCertificationView;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Injection fills mPresenter, and MineModule receives this fragment as the contract's
        // view, so the presenter callbacks below land here.
        DaggerMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery;
        // attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        rl_setting = view.findViewById(R.id.rl_setting);
        sv_main = view.findViewById(R.id.sv_main);

//        我的银行卡
        rl_mine_bank = view.findViewById(R.id.rl_mine_bank);
        rl_mine_bank.setOnClickListener(this);
//        我要有奖
        rl_mine_activity = view.findViewById(R.id.rl_mine_activity);
        rl_mine_activity.setOnClickListener(this);

        tv_account_name = view.findViewById(R.id.tv_account_name);
        active_flag = view.findViewById(R.id.active_flag);
        iv_head_image = view.findViewById(R.id.iv_head_image);
        tv_refer_key = view.findViewById(R.id.tv_refer_key);
        rl_not_identify = view.findViewById(R.id.rl_not_identify);
        rl_mine_top = view.findViewById(R.id.rl_mine_top);
        rl_mine_top.setOnClickListener(this);

//        云付商城
        rl_mine_purchase = view.findViewById(R.id.rl_mine_purchase);
        rl_mine_purchase.setOnClickListener(this);

//      邀请我的人
        mRl_recommend = view.findViewById(R.id.rl_recommend);
        mRl_recommend.setOnClickListener(this);
        tv_recommend = view.findViewById(R.id.tv_recommend);
        refactive_flag = view.findViewById(R.id.refactive_flag);
//        消费热线
        mTv_consumer_hotline = view.findViewById(R.id.tv_consumer_hotline);
        mRl_consumer_hotline = view.findViewById(R.id.rl_consumer_hotline);
        mRl_consumer_hotline.setOnClickListener(this);
        tv_icon_tip = view.findViewById(R.id.tv_icon_tip);
        iv_qr_code_img = view.findViewById(R.id.iv_qr_code_img);

        rl_mine_service = view.findViewById(R.id.rl_mine_service);
        rl_mine_institutions = view.findViewById(R.id.rl_mine_institutions);
        mRlMineWallet = view.findViewById(R.id.rl_mine_wallet);
        mRlMineWallet.setOnClickListener(this);

        rl_mine_institutions.setOnClickListener(this);
        rl_mine_service.setOnClickListener(this);
//        包裹订单
        rl_purchase_order = view.findViewById(R.id.rl_purchase_order);
        rl_purchase_order.setOnClickListener(this);

        rl_mine_certificate = view.findViewById(R.id.rl_mine_certificate);
        rl_mine_certificate.setOnClickListener(this);
        rl_mine_wallet = view.findViewById(R.id.rl_mine_wallet);
        rl_mine_wallet.setOnClickListener(this);
        //领扶持津贴
        llPresent=view.findViewById(R.id.llPresent);
        llPresent.setOnClickListener(this);

        rl_mine_invite = view.findViewById(R.id.rl_mine_invite);
        rl_mine_invite.setOnClickListener(this);
        rl_mine_help = view.findViewById(R.id.rl_mine_help);
        rl_mine_help.setOnClickListener(this);
        rl_mine_feecback = view.findViewById(R.id.rl_mine_feecback);
        rl_mine_feecback.setOnClickListener(this);
        rl_mine_about = view.findViewById(R.id.rl_mine_about);
        rl_mine_about.setOnClickListener(this);
        rl_mine_refer_key = view.findViewById(R.id.rl_mine_refer_key);
        // Works on mImmersionBar, which initImmersionBar assigns at the end of initView, before
        // any scroll can happen. Example: scrolling from y=40 to y=60 sets the app colour once,
        // further scrolls to 70 or 80 change nothing, and scrolling back to 30 restores the
        // transparent bar once.
        sv_main.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                if (y > 50) {
                    if (statusBarIsTransparent) {
                        statusBarIsTransparent = false;
                        mImmersionBar.statusBarColor(R.color.appColor).init();
                    }
                } else {
                    if (!statusBarIsTransparent) {
                        statusBarIsTransparent = true;
                        mImmersionBar.statusBarColor(R.color.transparent).init();
                    }

                }
            }

            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrolledToTop() {

            }
        });
        rl_setting.setOnClickListener(this);
//       企业认证
        certification_stat = view.findViewById(R.id.certification_stat);
        certification_end = view.findViewById(R.id.certification_end);
        certification = view.findViewById(R.id.certification);
        // Sends the stored status to the presenter, which answers through setCertificationFlag
        // with the content to show in the certification popup.
        certification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPresenter.getCertificationFlag(state);
            }
        });
        // Runs before the presenter requests so that mImmersionBar exists before the scroll
        // listener or onHiddenChanged can use it.
        initImmersionBar();
        // These three requests run on every view creation; partner info and certification status
        // are fetched again in onResume and onHiddenChanged while logged in.
        mPresenter.getCusServiceTel();
        mPresenter.getPartnerInfo();
        mPresenter.getPartnerCAStatus();
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fills the header from the stored user once the view exists; a logged-out state falls
        // through to updateUI(false).
        ImmersionBar.with(this).init();
        setPersonInfo();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws NullPointerException here instead of reaching ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            // Null check covers a fragment destroyed before initImmersionBar ran.
            mImmersionBar.destroy();
        }
    }

    protected void initImmersionBar() {

        mImmersionBar = ImmersionBar.with(this);
    //解决软键盘与底部输入框冲突问题
        mImmersionBar.keyboardEnable(true).navigationBarWithKitkatEnable(false).init();

    }

    @Override
    public void onViewClick(int viewType) {
    }

    @Override
    public void onClick(View view) {
        // When util.check returns true for the clicked id, the tap is dropped before any
        // navigation.
        if (util.check(view.getId())) {
            return;
        }
        // Most branches follow the same gate: an empty token sends the user to the login screen,
        // and a real-name status of 0 opens showNormalDialog instead of the target screen.
        switch (view.getId()) {
            case R.id.rl_setting:
//                点击了设置
                LogUtils.debugInfo("点击了设置" + UserEntity.getToken().equals(""));
                // An empty token counts as logged out here; settings open only for a logged-in
                // user.
                if (!UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/setting").navigation();
                } else {
                    ARouter.getInstance().build("/activity/login").navigation();
                }

                break;
            case R.id.rl_mine_institutions:
                ARouter.getInstance().build("/activity/organization_prefecture").navigation();
                break;
            case R.id.rl_mine_top:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    // Status 0 means not yet real-name verified; any other value opens the
                    // personal info page.
                    if (UserEntity.getUser().getStatus() == 0) {
                        //未认证
                        ARouter.getInstance().build("/activity/identify")
                                .navigation();

                    } else {
                        //认证，进去个人信息页
                        ARouter.getInstance().build("/activity/personal_info")
                                .navigation();

                    }
                }

                break;
            case R.id.rl_mine_service:
                showMessage("功能开发中");
                break;

            case R.id.rl_mine_wallet:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    // Unlike the other rows, the wallet tests for status exactly 1, so a status of
                    // 2 shows the dialog here while the certificate row would open its page.
                    if (UserEntity.getUser().getStatus() == 1) {
                        ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                    } else {
                        showNormalDialog();
                    }
                }
                break;
//          包裹订单
            case R.id.rl_purchase_order:
//                跳转到订单列表页面
                ARouter.getInstance().build("/activity/purchase_order_list").navigation();
                break;

            case R.id.rl_mine_certificate:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    if (UserEntity.getUser().getStatus() == 0) {
                        showNormalDialog();
                    } else {
                        //实名过后跳到h5页面《授权书》
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title_key", "授权书");
                        bundle.putInt("web_type_key", 4);
                        ARouter.getInstance().build("/activity/web")
                                .with(bundle).navigation();
                    }
                }
                break;

            case R.id.llPresent:
                // Uses UserEntity.isLogin rather than the token test, and returns from onClick so
                // the switch is skipped entirely.
                if (!UserEntity.isLogin()) {
                    ARouter.getInstance().build("/activity/login").navigation();
                    return;
                }
                if (UserEntity.getUser().getStatus() == 0) {
                    //未认证
            showNormalDialog();
                } else {
                    ARouter.getInstance().build("/activity/staging_support_order")
                            .navigation();

                }
                break;
            case R.id.rl_mine_invite:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    if (UserEntity.getUser().getStatus() == 0) {
                        showNormalDialog();
                    } else {
                        //邀请合伙人码页
                        ARouter.getInstance().build("/activity/inviting_partners").navigation();
                    }
                }
                break;

//        拨打推荐人电话
            case R.id.rl_recommend:
                // No login check is made; the row is visible only when setPersonInfo found a
                // non-empty referrer name, and the stored referrer mobile is dialed.
                PhoneUtils.dial(UserEntity.getUser().getReferMobile());
                break;

//        云付商城
            case R.id.rl_mine_purchase:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    // startActivity(String) comes from the base fragment and takes the route path
                    // directly.
                    startActivity("/activity/activitys_purchase_order_list_activity");
                }
                break;
//            帮助与反馈
            case R.id.rl_mine_help:
                // Declared at switch level, this bundle is in scope for the rest of the switch;
                // the bundle in the certificate case lives in its own nested block, so the names
                // do not clash.
                Bundle bundle = new Bundle();
                bundle.putInt("web_type_key", 6);
                bundle.putString("web_title_key", "问题与帮助");
                // Help opens the web screen with type 6 and needs no login.
                startActivity("/activity/web", bundle);
                break;
            case R.id.rl_mine_feecback:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    startActivity("/activity/feed_back");
                }
                break;
            case R.id.rl_mine_about:
                if (UserEntity.getToken().equals("")) {
                    ARouter.getInstance().build("/activity/login").navigation();
                } else {
                    ARouter.getInstance().build("/activity/about_us").navigation();
                }
                break;
            case R.id.rl_consumer_hotline:
                //                消费热线
                isGetCusServiceTel = false;
                PhoneUtils.dial(mTv_consumer_hotline.getText().toString());
                break;
//            我的银行卡
            case R.id.rl_mine_bank:
                if (!UserEntity.isLogin()) {
                    ARouter.getInstance().build("/activity/login").navigation();
                    return;
                }
                if (UserEntity.getUser().getStatus() == 0) {
                    showNormalDialog();
                } else {
                    //认证，进去我的银行卡
                    ARouter.getInstance().build("/activity/my_bank")
                            .navigation();

                }
                break;
//            我要有奖
            case R.id.rl_mine_activity:
                ARouter.getInstance().build("/activity/reward_activitys_list_activity")
                        .navigation();
                break;
        }
    }

    /**
     * Set from the presenter's flag in setCusServiceTel and cleared when the hotline row is
     * tapped.
     */
    boolean isGetCusServiceTel = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applies the bar settings again when this tab becomes visible, with the colour that
        // matches the last scroll state, because another screen may have changed the bar while
        // this one was hidden.
        if (!hidden) {
            if (mImmersionBar != null) {
                mImmersionBar.init();
                if (statusBarIsTransparent) {
                    mImmersionBar.statusBarColor(R.color.transparent).init();
                } else {
                    mImmersionBar.statusBarColor(R.color.appColor).init();
                }
            }
        }
        // Refreshes only for a logged-in user, so a logged-out user triggers no partner requests
        // while switching tabs.
        if (!hidden && UserEntity.isLogin()) {
            mPresenter.getPartnerInfo();
            mPresenter.getPartnerCAStatus();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same refresh as onHiddenChanged, covering a return from another activity such as login
        // or identity verification.
        if(UserEntity.isLogin()) {
            mPresenter.getPartnerInfo();
            mPresenter.getPartnerCAStatus();
        }
    }

    /**
     * Starts by making the optional rows visible again, so a row hidden on an earlier call (for
     * example by the institution check at the end) does not stay hidden once the user changes.
     */
    private void setPersonInfo() {
        rl_not_identify.setVisibility(View.VISIBLE);
        rl_mine_invite.setVisibility(View.VISIBLE);
        rl_mine_certificate.setVisibility(View.VISIBLE);
        rl_mine_refer_key.setVisibility(View.VISIBLE);
        iv_qr_code_img.setVisibility(View.VISIBLE);
        UserEntity userEntity = UserEntity.getUser();
        // The token is tested first; with no token or no stored user, updateUI(false) draws the
        // logged-out header, and it does not call back into this method.
        if (UserEntity.getToken().equals("") || userEntity == null) {
            updateUI(false);
            return;
        }
        // A null or empty referrer name hides the referrer row, which also keeps rl_recommend taps
        // from dialing an absent number.
        if (UserEntity.getUser().getReferName() != null && !UserEntity.getUser().getReferName().equals("")){
//            推荐人显示
            mRl_recommend.setVisibility(View.VISIBLE);
            tv_recommend.setText(UserEntity.getUser().getReferName());
        } else {
            mRl_recommend.setVisibility(View.GONE);
        }
        // This only ever shows the institutions row; it is hidden again in updateUI(false).
        if (userEntity != null) {
                if (UserEntity.isOrganization()) {
                    rl_mine_institutions.setVisibility(View.VISIBLE);
                }

        }
        if (UserEntity.getUser().getActiveFlag() != null){
            active_flag.setVisibility(View.GONE);
            // The flag string is parsed as a double and then truncated, so "1.0" gives 1 and "2.5"
            // gives 2; any value other than 1 or 2 leaves the badge hidden, and a non-numeric
            // string throws NumberFormatException.
            int activeFlag = (int)Double.parseDouble(UserEntity.getUser().getActiveFlag());
            if (activeFlag == 1){
                active_flag.setImageResource(R.mipmap.label_mya_nor);
                active_flag.setVisibility(View.VISIBLE);
            } else if (activeFlag == 2){
                active_flag.setImageResource(R.mipmap.label_myb_nor);
                active_flag.setVisibility(View.VISIBLE);
            }
        }
        if (UserEntity.getUser().getRefactiveFlag() != null){
            refactive_flag.setVisibility(View.GONE);
            // Same parsing and mapping as the active flag, applied to the referrer's badge.
            int refactiveFlag = (int)Double.parseDouble(UserEntity.getUser().getRefactiveFlag());
            if (refactiveFlag == 1){
                refactive_flag.setImageResource(R.mipmap.label_mya_nor);
                refactive_flag.setVisibility(View.VISIBLE);
            } else if (refactiveFlag == 2){
                refactive_flag.setImageResource(R.mipmap.label_myb_nor);
                refactive_flag.setVisibility(View.VISIBLE);
            }
        }
        // Status 1 shows the referral code and profile; every other status takes the unverified
        // branch and shows the mobile number as the name.
        if (userEntity.getStatus() == 1) {
            tv_refer_key.setText("推荐码： " + userEntity.getReferKey());
            rl_not_identify.setVisibility(View.GONE);
            tv_refer_key.setVisibility(View.VISIBLE);
            // Names longer than six characters are cut to six and get "..." appended: "ABCDEFGH"
            // shows as "ABCDEF...", while a six-character name is shown as it is.
            tv_account_name.setText(userEntity.getShowName().length() > 6 ? userEntity.getShowName().substring(0, 6) + "..." : userEntity.getShowName());
            if (userEntity.getIcon() == null) {
                iv_head_image.setVisibility(View.GONE);
            } else {
                iv_head_image.setVisibility(View.VISIBLE);
                // Loads the icon as a string through Glide; a null icon was already handled by
                // hiding the view.
                Glide.with(this).load(UserEntity.getUser().getIcon().toString()).into(iv_head_image);
            }


        } else {
            //未认证
            rl_not_identify.setVisibility(View.VISIBLE);
            iv_head_image.setVisibility(View.VISIBLE);
            tv_account_name.setText(userEntity.getMobile());

        }
        // Runs after the status branch, so for a first institution id of 323 these four rows end
        // up hidden whatever the status.
        if (userEntity.getFirstInstitutionId() == 323) {
            rl_not_identify.setVisibility(View.GONE);
            rl_mine_invite.setVisibility(View.GONE);
            rl_mine_certificate.setVisibility(View.GONE);
            rl_mine_refer_key.setVisibility(View.GONE);
        }
    }

    /**
     * Subscribed to the "update_mine_ui" event, and also called directly by setPersonInfo when no
     * user is stored.
     */
    @Subscriber(tag = "update_mine_ui")
    public void updateUI(boolean isLogin) {
        // Logged-out state: clears the referral and referrer texts, hides the badges, QR image and
        // institutions row, and shows the default head image with a login prompt as the name.
        if (!isLogin) {
            tv_refer_key.setVisibility(View.GONE);
            tv_icon_tip.setText("未登录账号信息");
            active_flag.setVisibility(View.GONE);
            refactive_flag.setVisibility(View.GONE);
            iv_qr_code_img.setVisibility(View.GONE);
            iv_head_image.setVisibility(View.VISIBLE);
            rl_not_identify.setVisibility(View.VISIBLE);
            //未登录时显示默认头像
            iv_head_image.setVisibility(View.VISIBLE);
            iv_head_image.setImageResource(R.mipmap.img_headportrait_default);
            tv_account_name.setText("立即登录");
            tv_refer_key.setText("");
            tv_recommend.setText("");
            mRl_recommend.setVisibility(View.GONE);
            rl_mine_institutions.setVisibility(View.GONE);
        } else {
            tv_icon_tip.setText("未实名认证");
            iv_head_image.setVisibility(View.GONE);
            active_flag.setVisibility(View.GONE);
            refactive_flag.setVisibility(View.GONE);
            tv_account_name.setText(UserEntity.getUser().getMobile());
            // The placeholder texts set just above are then replaced wherever setPersonInfo has
            // real user data.
            setPersonInfo();
        }
    }

    /**
     * Shown when a gated row is tapped by a user whose real-name status blocks it; it offers "忽略"
     * to close or the sure button to go to identity verification.
     */
    private void showNormalDialog() {
//        实名认证提示
        final View view = getLayoutInflater().inflate(R.layout.dialog_fragment_home_real_name, null);
        TextView cancel, sure;
        final Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);
        dialog.setContentView(view);
        // The window size (256 by 368 dp, centred) is set after show, on the window that already
        // exists, and replaces the default size.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.MyDialogAnination); // 添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = ArmsUtils.dip2px(getContext(), 368);
        lp.width = ArmsUtils.dip2px(getContext(), 256);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Touches outside the dialog do not close it, so one of the two buttons must be pressed.
        dialog.setCanceledOnTouchOutside(false);

        cancel = (TextView) view.findViewById(R.id.dialog_btn_cancel);
        sure = (TextView) view.findViewById(R.id.dialog_btn_sure);
        cancel.setText("忽略");
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Navigation starts first, then the dialog is cancelled so it does not remain over
                // the fragment.
                ARouter.getInstance().build("/activity/identify").navigation();
                dialog.cancel();
            }
        });
    }

    /**
     * Subscribed to the "update_user_icon" event; loads the new URL straight into the head image
     * without redrawing the rest of the header.
     */
    @Subscriber(tag = "update_user_icon")
    public void setUserIcon(String iconUrl) {
        Glide.with(this)
                .load(iconUrl)
                .into(iv_head_image);
    }

    @Override
    public void setUserInfo(UserEntity userEntity) {
        setPersonInfo();
    }

    @Override
    public void setCusServiceTel(boolean b, String tel) {
        mTv_consumer_hotline.setText(tel);
        this.isGetCusServiceTel = b;
    }

    @Override
    public void setPartnerCAStatus(Integer integer) {
        state = integer;
        if (integer == 0) {
            certification_stat.setText("您还未进行企业信息认证");
            certification_end.setText("立即认证享受开票优惠 >>");
            certification.setVisibility(View.VISIBLE);
        } else if (integer == 1) {
            certification_stat.setText("您的企业信息认证中");
            certification_end.setText("");
            certification.setVisibility(View.VISIBLE);
        } else if (integer == 2) {
            certification_stat.setText("");
            certification_end.setText("");
            certification.setVisibility(View.GONE);
        } else if (integer == 3) {
            certification_stat.setText("您的企业信息认证失败");
            certification_end.setText("请重新认证");
            certification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCertificationFlag(String whichUrl) {
        if (enterpriseCertificationView == null){
            enterpriseCertificationView = new EnterpriseCertificationView(getContext());
        }
        enterpriseCertificationView.setContent(whichUrl);
        enterpriseCertificationView.setShowmast(true);
        enterpriseCertificationView.showPopWindowBoutton(getActivity().getWindow().getDecorView(), Gravity.CENTER);
    }

}
