/*
 * Shows a user's machines in two tabs, not yet active (index 0) and active (index 1), each held by
 * a fragment in machine_frame, and drives the shared toolbar, search bar, sort button, filter
 * drawer and selection box around them. initData binds the views, restores or creates both
 * fragments, and registers listeners through which each fragment reports counts, selections and
 * filter state back to this screen. It then asks the presenter for configuration tags, which come
 * back through setSysCnf and fill the filter tag layout. Per-tab state is kept in paired fields
 * (filter numbers, sort order, filter flag) and written back into the shared widgets whenever the
 * tab changes. Scan results and list-refresh requests arrive as event-bus events; the next button,
 * record icon and scan icons open other screens by route path.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.app.utils.FragmentUtils;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerMyMachineComponent;
import com.melridor.worthplatform.di.module.MyMachineModule;
import com.melridor.worthplatform.mvp.contract.MyMachineContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.ScanBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.MyMachinePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.MachineActiveListFragment;
import com.melridor.worthplatform.mvp.ui.fragment.MachineNotActiveFragment;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class MyMachineActivity extends MyBaseActivity<MyMachinePresenter> implements MyMachineContract.View {
    /**
     * Kept in a field so onDestroy can remove the same listener instance it added to the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * Search bar side margins in dp, recomputed by the offset listener on every app bar scroll.
     */
    private int leftMargin = 0;
    private int rightMargin = 0;
    private AppBarLayout ab_my_machine;
    private ImageView iv_machine_record;

    private ImageView iv_machine_back;
    private RelativeLayout rl_machine_search;
    private TextView tv_my_machine_title;
    /**
     * 已选中
     */
    private TextView tv_machine_select_all;
    private RelativeLayout rl_machine_box_clear;
    private DrawerLayout dl_my_machine;
    private TextView tv_machine_add_num;
    private RelativeLayout rl_machine_select_all;
    private RelativeLayout rl_machine_box_root;
    private RecyclerView rv_machine_box;
    private LayoutInflater mInflater;
    /**
     * Filter range of each tab, saved by filterSearch, copied back into the drawer inputs when the
     * tab is shown again, and cleared by resetAllPageList.
     */
    private String noActiveStartFilterNumber = "";
    private String noActiveEndFilterNumber = "";
    private String activeStartFilterNumber = "";
    private String activeEndFilterNumber = "";
    private CollapsingToolbarLayout ctl_my_machine;
    private FrameLayout machine_frame;
    MachineActiveListFragment activeListFragment;
    MachineNotActiveFragment notActiveFragment;
    private TextView tv_already_active;
    private TextView tv_not_active;
    private View view_already_active_line;
    private View view_not_active_line;
    private TextView tv_search_content;
    private RelativeLayout rl_search_delete;
    /**
     * Machines picked in the not-active tab; the box adapter holds this same list, so it is only
     * cleared and refilled in place, never reassigned; the next button passes it to the deliver
     * screen.
     */
    private ArrayList<MyMachineBean> machineBoxBeans = new ArrayList<>();
    private EditText et_machine_search;
    /**
     * 0 means the not-active tab and 1 the active tab; sort, filter and the next button act on the
     * fragment chosen by this value.
     */
    private int fragmentIndex = 0;
    /**
     * Order is fixed: position 0 is the not-active fragment and position 1 the active one,
     * matching fragmentIndex.
     */
    private List<Fragment> fragmentList;
    private ImageView iv_machine_sort;
    private Button btn_machine_next;
    //未激活的机具排序
    private int noActiveSort = 2;
    private EditText et_end_machine_number;
    private EditText et_start_machine_number;
    /**
     * Pixel value of 44dp; half of it is the app bar offset at which the search bar margins stop
     * changing.
     */
    private int verticalScrollDistance = 0;
    private RelativeLayout rl_my_machine_title;
    private RelativeLayout main_right_drawer_layout;
    private ImageView iv_machine_filter;
    private ImageView iv_machine_filter_hint;
    private TextView tv_filter_done;
    private TextView tv_filter_reset;
    private MyMachineAdapter machineBoxAdapter;
    /**
     * Mirrors whether the selection box is shown, so openMachineBox can toggle it.
     */
    private boolean machineBoxIsOpen;
    private CustomDialog customDialog;
    /**
     * The single machine picked in the active tab, used by the unbind or change-bind action; null
     * until onMachineSelect and cleared again by resetView.
     */
    private MyMachineBean selectMachineBean;
    //已激活的机具排序
    private int activeSort = 2;
    private String machineType;
    //扫码
    private ImageView iv_machine_scan;
    /**
     * Tags from the presenter; the positions selected in flowlayout are indexes into this list, so
     * it must be the list the tag adapter was built from.
     */
    private List<Note1> note1s;
    private TagFlowLayout flowlayout;
    /**
     * index1IsFilter belongs to the not-active tab and index2IsFilter to the active tab; each
     * decides whether the filter hint dot shows when its tab is displayed.
     */
    private boolean index1IsFilter;
    private boolean index2IsFilter;
    private ImageView iv_start_machine_number_scan;
    private ImageView iv_end_machine_number_scan;
    /**
     * Target of the next scan result: 1 the search box, 2 the start number, 3 the end number; set
     * just before the scanner opens.
     */
    private int scanType = 1;
    private RelativeLayout rl_bottom_layout;

    TagAdapter<Note1> tagAdapter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects the presenter
        // into mPresenter.
        DaggerMyMachineComponent
                .builder()
                .appComponent(appComponent)
                .myMachineModule(new MyMachineModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_machine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept for set(), which inflates one tag view for each configuration entry.
        mInflater = LayoutInflater.from(this);
        iv_machine_back = findViewById(R.id.iv_machine_back);
        iv_machine_back.setOnClickListener(this);
        ab_my_machine = findViewById(R.id.ab_my_machine);
        iv_machine_record = findViewById(R.id.iv_machine_record);
        iv_machine_record.setOnClickListener(this);

        rl_machine_search = findViewById(R.id.rl_machine_search);
        tv_my_machine_title = findViewById(R.id.tv_my_machine_title);
        rl_machine_select_all = findViewById(R.id.rl_machine_select_all);
        rl_machine_select_all.setOnClickListener(this);
        rl_machine_box_root = findViewById(R.id.rl_machine_box_root);
        rl_machine_box_root.setVisibility(View.GONE);
        rl_machine_box_root.setOnClickListener(this);

        iv_machine_filter = findViewById(R.id.iv_machine_filter);
        iv_machine_filter.setOnClickListener(this);
        dl_my_machine = findViewById(R.id.dl_my_machine);
        tv_machine_select_all = findViewById(R.id.tv_machine_select_all);
        ctl_my_machine = findViewById(R.id.ctl_my_machine);
        rl_my_machine_title = findViewById(R.id.rl_my_machine_title);
        iv_machine_filter_hint = findViewById(R.id.iv_machine_filter_hint);

        iv_machine_scan = findViewById(R.id.iv_machine_scan);
        iv_machine_scan.setOnClickListener(this);
        rl_bottom_layout = findViewById(R.id.rl_bottom_layout);

        iv_start_machine_number_scan = findViewById(R.id.iv_start_machine_number_scan);
        iv_end_machine_number_scan = findViewById(R.id.iv_end_machine_number_scan);
        iv_start_machine_number_scan.setOnClickListener(this);
        iv_end_machine_number_scan.setOnClickListener(this);

        flowlayout = findViewById(R.id.flowlayout);
        note1s = new ArrayList<>();

        verticalScrollDistance = ArmsUtils.dip2px(this, 44.0f);
        AppBarLayout.LayoutParams ctlLayoutParams = (AppBarLayout.LayoutParams) ctl_my_machine.getLayoutParams();
        CoordinatorLayout.LayoutParams abLayoutParams = (CoordinatorLayout.LayoutParams) ab_my_machine.getLayoutParams();
        PercentFrameLayout.LayoutParams titleLayoutParams = (PercentFrameLayout.LayoutParams) rl_my_machine_title.getLayoutParams();

        // On API levels above 19 the status bar height is added to the app bar and collapsing
        // toolbar heights and used as the title's top margin, so the header reaches under the
        // status bar; for example 136dp at density 3 is 408px, and with a 72px status bar the app
        // bar becomes 480px.
        if (Build.VERSION.SDK_INT > 19) {
            int sh = BarUtils.getStatusBarHeight();
            abLayoutParams.height = ArmsUtils.dip2px(this, 136.0f) + sh;
            ctlLayoutParams.height = ArmsUtils.dip2px(this, 88f) + sh;
            titleLayoutParams.topMargin = sh;

            ab_my_machine.setLayoutParams(abLayoutParams);
            ctl_my_machine.setLayoutParams(ctlLayoutParams);
            rl_my_machine_title.setLayoutParams(titleLayoutParams);
        }
        LogUtils.debugInfo("将要移动的距离为：" + verticalScrollDistance);

        // These layout params are fetched once and then changed in place by the offset listener
        // lambda, which captures them.
        RelativeLayout.LayoutParams rl_machine_search_layoutParams = (RelativeLayout.LayoutParams) rl_machine_search.getLayoutParams();
        RelativeLayout.LayoutParams tv_my_machine_title_layoutParams = (RelativeLayout.LayoutParams) tv_my_machine_title.getLayoutParams();

        machine_frame = findViewById(R.id.machine_frame);
        view_already_active_line = findViewById(R.id.view_already_active_line);
        view_not_active_line = findViewById(R.id.view_not_active_line);
        tv_not_active = findViewById(R.id.tv_not_active);
        tv_already_active = findViewById(R.id.tv_already_active);
        tv_not_active.setOnClickListener(this);
        tv_already_active.setOnClickListener(this);

        // Each underline's params object is reused by the load-done callbacks to match that line's
        // width to its tab label.
        RelativeLayout.LayoutParams not_active_layoutParams = (RelativeLayout.LayoutParams) view_not_active_line.getLayoutParams();
        RelativeLayout.LayoutParams active_layoutParams = (RelativeLayout.LayoutParams) view_already_active_line.getLayoutParams();

        tv_machine_add_num = findViewById(R.id.tv_machine_add_num);
        tv_machine_add_num.setOnClickListener(this);
        tv_filter_done = findViewById(R.id.tv_filter_done);
        tv_filter_done.setOnClickListener(this);

        // getExtras() is dereferenced directly, so the starting intent must carry extras; a
        // missing machine_type becomes an empty string passed to both fragments.
        machineType = getIntent().getExtras().getString("machine_type", "");
        // On a restore the fragments kept by the fragment manager are reused; new fragments are
        // created only when they cannot be found.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            activeListFragment = (MachineActiveListFragment) FragmentUtils.findFragment(fm, MachineActiveListFragment.class);
            notActiveFragment = (MachineNotActiveFragment) FragmentUtils.findFragment(fm, MachineNotActiveFragment.class);
        }
        // Both fragments must be found; if either is missing, both are created again.
        boolean fragmentsRestored = activeListFragment != null && notActiveFragment != null;
        if (!fragmentsRestored) {
            activeListFragment = MachineActiveListFragment.newInstance(machineType);
            notActiveFragment = MachineNotActiveFragment.newInstance(machineType);
        }
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            fragmentList.add(notActiveFragment);
            fragmentList.add(activeListFragment);
        }
        // Restored fragments are already attached, so only their visibility is reset to show the
        // not-active one; new fragments are added to machine_frame with position 0 passed as the
        // shown index.
        if (fragmentsRestored) {
            FragmentUtils.hideAllShowFragment(fragmentList.get(0));
        } else {
            FragmentUtils.addFragments(getSupportFragmentManager(), fragmentList, R.id.machine_frame, 0);
        }
        // i is the app bar's vertical offset, 0 when fully open and negative while collapsing; the
        // title's top margin follows it. Up to half the scroll distance the search bar margins
        // grow linearly from 14dp to 44dp on the left and 14dp to 56dp on the right. With 132px
        // distance (half 66) and i = -33 the ratio is 0.5, giving left (int)(15+14)=29dp and right
        // (int)(21+14)=35dp. The top margin of 52dp plus i lifts the bar with the header; past the
        // midpoint only the top margin moves.
        onOffsetChangedListener = (appBarLayout, i) -> {
            LogUtils.debugInfo("滑动的距离为：" + i);
            if (tv_my_machine_title_layoutParams.topMargin != i) {
                tv_my_machine_title_layoutParams.setMargins(0, i, 0, 0);
                tv_my_machine_title.setLayoutParams(tv_my_machine_title_layoutParams);
            }
            if (Math.abs(i) <= verticalScrollDistance / 2) {
                leftMargin = (int) ((float) Math.abs(i) / (float) (verticalScrollDistance / 2) * 30f + 14f);
                rightMargin = (int) ((float) Math.abs(i) / (float) (verticalScrollDistance / 2) * 42f + 14f);
                rl_machine_search_layoutParams.setMargins(ArmsUtils.dip2px(this, leftMargin), ArmsUtils.dip2px(this, 52.0f) + i, ArmsUtils.dip2px(this, rightMargin), 0);
            } else {
                rl_machine_search_layoutParams.setMargins(ArmsUtils.dip2px(this, 44.0f), ArmsUtils.dip2px(this, 52.0f) + i, ArmsUtils.dip2px(this, 56.0f), 0);
            }
        };

        ab_my_machine.addOnOffsetChangedListener(onOffsetChangedListener);
        main_right_drawer_layout = findViewById(R.id.main_right_drawer_layout);
        // The filter drawer panel starts below the status bar.
        DrawerLayout.LayoutParams drawerParams=(DrawerLayout.LayoutParams)main_right_drawer_layout.getLayoutParams();
        drawerParams.topMargin=BarUtils.getStatusBarHeight();
        main_right_drawer_layout.setLayoutParams(drawerParams);
        // The drawer is locked closed against swipes, so only the filter icon opens it.
        setDrawFitSystem();

        tv_filter_reset = findViewById(R.id.tv_filter_reset);
        tv_filter_reset.setOnClickListener(this);

        et_start_machine_number = findViewById(R.id.et_start_machine_number);
        et_end_machine_number = findViewById(R.id.et_end_machine_number);

        //机具栏adapter
        rv_machine_box = findViewById(R.id.rv_machine_box);
        rv_machine_box.setLayoutManager(new LinearLayoutManager(this));
        machineBoxAdapter = new MyMachineAdapter(R.layout.item_machine_list, machineBoxBeans);
        rv_machine_box.setAdapter(machineBoxAdapter);
        rl_machine_box_clear = findViewById(R.id.rl_machine_box_clear);
        rl_machine_box_clear.setOnClickListener(this);
        // Only the deselect icon reacts; the bean is read by position and handed to the not-active
        // fragment to unselect, then the box list is redrawn.
        machineBoxAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_machine_select) {
                notActiveFragment.cancelItemSelect(machineBoxBeans.get(position));
                machineBoxAdapter.notifyDataSetChanged();
            }
        });

        et_machine_search = findViewById(R.id.et_machine_search);
        et_machine_search.setOnClickListener(this);
        // The keyboard search action runs searchMachine and returns true to consume the event;
        // other actions are left to the default handling.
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

        //设置未激活的回调
        if (notActiveFragment == null) {
            return;
        }
        // Not-active callbacks: list is the current selection, copied into machineBoxBeans in
        // place. An empty selection disables the next button, hides the box, clears
        // machineBoxIsOpen and shows the grey zero badge; any other count enables next and shows
        // an orange badge with white text.
        notActiveFragment.setChangeListener(new MachineNotActiveFragment.OnMachineNumChangeListener() {
            @Override
            public void onMachineNumChange(List<MyMachineBean> list, List<MyMachineBean> listSelected) {
                machineBoxBeans.clear();
                machineBoxBeans.addAll(list);
                machineBoxAdapter.notifyDataSetChanged();
                machineBoxAdapter.setNoDrag();
                tv_machine_add_num.setText(list.size() + "");
                if (list.size() == 0) {
                    btn_machine_next.setEnabled(false);
                    rl_machine_box_root.setVisibility(View.GONE);
                    machineBoxIsOpen = false;
                    tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_circle);
                    tv_machine_add_num.setTextColor(ArmsUtils.getColor(MyMachineActivity.this, R.color.machine_num_zero_color));
                } else {
                    btn_machine_next.setEnabled(true);
                    tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_orange_circle);
                    tv_machine_add_num.setTextColor(ArmsUtils.getColor(MyMachineActivity.this, R.color.white));
                }
            }

            @Override
            public void onMachineLoadDone(List<MyMachineBean> listSelected) {
                tv_not_active.setText(String.format(getString(R.string.my_machine_not_active_title), listSelected.size() + ""));
                tv_not_active.post(() -> {
                    not_active_layoutParams.width = tv_not_active.getWidth();
                    view_not_active_line.setLayoutParams(not_active_layoutParams);
                    view_not_active_line.clearAnimation();
                });
            }

            @Override
            public void onMachineFilterDone(boolean noFilter) {
                if (noFilter) {
                    iv_machine_filter_hint.setVisibility(View.GONE);
                    index1IsFilter = false;
                } else {
                    iv_machine_filter_hint.setVisibility(View.VISIBLE);
                    index1IsFilter = true;
                }
            }
        });
        //设置已激活机具的回调
        if (activeListFragment == null) {
            return;
        }
        // Active-tab callbacks: a single machine can be selected, and its sn is shown in the
        // selection label.
        activeListFragment.setChangeListener(new MachineActiveListFragment.OnMachineNumChangeListener() {
            @Override
            public void onMachineSelect(MyMachineBean entity) {
                tv_machine_select_all.setText("已选中：" + entity.getSn());
                btn_machine_next.setEnabled(true);
                // Stored for the next button and for restoring the label in showActiveUI.
                selectMachineBean = entity;
            }

            @Override
            public void onMachineLoadDone(List<MyMachineBean> datas) {
                tv_already_active.setText(String.format(getString(R.string.my_machine_active_title), datas.size() + ""));
                tv_already_active.post(() -> {
                    active_layoutParams.width = tv_already_active.getWidth();
                    view_already_active_line.setLayoutParams(active_layoutParams);
                    view_already_active_line.clearAnimation();
                });
            }

            @Override
            public void onMachineFilterDone(boolean noFilter) {
                if (noFilter) {
                    iv_machine_filter_hint.setVisibility(View.GONE);
                    index2IsFilter = false;
                } else {
                    iv_machine_filter_hint.setVisibility(View.VISIBLE);
                    index2IsFilter = true;
                }
            }
        });

        // Requests the filter tags; the reply arrives through setSysCnf.
        mPresenter.getSysCnf();

    }

    /**
     * Handles the scan icons, back, record and next button; the other clickable ids are handled in
     * onClick.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_machine_scan:
                // The number passed chooses which field receives the scan result, see
                // getScanCodeResult.
                scanMachineCode(1);
                break;
            case R.id.iv_machine_back:
                finish();
                break;
            case R.id.iv_start_machine_number_scan:
                scanMachineCode(2);
                break;
            case R.id.iv_end_machine_number_scan:
                scanMachineCode(3);
                break;
            case R.id.iv_machine_record:
                startActivity("/activity/change_record_list");
                break;
            //下发/解绑/申请解绑
            case R.id.btn_machine_next:
                // In the not-active tab the whole box list and machine type go to the deliver
                // screen. In the active tab, organization users confirm and then the presenter
                // unbinds the selected machine by id; other users open the change-bind screen with
                // the selected entity.
                if (fragmentIndex == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("machine_type", machineType);
                    bundle.putParcelableArrayList(RouterParamKeys.MACHINE_BOX_KEY, machineBoxBeans);
                    startActivity("/activity/deliver_machine", bundle);
                } else if (fragmentIndex == 1) {
                    if (UserEntity.isOrganization()) {
                        // The dialog is stored in a field so the confirm lambda can dismiss it
                        // after starting the unbind.
                        customDialog = DialogUtils.showDialog(MyMachineActivity.this, "确认解绑该机具？", () -> {
                            mPresenter.unBindMachine(selectMachineBean.getId());
                            customDialog.dismiss();
                        });
                    } else {
                        Bundle b = new Bundle();
                        b.putParcelable("machine_entity_key", selectMachineBean);
                        startActivity("/activity/change_bind", b);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Empties the box and tells the not-active fragment to clear every selection.
            case R.id.rl_machine_box_clear:
                machineBoxBeans.clear();
                machineBoxAdapter.notifyDataSetChanged();
                notActiveFragment.setAllSelect(false);
                break;
            case R.id.et_machine_search:
                // Tapping the search field while a search is active ends that search and returns
                // both tabs to their default lists.
                if (rl_search_delete.getVisibility() == View.VISIBLE) {
                    rl_search_delete.setVisibility(View.GONE);
                    et_machine_search.setHint("请输入机身号");
                    //恢复默认列表
                    resetAllPageList();
                }
                break;
            case R.id.iv_machine_filter:
                dl_my_machine.openDrawer(Gravity.END);
                break;
            //重置
            case R.id.tv_filter_reset:
                // Only clears the drawer inputs; the saved per-tab numbers change only when the
                // filter is applied.
                et_end_machine_number.setText("");
                et_start_machine_number.setText("");
                //筛选完毕回收键盘
                InputUtils.closeInput(MyMachineActivity.this, getCurrentFocus());
                break;
            //筛选完毕
            case R.id.tv_filter_done:
                // Closes the drawer, then applies the filter to the tab shown now.
                dl_my_machine.closeDrawer(Gravity.END);
                filterSearch(fragmentIndex);
                break;
            case R.id.rl_machine_box_root:
                rl_machine_box_root.setVisibility(View.GONE);
                break;
            case R.id.tv_machine_add_num:
                openMachineBox();
                break;
            //未激活
            case R.id.tv_not_active:
                showNotActiveUI();
                break;
            //已激活
            case R.id.tv_already_active:
                showActiveUI();
                break;
            case R.id.rl_machine_select_all:
                // Effective only in the not-active tab, since showActiveUI makes this view
                // unclickable.
                notActiveFragment.setAllSelect(true);
                break;
            case R.id.rl_search_delete:
                rl_search_delete.setVisibility(View.GONE);
                et_machine_search.setHint("请输入机身号");
                //恢复默认列表
                resetAllPageList();
                break;
            //升序/降序
            case R.id.iv_machine_sort:
                // Toggles the shown tab's order between 1 (rank1 icon) and 2 (rank2 icon), then
                // asks that tab's fragment to re-sort; the other tab's order is untouched.
                if (fragmentIndex == 0) {
                    if (noActiveSort == 1) {
                        noActiveSort = 2;
                        iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank2);
                    } else {
                        noActiveSort = 1;
                        iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
                    }
                    notActiveFragment.sortList();
                } else {
                    if (activeSort == 1) {
                        activeSort = 2;
                        iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank2);
                    } else {
                        activeSort = 1;
                        iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
                    }
                    activeListFragment.sortList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Switches to tab 0 and restores its state into the shared widgets: the box badge, the
     * batch-select label, the next button enabled only when the box holds items, the filter hint,
     * the saved filter range and the sort icon.
     */
    private void showNotActiveUI() {
        rl_bottom_layout.setVisibility(View.VISIBLE);
        fragmentIndex = 0;
        FragmentUtils.hideAllShowFragment(fragmentList.get(0));
        //未激活线状态
        view_not_active_line.setVisibility(View.VISIBLE);
        view_already_active_line.setVisibility(View.GONE);
        tv_machine_select_all.setTextSize(16.0f);
        tv_not_active.setTextColor(ArmsUtils.getColor(this, R.color.appColor));
        tv_already_active.setTextColor(ArmsUtils.getColor(this, R.color.common_tip_color));
        tv_machine_add_num.setVisibility(View.VISIBLE);
        rl_machine_select_all.setClickable(true);
        tv_machine_select_all.setText("批量选中");
        btn_machine_next.setText("下发");
        if (machineBoxBeans.size() == 0) {
            btn_machine_next.setEnabled(false);
        } else {
            btn_machine_next.setEnabled(true);
        }
        if (index1IsFilter) {
            iv_machine_filter_hint.setVisibility(View.VISIBLE);
        } else {
            iv_machine_filter_hint.setVisibility(View.GONE);
        }
        et_start_machine_number.setText(noActiveStartFilterNumber);
        et_end_machine_number.setText(noActiveEndFilterNumber);
        if (noActiveSort == 1) {
            iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
        }
        if (noActiveSort == 2) {
            iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank2);
        }
    }

    /**
     * Switches to tab 1 and restores its state: no box badge, select-all disabled, a button label
     * that depends on whether the user is an organization, the button enabled only when a machine
     * is selected, plus the filter hint, saved range and sort icon.
     */
    private void showActiveUI() {
        tv_machine_select_all.setTextSize(12.0f);
        fragmentIndex = 1;
        FragmentUtils.hideAllShowFragment(fragmentList.get(1));
        //激活线状态
        view_already_active_line.setVisibility(View.VISIBLE);
        view_not_active_line.setVisibility(View.GONE);
        tv_already_active.setTextColor(ArmsUtils.getColor(this, R.color.appColor));
        tv_not_active.setTextColor(ArmsUtils.getColor(this, R.color.common_tip_color));
        tv_machine_add_num.setVisibility(View.GONE);
        rl_machine_select_all.setClickable(false);

        if (UserEntity.isOrganization()) {
            btn_machine_next.setText("解绑");
        } else {
            btn_machine_next.setText("申请解绑");
        }

        if (selectMachineBean == null) {
            btn_machine_next.setEnabled(false);
            tv_machine_select_all.setText("");
        } else {
            btn_machine_next.setEnabled(true);
            tv_machine_select_all.setText("已选中：" + selectMachineBean.getSn());
        }
        if (index2IsFilter) {
            iv_machine_filter_hint.setVisibility(View.VISIBLE);
        } else {
            iv_machine_filter_hint.setVisibility(View.GONE);
        }
        et_start_machine_number.setText(activeStartFilterNumber);
        et_end_machine_number.setText(activeEndFilterNumber);
        if (activeSort == 1) {
            iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
        }
        if (activeSort == 2) {
            iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank2);
        }
    }

    /**
     * Clears search and filter state for both tabs at once: both fragments reset their lists and
     * both saved ranges and filter flags are cleared.
     */
    private void resetAllPageList() {
        activeListFragment.resetList();
        notActiveFragment.resetList();
        index1IsFilter = false;
        index2IsFilter = false;
        et_start_machine_number.setText("");
        et_end_machine_number.setText("");
        activeStartFilterNumber = "";
        activeEndFilterNumber = "";
        noActiveEndFilterNumber = "";
        noActiveStartFilterNumber = "";
        iv_machine_filter_hint.setVisibility(View.INVISIBLE);
    }

    //筛选
    private void filterSearch(int fragmentIndex) {
        // Selected tag positions index into note1s; with no tags selected the list passed on is
        // empty.
        Set<Integer> selectedList = flowlayout.getSelectedList();
        List<Note1> list = new ArrayList<>();
        for (Integer i : selectedList) {
            list.add(note1s.get(i));
        }
        // The inputs are saved into the tab's fields before the fragment call so they can be
        // restored when the user comes back to this tab; the end number is saved and passed in one
        // assignment.
        if (fragmentIndex == 0) {
            noActiveStartFilterNumber = et_start_machine_number.getText().toString();
            String endNum = noActiveEndFilterNumber = et_end_machine_number.getText().toString();
            notActiveFragment.showSearchList(noActiveStartFilterNumber, endNum, list);
        }
        if (fragmentIndex == 1) {
            activeStartFilterNumber = et_start_machine_number.getText().toString();
            String endNum = activeEndFilterNumber = et_end_machine_number.getText().toString();
            activeListFragment.showSearchList(activeStartFilterNumber, endNum, list);
        }

    }


    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it.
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
        // Removes the same listener added in initData.
        ab_my_machine.removeOnOffsetChangedListener(onOffsetChangedListener);
        //回收键盘
        InputUtils.closeInput(MyMachineActivity.this, getCurrentFocus());
    }

    /**
     * Flips the box between shown and hidden and keeps machineBoxIsOpen in step.
     */
    private void openMachineBox() {
        if (machineBoxIsOpen) {
            machineBoxIsOpen = false;
            rl_machine_box_root.setVisibility(View.GONE);
        } else {
            rl_machine_box_root.setVisibility(View.VISIBLE);
            machineBoxIsOpen = true;
        }
    }

    //    设置筛选关闭的时候回收键盘
    private void setDrawFitSystem() {
        // Locking closed stops swipe-open, while openDrawer from the filter icon still works; the
        // listener hides the keyboard while the drawer moves and once it closes.
        dl_my_machine.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl_my_machine.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                InputUtils.closeInput(MyMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                InputUtils.closeInput(MyMachineActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Empty input only shows a tip. Otherwise the text moves into the search chip, the delete icon
     * appears and the input is cleared, then both fragments search for the same text, so one
     * search applies to both tabs.
     */
    private void searchMachine() {
        if (TextUtils.isEmpty(et_machine_search.getText())) {
            TipUtils.makeText(this, "搜索内容不能为空！");
            return;
        } else {
            //搜索栏显示并且机身号清空
            InputUtils.closeInput(MyMachineActivity.this, getCurrentFocus());
            tv_search_content.setText(et_machine_search.getText().toString());
            rl_search_delete.setVisibility(View.VISIBLE);
            et_machine_search.setText("");
            et_machine_search.setHint("");
        }
        activeListFragment.searchMachine(tv_search_content.getText().toString());
        notActiveFragment.searchMachine(tv_search_content.getText().toString());
    }

    /**
     * Returns the screen to its first state: not-active tab shown, no selection, empty box with
     * the zero badge, search and filter inputs cleared, both sort orders set to 1, and both
     * fragments asked to reload their lists.
     */
    private void resetView(int index) {
        selectMachineBean = null;
        btn_machine_next.setText("下发");
        btn_machine_next.setEnabled(false);
        et_machine_search.setHint("请输入机身号");
        tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_circle);
        tv_machine_add_num.setTextColor(ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        tv_machine_add_num.setText("0");
        tv_machine_add_num.setVisibility(View.VISIBLE);
        rl_search_delete.setVisibility(View.GONE);
        fragmentIndex = 0;
        FragmentUtils.hideAllShowFragment(fragmentList.get(0));
        view_not_active_line.setVisibility(View.VISIBLE);
        view_already_active_line.setVisibility(View.GONE);
        tv_not_active.setTextColor(ArmsUtils.getColor(this, R.color.appColor));
        tv_already_active.setTextColor(ArmsUtils.getColor(this, R.color.common_tip_color));
        activeSort= 1;
        noActiveSort = 1;
        iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
        et_start_machine_number.setText("");
        et_end_machine_number.setText("");
        machineBoxBeans.clear();
        machineBoxAdapter.notifyDataSetChanged();
        notActiveFragment.updateList();
        activeListFragment.updateList();
    }

    /**
     * Event-bus entry for the update_machine_list tag; any posted event resets the whole screen.
     */
    @Subscriber(tag = "update_machine_list")
    public void updateMachineList(int index) {
        resetView(index);
    }


    @Override
    protected void onStop() {
        super.onStop();
        //回收键盘
        InputUtils.closeInput(MyMachineActivity.this, getCurrentFocus());
    }

    /**
     * Called through the view contract; resets the screen the same way as the event-bus update.
     */
    @Override
    public void refreshMachineList() {
        resetView(1);
    }

    @Override
    public void setSysCnf(List<Note1> list) {
        // note1s is replaced before the adapter is built so selected positions in flowlayout keep
        // matching this list.
        note1s = list;
        set(list);
    }

    /**
     * Builds a new tag adapter on each call; each tag view is inflated with flowlayout as parent
     * for its layout params but not attached, and shows the entry's name.
     */
    private void set(List<Note1> list) {
        tagAdapter = new TagAdapter<Note1>(list) {
            @Override
            public View getView(FlowLayout parent, int position, Note1 o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flowlayout,
                        flowlayout, false);
                tv.setText(o.getName());
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
    }

    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean scanBean) {
        // Only results whose scan type is 1 are handled, which is the type scanMachineCode always
        // sends; the scanType field then picks the target, and a result for the search box starts
        // a search at once.
        if (scanBean.getScanType()==1){
            switch (scanType) {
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
                default:
                    break;
            }
        }

    }

    /**
     * Stores the target field before opening the scanner, since the result comes back later as a
     * separate event.
     */
    private void scanMachineCode(int scanType) {
        this.scanType = scanType;
        Bundle bundle = new Bundle();
        bundle.putInt("machine_scan_type", 1);
        startActivity("/activity/scan_code",bundle);
    }

}
