/*
 * Lets the user pick a fixed number of new machines from a list loaded by the presenter and pass
 * them on to the deliver screen. The presenter fills the main list through setListData, and
 * myMachineAdapter shows either that full list or the derived search and filter lists. Tapping a
 * row's select icon moves its bean into boxList, capped at the quantity passed in the intent. The
 * next button is enabled when the cap is met, and it forwards boxList with the original extras.
 * Scan requests go out through a router path, and their results come back on an EventBus tag,
 * where scanType says which field to fill.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentFrameLayout;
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
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerOrganizationNewMachineListComponent;
import com.melridor.worthplatform.di.module.OrganizationNewMachineListModule;
import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.ScanBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationNewMachineListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * deliver_new_machine_list
 */
public class OrganizationNewMachineListActivity extends MyBaseActivity<OrganizationNewMachineListPresenter> implements OrganizationNewMachineListContract.View
{

    /**
     * Main list of machines, backed by myMachineAdapter, whose data can be swapped between
     * myMachineBeanList, searchList and filterList.
     */
    private RecyclerView       rv_new_machine_list;
    /**
     * Pixel value of 44dp. The offset listener uses half of it as the scroll range over which the
     * search bar slides sideways.
     */
    private int                verticalScrollDistance;
    /**
     * Left margin of the search bar in dp, recomputed on each app bar offset change, from 14 when
     * expanded to 44 when half collapsed.
     */
    private int                leftMargin = 0;
    private Button             btn_machine_next;
    private TextView           tv_machine_add_num;
    private RecyclerView       rv_machine_box;
    /**
     * Beans currently selected for delivery. It is shared as the backing list of machineBoxAdapter
     * and sent to the next screen as a parcelable list. Its size never goes above machineQuantity
     * through machineSelectOperation.
     */
    private ArrayList<MyMachineBean> boxList    = new ArrayList<>();
    private MyMachineAdapter         myMachineAdapter;
    private RelativeLayout      rl_machine_box_root;
    private RelativeLayout      rl_machine_search;
    private TextView            tv_machine_select_all;
    private ImageView           iv_machine_back;
    private RelativeLayout      rl_machine_box_clear;
    private MyMachineAdapter    machineBoxAdapter;
    private ImageView           iv_machine_filter;
    private ImageView           iv_machine_filter_hint;
    private RelativeLayout      main_right_drawer_layout;
    private DrawerLayout        dl_my_machine;
    private TextView            tv_filter_done;
    private TextView            tv_filter_reset;
    private EditText            et_start_machine_number;
    private EditText            et_end_machine_number;
    private ImageView           iv_machine_scan;
    private ImageView           iv_start_machine_number_scan;
    private ImageView           iv_end_machine_number_scan;
    /**
     * requestType and machineQuantity are read from the launching extras in initData.
     * machineQuantity is the exact count that must be selected before the next button is enabled.
     */
    private int                 requestType, machineQuantity = 0;
    /**
     * Full list from the presenter. setListData only appends to it, and showAllList restores it
     * into the adapter.
     */
    private List<MyMachineBean> myMachineBeanList     = new ArrayList<>();
    /**
     * Read when the selected list panel is toggled. It is reset to false whenever the panel is
     * hidden.
     */
    private boolean boxIsOpen;
    private RelativeLayout      rl_my_machine_title;
    private AppBarLayout        ab_my_machine;
    private CollapsingToolbarLayout ctl_my_machine;
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    private TextView                             tv_my_machine_title;
    private EditText                             et_machine_search;
    private ImageView                            iv_machine_sort;
    /**
     * Post type from the intent, defaulting to 1, which is passed through to the presenter's list
     * request.
     */
    private int                                  postype            = 0;
    private RelativeLayout                       rl_search_delete;
    private TextView                             tv_search_content;
    /**
     * Sort direction flag toggled between 1 and 2 by the sort icon. The starting value 2 matches
     * the rank2 icon state.
     */
    private int                                  sortType           = 2;
    /**
     * Subset of the shown data whose serial numbers contain the search text. filterSearch uses it
     * as its source when a search is active.
     */
    private List<MyMachineBean>                  searchList         = new ArrayList<>();
    /**
     * Last submitted search text, empty when no search is active. Together with searchList, it
     * decides which list filterSearch narrows.
     */
    private String                               searchKey          = "";
    /**
     * Result of the serial range filter, shown in place of the main or search list.
     */
    private List<MyMachineBean>                  filterList         = new ArrayList<>();
    private TextView                             tv_not_active;
    /**
     * Target of the pending scan: 1 fills the search box and searches, 2 fills the range start and
     * 3 fills the range end.
     */
    private int                                  scanType           = 1;
    /**
     * Kept in a field so the confirm callback of the reselect dialog can dismiss it.
     */
    private CustomDialog customDialog;

