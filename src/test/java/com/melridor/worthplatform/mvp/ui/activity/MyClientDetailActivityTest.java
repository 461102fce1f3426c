/*
 * Follows a merchant from the list into its detail screen and on through the transfer flow. The
 * detail's fields are compared with a fixed list. In that list the join time is formatted from the
 * createTime that DataTabTest.answer returns for Business.getMyBusinessDetailById(4). The test
 * then picks the second partner on the transfer screen, confirms the dialog and opens the success
 * screen. It follows that screen's link back to a new merchant list, which must count one merchant
 * fewer and start with another merchant.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.mvp.model.api.service.Business;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商户详情 (商户列表进入): 商户资料, 本月和累计交易额, 机具; 转移给团队的伙伴, 成功页回到商户列表, 商户不在其中
 */
@RunWith(RobolectricTestRunner.class)
public class MyClientDetailActivityTest {

    /** A phone's height: the machine list below the merchant's card gets room. */
    @Test
    @Config(qualifiers = "h640dp")
    public void detailThenTransferToATeamPartner() {
        // DataTabTest.open(R.id.rl_data_client) supplies the intent that opens the merchant list.
        MyClientListActivity clients = Robolectric.buildActivity(MyClientListActivity.class, DataTabTest.open(R.id.rl_data_client)).setup().get();
        RecyclerView list = clients.findViewById(R.id.rv_client_list);
        // 本月交易额最少的是 好运来水果店 (电签商户, 一台 MPOS)
        DataTabTest.row(list, 1, R.id.rl_partner_root).findViewById(R.id.rl_partner_root).performClick();
        // The detail is built from the intent the list row started, so it gets the merchant the
        // row passed.
        MyClientDetailActivity detail = Robolectric.buildActivity(MyClientDetailActivity.class, shadowOf(clients).getNextStartedActivity()).setup().get();
        // The type text fills only after the detail loads, so the field checks wait for it.
        TestSupport.waitUntil(() -> !DataTabTest.text(detail, R.id.tv_client_detail_type).isEmpty());
        // Reading createTime for id 4 from the backend keeps the expected join time independent of
        // when the demo data was made. It is formatted with the screen's DateUtils and an empty
        // pattern argument.
        long joined = DataTabTest.answer(Business.class, b -> b.getMyBusinessDetailById(4)).getAsJsonObject().get("createTime").getAsLong();
        String[] shown = {"好运来水果店", "电签商户", "店主4 13700000003", "演示市中山路 4 号", "入网时间：" + DateUtils.timeStamp2Date(joined, ""),
                "8600.00", "98000.00"};
        // shown and views are parallel arrays, compared index by index.
        int[] views = {R.id.tv_client_detail_name, R.id.tv_client_detail_type, R.id.tv_client_detail_phone, R.id.tv_client_detail_addr,
                R.id.tv_client_detail_time, R.id.tv_client_detail_month_money, R.id.tv_client_detail_money};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], DataTabTest.text(detail, views[i]));
        }
        RecyclerView machines = detail.findViewById(R.id.rv_client_detail_machine);
        // In the machine list, row 0 holds the type heading and row 1 holds a machine with its
        // serial.
        assertEquals("MPOS", DataTabTest.text(DataTabTest.row(machines, 0, R.id.title), R.id.title));
        assertEquals("设备编号：WP1000000104", DataTabTest.text(DataTabTest.row(machines, 1, R.id.sn), R.id.sn));

        detail.findViewById(R.id.tv_client_detail_transfer).performClick();
        Intent transferIntent = TestSupport.nextStarted();
        TransferMerchantActivity transfer = Robolectric.buildActivity(TransferMerchantActivity.class, transferIntent).setup().get();
        assertEquals("将商户好运来水果店(13700000003)转移至", DataTabTest.text(transfer, R.id.tv_transfer_merchant_name));
        RecyclerView partners = transfer.findViewById(R.id.rv_transfer_merchant);
        // Two partner rows are listed, and the complete button stays disabled until one is
        // selected.
        assertEquals(2, partners.getChildCount());
        assertFalse(transfer.findViewById(R.id.tv_transfer_marchant_complete).isEnabled());
        assertEquals("李伙伴(13800000002)", DataTabTest.text(partners.getChildAt(1), R.id.tv_item_transfer_merchant));
        partners.getChildAt(1).findViewById(R.id.rl_item_transfer_merchant).performClick();
        assertTrue(transfer.findViewById(R.id.tv_transfer_marchant_complete).isEnabled());
        transfer.findViewById(R.id.tv_transfer_marchant_complete).performClick();
        // The confirm dialog must be accepted before the success screen is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();

        TransferMerchantSucActivity done = Robolectric.buildActivity(TransferMerchantSucActivity.class, TestSupport.nextStarted()).setup().get();
        done.findViewById(R.id.tv_activity_present_result_see_log).performClick();
        MyClientListActivity after = Robolectric.buildActivity(MyClientListActivity.class, shadowOf(done).getNextStartedActivity()).setup().get();
        RecyclerView left = after.findViewById(R.id.rv_client_list);
        // The count falls from six to five, and a different merchant comes first, which shows the
        // moved merchant left this list.
        TestSupport.waitUntil(() -> DataTabTest.text(after, R.id.count).equals("共5户"));
        assertEquals("张记便利店", DataTabTest.text(DataTabTest.row(left, 1, R.id.tv_partner_name), R.id.tv_partner_name));
    }
}
