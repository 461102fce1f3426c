/*
 * Shows notifications as a pull-to-refresh, load-more list and opens a detail screen for a tapped
 * notification. The presenter is asked for pages of 10 and replies through showNotificationList,
 * which replaces notificationBeanList on page 1 and appends later pages. The adapter was built on
 * that same list, so every change is followed by notifyDataSetChanged. Tapping an unread item
 * (status 0) asks the presenter to mark it read, then jumpInfoPage picks a route and bundle from
 * the notification type, using the id that getOrderId reads from the extended field;
 * setNotificationRead and deleteNotification update the local list.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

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
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerNotificationListFragmentComponent;
import com.melridor.worthplatform.di.module.NotificationListFragmentModule;
import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;
import com.melridor.worthplatform.mvp.presenter.NotificationListFragmentPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.NotificationListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Paged list of notifications. pageNum tracks the last page loaded, and isRefresh records
 * whether that request came from pull-to-refresh (true) or load-more (false). Pages hold 10 items.
 */
public class NotificationListFragment extends MyBaseFragment<NotificationListFragmentPresenter> implements NotificationListFragmentContract.View {
    private RecyclerView rv_notification_list;
    /**
     * Backing list shared by reference with notificationListAdapter. It is changed in place and
     * never reassigned, so the adapter keeps showing it, and item click positions index straight
     * into it.
     */
    private List<NotificationBean> notificationBeanList = new ArrayList<>();
    private NotificationListAdapter notificationListAdapter;
    private SmartRefreshLayout srl_notification_list;
    private int pageNum =1;
    private boolean isRefresh = true;

