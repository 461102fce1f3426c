/*
 * Checks the two ways into machine exchange. The home tab's order entry shows the product with its
 * price. The points screen's exchange button opens the same screen with per-type point balances.
 * When both point kinds are present, the purchase button offers a choice. Picking flexible points
 * starts the order screen with that balance and the product passed as a parcelable.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 机具兑换: 首页的订购 (无积分类型) 和我的积分的立即兑换
 */
@RunWith(RobolectricTestRunner.class)
public class MachinePurchaseActivityTest {

    @Test
    public void homeOrderShowsTheMachineProduct() {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_home_purchase).performClick();
        // The home entry must start MachinePurchaseActivity itself; its intent then builds the
        // screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MachinePurchaseActivity.class.getName(), next.getComponent().getClassName());

        MachinePurchaseActivity purchase = Robolectric.buildActivity(MachinePurchaseActivity.class, next).setup().get();
        TextView name = purchase.findViewById(R.id.tv_product_name);
        // Product data loads asynchronously; any name text means name and price are filled.
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals("MPOS 兑换装", name.getText().toString());
        assertEquals("299.00", ((TextView) purchase.findViewById(R.id.tv_machine_price)).getText().toString());
    }

    @Test
    public void myPointsExchangeShowsPointsPerTypeAndLetsTheUserChooseThem() {
        TestSupport.login();
        Application app = RuntimeEnvironment.getApplication();
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        TabLayout tabs = points.findViewById(R.id.tabLayout);
        // Submit is only pressed once the points tabs exist, meaning the balances have loaded.
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        points.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MachinePurchaseActivity.class.getName(), next.getComponent().getClassName());

        MachinePurchaseActivity purchase = Robolectric.buildActivity(MachinePurchaseActivity.class, next).setup().get();
        TextView available = purchase.findViewById(R.id.tv_max_quantity);
        TestSupport.waitUntil(() -> available.getText().length() > 0);
        // The resource is formatted with the type name and three figures, where 1500 equals 1200
        // plus 300.
        assertEquals(purchase.getString(R.string.machine_purchase_available_texts, "机具积分", "1500", "1200", "300"),
                available.getText().toString());
        assertEquals("机具积分兑换", ((TextView) purchase.findViewById(R.id.tv_title_text)).getText().toString());

        // 两种积分都有时弹出选择: 选灵活积分, 提交订单页拿到灵活积分的余额
        purchase.findViewById(R.id.btn_machine_purchase).performClick();
        // The latest popup is the point-kind choice, and tv_way_flexible picks flexible points.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_way_flexible).performClick();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(CommitProductOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives 300, the last figure shown above, as the available balance.
        assertEquals(300, order.getIntExtra("available_gold_key", 0));
        assertEquals(2, order.getIntExtra("pay_way_key", 0));
        // The product reaches the order screen as a ProductInfoBean parcelable under
        // PRODUCT_INFO_KEY.
        assertEquals("MPOS 兑换装", ((ProductInfoBean) order.getParcelableExtra(RouterParamKeys.PRODUCT_INFO_KEY)).getName());
    }
}
