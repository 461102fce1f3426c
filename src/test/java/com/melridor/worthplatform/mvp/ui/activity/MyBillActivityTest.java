/*
 * Tests the bill list. setUp logs in, builds MyBillActivity and waits until its RecyclerView has
 * rows, and every test and helper then reads that list. filter opens the title bar's popup, clicks
 * the matching type and then a confirm or reset button, and waits until the adapter reports a
 * change. open clicks the first bill and builds the detail screen from the started intent. income
 * follows the detail's link into a monthly income screen. The list mixes month headers with bills,
 * which is why bill rows start at child 1.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的账单: 按月分组 (最近三个月, 新的在前), 按类型筛选和重置; 各类账单的详情, 分润和旺铺分润的月度明细
 */
@RunWith(RobolectricTestRunner.class)
public class MyBillActivityTest {

    /**
     * Set in setUp and shared by the helpers, so each test starts from the unfiltered list.
     */
    private ShadowApplication app;
    private MyBillActivity bill;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestSupport.login();
        app = shadowOf(RuntimeEnvironment.getApplication());
        bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        list = bill.findViewById(R.id.recyclerView);
        // Rows arrive after setup; without this wait the count checks would see an empty adapter.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void groupedByMonthNewestFirstThenFilteredAndReset() {
        // The ten items count month headers as well as bills.
        assertEquals(10, list.getAdapter().getItemCount());
        List<String> months = new ArrayList<>();
        // Only laid-out children are read; a child without a title view is a bill row and is
        // skipped, which leaves the header texts in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                months.add(title.getText().toString());
            }
        }
        // Headers use a four-digit year and a two-digit month, so plain string comparison orders
        // them; a first header greater than the second means newest first.
        assertTrue(months.toString(), months.size() >= 2 && months.get(0).matches("\\d{4}年\\d{2}月")
                && months.get(0).compareTo(months.get(1)) > 0);

        filter("提现", R.id.tv_confirm);
        assertEquals(8, list.getAdapter().getItemCount());   // 四个月各一笔
        // After the withdrawal filter, child 1 is the first withdrawal under the first month
        // header.
        assertEquals("提现", rowText(1, R.id.tv_item_activity_full_bill_state));
        // The balance text ends with a space, which the expected value keeps.
        assertEquals("-2000.00 ", rowText(1, R.id.tv_item_activity_full_bill_balance));
        // Reset is pressed after a type was picked, and all ten items come back, so reset drops
        // the picked type.
        filter("激活奖金", R.id.tv_reset);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void eachBillTypeOpensItsDetail() {
        // Each type is filtered first so that the first bill row, which open clicks, is a bill of
        // that type.
        filter("提现", R.id.tv_confirm);
        DetailsOfBillActivity draw = open();
        TestSupport.waitUntil(() -> draw.findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_money) != null);
        assertEquals("2000.00", text(draw, R.id.tv_activity_details_of_bill_have_withdrawals_money));
        assertEquals("1880.00", text(draw, R.id.tv_activity_details_of_bill_have_book_money));
        assertEquals("120.00", text(draw, R.id.tv_activity_details_of_bill_have_withdrawals_service_charge));
        assertEquals("中国工商银行 尾号4565", text(draw, R.id.tv_activity_details_of_bill_have_withdrawals_bank));
        // The withdrawal serial is checked only by its form: TX followed by eighteen digits.
        assertTrue(text(draw, R.id.tv_activity_details_of_bill_have_withdrawals_central).matches("TX\\d{18}"));

        filter("分润", R.id.tv_confirm);
        DetailsOfBillActivity share = open();
        assertEquals("分润金额", text(share, R.id.tv_activity_details_of_bill_active_bunus_explain));
        // Profit share and shop profit share use the same detail fields and differ in the explain
        // text; their links must open different monthly screens.
        assertEquals("¥2860.30", text(income(share, DetailsOfMonthlyIncomeActivity.class), R.id.tv_activity_cumulative_income));
        filter("旺铺分润", R.id.tv_confirm);
        DetailsOfBillActivity shop = open();
        assertEquals("旺铺分润金额", text(shop, R.id.tv_activity_details_of_bill_active_bunus_explain));
        assertEquals("¥320.50", text(income(shop, DetailsOfWpActivity.class), R.id.tv_activity_cumulative_income));

        filter("激活奖金", R.id.tv_confirm);
        DetailsOfBillActivity active = open();
        assertEquals("机具激活奖", text(active, R.id.tv_activity_details_of_bill_active_bunus_explain));
        assertEquals("80.00", text(active, R.id.tv_activity_details_of_bill_active_bunus_balance));
        assertTrue(text(active, R.id.tv_activity_details_of_bill_active_bunus_sn).matches("WP\\d+"));
        filter("初始余额", R.id.tv_confirm);
        DetailsOfBillActivity initial = open();
        assertEquals("账户初始余额", text(initial, R.id.tv_activity_details_of_bill_active_bunus_explain));
        assertEquals("500.00", text(initial, R.id.tv_activity_details_of_bill_active_bunus_balance));
    }

    /** 筛选: picks the type in the popup, then 确定 or 重置, and waits for the new list */
    private void filter(String type, int button) {
        // The observer is attached to the adapter that is current before the click, so only
        // onChanged calls on that adapter are counted.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // A one-element array lets the anonymous observer increment a counter that the wait lambda
        // below reads, because captured locals must be effectively final.
        int[] changes = {0};
        before.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        ((CommonTitleLayout) bill.findViewById(R.id.common_title_view)).getRightTextView().performClick();
        TestSupport.waitUntil(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        PopupWindow pop = app.getLatestPopupWindow();
        ViewGroup types = pop.getContentView().findViewById(R.id.ll_bill_types);
        // Every child whose text equals type is clicked; if none matches, nothing is picked and
        // the button is still pressed.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (((TextView) types.getChildAt(i)).getText().toString().equals(type)) {
                types.getChildAt(i).performClick();
            }
        }
        pop.getContentView().findViewById(button).performClick();
        // At least one onChanged after the button press means the adapter was given the new data.
        TestSupport.waitUntil(() -> changes[0] > 0);
    }

    private String rowText(int position, int id) {
        // Position counts laid-out children, not adapter positions.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** the detail of the first bill of the list */
    private DetailsOfBillActivity open() {
        // Child 1 is the first bill under the first month header.
        list.getChildAt(1).performClick();
        // getNextStartedActivity consumes the intent, so each call reads the one started by this
        // click.
        return Robolectric.buildActivity(DetailsOfBillActivity.class, app.getNextStartedActivity()).setup().get();
    }

    /** 查看 分润明细 of the detail: the month's income by the bill's incomeId */
    private <A extends Activity> A income(DetailsOfBillActivity detail, Class<A> screen) {
        detail.findViewById(R.id.rl_activity_details_on_bill_active_bunus_detail).performClick();
        Intent next = app.getNextStartedActivity();
        // The target screen and an all-digit incomeId extra are both checked before the screen is
        // built from the intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("incomeId").matches("\\d+"));
        A income = Robolectric.buildActivity(screen, next).setup().get();
        // The cumulative income loads after setup, so the method returns only once that text is
        // filled.
        TestSupport.waitUntil(() -> text(income, R.id.tv_activity_cumulative_income).length() > 0);
        return income;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
