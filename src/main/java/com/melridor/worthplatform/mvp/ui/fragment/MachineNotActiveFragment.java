/*
 * Shows one type of machine in a RecyclerView and lets the user pick up to 300 of them, search by
 * SN substring, narrow by SN range and reverse the order. Every change is reported to an optional
 * listener. initData reads the type from the arguments, asks the presenter to load, and builds the
 * adapter; setListData later fills myMachineBeans. The adapter shows one of myMachineBeans,
 * searchList or filterList, and a search that is active is narrowed further by a range filter. The
 * selection lives in addBeans and in each bean's select status, and the two are changed together.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerMachineNotActiveComponent;
import com.melridor.worthplatform.di.module.MachineNotActiveModule;
import com.melridor.worthplatform.mvp.contract.MachineNotActiveContract;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.MachineNotActivePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MachineNotActiveFragment extends MyBaseFragment<MachineNotActivePresenter>
        implements MachineNotActiveContract.View {

  /**
   * Per instance, so each fragment keeps the type passed to its own newInstance call.
   */
  private String machineType;

  /**
   * Optional; every notification checks it for null first.
   */
  private OnMachineNumChangeListener changeListener;

  public void setChangeListener(
      OnMachineNumChangeListener changeListener) {
    this.changeListener = changeListener;
  }

  @Override
  public void killMyself() {

  }

  private RecyclerView rv_machine_not_active_list;
  /**
   * Full loaded list. The adapter holds this same instance, so setListData refills it in place
   * rather than replacing it.
   */
  private List<MyMachineBean> myMachineBeans = new ArrayList<>();
  /**
   * Selected machines, capped at 300 by the row click and by selectMachine.
   */
  private List<MyMachineBean> addBeans = new ArrayList<>();
  /**
   * Result of the last searchMachine. A search counts as active when this list is non-empty or
   * searchKey is set, so a search with no matches still counts.
   */
  private List<MyMachineBean> searchList = new ArrayList<>();
  /**
   * SN range result, cleared and rebuilt on each showSearchList call.
   */
  private List<MyMachineBean> filterList = new ArrayList<>();
  private MyMachineAdapter myMachineAdapter;
  private CustomDialog customDialog;
  private String searchKey = "";

  public MachineNotActiveFragment() {

  }

  /**
   * The type goes into the arguments under "machine_type", and initData reads it back from there.
   */
  public static MachineNotActiveFragment newInstance(String machineType) {
    MachineNotActiveFragment fragment = new MachineNotActiveFragment();
    Bundle args = new Bundle();
    args.putString("machine_type", machineType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Builds the component with a module bound to this view and injects this fragment, which sets
    // mPresenter.
    DaggerMachineNotActiveComponent.builder()
        .appComponent(appComponent)
        .machineNotActiveModule(new MachineNotActiveModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
                       Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_machine_not_active, container,
        false);
    rv_machine_not_active_list = view.findViewById(R.id.rv_machine_not_active_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    rv_machine_not_active_list.setLayoutManager(linearLayoutManager);
    return view;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    if (getArguments() != null) {
      machineType = getArguments().getString("machine_type");
    }
    // Loading starts here. Results come back through setListData.
    mPresenter.getMachineList(2, 2, machineType);

    setAdapterData();

  }

  private void setAdapterData() {
    // The adapter starts on myMachineBeans itself, not on a copy.
    myMachineAdapter =
        new MyMachineAdapter(R.layout.item_machine_list, myMachineBeans);
    rv_machine_not_active_list.setAdapter(myMachineAdapter);

    myMachineAdapter.bindToRecyclerView(rv_machine_not_active_list);

    // The slide text follows the same organization check as the rl_right_menu branch below.
    if (UserEntity.getUser() != null && UserEntity.isOrganization()) {
      myMachineAdapter.setSlideText("加入坏机库");
    } else {
      myMachineAdapter.setSlideText("换机");
    }

    myMachineAdapter.setOnItemChildClickListener(((adapter, view, position) -> {

      myMachineAdapter.clearCopyText();

      // Reads from the adapter's current data, which may be the search or filter list, so the bean
      // is the tapped row.
      MyMachineBean myMachineBean = myMachineAdapter.getData().get(position);
      switch (view.getId()) {
        case R.id.iv_machine_select:
          // Status 0 means unselected. Example: with 300 selected, tapping an unselected row only
          // shows the message, but the listener is still notified below.
          if (myMachineBean.getSelectStatus() == 0) {

            if (addBeans.size() >= 300) {
              showMessage("机具箱已满");
            } else {
              myMachineBean.setSelectStatus(1);
              addBeans.add(myMachineBean);
            }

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
        case R.id.rl_right_menu:

          // Organizations confirm in a dialog and then the presenter marks the machine;
          // removeMachineFromList is the view callback that drops a machine from the lists.
          if (UserEntity.isOrganization()) {
            //机构点击的侧滑，应该加入的是坏机库。
            customDialog =
                DialogUtils.showDialog(getActivity(), "是否加入到坏机库？", () -> {
                      // The dialog is kept in a field so this lambda can dismiss it when it runs.
                      customDialog.dismiss();
                  mPresenter.markMachineBad(myMachineBean);
                    }
                    );

          } else {
            //进行换绑
            Bundle bundle = new Bundle();
            // Other users go to the change-bind route with the parcelled bean and change type 2.
            bundle.putParcelable("machine_entity_key", myMachineBean);
            bundle.putInt("machine_change_type", 2);
            ARouter.getInstance()
                .build("/activity/change_bind")
                .with(bundle)
                .navigation();
          }

          break;

        case R.id.tv_sn_copy:
          // Copies the row's SN to the clipboard as plain text with a null label.
          ClipboardManager cm =
              (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          ClipData mClipData = ClipData.newPlainText(null, ((MyMachineBean) adapter.getData()
              .get(position))
              .getSn());
          cm.setPrimaryClip(mClipData);
          showMessage("机具编号已复制");
          myMachineAdapter.clearCopyText();
          break;


        default:
          break;


      }

    }));

    myMachineAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {

      switch (view.getId()) {

        case R.id.rl_notification_content:
        case R.id.rl_sn_container:
          // Long press on the row or the SN area shows the copy prompt for that row; returning
          // true consumes it so no click follows.
          myMachineAdapter.setCopyTextVisible(position);
          break;

        default:
          break;

      }
      return true;
    });

    // The views are inflated with no parent. The empty view appears whenever the adapter data is
    // empty.
    View headerView = LayoutInflater.from(getActivity())
        .inflate(R.layout.view_my_machine_header, null);
    View footerView = LayoutInflater.from(getActivity())
        .inflate(R.layout.view_my_machine_footer, null);
    View emptyView = LayoutInflater.from(getActivity())
        .inflate(R.layout.view_machine_list_empty, null);

    myMachineAdapter.addHeaderView(headerView);
    myMachineAdapter.addFooterView(footerView);
    myMachineAdapter.setEmptyView(emptyView);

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
  public void onViewClick(int position) {

  }

  //显示adapter的全部列表
  public void showAllList() {
    // Shows the full list but keeps searchList and searchKey, unlike resetList.
    myMachineAdapter.setNewData(myMachineBeans);
    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);
    }
  }

  //搜索加筛选的结果
  public void showSearchList(String startSn, String endSn, List<Note1> noteBeans) {
    // Case 1 is no notes and both SNs empty: the list is reset. Case 2 is no notes with a range:
    // the list is filtered locally. Case 3 is any notes: the server is queried.
    filterList.clear();
    if (noteBeans.size() == 0) {
      // 没有数据,直接显示搜索的结果
      if (startSn.equals("") && endSn.equals("")) {
        // 重置数据
        if (searchList.size() != 0 || !searchKey.equals("")) {
          myMachineAdapter.setNewData(searchList);
        } else {
          myMachineAdapter.setNewData(myMachineBeans);
        }
        myMachineAdapter.notifyDataSetChanged();
        if (changeListener != null) {
          changeListener.onMachineFilterDone(true);
          changeListener.onMachineLoadDone(myMachineAdapter.getData());
        }
        return;

      }

      // The range narrows the search result when a search is active, otherwise the full list.
      if (searchList.size() != 0 || !searchKey.equals("")) {
        for (MyMachineBean bean : searchList) {
          String sn = bean.getSn();
          // The test uses String.compareTo, so it is lexicographic. An empty startSn sets no lower
          // bound, and an empty endSn sets no upper bound. Example: for "100" to "200", both "150"
          // and "1500" are kept.
          if (startSn.compareTo(sn) <= 0 && (endSn.equals("") || endSn.compareTo(sn) >= 0)) {
            filterList.add(bean);
          }
        }
      } else {
        for (MyMachineBean bean : myMachineBeans) {
          String sn = bean.getSn();
          if (startSn.compareTo(sn) <= 0 && (endSn.equals("") || endSn.compareTo(sn) >= 0)) {
            filterList.add(bean);
          }
        }
      }
      myMachineAdapter.setNewData(filterList);
      myMachineAdapter.notifyDataSetChanged();
      if (changeListener != null) {
        changeListener.onMachineLoadDone(filterList);
        changeListener.onMachineFilterDone(false);
      }
    } else {
      //有筛选条件时由服务端查询
      mPresenter.getMachineLists(2, 2, machineType, startSn, endSn, noteBeans);
      searchList.clear();
      searchKey = "";
    }
  }


  @Override
  public void setListData(List<MyMachineBean> new_data) {
    // A null result keeps the old list, but the listener is still notified.
    if (new_data != null) {
      myMachineBeans.clear();
      myMachineBeans.addAll(new_data);
      myMachineAdapter.setNewData(myMachineBeans);
    }

    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);

    }

  }

  @Override
  public void removeMachineFromList(MyMachineBean myMachineBean) {
    // The machine is removed only from the full list. The adapter is refreshed, then the app
    // navigates to the bad-machine route.
    myMachineBeans.remove(myMachineBean);

    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);

    }

    // The selection listener fires only if the removed machine was selected.
    if (addBeans.contains(myMachineBean)) {
      addBeans.remove(myMachineBean);
      if (changeListener != null) {
        changeListener.onMachineNumChange(addBeans, myMachineBeans);
      }
    }

    myMachineAdapter.notifyDataSetChanged();

    ARouter.getInstance()
        .build("/activity/organization_bad_machine")
        .navigation();
  }

  //反转列表顺序
  public void sortList() {
    // All three lists are reversed in place. Because the adapter shows one of them, a notify is
    // enough.
    Collections.reverse(myMachineBeans);
    Collections.reverse(searchList);
    Collections.reverse(filterList);
    myMachineAdapter.notifyDataSetChanged();
  }

  //刷新列表，清除模糊搜索结果和已选机具
  public void updateList() {

    // Reloads, then clears the search and the selection set, and shows the full list.
    mPresenter.getMachineList(2, 1, machineType);
    searchList.clear();
    searchKey = "";
    addBeans.clear();
    myMachineAdapter.setNewData(myMachineBeans);
  }

  //模糊搜索
  public void searchMachine(String key) {
    // Copies the shown data first. When the adapter already shows searchList, clearing searchList
    // would otherwise empty the list being scanned. The match is a case-sensitive substring, and
    // an empty key matches every row.
    List<MyMachineBean> shown = new ArrayList<>(myMachineAdapter.getData());
    searchList.clear();
    LogUtils.debugInfo("搜索结果为：" + key);
    searchKey = key;
    for (MyMachineBean machine : shown) {
      if (machine.getSn()
          .contains(key)) {
        searchList.add(machine);
      }
    }

    myMachineAdapter.setNewData(searchList);
    myMachineAdapter.notifyDataSetChanged();
    if (changeListener != null) {
      changeListener.onMachineLoadDone(searchList);

    }
  }

  public void resetList() {
    searchKey = "";
    searchList.clear();
    myMachineAdapter.setNewData(myMachineBeans);
    myMachineAdapter.notifyDataSetChanged();
    if (changeListener != null) {
      changeListener.onMachineLoadDone(myMachineBeans);
    }
  }

  //全选或取消全选
  public void setAllSelect(boolean b) {
    // Selecting all asks for confirmation when a selection already exists. Deselecting clears at
    // once.
    if (b) {
      if (addBeans.size() != 0) {
        customDialog = DialogUtils.showDialog(getActivity(), "是否重新批量选中？", () -> {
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

  /**
   * Status is reset on every bean in the full list whose id matches. The removal from addBeans
   * uses the passed object.
   */
  public void cancelItemSelect(MyMachineBean machineBean) {
    for (MyMachineBean bean : myMachineBeans) {
      if (bean.getId() == machineBean.getId()) {
        bean.setSelectStatus(0);
      }
    }
    myMachineAdapter.notifyDataSetChanged();
    addBeans.remove(machineBean);
    if (changeListener != null) {
      changeListener.onMachineNumChange(addBeans, myMachineBeans);
    }
  }


  /**
   * Resets status across the full list. The listener receives the adapter's current data as the
   * second list.
   */
  private void clearBox() {
    addBeans.clear();
    for (MyMachineBean bean : myMachineBeans) {
      bean.setSelectStatus(0);
    }

    if (changeListener != null) {
      changeListener.onMachineNumChange(addBeans, myMachineAdapter.getData());
    }
    myMachineAdapter.notifyDataSetChanged();
  }


  /**
   * Selects the first 300 shown rows. Example: with 450 shown, rows 0–299 are selected and the
   * rest stay unselected.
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
   * onMachineNumChange gets the selection and a list. onMachineLoadDone gets the list now loaded
   * or shown. onMachineFilterDone gets true after a reset and false after a local range filter.
   */
  public interface OnMachineNumChangeListener {

    public void onMachineNumChange(List<MyMachineBean> add_counts,
                                   List<MyMachineBean> all_counts);

    public void onMachineLoadDone(List<MyMachineBean> all_counts);

    public void onMachineFilterDone(boolean isReset);

  }

}
