/*
 * Hosts four tab fragments in one container. All of them are added once and then switched with
 * show and hide, never replaced. changeFragment is the single switching point: it shows one tab,
 * hides the others, records currentIndex and checks the matching radio button. Tab changes come
 * from the RadioGroup, an event-bus message and the login-info result. At startup the presenter is
 * asked to clear other activities, load system config, check the app version and, when logged in,
 * report the device. The update dialogs store the pending bean so downApk and showNoPermission can
 * use it after the permission request.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.AppInnerDownLoder;
import com.melridor.worthplatform.di.component.DaggerMainComponent;
import com.melridor.worthplatform.di.module.MainModule;
import com.melridor.worthplatform.mvp.contract.MainContract;
import com.melridor.worthplatform.mvp.model.entity.UpdateApkBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.MainPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.CommunityFragment;
import com.melridor.worthplatform.mvp.ui.fragment.DataFragment;
import com.melridor.worthplatform.mvp.ui.fragment.HomeFragment;
import com.melridor.worthplatform.mvp.ui.fragment.MineFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 主界面: 首页、数据、社区、我的 四个 Tab。
 * 四个 Fragment 一开始全部加入, 切换时 show/hide, 所以各 Fragment 在 onHiddenChanged 中刷新自己的数据。
 * 启动时检查版本更新、广告配置, 已登录时上报登录设备信息; 推送的活动由首页的新活动打开。
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Tag prefix plus tab index; it lets restored fragments be found again after recreation.
     */
    private static final String TAG_TAB = "main_tab_";
    /**
     * The order matches the fragments list: position i is both the radio button id and the
     * fragment index.
     */
    private static final int[] TAB_IDS = {R.id.rb_main_home, R.id.rb_main_data, R.id.rb_main_community, R.id.rb_main_mine};

    @Inject
    RxPermissions mRxPermissions;

    private RadioGroup rg_main_tab;
    private FragmentPagerAdapter mPagerAdapter;
    /**
     * -1 means no tab is shown yet, so the first changeFragment(0) is not filtered out by the
     * listener.
     */
    private int currentIndex = -1;
    private UpdateApkBean mUpdateApkBean;//待下载的新版本

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rg_main_tab = findViewById(R.id.rg_main_tab);
        rg_main_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    // changeFragment sets currentIndex before calling check, so the listener
                    // callback fired by that check finds i == currentIndex and does not switch
                    // again.
                    if (TAB_IDS[i] == checkedId && i != currentIndex) {
                        changeFragment(i);
                    }
                }
            }
        });

        // 界面重建时 Fragment 已由 FragmentManager 恢复, 按 tag 取回
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        // When state is restored, the fragments are looked up under the tags that
        // setFragmentAdapter gave them instead of being created again.
        fragments.add(savedInstanceState == null ? HomeFragment.newInstance() : fm.findFragmentByTag(TAG_TAB + 0));
        fragments.add(savedInstanceState == null ? DataFragment.newInstance() : fm.findFragmentByTag(TAG_TAB + 1));
        fragments.add(savedInstanceState == null ? CommunityFragment.newInstance() : fm.findFragmentByTag(TAG_TAB + 2));
        fragments.add(savedInstanceState == null ? MineFragment.newInstance() : fm.findFragmentByTag(TAG_TAB + 3));
        setFragmentAdapter(new MyFragmentAdapter(fm, fragments));
        // Must run after setFragmentAdapter, because changeFragment reads mPagerAdapter.
        changeFragment(0);
        // 推送的活动 (OpenClickActivity 带来 JMessageExtra): 如同点首页的新活动打开
        if (getIntent().hasExtra("JMessageExtra")) {
            ((HomeFragment) fragments.get(0)).onViewClick(R.id.rl_new_activitys);
        }

        mPresenter.clearOtherActivity();
        mPresenter.getSysCnf();
        mPresenter.getValidateEdition(mPresenter.getVersionName(this), 1);
        // Reported only when logged in and a user object exists, since the mobile number comes
        // from it.
        if (UserEntity.isLogin() && UserEntity.getUser() != null) {
            mPresenter.loginInfo(UserEntity.getUser().getMobile(), "", "",
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID),
                    "1", mPresenter.getVersionName(this), Build.MODEL);
        }
    }

    @Override
    public void setFragmentAdapter(FragmentPagerAdapter mPagerAdapter) {
        this.mPagerAdapter = mPagerAdapter;
        // 全部加入, 只显示第一个; 其余先隐藏, 以后显示时会收到 onHiddenChanged(false)
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            Fragment fragment = mPagerAdapter.getItem(i);
            // Restored fragments are already attached, so only new ones are added. Every fragment
            // is hidden, whether new or restored.
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_main_content, fragment, TAG_TAB + i);
            }
            transaction.hide(fragment);
        }
        // commitNow runs the transaction at once, so the fragments are in place before
        // changeFragment(0) runs right after.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void changeFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            Fragment fragment = mPagerAdapter.getItem(i);
            // Only the target is shown, and only currently visible fragments are hidden. Hidden
            // tabs get no redundant hide.
            if (i == index) {
                transaction.show(fragment);
            } else if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentIndex = index;
        // Keeps the radio button in step when the switch comes from code rather than a tap.
        rg_main_tab.check(TAB_IDS[index]);
    }

    /**
     * 首页的数据看板点击后切到数据 Tab
     */
    @Subscriber(tag = "home_jump_to_data")
    public void jumpToData(int index) {
        // The event's index is used directly as a tab index, 0 to 3.
        changeFragment(index);
    }

    @Override
    public void loginInfoSucc(Integer index) {
        // A null index leaves the current tab as it is.
        if (index != null) {
            changeFragment(index);
        }
    }

    /**
     * 保存广告开关, 启动页下次启动时读取
     */
    @Override
    public void updataADSDKConfig(String appId) {
        // Stored under ADSDKConfig / ADconfig for the splash screen to read.
        SharedPreferences sp = getSharedPreferences("ADSDKConfig", MODE_PRIVATE);
        sp.edit().putString("ADconfig", appId).apply();
    }

    @Override
    public void isInit(boolean taskVisually) {
        // When false, "0" is written directly instead of asking the presenter for the config.
        if (taskVisually) {
            mPresenter.getADSDKConfig();
        } else {
            updataADSDKConfig("0");
        }
    }

    @Override
    public void showUpdateApkForce(UpdateApkBean updateApkBean) {
        // Kept so downApk can read the download address and showNoPermission can re-show this
        // dialog.
        mUpdateApkBean = updateApkBean;
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + updateApkBean.getLastEdition().getNumber())
                .setMessage(updateApkBean.getLastEdition().getDescription())
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> mPresenter.requestPermission())
                .show();
    }

    @Override
    public void showUpdateApkNormal(UpdateApkBean updateApkBean) {
        mUpdateApkBean = updateApkBean;
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 " + updateApkBean.getLastEdition().getNumber())
                .setMessage(updateApkBean.getLastEdition().getDescription())
                .setPositiveButton("立即更新", (dialog, which) -> mPresenter.requestPermission())
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    public void downApk() {
        // mUpdateApkBean is set by either update dialog before its button requests permission, so
        // it is present when this runs.
        AppInnerDownLoder.downLoadApk(this, mUpdateApkBean.getLastEdition().getDownload(),
                getString(R.string.app_name), mUpdateApkBean.isBCompel());
    }

    /**
     * 没有存储权限无法下载; 强制更新时再次弹出更新提示
     */
    @Override
    public void showNoPermission() {
        // Without storage permission a forced update shows its dialog again; a normal update is
        // simply dropped.
        if (mUpdateApkBean != null && mUpdateApkBean.isBCompel()) {
            showUpdateApkForce(mUpdateApkBean);
        }
    }

    @Override
    public void startInvoice() {
        startActivity("/activity/invoice_assistant_activity");
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onViewClick(View view) {
    }
}
