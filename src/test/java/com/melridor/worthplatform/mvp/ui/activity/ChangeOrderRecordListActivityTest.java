/*
 * Tests the order-record screen reached by ARouter, which pages four order lists, and its
 * incoming-order detail. rows reduces a list to "name status" strings and skips month headers, so
 * assertTabs can compare whole tabs once each page has loaded. openInOrder finds the single
 * waiting incoming order and opens its detail. The accept and refuse tests then check the final
 * status. They also check, through a direct MachineService call, whether the machine joined the
 * account. Started intents are read from the application's shadow because ARouter starts the
 * screens from the application.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 单据记录 (我的机具右上角): 四个 Tab 列出本账号的入库、出库、换机、解绑单; 接收的伙伴在入库单详情拒收或确认入库
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeOrderRecordListActivityTest {

    /**
     * One expected list per tab in pager order; the last tab holds two orders, the others one
     * each.
     */
    @Test
    public void theFourTabsListTheAccountsOrders() {
        ChangeOrderRecordListActivity a = open();
        assertTabs(a.findViewById(R.id.vp_order_list), R.id.rv_change_order_page, Arrays.asList("下发者：13800000001 等待入库"),
                Arrays.asList("接收者：13800000001 入库成功"), Arrays.asList("服务商：演示服务站 换机完成"),
                Arrays.asList("审批人: 演示服务站 待审批", "审批人: 演示服务站 已解绑"));
    }

    /** 解绑 Tab 的月份分组头不是单据: 点它不打开详情 */
    @Test
    public void aMonthHeaderOpensNoOrder() {
        ViewPager pager = open().findViewById(R.id.vp_order_list);
        // Index 3 is the fourth, 解绑 tab.
        pager.setCurrentItem(3);
        RecyclerView list = ((MyFragmentAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.rv_change_order_page);
        // rows skips headers, so two rows means the orders have loaded and the header is in place.
        TestSupport.waitUntil(() -> rows(list).size() == 2);
        // Child 0 is the month header: rows skips it, yet two orders were counted, so it is not an
        // order row.
        list.getChildAt(0).performClick();
        // null means the header click started no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void receiverConfirmsAndTheMachineIsHis() {
        MachineOperationDetailActivity detail = openInOrder();
        detail.findViewById(R.id.btn_confirm_recycle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TextView status = detail.findViewById(R.id.tv_detail_status);
        TestSupport.waitUntil(() -> status.getText().toString().equals("入库成功"));
        // myMachines returns JSON text, so contains is a substring check on the SN.
        assertTrue(myMachines().contains("WP2000000305"));
    }

    @Test
    public void receiverRefuses() {
        MachineOperationDetailActivity detail = openInOrder();
        detail.findViewById(R.id.btn_refuse).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TextView status = detail.findViewById(R.id.tv_detail_status);
        TestSupport.waitUntil(() -> status.getText().toString().equals("入库失败"));
        // After refusal the refuse and confirm buttons are hidden together, so the order cannot be
        // acted on again.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_in_out_operation_button).getVisibility());
        assertFalse(myMachines().contains("WP2000000305"));
    }

    private static ChangeOrderRecordListActivity open() {
        TestSupport.login();
        ARouter.getInstance().build("/activity/change_record_list").navigation();
        // ARouter starts from the application context, so the intent is on the application's
        // shadow, not an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChangeOrderRecordListActivity.class, intent).setup().get();
    }

    /** the 入库 tab's waiting order (from the demo partner's team member) */
    private static MachineOperationDetailActivity openInOrder() {
        ChangeOrderRecordListActivity a = open();
        // The first fragment is the 入库 tab's page, which is shown when the screen opens.
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_change_order_page);
        // Exactly one order row is expected; a header may be shown as well.
        TestSupport.waitUntil(() -> rows(list).size() == 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only order rows carry tv_order_status; header rows are passed over.
            if (list.getChildAt(i).findViewById(R.id.tv_order_status) != null) {
                list.getChildAt(i).findViewById(R.id.rl_change_order_item_root).performClick();
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        MachineOperationDetailActivity detail = Robolectric.buildActivity(MachineOperationDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = detail.findViewById(R.id.tv_detail_status);
        // The detail loads asynchronously; its action buttons are shown only while the order waits
        // for entry.
        TestSupport.waitUntil(() -> status.getText().toString().equals("等待入库"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_in_out_operation_button).getVisibility());
        return detail;
    }

    /** each tab of the pager lists these "name status" rows (the month headers left out) */
    @SafeVarargs
    static void assertTabs(ViewPager pager, int listId, List<String>... tabs) {
        for (int i = 0; i < tabs.length; i++) {
            // Selecting the page first makes the pager create that fragment's view, which
            // getItem(i).getView() then reads.
            pager.setCurrentItem(i);
            RecyclerView list = ((MyFragmentAdapter) pager.getAdapter()).getItem(i).getView().findViewById(listId);
            List<String> expected = tabs[i];
            // The local copy is effectively final, as the lambda requires; waitUntil polls until
            // the page's rows equal it exactly, order included.
            TestSupport.waitUntil(() -> rows(list).equals(expected));
        }
    }

    /** "name status" of the order rows shown (the month headers left out) */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_order_name);
            // Month-header rows have no tv_order_name; every row that has one is assumed to have
            // tv_order_status too.
            if (name != null) {
                out.add(name.getText() + " " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_order_status)).getText());
            }
        }
        return out;
    }

    /** the logged-in account's machines as the stand-in lists them */
    private static String myMachines() {
        // Calls the machine list API directly through the app's Retrofit service; blockingFirst
        // waits for the first answer before the data is read.
        Object data = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MachineService.class)
                .machineList(UserEntity.getToken(), 0, 2, "", "", "", "").blockingFirst().getData();
        return JsonUtils.objectToJson(data);
    }
}