    /**
     * Takes no arguments; nothing has to be passed in before the fragment loads.
     */
    public static NotificationListFragment newInstance() {
        NotificationListFragment fragment = new NotificationListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects
        // mPresenter, which every listener set up in initView calls.
        DaggerNotificationListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .notificationListFragmentModule(new NotificationListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and view ids are the ones named for an order list; the casts below need
        // rv_order_list to be a RecyclerView and srl_order_list a SmartRefreshLayout in that
        // layout.
        View rootView = inflater.inflate(R.layout.fragment_organization_in_out_order_list, container, false);
        rv_notification_list = (RecyclerView) rootView.findViewById(R.id.rv_order_list);
        srl_notification_list = (SmartRefreshLayout) rootView.findViewById(R.id.srl_order_list);
        rv_notification_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        notificationListAdapter = new NotificationListAdapter(R.layout.item_notification_list, notificationBeanList);
        rv_notification_list.setAdapter(notificationListAdapter);
        // Pull-to-refresh starts over. isRefresh is set before the request so showNotificationList
        // can tell the reply belongs to a refresh, and asking for page 1 makes that reply replace
        // the list rather than append to it.
        srl_notification_list.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            mPresenter.getNotificationList(10, pageNum);
        });
        // The next page is requested, and pageNum only goes up once that page arrives, so a failed
        // load-more asks for the same page on the next try.
        srl_notification_list.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            mPresenter.getNotificationList(10, pageNum + 1);
        });
        // position indexes notificationBeanList directly, which works because the adapter displays
        // that same list.
        notificationListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The read request is sent only for status 0, so once setNotificationRead has set
                // status 1 a later tap only navigates. Navigation does not wait for the read
                // request to finish.
                case R.id.rl_notification_content:
                    //查看详情
                    if (notificationBeanList.get(position).getStatus() == 0) {
                        //更新信息，设置成已读
                        mPresenter.readNotification(notificationBeanList.get(position));
                    }
                    //跳转
                    jumpInfoPage(notificationBeanList.get(position));
                    break;
                case R.id.rl_right_menu:
                    //删除
                    mPresenter.deleteNotification(notificationBeanList.get(position));
                    break;
            }
        });
        // First load when the view is built. isRefresh keeps its current value, which is true on a
        // new fragment.
        pageNum = 1;
        mPresenter.getNotificationList(10, pageNum);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Preconditions.checkNotNull throws NullPointerException for a null intent before anything
        // is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    //跳转信息详情页面
    private void jumpInfoPage(NotificationBean notificationBean){
        // orderId is computed for every type, including types with no case below, and is an empty
        // string when getOrderId could not read it.
        String orderId =  getOrderId(notificationBean);
        LogUtils.debugInfo("通知列表传递的orderId ===" + orderId +"   type===" + notificationBean.getType());
        // Types with no case here, such as 13 or anything above 15, open nothing. Each of the
        // pairs 1/2, 3/4 and 11/12 goes to one page and differs only in the request-type number it
        // passes.
        switch (notificationBean.getType()){
            case 1: //进入到机具操作记录详情里面
                Bundle bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 1);
                bundle.putString("machine_order_id_key", orderId);
                startActivity("/activity/machine_operation_detail", bundle);
                break;
                case 2: //进入到机具操作记录详情里面
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("in_out_request_detail_type_key", 2);
                    bundle2.putString("machine_order_id_key", orderId);
                    startActivity("/activity/machine_operation_detail", bundle2);
                break;
            case 3: //采购申请详情页面
                Bundle bundle3 = new Bundle();
                bundle3.putInt("purchase_order_request_type", 1);
                bundle3.putString("purchase_order_sn_key",orderId);
                startActivity("/activity/purchase_order_detail", bundle3);
                break;
            case 4: //采购申请详情页面
                Bundle bundle4 = new Bundle();
                bundle4.putInt("purchase_order_request_type", 2);
                bundle4.putString("purchase_order_sn_key", orderId);
                startActivity("/activity/purchase_order_detail",bundle4);
                break;
            case 5: //变更记录详情页面
                Bundle bundlez = new Bundle();
                bundlez.putString("machine_order_id_key", orderId);
                // Type 5 is the only change-detail case that also passes an order type (2); types
                // 6, 9 and 10 pass only request types 1, 3 and 4.
                bundlez.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                bundlez.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                startActivity("/activity/change_machine_detail", bundlez);
                break;
            case 6: //变更记录详情页面
                Bundle bundle6 = new Bundle();
                bundle6.putString("machine_order_id_key", orderId);
                bundle6.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                startActivity("/activity/change_machine_detail", bundle6);
                break;
            case 7: //进入到换绑详情里面
            case 8:
                Bundle bundle7 = new Bundle();
                try {
                    // A failed parse runs the break in the catch, which leaves the switch and
                    // skips startActivity. For example, "42" becomes 42, while "4.5" throws.
                    bundle7.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                startActivity("/activity/change_bind_detail", bundle7);
                break;
            case 9: //变更记录详情页面
                Bundle bundle9 = new Bundle();
                bundle9.putString("machine_order_id_key", orderId);
                bundle9.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                startActivity("/activity/change_machine_detail", bundle9);
                break;
            case 10: //变更记录详情页面
                Bundle bundle10 = new Bundle();
                bundle10.putString("machine_order_id_key", orderId);
                bundle10.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                startActivity("/activity/change_machine_detail", bundle10);
                break;
            case 11: //进入到绑定变更详情里面
            case 12: //同一页面，按类型区分
                Bundle bundle11 = new Bundle();
                if (notificationBean.getType() == 11){
                    bundle11.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                }else {
                    bundle11.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                }
                // Integer.valueOf throws NumberFormatException when orderId is empty, which
                // happens when the JSON lookup failed. It also throws when the value is not a
                // plain integer. Then no page is opened.
                try {
                    bundle11.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                startActivity("/activity/change_bind_detail",bundle11);
                break;
            case 14: //进入账单详情
            case 15:
                Bundle bundle14 = new Bundle();
                bundle14.putInt("type", 3);
                // The bill page gets a ListBean built from the notification itself: its id is the
                // notification's own id, not orderId.
                FullBillBean.ListBean listBean = new FullBillBean.ListBean();
                listBean.setId(notificationBean.getId());
                // String.replace changes every occurrence: each "id" in the extended field's text
                // becomes "drawCashId" and each ".0" is removed, so text containing id=12.0 ends
                // up as drawCashId=12.
                listBean.setExtendedField(notificationBean.getExtendedField().toString().replace("id","drawCashId").replace(".0",""));
                bundle14.putSerializable("bean",listBean);
                startActivity("/activity/details_of_bill", bundle14);
                break;
        }
    }

    /**
     * Reads the target id from the string form of the extended field and picks the JSON key by
     * type. A type with no case, or a JSONException, leaves the empty string.
     */
    private String getOrderId(NotificationBean notificationBean){
        String  orderId = "";
        // getExtendedField() is dereferenced here for every type, so a null extended field throws
        // NullPointerException before the switch.
        LogUtils.debugInfo("扩展信息为：" + notificationBean.getExtendedField().toString());
        switch (notificationBean.getType()){
            // 1 2 5 6 9 10 都使用扩展信息那边的 orderId
            case 1:
            case 2:
            case 5:
            case 6:
            case 9:
            case 10:
                try {
                    // Unlike the other keys, orderId keeps any ".0"; it is passed on as a string
                    // and never parsed as an int.
                    orderId = String.valueOf(JsonUtils.getValueFromJson(notificationBean.getExtendedField().toString(), "orderId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
            case 4:
                try {
                    // If the value comes back as a whole floating number such as 123.0,
                    // String.valueOf gives "123.0" and the replace leaves "123". The keys below
                    // use the same step.
                    orderId = String.valueOf(JsonUtils.getValueFromJson(notificationBean.getExtendedField().toString(), "orderSn")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
            case 8:
                try {
                    // Stripping ".0" matters here because jumpInfoPage parses this value with
                    // Integer.valueOf, which rejects "123.0".
                    orderId = String.valueOf(JsonUtils.getValueFromJson(notificationBean.getExtendedField().toString(), "changeBindId")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
            case 12:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(notificationBean.getExtendedField().toString(), "unbindId")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
            case 15:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(notificationBean.getExtendedField().toString(), "id")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        return orderId;
    }

    @Override
    public void showNotificationList(int pageNum,List<NotificationBean> list) {
        // Both indicators are stopped, whichever action started the request.
        srl_notification_list.finishRefresh();
        srl_notification_list.finishLoadMore();
        // pageNum takes the page this reply is for, so a refresh reply sets it back to 1.
        this.pageNum = pageNum;
        // list must not be null, because its size is read here.
        if (list.size() < 10 && !isRefresh){
            srl_notification_list.finishLoadMore();
        }
        LogUtils.debugInfo("通知个数为：" +list.size());
        notificationListAdapter.notifyDataSetChanged();
        // Page 1 replaces the contents, so a refresh drops items that earlier load-mores added.
        if (pageNum== 1){
            notificationBeanList.clear();
            notificationBeanList.addAll(list);
        }else {
            notificationBeanList.addAll(list);
        }
        // The check is on the total held, not on this page. For example, a first page of 7 items
        // leaves 7 and turns load-more off.
        if (notificationBeanList.size() <10){
            srl_notification_list.setEnableLoadMore(false);
        }
        notificationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNotificationRead(NotificationBean notificationBean) {
        // Every entry whose id matches is set to status 1, so duplicates are all marked; with no
        // match the list is unchanged.
        for (NotificationBean notificationBean1: notificationBeanList){
            if (notificationBean1.getId() == notificationBean.getId()){
                notificationBean1.setStatus(1);
            }
        }
        notificationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteNotification(NotificationBean notificationBean) {
        // List.remove(Object) drops the first element that is equal to the argument and does
        // nothing when none matches.
        notificationBeanList.remove(notificationBean);
        notificationListAdapter.notifyDataSetChanged();
    }
}
