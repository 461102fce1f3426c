/*
 * Drives the home screen: it builds the view tree, asks the presenter for banners, the function
 * menu, notices, indicators, the data panel and the agreement version, and renders each answer
 * through the HomeContract.View callbacks. Pull-to-refresh repeats the same requests. EventBus
 * posts tagged update_mine_ui and update_home_notice switch the screen between its logged-in and
 * logged-out content. A title bar and status strip are added to the root layout and fade in as the
 * page scrolls. Taps route through ARouter or the web activity, several of them gated on login and
 * a user status of 1, with a prompt dialog otherwise.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.app.utils.GlideTopBannerTransform;
import com.melridor.worthplatform.app.utils.ProtocolUtils;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerHomeComponent;
import com.melridor.worthplatform.di.module.HomeModule;
import com.melridor.worthplatform.mvp.contract.HomeContract;
import com.melridor.worthplatform.mvp.model.entity.Appmenu;
import com.melridor.worthplatform.mvp.model.entity.BannerBean;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.HomePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CustomPromptDialog;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The presenter is supplied by setupFragmentComponent, and results come back through the
 * HomeContract.View methods implemented below.
 */
public class HomeFragment extends MyBaseFragment<HomePresenter> implements HomeContract.View {
    private CustomScrollView customScrollView;
    /**
     * Shows one row per notice, built by bandView; flipping is started in initViewFlipper even
     * before any rows exist.
     */
    private ViewFlipper mFlipper;//轮播数据
    /**
     * Filled by showIndex with presenter strings, or with zero placeholders by
     * setNotLoginStatus(false).
     */
    private TextView thisMonthMerchantTurnover, newPartner, newMerchants, lastMonthMerchantTurnover, theYield;//各种指标
    /**
     * Captions that setNotLoginStatus switches between the logged-in labels and the not-logged-in
     * label.
     */
    private TextView shanghujiaoyie1, shanghujiaoyie2, tv_data_title;
    private TextView tv_home_performance_increase, tv_home_performance_active;//新增/活动业绩
    private ImageView mImgvFragmentHomeHead, iv_home_latest_title, iv_home_invite, iv_home_wallet;//mImgvFragmentHomeHead：下拉刷新的ImageView
    /**
     * Holds the agreement dialog returned by DialogUtils.showDialog so that its own button
     * callbacks can dismiss it.
     */
    private CustomPromptDialog dialogUtils;
    private TextView mTvFragmentRefreshHead;//下拉刷新的状态
    private RelativeLayout rl_new_activitys, rl_performance_title;  //新活动 &&&& 本月数据模块
    private RelativeLayout rv_home_data_nowmoth, rv_home_data_lasetmoth;  //本月 上月数据
    private TextView tv_data_money;
    private RelativeLayout rl_home_root; //HeadView的根布局
    private RelativeLayout rl_home_message, rl_home_machine, rl_home_client, rl_home_team, rl_home_invite, rl_home_wallet, rl_home_purchase, rl_home_title;
    private TextView tv_business_title, tv_home_invite, tv_home_wallet;
    private GridLayout mGridLayout;//功能入口的布局
    private Banner banner; //Banner & bottomBanner
    private ImageView iv_bottom_banner;
    private SmartRefreshLayout srl_home_refresh; //下拉刷新的控件
    protected ImmersionBar mImmersionBar;
    /**
     * Last alpha computed in onScroll from the scroll distance.
     */
    private float titleAlpha = 0.0f;
    private Animation animation;
    /**
     * Endless rotation of the refresh head icon, created lazily on the first header movement.
     */
    private ObjectAnimator animator;
    /**
     * Both are created in initStatusLayout; onScroll writes to view_home_status, so it needs that
     * method to have run.
     */
    private View home_title_view; //隐藏状态栏的头部View
    private View view_home_status;//状态栏的View
    /**
     * Mirror of the menu list shown in mGridLayout; each grid cell's tag is an index into it, so
     * the list and the grid must change together.
     */
    private List<Appmenu> appmenu;//Appmenu
    /**
     * Pixel value of 168 dp, computed in initData and zero until then; onScroll updates the title
     * alpha only while scrollY is at or below it.
     */
    private int bannerHeightPx = 0;//banner高度
    /**
     * Image URLs for the top banner, kept index-aligned with topBanners so a click position finds
     * its BannerBean.
     */
    private List<String> topImageList = new ArrayList<>();
    private List<BannerBean> topBanners = new ArrayList<>();
    /**
     * Only the first entry is displayed and clicked.
     */
    private List<BannerBean> bottomBanners = new ArrayList<>();

