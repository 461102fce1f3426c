/*
 * Robolectric tests that log in as a service-station account, open the organization prefecture
 * screen and follow each of its entries into the screens they start. Every test starts from
 * open(), which logs in, opens the prefecture and waits for the bad-machine count and the stock
 * figure, so later clicks act on a loaded screen. Each step passes the Intent the previous screen
 * started to Robolectric.buildActivity, which chains screens without a real back stack. The
 * helpers openPrefecture and assertTabs come from other test classes, and datePicker searches a
 * dialog's views for the picker that the date-filter test drives.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.melridor.worthplatform.mvp.ui.activity.ChangeBindActivityTest.openPrefecture;
import static com.melridor.worthplatform.mvp.ui.activity.ChangeOrderRecordListActivityTest.assertTabs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 机构专区 (服务站 13600000011): 数字和每个入口; 坏机库 (从我的机具加入, 向服务中心换机, 换机单详情); 解绑、兑换、入库出库单按 Tab; 兑换申请发放机具时搜索新机; 库存记录 (按日期筛选)
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizationPrefectureActivityTest {

    @Test
    public void figuresAndEveryEntryWithItsType() {
        OrganizationPrefectureActivity p = open();
        assertEquals("演示服务站", ((TextView) p.findViewById(R.id.tv_organization_business)).getText().toString());
        // Each row is {clicked view id, expected target activity, int-extra key or null, expected
        // extra value}. A null key means only the target class is checked. For example, the two
        // in/out rows open the same activity and differ only by type 1 versus 2.
        Object[][] entries = {{R.id.btn_send_machine, MyMachineActivity.class, null, 0},
                {R.id.rl_receive_in, OrganizationInOutRequestActivity.class, "organization_in_out_request_type", 1},
                {R.id.rl_send_in, OrganizationInOutRequestActivity.class, "organization_in_out_request_type", 2},
                {R.id.rl_bad_machine, OrganizationBadMachineActivity.class, null, 0},
                {R.id.rl_online_inventory, InventoryRecordAct.class, null, 0},
                {R.id.rl_change_machine_receive, OrganizationChangeMachineOrderListActivity.class, RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3},
                {R.id.rl_change_machine_send, OrganizationChangeMachineOrderListActivity.class, RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4},
                {R.id.rl_change_bind_receive, OrganizationChangeBindOrderListActivity.class, RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1},
                {R.id.rl_change_bind_send, OrganizationChangeBindOrderListActivity.class, RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2},
                {R.id.rl_machine_purchase_receive, OrganizationMachinePurchaseOrderListActivity.class, RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 1},
                {R.id.rl_machine_purchase_send, OrganizationMachinePurchaseOrderListActivity.class, RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 2}};
        // All entries are clicked on the same prefecture instance. getNextStartedActivity removes
        // the intent it returns, so each pass reads the intent started by its own click and not
        // one left over from an earlier row.
        for (Object[] e : entries) {
            p.findViewById((Integer) e[0]).performClick();
            Intent next = shadowOf(p).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            // e[3] is a boxed Integer, so assertEquals(Object, Object) compares it with the
            // autoboxed extra. The default of 0 makes a missing extra fail, for example 3 against
            // 0, since no row expects 0 while naming a key.
            if (e[2] != null) assertEquals(e[3], next.getIntExtra((String) e[2], 0));
        }
    }

    @Test
    public void badMachineAddedFromMyMachinesAndExchangedWithTheServiceCentre() {
        OrganizationPrefectureActivity p = open();
        p.findViewById(R.id.btn_send_machine).performClick();
        // MyMachineActivity is built from the intent the button started, so it gets the same
        // extras the real navigation would pass.
        MyMachineActivity my = Robolectric.buildActivity(MyMachineActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        RecyclerView free = my.findViewById(R.id.rv_machine_not_active_list);
        // At least two rows must exist because the next step uses the child at index 1.
        TestSupport.waitUntil(() -> free.getChildCount() > 1);
        free.getChildAt(1).findViewById(R.id.rl_right_menu).performClick();
        // Confirming the dialog adds the machine to the bad-machine store, as the class comment
        // describes. The store screen is then built from the next intent that was started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();

        OrganizationBadMachineActivity store = Robolectric.buildActivity(OrganizationBadMachineActivity.class, TestSupport.nextStarted()).setup().get();
        TextView all = store.findViewById(R.id.tv_not_active);
        RecyclerView bads = store.findViewById(R.id.rv_machine_not_active_list);
        // open() waited for a bad-machine count of 2, so the total of 3 here counts the machine
        // just added. The list must also have a second row, because the next step taps the child
        // at index 1.
        TestSupport.waitUntil(() -> all.getText().toString().equals("全部 (3)") && bads.getChildCount() > 1);
        bads.getChildAt(1).findViewById(R.id.iv_machine_select).performClick();
        store.findViewById(R.id.btn_machine_next).performClick();
        OrganizationMachineChangeActivity change = Robolectric.buildActivity(OrganizationMachineChangeActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        change.findViewById(R.id.btn_machine_next).performClick();
        Intent done = TestSupport.nextStarted();
        // The done screen receives operation type 4 for this exchange flow. Its first button then
        // opens the exchange-order detail.
        assertEquals(4, done.getIntExtra("machine_operation_type", 0));
        Robolectric.buildActivity(MachineOperationDoneActivity.class, done).setup().get().findViewById(R.id.tv_machine_btn1).performClick();
        ChangeMachineDetailActivity detail = Robolectric.buildActivity(ChangeMachineDetailActivity.class, TestSupport.nextStarted()).setup().get();
        TextView status = detail.findViewById(R.id.tv_change_status);
        // The detail loads asynchronously. The test waits for the status text before it reads the
        // institution, which is filled from the same load.
        TestSupport.waitUntil(() -> status.getText().toString().equals("等待回收"));
        assertEquals("演示服务中心", ((TextView) detail.findViewById(R.id.tv_change_institution)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void orderListsByTab() {
        OrganizationPrefectureActivity p = open();
        p.findViewById(R.id.rl_change_bind_receive).performClick();
        OrganizationChangeBindOrderListActivity binds = Robolectric.buildActivity(OrganizationChangeBindOrderListActivity.class,
                shadowOf(p).getNextStartedActivity()).setup().get();
        // One list of expected row texts is passed per tab, in tab order. In this call the first
        // tab expects two orders and the second tab expects one.
        assertTabs(binds.findViewById(R.id.vp_order_list), R.id.rv_order_list,
                Arrays.asList("申请人: 王演示 待审批", "申请人: 王演示 已解绑"), Arrays.asList("申请人: 王演示 待审批"));

        // The same prefecture instance is reused. Each click starts a new intent, which is read
        // immediately so it is not mixed up with the previous list's intent.
        p.findViewById(R.id.rl_machine_purchase_receive).performClick();
        OrganizationMachinePurchaseOrderListActivity purchases = Robolectric.buildActivity(OrganizationMachinePurchaseOrderListActivity.class,
                shadowOf(p).getNextStartedActivity()).setup().get();
        assertTabs(purchases.findViewById(R.id.vp_order_list), R.id.rv_order_list,
                Arrays.asList("申请人：13800000001 待发货", "申请人：王演示 待收货", "申请人：王演示 已完成"),
                Arrays.asList("申请人：13800000001 待发货"));

        p.findViewById(R.id.rl_receive_in).performClick();
        OrganizationInOutRequestActivity in = Robolectric.buildActivity(OrganizationInOutRequestActivity.class,
                shadowOf(p).getNextStartedActivity()).setup().get();
        // The receive and send lists use the same activity class. Only the type extra, 1 or 2 in
        // the entries table, makes one show the sender and the other the receiver.
        assertTabs(in.findViewById(R.id.vp_order_list), R.id.rv_order_list, Arrays.asList("下发者：演示服务中心 入库成功"));
        p.findViewById(R.id.rl_send_in).performClick();
        OrganizationInOutRequestActivity out = Robolectric.buildActivity(OrganizationInOutRequestActivity.class,
                shadowOf(p).getNextStartedActivity()).setup().get();
        assertTabs(out.findViewById(R.id.vp_order_list), R.id.rv_order_list, Arrays.asList("接收者：演示服务中心 入库成功"));
    }

    /** 解绑单下拉刷新时点一张单: 打开它的详情 */
    @Test
    public void anOrderTappedWhileTheListRefreshes() {
        OrganizationPrefectureActivity p = open();
        p.findViewById(R.id.rl_change_bind_receive).performClick();
        OrganizationChangeBindOrderListActivity binds = Robolectric.buildActivity(OrganizationChangeBindOrderListActivity.class,
                shadowOf(p).getNextStartedActivity()).setup().get();
        ViewPager pager = binds.findViewById(R.id.vp_order_list);
        // The list lives in the fragment on page 0, so it is reached through the adapter's
        // fragment view and not through the activity.
        RecyclerView list = ((MyFragmentAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_order_list);
        TestSupport.waitUntil(() -> list.getChildCount() > 1);
        // Dragging on the list's parent starts the pull-to-refresh named in this test's comment.
        // The tap on the next line then lands while the refresh is still running.
        TestSupport.drag((View) list.getParent(), 50, 400);
        list.getChildAt(1).performClick();
        assertEquals(ChangeBindDetailActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void stockRecords() {
        OrganizationPrefectureActivity p = open();
        p.findViewById(R.id.rl_online_inventory).performClick();
        InventoryRecordAct records = Robolectric.buildActivity(InventoryRecordAct.class, shadowOf(p).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        // Exactly two stock records must load before their order and fields are checked.
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("出库", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("10台", ((TextView) list.getChildAt(0).findViewById(R.id.tv_machine_number)).getText().toString());
        // The first row's stock figure of 40 matches the figure open() waited for on the
        // prefecture. This shows that the outbound record of 10 units is the latest one.
        assertEquals("40", ((TextView) list.getChildAt(0).findViewById(R.id.tv_inventory_number)).getText().toString());
        assertEquals("入库", ((TextView) list.getChildAt(1).findViewById(R.id.tv_type)).getText().toString());
    }

    /** 兑换申请 (MPOS) 发放机具: 新机列表按输入搜索后, 再扫码在结果中搜索 */
    @Test
    public void newMachinesSearchedThenScanned() {
        OrganizationPrefectureActivity p = open();
        p.findViewById(R.id.rl_machine_purchase_receive).performClick();
        OrganizationMachinePurchaseOrderListActivity purchases = Robolectric.buildActivity(OrganizationMachinePurchaseOrderListActivity.class,
                shadowOf(p).getNextStartedActivity()).setup().get();
        RecyclerView orders = ((MyFragmentAdapter) ((ViewPager) purchases.findViewById(R.id.vp_order_list)).getAdapter()).getItem(0)
                .getView().findViewById(R.id.rv_order_list);
        // A lambda may capture only effectively final locals, so this one-element array lets the
        // wait predicate keep the row it found.
        View[] waiting = new View[1];
        TestSupport.waitUntil(() -> {
            // Every visible row is scanned on each check, and a later match replaces an earlier
            // one. Rows whose layout has no status view are skipped by the null check.
            for (int i = 0; i < orders.getChildCount(); i++) {
                TextView status = orders.getChildAt(i).findViewById(R.id.tv_order_status);
                if (status != null && status.getText().toString().equals("待发货")) waiting[0] = orders.getChildAt(i);
            }
            return waiting[0] != null;
        });
        waiting[0].performClick();
        PurchaseOrderDetailActivity order = Robolectric.buildActivity(PurchaseOrderDetailActivity.class, TestSupport.nextStarted()).setup().get();
        TextView operation = order.findViewById(R.id.btn_purchase_operation);
        // The operation button's text is set after the order detail loads. The click must wait
        // until it reads the dispatch action.
        TestSupport.waitUntil(() -> operation.getText().toString().equals("发放机具"));
        operation.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        OrganizationNewMachineListActivity machines = Robolectric.buildActivity(OrganizationNewMachineListActivity.class,
                TestSupport.nextStarted()).setup().get();
        RecyclerView list = machines.findViewById(R.id.rv_new_machine_list);
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        EditText search = machines.findViewById(R.id.et_machine_search);
        search.setText("WP1");
        // Sending the IME search action runs the typed query, the same way the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        machines.findViewById(R.id.iv_machine_scan).performClick();
        // onScanQRCodeSuccess is called directly on the built scan screen to stand in for a camera
        // scan of a full machine code.
        Robolectric.buildActivity(MachineScanCodeActivity.class, shadowOf(machines).getNextStartedActivity()).setup().get()
                .onScanQRCodeSuccess("WP1000000907");
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        // The second row shows the last four characters of the scanned code: WP1000000907 gives
        // 0907.
        assertEquals("0907", ((TextView) list.getChildAt(1).findViewById(R.id.tv_machine_postfix)).getText().toString());
    }

    /** 库存记录按日期筛选: 出库那天 (5 天前) 既是开始也是结束日期, 列出当天的出库 */
    @Test
    public void stockRecordsOfOneDay() {
        OrganizationPrefectureActivity p = open();
        p.findViewById(R.id.rl_online_inventory).performClick();
        InventoryRecordAct records = Robolectric.buildActivity(InventoryRecordAct.class, shadowOf(p).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> list.getChildCount() == 2);
        // The day is computed with Calendar.add, so moving back five days from early in a month
        // rolls correctly into the previous month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -5);
        records.findViewById(R.id.tv_title_right).performClick();
        // The date filter opens as a popup window, not a dialog, so it is found through the
        // application shadow's latest popup.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The same day is set as both start and end, which narrows the range to one day.
        for (int field : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            filter.findViewById(field).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            // Calendar.MONTH is zero-based, which is the month form DatePicker.updateDate takes,
            // so no offset is needed.
            datePicker(picker.getWindow().getDecorView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            // android.R.id.button1 is the dialog's positive button. Pressing it commits the chosen
            // date to the field that was clicked.
            picker.findViewById(android.R.id.button1).performClick();
        }
        filter.findViewById(R.id.tv_confirm).performClick();
        // Only the outbound record falls on that day, so exactly one row is expected to remain.
        TestSupport.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("出库", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
    }

    /**
     * Searches depth-first and returns the first DatePicker met in pre-order. It returns null when
     * the tree has none, and the caller would then fail with a NullPointerException.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static OrganizationPrefectureActivity open() {
        TestSupport.login("13600000011");
        OrganizationPrefectureActivity p = openPrefecture();
        TextView bad = p.findViewById(R.id.tv_bad_machine_quantity), stock = p.findViewById(R.id.tv_online_inventory_number);
        // Both figures must load before any test clicks an entry. The bad-machine test also relies
        // on the count of 2 read here.
        TestSupport.waitUntil(() -> bad.getText().toString().equals("2") && stock.getText().toString().equals("40"));
        return p;
    }
}
