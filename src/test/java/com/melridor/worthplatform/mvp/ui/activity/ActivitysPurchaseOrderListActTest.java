/*
 * Reaches the gift order list through MainActivity's mine tab and checks how many orders each of
 * the four tabs lists. It then confirms receipt of the single to-receive order in its detail
 * screen. The detail screen's result is handed back to the list activity by hand, after which the
 * lists must show the order moved from to-receive to completed. The list helper finds each tab's
 * RecyclerView through the pager's FragmentPagerAdapter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的 → 云付商城: 礼包订单的全部 / 待发货 / 待收货 / 已完成; 订单详情里确认收货后列表刷新
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitysPurchaseOrderListActTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tabsListTheOrdersAndAConfirmedReceiptReloadsThem() {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        main.findViewById(R.id.rl_mine_purchase).performClick();
        ActivitysPurchaseOrderListAct orders = Robolectric.buildActivity(ActivitysPurchaseOrderListAct.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = orders.findViewById(R.id.vp_order_list);
        // Expected counts by tab index: all 2, to ship 0, to receive 1, completed 1. The two
        // orders under all are therefore one completed and one to receive.
        int[] counts = {2, 0, 1, 1};
        // Tabs are visited 1, 2, 3 and back to 0, each awaited until its adapter reaches its
        // count, so all four fragments have loaded before the rows of all are read.
        for (int tab : new int[]{1, 2, 3, 0}) {
            pager.setCurrentItem(tab);
            TestSupport.waitUntil(() -> list(pager, tab).getAdapter().getItemCount() == counts[tab]);
        }
        RecyclerView all = list(pager, 0);
        // Waits for laid-out child views, not just adapter items, before reading row text.
        TestSupport.waitUntil(() -> all.getChildCount() == 2);
        assertEquals("已完成", ((TextView) all.getChildAt(0).findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("待收货", ((TextView) all.getChildAt(1).findViewById(R.id.tv_order_status)).getText().toString());
        // The row total uses a full-width colon and two decimals.
        assertEquals("合计：¥580.00", ((TextView) all.getChildAt(1).findViewById(R.id.tv_product_total_price)).getText().toString());

        // 待收货页签里点开订单, 确认收货
        pager.setCurrentItem(2);
        RecyclerView toReceive = list(pager, 2);
        TestSupport.waitUntil(() -> toReceive.getChildCount() == 1);
        toReceive.getChildAt(0).performClick();
        // The detail screen is started for a result, so its intent is taken from the list
        // activity's own queue.
        ShadowActivity.IntentForResult open = shadowOf(orders).getNextStartedActivityForResult();
        ActivitysPurchaseOrderInfoActivity info = Robolectric.buildActivity(ActivitysPurchaseOrderInfoActivity.class, open.intent)
                .setup().get();
        TextView status = info.findViewById(R.id.tv_change_bind_status);
        TestSupport.waitUntil(() -> "待收货".equals(status.getText().toString()));
        info.findViewById(R.id.tv_confirm_receipt).performClick();
        TestSupport.waitUntil(() -> "购机完成".equals(status.getText().toString()));
        // Confirming receipt sets RESULT_OK on the detail screen, and that result is what the list
        // receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // The two activities were built separately, so the detail's result code and intent are
        // passed to the list by hand.
        shadowOf(orders).receiveResult(open.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // After the reload, to-receive is empty and completed holds 2: the earlier 1 plus the
        // confirmed order.
        TestSupport.waitUntil(() -> list(pager, 2).getAdapter().getItemCount() == 0 && list(pager, 3).getAdapter().getItemCount() == 2);
    }

    private static RecyclerView list(ViewPager pager, int tab) {
        // Requires getItem to return the fragment the pager is showing, because that fragment's
        // view must already exist.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_list);
    }
}