    /**
     * Builds the Dagger component with this view in the module, which injects mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrganizationNewMachineListComponent.builder()
                .appComponent(appComponent)
                .organizationNewMachineListModule(new OrganizationNewMachineListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource that the base activity inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_new_machine_list;
    }

    /**
     * Reads the launch extras and binds all views. The bundle is assumed non-null, and both keys
     * default to 0 if absent. It then fits the header to the status bar, wires the collapse
     * animation, requests the list and sets up both adapters and their item listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        requestType = bundle.getInt("organization_new_machine_deliver_type");
        machineQuantity = bundle.getInt("organization_new_machine_deliver_quantity");
        postype = getIntent().getIntExtra(RouterParamKeys.POST_TYPE, 1);
        LogUtils.debugInfo("新机列表接收到的requestType 为：" + requestType);
        ctl_my_machine = findViewById(R.id.ctl_my_machine);
        ab_my_machine = findViewById(R.id.ab_my_machine);
        rl_my_machine_title = findViewById(R.id.rl_my_machine_title);
        // One value serves as the full travel distance, so the sideways interpolation below
        // finishes at half of it.
        verticalScrollDistance = ArmsUtils.dip2px(this, 44);

        rl_my_machine_title = findViewById(R.id.rl_my_machine_title);
        tv_my_machine_title = findViewById(R.id.tv_my_machine_title);
        rl_machine_search = findViewById(R.id.rl_machine_search);
        rv_new_machine_list = findViewById(R.id.rv_new_machine_list);
        rv_new_machine_list.setLayoutManager(new LinearLayoutManager(this));
        rv_machine_box = findViewById(R.id.rv_machine_box);
        rv_machine_box.setLayoutManager(new LinearLayoutManager(this));
        tv_not_active = findViewById(R.id.tv_not_active);
        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);
        tv_machine_add_num = findViewById(R.id.tv_machine_add_num);
        tv_machine_add_num.setOnClickListener(this);
        rl_machine_box_root = findViewById(R.id.rl_machine_box_root);
        rl_machine_box_root.setOnClickListener(this);
        tv_machine_select_all = findViewById(R.id.tv_machine_select_all);
        tv_machine_select_all.setOnClickListener(this);
        iv_machine_back = findViewById(R.id.iv_machine_back);
        iv_machine_back.setOnClickListener(this);
        rl_machine_box_clear = findViewById(R.id.rl_machine_box_clear);
        rl_machine_box_clear.setOnClickListener(this);
        et_machine_search = findViewById(R.id.et_machine_search);
        tv_search_content = findViewById(R.id.tv_search_content);
        rl_search_delete = findViewById(R.id.rl_search_delete);
        rl_search_delete.setOnClickListener(this);
        iv_machine_sort = findViewById(R.id.iv_machine_sort);
        iv_machine_sort.setOnClickListener(this);
        iv_machine_filter = findViewById(R.id.iv_machine_filter);
        iv_machine_filter.setOnClickListener(this);
        dl_my_machine = findViewById(R.id.dl_my_machine);
        iv_machine_filter_hint = findViewById(R.id.iv_machine_filter_hint);
        tv_filter_done = findViewById(R.id.tv_filter_done);
        tv_filter_reset = findViewById(R.id.tv_filter_reset);
        tv_filter_done.setOnClickListener(this);
        tv_filter_reset.setOnClickListener(this);
        et_end_machine_number = findViewById(R.id.et_end_machine_number);
        et_start_machine_number = findViewById(R.id.et_start_machine_number);
        iv_machine_scan = findViewById(R.id.iv_machine_scan);
        iv_machine_scan.setOnClickListener(this);
        iv_start_machine_number_scan = findViewById(R.id.iv_start_machine_number_scan);
        iv_end_machine_number_scan = findViewById(R.id.iv_end_machine_number_scan);
        iv_start_machine_number_scan.setOnClickListener(this);
        iv_end_machine_number_scan.setOnClickListener(this);
        // Locks the drawer before it is used, so the filter panel can only be opened through the
        // filter icon.
        setDrawFitSystem();
        //解决View被状态栏遮住的问题,适用于全屏的情况  
        main_right_drawer_layout = findViewById(R.id.main_right_drawer_layout);
        // Captured now but only written inside the SDK check below, where it pushes the drawer
        // content under the status bar.
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) main_right_drawer_layout.getLayoutParams();
        // Searching is triggered only by the keyboard's search action. Other actions return false
        // so the default handling still runs.
        et_machine_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchMachine();
                return true;
            }
            return false;
        });
        et_machine_search.setOnClickListener(this);

        // These parameter objects are captured once and mutated in place by the offset listener
        // below, then reapplied with setLayoutParams.
        RelativeLayout.LayoutParams rl_machine_search_params = (RelativeLayout.LayoutParams) rl_machine_search.getLayoutParams();
        RelativeLayout.LayoutParams tv_my_machine_title_params = (RelativeLayout.LayoutParams) tv_my_machine_title.getLayoutParams();
        AppBarLayout.LayoutParams ctl_my_machine_params = (AppBarLayout.LayoutParams) ctl_my_machine.getLayoutParams();
        CoordinatorLayout.LayoutParams ab_my_machine_params = (CoordinatorLayout.LayoutParams) ab_my_machine.getLayoutParams();
        PercentFrameLayout.LayoutParams rl_my_machine_title_params = (PercentFrameLayout.LayoutParams) rl_my_machine_title.getLayoutParams();
        // The status bar height is added only above KitKat. The app bar, the collapsing toolbar
        // and the title row all grow by it, and the title row and drawer are shifted down by it,
        // so content starts below the bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            ab_my_machine_params.height = ArmsUtils.dip2px(this, 136) + BarUtils.getStatusBarHeight();
            ctl_my_machine_params.height = ArmsUtils.dip2px(this, 88) + BarUtils.getStatusBarHeight();
            rl_my_machine_title_params.topMargin = BarUtils.getStatusBarHeight();
            ab_my_machine.setLayoutParams(ab_my_machine_params);
            ctl_my_machine.setLayoutParams(ctl_my_machine_params);
            rl_my_machine_title.setLayoutParams(rl_my_machine_title_params);
            lp.topMargin = BarUtils.getStatusBarHeight();
            main_right_drawer_layout.setLayoutParams(lp);
        }
        // Moves the title up by the same amount the app bar collapses, since verticalOffset is 0
        // or negative. The search bar keeps a 52dp top margin plus that offset, so it rises with
        // the bar.
        onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            LogUtils.debugInfo("滑动的距离为：" + verticalOffset);
            // Skips the layout pass when the offset has not changed since the last callback.
            if (tv_my_machine_title_params.topMargin != verticalOffset) {
                tv_my_machine_title_params.setMargins(0, verticalOffset, 0, 0);
                tv_my_machine_title.setLayoutParams(tv_my_machine_title_params);
            }
            // Linear slide of the left margin over the first half of the range. For example, at
            // density 2 the range is 88px and the half is 44px, so an offset of -22 gives percent
            // 0.5 and leftMargin 29dp. Beyond the half, the margin is fixed at 44dp, which equals
            // percent 1.
            if (Math.abs(verticalOffset) <= (verticalScrollDistance / 2)) {
                float percent = Math.abs(verticalOffset) / (float) (verticalScrollDistance / 2);
                leftMargin = (int) (percent * 30 + 14);
                rl_machine_search_params.setMargins(ArmsUtils.dip2px(this, leftMargin), ArmsUtils.dip2px(this, 52) + verticalOffset, ArmsUtils.dip2px(this, 14), 0);
            } else {
                rl_machine_search_params.setMargins(ArmsUtils.dip2px(this, 44), ArmsUtils.dip2px(this, 52) + verticalOffset, ArmsUtils.dip2px(this, 14), 0);
            }
        };
        ab_my_machine.addOnOffsetChangedListener(onOffsetChangedListener);
        // Fetches the machine list. The results arrive through setListData, which appends to
        // myMachineBeanList.
        mPresenter.getMachineList(2,2,postype);
        //new机列表
        myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list, myMachineBeanList);
        rv_new_machine_list.setAdapter(myMachineAdapter);
        myMachineAdapter.setNoDrag();
        //已选清单
        machineBoxAdapter = new MyMachineAdapter(R.layout.item_machine_list, boxList);
        rv_machine_box.setAdapter(machineBoxAdapter);
        machineBoxAdapter.setNoDrag();
        // Row taps in the selected list run the same toggle as the main list, so tapping there
        // deselects the bean.
        machineBoxAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyMachineBean bean = boxList.get(position);
            switch (view.getId()) {
                case R.id.iv_machine_select:
                    machineSelectOperation(bean);
                    break;
                default:
                    break;
            }
        });
        // Any child tap first hides an open copy button. The bean is taken from whatever list the
        // adapter currently shows, whether full, searched or filtered.
        myMachineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            myMachineAdapter.clearCopyText();
            MyMachineBean bean =  myMachineAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_machine_select:
                    machineSelectOperation(bean);
                    break;
                case R.id.rl_notification_content:
                    myMachineAdapter.clearCopyText();
                    break;
                case R.id.tv_sn_copy:
                    ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Copies the tapped row's serial number as plain text with no label.
                    ClipData mClipData = ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn());
                    manager.setPrimaryClip(mClipData);
                    showMessage("机具编号已复制");
                    myMachineAdapter.clearCopyText();
                    break;
            }
        });

        // A long press on the row or serial area shows the copy button for that position.
        // Returning false leaves the event unconsumed.
        myMachineAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId())
            {
                case R.id.rl_notification_content:
                case R.id.rl_sn_container:
                    myMachineAdapter.setCopyTextVisible(position);
                    break;
            }
            return false;
        });
        // The header is added after the listeners are set, and it sits above the data rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_my_machine_header, null);
        myMachineAdapter.setHeaderView(headerView);
        tv_not_active.setText("需发放数量 " + machineQuantity + "台");
    }


    /**
     * Narrows whatever the adapter currently shows to the rows whose serial contains the typed
     * text. The data is copied before searchList is cleared, so a second search can refine the
     * previous one. The query moves into tv_search_content with a delete chip, and the input is
     * emptied.
     */
    private void searchMachine() {
        List<MyMachineBean> currentData = new ArrayList<>(myMachineAdapter.getData());
        searchList.clear();
        // An empty query stops here with a tip, but searchList has already been cleared.
        if (TextUtils.isEmpty(et_machine_search.getText())) {
            TipUtils.makeText(this, "搜索内容不能为空");
            return;
        }
        searchKey = et_machine_search.getText().toString();
        InputUtils.closeInput(this, getCurrentFocus());
        tv_search_content.setText(et_machine_search.getText().toString());
        rl_search_delete.setVisibility(View.VISIBLE);
        et_machine_search.setText("");
        et_machine_search.setHint("");
        String searchContent = tv_search_content.getText().toString();
        for (MyMachineBean itemData : currentData) {
            // Plain substring match, case sensitive. For example, a query of "123" matches both
            // "A1234" and "X9123".
            if (itemData.getSn().contains(searchContent)) {
                searchList.add(itemData);
            }
        }
        myMachineAdapter.setNewData(searchList);
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles one bean. Select status 0 adds it to boxList unless the cap is reached, and any
     * other status removes it. It then refreshes the counter badge, both lists and the next
     * button.
     */
    private void machineSelectOperation(MyMachineBean bean)
    {
        if (bean.getSelectStatus() == 0) {
            // The cap check uses equality. With machineQuantity 3 and three beans selected, a
            // fourth tap shows the done tip and changes nothing.
            if (machineQuantity == boxList.size()) {
                TipUtils.makeText(this, "已经完成选择");
                return;
            }
            bean.setSelectStatus(1);
            boxList.add(bean);
        } else {
            bean.setSelectStatus(0);
            boxList.remove(bean);
        }
        myMachineAdapter.notifyDataSetChanged();
        if (boxList.size() == 0) {
            tv_machine_add_num.setText("0");
            btn_machine_next.setEnabled(false);
            tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_circle);
            tv_machine_add_num.setTextColor(ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        } else {
            tv_machine_add_num.setText(boxList.size() + "");
            tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_orange_circle);
            tv_machine_add_num.setTextColor(ArmsUtils.getColor(this, R.color.white));
        }
        // The next button is enabled only at the exact quantity. With a quantity of 3, two
        // selections leave it disabled.
        if (boxList.size() == machineQuantity) {
            btn_machine_next.setEnabled(true);
        } else {
            btn_machine_next.setEnabled(false);
        }
        machineBoxAdapter.notifyDataSetChanged();
    }

