/*
 * Covers both message pages. Business notices load ten per page and load more to sixteen. Each row
 * opens the screen its type maps to, carrying the notice's id, and opened notices become read; a
 * swipe-menu delete followed by a refresh drops one. System messages stay at two after a load-more
 * attempt and open a detail that marks them read, while an unknown id shows a toast. The helpers
 * reach into the pager's fragments and the BaseQuickAdapter's data list, so assertions on that
 * list see the updates the screens make to it.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;
import com.melridor.worthplatform.mvp.model.entity.SystemNotifiactionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 消息: 业务消息分页, 点开各类通知的界面并标为已读, 左滑删除; 系统消息 (加载更多后每条一次), 详情标为已读, 没有的消息
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTwoActivityTest {

    /** 通知列表算出 id 的每种 type 打开的界面和带 id 的 extra */
    private static final String[] SCREENS = {null, "MachineOperationDetailActivity machine_order_id_key",
            "MachineOperationDetailActivity machine_order_id_key", "PurchaseOrderDetailActivity purchase_order_sn_key",
            "PurchaseOrderDetailActivity purchase_order_sn_key", "ChangeMachineDetailActivity machine_order_id_key",
            "ChangeMachineDetailActivity machine_order_id_key", "ChangeBindDetailActivity change_bind_id_key",
            "ChangeBindDetailActivity change_bind_id_key", "ChangeMachineDetailActivity machine_order_id_key",
            "ChangeMachineDetailActivity machine_order_id_key", "ChangeBindDetailActivity change_bind_id_key",
            "ChangeBindDetailActivity change_bind_id_key", null, "DetailsOfBillActivity bean", "DetailsOfBillActivity bean"};

    private ViewPager pager;

    @Before
    public void openNotifications() {
        TestSupport.login();
        pager = Robolectric.buildActivity(NotificationListTwoActivity.class).setup().get().findViewById(R.id.vp_common_list);
    }

    @Test
    public void businessNoticesPageOpenTheirScreensAreReadAndDeleted() {
        RecyclerView list = page(0, R.id.rv_order_list);
        List<NotificationBean> notices = beans(list);
        TestSupport.waitUntil(() -> notices.size() == 10);
        // Scrolling to the tenth item and waiting until the list cannot scroll further down puts
        // it at the bottom, so the upward drag that follows asks for the next page.
        list.scrollToPosition(9);
        TestSupport.waitUntil(() -> !list.canScrollVertically(1));
        TestSupport.drag((View) list.getParent(), 400, 50);
        // The second page adds six notices, making 16.
        TestSupport.waitUntil(() -> notices.size() == 16);

        for (int i = 0; i < notices.size(); i++) {
            NotificationBean notice = notices.get(i);
            row(list, i).findViewById(R.id.rl_notification_content).performClick();
            Intent next = TestSupport.nextStarted();
            // The type indexes SCREENS. Entries 0 and 13 are null, so the data must hold no notice
            // of those types for split to work.
            String[] screen = SCREENS[notice.getType()].split(" ");
            // Only the simple class name is compared; the regex strips everything up to the last
            // dot.
            assertEquals("type " + notice.getType(), screen[0], next.getComponent().getClassName().replaceAll(".*\\.", ""));
            Object extra = next.getExtras().get(screen[1]);
            // The id is the first value of the extendedField map. Numbers there print as doubles,
            // so 5.0 becomes 5 once .0 is removed.
            String id = String.valueOf(((Map<?, ?>) notice.getExtendedField()).values().iterator().next()).replace(".0", "");
            // Bill screens receive a FullBillBean.ListBean as the bean extra, so its extendedField
            // is compared as {drawCashId=5}. Other screens receive the id itself, compared as a
            // string.
            assertEquals(extra instanceof FullBillBean.ListBean ? "{drawCashId=" + id + "}" : id,
                    extra instanceof FullBillBean.ListBean ? ((FullBillBean.ListBean) extra).getExtendedField() : String.valueOf(extra));
        }
        // Waits until every bean held by the list reads status 1, with no refresh in between.
        TestSupport.waitUntil(() -> notices.stream().allMatch(n -> n.getStatus() == 1));

        list.scrollToPosition(0);
        NotificationBean first = notices.get(0);
        row(list, 0).findViewById(R.id.rl_right_menu).performClick();
        // Deleting the first of 16 leaves 15 in the list without a reload.
        TestSupport.waitUntil(() -> notices.size() == 15);
        TestSupport.drag((View) list.getParent(), 50, 400);
        // The pull-down refresh reloads the first page: ten items again, and the first is no
        // longer the deleted notice.
        TestSupport.waitUntil(() -> notices.size() == 10 && notices.get(0).getId() != first.getId());
        assertFalse(notices.stream().anyMatch(n -> n.getId() == first.getId()));
    }

    @Test
    public void aBusinessNoticeOpensItsRecord() {
        RecyclerView list = page(0, R.id.rv_order_list);
        List<NotificationBean> notices = beans(list);
        TestSupport.waitUntil(() -> notices.size() == 10);
        // Picks the first notice of type 8, which SCREENS maps to ChangeBindDetailActivity.
        int unbind = notices.indexOf(notices.stream().filter(n -> n.getType() == 8).findFirst().get());
        row(list, unbind).findViewById(R.id.rl_notification_content).performClick();
        ChangeBindDetailActivity detail = Robolectric.buildActivity(ChangeBindDetailActivity.class,
                TestSupport.nextStarted()).setup().get();
        TextView sn = detail.findViewById(R.id.tv_machine_bad_sn);
        TestSupport.waitUntil(() -> sn.length() > 0);
        assertEquals("WP2000000210", sn.getText().toString());
    }

    @Test
    public void systemMessagesShowOnceAndTheirDetailIsRead() {
        RecyclerView list = page(1, R.id.rv_list);
        List<SystemNotifiactionBean> messages = beans(list);
        TestSupport.waitUntil(() -> messages.size() == 2);
        TestSupport.drag((View) list.getParent(), 300, 50);
        // A fixed one-second wait instead of a condition, because the expected outcome is that
        // nothing changes.
        long answered = System.currentTimeMillis() + 1000;
        TestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        assertEquals(2, messages.size());
        // Status 0 means the message is unread until its detail has been opened.
        assertEquals(0, messages.get(0).getStatus());

        row(list, 0).findViewById(R.id.rl_notification_content).performClick();
        SystemMessageDetailActivity detail = Robolectric.buildActivity(SystemMessageDetailActivity.class,
                TestSupport.nextStarted()).setup().get();
        TextView title = detail.findViewById(R.id.tvMessageTitle);
        TestSupport.waitUntil(() -> title.length() > 0);
        assertEquals("平台系统升级公告", title.getText().toString());
        TestSupport.drag((View) list.getParent(), 50, 400);
        // After the detail was opened, a refresh must still show two messages, the first with
        // status 1.
        TestSupport.waitUntil(() -> messages.size() == 2 && messages.get(0).getStatus() == 1);

        // Opens the detail directly with an id the data does not hold, passed as bundle1.
        Robolectric.buildActivity(SystemMessageDetailActivity.class, new Intent().putExtra("bundle1", "99")).setup();
        TestSupport.waitForToast("消息不存在");
    }

    private RecyclerView page(int index, int listId) {
        pager.setCurrentItem(index, false);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        return page.findViewById(listId);
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so a view holder can be bound for that position. The one-slot array
        // carries the holder out of the lambda.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        TestSupport.waitUntil(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> beans(RecyclerView list) {
        // Unchecked cast: the caller's element type must match the adapter's, otherwise a
        // ClassCastException surfaces later, on element access.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }
}
