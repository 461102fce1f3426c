/*
 * Drives OpenClickActivity the way the push SDK does, with a JMessageExtra JSON whose n_extras
 * holds the payload, and checks which screens get started. For each notice type, the click helper
 * builds the message. The test then pops started intents from TestSupport.nextStarted, newest
 * first, and matches them against that type's SCREENS row. An activity push starts only
 * MainActivity, and building MainActivity from that intent is what starts the web page. A
 * malformed payload must finish the activity and start nothing, and every test logs in first.
 */
package com.melridor.worthplatform.app.receiver;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 点推送通知 (推送的点击目标): 每种通知先开主界面再开通知的界面, 带通知的 id; 推送的活动经主界面打开活动页
 */
@RunWith(RobolectricTestRunner.class)
public class OpenClickActivityTest {

    /** type: 打开的界面, 带 id 的 extra, 通知 extendedField 中 id 的键 */
    private static final String[] SCREENS = {null, "MachineOperationDetailActivity machine_order_id_key orderId",
            "MachineOperationDetailActivity machine_order_id_key orderId", "PurchaseOrderDetailActivity purchase_order_sn_key orderSn",
            "PurchaseOrderDetailActivity purchase_order_sn_key orderSn", "ChangeMachineDetailActivity machine_order_id_key orderId",
            "ChangeMachineDetailActivity machine_order_id_key orderId", "ChangeBindDetailActivity change_bind_id_key changeBindId",
            "ChangeBindDetailActivity change_bind_id_key changeBindId", "ChangeMachineDetailActivity machine_order_id_key orderId",
            "ChangeMachineDetailActivity machine_order_id_key orderId", "ChangeBindDetailActivity change_bind_id_key unbindId",
            "ChangeBindDetailActivity change_bind_id_key unbindId", "NotificationListTwoActivity - -", "DetailsOfBillActivity bean id",
            "DetailsOfBillActivity bean id"};

    @Test
    public void eachNoticeOpensMainThenItsScreenWithItsId() {
        TestSupport.login();
        // Index 0 is null and unused, so types run from 1 to 15. Each row splits on single spaces
        // into the simple class name, the extra key and the extendedField key.
        for (int type = 1; type < SCREENS.length; type++) {
            String[] screen = SCREENS[type].split(" ");
            JsonObject notice = new JsonObject();
            // The notice id (31 for type 1, 45 for type 15) is sent but not asserted. The id every
            // screen must receive is the 7 put into extendedField.
            notice.addProperty("id", 30 + type);
            notice.addProperty("type", type);
            JsonObject field = new JsonObject();
            field.addProperty(screen[2], 7);
            notice.add("extendedField", field);
            // The notice goes in as JSON text under content; the no-notice test shows that text
            // must parse as JSON.
            click(extras("content", notice.toString()));

            Intent next = TestSupport.nextStarted();   // the last started first: the screen, then main under it
            // replaceAll drops everything up to the last dot, so a fully qualified
            // PurchaseOrderDetailActivity compares as PurchaseOrderDetailActivity. The type in the
            // message tells which row failed.
            assertEquals("type " + type, screen[0], next.getComponent().getClassName().replaceAll(".*\\.", ""));
            assertEquals(MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
            // Missing extras give a null id, which then fails the check below as "null" for every
            // type but 13.
            Object id = next.getExtras() == null ? null : next.getExtras().get(screen[1]);
            // Types 14 and 15 carry a FullBillBean.ListBean under bean rather than a plain id, so
            // its extendedField text is compared instead.
            if (id instanceof FullBillBean.ListBean) {
                assertEquals("{\"drawCashId\"=7}", ((FullBillBean.ListBean) id).getExtendedField());
            } else if (type != 13) {
                // String.valueOf lets the 7 match whether the extra was put as an int, a long or a
                // string.
                assertEquals("type " + type, "7", String.valueOf(id));
            }
        }
    }

    @Test
    public void activityPushOpensTheActivityThroughMain() {
        TestSupport.login();
        click(extras("activityid", "1"));
        Intent main = TestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // setup runs MainActivity with the push intent. The web intent it starts must carry the
        // activity title and a URL under the base that BackendServer.start returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent web = TestSupport.nextStarted();
        assertEquals("新伙伴专享礼包", web.getStringExtra("web_title_key"));
        assertEquals(BackendServer.start() + "page/activity1", web.getStringExtra("web_url_key"));
        controller.destroy();
    }

    @Test
    public void aPushWithoutANoticeOpensNothingAndCloses() {
        TestSupport.login();
        assertTrue(click(null).isFinishing());   // 没有附加字段
        assertTrue(click(extras("title", "通知")).isFinishing());   // 附加字段里没有通知
        assertTrue(click(extras("content", "您有一条新通知")).isFinishing());   // 通知不是 JSON
        // Checked once after all three clicks, so none of them may have queued a start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static JsonObject extras(String key, String value) {
        JsonObject extras = new JsonObject();
        extras.addProperty(key, value);
        return extras;
    }

    /** 推送 SDK 打开 OpenClickActivity, 带通知的 JMessageExtra (extras 为 null: 没有附加字段) */
    private static OpenClickActivity click(JsonObject extras) {
        JsonObject message = new JsonObject();
        message.addProperty("msg_id", "m1");
        message.addProperty("n_title", "通知");
        message.addProperty("n_content", "您有一条新通知");
        // Without extras the n_extras key is left out entirely, which is the no-extras case.
        if (extras != null) {
            // n_extras holds the extras as JSON text, a string inside the message rather than a
            // nested object.
            message.addProperty("n_extras", extras.toString());
        }
        // Returns the activity after setup so callers can check whether it is finishing.
        return Robolectric.buildActivity(OpenClickActivity.class, new Intent().putExtra("JMessageExtra", message.toString())).setup().get();
    }
}
