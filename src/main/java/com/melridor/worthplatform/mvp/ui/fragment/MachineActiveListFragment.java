/*
 * Displays a machine list loaded by the presenter for the machine type held in the fragment
 * arguments, with SN search, SN-range and status filtering, single selection, SN copying and
 * unbinding. The presenter's result arrives in setListData, which refills allBeanList.
 * searchMachine builds searchList from whatever the adapter currently shows. showSearchList
 * filters locally over searchList or allBeanList when no statuses are given; otherwise it asks the
 * presenter for a filtered list and drops the search. Each change swaps the adapter's data and
 * reports to the optional OnMachineNumChangeListener, and initData must have run before any public
 * method, since all of them use myMachineAdapter.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerMachineActiveListComponent;
import com.melridor.worthplatform.di.module.MachineActiveListModule;
import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.MachineActiveListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MachineActiveListFragment extends MyBaseFragment<MachineActiveListPresenter> implements MachineActiveListContract.View {

    private RecyclerView rv_machine_active_list;
    /**
     * Holds the last full load; the adapter points at this list, searchList or filterList, one at
     * a time.
     */
    private List<MyMachineBean> allBeanList = new ArrayList<>();
    private List<MyMachineBean> searchList = new ArrayList<>();
    private List<MyMachineBean> filterList = new ArrayList<>();
    private String machineType;    //机具类型
    /**
     * An empty searchKey together with an empty searchList means no search is active;
     * showSearchList checks both to pick its source list.
     */
    private String searchKey = "";
    private MyMachineAdapter myMachineAdapter;
    private MyMachineBean selectBean;
    private OnMachineNumChangeListener changeListener;
    private CustomDialog customDialog;

    public static MachineActiveListFragment newInstance(String requestType) {
        MachineActiveListFragment fragment = new MachineActiveListFragment();
        // machineType is kept in the arguments so each instance keeps its own value.
        Bundle args = new Bundle();
        args.putString("machine_type", requestType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setChangeListener(OnMachineNumChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMachineActiveListComponent
                .builder()
                .appComponent(appComponent)
                .machineActiveListModule(new MachineActiveListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_machine_active_list, container, false);
        rv_machine_active_list = view.findViewById(R.id.rv_machine_active_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            machineType = getArguments().getString("machine_type");
        }
        // setListData writes into myMachineAdapter, so this result must arrive after the adapter
        // below has been created.
        mPresenter.getMachineList(1, 2, machineType);
        rv_machine_active_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given allBeanList itself; setListData points it back there after a search
        // or filter.
        myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list, allBeanList);
        rv_machine_active_list.setAdapter(myMachineAdapter);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_header, null);
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
        View noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        myMachineAdapter.addHeaderView(headView);
        myMachineAdapter.addFooterView(footView);
        myMachineAdapter.setEmptyView(noDataView);
        myMachineAdapter.showPartnerName();
        if (UserEntity.isOrganization()) {
            myMachineAdapter.setSlideText("解绑");
        } else {
            myMachineAdapter.setSlideText("申请解绑");
        }
        /*子控件点击事件*/
        myMachineAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // The bean comes from the adapter's current list, which may be allBeanList, searchList
            // or filterList, depending on the last search or filter.
            MyMachineBean bean = myMachineAdapter.getData().get(position);
            // Any child click first hides a copy button left open by a long press.
            myMachineAdapter.clearCopyText();
            switch (view.getId()) {
                case R.id.tv_sn_copy:  /*复制 sn*/
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData copy_data = ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn());
                    cmb.setPrimaryClip(copy_data);
                    showMessage("机具编号已复制");
                    myMachineAdapter.clearCopyText();
                    break;
                case R.id.rl_notification_content: //收起复制按钮
                    myMachineAdapter.clearCopyText();
                    break;
                case R.id.iv_machine_select://选择机具
                    // Tapping an already selected machine only redraws, so a selection cannot be
                    // switched off here.
                    if (bean.getSelectStatus() == 0) {
                        bean.setSelectStatus(1);
                        selectBean = bean;
                        // The reset walks allBeanList only, so a single selection holds only among
                        // beans that list contains.
                        clearOtherSelectStatus(selectBean);
                        if (changeListener != null) {
                            changeListener.onMachineSelect(selectBean);
                        }
                    }
                    myMachineAdapter.notifyDataSetChanged();
                    break;
                case R.id.rl_right_menu:
                    /*机构用户直接确认解绑，否则跳转到换绑页面*/
                    if (UserEntity.isOrganization()) {
                        // customDialog keeps the dialog just shown so the confirm callback can
                        // dismiss it after asking the presenter to unbind the bean's id.
                        customDialog = DialogUtils.showDialog(getActivity(), "确认解绑该机具？", () -> {
                            mPresenter.applyUnbind(bean.getId());
                            customDialog.dismiss();
                        });

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("machine_entity_key", bean);
                        // Other users open the change_bind route with the bean parcelled under
                        // machine_entity_key.
                        ARouter.getInstance().build("/activity/change_bind").with(bundle).navigation();
                    }
                    break;
            }
        });
        /*长按机具编号弹出 复制 按钮*/
        myMachineAdapter.setOnItemChildLongClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (view.getId()) {
                case R.id.rl_notification_content:
                case R.id.rl_sn_container:
                    // A long press on the note area or the SN container shows the copy button for
                    // that row only.
                    myMachineAdapter.setCopyTextVisible(position);
                    break;
            }
            // Returning true consumes the long press so no click follows it.
            return true;
        });

    }

    private void clearOtherSelectStatus(MyMachineBean selectBean) {
        // Compares by identity, not equals, so only the exact selected object keeps its status.
        for (MyMachineBean selectbean : allBeanList) {
            if (selectbean != selectBean) {
                selectbean.setSelectStatus(0);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    public void sortList() {
        // All three lists are reversed in place, so whichever one the adapter shows flips order;
        // for example [A,B,C] becomes [C,B,A], and a second call restores it.
        Collections.reverse(allBeanList);
        Collections.reverse(searchList);
        Collections.reverse(filterList);
        myMachineAdapter.notifyDataSetChanged();
    }

    /*加载完数据后通知监听者*/
    @Override
    public void setListData(List<MyMachineBean> dataList) {
        // A null result keeps the old allBeanList but still resets the adapter to it and passes
        // null on to the listener.
        if (dataList != null) {
            allBeanList.clear();
            allBeanList.addAll(dataList);
        }
        // This returns the view to the full list, while searchList and searchKey keep their
        // values.
        myMachineAdapter.setNewData(allBeanList);
        if (changeListener != null) {
            changeListener.onMachineLoadDone(dataList);
        }
    }

    @Override
    public void refreshMachineList() {
        EventBus.getDefault().post(Integer.valueOf(1), "update_machine_list");
    }

    /*搜索 sn*/
    public void searchMachine(String key) {
        // The adapter's data is copied first because it may be searchList itself, which the next
        // line empties. Searching therefore narrows the current view: a search for "12" followed
        // by "3" keeps only SNs containing both. An empty key matches every bean.
        List<MyMachineBean> source = new ArrayList<>(myMachineAdapter.getData());
        searchList.clear();
        searchKey = key;
        for (MyMachineBean bean : source) {
            String machineNo = bean.getSn();
            if (machineNo.contains(key)) {
                searchList.add(bean);
            }
        }
        myMachineAdapter.setNewData(searchList);
        myMachineAdapter.notifyDataSetChanged();
        //通知监听者
        if (changeListener != null) {
            changeListener.onMachineLoadDone(searchList);
        }
    }

    /**
     * Reloads the full list for the same machine type.
     */
    public void updateList() {
        // Clears the search so the next status filter starts from the full list; searchKey is
        // cleared as well.
        mPresenter.getMachineList(1, 2, machineType);
        searchList.clear();
        searchKey = "";
    }

    /*重置数据状态*/
    public void resetList() {
        // filterList is left as it is; only the search state is dropped before the adapter returns
        // to allBeanList.
        searchKey = "";
        searchList.clear();
        myMachineAdapter.setNewData(allBeanList);
        myMachineAdapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.onMachineLoadDone(allBeanList);
        }
    }


    /**
     * Receives the lists shown after each load, search or filter, the result of a filter, and the
     * machine the user picked.
     */
    public interface OnMachineNumChangeListener {
        /*接口加载出来的数据*/
        public void onMachineLoadDone(List<MyMachineBean> dataList);

        /*筛选完成*/
        public void onMachineFilterDone(boolean isFilter);

        /*选择机具后的实体*/
        public void onMachineSelect(MyMachineBean selectBean);
    }

    /*显示按照状态和 sn筛选出来的机具*/
    public void showSearchList(String minSn, String maxSn, List<Note1> statusList) {
        filterList.clear();
        // With no statuses the filtering is done locally; with any status it is done by the
        // presenter.
        if (statusList.size() == 0) {
            // A lone minSn with an empty maxSn takes the range branch with no upper bound.
            if (minSn.equals("") && maxSn.equals("")) {//显示全部数据/显示搜索的数据
                // The source is searchList when a search is active, otherwise allBeanList, so the
                // filter works on top of the search.
                myMachineAdapter.setNewData((searchList.size() == 0 && searchKey.equals("")) ? allBeanList : searchList);
                myMachineAdapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onMachineFilterDone(true);
                    changeListener.onMachineLoadDone(myMachineAdapter.getData());
                }
            } else {//按照 sn筛选展示数据

                List<MyMachineBean> dataList = (searchList.size() == 0 && searchKey.equals("")) ? allBeanList : searchList; //在搜索过的基础上面再次搜索
                for (MyMachineBean machineBean : dataList) {
                    String sn = machineBean.getSn();
                    // The comparison is lexicographic, not numeric. With minSn "100" and maxSn
                    // "200", "150" passes, "1500" also passes because it sorts before "200", and
                    // "099" fails. An empty minSn sets no lower bound because "" compares at or
                    // below every SN.
                    if (minSn.compareTo(sn) <= 0 && (maxSn.equals("") || maxSn.compareTo(sn) >= 0)) {
                        filterList.add(machineBean);
                    }
                }
                myMachineAdapter.setNewData(filterList);
                myMachineAdapter.notifyDataSetChanged();
                if (changeListener != null) {
                    changeListener.onMachineLoadDone(filterList);
                    // The listener hears false here, after the filtered list, while the unfiltered
                    // branch reports true before its list.
                    changeListener.onMachineFilterDone(false);
                }
            }
        } else {
            // The search is cleared so that later local filters start again from allBeanList.
            mPresenter.getMachineLists(1, 2, machineType, minSn, maxSn, statusList);
            searchList.clear();
            searchKey = "";
        }

    }
}
