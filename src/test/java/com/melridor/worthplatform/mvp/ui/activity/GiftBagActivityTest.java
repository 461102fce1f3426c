/*
 * Covers the gift-package activity flow: a menu on the main screen opens the activity list, and
 * joining a page through its JavaScript bridge opens its package list, details and order
 * confirmation. Two tests buy packages, one by card with an SMS code up to the success screen, one
 * as an instalment order with stage rows. A further test leaves the success screen during its
 * countdown. confirmOrder builds the package list straight from an intent with name and id, and
 * next() reads started activities and popups from the application shadow, so intents and popups
 * are seen whichever activity produced them.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 礼包活动 (首页菜单 活动): 活动页参加, 礼包列表和详情, 银行卡 + 短信验证码购买, 分期礼包下单
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBagActivityTest {

    /**
     * Shared by next() and the popup lookups, which read from the application's shadow rather than
     * from one activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void activityPageJoinOpensItsPackagesAndTheirDetails() throws Exception {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup menus = main.findViewById(R.id.gridLayout);
        // The menu grid fills from the server, so it is empty until that answer arrives.
        TestSupport.waitUntil(() -> menus.getChildCount() > 0);
        menus.getChildAt(0).performClick();
        GiftBagActivity gifts = Robolectric.buildActivity(GiftBagActivity.class, next()).setup().get();
        RecyclerView acts = gifts.findViewById(R.id.rv_gift_bag_list);
        // Exactly two activities: child 0 can be joined, child 1 is over.
        TestSupport.waitUntil(() -> acts.getChildCount() == 2);

        // 已结束的活动: 参加被拒绝
        acts.getChildAt(1).findViewById(R.id.iv_act_image).performClick();
        // Joining the ended activity is refused by the server with the toast below.
        join(Robolectric.buildActivity(WebActivity.class, next()).setup().get(), "年中冲刺礼包");
        TestSupport.waitForToast("活动未开始或已结束");

        acts.getChildAt(0).findViewById(R.id.iv_act_image).performClick();
        Intent page = next();
        // The page URL is the server base from BackendServer.start() followed by "page/gift1".
        assertEquals(BackendServer.start() + "page/gift1", page.getStringExtra("web_url_key"));
        join(Robolectric.buildActivity(WebActivity.class, page).setup().get(), "新伙伴专享礼包");
        // Built from the intent that joining started; its title must be the joined activity's
        // name.
        ActivitysListActivity packages = Robolectric.buildActivity(ActivitysListActivity.class, TestSupport.nextStarted()).setup().get();
        assertEquals("新伙伴专享礼包", ((TextView) packages.findViewById(R.id.tv_title_text)).getText().toString());
        RecyclerView rows = packages.findViewById(R.id.rv_activitys_list);
        TestSupport.waitUntil(() -> rows.getChildCount() == 2);

        rows.getChildAt(0).findViewById(R.id.rl_product_info).performClick();
        ActivitysGiftPackageDetailsActivity details = Robolectric.buildActivity(ActivitysGiftPackageDetailsActivity.class, next())
                .setup().get();
        TextView name = details.findViewById(R.id.tv_product_name);
        // The name arrives asynchronously, so the detail fields are checked only after it is
        // shown.
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals("传统POS 2台礼包", name.getText().toString());
        assertEquals("580.00", ((TextView) details.findViewById(R.id.tv_machine_price)).getText().toString());
        assertEquals("/2台", ((TextView) details.findViewById(R.id.tv_count)).getText().toString());
        details.findViewById(R.id.btn_machine_purchase).performClick();
        assertEquals(ActivitysConfirmOrderAct.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void buyByCardWithSmsCodeShowsTheSuccessAndTheOrderList() {
        TestSupport.login();
        ActivitysConfirmOrderAct confirm = confirmOrder(0);
        TextView mobile = confirm.findViewById(R.id.tv_address_mobile);
        // The next button is enabled only after the order data has loaded.
        TestSupport.waitUntil(() -> confirm.findViewById(R.id.btn_machine_next).isEnabled());
        // The mobile is shown masked in its middle digits.
        assertEquals("138****0000", mobile.getText().toString());

        confirm.findViewById(R.id.btn_machine_next).performClick();
        TestSupport.waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        // Confirming payment in the first popup opens the SMS popup, which then is the latest
        // popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pay_confirm).performClick();
        View sms = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("580.00", ((TextView) sms.findViewById(R.id.tv_money)).getText().toString());
        sms.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("验证码已发送");
        String code = BackendServer.lastSms("13800000000");

        EditText input = sms.findViewById(R.id.et_phone_code);
        // Five digits are refused locally, so the toast is there at once with no wait.
        input.setText("12345");
        sms.findViewById(R.id.btn_buy).performClick();
        assertEquals("请输入6位短信验证码", ShadowToast.getTextOfLatestToast());
        // A code that cannot match: "111111" if the real one is "000000", otherwise "000000".
        input.setText(code.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.btn_buy).performClick();
        TestSupport.waitForToast("验证码错误或已过期");
        input.setText(code);
        sms.findViewById(R.id.btn_buy).performClick();
        // The confirm screen finishes only once the purchase succeeds.
        TestSupport.waitUntil(confirm::isFinishing);

        ActivitysConfirmSuccessAct success = Robolectric.buildActivity(ActivitysConfirmSuccessAct.class, next()).setup().get();
        assertEquals("传统POS 2台礼包", ((TextView) success.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("¥580.00", ((TextView) success.findViewById(R.id.tv_price)).getText().toString());
        // Order codes of card purchases start with "GP".
        assertTrue(((TextView) success.findViewById(R.id.tv_out_trade_code)).getText().toString().startsWith("GP"));
        TextView msg = success.findViewById(R.id.tv_msg);
        // Advances the main looper by one second so delayed posts of the success screen run before
        // the message is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestSupport.waitUntil(() -> "订单提交成功，请耐心等待配送".equals(msg.getText().toString()));
        success.findViewById(R.id.tv_order_detail).performClick();
        assertEquals(ActivitysPurchaseOrderListAct.class.getName(), next().getComponent().getClassName());
        assertTrue(success.isFinishing());
    }

    @Test
    public void leavingTheSuccessScreenDuringItsCountdownEndsTheCountdown() {
        TestSupport.login();
        // Opens the success screen directly, with its six extras filled; bundle5 holds the current
        // time in milliseconds as text.
        Intent open = new Intent(app, ActivitysConfirmSuccessAct.class).putExtra("bundle1", "传统POS 2台礼包")
                .putExtra("bundle2", "580.00").putExtra("bundle3", "2").putExtra("bundle4", "QP1")
                .putExtra("bundle5", "" + System.currentTimeMillis()).putExtra("bundle6", "GP1");
        ActivityController<ActivitysConfirmSuccessAct> success = Robolectric.buildActivity(ActivitysConfirmSuccessAct.class, open).setup();
        success.get().findViewById(R.id.tv_back).performClick();
        // The screen is torn down while its countdown would still be running.
        success.pause().stop().destroy();
        // Two seconds of idle give any pending countdown step the chance to run after teardown.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The first start recorded must be the list opened by back.
        assertEquals(ActivitysListActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void instalmentPackageCreatesAStageOrderAndOpensItsDetail() {
        TestSupport.login();
        ActivitysConfirmOrderAct confirm = confirmOrder(1);
        // Waits for the order data before the next button is pressed.
        TestSupport.waitUntil(() -> confirm.findViewById(R.id.btn_machine_next).isEnabled());
        assertEquals("兑换对象", ((TextView) confirm.findViewById(R.id.tvProvider)).getText().toString());
        confirm.findViewById(R.id.btn_machine_next).performClick();
        Intent detail = TestSupport.nextStarted();
        assertEquals(ActStageSupportGiftDetail.class.getName(), detail.getComponent().getClassName());
        ActStageSupportGiftDetail stage = Robolectric.buildActivity(ActStageSupportGiftDetail.class, detail).setup().get();
        RecyclerView stages = stage.findViewById(R.id.rvProStage);
        // This instalment package is shown with three stage rows.
        TestSupport.waitUntil(() -> stages.getChildCount() == 3);
        // Instalment order ids start with "ST".
        assertTrue(((TextView) stage.findViewById(R.id.tvOrderId)).getText().toString().startsWith("ST"));
        assertEquals("传统POS 10台分期礼包", ((TextView) stage.findViewById(R.id.tv_product_name)).getText().toString());
    }

    /** 礼包列表 (活动页参加后打开, 带活动名和活动 id) 里点第 i 个礼包的购买 */
    private ActivitysConfirmOrderAct confirmOrder(int i) {
        // The list's extras are the activity name and its id "1".
        Intent open = new Intent(app, ActivitysListActivity.class).putExtra("bundle1", "新伙伴专享礼包").putExtra("bundle2", "1");
        ActivitysListActivity packages = Robolectric.buildActivity(ActivitysListActivity.class, open).setup().get();
        RecyclerView rows = packages.findViewById(R.id.rv_activitys_list);
        TestSupport.waitUntil(() -> rows.getChildCount() == 2);
        // Row 0 is the package bought by card, row 1 the instalment package.
        rows.getChildAt(i).findViewById(R.id.tv_buy).performClick();
        return Robolectric.buildActivity(ActivitysConfirmOrderAct.class, TestSupport.nextStarted()).setup().get();
    }

    /** 活动页的按钮调用 Android.clickBtn(活动名, 活动 id) */
    private static void join(WebActivity web, String name) throws Exception {
        // The page's JavaScript bridge is registered under the name "Android".
        Object js = shadowOf((WebView) web.findViewById(R.id.wv_web)).getJavascriptInterface("Android");
        Method clickBtn = js.getClass().getMethod("clickBtn", String.class, String.class);
        // The interface class may not be public, so the method is made accessible before
        // reflective invoke.
        clickBtn.setAccessible(true);
        // Passes the activity id the page was opened with, read from its "web_id_key" extra.
        clickBtn.invoke(js, name, web.getIntent().getStringExtra("web_id_key"));
        // Runs the work the bridge posted to the main thread, so the started activity or toast is
        // there on return.
        ShadowLooper.idleMainLooper();
    }

    private Intent next() {
        // Takes the next start from the application's queue, so starts from any activity are seen
        // in order.
        return shadowOf(app).getNextStartedActivity();
    }
}
