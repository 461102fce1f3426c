/*
 * Settings screen that sends each row tap to an ARouter route or a local action. onCreate inflates
 * the layout before bindViews, because findViewById needs the inflated views. Every row registers
 * this activity as its click listener, and the branches live in onViewClick. Two rows check the
 * current user's status first. Logout goes through a confirmation dialog to the presenter, and the
 * presenter's startLoginActivity callback opens the login route.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;
import com.jess.arms.di.component.AppComponent;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.base.MyBaseApp;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerSettingComponent;
import com.melridor.worthplatform.di.module.SettingModule;
import com.melridor.worthplatform.mvp.contract.SettingContract;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.SettingPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

/**
 * 设置
 */
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements SettingContract.View, View.OnClickListener {
    private RelativeLayout rl_setting_personal_info;
    private RelativeLayout rl_setting_login_password;
    private RelativeLayout rl_setting_pay_password;
    private RelativeLayout rl_setting_address;
    private RelativeLayout rl_weixin_bind;
    private RelativeLayout rl_clear_cache;
    private RelativeLayout rl_setting_clear_cache;
    private RelativeLayout rl_setting_login_out;
    private CustomDialog customDialog;
    private CommonTitleLayout common_title_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindViews, or every findViewById below returns null.
        setContentView(R.layout.activity_setting);
        bindViews();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);

        // Back goes straight to finish(), because killMyself is empty in this class.
        common_title_view.setOnBackClickListener(v -> {
            finish();
        });

        rl_setting_personal_info = findViewById(R.id.rl_setting_personal_info);
        rl_setting_login_password = findViewById(R.id.rl_setting_login_password);
        rl_setting_pay_password = findViewById(R.id.rl_setting_pay_password);
        rl_setting_address = findViewById(R.id.rl_setting_address);
        rl_weixin_bind = findViewById(R.id.rl_weixin_bind);
        rl_clear_cache = findViewById(R.id.rl_clear_cache);
        rl_setting_clear_cache = findViewById(R.id.rl_setting_clear_cache);
        rl_setting_login_out = findViewById(R.id.rl_setting_login_out);

        rl_setting_personal_info.setOnClickListener(this);
        rl_setting_login_password.setOnClickListener(this);
        rl_setting_pay_password.setOnClickListener(this);
        rl_setting_address.setOnClickListener(this);
        rl_weixin_bind.setOnClickListener(this);
        rl_clear_cache.setOnClickListener(this);
        rl_setting_login_out.setOnClickListener(this);
        rl_setting_clear_cache.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            //个人信息
            case R.id.rl_setting_personal_info:
                //如果没有进行实名认证绑定银行卡,先去实名认证绑定银行卡
                if (UserEntity.getUser().getStatus() == 1) {
                    ARouter.getInstance().build("/activity/personal_info").navigation();
                } else {
                    //进行实名认证
                    ARouter.getInstance()
                            .build("/activity/identify")
                            .navigation();
                }
                break;

            //登录密码
            case R.id.rl_setting_login_password:
                // Reuses the phone-verification route with the user's mobile, a title, and
                // UPDATE_PWD as the code type. The pay-password row uses the same route with
                // SETTING_PAY_PWD instead.
                ARouter.getInstance()
                        .build("/activity/forget_pwd_set_phone")
                        .withString(RouterParamKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                        .withString(RouterParamKeys.SETTING_PHONE_TITLE_KEY, "修改登录密码")
                        .withString(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY, CommonConstants.UPDATE_PWD)
                        .navigation();
                break;

            //支付密码
            case R.id.rl_setting_pay_password:
                //如果没有进行实名认证绑定银行卡,先去实名认证绑定银行卡
                if (UserEntity.getUser().getStatus() == 0) {
                    startActivity("/activity/identify");
                } else {
                    //进行设置支付密码
                    ARouter.getInstance()
                            .build("/activity/forget_pwd_set_phone")
                            .withString(RouterParamKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                            .withString(RouterParamKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                            .withString(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY, CommonConstants.SETTING_PAY_PWD)
                            .navigation();
                }
                break;

            //收货地址
            case R.id.rl_setting_address:
                ARouter.getInstance()
                        .build("/activity/my_address_list")
                        .navigation();
                break;

            //清空缓存
            case R.id.rl_clear_cache:
                // Clears the app file directory, then deletes the merchant file in the private
                // album directory. The success message is shown without checking either result.
                CleanUtils.cleanCustomDir(CommonConstants.APP_FILE_PATH);
                MerFileUtils.deleteSingleFile(MerFileUtils.getPrivateAlbumStorageDir(MyBaseApp.getContext(), MerFileUtils.getMerFilesName()));
                showMessage("缓存清理成功");
                break;

            //退出登录
            case R.id.rl_setting_login_out:
                DialogUtils.getInstance(this);
                // The dialog is kept in a field so the confirm lambda can dismiss it after asking
                // the presenter to log out.
                customDialog = DialogUtils.showDialog(this, "确定要退出吗？", () -> {
                    mPresenter.loginOut();
                    customDialog.dismiss();
                });
                break;

            // This row id opens the about-us route. Cache clearing is handled by rl_clear_cache.
            case R.id.rl_setting_clear_cache:
                ARouter.getInstance()
                        .build("/activity/about_us")
                        .navigation();
                break;
            default:
        }
    }

    /**
     * Callback the contract gives the presenter; it opens the login route through the base class's
     * path-based startActivity.
     */
    @Override
    public void startLoginActivity() {
        startActivity("/activity/login");
    }

    /**
     * Empty, so intents passed here are not started.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
