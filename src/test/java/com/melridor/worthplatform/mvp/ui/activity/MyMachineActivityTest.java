/*
 * Tests the machine screen reached from the home page's machine entry. Every test starts with
 * openMyMachines, which logs in and clicks that entry on MainActivity, then destroys the main
 * screen. It builds MyMachineActivity from the started intent and waits for the not-activated
 * count of ten. The tests read the counts in the two tab labels as search, range filter and status
 * filter change them. They also take two machines through delivery, partner search, the result
 * screen and the order detail, and recreate the activity to count its fragments.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.ui.fragment.MachineActiveListFragment;
import com.melridor.worthplatform.mvp.ui.fragment.MachineNotActiveFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的机具 (首页的机具入口): 未激活和已激活列表及数量, 搜索 (空搜索被拒) 和清除, 机身号区间筛选, 选两台下发, 重建后的列表
 */
@RunWith(RobolectricTestRunner.class)
public class MyMachineActivityTest {

    @Test
    public void listsSearchAndFilter() {
        MyMachineActivity a = openMyMachines();
        TextView notActive = a.findViewById(R.id.tv_not_active), active = a.findViewById(R.id.tv_already_active);
        // openMyMachines waits only for the not-activated count, so the activated count needs its
        // own wait before it is read.
        TestSupport.waitUntil(() -> active.getText().toString().equals("已激活(7)"));

        EditText search = a.findViewById(R.id.et_machine_search);
        // An empty search is refused with a toast and leaves both counts as they were.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        search.setText("0201");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No wait follows the search; both counts are read as soon as the editor action returns.
        assertEquals("未激活(1)", notActive.getText().toString());
        assertEquals("已激活(0)", active.getText().toString());
        // Clearing the search restores both full counts.
        a.findViewById(R.id.rl_search_delete).performClick();
        assertEquals("未激活(10)", notActive.getText().toString());
        assertEquals("已激活(7)", active.getText().toString());

        a.findViewById(R.id.iv_machine_filter).performClick();
        ((EditText) a.findViewById(R.id.et_start_machine_number)).setText("WP2000000201");
        ((EditText) a.findViewById(R.id.et_end_machine_number)).setText("WP2000000205");
        a.findViewById(R.id.tv_filter_done).performClick();
        // The serial range keeps four of the ten not-activated machines.
        assertEquals("未激活(4)", notActive.getText().toString());
    }

    /** 第二次搜索在第一次的结果里找 */
    @Test
    public void aSecondSearchLooksWithinTheFirst() {
        MyMachineActivity a = openMyMachines();
        TextView notActive = a.findViewById(R.id.tv_not_active);
        EditText search = a.findViewById(R.id.et_machine_search);
        // "WP2" leaves five machines, and the second search for "0201" narrows those five to one
        // instead of searching all ten.
        search.setText("WP2");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("未激活(5)", notActive.getText().toString());
        search.setText("0201");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("未激活(1)", notActive.getText().toString());
    }

    /** 只填起始机身号: 列出不小于它的机具 */
    @Test
    public void aRangeWithOnlyItsStart() {
        MyMachineActivity a = openMyMachines();
        TextView notActive = a.findViewById(R.id.tv_not_active), active = a.findViewById(R.id.tv_already_active);
        TestSupport.waitUntil(() -> active.getText().toString().equals("已激活(7)"));
        a.findViewById(R.id.iv_machine_filter).performClick();
        EditText start = a.findViewById(R.id.et_start_machine_number);
        // With only a start serial set, the range is open-ended; on the not-activated tab four
        // machines remain.
        start.setText("WP3");
        a.findViewById(R.id.tv_filter_done).performClick();
        assertEquals("未激活(4)", notActive.getText().toString());
        // Clicking the activated label switches tabs, and the start serial is typed again before
        // the filter is applied there.
        active.performClick();
        start.setText("WP3");
        a.findViewById(R.id.tv_filter_done).performClick();
        assertEquals("已激活(3)", active.getText().toString());
    }

    /** 搜索后按状态筛选: 列表显示服务端筛出的机具 */
    @Test
    public void aStatusFilterAfterASearch() {
        MyMachineActivity a = openMyMachines();
        TextView active = a.findViewById(R.id.tv_already_active);
        TestSupport.waitUntil(() -> active.getText().toString().equals("已激活(7)"));
        active.performClick();
        EditText search = a.findViewById(R.id.et_machine_search);
        search.setText("WP2");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.findViewById(R.id.iv_machine_filter).performClick();
        ViewGroup tags = a.findViewById(R.id.flowlayout);
        // The filter panel's tags fill after it opens, so the test waits for all three before
        // clicking tag 1.
        TestSupport.waitUntil(() -> tags.getChildCount() == 3);
        tags.getChildAt(1).performClick();
        a.findViewById(R.id.tv_filter_done).performClick();
        RecyclerView list = a.findViewById(R.id.rv_machine_active_list);
        // 服务端筛出 WP2000000101, WP2000000102, WP3000000103 (头尾各一行)
        TestSupport.waitUntil(() -> active.getText().toString().equals("已激活(3)") && list.getChildCount() == 5
                && ((TextView) list.getChildAt(3).findViewById(R.id.tv_machine_prefix)).getText().toString().equals("WP300000"));
    }

