/*
 * Exercises the full partner list reached through my-partner's more link. It covers the sort
 * direction toggle, the period and merchant-count popups, search with its empty-input toast, the
 * clear button, and the filter drawer's done button. open() builds the activity chain and hooks an
 * adapter observer that counts onChanged calls into answers. answered() uses that counter to wait
 * for a reload even when the rows come back unchanged, while expect() waits on the rendered names.
 * Both tests share the fields partners, list and answers, so open() must run first in each.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 伙伴列表 (我的伙伴的更多进入): 按交易额升序和降序, 按商户数排序, 上月和累计; 搜索 (空的不搜) 和清除
 */
@RunWith(RobolectricTestRunner.class)
public class MyPartnerListActivityTest {

    private MyPartnerListActivity partners;
    private RecyclerView list;
    /**
     * Counts adapter onChanged notifications since open(); it only grows, so answered() compares
     * it against a snapshot taken before the click.
     */
    private int answers;

    @Test
    public void ordersPeriodsSearchAndClear() {
        open();
        // 本月交易额升序, 降序: 李伙伴 没有商户
        expect("李伙伴", "13800000001");
        answered(() -> partners.findViewById(R.id.iv_partner_list_filter).performClick());
        expect("13800000001", "李伙伴");

        partners.findViewById(R.id.rl_rank).performClick();
        DataTabTest.clickInPopup(partners, R.id.ll_pop_increase_custom_down);
        // The period popup click is not wrapped in answered(). Instead the test waits until the
        // first partner row (child 1) shows the cumulative figure 96000.00, so the order check
        // that follows reads reloaded rows.
        TestSupport.waitUntil(() -> DataTabTest.text(list.getChildAt(1), R.id.tv_partner_money).equals("96000.00"));
        expect("13800000001", "李伙伴");
        assertEquals("累计", DataTabTest.text(partners, R.id.tv_rank));
        assertEquals("累计商户交易额", DataTabTest.text(list.getChildAt(1), R.id.tv_partner_month));
        // 按商户数 (累计激活的机具) 降序, 升序
        partners.findViewById(R.id.rl_rank_2).performClick();
        answered(() -> DataTabTest.clickInPopup(partners, R.id.ll_pop_increase_recommend_up_2));
        assertEquals("商户数", DataTabTest.text(partners, R.id.tv_rank_2));
        expect("13800000001", "李伙伴");
        assertEquals("累计新增商户: 2", DataTabTest.text(list.getChildAt(1), R.id.tv_partner_count));
        answered(() -> partners.findViewById(R.id.iv_partner_list_filter).performClick());
        expect("李伙伴", "13800000001");
        partners.findViewById(R.id.rl_rank).performClick();
        answered(() -> DataTabTest.clickInPopup(partners, R.id.ll_pop_increase_recommend_up));
        assertEquals("上月", DataTabTest.text(partners, R.id.tv_rank));
        // The switch to last month is confirmed by the row label changing to 上月商户交易额, waited on
        // because the reload finishes after the click returns.
        TestSupport.waitUntil(() -> DataTabTest.text(list.getChildAt(1), R.id.tv_partner_month).equals("上月商户交易额"));

        EditText search = partners.findViewById(R.id.et_partner_search);
        // An empty box must not trigger a search; the toast is the only observable result.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitForToast("搜索内容不能为空！");
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect("李伙伴");
        partners.findViewById(R.id.rl_search_delete).performClick();
        // Clearing the search brings both partners back; names() counts only rows that carry a
        // name view.
        TestSupport.waitUntil(() -> names().size() == 2);
    }

    @Test
    public void filterDoneClosesTheDrawerAndReloads() {
        open();
        expect("李伙伴", "13800000001");
        DrawerLayout drawer = partners.findViewById(R.id.dl_partner_list);
        // The drawer is opened without animation and before the listener is attached, so the
        // opening is never counted and settling counts only the close that done starts.
        drawer.openDrawer(GravityCompat.END, false);
        // A one-slot array lets the anonymous listener increment a counter the test can read
        // afterwards.
        int[] settling = {0};
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                if (newState == DrawerLayout.STATE_SETTLING) settling[0]++;
            }
        });

        // 确定: 列表重新加载, 抽屉开始滑回
        answered(() -> partners.findViewById(R.id.tv_filter_done).performClick());
        // Exactly one STATE_SETTLING change: the drawer started sliding back once.
        assertEquals(1, settling[0]);
    }

    private void open() {
        MyPartnerActivity mine = Robolectric.buildActivity(MyPartnerActivity.class, DataTabTest.open(R.id.rl_data_buddy)).setup().get();
        mine.findViewById(R.id.rl_recommend_more).performClick();
        // The list screen is built from the intent the more click started, so whatever extras
        // MyPartnerActivity put on it reach the list.
        partners = Robolectric.buildActivity(MyPartnerListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        list = partners.findViewById(R.id.rv_partner_list);
        // The observer is registered after setup(), so the first load may not be counted; the
        // first state is therefore checked with expect() rather than answered().
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers++;
            }
        });
    }

    /** Clicks, then waits for the list's answer (the next one may show the same rows in the same order). */
    private void answered(Runnable click) {
        // Snapshot of the counter before the click. Any later notification satisfies the wait,
        // even one that leaves rows and order as they were.
        int before = answers;
        click.run();
        TestSupport.waitUntil(() -> answers > before);
    }

    /** Waits for the list to show these partners (the name, else the mobile), in this order. */
    private void expect(String... names) {
        TestSupport.waitUntil(() -> names().equals(Arrays.asList(names)));
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Starts at child 1, skipping child 0. Children without tv_partner_name are ignored, so
        // the result holds only partner rows in on-screen order.
        for (int i = 1; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_partner_name) != null) {
                names.add(DataTabTest.text(list.getChildAt(i), R.id.tv_partner_name));
            }
        }
        return names;
    }
}
