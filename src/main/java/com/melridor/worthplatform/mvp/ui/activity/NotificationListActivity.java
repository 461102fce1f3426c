/*
 * Shows notifications ten per page in a refreshable list and opens a detail page for a tapped one.
 * The Dagger component injects the presenter, and initData asks it for page 1 and wires the
 * refresh, load-more and item listeners. The presenter answers through showNotificationList,
 * setNotificationRead and deleteNotification. Each of these edits notificationBeanList, the same
 * list the adapter holds, and then redraws. pageNum and isRefresh are set by the listeners and are
 * read or overwritten when a page arrives. A tap reads the notification's type, takes an id from
 * its extended JSON field through getOrderId, and routes by path with a Bundle built for that
 * type.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerNotificationListComponent;
import com.melridor.worthplatform.di.module.NotificationListModule;
import com.melridor.worthplatform.mvp.contract.NotificationListContract;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;
import com.melridor.worthplatform.mvp.presenter.NotificationListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.NotificationListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 通知列表
 */
public class NotificationListActivity extends MyBaseActivity<NotificationListPresenter> implements NotificationListContract.View {

    private RecyclerView rv_notification_list;//通知列表
    private NotificationListAdapter notificationListAdapter;
    /**
     * Backing list shared with the adapter; it is only edited in place and never reassigned, so
     * the adapter keeps seeing the same object.
     */
    private List<NotificationBean> notificationBeanList = new ArrayList<>();
    private SmartRefreshLayout srl_notification_list;//下拉刷新控件
    private CommonTitleLayout commonTitleLayout;
    /**
     * One-based page index: a pull-to-refresh resets it to 1 and each loaded page sets it to its number.
     */
    private int pageNum = 1;
    /**
     * True for the first load and after a pull-to-refresh, false after a load-more;
     * showNotificationList reads it when a page arrives.
     */
    private boolean isRefresh = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notification_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects mPresenter; initData
        // calls mPresenter, so this injection must have run first.
        DaggerNotificationListComponent
                .builder()
                .appComponent(appComponent)
                .notificationListModule(new NotificationListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first page is requested with page size 10 before the views are looked up; the reply
        // arrives in showNotificationList.
        mPresenter.getNotificationList(10, 1);
        rv_notification_list = findViewById(R.id.rv_notification_list);
        srl_notification_list = findViewById(R.id.srl_notification_list);
        commonTitleLayout = findViewById(R.id.common_title_view);

        rv_notification_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object, which is why later updates mutate
        // notificationBeanList and then call notifyDataSetChanged.
        notificationListAdapter = new NotificationListAdapter(R.layout.item_notification_list, notificationBeanList);
        rv_notification_list.setAdapter(notificationListAdapter);


        commonTitleLayout.setOnBackClickListener(view -> finish());

        srl_notification_list.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            // Resetting to page 1 makes showNotificationList replace the list instead of appending
            // to it.
            pageNum = 1;
            mPresenter.getNotificationList(10, pageNum);
        });
        // The next page is requested, and the page number only goes up once that page arrives, so
        // a failed request is asked for again on the next load-more.
        srl_notification_list.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            mPresenter.getNotificationList(10, pageNum + 1);

        });

        notificationListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_notification_content://通知内容点击,跳转相关页面，如果是未读消息则设置已读
                    // Status 0 marks an unread notification, and only those are sent to the
                    // presenter; the detail page opens right away without waiting for the reply.
                    if (notificationBeanList.get(position).getStatus() == 0) {
                        mPresenter.readNotification(notificationBeanList.get(position));
                    }
                    jumpInfoPage(notificationBeanList.get(position));
                    break;
                case R.id.rl_right_menu://删除一条通知
                    // The entry leaves the list only when the presenter calls deleteNotification
                    // back.
                    mPresenter.deleteNotification(notificationBeanList.get(position));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 根据消息的type跳转到相应页面
     * 通知类型（1：机具出库审核不通过，2：机具入库审核不通过，3：采购单出库审核不通过，4：采购收货入库审核不通过，5：机具转让审核不通过，6：机具转让审核成功，
     * 7：机具解绑审核不通过,8：机具解绑审核成功，9：机具划拨审核不通过，10：机具划拨审核通过）
     * @param notificationBean
     */
    private void jumpInfoPage(NotificationBean notificationBean) {
        Bundle bundle;
        // The id is read before the switch; it is "" when the type has no id key or when the JSON
        // lookup failed.
        String orderId = getOrderId(notificationBean);
        LogUtils.debugInfo("通知列表传递的orderId ===" + orderId + "   type===" + notificationBean.getType());
        // Types 1 and 2 open the machine in/out detail with detail type 1 or 2. Types 3 and 4 open
        // the purchase-order detail with request type 1 or 2. Types 5, 6, 9 and 10 open the
        // machine change detail with request types 3, 1, 3 and 4. Types 11 and 12 open the
        // change-bind detail.
        switch (notificationBean.getType()) {
            case 1:
                bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 1);
                bundle.putString("machine_order_id_key", orderId);
                startActivity("/activity/machine_operation_detail", bundle);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", 2);
                bundle.putString("machine_order_id_key", orderId);
                startActivity("/activity/machine_operation_detail", bundle);
                break;
            case 3:
                bundle = new Bundle();
                bundle.putInt("purchase_order_request_type", 1);
                bundle.putString("purchase_order_sn_key", orderId);
                startActivity("/activity/purchase_order_detail", bundle);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putInt("purchase_order_request_type", 2);
                bundle.putString("purchase_order_sn_key", orderId);
                startActivity("/activity/purchase_order_detail", bundle);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                // Type 5 is the only case that also sets an order type, here 2.
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                startActivity("/activity/change_machine_detail", bundle);
                break;
            case 6:
                //机具转让审核成功，跳转到转让详情
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                startActivity("/activity/change_machine_detail", bundle);
                break;
            case 9:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                startActivity("/activity/change_machine_detail", bundle);
                break;
            case 10:
                bundle = new Bundle();
                bundle.putString("machine_order_id_key", orderId);
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                startActivity("/activity/change_machine_detail", bundle);
                break;
            case 11:
            case 12:
                bundle = new Bundle();
                // Types 11 and 12 share one branch and differ only in the request type, 1 or 2.
                if (notificationBean.getType() == 11) {
                    bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                } else {
                    bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                }
                // Integer.valueOf throws NumberFormatException when orderId is "" or not a whole
                // number, for example when the parse failed; then no page is opened.
                try {
                    // Only this case passes the id as an int instead of a string; for example "42"
                    // becomes 42.
                    bundle.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                startActivity("/activity/change_bind_detail", bundle);
                break;
            // Types with no case here, 7 and 8 among them, open nothing.
            default:
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void showNotificationList(int pageNo, List<NotificationBean> list) {
        // Both the refresh and the load-more spinners are stopped, because the reply does not say
        // which gesture started it.
        srl_notification_list.finishRefresh();
        srl_notification_list.finishLoadMore();
        // pageNum takes the page the presenter reports, so a reply for page 3 leaves pageNum at 3
        // and the next load-more asks for 4.
        pageNum = pageNo;
        if ((list.size() < 10) && !isRefresh) {
            srl_notification_list.finishLoadMore();
        }
        LogUtils.debugInfo("通知个数为：" + list.size());
        notificationListAdapter.notifyDataSetChanged();
        // Page 1 replaces the whole list and any later page is appended; after two full pages of
        // 10 the list holds 20.
        if (pageNo == 1) {
            notificationBeanList.clear();
            notificationBeanList.addAll(list);
        } else {
            notificationBeanList.addAll(list);
        }
        // Load-more is switched off while the whole list has fewer than 10 entries; for example, a
        // first page of 7 disables it.
        if (notificationBeanList.size() < 10) {
            srl_notification_list.setEnableLoadMore(false);
        }
        notificationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNotificationRead(NotificationBean notificationBean) {
        // Every entry with a matching id is marked read (status 1), so any duplicates of one
        // notification change together.
        for (NotificationBean bean : notificationBeanList) {
            if (bean.getId() == notificationBean.getId()) {
                bean.setStatus(1);
            }
        }
        notificationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteNotification(NotificationBean notificationBean) {
        // List.remove drops the first entry equal to the given bean and leaves the list unchanged
        // if no entry is equal.
        notificationBeanList.remove(notificationBean);
        notificationListAdapter.notifyDataSetChanged();
    }

    private String getOrderId(NotificationBean bean) {
        LogUtils.debugInfo("扩展信息为：" + bean.getExtendedField().toString());

        // Stays "" for types without a case, and also when the lookup throws, because the
        // exception is only printed.
        String orderId = "";
        // Types 1, 2, 5, 6, 9 and 10 read the key orderId, 3 and 4 read orderSn, 7 and 8 read
        // changeBindId, and 11 and 12 read unbindId.
        switch (bean.getType()) {
            case 1://      机具出库审核不通过
            case 2://      机具入库审核不通过
            case 5://      机具转让审核不通过
            case 6://      机具转让审核通过
            case 9://      机具划拨审核不通过
            case 10://     机具划拨审核通过
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "orderId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
            case 4:
                try {
                    // After String.valueOf, every ".0" in the text is removed, so a value printed
                    // as 123.0 comes out as 123.
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "orderSn")).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
            case 8:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "changeBindId")).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
            case 12:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "unbindId")).replace(".0", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        return orderId;
    }
}
