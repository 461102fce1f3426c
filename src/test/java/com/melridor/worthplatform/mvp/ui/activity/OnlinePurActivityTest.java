/*
 * Tests the installment orders reached from the mine tab. It covers confirming a delivery on the
 * receive tab and, on the pay tab, the offline account and an online payment with an amount check,
 * SMS code and result polling. It also binds a new card from the pay popup and checks that another
 * login cannot see the demo partner's orders. openStages walks from MainActivity to
 * OnlinePurActivity, tab picks a page's list, and openPayable goes on to a detail with its pay bar
 * shown. Each step builds the next activity from the intent read off the application shadow, and
 * popups are read from the same shadow.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的 → 分期: 付款和收货两个页签; 确认收到一次发货; 分期详情里线上付一期 (短信验证码), 结果页查询支付结果; 线下付款账户
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePurActivityTest {

    /**
     * One application for all tests; next() and the popup lookups both go through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void receiveTabConfirmsADelivery() {
        TestSupport.login();
        RecyclerView receive = tab(openStages(), 1);
        // The receive tab holds exactly one order in the test data.
        TestSupport.waitUntil(() -> receive.getChildCount() == 1);
        assertEquals("发货中", ((TextView) receive.getChildAt(0).findViewById(R.id.tvSend)).getText().toString());
        receive.getChildAt(0).performClick();
        OnlinePurSendPosActivity sends = Robolectric.buildActivity(OnlinePurSendPosActivity.class, next()).setup().get();
        RecyclerView rows = sends.findViewById(R.id.rvProStage);
        TestSupport.waitUntil(() -> rows.getChildCount() == 1);
        TextView determine = rows.getChildAt(0).findViewById(R.id.tvDetermine);
        assertEquals("确认收货", determine.getText().toString());
        determine.performClick();
        // After confirming, the same single row's button must read 已收货.
        TestSupport.waitUntil(() -> rows.getChildCount() == 1
                && "已收货".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tvDetermine)).getText().toString()));
    }

    @Test
    public void payTabPaysAStageOnlineOrShowsTheOfflineAccount() {
        TestSupport.login();
        ActStageSupportGiftDetail detail = openPayable();

        detail.findViewById(R.id.tvOffline).performClick();
        ActOfflineAccount account = Robolectric.buildActivity(ActOfflineAccount.class, TestSupport.nextStarted()).setup().get();
        assertEquals("演示科技有限公司", ((TextView) account.findViewById(R.id.tvNote1)).getText().toString());
        assertEquals("755900000000001", ((TextView) account.findViewById(R.id.tvNote2)).getText().toString());

        // 第 2 期未付 1200.00: 低于 500 的金额被拒绝, 付 600 后结果页查询到成功
        detail.findViewById(R.id.tvOnlie).performClick();
        // The pay popup opens asynchronously; the wait ends once the shadow records a popup.
        TestSupport.waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        View bank = shadowOf(app).getLatestPopupWindow().getContentView();
        EditText amount = bank.findViewById(R.id.et_pay_money);
        // The amount field is prefilled with stage 2's unpaid 1200.00.
        assertEquals("1200.00", amount.getText().toString());
        amount.setText("300");
        bank.findViewById(R.id.btn_pay_confirm).performClick();
        // 300 is below the 500 minimum, so the toast is already present when the click returns.
        assertEquals("单笔付款金额不能低于500元", ShadowToast.getTextOfLatestToast());
        amount.setText("600");
        bank.findViewById(R.id.btn_pay_confirm).performClick();
        // After a valid amount, the latest popup is the SMS one, not the bank popup read earlier.
        View sms = shadowOf(app).getLatestPopupWindow().getContentView();
        sms.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("验证码已发送");
        ((EditText) sms.findViewById(R.id.et_phone_code)).setText(BackendServer.lastSms("13800000000"));
        sms.findViewById(R.id.btn_buy).performClick();
        ActStageSupportResult paid = Robolectric.buildActivity(ActStageSupportResult.class, TestSupport.nextStarted()).setup().get();
        assertEquals("¥600", ((TextView) paid.findViewById(R.id.tv_price)).getText().toString());
        TextView msg = paid.findViewById(R.id.tv_msg);
        // Advances the main looper by one second so delayed work on the result page runs before
        // the wait for 支付成功.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSupport.waitUntil(() -> "支付成功".equals(msg.getText().toString()));
    }

    @Test
    public void aCardBoundFromThePayPopupJoinsItsCardList() {
        TestSupport.login();
        ActStageSupportGiftDetail detail = openPayable();
        detail.findViewById(R.id.tvOnlie).performClick();
        TestSupport.waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        View bank = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView cards = bank.findViewById(R.id.rv_bank_list);
        // Card count before binding; the final wait expects exactly one more.
        int bound = cards.getAdapter().getItemCount();

        bank.findViewById(R.id.tv_add_bankcard).performClick();
        BindBankcardAct first = Robolectric.buildActivity(BindBankcardAct.class, TestSupport.nextStarted()).setup().get();
        ((EditText) first.findViewById(R.id.et_identify_bank_number)).setText("6228481234567890128");
        first.findViewById(R.id.btn_bind_commit).performClick();
        BindBankcardAct2Activity second = Robolectric.buildActivity(BindBankcardAct2Activity.class, TestSupport.nextStarted()).setup().get();
        ((EditText) second.findViewById(R.id.et_phone)).setText("13800000000");
        ((CheckBox) second.findViewById(R.id.cb_protocol)).setChecked(true);
        second.findViewById(R.id.btn_bind_commit).performClick();
        // The new card shows up in the popup that is still open, and the pay button becomes
        // enabled.
        TestSupport.waitUntil(() -> cards.getAdapter().getItemCount() == bound + 1 && bank.findViewById(R.id.btn_pay_confirm).isEnabled());
    }

    @Test
    public void anotherPartnerSeesNoneOfTheDemoPartnersStageOrders() {
        // Logs in as a different partner than the one owning the demo orders.
        TestSupport.login("13800000001");
        // Calls the list service directly through the app's repository manager, bypassing the UI,
        // and blocks for the first emission.
        Object list = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(Activitys.class)
                .getOnlinepurePurList("getOnlinepurePurList", "1", "1", "10").blockingFirst().getData();
        // Converting the data to a JSON tree reads its list array without relying on its entity
        // type. Zero entries means this partner sees none of the orders.
        assertEquals(0, new Gson().toJsonTree(list).getAsJsonObject().getAsJsonArray("list").size());
        // Opens the demo partner's order 1 directly, passed as bundle1; the detail must refuse it
        // with a toast and keep its info block hidden.
        Intent demoOrder = new Intent(app, ActStageSupportGiftDetail.class).putExtra("bundle1", "1");
        ActStageSupportGiftDetail detail = Robolectric.buildActivity(ActStageSupportGiftDetail.class, demoOrder).setup().get();
        TestSupport.waitForToast("订单不存在");
        assertFalse(detail.findViewById(R.id.llInfo).isShown());
    }

    /** 我的 → 分期 → 待付款的订单, 等到付款栏出现 */
    private ActStageSupportGiftDetail openPayable() {
        RecyclerView pay = tab(openStages(), 0);
        TestSupport.waitUntil(() -> pay.getChildCount() == 1);
        pay.getChildAt(0).performClick();
        ActStageSupportGiftDetail detail = Robolectric.buildActivity(ActStageSupportGiftDetail.class, next()).setup().get();
        TestSupport.waitUntil(() -> detail.findViewById(R.id.llPay).isShown());
        return detail;
    }

    /** 我的 → 分期 */
    private OnlinePurActivity openStages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        main.findViewById(R.id.llPresent).performClick();
        return Robolectric.buildActivity(OnlinePurActivity.class, next()).setup().get();
    }

    private static RecyclerView tab(OnlinePurActivity stages, int tab) {
        ViewPager pager = stages.findViewById(R.id.vp_order_list);
        // Assumes the fragment at this index already has a view; a null view throws here.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_list);
    }

    private Intent next() {
        // Consumes the next started intent, so two calls in a row return two different intents.
        return shadowOf(app).getNextStartedActivity();
    }
}
