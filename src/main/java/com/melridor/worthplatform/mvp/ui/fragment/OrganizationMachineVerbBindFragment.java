/*
 * Holds a list of machines loaded from the presenter and lets the user tick items into a
 * selection. The selection is kept in addBeans, and the tick itself is selectStatus on each bean.
 * Every selection change is reported to an optional OnMachineNumChangeListener together with the
 * full list. The host can also filter the shown rows by an sn range or an exact sn, restore the
 * full list, reverse it, select or clear everything, untick one item, or reload. The adapter shows
 * whichever list was last given to setNewData, myMachineBeans or searchList. Both lists hold the
 * same bean objects, so a tick made in a filtered view also shows in the full list.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerOrganizationMachineVerbBindComponent;
import com.melridor.worthplatform.di.module.OrganizationMachineVerbBindModule;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineVerbBindPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrganizationMachineVerbBindFragment extends MyBaseFragment<OrganizationMachineVerbBindPresenter> implements OrganizationMachineVerbBindContract.View {

    private MyMachineAdapter myMachineAdapter;
    private List<MyMachineBean> myMachineBeans = new ArrayList<>();
    private RecyclerView rv_machine_not_active_list;
    private List<MyMachineBean> addBeans = new ArrayList<>();  //添加到购物车中的机具
    private List<MyMachineBean> searchList = new ArrayList<>();  //搜索出来的集合
    /**
     * Optional. Every notification checks it for null first.
     */
    private OnMachineNumChangeListener changeListener;

    public void setChangeListener(OnMachineNumChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public static OrganizationMachineVerbBindFragment newInstance() {
        OrganizationMachineVerbBindFragment fragment = new OrganizationMachineVerbBindFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationMachineVerbBindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .organizationMachineVerbBindModule(new OrganizationMachineVerbBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_machine_verb_bind, container, false);
        rv_machine_not_active_list = view.findViewById(R.id.rv_machine_not_active_list);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_machine_not_active_list.setLayoutManager(manager);

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getMachineList(2,1);
        myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list,myMachineBeans);
        rv_machine_not_active_list.setAdapter(myMachineAdapter);
        myMachineAdapter.setNoDrag();
        myMachineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // the adapter may currently show the search list instead of the full list
            MyMachineBean myMachineBean = (MyMachineBean) adapter.getItem(position);
            int id = view.getId();
            if(id == R.id.iv_machine_select){
                // selectStatus 0 means unticked. A tick sets it to 1 and appends the bean, and an
                // untick sets it to 0 and removes the first element equal to the bean.
                if(myMachineBean.getSelectStatus() == 0){
                    myMachineBean.setSelectStatus(1);
                    addBeans.add(myMachineBean);
                }else {
                    myMachineBean.setSelectStatus(0);
                    addBeans.remove(myMachineBean);
                }
                myMachineAdapter.notifyDataSetChanged();

                if(changeListener != null){
                    // The listener gets the live addBeans and myMachineBeans lists themselves.
                    changeListener.onMachineNumChange(addBeans,myMachineBeans);
                }
                LogUtils.debugInfo("添加购物车的机具个数为："+addBeans.size());
            }
        });

        //添加头部尾部
        View machineHeader = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_header,null);
        View machineFooter = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer,null);
        View machineEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty,null);
        myMachineAdapter.addHeaderView(machineHeader);
        myMachineAdapter.addFooterView(machineFooter);
        // The header and footer frame the rows. The empty view shows when the current list has no
        // items.
        myMachineAdapter.setEmptyView(machineEmpty);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    /**
     * Points the adapter back at the full list, keeping each bean's selection.
     */
    public void showAllList(){
        myMachineAdapter.setNewData(myMachineBeans);
    }
    /**
     * Keeps beans whose sn lies between start and end inclusive, by String.compareTo, which
     * compares letter by letter, not by number. For example, with start "A100" and end "A200",
     * both "A150" and "A1000" match, since "A1000" sorts between them. If start sorts after end,
     * nothing matches.
     */
    public void showSearchList(String start,String end){
        searchList.clear();
        for(MyMachineBean bean : myMachineBeans){
            String sn = bean.getSn();
            if(start.compareTo(sn) <= 0 && end.compareTo(sn) >= 0){
                searchList.add(bean);
            }
        }
        myMachineAdapter.setNewData(searchList);
        myMachineAdapter.notifyDataSetChanged();

        if(changeListener != null){
            // The listener receives the matches, which are now the shown list.
            changeListener.onMachineLoadDone(searchList);
        }
    }

    public void showSearchList(String sn){
        searchList.clear();
    }

    @Override
    public void setListData(List<MyMachineBean> machineBeans) {
        // A null result leaves the previous list and fires no callback.
        if(machineBeans == null){
            return;
        }
        // The list is cleared and refilled in place, so an adapter showing myMachineBeans sees the
        // new rows after notify.
        myMachineBeans.clear();
        myMachineBeans.addAll(machineBeans);
        myMachineAdapter.notifyDataSetChanged();
        if(changeListener != null){
            // Reports the list that arrived, not a copy of myMachineBeans.
            changeListener.onMachineLoadDone(machineBeans);
        }
    }

    /**
     * The host implements this. onMachineNumChange carries the selection and the full list, and
     * onMachineLoadDone carries a list that was just shown.
     */
    public interface OnMachineNumChangeListener{
        void onMachineNumChange(List<MyMachineBean> machineBeans,List<MyMachineBean> allMachineBeans);
        void onMachineLoadDone(List<MyMachineBean> machineBeans);
    }

    /**
     * Reverses the current order in place rather than sorting by a key, so two calls restore the
     * original order.
     */
    public void sortList() {
        Collections.reverse(myMachineBeans);
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the list again and drops the search results and the selection. Until the reply
     * reaches setListData, the adapter shows the old myMachineBeans.
     */
    public void updateList() {
        mPresenter.getMachineList(2,1);
        searchList.clear();
        addBeans.clear();
        myMachineAdapter.setNewData(myMachineBeans);
    }

    /**
     * searchList is cleared first, so each search shows only its own matches.
     */
    public void searchMachine(String sn) {
        searchList.clear();
        for(MyMachineBean bean :myMachineBeans){
            // Exact, case-sensitive match. Each bean's sn must be non-null, or this throws.
            if(bean.getSn().equals(sn)){
                searchList.add(bean);
            }
        }
        myMachineAdapter.setNewData(searchList);
        myMachineAdapter.notifyDataSetChanged();

        if(changeListener != null){
            changeListener.onMachineLoadDone(searchList);
        }
    }

    public void resetList() {
        myMachineAdapter.setNewData(myMachineBeans);
        myMachineAdapter.notifyDataSetChanged();
        if(changeListener != null){
            changeListener.onMachineLoadDone(searchList);
        }
    }

    public void setAllSelect(boolean select) {
        if(myMachineBeans.size() < 300){
            for(MyMachineBean bean :myMachineBeans){
                if(select){
                    addBeans.clear();
                    addBeans.addAll(myMachineBeans);
                    bean.setSelectStatus(1);
                }else {
                    bean.setSelectStatus(0);
                    addBeans.clear();
                }
            }
        }
        // Every bean gets the same status. Selecting makes addBeans hold all beans, and clearing
        // empties it. With an empty myMachineBeans the loop body never runs, so addBeans is left
        // as it was.
        for(MyMachineBean bean :myMachineBeans){
            if(select){
                addBeans.clear();
                addBeans.addAll(myMachineBeans);
                bean.setSelectStatus(1);
            }else {
                bean.setSelectStatus(0);
                addBeans.clear();
            }
        }
        if(changeListener != null){
            changeListener.onMachineNumChange(addBeans,myMachineBeans);
        }
        myMachineAdapter.notifyDataSetChanged();
    }

    /**
     * Matches by id, so the argument may be a different object from the one in myMachineBeans.
     * Every bean with that id is unticked, and then the argument is removed from addBeans by
     * equals.
     */
    public void cancelItemSelect(MyMachineBean bean) {
        for(MyMachineBean machineBean : myMachineBeans){
            if(machineBean.getId() == bean.getId()){
                machineBean.setSelectStatus(0);
            }
        }
        myMachineAdapter.notifyDataSetChanged();
        addBeans.remove(bean);
        if(changeListener != null){
            changeListener.onMachineNumChange(addBeans,myMachineBeans);
        }
    }
}
