/*
 * Acts as the fragment counterpart of the base screen: empty lifecycle hooks, one lazily created
 * progress dialog, toasts and ARouter navigation through the host activity. Clicks reach
 * onViewClick as a view id, not as the View the activity base passes. Helpers that need a Context
 * check for the host first, or pass whatever getActivity returns.
 */
package com.melridor.worthplatform.app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.melridor.worthplatform.app.utils.AntiShake;

/**
 * Fragment 基类: 点击按 id 交给 onViewClick, 给出 IView 方法的默认实现, 并通过 ARouter 按路径跳转
 */
public abstract class MyBaseFragment<P extends IPresenter> extends BaseFragment<P> implements View.OnClickListener {

    private ProgressDialog mProgressDialog;
    protected AntiShake util = new AntiShake();//防止快速重复点击

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns no view; a fragment that shows a layout overrides this, as
        // BaseRefreshLoadmorFrag does.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onClick(View v) {
        // Only the id is passed, so handlers switch on R.id values.
        onViewClick(v.getId());
    }

    public abstract void onViewClick(int viewId);

    public void showLoading() {
        // Without a host activity the call is dropped and no dialog is created.
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            // The dialog stays tied to the activity that was the host when it was first created.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("加载中...");
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showMessage(@NonNull String message) {
        // The toast is skipped when the fragment is detached.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * Left empty; unlike the activity base, nothing is finished here.
     */
    public void killMyself() {
    }

    public void startActivity(String path) {
        ARouter.getInstance().build(path).navigation(getActivity());
    }

    public void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(getActivity());
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the fragment.
        hideLoading();
        super.onDestroy();
    }
}
