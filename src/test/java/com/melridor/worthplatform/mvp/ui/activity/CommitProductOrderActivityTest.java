/*
 * Robolectric tests that drive the points-exchange order screen with real clicks and live service
 * calls. They cover quantity limits and totals, self-pickup versus mail delivery, picking a
 * service provider or a named partner, and paying with the pay password. openOrder walks from the
 * points screen to the order screen and keeps the purchase screen in a field. chooseService picks
 * a provider in the popup, keyboard fakes the soft keyboard by resizing the display, and
 * walletPoints reads the balance back from the gold service. Each test logs in first because its
 * direct service calls pass UserEntity.getToken(), and UI checks go through TestSupport.waitUntil
 * because screens fill in asynchronously.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.AddressService;
import com.melridor.worthplatform.mvp.model.api.service.GoldService;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderDetailBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 提交兑换订单 (积分兑换机具的立即兑换, 钱包积分): 数量, 服务商, 配送方式, 支付密码
 */
@RunWith(RobolectricTestRunner.class)
public class CommitProductOrderActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openOrder so a test can later check that the purchase screen closed together with the
     * order screen.
     */
    private MachinePurchaseActivity purchase;

    @Test
    public void quantityTotalAndSelfPickupOrderPaidWithThePayPassword() {
        TestSupport.login();
        CommitProductOrderActivity order = openOrder();
        TextView total = order.findViewById(R.id.tv_bottom_product_quantity);
        EditText quantity = order.findViewById(R.id.tv_purchase_quantity);
        order.findViewById(R.id.iv_add_num).performClick();
        order.findViewById(R.id.iv_add_num).performClick();
        order.findViewById(R.id.iv_dis_num).performClick();
        // Starting from 1, two increments and one decrement leave 2, and at 300 points a unit the
        // total is 2 × 300 = 600.
        assertEquals("2", quantity.getText().toString());
        assertEquals("合计:¥600", total.getText().toString());
        quantity.setText("9");   // 1200 积分最多换 4 台
        assertEquals("4", quantity.getText().toString());
        // After clamping, 4 × 300 = 1200 uses the whole balance; typing 2 afterwards brings the
        // total back to 600.
        assertEquals("合计:¥1200", total.getText().toString());
        quantity.setText("2");
        assertEquals("合计:¥600", total.getText().toString());

        // 默认自提, 收货人是自己; 选了服务站才能提交
        assertEquals("王演示  138****0000", ((TextView) order.findViewById(R.id.tv_address_tip)).getText().toString());
        assertFalse(order.findViewById(R.id.btn_machine_next).isEnabled());
        chooseService(order, "演示服务站");
        assertTrue(order.findViewById(R.id.btn_machine_next).isEnabled());

        order.findViewById(R.id.btn_machine_next).performClick();
        // Submitting opens the pay-password popup, which the test reaches through the application
        // shadow's latest popup window rather than through the activity.
        TestSupport.waitUntil(() -> shadowOf(app).getLatestPopupWindow().isShowing());
        View pwdPop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) pwdPop.findViewById(R.id.commit_order_pay_pwd_edit)).setText("111111");
        TextView tip = pwdPop.findViewById(R.id.tv_pwd_tip);
        // The password check answers asynchronously, so the test waits for the tip to be filled
        // before comparing it.
        TestSupport.waitUntil(() -> tip.getText().length() > 0);
        assertEquals("支付密码错误, 请重新输入", tip.getText().toString());

        ((EditText) pwdPop.findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        // The correct password places the order and closes the order screen.
        TestSupport.waitUntil(order::isFinishing);
        assertTrue(purchase.isFinishing());
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(MachineOperationDoneActivity.class.getName(), done.getComponent().getClassName());
        // The done screen gets operation type 5 and the new order number, which starts with PO.
        assertEquals(5, done.getIntExtra("machine_operation_type", 0));
        assertTrue(done.getStringExtra("machine_order_id_key").startsWith("PO"));
        // Two units at 300 points each were paid from the 1200 balance.
        assertEquals(1200 - 600, walletPoints());
    }

    @Test
    public void mailDeliveryToAPickedAddressServedByANamedPartner() {
        TestSupport.login();
        // The address is saved directly through AddressService and blocked on, so the address list
        // opened later already holds this second address.
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(AddressService.class)
                .saveAddress("张三", "13900000001", "110000", "110100", "110101", "北京市北京市东城区人民路 1 号", "人民路 1 号",
                        "0", UserEntity.getToken()).blockingFirst();
        CommitProductOrderActivity order = openOrder();
        // Switching to mail delivery loads the default address, which belongs to the logged-in
        // user.
        order.findViewById(R.id.tv_send_type_2).performClick();
        TextView mobile = order.findViewById(R.id.tv_address_mobile);
        TestSupport.waitUntil(() -> mobile.getText().length() > 0);
        assertEquals("王演示", ((TextView) order.findViewById(R.id.tv_address_name)).getText().toString());
        // The mobile is shown with its fourth to seventh digits masked.
        assertEquals("138****0000", mobile.getText().toString());

        // 地址列表里点选另一个地址, 带回订单
        order.findViewById(R.id.rl_receive_person_info).performClick();
        // Robolectric only records the started intent. The test builds the address list from it
        // and hands the list's result back to the order screen with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        MyAddressListActivity list = Robolectric.buildActivity(MyAddressListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_my_address);
        // Two rows are expected: the default address and the one saved above. The row at index 1
        // is the one for 张三.
        TestSupport.waitUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).findViewById(R.id.rl_address_info).performClick();
        assertTrue(list.isFinishing());
        shadowOf(order).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("张三", ((TextView) order.findViewById(R.id.tv_address_name)).getText().toString());
        // 13900000001 is shown masked as 139****0001.
        assertEquals("139****0001", mobile.getText().toString());

        // 服务中心, 再换成搜索到的合伙人
        chooseService(order, "演示服务中心");
        chooseService(order, "指定合伙人");
        // With the named-partner option chosen, submit stays disabled until a partner is picked.
        assertFalse(order.findViewById(R.id.btn_machine_next).isEnabled());
        order.findViewById(R.id.rl_deliver_person).performClick();
        ShadowActivity.IntentForResult search = shadowOf(order).getNextStartedActivityForResult();
        PersonSearchActivity person = Robolectric.buildActivity(PersonSearchActivity.class, search.intent).setup().get();
        EditText key = person.findViewById(R.id.et_partner_search);
        key.setText("李");
        // The search is triggered through the keyboard's search action.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = person.findViewById(R.id.rv_search_list);
        TestSupport.waitUntil(() -> found.getChildCount() == 1);
        found.getChildAt(0).findViewById(R.id.rl_search_result).performClick();
        // The search result is handed back the same way as the address list result above.
        shadowOf(order).receiveResult(search.intent, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());
        // The partner is shown as the name followed by the full mobile in full-width parentheses.
        assertEquals("李伙伴（13800000002）", ((TextView) order.findViewById(R.id.tv_partner_empty)).getText().toString());

        order.findViewById(R.id.btn_machine_next).performClick();
        TestSupport.waitUntil(() -> shadowOf(app).getLatestPopupWindow().isShowing());
        ((EditText) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.commit_order_pay_pwd_edit)).setText("123456");
        TestSupport.waitUntil(order::isFinishing);
        String sn = shadowOf(app).getNextStartedActivity().getStringExtra("machine_order_id_key");
        // Reads the placed order back by its number. The response data is an untyped object, so it
        // is turned into a JSON tree and parsed into the bean.
        PurchaseOrderDetailBean.OrderInfoBean placed = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(OrderService.class).getPurchaseOrderDetail(UserEntity.getToken(), sn).map(json ->
                        new Gson().fromJson(new Gson().toJsonTree(json.getData()), PurchaseOrderDetailBean.class)).blockingFirst().getOrderInfo();
        assertEquals("李伙伴", placed.getPartnerName());
        assertEquals("北京市北京市东城区人民路 1 号", placed.getAddress());
        // 2 is the express way recorded for the mail delivery chosen through tv_send_type_2 in
        // this test.
        assertEquals(2, placed.getExpressWay());
    }

    @Test
    public void tooFewPointsForOneUnitKeepTheQuantityAtZeroWhenTheKeyboardCloses() {
        TestSupport.login();
        // 钱包积分先用掉 1000 (传统POS 兑换装 2 台), 剩 200, 不够换一台 300 积分的 MPOS
        assertTrue(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(OrderService.class)
                .saveOrder(UserEntity.getToken(), 2, 2, 1, 0, 91, 1000, "", "13800000000", "王演示", 1, 0, 2)
                .blockingFirst().isSuccess());
        // Expects 1200 − 1000 = 200 available points.
        CommitProductOrderActivity order = openOrder(200);
        EditText quantity = order.findViewById(R.id.tv_purchase_quantity);
        // 200 points cannot cover one 300-point unit, so the quantity starts at 0 instead of 1.
        assertEquals("0", quantity.getText().toString());
        keyboard(order, 600);
        keyboard(order, -600);
        // After the keyboard opens and closes, the quantity must still read 0.
        assertEquals("0", quantity.getText().toString());
    }

    /** 软键盘弹起 (可见区域让出 height) 或收起 (height 为负, 还回来), 再重新布局 */
    private static void keyboard(Activity activity, int height) {
        Rect visible = new Rect();
        ShadowDisplay.getDefaultDisplay().getRectSize(visible);
        // Shrinks or restores the display height. On a 1920-high display, 600 gives 1320, and a
        // following −600 gives 1920 again.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visible.height() - height);
        // A global layout pass is dispatched by hand so that listeners watching the visible area
        // see the new height.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
    }

    private CommitProductOrderActivity openOrder() {
        // The expected wallet balance for tests that have spent nothing beforehand.
        return openOrder(1200);
    }

    /** 我的积分 → 立即兑换 → 选钱包积分, 打开提交订单 */
    private CommitProductOrderActivity openOrder(int walletPoints) {
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        TabLayout tabs = points.findViewById(R.id.tabLayout);
        // The points screen is ready once its tabs have loaded.
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        points.findViewById(R.id.submit).performClick();
        // Each next screen is built from the intent the previous one started, because Robolectric
        // only records that intent.
        purchase = Robolectric.buildActivity(MachinePurchaseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for the purchase button to become enabled before clicking it.
        TestSupport.waitUntil(() -> purchase.findViewById(R.id.btn_machine_purchase).isEnabled());
        purchase.findViewById(R.id.btn_machine_purchase).performClick();
        // Picks payment with wallet points in the payment popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_way_wallet).performClick();
        CommitProductOrderActivity order = Robolectric.buildActivity(CommitProductOrderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Checks the available-points label so each test knows which balance the order screen is
        // using.
        assertEquals("(可用积分:" + walletPoints + ")", ((TextView) order.findViewById(R.id.tv_gold_available)).getText().toString());
        return order;
    }

    private void chooseService(CommitProductOrderActivity order, String name) {
        order.findViewById(R.id.rl_service).performClick();
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_service_list);
        // The service list fills in after the popup opens.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        // Clicks each laid-out row whose name matches. If none matches, the assertion below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_service_name)).getText().toString())) {
                row.performClick();
            }
        }
        assertEquals(name, ((TextView) order.findViewById(R.id.tv_no_service_tip)).getText().toString());
    }

    /** 机具积分的钱包积分 (通用积分) 余额 */
    static int walletPoints() {
        // Fetches the gold info directly, blocking until the first response arrives.
        Object data = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(GoldService.class)
                .getGoldInfo(UserEntity.getToken()).blockingFirst().getData();
        // The data is untyped, so it goes through a Gson tree. The wallet balance is commonNum of
        // the first goldInfoList entry.
        JsonObject gold = new Gson().toJsonTree(data).getAsJsonObject().getAsJsonArray("goldInfoList").get(0).getAsJsonObject();
        return gold.get("commonNum").getAsInt();
    }
}