    /**
     * Handles navigation, clearing, batch selection and the three scan targets.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_next:
                // Reuses the launching extras so the next screen receives the same deliver type
                // and quantity, with the selected list added.
                Bundle bundle = getIntent().getExtras();
                bundle.putParcelableArrayList("organization_new_machine_list_key", boxList);
                startActivity("/activity/organization_deliver_new_machine", bundle);
                break;
            case R.id.iv_machine_back:
                finish();
                break;
            case R.id.rl_machine_box_clear:
                clearSelect();
                break;
            case R.id.tv_machine_select_all:
                boxIsOpen = false;
                rl_machine_box_root.setVisibility(View.GONE);
                // Batch selection asks for confirmation first when something is already selected.
                selectRequireMachine();
                break;
            case R.id.iv_machine_scan:
                //扫描搜索的机身号
                scanMachineCode(1);
                break;
            case R.id.iv_start_machine_number_scan:
                //扫描起始机身号
                scanMachineCode(2);
                break;
            case R.id.iv_end_machine_number_scan:
                //扫描结束机身号
                scanMachineCode(3);
                break;
        }
    }

    /**
     * Runs the base handling first, then toggles panels, sorting, the filter drawer and the search
     * reset for the listed views.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tv_machine_add_num:
                // The panel is shown when boxIsOpen is false and hidden when it is true.
                if (boxIsOpen) {
                    rl_machine_box_root.setVisibility(View.GONE);
                } else {
                    rl_machine_box_root.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_machine_box_root:
                boxIsOpen = false;
                rl_machine_box_root.setVisibility(View.GONE);
                break;
            case R.id.iv_machine_sort:
                // Flips the direction flag and its icon, then reverses the lists rather than
                // sorting by any key.
                if (sortType == 1) {
                    sortType = 2;
                    iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank2);
                } else {
                    sortType = 1;
                    iv_machine_sort.setImageResource(R.mipmap.btn_title_nav_rank1);
                }
                sortList();
                break;
            case R.id.iv_machine_filter:
                dl_my_machine.openDrawer(Gravity.END);
                break;
            case R.id.tv_filter_done:
                dl_my_machine.closeDrawer(Gravity.END);
                filterSearch();
                break;
            case R.id.tv_filter_reset:
                et_end_machine_number.setText("");
                et_start_machine_number.setText("");
                InputUtils.closeInput(this, getCurrentFocus());
                break;
            // Tapping the search box clears any active search and filter and brings back the full
            // list, ready for a new query.
            case R.id.et_machine_search:
                rl_search_delete.setVisibility(View.GONE);
                et_machine_search.setHint("请输入机身号");
                showAllList();
                break;
            case R.id.rl_search_delete:
                rl_search_delete.setVisibility(View.GONE);
                et_machine_search.setHint("请输入机身号");
                showAllList();
                break;
        }
    }

    /**
     * Reverses all three lists in place, so whichever one the adapter is showing flips order. The
     * hidden ones stay in step, so a later switch to them keeps the same direction.
     */
    private void sortList() {
        Collections.reverse(myMachineBeanList);
        Collections.reverse(searchList);
        Collections.reverse(filterList);
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * Drops search and filter state, including the range fields and the filter hint, then points
     * the adapter back at the full list.
     */
    private void showAllList() {

        filterList.clear();
        searchList.clear();
        searchKey = "";
        iv_machine_filter_hint.setVisibility(View.GONE);
        et_start_machine_number.setText("");
        et_end_machine_number.setText("");
        searchList.clear();
        myMachineAdapter.setNewData(myMachineBeanList);
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * Filters serials to the inclusive range from start to end. When either bound is empty, it
     * only hides the hint and refreshes the list, leaving the shown data as it is.
     */
    private void filterSearch() {
        String startNumber = et_start_machine_number.getText().toString();
        String endNumber = et_end_machine_number.getText().toString();
        List<MyMachineBean> tempList;
        if (startNumber.equals("") || endNumber.equals("")) {
            iv_machine_filter_hint.setVisibility(View.GONE);
        } else {
            iv_machine_filter_hint.setVisibility(View.VISIBLE);
            filterList.clear();
            // No active search means the full list is the source. Otherwise the search results are
            // narrowed, so the filter applies on top of a search.
            if (searchList.size() == 0 && searchKey.equals("")) {
                tempList = myMachineBeanList;
            } else {
                tempList = searchList;
            }
            for (MyMachineBean itemData : tempList) {
                String sn = itemData.getSn();
                // Comparison is lexicographic, not numeric. With start "A100" and end "A200",
                // "A1000" is included. With start "9" and end "10", nothing can match.
                if (startNumber.compareTo(sn) <= 0 && endNumber.compareTo(sn) >= 0) {
                    filterList.add(itemData);
                }
            }
            myMachineAdapter.setNewData(filterList);
        }
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * With nothing selected, this picks at once. Otherwise a confirm dialog runs the same batch
     * selection only on confirmation.
     */
    private void selectRequireMachine() {
        if (boxList.size() == 0) {
            selectAllMachine();
        } else {
            customDialog = DialogUtils.showDialog(this, "是否重新批量选中？", () -> {
                customDialog.dismiss();
                selectAllMachine();
            });
        }
    }

    /**
     * Clears the current selection, then selects the first rows in the order the adapter shows
     * them. The count is machineQuantity or the number of shown rows, whichever is smaller, so
     * with a quantity of 5 and 3 rows shown, 3 are picked.
     */
    private void selectAllMachine() {
        clearSelect();
        int machineNumber = machineQuantity > myMachineAdapter.getData().size() ? myMachineAdapter.getData().size() : machineQuantity;
        for (int i = 0; i < machineNumber; i++) {
            MyMachineBean machineBean = myMachineAdapter.getData().get(i);
            machineBean.setSelectStatus(1);
            boxList.add(machineBean);
        }
        // The badge and lists are updated only when at least one row was picked, since clearSelect
        // has already reset them to zero.
        if (boxList.size() > 0) {
            machineBoxAdapter.notifyDataSetChanged();
            tv_machine_add_num.setText("" + boxList.size());
            tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_orange_circle);
            tv_machine_add_num.setTextColor(ArmsUtils.getColor(this, R.color.white));
            myMachineAdapter.notifyDataSetChanged();
            btn_machine_next.setEnabled(true);
        }
    }

    /**
     * Starts an activity on the presenter's behalf and rejects a null intent before the start.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Lets the presenter close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called by the presenter with fetched machines. It appends rather than replaces, so a repeat
     * call adds duplicates to the list.
     */
    @Override
    public void setListData(List<MyMachineBean> resultList) {
        myMachineBeanList.addAll(resultList);
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * 清除已选清单
     */
    private void clearSelect() {
        // Resets the status on every bean in the full list. The search and filter lists hold beans
        // taken from the shown data, which traces back to this list, so the rows there read as
        // unselected too. The panel is hidden and the next button disabled.
        boxList.clear();
        for (MyMachineBean machineBean : myMachineBeanList) {
            machineBean.setSelectStatus(0);
        }
        myMachineAdapter.notifyDataSetChanged();
        tv_machine_add_num.setText("0");
        tv_machine_add_num.setTextColor(ArmsUtils.getColor(this, R.color.machine_num_zero_color));
        tv_machine_add_num.setBackgroundResource(R.drawable.shape_machine_circle);
        machineBoxAdapter.notifyDataSetChanged();
        btn_machine_next.setEnabled(false);
        rl_machine_box_root.setVisibility(View.GONE);
    }

    /**
     * With the drawer locked closed, the user cannot open it by swiping, though openDrawer can
     * still open it. The keyboard is hidden while it slides and after it closes.
     */
    private void setDrawFitSystem() {
        dl_my_machine.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl_my_machine.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                InputUtils.closeInput(OrganizationNewMachineListActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                InputUtils.closeInput(OrganizationNewMachineListActivity.this, getCurrentFocus());
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Stores the target field, then opens the scanner with scan type 3. The result comes back
     * through getScanCodeResult, not as an activity result.
     */
    private void scanMachineCode(int position) {
        scanType = position;
        Bundle bundle = new Bundle();
        bundle.putInt("machine_scan_type", 3);
        startActivity("/activity/scan_code", bundle);

    }

    /**
     * Receives the scanner's result over EventBus. It acts only on type 3 results, then fills the
     * field chosen by the last scanMachineCode call. A search box result also runs the search
     * immediately.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanCodeResult(ScanBean scanBean) {
        if (scanBean.getScanType() == 3) {
            switch (scanType)
            {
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
