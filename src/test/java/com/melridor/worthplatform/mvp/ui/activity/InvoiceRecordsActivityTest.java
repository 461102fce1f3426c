/*
 * Opens the invoice records from the assistant's title bar. It then filters the list by status
 * through the filter popup, restores the full list with reset, and opens one row's details. The
 * unfiltered statuses are captured first, so the test can confirm that reset brings back exactly
 * the same rows in the same order. The records field is shared so that the filter helper can
 * reopen the popup on the current screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 发票记录 (开票助手的标题栏打开): 按状态筛选和重置, 详情
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRecordsActivityTest {

    /**
     * The shadow application records started activities and shown popups, which the test reads
     * after each click.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * Set by the test before filter is called; filter reads its title bar.
     */
    private InvoiceRecordsActivity records;

    @Test
    public void filteredByStatusAndResetThenARowsDetails() {
        TestSupport.login();
        InvoiceAssistantActivity assistant = Robolectric.buildActivity(InvoiceAssistantActivity.class).setup().get();
        ((CommonTitleLayout) assistant.findViewById(R.id.common_title_view)).getRightTextView().performClick();
        records = Robolectric.buildActivity(InvoiceRecordsActivity.class, app.getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        // Taken once rows exist, as the unfiltered baseline for comparison after reset.
        List<String> all = statuses(list);

        // Status 3 without reset narrows the list to the single rejected invoice.
        filter(R.id.tv_status_3, false);
        TestSupport.waitUntil(() -> statuses(list).size() == 1);
        assertEquals("[审核不通过]", statuses(list).toString());
        // Status 1 is chosen and then reset clears the choice, so confirming brings back every row
        // in the original order.
        filter(R.id.tv_status_1, true);
        TestSupport.waitUntil(() -> statuses(list).equals(all));
        assertEquals("[已提交, 审核不通过, 已出款]", all.toString());

        // Row 0 has no auditStatus view and is skipped by statuses, so index 1 is the first
        // invoice row.
        list.getChildAt(1).performClick();   // 第一个月的第一张发票
        InvoiceDetailsActivity details = Robolectric.buildActivity(InvoiceDetailsActivity.class,
                app.getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> text(details, R.id.auditStatus).length() > 0);
        assertEquals("已提交", text(details, R.id.auditStatus));
        assertEquals("等待平台审核", text(details, R.id.auditDesc));
    }

    /** 筛选: the status, then 重置 when asked, then 确定 */
    private void filter(int status, boolean reset) {
        ((CommonTitleLayout) records.findViewById(R.id.common_title_view)).getRightTextView().performClick();
        // The latest popup is the filter panel that the title-bar click just opened.
        PopupWindow pop = app.getLatestPopupWindow();
        pop.getContentView().findViewById(status).performClick();
        if (reset) {
            pop.getContentView().findViewById(R.id.tv_reset).performClick();
        }
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Reads only the rows currently laid out, in order, skipping children without an auditStatus
     * view, such as the one at index 0.
     */
    private static List<String> statuses(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.auditStatus);
            if (status != null) {
                out.add(status.getText().toString());
            }
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
