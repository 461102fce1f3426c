/*
 * Runs a screen that lists machines through a single OrganizationMachineNoActiveFragment and keeps
 * a bottom "box" of the machines that fragment reports as selected. The fragment pushes changes
 * through OnMachineNumChangeListener. The activity copies them into machineNoActiveBoxBeans, the
 * count badge and the next button, and the next button hands that list to the change route.
 * Search, sort, the start/end filter drawer and box actions are forwarded as calls on the
 * fragment. Each scan button records scanType before opening the scan route, and the result
 * arriving on the "machine_scan_result" event is routed by that stored value. An
 * "update_organization_bad_list" event resets every control to its initial state.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.FragmentUtils;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerOrganizationBadMachineComponent;
import com.melridor.worthplatform.di.module.OrganizationBadMachineModule;
import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.ScanBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationBadMachinePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineNoActiveFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 不动机
 */
public class OrganizationBadMachineActivity extends MyBaseActivity<OrganizationBadMachinePresenter> implements OrganizationBadMachineContract.View {

    private AppBarLayout ab_my_machine;
    private TextView tv_not_active, tv_already_active;
    private View view_not_active_line, view_already_active_line;
    private RelativeLayout rl_machine_search, rl_machine_select_all, rl_machine_box_root, main_right_drawer_layout,
            rl_machine_box_clear, rl_search_delete;
    private TextView tv_my_machine_title, tv_machine_add_num, tv_filter_reset, tv_filter_done, tv_search_content;
    private DrawerLayout dl_my_machine;
    /**
     * Toggled by openMachineBox. Also cleared when the selection becomes empty, so the next badge
     * tap opens the box again.
     */
    private boolean machineBoxIsOpen; //机身号盒子是否已经打开了
    private CollapsingToolbarLayout ctl_my_machine;
    /**
     * Left margin of the search box in dp, computed by the offset listener. It ranges from 14
     * (expanded) to 44 (half collapsed or more).
     */
    private int leftMargin = 0;
    private RelativeLayout rl_my_machine_title;
    private ImageView iv_machine_filter_hint, iv_machine_sort, iv_machine_scan, iv_start_machine_number_scan, iv_end_machine_number_scan;
    private ImageView iv_machine_back, iv_machine_filter;
    private EditText et_start_machine_number, et_end_machine_number, et_machine_search;
    /**
     * Last applied filter bounds. An empty string means that side is unbounded. They are set by
     * filterSearch and cleared by resetAllPageList.
     */
    private String noActiveStartFilterNumber = "", noActiveEndFilterNumber = ""; //筛选后的起止机身号

    private MyMachineAdapter machineBoxAdapter;
    private RecyclerView rv_machine_box;
    /**
     * Backing list of machineBoxAdapter, handed over in its constructor. It must be changed in
     * place (clear/addAll) and followed by notifyDataSetChanged, or the box shows stale rows. It
     * is also sent as-is to the next screen.
     */
    private ArrayList<MyMachineBean> machineNoActiveBoxBeans = new ArrayList<>(); // 待激活

    private Button btn_machine_next;
    private List<Fragment> fragmentList;  //多个fragment的集合
    OrganizationMachineNoActiveFragment notActiveFragment;
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    /**
     * Toggled between 1 and 2 by the sort button and set back to 2 by resetView.
     */
    private int noActiveSort = 2; //default 2

