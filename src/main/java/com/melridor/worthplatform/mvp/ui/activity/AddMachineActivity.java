/*
 * Lets the user pick machines, grouped by type, and bind their serial numbers to the client passed
 * in the intent. The type list loads first through the presenter. Expanding a type requests its
 * machines, and the rows are filtered by the search box's text before they are drawn. Picks live
 * in mBoxBeans, the list behind the panel adapter, while each machine's select status drives how
 * the type list draws it. So every change to the picks sets or resets that status, refreshes both
 * adapters and then calls updataUiButton to keep the count, the select-all label and the next
 * button in step.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.di.component.DaggerAddMachineComponent;
import com.melridor.worthplatform.di.module.AddMachineModule;
import com.melridor.worthplatform.mvp.contract.AddMachineContract;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;
import com.melridor.worthplatform.mvp.presenter.AddMachinePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MachineTypeAdapter;
import com.melridor.worthplatform.mvp.ui.adapter.MerMachineBoxAdapter;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class AddMachineActivity extends MyBaseActivity<AddMachinePresenter> implements AddMachineContract.View {

    private TextView tv_machine_add_num;
    private TextView tv_machine_select_all;
    private RecyclerView rvMachineBox;
    private RecyclerView rvMachineSellectBox;
    private Button btn_machine_next;
    private RelativeLayout rlBox;
    /**
     * Type groups drawn by typeAdapter; a group's machine list is filled when it opens and emptied
     * when it collapses.
     */
    private List<MachineTypeBean> machineTypeBeans;
    /**
     * Client read from the intent extra "client_detail_data"; its id is sent with the bound
     * serials.
     */
    MyClientListBean clientListBean;
    private MerMachineBoxAdapter boxAdapter;
    private MachineTypeAdapter typeAdapter;
    /**
     * Current picks in pick order; the same list object backs boxAdapter, so it is changed in
     * place and never reassigned.
     */
    private List<WangpuMachineBean> mBoxBeans;
    /**
     * Select-all sets allSize to the number of machines it picked; updataUiButton shows the
     * cancel-all label while the picks match it.
     */
    private int allSize = 0;//全选时 所有可选
    private EditText etSellect;
    /**
     * Trimmed search text, starting empty so every machine shows; it is applied on each edit and
     * again to each newly loaded group.
     */
    private String searchText="";

    /**
     * Builds the injection graph from the app component and a module holding this view, then
     * injects, which supplies the presenter that initData uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMachineComponent
                .builder()
                .appComponent(appComponent)
                .addMachineModule(new AddMachineModule(this))
                .build()
                .inject(this);
    }

    /**
     * Pans the window instead of resizing it when the keyboard opens, then returns the layout to
     * inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_add_machine;

    }

    /**
     * bindViews must run first, because it creates machineTypeBeans, mBoxBeans and both adapters,
     * which refreshMachineType and every click handler use; the type list is requested last.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        clientListBean = (MyClientListBean) getIntent().getSerializableExtra("client_detail_data");
        mPresenter.getMachineTypeList();
    }

    /**
     * Finds the views, creates the two backing lists and the adapters built on them, and wires
     * every listener.
     */
    private void bindViews() {

        findViewById(R.id.iv_client_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        etSellect = findViewById(R.id.etSellect);
        mBoxBeans = new ArrayList<>();
        rlBox = findViewById(R.id.rl_machine_box_root);
        tv_machine_select_all = findViewById(R.id.tv_machine_select_all);
        rvMachineBox = findViewById(R.id.rvMachineBox);
        rvMachineSellectBox = findViewById(R.id.rv_machine_box);
        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);
        machineTypeBeans = new ArrayList<>();
        rvMachineBox.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        typeAdapter = new MachineTypeAdapter(machineTypeBeans);
        rvMachineBox.addItemDecoration(new RecycleViewDivider(getBaseContext(), LinearLayoutManager.HORIZONTAL, 20, Color.parseColor("#F7F7F7")));
        typeAdapter.setOnItemChildItemClickListener(new MachineTypeAdapter.OnItemChildItemClickListener() {
            @Override
            public void onItemChildItemClick(WangpuMachineBean wangpuMachineBean) {
                // Picking a machine inside a group replaces all earlier picks: each is reset to
                // status 0, the list is emptied and the panel hidden. The clicked machine is then
                // added only if its status is still non-zero, so one that was already picked,
                // zeroed by the loop, ends up unpicked. E.g. with picks A and B, a machine C
                // arriving with status 1 leaves just C.
                for (WangpuMachineBean wangpuMachineBean1 : mBoxBeans) {
                    wangpuMachineBean1.setSelectStatus(0);
                }
                mBoxBeans.clear();
                typeAdapter.updataAllChildAdapeter();
                rlBox.setVisibility(View.GONE);
                if (wangpuMachineBean.getSelectStatus() == 0) {//取消
                    mBoxBeans.remove(wangpuMachineBean);
                } else {//选中
                    mBoxBeans.add(wangpuMachineBean);
                }
                updataUiButton();
                typeAdapter.notifyDataSetChanged();
            }
        });
        typeAdapter.setHasStableIds(true);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A header tap collapses an open group by emptying its machines, or asks the
                // presenter for the group's machines by position and type; the open flag flips
                // either way.
                SoftInputUtil.hideSoftKeyboardOnActivity(AddMachineActivity.this);
                if (machineTypeBeans.get(position).isOpen()) {//收起列表
                    machineTypeBeans.get(position).getMachineBeans().clear();
                } else {//打开列表
                    mPresenter.getMachineLists(position, machineTypeBeans.get(position).getType());
                }
                machineTypeBeans.get(position).setOpen(!machineTypeBeans.get(position).isOpen());
                typeAdapter.notifyDataSetChanged();
            }
        });

        tv_machine_add_num = findViewById(R.id.tv_machine_add_num);
        tv_machine_add_num.setOnClickListener(this);
        findViewById(R.id.tv_machine_add_num).setOnClickListener(this);
        findViewById(R.id.tv_machine_select_all).setOnClickListener(this);
        findViewById(R.id.rl_machine_box_clear).setOnClickListener(this);
        findViewById(R.id.rl_machine_box_root).setOnClickListener(this);

        rvMachineBox.setAdapter(typeAdapter);

        boxAdapter = new MerMachineBoxAdapter(R.layout.item_mer_box_machine_list, mBoxBeans);
        rvMachineSellectBox.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvMachineSellectBox.setAdapter(boxAdapter);
        boxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SoftInputUtil.hideSoftKeyboardOnActivity(AddMachineActivity.this);
                if (view.getId() == R.id.iv_machine_select) {
                    // Status is reset before the machine is removed by index, so
                    // updataAllChildAdapeter redraws it unpicked in the type list.
                    mBoxBeans.get(position).setSelectStatus(0);
                    mBoxBeans.remove(position);
                    boxAdapter.notifyDataSetChanged();
                    typeAdapter.updataAllChildAdapeter();
                    updataUiButton();
                }
            }
        });

        etSellect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters all loaded machines with the trimmed text.
                searchText = etSellect.getText().toString().trim();
                filterAllData();
            }
        });
        etSellect.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard; returning false leaves the action to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SoftInputUtil.hideSoftInput(AddMachineActivity.this,etSellect);
                }
                return false;
            }
        });
    }




    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Marks each loaded machine shown when the search text is empty or its serial contains the
     * text, otherwise hidden, then redraws. E.g. text "12" shows serial "A123" and hides "B45".
     * Picks are left alone, so a hidden machine stays picked.
     */
    private void filterAllData() {
        for (MachineTypeBean machineTypeBean : machineTypeBeans) {
            for (WangpuMachineBean wangpuMachineBean : machineTypeBean.getMachineBeans()) {
                if(wangpuMachineBean.getSn().contains(searchText)||TextUtils.isEmpty(searchText)){
                    wangpuMachineBean.isShow=true;
                }else{
                    wangpuMachineBean.isShow=false;
                }
            }
        }
        typeAdapter.notifyDataSetChanged();
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_next:
                // Joins the picked serials with commas and drops the trailing one, e.g. A and B
                // give "A,B". This needs at least one pick, since an empty builder has no last
                // char to delete; updataUiButton disables the button when the list is empty. The
                // client id is sent as a string.
                StringBuilder buffer=new StringBuilder();
                for (WangpuMachineBean wangpuMachineBean : mBoxBeans) {
                    buffer.append(wangpuMachineBean.getSn()+",");
                }
                buffer.deleteCharAt(buffer.length()-1);
                mPresenter.customerBind(clientListBean.getId() + "",buffer.toString());
                break;
            case R.id.rl_machine_box_clear:
                // Undoes every pick, resetting status first so the type list redraws each one
                // unpicked, then hides the panel.
                for (WangpuMachineBean wangpuMachineBean : mBoxBeans) {
                    wangpuMachineBean.setSelectStatus(0);
                }
                mBoxBeans.clear();
                boxAdapter.notifyDataSetChanged();
                typeAdapter.updataAllChildAdapeter();
                rlBox.setVisibility(View.GONE);
                updataUiButton();
                break;
            case R.id.rl_machine_box_root:
                rlBox.setVisibility(View.GONE);
                break;
            // Toggles the panel of picks; the panel adapter is refreshed only when it opens.
            case R.id.tv_machine_add_num:
                if (rlBox.getVisibility() == View.VISIBLE) {
                    rlBox.setVisibility(View.GONE);
                } else {
                    rlBox.setVisibility(View.VISIBLE);
                    boxAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_machine_select_all:
                // The label text decides the mode. Select-all picks every machine held in any
                // group list at this moment, including those hidden by the search; collapsed
                // groups were emptied when they closed, so they add nothing. allSize records that
                // count for updataUiButton. The cancel-all branch undoes every pick, as the clear
                // action does.
                if (TextUtils.equals("全选", tv_machine_select_all.getText().toString())) {
                    mBoxBeans.clear();
                    for (MachineTypeBean machineTypeBean : machineTypeBeans) {
                        for (WangpuMachineBean wangpuMachineBean : machineTypeBean.getMachineBeans()) {
                            wangpuMachineBean.setSelectStatus(1);
                            mBoxBeans.add(wangpuMachineBean);
                        }
                    }
                    allSize = mBoxBeans.size();


                } else {
                    for (WangpuMachineBean wangpuMachineBean : mBoxBeans) {
                        wangpuMachineBean.setSelectStatus(0);
                    }
                    mBoxBeans.clear();
                    typeAdapter.updataAllChildAdapeter();
                    rlBox.setVisibility(View.GONE);
                }
                updataUiButton();
                typeAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Replaces the machines of group position in place and applies the current search as
     * filterAllData would. It then marks the group open and redraws the parent list and that
     * group's child list. The position indexes machineTypeBeans, so it must still refer to the
     * group the rows were requested for.
     */
    public void refreshMachineList(int position, List<WangpuMachineBean> result) {
        machineTypeBeans.get(position).getMachineBeans().clear();
        machineTypeBeans.get(position).getMachineBeans().addAll(result);
        for (WangpuMachineBean wangpuMachineBean : machineTypeBeans.get(position).getMachineBeans()) {
            if(TextUtils.isEmpty(searchText)||wangpuMachineBean.getSn().contains(searchText)){
                wangpuMachineBean.isShow=true;
            }else{
                wangpuMachineBean.isShow=false;
            }
        }
        machineTypeBeans.get(position).setOpen(true);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.updataChildAdapeter(position);
    }

    /**
     * Refills the type list in place, because typeAdapter was built on this same list object.
     */
    public void refreshMachineType(List<MachineTypeBean> result) {
        machineTypeBeans.clear();
        machineTypeBeans.addAll(result);
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the cancel-all label only when the pick count equals the last select-all count and
     * that count is non-zero. E.g. select-all of 5, then removing one, gives 4 and the select-all
     * label. allSize is not reset, so reaching that count again by hand also shows cancel-all. The
     * count text follows, and the next button is enabled only for at least one pick.
     */
    public void updataUiButton() {
        if (mBoxBeans.size() == allSize && allSize != 0) {
            tv_machine_select_all.setText("全部取消");
        } else {
            tv_machine_select_all.setText("全选");
        }
        tv_machine_add_num.setText(mBoxBeans.size() + "");
        if (mBoxBeans.size() == 0) {
            btn_machine_next.setEnabled(false);
        } else {
            btn_machine_next.setEnabled(true);
        }
    }

    @Override
    public void setMachineTypeList(List<MachineTypeBean> result) {
        refreshMachineType(result);
    }

    @Override
    public void resultMachineList(int position, List<WangpuMachineBean> rsult) {
        refreshMachineList(position, rsult);
    }
}
