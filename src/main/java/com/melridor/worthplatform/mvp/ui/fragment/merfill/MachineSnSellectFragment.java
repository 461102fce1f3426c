/*
 * Lets the user pick machine serial numbers grouped by machine type, then writes the picks into
 * the shared entity as devices and tells the hosting listener. initView wires two lists: the type
 * list (typeAdapter over machineTypeBeans), whose groups load their machines on first tap through
 * getFraglister().getMachinesList, and the picked list (boxAdapter over mBoxBeans), shown in the
 * toggleable rlBox panel. The listener answers through refreshMachineType and refreshMachineList.
 * Each bean's selectStatus (1 picked, 0 not) and its place in mBoxBeans are changed together, and
 * updataUiButton then recounts totals and sets the select-all text, the count and the next button.
 * The search box sets each bean's isShow by SN substring.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.SoftInputUtil;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;
import com.melridor.worthplatform.mvp.ui.adapter.MachineTypeAdapter;
import com.melridor.worthplatform.mvp.ui.adapter.MerMachineBoxAdapter;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MachineSnSellectFragment extends BaseFillinFragment {
    private MachineTypeAdapter typeAdapter;
    private List<MachineTypeBean> machineTypeBeans;

    private MerMachineBoxAdapter boxAdapter;//已选机具adapter
    /**
     * Picked machines; entries are the same bean objects held in machineTypeBeans' groups, so a
     * status change made through this list shows in the type list once updataAllChildAdapeter
     * runs.
     */
    private List<WangpuMachineBean> mBoxBeans;
    private RelativeLayout rlBox;
    private TextView tv_machine_select_all;
    private TextView tv_machine_add_num;
    private RecyclerView rvMachineBox;
    private RecyclerView rvMachineSellectBox;
    private Button btn_machine_next;
    private EditText etSellect;
    /**
     * Count of all loaded machines, recounted in updataUiButton and compared with
     * mBoxBeans.size() there to choose between "全选" and "全部取消".
     */
    private int allSize = 0;//总数量
    /**
     * Trimmed search text; empty means every machine is shown. It is reapplied in
     * refreshMachineList so groups loaded later obey the current filter.
     */
    private String searchText = "";
    public static final String HASHCODE = "machinesn";

    /**
     * The arguments bundle stays empty; the listener and entity are set directly on the instance,
     * not through the bundle.
     */
    public static MachineSnSellectFragment newInstance(FragmentLister fragmentLister,MerEnterNetWorkEntity workEntity) {
        Bundle args = new Bundle();
        MachineSnSellectFragment fragment = new MachineSnSellectFragment();
        fragment.setArguments(args);
        fragment.setFraglister(fragmentLister);
        fragment.setWorkEntity(workEntity);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // refreshMachineList marks a loaded machine picked only when it matches a device in this
        // list, so clearing it here makes machines start unpicked until next() fills it again.
        mWorkEntity.getFourDevices().clear();
        etSellect = findViewById(R.id.etSellect);
        mBoxBeans = new ArrayList<>();
        rlBox = findViewById(R.id.rl_machine_box_root);
        tv_machine_select_all = findViewById(R.id.tv_machine_select_all);
        rvMachineBox = findViewById(R.id.rvMachineBox);
        rvMachineSellectBox = findViewById(R.id.rv_machine_box);
        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);
        machineTypeBeans = new ArrayList<>();
        rvMachineBox.setLayoutManager(new LinearLayoutManager(mContext));
        typeAdapter = new MachineTypeAdapter(machineTypeBeans);
        rvMachineBox.addItemDecoration(new RecycleViewDivider(mContext, 0, 20, Color.parseColor("#F7F7F7")));
        // 设置类型支持子分类机具全部选择回调
        typeAdapter.setOnItemChildItemClickListener(new MachineTypeAdapter.OnItemChildItemClickListener() {
            @Override
            public void onItemChildItemClick(WangpuMachineBean item) {
                // The status is read as it arrives from the adapter: 0 means the row was just
                // deselected, so it leaves mBoxBeans; any other value adds it.
                if (item.getSelectStatus() == 0) {
                    mBoxBeans.remove(item);
                } else {
                    mBoxBeans.add(item);
                }
                updataUiButton();
            }
        });
        //设置分类子item点击回调
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SoftInputUtil.hideSoftKeyboardOnActivity(mContext);
                // Compares the loaded machines with the group's count string, for example 0 loaded
                // against "5": the group is fetched and opened later by refreshMachineList. Once
                // all are loaded, a tap only toggles the group open or closed. A non-numeric count
                // makes Integer.valueOf throw.
                if (machineTypeBeans.get(position).getMachineBeans().size() != Integer.valueOf(machineTypeBeans.get(position).getCount())) {
                    //获取数据
                    getFraglister().getMachinesList(position, machineTypeBeans.get(position).getType());
                } else {

                    machineTypeBeans.get(position).setOpen(!machineTypeBeans.get(position).isOpen());//展开或者关闭
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });

        // 设置已经选择的总数量
        tv_machine_add_num = findViewById(R.id.tv_machine_add_num);
        findViewById(R.id.tv_machine_add_num).setOnClickListener(this);
        findViewById(R.id.tv_machine_add_num).setOnClickListener(this);
        findViewById(R.id.tv_machine_select_all).setOnClickListener(this);
        findViewById(R.id.rl_machine_box_clear).setOnClickListener(this);
        findViewById(R.id.rl_machine_box_root).setOnClickListener(this);

        rvMachineBox.setAdapter(typeAdapter);
        // boxAdapter is given mBoxBeans itself, so list edits appear after notifyDataSetChanged
        // without handing over new data.
        boxAdapter = new MerMachineBoxAdapter(R.layout.item_mer_box_machine_list, mBoxBeans);
        rvMachineSellectBox.setLayoutManager(new LinearLayoutManager(mContext));
        rvMachineSellectBox.setAdapter(boxAdapter);
        boxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SoftInputUtil.hideSoftKeyboardOnActivity(mContext);
                if (view.getId() == R.id.iv_machine_select) {
                    // The status is reset before the bean is removed by position, so its row in
                    // the type list shows unchecked after updataAllChildAdapeter.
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
                // Reads the EditText rather than s and trims it, so surrounding spaces never
                // narrow the match.
                searchText = etSellect.getText().toString().trim();
                filterAllData();
            }
        });
        initInfo();
    }

    /**
     * Marks each loaded machine shown when its SN contains searchText or the text is empty; "12"
     * shows "A123" and hides "B456". Groups not yet fetched have no beans here and are filtered
     * when they arrive.
     */
    private void filterAllData() {
        for (MachineTypeBean bean : machineTypeBeans) {
            for (WangpuMachineBean b : bean.getMachineBeans()) {
                if (b.getSn().contains(searchText) || TextUtils.isEmpty(searchText)) {
                    b.isShow = true;
                } else
                    b.isShow = false;
            }
        }
        typeAdapter.updataAllChildAdapeter();
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {

        return R.layout.fragment_mer_machine_sn;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the panel's background closes the panel.
            case R.id.rl_machine_box_root:
                rlBox.setVisibility(View.GONE);
                break;
            case R.id.btn_machine_next:
                next();
                break;
            case R.id.rl_machine_box_clear:
                // Every picked bean is reset to 0 before the list is emptied, so both adapters
                // show nothing picked after the refreshes.
                for (WangpuMachineBean bean : mBoxBeans) {
                    bean.setSelectStatus(0);
                }
                mBoxBeans.clear();
                boxAdapter.notifyDataSetChanged();
                typeAdapter.updataAllChildAdapeter();
                rlBox.setVisibility(View.GONE);
                updataUiButton();
                break;
            case R.id.tv_machine_add_num://切换选择面板显示
                if (rlBox.getVisibility() == View.VISIBLE) {
                    rlBox.setVisibility(View.GONE);
                } else {
                    rlBox.setVisibility(View.VISIBLE);
                    boxAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_machine_select_all:
                // The button's own label picks the mode; updataUiButton shows "全部取消" only when
                // every loaded machine is picked.
                if (TextUtils.equals("全选", tv_machine_select_all.getText().toString())) {
                    // Clearing first keeps beans from being added twice. Only machines already
                    // loaded are added, including ones hidden by the search.
                    mBoxBeans.clear();
                    for (MachineTypeBean bean : machineTypeBeans) {
                        for (WangpuMachineBean mBean : bean.getMachineBeans()) {
                            mBean.setSelectStatus(1);
                            mBoxBeans.add(mBean);
                        }
                    }
                } else {
                    for (WangpuMachineBean bean : mBoxBeans) {
                        bean.setSelectStatus(0);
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
     * Rebuilds the device list from mBoxBeans in pick order, one Device per bean from its type and
     * SN, then hands control to the listener through setSellectSnFill.
     */
    public void next() {
        mWorkEntity.getFourDevices().clear();
        for (WangpuMachineBean bean:mBoxBeans){
            mWorkEntity.getFourDevices().add(new MerEnterNetWorkEntity.Device(bean.getType(),bean.getSn()));
        }
        getFraglister().setSellectSnFill();
    }

    /**
     * actFrglister 点击sn分类回调
     */
    public void refreshMachineList(int position, List<WangpuMachineBean> resultDataBeans) {
        // A loaded machine is marked picked only when a stored device has the same type and SN,
        // found by a linear scan of the devices for each bean.
        for (WangpuMachineBean bean : resultDataBeans) {
            boolean status = false;
            for (MerEnterNetWorkEntity.Device device : mWorkEntity.getFourDevices()) {
                if (TextUtils.equals(bean.getType(), device.type) && TextUtils.equals(bean.getSn(), device.sn)) {
                    status = true;
                    break;
                }
            }
            if (status) {
                bean.setSelectStatus(1);
            } else {
                bean.setSelectStatus(0);
            }
        }

        // The group's list is cleared and refilled in place rather than replaced, so the list
        // object the group holds stays the same.
        machineTypeBeans.get(position).getMachineBeans().clear();
        machineTypeBeans.get(position).getMachineBeans().addAll(resultDataBeans);
        for (WangpuMachineBean bean : machineTypeBeans.get(position).getMachineBeans()) {
            if (!TextUtils.isEmpty(searchText)) {
                if (bean.getSn().contains(searchText)) {
                    bean.isShow = true;
                } else {
                    bean.isShow = false;
                }
            } else {
                bean.isShow = true;
            }
        }
        // The group is forced open so the fetched machines show, and updataChildAdapeter refreshes
        // just that group's child list.
        machineTypeBeans.get(position).setOpen(true);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.updataChildAdapeter(position);
    }

    /**
     * 刷新分类信息
     *
     * @param resultDataBeans 数据
     */
    public void refreshMachineType(String workStatus, List<MachineTypeBean> resultDataBeans) {
        // Clearing and refilling keeps the list instance handed to typeAdapter in initView.
        machineTypeBeans.clear();
        machineTypeBeans.addAll(resultDataBeans);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void initInfo() {
        // Asks the listener for the type groups; the answer comes back through refreshMachineType.
        // initView calls this last, after both adapters exist.
        getFraglister().getMachineTypeList();
    }

    @Override
    public void saveBusinessData() {

    }


    /**
     * With groups holding 3 and 2 loaded machines, allSize is 5: 5 picked shows "全部取消", 4 shows
     * "全选". With nothing loaded allSize is 0 and the label stays "全选". The next button is enabled
     * only while at least one machine is picked.
     */
    public void updataUiButton() {
        allSize = 0;
        for (MachineTypeBean bean : machineTypeBeans) {
            allSize += bean.getMachineBeans().size();
        }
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

    public void updataAll(int position) {

    }
}
