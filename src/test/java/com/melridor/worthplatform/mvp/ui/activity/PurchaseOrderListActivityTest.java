/*
 * Tests the purchase-order list reached from the Mine tab, run against the test backend. The first
 * test places an order straight through OrderService, then walks the list, opens order details and
 * uses their operation button and confirm dialog, checking each status and the wallet points. The
 * second test logs in as a service station and reads the application tab. openTab and openDetail
 * follow Robolectric's started-intent queue, so each click that opens a screen must be read off
 * that queue before the next one.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的 → 订单: 我的兑换和兑换申请两个页签; 确认收货, 取消待发货的订单 (退回积分)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PurchaseOrderListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void myOrdersConfirmReceiptAndCancelRefundsThePoints() {
        TestSupport.login();
        OrderService orders = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(OrderService.class);
        // The order is placed before the list is opened, so it becomes the first row; its 300 is
        // that row's total and the amount refunded on cancel. The sn is read through a Gson tree,
        // so the test does not depend on the type of the response data.
        String newSn = new Gson().toJsonTree(orders.saveOrder(UserEntity.getToken(), 1, 1, 1, 0, 91, 300, "", "13800000000",
                "王演示", 1, 0, 1).blockingFirst().getData()).getAsJsonObject().get("sn").getAsString();
        // Read after the order is placed, so the final check measures only the refund: cancelling
        // must return exactly 300 points.
        int points = CommitProductOrderActivityTest.walletPoints();

        RecyclerView rows = openTab(0);
        // Rows arrive asynchronously; all three are children only because the h1000dp screen is
        // tall enough to lay them all out.
        TestSupport.waitUntil(() -> rows.getChildCount() == 3);
        assertRow(rows.getChildAt(0), "待发货", "X1", "合计：¥300", "服务商：演示服务站");
        assertRow(rows.getChildAt(1), "待收货", "X1", "合计：¥500", "服务商：演示服务站");
        assertRow(rows.getChildAt(2), "已完成", "X2", "合计：¥1000", "服务商：演示服务站");

        // Row 1 is the order waiting for receipt; the detail screen stays built, so its status
        // text can be polled after the confirm.
        PurchaseOrderDetailActivity delivered = openDetail(rows.getChildAt(1), "确认收货");
        TestSupport.waitUntil(() -> "已完成".equals(status(delivered)));

        PurchaseOrderDetailActivity fresh = openDetail(rows.getChildAt(0), "取消订单");
        TestSupport.waitUntil(() -> "已取消".equals(status(fresh)));
        // Proves the cancelled detail is the order placed above, handed to the detail screen under
        // purchase_order_sn_key.
        assertEquals(newSn, fresh.getIntent().getStringExtra("purchase_order_sn_key"));
        assertEquals(points + 300, CommitProductOrderActivityTest.walletPoints());
    }

    @Test
    public void serviceStationSeesTheOrdersAskedOfIt() {
        // A different account, whose tab 1 lists orders that other users asked of it; only the
        // first two of its three rows are checked.
        TestSupport.login("13600000011");
        RecyclerView rows = openTab(1);
        TestSupport.waitUntil(() -> rows.getChildCount() == 3);
        assertRow(rows.getChildAt(0), "待发货", "X1", "合计：¥300", "申请人：13800000001");
        assertRow(rows.getChildAt(1), "待收货", "X1", "合计：¥500", "申请人：王演示");
    }

    /** 我的 → 订单, 页签 tab 的列表 */
    private RecyclerView openTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Mine page first; the purchase-order row is only reachable once that page
        // is shown.
        main.findViewById(R.id.rb_main_mine).performClick();
        main.findViewById(R.id.rl_purchase_order).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        PurchaseOrderListActivity list = Robolectric.buildActivity(PurchaseOrderListActivity.class, next).setup().get();
        // Fragments are taken by index, so tab 0 and 1 rely on the fragment manager holding them
        // in page order with views already created by setup().
        return list.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_order_list);
    }

    /** 点开订单详情, 点操作按钮并确认 */
    private PurchaseOrderDetailActivity openDetail(View row, String operation) {
        row.performClick();
        PurchaseOrderDetailActivity detail = Robolectric.buildActivity(PurchaseOrderDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView button = detail.findViewById(R.id.btn_purchase_operation);
        // The button's text and visibility come with the loaded detail, so clicking earlier would
        // hit a hidden or differently labelled button.
        TestSupport.waitUntil(() -> operation.equals(button.getText().toString()) && button.isShown());
        button.performClick();
        // The operation runs only after the confirm in the dialog that the button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        return detail;
    }

    private static String status(PurchaseOrderDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_detail_status)).getText().toString();
    }

    private static void assertRow(View row, String status, String quantity, String total, String name) {
        assertEquals(status, ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals(quantity, ((TextView) row.findViewById(R.id.tv_product_quantity)).getText().toString());
        assertEquals(total, ((TextView) row.findViewById(R.id.tv_product_total_price)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_order_name)).getText().toString());
    }
}