    /**
     * 44dp converted to px in initData. Half of it is the collapse point where the search box
     * reaches its final left margin.
     */
    private int verticalScrollDistance = 0; //可以滑动的总距离 px单位     //这个距离对应leftMargin最大

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that receives this activity as its view, then injects
        // this instance.
        DaggerOrganizationBadMachineComponent
                .builder()
                .appComponent(appComponent)
                .organizationBadMachineModule(new OrganizationBadMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_organization_bad_machine;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        iv_machine_back = findViewById(R.id.iv_machine_back);
        iv_machine_back.setOnClickListener(this);

        ab_my_machine = findViewById(R.id.ab_my_machine); //整个AppBarLayout
        rl_machine_search = findViewById(R.id.rl_machine_search);//  点击进行搜索控件
        tv_my_machine_title = findViewById(R.id.tv_my_machine_title); //可以被滑动的titleView
        rl_machine_select_all = findViewById(R.id.rl_machine_select_all); // 全选按钮
        rl_machine_select_all.setOnClickListener(this);
        rl_machine_box_root = findViewById(R.id.rl_machine_box_root); //机身号盒子部分 点击这个消失
        rl_machine_box_root.setVisibility(View.GONE);
        rl_machine_box_root.setOnClickListener(this);
        iv_machine_filter = findViewById(R.id.iv_machine_filter);//  点击进行筛选
        iv_machine_filter.setOnClickListener(this);
        dl_my_machine = findViewById(R.id.dl_my_machine); //整个Drawerlayout  右边筛选的容器
        ctl_my_machine = findViewById(R.id.ctl_my_machine); //可以被滑动的内容容器
        rl_my_machine_title = findViewById(R.id.rl_my_machine_title); // ctl下面的可移动的titleView
        iv_machine_filter_hint = findViewById(R.id.iv_machine_filter_hint);
        iv_machine_scan = findViewById(R.id.iv_machine_scan);
        iv_machine_scan.setOnClickListener(this);
        //筛选结果中的扫码按钮
        iv_start_machine_number_scan = findViewById(R.id.iv_start_machine_number_scan);
        iv_end_machine_number_scan = findViewById(R.id.iv_end_machine_number_scan);
        iv_start_machine_number_scan.setOnClickListener(this);
        iv_end_machine_number_scan.setOnClickListener(this);

        // Computed before the offset listener is attached, because that listener divides by half
        // of this value.
        verticalScrollDistance = ArmsUtils.dip2px(this, 44);  //向上需要滑动的距离
        final AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) ctl_my_machine.getLayoutParams();  //可被滑动的容器
        final CoordinatorLayout.LayoutParams abLayoutParams = (CoordinatorLayout.LayoutParams) ab_my_machine.getLayoutParams(); //整个AppBarLayout
        final PercentFrameLayout.LayoutParams layoutParams = (PercentFrameLayout.LayoutParams) rl_my_machine_title.getLayoutParams(); //ctl下面的可移动的titleView
        // On API 20 and above, adds the status bar height to the app bar (136dp) and the
        // collapsing area (88dp). It also pushes the title down by the same amount so it clears
        // the status bar. Older releases keep the inflated sizes.
        if (Build.VERSION.SDK_INT > 19) {
            abLayoutParams.height = ArmsUtils.dip2px(this, 136) + BarUtils.getStatusBarHeight();
            appBarLayoutParams.height = ArmsUtils.dip2px(this, 88) + BarUtils.getStatusBarHeight();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            ab_my_machine.setLayoutParams(abLayoutParams);
            ctl_my_machine.setLayoutParams(appBarLayoutParams);
            rl_my_machine_title.setLayoutParams(layoutParams);
        }