    /**
     * No arguments are passed; all content comes from presenter requests made in initData.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view, then injects this
        // fragment; mPresenter must be in place before initData calls it.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Finds views, registers click listeners and wires the refresh, banner and scroll listeners;
     * no data is requested here, that starts in initData.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the caller.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Created here so initGridLayout can clear and refill it later.
        appmenu = new ArrayList<>();
        mGridLayout = view.findViewById(R.id.gridLayout);
        banner = view.findViewById(R.id.banner_home);
        mTvFragmentRefreshHead = view.findViewById(R.id.tv_fragment_refresh_head);
        rl_home_message = view.findViewById(R.id.rl_home_message);
        // The fragment itself is the click listener; the ids registered here are handled in
        // onViewClick.
        rl_home_message.setOnClickListener(this);
        rl_home_machine = view.findViewById(R.id.rl_home_machine);
        rl_home_machine.setOnClickListener(this);
        rl_home_client = view.findViewById(R.id.rl_home_client);
        rl_home_client.setOnClickListener(this);
        rl_home_team = view.findViewById(R.id.rl_home_team);
        rl_home_team.setOnClickListener(this);
        rl_home_invite = view.findViewById(R.id.rl_home_invite);
        rl_home_invite.setOnClickListener(this);
        rl_home_wallet = view.findViewById(R.id.rl_home_wallet);
        rl_home_wallet.setOnClickListener(this);
        rl_new_activitys = view.findViewById(R.id.rl_new_activitys);
        rl_new_activitys.setOnClickListener(this);
        rl_home_purchase = view.findViewById(R.id.rl_home_purchase);
        rl_home_purchase.setOnClickListener(this);
        iv_bottom_banner = view.findViewById(R.id.iv_bottom_banner);
        iv_bottom_banner.setOnClickListener(this);
        shanghujiaoyie1 = view.findViewById(R.id.shanghujiaoyie1);
        shanghujiaoyie2 = view.findViewById(R.id.shanghujiaoyie2);
        mFlipper = view.findViewById(R.id.flipper);
        // Animations are set and flipping starts right after mFlipper is found; rows are added
        // later by bandView.
        initViewFlipper();
        thisMonthMerchantTurnover = view.findViewById(R.id.this_month_merchant_turnover);
        newPartner = view.findViewById(R.id.new_partner);
        newMerchants = view.findViewById(R.id.new_merchants);
        lastMonthMerchantTurnover = view.findViewById(R.id.last_month_merchant_turnover);
        theYield = view.findViewById(R.id.the_yield);
        tv_data_title = view.findViewById(R.id.tv_data_title);
        tv_data_money = view.findViewById(R.id.tv_data_money);
        tv_home_performance_increase = view.findViewById(R.id.tv_home_performance_increase);
        tv_home_performance_active = view.findViewById(R.id.tv_home_performance_active);
        rl_performance_title = view.findViewById(R.id.rl_performance_title);
        rl_performance_title.setOnClickListener(this);
        rv_home_data_nowmoth = view.findViewById(R.id.rv_home_data_nowmoth);
        rv_home_data_nowmoth.setOnClickListener(this);
        rv_home_data_lasetmoth = view.findViewById(R.id.rv_home_data_lasetmoth);
        rv_home_data_lasetmoth.setOnClickListener(this);
        srl_home_refresh = view.findViewById(R.id.srl_home_refresh);

        mImgvFragmentHomeHead = view.findViewById(R.id.imgv_fragment_home_head);
        tv_business_title = view.findViewById(R.id.tv_business_title);
        tv_business_title.setOnClickListener(this);
        iv_home_latest_title = view.findViewById(R.id.iv_home_latest_title);
        iv_home_latest_title.setOnClickListener(this);
        iv_home_invite = view.findViewById(R.id.iv_home_invite);
        tv_home_invite = view.findViewById(R.id.tv_home_invite);
        iv_home_wallet = view.findViewById(R.id.iv_home_wallet);
        tv_home_wallet = view.findViewById(R.id.tv_home_wallet);
        // Only onHeaderMoving, onRefresh and onStateChanged do work; the other callbacks are
        // empty.
        srl_home_refresh.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The null check keeps a single animator: the first header movement creates and
                // starts it, later movements leave it running. Each full 0 to 360 degree turn
                // takes 600 ms and repeats without end, since a repeat count of -1 is
                // ObjectAnimator.INFINITE.
                if (animator == null) {
                    animator = ObjectAnimator.ofFloat(mImgvFragmentHomeHead, "rotation", 0, 360);
                    animator.setRepeatCount(-1);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(600);
                    animator.start();
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
                //释放事件
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both banner types and the menu are fetched for every user; answers arrive
                // through the show callbacks.
                mPresenter.getBanner(1);
                mPresenter.getBanner(2);
                mPresenter.getAppmenu();
                // User-specific data is refreshed only when UserEntity.isLogin is true, whereas
                // initData tests for a non-empty token instead.
                if (UserEntity.isLogin()) {
                    mPresenter.getIndex();
                    mPresenter.getNotice();
                    mPresenter.getData();
                    mPresenter.getAgreementEdition();
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                //此方法在所有状态改变时都会被调用，我们只需要关注终点状态即可
                switch (newState) {
                    // States other than these three leave the header label unchanged.
                    case PullDownToRefresh:
                        mTvFragmentRefreshHead.setText("下拉刷新");
                        break;
                    case Refreshing:
                        mTvFragmentRefreshHead.setText("正在刷新");
                        break;
                    case RefreshFinish:
                        mTvFragmentRefreshHead.setText("刷新结束");
                        break;
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

        });
        // The top banner advances every 5000 ms.
        banner.setDelayTime(5000);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // FIT_XY stretches the transformed bitmap to the image view's bounds.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each path is turned into a string and loaded through Glide with
                // GlideTopBannerTransform cropping from the bottom.
                Glide.with(getActivity()).load(path.toString()).apply(new RequestOptions().transform(new GlideTopBannerTransform(1125, 680, GlideTopBannerTransform.CropType.BOTTOM))).into(imageView);
            }
        });
        banner.setOnBannerListener(position -> {
            // position indexes topBanners, which showTopBanner fills in the same order as the
            // image list given to the banner.
            BannerBean bannerBean = topBanners.get(position);
            String h5Title = bannerBean.getTitle();
            String h5Url = bannerBean.getExtendedField();
            Bundle bundle = new Bundle();
            bundle.putString("web_title_key", h5Title);
            bundle.putString("web_url_key", h5Url);
            // Unlike the bottom banner and intoActivity, the top banner also passes a type of 9
            // and the banner id as a string.
            bundle.putInt("web_type_key", 9);
            bundle.putString("web_id_key", bannerBean.getId() + "");
            startActivity("/activity/web", bundle);
        });
        customScrollView = view.findViewById(R.id.sc_home);
        rl_home_root = view.findViewById(R.id.rl_home_root);
        customScrollView.setOnScrollListener(new CustomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                LogUtils.debugInfo("首页滑动：" + scrollY);
                // Example: scrolling to 20 px gives the status strip its solid colour; scrolling
                // back to 16 px or less makes it transparent again.
                if (scrollY > 16) {
                    view_home_status.setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.home_status_color));
                } else {
                    view_home_status.setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.transparent));
                }
                // scrollY 表示 y 轴滑动的距离
                if (scrollY <= bannerHeightPx) {
                    // 根据比例算出透明度
                    titleAlpha = scrollY / 168f;
                    // At the bottom the title is forced fully opaque even when the ratio is
                    // smaller. Example: scrollY 84 away from the bottom gives alpha 84 / 168 =
                    // 0.5.
                    if (customScrollView.isScrolledToBottom()) {
                        rl_home_title.setAlpha(1.0f);
                    } else {
                        rl_home_title.setAlpha(titleAlpha);
                    }
                }
            }

            @Override
            public void onScrolledToTop() {
                // Back at the top the title overlay becomes fully transparent.
                rl_home_title.setAlpha(0.0f);
            }

            @Override
            public void onScrolledToBottom() {
                // 滑动到底部的时候，执行这里代码，alpha直接等于1，也就是没有任何透明度
                rl_home_title.setAlpha(1.0f);
            }
        });
        BarUtils.getStatusBarHeight();
        return view;
    }

    /**
     * Sets up the status overlay and immersive bar, computes the fade distance, then issues the
     * first presenter requests.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.debugInfo("屏幕高度为：" + ScreenUtils.getScreenHeight());
        // Must run before any scroll callback, because onScroll writes to view_home_status and
        // rl_home_title, which this call creates.
        initStatusLayout();
        initImmersionBar();
        // Example: at a density of 3, 168 dp gives about 504 px.
        bannerHeightPx = ArmsUtils.dip2px(getActivity(), 168f);
        // 获取 Banner
        mPresenter.getBanner(1);
        // Banners and the menu are requested whether or not a user is logged in.
        mPresenter.getBanner(2);
        mPresenter.getAppmenu();
        // A non-empty token counts as logged in here; without one, setNotLoginStatus(false) fills
        // the panels with zero placeholders instead of requesting user data.
        if (!UserEntity.getToken().equals("")) {
            // 获取通知內容
            mPresenter.getNotice();
            // 获取数据看板
            mPresenter.getData();
            // 获取指标
            mPresenter.getIndex();
            // The answer comes back through setAgreementEdition, which may show the agreement
            // dialog.
            mPresenter.getAgreementEdition();
        } else {
            setNotLoginStatus(false);
        }
    }

    @Override
    public void onViewClick(int viewId) {
        // Ids not listed fall to default and do nothing.
        switch (viewId) {
            case R.id.rv_home_data_lasetmoth:
            case R.id.rv_home_data_nowmoth:
            case R.id.rl_performance_title:
                // Posts the value 1 under the home_jump_to_data tag; the subscriber registered for
                // that tag performs the jump.
                EventBus.getDefault().post(1, "home_jump_to_data");
                break;
            case R.id.rl_home_client:
                ARouter.getInstance().build("/activity/my_client_list").navigation();
                break;
            case R.id.iv_bottom_banner:
                // With an empty list the tap does nothing.
                if (bottomBanners.size() != 0) {
                    BannerBean bannerBean = bottomBanners.get(0);//只响应第一个底部Banner的点击
                    String h5Title = bannerBean.getTitle();
                    String h5Url = bannerBean.getExtendedField();
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title_key", h5Title);
                    bundle.putString("web_url_key", h5Url);
                    // No type or id is passed here, unlike the top banner click.
                    startActivity("/activity/web", bundle);
                }
                break;
            case R.id.rl_home_machine:
                ARouter.getInstance().build("/activity/my_machine").navigation();
                break;
            case R.id.rl_home_team:
                ARouter.getInstance().build("/activity/my_partner_list").navigation();
                break;
            case R.id.rl_home_purchase:
                ARouter.getInstance().build("/activity/machine_purchase").navigation();
                break;
            case R.id.rl_test:
                if (UserEntity.isLogin()) {
                    if (UserEntity.getUser().getStatus() == 1) {
                        ARouter.getInstance().build("/activity/reward_activitys_list_activity").navigation();
                    } else {
                        showNormalDialog();
                    }
                } else {
                    ARouter.getInstance().build("/activity/login").navigation();
                }
                break;
            case R.id.rl_home_invite:
                // Same gate as several other cases: a logged-out user goes to login, a logged-in
                // user whose status is not 1 gets showNormalDialog, and only status 1 reaches the
                // target.
                if (UserEntity.isLogin()) {
                    if (UserEntity.getUser().getStatus() == 1) {
                        // Users whose first institution id is 323 are sent to the wallet screen;
                        // updateNotice gives this tile the wallet label and icon for the same
                        // users, so label and target agree.
                        if (UserEntity.getUser().getFirstInstitutionId() == 323) {
                            ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                        } else {
                            ARouter.getInstance().build("/activity/inviting_partners").navigation();
                        }
                    } else {
                        showNormalDialog();
                    }
                } else {
                    ARouter.getInstance().build("/activity/login").navigation();
                }
                break;
            case R.id.rl_home_message:
                ARouter.getInstance().build("/activity/notification_list").navigation();
                break;
            case R.id.rl_new_activitys:
                if (UserEntity.isLogin()) {
                    if (UserEntity.getUser().getStatus() == 1) {
                        // No navigation happens here; what follows is left to the presenter.
                        mPresenter.getActivityClick();
                    } else {
                        showNormalDialog();
                    }
                } else {
                    ARouter.getInstance().build("/activity/login").navigation();
                }
                break;
            case R.id.rl_home_wallet:
                if (UserEntity.isLogin()) {
                    if (UserEntity.getUser().getStatus() == 1) {
                        ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                    } else {
                        showNormalDialog();
                    }
                } else {
                    ARouter.getInstance().build("/activity/login").navigation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Contract callbacks with no effect in this view.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    protected void initImmersionBar() {
        // Kept in a field so onHiddenChanged can call init again; while it is still null that
        // re-init is skipped.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    private void initStatusLayout() {
        // Inflated with no parent and then added to rl_home_root, so rl_home_root must already
        // have been found in initView.
        home_title_view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_status, null);
        view_home_status = home_title_view.findViewById(R.id.view_home_status);
        // On API levels above KITKAT the strip takes the real status bar height; on KITKAT and
        // below the layout's own height stays.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight());
            view_home_status.setLayoutParams(layoutParams);
        }
        rl_home_title = home_title_view.findViewById(R.id.rl_home_title);
        // Title and strip start fully transparent; onScroll makes them visible as the page
        // scrolls.
        rl_home_title.setAlpha(0.0f);
        view_home_status.setBackgroundColor(ArmsUtils.getColor(getActivity(), R.color.transparent));
        rl_home_root.addView(home_title_view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden fragments do not own the status bar, so it is set up again on each return. For a
        // logged-in user the agreement version is checked again at the same time.
        if (!hidden) {
            // 重新显示到最前端中
            if (mImmersionBar != null) {
                mImmersionBar.init();
                // The agreement re-check only runs once mImmersionBar exists, that is after
                // initData has run.
                if (UserEntity.isLogin()) {
                    mPresenter.getAgreementEdition();
                }
            }
        }
    }

    @Override
    public void showTopBanner(List<BannerBean> bannerBeans) {
        // A null or empty list leaves the previous banners, images and refresh state untouched.
        if (bannerBeans != null && bannerBeans.size() != 0) {
            // Both lists are cleared and refilled together so click positions stay aligned with
            // images.
            topBanners.clear();
            topImageList.clear();
            topBanners.addAll(bannerBeans);
            for (BannerBean bannerBean : bannerBeans) {
                topImageList.add(bannerBean.getImage());
            }
            banner.setImages(topImageList);
            // setImages followed by start reloads the banner with the new list.
            banner.start();
            // The pull-to-refresh indicator is finished here, once the new top images are in
            // place.
            srl_home_refresh.finishRefresh();
            srl_home_refresh.finishRefresh(true);
        }
    }

    @Override
    public void showBottomBanner(List<BannerBean> bannerBeans) {
        // A null or empty list keeps the previous bottom image and click target.
        if (bannerBeans != null && bannerBeans.size() != 0) {
            bottomBanners.clear();
            bottomBanners.addAll(bannerBeans);
            // Only the first banner's image is shown, matching onViewClick, which uses entry 0.
            Glide.with(this).load(bannerBeans.get(0).getImage()).into(iv_bottom_banner);
        }
    }

    @Override
    public void setTopNotice(List<NotificationBean> notices) {
        // Hides the notice row when there is nothing to show; otherwise the flipper rows are
        // rebuilt.
        if (notices != null && notices.size() != 0) {
            rl_home_message.setVisibility(View.VISIBLE);
            bandView(notices);
        } else {
            rl_home_message.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(double data, String newAdd, String active) {
        // The size is reset to 48sp before each value so TextSizeUtils.setAutoTextSize always
        // starts from the same size.
        tv_data_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        // Example: 1234.5 becomes 1234.50, and 0.125 becomes 0.12 because DecimalFormat rounds
        // half-even by default.
        DecimalFormat df = new DecimalFormat("0.00");
        tv_data_money.setText(df.format(data));
        TextSizeUtils.setAutoTextSize(tv_data_money);
        tv_home_performance_increase.setText("--");
        tv_home_performance_active.setText(active);
    }

    @Override
    public void intoActivity(String desc, String url) {
        // Opens the web activity with a title and URL only.
        Bundle bundle = new Bundle();
        bundle.putString("web_title_key", desc);
        bundle.putString("web_url_key", url);
        startActivity("/activity/web", bundle);
    }

    @Override
    public void showAppmenu(List<Appmenu> appmenus) {
        Log.d("aaa", "");
        // Rebuilds the whole grid from the new list.
        initGridLayout(appmenus);
    }

    @Override
    public void showIndex(String thisMonth, String newPartner1, String newMerchant, String lastMonth, String yield) {
        thisMonthMerchantTurnover.setText(thisMonth);//本月商户交易额
        newPartner.setText(newPartner1);//新增合伙人
        newMerchants.setText(newMerchant);//新增商户
        lastMonthMerchantTurnover.setText(lastMonth);//上月商户交易额
        theYield.setText(yield);//收益
    }

    @Override
    public void setAgreementEdition(ProtocolBean protocolBean) {
        // The protocol is stored before isNewest is asked about the user's mobile number; when
        // that check fails, the agreement dialog is built.
        ProtocolUtils.setProtocol(protocolBean);
        if (!ProtocolUtils.isNewest(UserEntity.getUser().getMobile())) {
            //生成可点击内容
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The login_dialog string must contain the 《 mark: the first occurrence starts a
            // 6-character clickable range. Example: with the first 《 at index 10 the range is 10
            // to 16, end exclusive. Without any 《, indexOf gives -1 and setSpan rejects the range.
            String str = getString(R.string.login_dialog);
            builder.append(str);
            int startYinSi = str.indexOf("《");
            int endYinSi = startYinSi + 6;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 处理点击事件
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title_key", "隐私政策");
                    bundle.putString("web_url_key", protocolBean.getPrivacyUrl());
                    startActivity("/activity/web", bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text is drawn in a fixed colour without underline.
                    ds.setColor(Color.parseColor("#F6C43F"));
                    ds.setUnderlineText(false);
                }
            }, startYinSi, endYinSi, 0);
            // lastIndexOf picks the second bracketed title; with only one 《 both spans share the
            // same range.
            int startFuWu = str.lastIndexOf("《");
            int endFuWu = startFuWu + 6;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 处理点击事件
                    Bundle bundle = new Bundle();
                    bundle.putString("web_title_key", "隐私政策");
                    bundle.putString("web_url_key", protocolBean.getPrivacyUrl());
                    startActivity("/activity/web", bundle);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#F6C43F"));
                    ds.setUnderlineText(false);
                }
            }, startFuWu, endFuWu, 0);
            // dialogUtils is read inside the callbacks, which only run on a button tap after
            // showDialog has returned and the field is set. Accepting records the current mobile
            // number with ProtocolUtils; declining asks the presenter to log out.
            dialogUtils = DialogUtils.showDialog(getActivity(), builder, "同意", "不同意", () -> {
                dialogUtils.dismiss();
                ProtocolUtils.updataUserInfo(UserEntity.getUser().getMobile());
                //同意
            }, () -> {
                //不同意
                dialogUtils.dismiss();
                mPresenter.loginOut();
            });
        }
    }

    private void setNotLoginStatus(boolean isLogin) {
        // Handles both states: true sets the logged-in captions and re-requests notices, data,
        // indicators and both banners; false writes zero placeholders and hides the notice row.
        if (isLogin) {
            tv_data_title.setText("商户交易额(元)");
            shanghujiaoyie1.setText("商户交易额(元)");
            shanghujiaoyie2.setText("上月收益(元)");
            mPresenter.getNotice();
            mPresenter.getData();
            mPresenter.getIndex();
            mPresenter.getBanner(1);
            mPresenter.getBanner(2);
        } else {
            shanghujiaoyie1.setText("未登录");
            shanghujiaoyie2.setText("未登录");
            thisMonthMerchantTurnover.setText("0.00");//本月商户交易额
            newPartner.setText("0");//新增合伙人
            newMerchants.setText("0");//新增商户
            lastMonthMerchantTurnover.setText("0.00");//上月商户交易额
            theYield.setText("0%");//收益
            tv_data_money.setText("0.00");
            tv_home_performance_active.setText("0");
            rl_home_message.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "update_mine_ui")
    public void updateHomeUI(boolean isLogin) {
        setNotLoginStatus(isLogin);
    }

    private void showNormalDialog() {
        // Inflated with no parent; the dialog takes it as its content view.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_fragment_home_real_name, null);
        Dialog dialog = new Dialog(getContext(), R.style.MyDialogStyle);//创建Dialog并设置样式主题
        dialog.setContentView(dialogView);
        dialog.show();
        // Window animation, size and gravity are applied after show: 256 by 368 dp, centred.
        // Example: at density 2 that is 512 by 736 px.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.MyDialogAnination);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ArmsUtils.dip2px(getContext(), 368);
        lp.width = ArmsUtils.dip2px(getContext(), 256);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Tapping outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        TextView dialog_btn_cancel = dialogView.findViewById(R.id.dialog_btn_cancel);
        TextView dialog_btn_sure = dialogView.findViewById(R.id.dialog_btn_sure);
        dialog_btn_cancel.setText("忽略");
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignoring just cancels the dialog.
                dialog.cancel();
            }
        });
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming opens the identify screen and closes the dialog.
                ARouter.getInstance().build("/activity/identify").navigation();
                dialog.cancel();
            }
        });
    }

    /**
     * Runs for posts tagged update_home_notice; login state is read from UserEntity.
     */
    @Subscriber(tag = "update_home_notice")
    public void updateNotice(boolean isLogin) {
        if (UserEntity.isLogin()) {
            mPresenter.getNotice();
            // For first institution id 323 the wallet tile is hidden but keeps its space
            // (INVISIBLE, not GONE) and the invite tile shows the wallet label and icon; other
            // users see both tiles with the invite label and icon.
            if (UserEntity.getUser().getFirstInstitutionId() == 323) {
                rl_home_wallet.setVisibility(View.INVISIBLE);
                tv_home_invite.setText("我的钱包");
                iv_home_invite.setImageResource(R.mipmap.btn_home_wallet);
            } else {
                rl_home_wallet.setVisibility(View.VISIBLE);
                tv_home_invite.setText("邀请伙伴");
                iv_home_invite.setImageResource(R.mipmap.btn_home_invite);
            }
        }
    }

