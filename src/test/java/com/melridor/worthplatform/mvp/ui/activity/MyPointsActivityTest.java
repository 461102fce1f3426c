/*
 * Checks the my-points screen after a login. It covers the per-type totals on each tab, the
 * exchange button that leads either to machine purchase or to the exchange list and on to an
 * order, and the points history with its three tabs and a detail screen. setUp waits for both
 * tabs, so every test starts from loaded data. Started screens are read from the application's
 * shadow, and each follow-up activity is built by hand from the intent that was started.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.model.entity.GoldInfo;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的积分 (首页打开): 各类积分, 兑换 (WP 积分去积分兑换再下单, 机具积分去机具采购); 积分明细的三个 Tab 和详情
 */
@RunWith(RobolectricTestRunner.class)
public class MyPointsActivityTest {

    /**
     * The application shadow records intents started from any activity in the test, including the
     * WpToPointsActivity built later from the exchange intent.
     */
    private ShadowApplication app;
    private MyPointsActivity points;

    @Before
    public void setUp() {
        TestSupport.login();
        app = shadowOf(RuntimeEnvironment.getApplication());
        points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        // Waiting for two tabs stands in for waiting on the loaded data; the totals below are read
        // without any further wait.
        TestSupport.waitUntil(() -> ((TabLayout) points.findViewById(R.id.tabLayout)).getTabCount() == 2);
    }

    @Test
    public void eachTypesTotalsAndItsExchange() {
        TabLayout tabs = points.findViewById(R.id.tabLayout);
        // First tab: total 2000, common 1200 and activity 300. Its submit leads to machine
        // purchase.
        assertEquals("2000", text(points, R.id.tv_all_gold_num));
        assertEquals("1200", text(points, R.id.commonNum));
        assertEquals("300", text(points, R.id.activityNum));
        points.findViewById(R.id.submit).performClick();
        assertEquals(MachinePurchaseActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        tabs.getTabAt(1).select();
        assertEquals("WP积分", tabs.getTabAt(1).getText());
        assertEquals("500", text(points, R.id.commonNum));
        // The activity-points row is hidden while the WP tab is selected.
        assertFalse(points.findViewById(R.id.ll_activity_points).isShown());
        points.findViewById(R.id.submit).performClick();
        Intent exchange = app.getNextStartedActivity();
        assertEquals(2, ((GoldInfo.GoldInfoList) exchange.getSerializableExtra("goldInfoList")).getViewType().intValue());

        WpToPointsActivity wp = Robolectric.buildActivity(WpToPointsActivity.class, exchange).setup().get();
        RecyclerView list = wp.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("机具积分", ((TextView) list.getChildAt(0).findViewById(R.id.goldName)).getText().toString());
        assertEquals("300/台兑换", ((TextView) list.getChildAt(0).findViewById(R.id.confirm)).getText().toString());
        list.getChildAt(0).findViewById(R.id.confirm).performClick();
        // The confirm click starts the order screen asynchronously, so the test peeks until an
        // intent exists before consuming it.
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent order = app.getNextStartedActivity();
        assertEquals(CommitProductOrderActivity.class.getName(), order.getComponent().getClassName());
        ProductInfoBean product = order.getParcelableExtra(RouterParamKeys.PRODUCT_INFO_KEY);
        assertFalse(product.getName().isEmpty());
        assertEquals(300, product.getGold());   // 可兑换的最少积分
        // available_gold_key carries the common figure of 1200 from the first tab, not the WP
        // tab's 500.
        assertEquals(1200, order.getIntExtra("available_gold_key", 0));
    }

    @Test
    public void historyHasAllIncomeAndSpendingTabsAndARowsDetail() {
        points.findViewById(R.id.rl_gold_detail).performClick();
        GoldCoinListActivity history = Robolectric.buildActivity(GoldCoinListActivity.class,
                app.getNextStartedActivity()).setup().get();
        TabLayout tabs = history.findViewById(R.id.tab_coin_list);
        MyFragmentAdapter pages = (MyFragmentAdapter) ((ViewPager) history.findViewById(R.id.vp_order_list)).getAdapter();
        // One regex prefix per tab: all accepts either sign, income only +, spending only -. Each
        // prefix must be followed by digits, so an unsigned 500 fails on every tab.
        String[] signs = {"[+-]", "\\+", "-"};
        for (int t = 0; t < 3; t++) {
            tabs.getTabAt(t).select();
            RecyclerView rows = pages.getItem(t).getView().findViewById(R.id.rv_order_list);
            // Waits for more than one child so the sign check below sees loaded rows and not an
            // empty page.
            TestSupport.waitUntil(() -> rows.getChildCount() > 1);
            assertEquals(new String[]{"全部", "收入", "支出"}[t], tabs.getTabAt(t).getText());
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView gold = rows.getChildAt(i).findViewById(R.id.tv_coin_detail);
                // Rows without tv_coin_detail pass through the null check unexamined.
                assertTrue(gold == null || gold.getText().toString().matches(signs[t] + "\\d+"));
            }
        }

        // Child 1 of the spending tab, whose amount the loop above has already shown to start with
        // a minus sign.
        View spent = pages.getItem(2).getView().<RecyclerView>findViewById(R.id.rv_order_list).getChildAt(1);
        spent.performClick();
        GoldCoinDetailActivity detail = Robolectric.buildActivity(GoldCoinDetailActivity.class,
                app.getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> text(detail, R.id.tv_detail_status).length() > 0);
        assertEquals("兑换机具", text(detail, R.id.tv_detail_status));
        // The detail amount is the row's signed text with (通用积分) appended; for example, -300
        // becomes -300(通用积分).
        assertEquals(((TextView) spent.findViewById(R.id.tv_coin_detail)).getText() + "(通用积分)", text(detail, R.id.tv_coin_mount));
        assertTrue(text(detail, R.id.tv_order_number).startsWith("PO"));
    }

    /**
     * Expects the id to name a TextView in the activity; a missing view throws
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
