/*
 * A community screen with tabs: a MagicIndicator title bar bound to a ViewPager whose pages are
 * child fragments chosen by each menu item's type. initView finds the views. initData sizes and
 * colours a status-bar spacer, starts ImmersionBar, creates empty menu and page lists, builds the
 * indicator and sets the pager adapter. Each time the fragment is shown, onHiddenChanged asks the
 * presenter for the menu and reapplies the immersion bar. Menus come in through setCommunityMenu,
 * which replaces the menu list, rebuilds the page list and refreshes both adapters. Because
 * setCommunityMenu uses both adapters, it must not run before initData.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.di.component.DaggerCommunityComponent;
import com.melridor.worthplatform.di.module.CommunityModule;
import com.melridor.worthplatform.mvp.contract.CommunityContract;
import com.melridor.worthplatform.mvp.model.entity.CommunityMenu;
import com.melridor.worthplatform.mvp.presenter.CommunityPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CommunityFragment extends BaseFragment<CommunityPresenter> implements CommunityContract.View {
    private RelativeLayout rl_community_root; //根布局
    private View view_community_status; //充满状态栏的布局
    private LinearLayout rl_community;

    /**
     * Stays null until initData runs; onHiddenChanged checks for that before reinitialising.
     */
    protected ImmersionBar mImmersionBar;

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommunityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .communityModule(new CommunityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        mViewPager = view.findViewById(R.id.view_pager);
        rl_community_root = view.findViewById(R.id.rl_community_root);
        rl_community = view.findViewById(R.id.rl_community);
        view_community_status = view.findViewById(R.id.view_community_status);
        BarUtils.getStatusBarHeight();
        return view;
    }


    /**
     * Its getCount and getTitleView read the communityMenus field each time they are called, so
     * replacing that field and notifying is enough to show the new titles.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;

    /**
     * setCommunityMenu replaces this reference with the caller's list; it does not copy the items.
     */
    private List<CommunityMenu> communityMenus;
    /**
     * setCommunityMenu never reassigns this object; it only clears and refills it, so
     * MyFragmentAdapter keeps seeing the same list it was given.
     */
    private List<Fragment> fragmentLists;

    private MyFragmentAdapter myFragmentAdapter;
    private View community_view;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //状态栏透明和间距处理
        initStatusLayout();
        initImmersionBar();

        communityMenus = new ArrayList<>();
        fragmentLists = new ArrayList<>();

        // Uses the child fragment manager so the page fragments are nested inside this fragment.
        myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragmentLists);
        // Both lists are created before the indicator and pager adapters are set up, so those
        // adapters see empty lists rather than null.
        initMagicIndicator();
        mViewPager.setAdapter(myFragmentAdapter);
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        // Binds the immersion bar to this fragment; init() applies the settings.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();

    }

    /**
     * DESC:让布局充满状态栏
     */
    private void initStatusLayout() {
        // True only on API 20 and above. On API 19 and below the spacer keeps the height from its
        // layout, but it is still coloured below.
        if (Build.VERSION.SDK_INT > 19) {
            // 获得状态栏高度
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    BarUtils.getStatusBarHeight());

            view_community_status.setLayoutParams(lp);

        }
        //设置状态栏背景颜色
        view_community_status.setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.home_status_color));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly over the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);                    //让item的width 自适应屏幕
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Yields 0 for a null or empty list and the size otherwise, so three menus give
                // three titles.
                return communityMenus == null || communityMenus.size() == 0 ? 0 : communityMenus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#939699"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(18);
                // Reads the menu at this index when the title is built, so titles only reflect
                // data present at the last notifyDataSetChanged.
                simplePagerTitleView.setText(communityMenus.get(index).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is 30dp wide and 5dp tall, converted to pixels for the current
                // screen.
                indicator.setLineWidth(SizeUtils.dp2px(30));
                indicator.setLineHeight(SizeUtils.dp2px(5));
                indicator.setColors(Color.parseColor("#FFCD21"));
                indicator.setRoundRadius(5);
                indicator.setMode(2);
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Connects pager scrolling and page changes to the indicator, so swipes move the underline
        // and the title colours.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Clearing communityMenus empties the list passed in the previous call, because the field
     * still holds that caller's list. data must not be null, and every item's type must not be
     * null, because the loop below dereferences both.
     */
    @Override
    public void setCommunityMenu(List<CommunityMenu> data) {
        if (communityMenus != null && communityMenus.size() > 0)
            communityMenus.clear();
        if (fragmentLists != null && fragmentLists.size() > 0)
            fragmentLists.clear();
        communityMenus = data;
        // The title bar is refreshed before the pages are rebuilt; the pager adapter is notified
        // only after the loop.
        commonNavigatorAdapter.notifyDataSetChanged();
        // Adds exactly one page per menu item in the same order, so title index i and page index i
        // match. Types "1", "3", "4" give a material, an interview and a partner-voice page; any
        // other type also gets a material page.
        for (CommunityMenu communityMenu : communityMenus) {
            if (communityMenu.getType().equals("1")) {
                PublicityMaterialFragment materialFragment = new PublicityMaterialFragment();
                materialFragment.setData(communityMenu);
                fragmentLists.add(materialFragment);
            } else if (communityMenu.getType().equals("3")) {
                WorthInterviewFragment worthInterviewFragment = new WorthInterviewFragment();
                worthInterviewFragment.setData(communityMenu);
                fragmentLists.add(worthInterviewFragment);
            } else if (communityMenu.getType().equals("4")) {
                PartnerVoiceFragment partnerVoiceFragment = new PartnerVoiceFragment();
                partnerVoiceFragment.setData(communityMenu);
                fragmentLists.add(partnerVoiceFragment);
            } else {
                PublicityMaterialFragment materialFragment = new PublicityMaterialFragment();
                materialFragment.setData(communityMenu);
                fragmentLists.add(materialFragment);
            }
        }
        // Refreshes the pager after the page list has been rebuilt in place.
        myFragmentAdapter.notifyDataSetChanged();
    }

    /**
     * Runs when the fragment is shown or hidden. Each time it becomes visible, the menu is
     * requested again and the status bar settings are reapplied.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reads the same state as the hidden argument, so both blocks run together only when the
        // fragment is shown.
        if (!isHidden()) {
            mPresenter.getCommunityMenu();
        }

        if (!hidden) {
            if (mImmersionBar != null)
                mImmersionBar.init();
        }
    }

}