    /** 选两台下发: 未选伙伴时不下发, 人员搜索拒绝未实名的伙伴, 选已实名的伙伴下发, 结果页进入下发单详情并撤销 */
    @Test
    public void deliverTwoToAVerifiedPartnerThenCancel() {
        MyMachineActivity my = openMyMachines();
        RecyclerView list = my.findViewById(R.id.rv_machine_not_active_list);
        TestSupport.waitUntil(() -> list.getChildCount() > 2);
        // Children 1 and 2 are the first two machines, so the selected count reads 2.
        list.getChildAt(1).findViewById(R.id.iv_machine_select).performClick();
        list.getChildAt(2).findViewById(R.id.iv_machine_select).performClick();
        assertEquals("2", ((TextView) my.findViewById(R.id.tv_machine_add_num)).getText().toString());
        my.findViewById(R.id.btn_machine_next).performClick();
        Intent toDeliver = shadowOf(my).getNextStartedActivity();
        // The selection is passed as a parcelable list under MACHINE_BOX_KEY, with the first
        // selected machine first.
        List<MyMachineBean> box = toDeliver.getParcelableArrayListExtra(RouterParamKeys.MACHINE_BOX_KEY);
        assertEquals("WP2000000201", box.get(0).getSn());
        DeliverMachineActivity deliver = Robolectric.buildActivity(DeliverMachineActivity.class, toDeliver).setup().get();
        deliver.findViewById(R.id.btn_machine_next).performClick();
        // With no partner chosen, next starts nothing, which the null from the application shadow
        // confirms.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        deliver.findViewById(R.id.rl_deliver_person).performClick();
        Intent toSearch = shadowOf(deliver).getNextStartedActivity();
        PersonSearchActivity search = Robolectric.buildActivity(PersonSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_partner_search)).setText("1380000000");
        RecyclerView found = search.findViewById(R.id.rv_search_list);
        TestSupport.waitUntil(() -> found.getChildCount() == 2);
        found.getChildAt(0).findViewById(R.id.rl_search_result).performClick();
        // The first result is refused with a toast and the search screen stays open; picking the
        // second finishes it.
        assertEquals("当前用户未实名，不可操作", ShadowToast.getTextOfLatestToast());
        found.getChildAt(1).findViewById(R.id.rl_search_result).performClick();
        assertTrue(search.isFinishing());
        // Results between separately built activities are not delivered automatically, so the
        // search's result intent is handed back to the deliver screen by hand.
        shadowOf(deliver).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("李伙伴 (13800000002)", ((TextView) deliver.findViewById(R.id.tv_search_person_info)).getText().toString());

        deliver.findViewById(R.id.btn_machine_next).performClick();
        Intent next = TestSupport.nextStarted();
        // The result screen gets operation type 1, and its detail link passes on the same order id
        // it received.
        assertEquals(1, next.getIntExtra("machine_operation_type", 0));
        MachineOperationDoneActivity done = Robolectric.buildActivity(MachineOperationDoneActivity.class, next).setup().get();
        done.findViewById(R.id.tv_machine_btn1).performClick();
        Intent toDetail = TestSupport.nextStarted();
        assertEquals(next.getStringExtra("machine_order_id_key"), toDetail.getStringExtra("machine_order_id_key"));
        MachineOperationDetailActivity detail = Robolectric.buildActivity(MachineOperationDetailActivity.class, toDetail).setup().get();
        TextView status = detail.findViewById(R.id.tv_detail_status);
        // The order loads after setup, so the status is waited for before the cancel. After the
        // cancel and the dialog confirm, the same text view must turn to the cancelled status.
        TestSupport.waitUntil(() -> status.getText().toString().equals("等待入库"));
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_machine_quantity)).getText().toString());
        // The machine number shows the first machine's serial followed by an ellipsis.
        assertEquals("WP2000000201...", ((TextView) detail.findViewById(R.id.tv_machine_num)).getText().toString());
        detail.findViewById(R.id.btn_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TestSupport.waitUntil(() -> status.getText().toString().equals("已撤销"));
    }

    /** 转屏等重建后, 未激活和已激活列表各只有一个 (不另加一套叠在上面) */
    @Test
    public void recreatedScreenKeepsOneOfEachList() {
        // The second activity is built from the intent of the one openMyMachines opened and then
        // recreated. After recreation exactly one fragment of each list type must remain, two in
        // total.
        ActivityController<MyMachineActivity> c = Robolectric.buildActivity(MyMachineActivity.class, openMyMachines().getIntent()).setup();
        c.recreate();
        TextView notActive = c.get().findViewById(R.id.tv_not_active);
        TestSupport.waitUntil(() -> notActive.getText().toString().equals("未激活(10)"));
        assertEquals(2, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MachineActiveListFragment || f instanceof MachineNotActiveFragment).count());
    }

    static MyMachineActivity openMyMachines() {
        TestSupport.login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The click comes before destroy, so the started intent is already queued for nextStarted.
        main.get().findViewById(R.id.rl_home_machine).performClick();
        // 主界面关掉: 留下的已登录主界面会收到之后的测试里登录发出的事件
        main.destroy();
        // nextStarted reads the intent that the machine entry click started.
        MyMachineActivity a = Robolectric.buildActivity(MyMachineActivity.class, TestSupport.nextStarted()).setup().get();
        TextView notActive = a.findViewById(R.id.tv_not_active);
        TestSupport.waitUntil(() -> notActive.getText().toString().equals("未激活(10)"));
        return a;
    }
}
