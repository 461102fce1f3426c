/*
 * Shows three full-screen guide images in a swipeable pager and opens the main screen when the
 * last image is tapped. initData fills the image id list, wraps each id in an ImageView stretched
 * to fill its page, and hands the views to the pager adapter. It then sets up the immersive status
 * bar. onViewClick does nothing; the only navigation is the listener on the third image.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerBootPageComponent;
import com.melridor.worthplatform.di.module.BootPageModule;
import com.melridor.worthplatform.mvp.contract.BootPageContract;
import com.melridor.worthplatform.mvp.presenter.BootPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.BootPagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BootPageActivity extends MyBaseActivity<BootPagePresenter> implements BootPageContract.View {

    /**
     * Status bar helper created in initImmersionBar, which initData calls last.
     */
    protected ImmersionBar mImmersionBar;
    private ViewPager mBannerBootPage;
    /**
     * Drawable ids in page order. The views are built by index 0 to 2, so the list must hold at
     * least three entries when they are read.
     */
    List<Integer> images = new ArrayList<>();
    private List<View> viewList;
    private BootPagePagerAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBootPageComponent
                .builder()
                .appComponent(appComponent)
                .bootPageModule(new BootPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_boot_page;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBannerBootPage = (ViewPager)findViewById(R.id.banner_boot_page);
        images.add(R.mipmap.guidepage_one);
        images.add(R.mipmap.guidepage_two);
        images.add(R.mipmap.guidepage_three);

        viewList = new ArrayList<>();
        // One params object is shared by all three views. Each view fills its page, and FIT_XY
        // stretches the image to that size without keeping its aspect ratio.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView img1 = new ImageView(this);
        img1.setLayoutParams(mParams);
        img1.setScaleType(ImageView.ScaleType.FIT_XY);
        img1.setImageResource(images.get(0));
        viewList.add(img1);
        ImageView img2 = new ImageView(this);
        img2.setLayoutParams(mParams);
        img2.setScaleType(ImageView.ScaleType.FIT_XY);
        img2.setImageResource(images.get(1));
        viewList.add(img2);
        ImageView img3 = new ImageView(this);
        img3.setLayoutParams(mParams);
        img3.setScaleType(ImageView.ScaleType.FIT_XY);
        img3.setImageResource(images.get(2));
        viewList.add(img3);
        // Only the last page is clickable; the tap routes to the main screen by path through
        // ARouter.
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/activity/main")
                        .navigation();
            }
        });

        // The adapter receives the views in the order they were added above, which sets the page
        // order.
        adapter = new BootPagePagerAdapter(this,viewList);
        mBannerBootPage.setAdapter(adapter);

        initImmersionBar();
    }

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
