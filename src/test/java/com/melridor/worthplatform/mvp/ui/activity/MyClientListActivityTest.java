/*
 * Robolectric tests of the client list opened from the data tab. They cover default and changed
 * sorting, type filters, search and clearing, and whether re-sorting keeps an active search.
 * expect polls until both the count label and the first row's name match, so each step waits for
 * its own server answer.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 商户列表 (数据 Tab 的我的客户进入): 只有自己的商户; 按类型筛选, 按本月交易额和入网时间排序, 搜索和清除
 */
@RunWith(RobolectricTestRunner.class)
public class MyClientListActivityTest {

    private MyClientListActivity clients;
    private RecyclerView list;

    @Test
    public void ownMerchantsFilteredSortedSearchedAndCleared() {
        clients = Robolectric.buildActivity(MyClientListActivity.class, DataTabTest.open(R.id.rl_data_client)).setup().get();
        list = clients.findViewById(R.id.rv_client_list);
        // 本月交易额从低到高; 伙伴 13800000001 的商户不在其中
        expect("共6户", "好运来水果店");
        clients.findViewById(R.id.rl_current_month_deal).performClick();
        // Each sort-header click shows up as a new first row while the count stays at 6.
        expect("共6户", "美佳超市");
        clients.findViewById(R.id.rl_input_time).performClick();
        expect("共6户", "阳光药房");

        // 类型: 电签, MPOS
        clients.findViewById(R.id.rl_type).performClick();
        DataTabTest.clickInPopup(clients, R.id.ll_pop_dq);
        expect("共1户", "好运来水果店");
        assertEquals("电签商户", DataTabTest.text(clients, R.id.tv_type));
        clients.findViewById(R.id.rl_type).performClick();
        DataTabTest.clickInPopup(clients, R.id.ll_pop_increase_recommend_down);
        // Picking another type replaces the previous filter, so the count goes from 1 to 3.
        expect("共3户", "阳光药房");

        EditText search = clients.findViewById(R.id.et_client_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search only shows a toast.
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        search.setText("超市");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect("共1户", "美佳超市");
        clients.findViewById(R.id.rl_search_delete).performClick();
        // Clearing the search drops only the keyword; the MPOS type filter still gives 3 clients.
        expect("共3户", "阳光药房");
    }

    @Test
    public void sortingKeepsTheSearch() {
        clients = Robolectric.buildActivity(MyClientListActivity.class, DataTabTest.open(R.id.rl_data_client)).setup().get();
        list = clients.findViewById(R.id.rv_client_list);
        // 首次加载先到, 否则它的回复可能晚于搜索的回复而盖掉它
        expect("共6户", "好运来水果店");
        EditText search = clients.findViewById(R.id.et_client_search);
        search.setText("超市");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        expect("共1户", "美佳超市");
        // A one-element array lets the anonymous observer count adapter refreshes.
        int[] answers = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });

        clients.findViewById(R.id.rl_input_time).performClick();
        // Waits for a refresh after the sort click. Without it, expect could pass on the rows
        // still shown from the search.
        TestSupport.waitUntil(() -> answers[0] > 0);
        expect("共1户", "美佳超市");
    }

    /** Waits for the count and the first row. */
    private void expect(String count, String first) {
        TestSupport.waitUntil(() -> DataTabTest.text(clients, R.id.count).equals(count)
                && DataTabTest.text(DataTabTest.row(list, 1, R.id.tv_partner_name), R.id.tv_partner_name).equals(first));
    }
}
