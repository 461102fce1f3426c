/*
 * Gives every screen defaults so a subclass overrides only what it uses: no injection, no layout
 * from initView and an empty initData. Clicks on views that use the activity as their listener all
 * go to onViewClick. One progress dialog per activity is created lazily, reused and dismissed in
 * onDestroy. Path navigation goes through ARouter, with this activity as the context.
 */
package com.melridor.worthplatform.app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 界面基类: 点击统一交给 onViewClick, 给出 IView 方法的默认实现, 并通过 ARouter 按路径跳转
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> implements View.OnClickListener {

    private ProgressDialog mProgressDialog;

    /**
     * Left empty, so no component injection happens unless a subclass overrides it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * 返回 0 时不设置布局, 由子类自己 setContentView
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        // A view's clicks reach onViewClick only after setOnClickListener(this) is called on it.
        onViewClick(v);
    }

    public abstract void onViewClick(View view);

    public void showLoading() {
        // Created once and reused, so repeated calls never stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // Skips showing while the activity is finishing; a call while the dialog is already
        // visible does nothing.
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    public void killMyself() {
        finish();
    }

    /**
     * 当前界面 (修改/识别银行卡的 Presenter 用它初始化 OSS)
     */
    public Activity getBaseActivyt() {
        return this;
    }

    /**
     * The String parameter keeps this apart from the platform startActivity(Intent); the path must
     * be present in the registered route tables.
     */
    public void startActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }
}
