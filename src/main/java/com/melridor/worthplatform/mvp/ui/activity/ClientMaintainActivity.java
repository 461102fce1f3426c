/*
 * Builds a two-tab ViewPager of quality-merchant and to-revisit fragments under a common title bar
 * whose back action closes the screen. All setup happens in initData after Dagger injection. The
 * views are found, and the two fragments are placed in a list that MyFragmentAdapter serves to the
 * pager. The TabLayout is then bound to the pager before its labels are set. This class makes no
 * presenter call.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerClientMaintainComponent;
import com.melridor.worthplatform.di.module.ClientMaintainModule;
import com.melridor.worthplatform.mvp.contract.ClientMaintainContract;
import com.melridor.worthplatform.mvp.presenter.ClientMaintainPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.ClientQualityPageFragment;
import com.melridor.worthplatform.mvp.ui.fragment.ClientVisitPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户维护
 */
public class ClientMaintainActivity extends MyBaseActivity<ClientMaintainPresenter> implements ClientMaintainContract.View {
    private CommonTitleLayout mCommon_title_view;
    private TabLayout mTab_client_maintain_list;
    private ViewPager mVp_client_maintain_list;
    ClientQualityPageFragment qualityFragment;
    ClientVisitPageFragment visitFragment;
    private  MyFragmentAdapter myFragmentAdapter;
    /**
     * Pages in tab order: the quality fragment at index 0 and the visit fragment at index 1,
     * matching the two labels.
     */
    private List<Fragment> fragmentList=new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClientMaintainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clientMaintainModule(new ClientMaintainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_client_maintain; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mCommon_title_view=findViewById(R.id.common_title_view);
        mTab_client_maintain_list=findViewById(R.id.tab_client_maintain_list);
        mVp_client_maintain_list=findViewById(R.id.vp_client_maintain_list);
        //为TabLayout添加tab名称
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());
        // These two unlabeled tabs are replaced when setupWithViewPager rebuilds the tabs from the
        // adapter below.
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());
        qualityFragment = ClientQualityPageFragment.newInstance();
        visitFragment = ClientVisitPageFragment.newInstance();
        fragmentList.add(qualityFragment);
        // Add order fixes page order and so which label each fragment gets.
        fragmentList.add(visitFragment);

        myFragmentAdapter=new MyFragmentAdapter(getSupportFragmentManager(),fragmentList);
        //adapter 给ViewPage 传递数据的。
        mVp_client_maintain_list.setAdapter(myFragmentAdapter);

        //viewpage 与 TabLayout 绑定在一起显示
        mTab_client_maintain_list.setupWithViewPager(mVp_client_maintain_list);
        // Set after setupWithViewPager, since that call recreates the tabs; getTabAt returns null
        // and this throws if the adapter yields fewer than two pages.
        mTab_client_maintain_list.getTabAt(0).setText("优质商户");
        mTab_client_maintain_list.getTabAt(1).setText("需回访");
        // Looks up the same id as at the start of this method, returning the same view.
        mCommon_title_view=findViewById(R.id.common_title_view);
        mCommon_title_view.setOnBackClickListener(v ->
                finish()
        );
    }

    /**
     * Nothing is handled here; back is wired through the title layout's own listener.
     */
    @Override
    public void onViewClick(View view) {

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
}