        LogUtils.debugInfo("将要移动的距离为：" + verticalScrollDistance);
        final RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) rl_machine_search.getLayoutParams(); //下面搜索
        final RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) tv_my_machine_title.getLayoutParams(); //下面可移动部分的标题

        view_already_active_line = findViewById(R.id.view_already_active_line);
        view_not_active_line = findViewById(R.id.view_not_active_line);

        tv_not_active = findViewById(R.id.tv_not_active);
        tv_already_active = findViewById(R.id.tv_already_active);
        tv_not_active.setOnClickListener(this);
        tv_already_active.setOnClickListener(this);
        final RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view_not_active_line.getLayoutParams();

        tv_machine_add_num = findViewById(R.id.tv_machine_add_num);  //点击出现盒子
        tv_machine_add_num.setOnClickListener(this); //数量

        tv_filter_done = findViewById(R.id.tv_filter_done);
        tv_filter_done.setOnClickListener(this);

        // On recreation the fragment manager already holds the fragment, so the existing instance
        // is looked up rather than adding a second one.
        if (savedInstanceState == null) {
            notActiveFragment = OrganizationMachineNoActiveFragment.newInstance();
        } else {
            // After recreation the not-active fragment kept by the fragment manager is looked up by
            // its class.
            notActiveFragment = (OrganizationMachineNoActiveFragment) FragmentUtils.findFragment(getSupportFragmentManager(), OrganizationMachineNoActiveFragment.class);
        }
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            fragmentList.add(notActiveFragment);
        }
        // Adds the fragments into machine_frame, showing the one at index 0, the only entry.
        FragmentUtils.addFragments(getSupportFragmentManager(), fragmentList, R.id.machine_frame, 0);

        notActiveFragment.setChangeListener(new OrganizationMachineNoActiveFragment.OnMachineNumChangeListener() {
            @Override
            public void onMachineNumChange(List<MyMachineBean> allMachineBoxBeans, List<MyMachineBean> machineBoxBeans) {
                // Refills the existing list instead of replacing it, so the adapter keeps pointing
                // at the same object.
                machineNoActiveBoxBeans.clear();
                machineNoActiveBoxBeans.addAll(allMachineBoxBeans);
                machineBoxAdapter.notifyDataSetChanged();
                tv_machine_add_num.setText(allMachineBoxBeans.size() + "");
                // An empty selection disables next, hides the box and turns the badge grey. Any
                // other count enables next and shows an orange badge with white text.
                if (allMachineBoxBeans.size() == 0) {
                    btn_machine_next.setEnabled(false);
                    rl_machine_box_root.setVisibility(View.GONE);  //消失盒子
                    machineBoxIsOpen = false;
                    tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_circle);
                    tv_machine_add_num.setTextColor(ArmsUtils.getColor(OrganizationBadMachineActivity.this, R.color.machine_num_zero_color));
                } else {
                    btn_machine_next.setEnabled(true);
                    tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_orange_circle);
                    tv_machine_add_num.setTextColor(ArmsUtils.getColor(OrganizationBadMachineActivity.this, R.color.white));
                }
            }

            @Override
            public void onMachineLoadDone(List<MyMachineBean> myMachineBeans) {
                //设置Tab的数量
                tv_not_active.setText("全部 (" + myMachineBeans.size() + ")");
                // Runs after layout so getWidth reflects the new "全部 (n)" text. The underline is
                // then resized to exactly the tab's width.
                tv_not_active.post(() -> {
                    layoutParams1.width = tv_not_active.getWidth();
                    view_not_active_line.setLayoutParams(layoutParams1);
                    view_not_active_line.clearAnimation();
                });
            }
        });

        // verticalOffset is 0 when expanded and grows negative as the bar collapses. The title's
        // top margin follows it directly, and the search box's top margin is 52dp plus the offset.
        onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            LogUtils.debugInfo("滑动的距离为：" + verticalOffset);
            //动态设定下面滑动的titleMargin
            if (titleLayoutParams.topMargin != verticalOffset) {
                titleLayoutParams.setMargins(0, verticalOffset, 0, 0);
                tv_my_machine_title.setLayoutParams(titleLayoutParams);
            }
            //动态设置搜索框margin
            if (Math.abs(verticalOffset) > (verticalScrollDistance / 2)) {  //最大移动距离的一半
                marginParams.setMargins(ArmsUtils.dip2px(this, 44), ArmsUtils.dip2px(this, 52) + verticalOffset, ArmsUtils.dip2px(this, 14), 0);
            } else {
                float v = (Math.abs(verticalOffset) / (float) (verticalScrollDistance / 2)) * 30;
                leftMargin = (int) (14 + v);
                marginParams.setMargins(ArmsUtils.dip2px(this, leftMargin), ArmsUtils.dip2px(this, 52) + verticalOffset, ArmsUtils.dip2px(this, 14), 0);
            }
        };
        ab_my_machine.addOnOffsetChangedListener(onOffsetChangedListener);
        main_right_drawer_layout = findViewById(R.id.main_right_drawer_layout);
        final DrawerLayout.LayoutParams layoutParams2 = (DrawerLayout.LayoutParams) main_right_drawer_layout.getLayoutParams();
        // Moves the right-hand filter panel below the status bar.
        layoutParams2.topMargin = BarUtils.getStatusBarHeight();
        main_right_drawer_layout.setLayoutParams(layoutParams2);
        tv_filter_reset = findViewById(R.id.tv_filter_reset);
        tv_filter_reset.setOnClickListener(this);
        et_start_machine_number = findViewById(R.id.et_start_machine_number);
        et_end_machine_number = findViewById(R.id.et_end_machine_number);

        rv_machine_box = findViewById(R.id.rv_machine_box);
        rv_machine_box.setLayoutManager(new LinearLayoutManager(this));
        machineBoxAdapter = new MyMachineAdapter(R.layout.item_machine_list, machineNoActiveBoxBeans);
        rv_machine_box.setAdapter(machineBoxAdapter);
        rl_machine_box_clear = findViewById(R.id.rl_machine_box_clear);

        rl_machine_box_clear.setOnClickListener(this);
        // Tapping a row's select icon in the box deselects that bean in the fragment, then redraws
        // the box.
        machineBoxAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_machine_select) {
                notActiveFragment.cancelItemSelect(machineNoActiveBoxBeans.get(position));
                machineBoxAdapter.notifyDataSetChanged();
            }
        });

        et_machine_search = findViewById(R.id.et_machine_search);
        et_machine_search.setOnClickListener(this);
        // Only the keyboard's search action runs a search and consumes the event. Other actions
        // fall through to default handling.
        et_machine_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMachine();
                return true;
            }
            return false;
        });
        rl_search_delete = findViewById(R.id.rl_search_delete);
        rl_search_delete.setOnClickListener(this);
        tv_search_content = findViewById(R.id.tv_search_content);
        iv_machine_sort = findViewById(R.id.iv_machine_sort);
        iv_machine_sort.setOnClickListener(this);
        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);
        //设置右边从右边出来的菜单
        setDrawFitSystem();
    }


    @Override
    public void onViewClick(View view) {
        // Passes the current box list with fixed change type 1 and operation type 4 to the machine
        // change route.
        if (view.getId() == R.id.btn_machine_next) {  //下一步
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(RouterParamKeys.MACHINE_BOX_KEY, machineNoActiveBoxBeans);
            bundle.putInt("machine_change_type", 1);
            bundle.putInt("machine_operation_type", 4);
            startActivity("/activity/organization_machine_change", bundle);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_machine_back:
                finish();
                break;

            // Toggles the box rather than only opening it.
            case R.id.tv_machine_add_num: //打开底部机身号盒子
                openMachineBox();
                break;

            case R.id.rl_machine_box_root: //消失盒子
                rl_machine_box_root.setVisibility(View.GONE);
                break;

            case R.id.rl_machine_select_all: //全部选中
                notActiveFragment.setAllSelect(true); //全部选中
                break;

            // Empties the box locally first, then asks the fragment to deselect everything.
            case R.id.rl_machine_box_clear: //清空待激活集合
                machineNoActiveBoxBeans.clear();
                machineBoxAdapter.notifyDataSetChanged();
                notActiveFragment.setAllSelect(false);
                break;

            case R.id.iv_machine_filter: //筛选
                dl_my_machine.openDrawer(Gravity.END);
                break;

            // The drawer closes before the filter is applied, and its own close callback hides the
            // keyboard.
            case R.id.tv_filter_done:
                dl_my_machine.closeDrawer(Gravity.END);
                filterSearch();
                break;

            // Only clears the two inputs. The applied bounds and the filter hint stay until
            // filterSearch or resetAllPageList runs.
            case R.id.tv_filter_reset:  //重置
                et_end_machine_number.setText("");
                et_start_machine_number.setText("");
                InputUtils.closeInput(this, getCurrentFocus());
                break;

            case R.id.rl_search_delete:
                rl_search_delete.setVisibility(View.GONE);
                et_machine_search.setHint("请输入机身号");
                //重置所有列表 全部显示
                resetAllPageList();
                break;

            case R.id.et_machine_search:
                // Tapping the search field while a search result is shown cancels that search and
                // restores the full list.
                if (rl_search_delete.getVisibility() == View.VISIBLE) {
                    rl_search_delete.setVisibility(View.GONE);
                    et_machine_search.setHint("请输入机身号");
                    resetAllPageList();
                }
                break;

            case R.id.iv_machine_sort:  //机身号排序
                // Only the stored value and icon change here. sortList is called with no argument.
                if (noActiveSort == 1) {
                    noActiveSort = 2;
                    iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank2);
                } else {
                    noActiveSort = 1;
                    iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
                }
                notActiveFragment.sortList();
                break;

            case R.id.iv_machine_scan:
                // The values 1, 2 and 3 select which field getScanCodeResult fills: the search
                // field, the start number or the end number.
                scanMachineCode(1); //普通扫码
                break;

            case R.id.iv_start_machine_number_scan:
                scanMachineCode(2);
                break;

            case R.id.iv_end_machine_number_scan:
                scanMachineCode(3);
                break;
        }
    }

    //搜索条件重置
    private void resetAllPageList() {
        // Clears both the visible inputs and the stored bounds, so the next filterSearch does not
        // reuse old values. Then the fragment restores its full list.
        iv_machine_filter_hint.setVisibility(View.GONE);
        et_start_machine_number.setText("");
        et_end_machine_number.setText("");
        noActiveEndFilterNumber = "";
        noActiveStartFilterNumber = "";
        notActiveFragment.resetList();
    }

    // 确认筛选
    private void filterSearch() {
        // Either bound may be empty. For example, start "A100" with an empty end shows the hint
        // and calls showSearchList("A100", ""). Two empty fields hide the hint.
        noActiveStartFilterNumber = et_start_machine_number.getText().toString();
        noActiveEndFilterNumber = et_end_machine_number.getText().toString();
        if (noActiveStartFilterNumber.equals("") && noActiveEndFilterNumber.equals("")) {
            iv_machine_filter_hint.setVisibility(View.GONE);
        } else {
            iv_machine_filter_hint.setVisibility(View.VISIBLE);
        }

        notActiveFragment.showSearchList(noActiveStartFilterNumber, noActiveEndFilterNumber);
    }


    /**
     * 启动一个Activity
     *
     * @param intent 数据以及要跳转的界面
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before delegating to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the offset listener so the app bar stops calling into this destroyed activity,
        // then hides the keyboard.
        ab_my_machine.removeOnOffsetChangedListener(onOffsetChangedListener);
        InputUtils.closeInput(this, getCurrentFocus());
    }


    private void openMachineBox() {
        // Uses the flag rather than the view's visibility to decide which way to toggle.
        if (machineBoxIsOpen) {   //打开了盒子
            machineBoxIsOpen = false;
            rl_machine_box_root.setVisibility(View.GONE);  //消失盒子
        } else {
            rl_machine_box_root.setVisibility(View.VISIBLE); //显示盒子
            machineBoxIsOpen = true;
        }
    }


    private void setDrawFitSystem() {
        // Locked closed, so a swipe cannot open the drawer. Only the filter icon's openDrawer call
        // does.
        dl_my_machine.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //默认滑动锁定
        dl_my_machine.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {  //滑动时关闭输入键盘
                InputUtils.closeInput(OrganizationBadMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) { //菜单后退之后 关闭输入键盘
                InputUtils.closeInput(OrganizationBadMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

        });
    }


    private void searchMachine() {
        // An empty query only shows a tip, and nothing else changes.
        if (TextUtils.isEmpty(et_machine_search.getText())) {
            TipUtils.makeText(OrganizationBadMachineActivity.this, "搜索内容不能为空！");
            return;
        }
        //关闭键盘  显示搜索内容
        InputUtils.closeInput(this, getCurrentFocus());
        // The query is copied into the label before the field is cleared. The fragment search then
        // reads it back from that label.
        tv_search_content.setText(et_machine_search.getText().toString());
        rl_search_delete.setVisibility(View.VISIBLE);
        et_machine_search.setText("");
        et_machine_search.setHint("");
        //搜索机身号
        notActiveFragment.searchMachine(tv_search_content.getText().toString());
    }

    private void resetView() {
        // Restores the initial state of the screen: badge "0" and grey, next disabled, no search
        // or filter, sort value 2, empty box. Then the fragment reloads through updateList.
        btn_machine_next.setEnabled(false);
        et_machine_search.setHint("请输入机身号");
        tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_circle);
        tv_machine_add_num.setTextColor(ArmsUtils.getColor(OrganizationBadMachineActivity.this, R.color.machine_num_zero_color));
        tv_machine_add_num.setText("0");
        rl_search_delete.setVisibility(View.GONE);
        FragmentUtils.hideAllShowFragment(fragmentList.get(0));
        noActiveSort = 2;
        iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
        et_start_machine_number.setText("");
        et_end_machine_number.setText("");

        machineNoActiveBoxBeans.clear();
        machineBoxAdapter.notifyDataSetChanged();
        notActiveFragment.updateList();

        iv_machine_filter_hint.setVisibility(View.GONE);
    }


    /**
     * Any event with this tag resets the whole screen. The int payload is not used.
     */
    @Subscriber(tag = "update_organization_bad_list")
    public void updateMachineList(int change) {
        resetView();
    }

    /**
     * Remembers which control last asked for a scan. It stays 1 until a scan button changes it.
     */
    private int scanType = 1;

    private void scanMachineCode(int type) {   //跳转扫一扫
        scanType = type;
        Bundle bundle = new Bundle();
        // The scan screen is opened with type 2. getScanCodeResult only acts on results carrying
        // type 2, so other scans posted on the same tag are ignored.
        bundle.putInt("machine_scan_type", 2);
        startActivity("/activity/scan_code", bundle);
    }


    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean scanBean) {
        if (scanBean.getScanType() == 2) { //扫码筛选结果
            switch (scanType) {
                // A scanned code for the search field runs the search at once. Codes for the start
                // or end fields only fill them and take effect when filtering is confirmed.
                case 1:
                    et_machine_search.setText(scanBean.getScanResult());
                    searchMachine();
                    break;
                case 2:
                    et_start_machine_number.setText(scanBean.getScanResult());
                    break;
                case 3:
                    et_end_machine_number.setText(scanBean.getScanResult());
                    break;
            }
        }
    }


}
