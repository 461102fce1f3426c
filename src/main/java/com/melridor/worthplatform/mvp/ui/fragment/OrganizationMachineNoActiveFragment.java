/*
 * Lists machines that are not active, lets the user pick them for a batch, and narrows the list by
 * SN search or SN range. The presenter's result lives in myMachineBeans, searchMachine copies SN
 * matches into searchList, showSearchList copies range matches into filterList, and setNewData
 * points the adapter at whichever list is current. Picked machines collect in addBeans, and the
 * select-all helpers work on the rows currently shown. The host set through setChangeListener
 * hears of picks through onMachineNumChange and of the shown list through onMachineLoadDone, and
 * receives the fields themselves rather than copies.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerOrganizationMachineNoActiveComponent;
import com.melridor.worthplatform.di.module.OrganizationMachineNoActiveModule;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineNoActivePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrganizationMachineNoActiveFragment extends MyBaseFragment<OrganizationMachineNoActivePresenter> implements OrganizationMachineNoActiveContract.View {
  private RecyclerView rv_machine_not_active_list;
  /**
   * Refilled in place by setListData, so the list object the adapter may hold stays the same.
   */
  private List<MyMachineBean> myMachineBeans = new ArrayList<>();
  private MyMachineAdapter myMachineAdapter;
  /**
   * Picked machines; kept in step with selectStatus 1 on each bean.
   */
  private List<MyMachineBean> addBeans = new ArrayList<>();
  private List<MyMachineBean> searchList = new ArrayList<>();
  private List<MyMachineBean> filterList = new ArrayList<>();
  private OnMachineNumChangeListener changeListener;
  /**
   * Empty when no search is active, which lets showSearchList tell no search apart from a search
   * with no hits.
   */
  private String searchKey = "";
  /**
   * Held in a field so the confirm callback can dismiss the dialog that called it.
   */
  private CustomDialog customDialog;

  public void setChangeListener(OnMachineNumChangeListener changeListener) {
    this.changeListener = changeListener;
  }

  public static OrganizationMachineNoActiveFragment newInstance() {
    return new OrganizationMachineNoActiveFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerOrganizationMachineNoActiveComponent
      .builder()
      .appComponent(appComponent)
      .organizationMachineNoActiveModule(new OrganizationMachineNoActiveModule(this))
      .build()
      .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_organization_machine_no_active, container, false);
    rv_machine_not_active_list = view.findViewById(R.id.rv_machine_not_active_list);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rv_machine_not_active_list.setLayoutManager(layoutManager);
    return view;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mPresenter.getMachineList(1, 2);
    myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list, myMachineBeans);
    rv_machine_not_active_list.setAdapter(myMachineAdapter);
    myMachineAdapter.setNoDrag();
    myMachineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Any tap first hides the copy button a long press may have shown.
      myMachineAdapter.clearCopyText();
      MyMachineBean myMachineBean = myMachineAdapter.getData().get(position);
      switch (view.getId()) {
        case R.id.iv_machine_select:
          int selectStatus = myMachineBean.getSelectStatus();
          // The check box toggles selectStatus between 0 and 1, keeps addBeans in step, then
          // reports the new selection with the full list.
          if (selectStatus == 0) {
            myMachineBean.setSelectStatus(1);
            addBeans.add(myMachineBean);
          } else {
            myMachineBean.setSelectStatus(0);
            addBeans.remove(myMachineBean);
          }
          myMachineAdapter.notifyDataSetChanged();
          if (changeListener != null) {
            changeListener.onMachineNumChange(addBeans, myMachineBeans);
          }
          LogUtils.debugInfo("添加购物车的机具个数为：" + addBeans.size());
          break;
        case R.id.rl_notification_content:
          myMachineAdapter.clearCopyText();
          break;
        case R.id.tv_sn_copy:
          // Puts the row's SN on the system clipboard as plain text with no label.
          ClipboardManager copy = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          ClipData clip = ClipData.newPlainText(null, ((MyMachineBean) adapter.getData().get(position)).getSn());
          copy.setPrimaryClip(clip);
          showMessage("机具编号已复制");
          myMachineAdapter.clearCopyText();
          break;
      }
    });
    myMachineAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.rl_notification_content:
        case R.id.rl_sn_container:
          myMachineAdapter.setCopyTextVisible(position);
          break;
      }
      // Returning true consumes the long press so it does not also act as a click.
      return true;
    });
    View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_header, null);
    View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_machine_footer, null);
    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
    myMachineAdapter.addHeaderView(headerView);
    myMachineAdapter.addFooterView(footerView);
    myMachineAdapter.setEmptyView(emptyView);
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
  public void setData(Object data) {

  }

  @Override
  public void onViewClick(int viewId) {

  }

  /**
   * 展示全部列表
   */
  public void showAllList() {
    // Shows the full list again but leaves searchKey and searchList as they are.
    myMachineAdapter.setNewData(myMachineBeans);
    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);
    }
  }

  /**
   * 展示筛选的列表
   */
  public void showSearchList(String startText, String endText) {
    filterList.clear();
    if (startText.equals("") && endText.equals("")) {
      // With no range, the filter is dropped and the current search result is shown, or the full
      // list when no search is active.
      myMachineAdapter.setNewData(searchList.size() == 0 && searchKey.equals("") ? myMachineBeans : searchList);
      myMachineAdapter.notifyDataSetChanged();
      if (changeListener != null) {
        changeListener.onMachineLoadDone(myMachineAdapter.getData());
      }
      return;
    }
    // A range filters the active search result, or the full list when no search is active; a
    // search with no hits gives an empty result here too.
    List<MyMachineBean> filterBeans = searchList.size() == 0 && searchKey.equals("") ? myMachineBeans : searchList;
    for (MyMachineBean machineBean : filterBeans) {
      String sn = machineBean.getSn();
      // SNs are compared as strings, so the bounds are lexicographic: with start "A100" and end
      // "A200", "A150" and "A1000" pass while "A250" fails. An empty start passes every SN, and an
      // empty end removes the upper bound.
      if (startText.compareTo(sn) <= 0 && (endText.equals("") || endText.compareTo(sn) >= 0)) {
        filterList.add(machineBean);
      }
    }
    myMachineAdapter.setNewData(filterList);
    myMachineAdapter.notifyDataSetChanged();
    if (changeListener != null) {
      changeListener.onMachineLoadDone(filterList);
    }

  }

  @Override
  public void setListData(List<MyMachineBean> data) {
    // A null reply keeps the previous list, but the listener is still told the load finished.
    if(data != null){
      myMachineBeans.clear();
      myMachineBeans.addAll(data);
      // Only redraws the new rows while the adapter holds myMachineBeans; a search or range view
      // keeps showing its own list.
      myMachineAdapter.notifyDataSetChanged();
    }
    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);
    }
  }

  public void sortList() {
    // Reverses all three lists in place, so the order flips whichever one the adapter shows;
    // addBeans keeps its order.
    Collections.reverse(myMachineBeans);
    Collections.reverse(searchList);
    Collections.reverse(filterList);
    myMachineAdapter.notifyDataSetChanged();
  }

  /**
   * Drops the search, the picks and the data, and shows an empty list until the presenter's reply
   * arrives through setListData.
   */
  public void updateList() {
    searchKey = "";
    searchList.clear();
    addBeans.clear();
    myMachineBeans.clear();
    myMachineAdapter.setNewData(myMachineBeans);
    myMachineAdapter.notifyDataSetChanged();
    mPresenter.getMachineList(1, 2);
  }

  /**
   * SN搜索
   */
  public void searchMachine(String key) {
    this.searchKey = key;
    searchList.clear();
    // The search always starts from the full list, so it replaces any range view. Matching is a
    // case-sensitive substring test, and an empty key matches every machine.
    for (MyMachineBean machineBean : myMachineBeans) {
      if (machineBean.getSn().contains(key)) {
        searchList.add(machineBean);
      }
    }
    myMachineAdapter.setNewData(searchList);
    myMachineAdapter.notifyDataSetChanged();
    if (changeListener != null) {
      changeListener.onMachineLoadDone(searchList);
    }
  }

  public void resetList() {
    // Like showAllList, but it also ends the search, so a later range filter works on the full
    // list.
    searchKey = "";
    searchList.clear();
    myMachineAdapter.setNewData(myMachineBeans);
    myMachineAdapter.notifyDataSetChanged();
    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);
    }
  }

  public void setAllSelect(boolean isSelect) {
    if (isSelect) {
      // When machines are already picked, a confirm dialog runs before the picks are replaced;
      // otherwise the selection is made at once.
      if (addBeans.size() != 0) {
        customDialog = DialogUtils.showDialog(getActivity(),
          "是否重新批量选中？",
          () -> {
            customDialog.dismiss();
            selectMachine();
          });
      } else {
        selectMachine();
      }

    } else {
      clearBox();
    }
  }

  public void cancelItemSelect(MyMachineBean myMachineBean) {
    // Matches by id rather than by reference, so a bean taken from another list still clears its
    // row in the full list; addBeans.remove then relies on equals.
    for (MyMachineBean machineBean : myMachineBeans) {
      if (machineBean.getId() == myMachineBean.getId()) {
        machineBean.setSelectStatus(0);
      }
    }
    myMachineAdapter.notifyDataSetChanged();
    addBeans.remove(myMachineBean);
    if (changeListener != null) {
      changeListener.onMachineNumChange(addBeans, myMachineBeans);
    }
  }

  /**
   * 清空选中
   */
  private void clearBox() {
    addBeans.clear();
    // Resets every machine in the full list, including rows hidden by a search or range.
    for (MyMachineBean bean : myMachineBeans) {
      bean.setSelectStatus(0);
    }
    if (changeListener != null) {
      // Reports the shown list as allList, while the check-box toggle passes the full list.
      changeListener.onMachineNumChange(addBeans, myMachineAdapter.getData());
    }
    myMachineAdapter.notifyDataSetChanged();
  }

  /**
   * Replaces the selection with the first rows of the shown list, capped at 300. With 350 rows
   * shown, rows 0 to 299 are picked and addBeans ends with 300 entries; with 120 rows shown, all
   * 120 are picked.
   */
  private void selectMachine() {
    addBeans.clear();
    clearBox();
    for (int i = 0; i < myMachineAdapter.getData().size(); i++) {
      MyMachineBean bean = myMachineAdapter.getData().get(i);
      if (i < 300) {
        addBeans.add(bean);
        bean.setSelectStatus(1);
      }
    }
    if (changeListener != null) {
      changeListener.onMachineNumChange(addBeans, myMachineAdapter.getData());
    }
    myMachineAdapter.notifyDataSetChanged();
  }

  /**
   * 选择后的回调
   */
  public interface OnMachineNumChangeListener {
    /**
     * Receives the picked machines and a list to compare them against, both passed as the
     * fragment's live fields.
     */
    void onMachineNumChange(List<MyMachineBean> addBeans, List<MyMachineBean> allList);

    /**
     * Receives the list the adapter shows after a load, search, range filter or reset.
     */
    void onMachineLoadDone(List<MyMachineBean> machineList);
  }
}