    protected void initGridLayout(List<Appmenu> apps) {
        // Existing cells and the mirrored list are cleared together before refilling, so every tag
        // stays a valid index.
        if (mGridLayout.getChildCount() > 0) {
            mGridLayout.removeAllViews();
            appmenu.clear();
        }
        appmenu.addAll(apps);
        for (int i = 0; i < appmenu.size(); i++) {
            // Cells fill row by row. Example: with 4 columns, item 5 lands in row 1, column 1; the
            // weight of 1 lets rows and columns share extra space.
            GridLayout.Spec rowSpec = GridLayout.spec(i / mGridLayout.getColumnCount(), 1f);
            GridLayout.Spec cloumnSpec = GridLayout.spec(i % mGridLayout.getColumnCount(), 1f);
            GridLayout.LayoutParams lparams = new GridLayout.LayoutParams(rowSpec, cloumnSpec);
            // Margins are in pixels, not dp.
            lparams.bottomMargin = 30;
            lparams.topMargin = 30;
            //item的宽度 = 屏幕宽度 * 0.66
            double itemWidth = ArmsUtils.getScreenWidth(getContext()) * 0.66;
            /**图标*/
            ImageView iconImg = new ImageView(getContext());
            // The icon comes from apps and the name from appmenu; both hold the same entries in
            // the same order after addAll.
            Glide.with(this).load(apps.get(i).getIconUrl()).into(iconImg);
            iconImg.setLayoutParams(new LinearLayout.LayoutParams((int) (itemWidth / 5), (int) (itemWidth / 5)));
            /**文字*/
            TextView textView = new TextView(getContext());
            textView.setText(appmenu.get(i).getName());
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            /**线性布局*/
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setBackgroundColor(Color.WHITE);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(iconImg);
            linearLayout.addView(textView, textParams);
            // The tag stores the position that mOnClickListener reads back to find the menu entry.
            linearLayout.setTag(i);
            linearLayout.setOnClickListener(mOnClickListener);
            mGridLayout.addView(linearLayout, lparams);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // appmenu must still hold the list the grid was built from, or the tag may point at a
            // different entry.
            int i = (int) v.getTag();
            // Every menu entry requires login and status 1; only then is the entry id, not its
            // position, used to choose the screen.
            if (UserEntity.isLogin()) {
                if (UserEntity.getUser().getStatus() == 1) {//实名了判断
                    switch (appmenu.get(i).getId()) {
                        case 1://活动
                            ARouter.getInstance().build("/activity/giftbag").navigation();
                            break;
                        case 2://收单
                            //收单申请
                            if (UserEntity.isLogin()) {
                                if (UserEntity.getUser().getStatus() == 1) {//实名了判断
                                    ARouter.getInstance().build("/activity/mer_into_net_create_merchant").navigation();
                                } else {
                                    showNormalDialog();
                                }
                            } else {
                                ARouter.getInstance().build("/activity/login").navigation();
                            }
                            break;
                        case 3://订购
                            ARouter.getInstance().build("/activity/service_order").navigation();
                            break;
                        case 4://推广
                            if (UserEntity.isLogin()) {
                                if (UserEntity.getUser().getStatus() == 1) {//实名了判断
                                    if (UserEntity.getUser().getFirstInstitutionId() == 323) {
                                        ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                                    } else {
                                        ARouter.getInstance().build("/activity/inviting_partners").navigation();
                                    }
                                } else {
                                    showNormalDialog();
                                }
                            } else {
                                ARouter.getInstance().build("/activity/login").navigation();
                            }
                            break;
                        case 5:
                            ARouter.getInstance().build("/activity/leader_board").navigation();
                            break;
                        case 6:
                            ARouter.getInstance().build("/activity/my_client_list").navigation();
                            break;
                        case 7:
                            ARouter.getInstance().build("/activity/machine_type").navigation();
                            break;
                        case 8:
                            ARouter.getInstance().build("/activity/my_partner_list").navigation();
                            break;
                        case 9://钱包
                            if (UserEntity.isLogin()) {
                                if (UserEntity.getUser().getStatus() == 1) {//实名了判断
                                    ARouter.getInstance().build("/activity/my_wallet_two").navigation();
                                } else {
                                    showNormalDialog();
                                }
                            } else {
                                ARouter.getInstance().build("/activity/login").navigation();
                            }
                            break;
                        case 10://我的积分
                            ARouter.getInstance().build("/activity/my_points").navigation();
                            break;
                        // Ids outside 1 to 10 show a not-yet-available message.
                        default:
                            showMessage("暂未开放");
                            break;
                    }
                } else {
                    showNormalDialog();
                }
            } else {
                ARouter.getInstance().build("/activity/login").navigation();
            }
        }
    };

    /**
     * Sets push-up in and out animations and starts auto flipping; it is called from initView
     * before any rows exist, and bandView adds them later.
     */
    private void initViewFlipper() {
        //添加翻页的动画
        mFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_in));
        mFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_up_out));
        mFlipper.startFlipping();
    }

    //装载顶部轮播的布局
    protected void bandView(List<NotificationBean> data) {
        // Old rows are removed first so each call shows only the latest notices.
        mFlipper.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // This ImageView gets no image; it reserves a 28 by 28 px slot, 20 px from the left,
            // before the text.
            ImageView imageView = new ImageView(getContext());
            TextView textView = new TextView(getActivity());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText(data.get(i).getDetail());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            // Single line with marquee ellipsizing keeps a long notice on one row.
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);//选择跑马灯的样式
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 15;
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(28, 28);
            imageParams.leftMargin = 20;
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(imageView, imageParams);
            linearLayout.addView(textView, params);
            mFlipper.addView(linearLayout);
        }
    }
}
