/*
 * Drives unbind and machine-change requests end to end on Robolectric-built screens. A merchant
 * swipes a row in My Machines, picks a reason through applyWithReason and submits. The done screen
 * then leads to the request's detail. The test next logs in as the organization account, walks
 * from the prefecture through the order list to the same request and acts on it. Server answers
 * arrive asynchronously, so every status check polls with waitUntil. TestSupport.nextStarted hands
 * out started intents in order, so each screen must be built from the intent its predecessor has
 * just started, before anything else starts another.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 解绑 (已激活列表的侧滑) 和换机 (未激活列表的侧滑): 原因在原因页选择 (选前按钮不可用), 结果页进入详情, 服务机构处理;
 * 应答到达前关掉的解绑页
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeBindActivityTest {

    /**
     * Unbind path: the merchant requests it, and the organization confirms it, which moves the
     * status from 待审批 to 已解绑.
     */
    @Test
    public void unbindApprovedByTheOrganization() {
        MyMachineActivity my = MyMachineActivityTest.openMyMachines();
        // Switches My Machines to its active list; the swipe below must hit a row of that list.
        my.findViewById(R.id.tv_already_active).performClick();
        RecyclerView active = my.findViewById(R.id.rv_machine_active_list);
        // The row at index 1 is used below, so the wait needs at least two children; an empty or
        // one-row list would time out here rather than throw later.
        TestSupport.waitUntil(() -> active.getChildCount() > 1);
        active.getChildAt(1).findViewById(R.id.rl_right_menu).performClick();
        ChangeBindActivity bind = applyWithReason(R.id.btn_change_bind);
        // The title shows the label of the reason option tv_cannt_work_2 clicked inside
        // applyWithReason.
        assertEquals("无法正常作业键盘损坏", ((TextView) bind.findViewById(R.id.tv_reason_title)).getText().toString());
        bind.findViewById(R.id.btn_change_bind).performClick();
        Intent done = TestSupport.nextStarted();
        // getIntExtra falls back to 0 when the extra is missing, so a done screen started without
        // the type fails this check.
        assertEquals(2, done.getIntExtra("machine_operation_type", 0));
        Robolectric.buildActivity(MachineOperationDoneActivity.class, done).setup().get().findViewById(R.id.tv_machine_btn1).performClick();
        Intent toDetail = TestSupport.nextStarted();
        // Kept to prove at the organization side that the order it opens is this very request.
        int id = toDetail.getIntExtra(RouterParamKeys.ChANGE_BIND_ID_KEY, 0);
        ChangeBindDetailActivity detail = Robolectric.buildActivity(ChangeBindDetailActivity.class, toDetail).setup().get();
        TextView status = detail.findViewById(R.id.tv_change_bind_status);
        // ll_refuse_confirm stays hidden on the requester's detail, even while the request waits
        // for approval.
        TestSupport.waitUntil(() -> status.getText().toString().equals("待审批"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_refuse_confirm).getVisibility());

        // Switches the logged-in account; from here on every request the screens make carries the
        // organization's token.
        TestSupport.login("13600000011");
        OrganizationPrefectureActivity prefecture = openPrefecture();
        prefecture.findViewById(R.id.rl_change_bind_receive).performClick();
        OrganizationChangeBindOrderListActivity orders = Robolectric.buildActivity(OrganizationChangeBindOrderListActivity.class,
                shadowOf(prefecture).getNextStartedActivity()).setup().get();
        // The order list lives in the activity's first fragment; setup() has already created that
        // fragment's view, so getView() is not null here.
        RecyclerView list = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_order_list);
        TestSupport.waitUntil(() -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        Intent toOrgDetail = TestSupport.nextStarted();
        assertEquals(id, toOrgDetail.getIntExtra(RouterParamKeys.ChANGE_BIND_ID_KEY, 0));
        ChangeBindDetailActivity orgDetail = Robolectric.buildActivity(ChangeBindDetailActivity.class, toOrgDetail).setup().get();
        TextView orgStatus = orgDetail.findViewById(R.id.tv_change_bind_status);
        TestSupport.waitUntil(() -> orgStatus.getText().toString().equals("待审批"));
        orgDetail.findViewById(R.id.btn_confirm_bind).performClick();
        // The confirm button only opens a dialog; nothing is sent until the dialog's own confirm
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // orgStatus belongs to the still-open detail screen, which refreshes itself after the
        // confirmation answer.
        TestSupport.waitUntil(() -> orgStatus.getText().toString().equals("已解绑"));
    }

    /**
     * Machine-change path: request, recycle by the organization, a new machine of the same type
     * sent, then receipt by the merchant.
     */
    @Test
    public void changeMachineSentByTheOrganizationAndReceived() {
        MyMachineActivity my = MyMachineActivityTest.openMyMachines();
        // No tab click: the not-active list is what My Machines shows first.
        RecyclerView notActive = my.findViewById(R.id.rv_machine_not_active_list);
        TestSupport.waitUntil(() -> notActive.getChildCount() > 1);
        notActive.getChildAt(1).findViewById(R.id.rl_right_menu).performClick();
        ChangeBindActivity bind = applyWithReason(R.id.btn_machine_next);
        bind.findViewById(R.id.btn_machine_next).performClick();
        Intent done = TestSupport.nextStarted();
        assertEquals(3, done.getIntExtra("machine_operation_type", 0));
        Robolectric.buildActivity(MachineOperationDoneActivity.class, done).setup().get().findViewById(R.id.tv_machine_btn1).performClick();
        Intent toDetail = TestSupport.nextStarted();
        ChangeMachineDetailActivity detail = Robolectric.buildActivity(ChangeMachineDetailActivity.class, toDetail).setup().get();
        TextView status = detail.findViewById(R.id.tv_change_status);
        TestSupport.waitUntil(() -> status.getText().toString().equals("等待回收"));
        // tv_machine_bad_sn shows the SN of the row swiped on the not-active list.
        assertEquals("WP2000000201", ((TextView) detail.findViewById(R.id.tv_machine_bad_sn)).getText().toString());

        TestSupport.login("13600000011");
        OrganizationPrefectureActivity prefecture = openPrefecture();
        prefecture.findViewById(R.id.rl_change_machine_receive).performClick();
        OrganizationChangeMachineOrderListActivity orders = Robolectric.buildActivity(OrganizationChangeMachineOrderListActivity.class,
                shadowOf(prefecture).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_order_list);
        TestSupport.waitUntil(() -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        ChangeMachineDetailActivity orgDetail = Robolectric.buildActivity(ChangeMachineDetailActivity.class, TestSupport.nextStarted()).setup().get();
        TextView orgStatus = orgDetail.findViewById(R.id.tv_change_status);
        TestSupport.waitUntil(() -> orgStatus.getText().toString().equals("等待回收"));
        // Confirming the recycle starts the organization's list of free machines to send in
        // exchange.
        orgDetail.findViewById(R.id.btn_confirm_recycle).performClick();
        OrganizationNewMachineListActivity newMachines = Robolectric.buildActivity(OrganizationNewMachineListActivity.class,
                shadowOf(orgDetail).getNextStartedActivity()).setup().get();
        RecyclerView free = newMachines.findViewById(R.id.rv_new_machine_list);
        TestSupport.waitUntil(() -> free.getChildCount() > 1);
        // the bad WP2000000201 is a 传统POS (a seed sn's third character is its type): a 传统POS is offered, not an MPOS
        assertTrue(((TextView) free.getChildAt(1).findViewById(R.id.tv_machine_prefix)).getText().toString().startsWith("WP2"));
        free.getChildAt(1).findViewById(R.id.iv_machine_select).performClick();
        newMachines.findViewById(R.id.btn_machine_next).performClick();
        OrganizationDeliverNewMachineActivity send = Robolectric.buildActivity(OrganizationDeliverNewMachineActivity.class,
                shadowOf(newMachines).getNextStartedActivity()).setup().get();
        // Sending refreshes the organization's detail screen that is still open, so its status
        // text is polled rather than a new screen.
        send.findViewById(R.id.btn_machine_next).performClick();
        TestSupport.waitUntil(() -> orgStatus.getText().toString().equals("待收货"));

        // login() with no argument returns to the default merchant account.
        TestSupport.login();
        // Reuses the detail intent captured before switching accounts, so a fresh screen reloads
        // the same request as the merchant.
        ChangeMachineDetailActivity received = Robolectric.buildActivity(ChangeMachineDetailActivity.class, toDetail).setup().get();
        TextView receivedStatus = received.findViewById(R.id.tv_change_status);
        TestSupport.waitUntil(() -> receivedStatus.getText().toString().equals("待收货"));
        received.findViewById(R.id.btn_confirm_receive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TestSupport.waitUntil(() -> receivedStatus.getText().toString().equals("换机完成"));
        assertTrue(((TextView) received.findViewById(R.id.tv_new_machine)).getText().toString().startsWith("WP2"));
    }

    /** 解绑页打开后马上关掉: 之后才到的应答不碰已关掉的界面, 再打开的解绑页照常显示商户 */
    @Test
    public void closedBeforeItsAnswersArrive() {
        // The request's answers are still pending when the first screen is destroyed; they land on
        // a dead screen.
        MyMachineActivity my = MyMachineActivityTest.openMyMachines();
        my.findViewById(R.id.tv_already_active).performClick();
        RecyclerView active = my.findViewById(R.id.rv_machine_active_list);
        TestSupport.waitUntil(() -> active.getChildCount() > 1);
        active.getChildAt(1).findViewById(R.id.rl_right_menu).performClick();
        Intent toBind = TestSupport.nextStarted();
        // 主线程上未处理的异常在手机上会让应用退出, 这里记下来
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is kept and restored in finally, so later tests on this thread
        // still crash normally.
        Thread.UncaughtExceptionHandler crashHandler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // create() without start or resume, then destroy(): whatever the screen requested in
            // onCreate answers only after it is gone.
            Robolectric.buildActivity(ChangeBindActivity.class, toBind).create().destroy();
            // A second screen from the same intent must still fill in the partner line normally.
            TextView shop = Robolectric.buildActivity(ChangeBindActivity.class, toBind).setup().get().findViewById(R.id.tv_machine_partner);
            // The partner text begins with a full-width parenthesis only once the answer has been
            // shown.
            TestSupport.waitUntil(() -> shop.getText().toString().startsWith("（"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(crashHandler);
        }
        // Comparing with an empty list, rather than asserting isEmpty, prints any caught
        // throwables in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** the change-bind screen the slide opened: its button is off until a reason comes back from the reasons screen */
    private static ChangeBindActivity applyWithReason(int button) {
        // Built from the intent the swipe just started; callers must call this right after the
        // swipe.
        ChangeBindActivity bind = Robolectric.buildActivity(ChangeBindActivity.class, TestSupport.nextStarted()).setup().get();
        assertFalse(bind.findViewById(button).isEnabled());
        bind.findViewById(R.id.rl_change_bind_reason).performClick();
        // The reason screen is started through the change-bind screen's own shadow, so the request
        // for a result is recorded there.
        Intent toReasons = shadowOf(bind).getNextStartedActivity();
        ActReasonForReplacement reasons = Robolectric.buildActivity(ActReasonForReplacement.class, toReasons).setup().get();
        reasons.findViewById(R.id.tv_cannt_work_2).performClick();
        // A single click on a reason sets the result and finishes the reason screen; no confirm
        // step exists.
        assertTrue(reasons.isFinishing());
        // Robolectric does not deliver results by itself; this feeds the reason screen's result
        // into the change-bind screen's onActivityResult.
        shadowOf(bind).receiveResult(toReasons, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        assertTrue(bind.findViewById(button).isEnabled());
        return bind;
    }

    /**
     * Navigates by ARouter path, then builds the prefecture screen from the intent that navigation
     * started; the caller must be logged in as the organization first.
     */
    static OrganizationPrefectureActivity openPrefecture() {
        ARouter.getInstance().build("/activity/organization_prefecture").navigation();
        return Robolectric.buildActivity(OrganizationPrefectureActivity.class, TestSupport.nextStarted()).setup().get();
    }
}
