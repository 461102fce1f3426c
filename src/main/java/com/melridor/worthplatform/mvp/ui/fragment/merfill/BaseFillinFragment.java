/*
 * Base for the pages that make up the merchant enrolment steps. The host hands each page the
 * shared enrolment data and the FragmentLister callback before it is shown. onCreateView inflates
 * the layout from getLayoutId and keeps the root view. onViewCreated then calls initView, so
 * subclasses can look up views there through findViewById. The page is registered on the default
 * EventBus from onCreate until onDestroy.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import org.simple.eventbus.EventBus;

/**
 * 入网信息各步骤页面的基类: 持有共用的入网资料 (mWorkEntity) 和宿主回调 (FragmentLister),
 * 布局由 getLayoutId 给出, 视图建好后调用 initView; 页面在 EventBus 上注册
 */
public abstract class BaseFillinFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach, so it is null before the page is attached; runOnMain depends on it.
     */
    protected Activity mContext;
    /**
     * Shared with the host and the other step pages; setWorkEntity stores the object passed in,
     * not a copy.
     */
    protected MerEnterNetWorkEntity mWorkEntity;
    private FragmentLister mFraglister;
    /**
     * Kept from onCreateView so this class's findViewById works only after the view is inflated.
     */
    private View mRootView;

    protected abstract int getLayoutId(Bundle savedInstanceState);

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 再次显示时按 mWorkEntity 刷新页面
     */
    public abstract void initInfo();

    /**
     * 把页面上的内容写回 mWorkEntity
     */
    public abstract void saveBusinessData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the page to be attached to an Activity.
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so the page receives
        // events across view re-creation.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(savedInstanceState), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the root view exists, which is what lets subclasses call findViewById inside
        // initView.
        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Does nothing here; pages that set this class as a click listener override it.
     */
    @Override
    public void onClick(View v) {
    }

    public <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public MyBaseActivity getBaseActivity() {
        // The cast requires the host activity to be a MyBaseActivity; the step pages use it to
        // show messages.
        return (MyBaseActivity) getActivity();
    }

    public FragmentLister getFraglister() {
        return mFraglister;
    }

    public void setFraglister(FragmentLister fraglister) {
        mFraglister = fraglister;
    }

    public void setWorkEntity(MerEnterNetWorkEntity workEntity) {
        mWorkEntity = workEntity;
    }

    /**
     * 内容为空 (null) 时显示空串
     */
    protected void setNullText(TextView textView, String text) {
        // Both null and "" become "", so a missing value clears the field instead of showing
        // leftover text.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    protected void runOnMain(Runnable runnable) {
        // Runs the task on the UI thread of the activity saved in onAttach.
        mContext.runOnUiThread(runnable);
    }
}
