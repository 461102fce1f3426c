/*
 * Tests the service-order screen: its kinds of order with their last times, then the
 * merchant-supplement lists with status tabs and counts, sending a returned application to editing
 * and opening an in-review one's details. Each click is followed by reading the next started
 * intent, building that screen and checking what it shows, so the steps must run in this order.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melridor.worthplatform.TestSupport.nextStarted;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.row;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 服务工单: 各类工单及其最近时间, 商户补充资料打开补充列表 (按状态的 Tab 和数量), 去修改与查看详情
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderActivityTest {

    @Test
    public void kindsWithLastTimesAndSupplementListsByStatus() {
        TestSupport.login();
        // The screen is opened by its router path, the way the app reaches it; the intent is then
        // read back from the started queue.
        ARouter.getInstance().build("/activity/service_order").navigation();
        ServiceOrderActivity orders = Robolectric.buildActivity(ServiceOrderActivity.class, nextStarted()).setup().get();
        // Rows are found through the whole window; row waits until the adapter has them, so both
        // kinds are loaded before the names are read.
        View supplement = row(orders.getWindow().getDecorView(), R.id.rv_service_order_list, 0);
        View wechat = row(orders.getWindow().getDecorView(), R.id.rv_service_order_list, 1);
        assertEquals("商户补充资料", text(supplement, R.id.name));
        assertEquals("微信实名认证", text(wechat, R.id.name));
        // Only the shape of the last time is checked, four-digit year through minutes, since its
        // value comes from the backend.
        assertTrue(text(wechat, R.id.lasttime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        supplement.findViewById(R.id.linear).performClick();
        Intent intent = nextStarted();
        assertEquals(MerchInfoSupplementActivity.class.getName(), intent.getComponent().getClassName());
        MerchInfoSupplementActivity lists = Robolectric.buildActivity(MerchInfoSupplementActivity.class, intent).setup().get();
        TabLayout tabs = lists.findViewById(R.id.tabLayout);
        // Tab titles gain their counts only once loaded; the third tab is checked with the opening
        // bracket as a sign that all counts have arrived.
        TestSupport.waitUntil(() -> tabs.getTabAt(2).getText().toString().contains("("));
        assertEquals("待处理(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("审核中(1)", tabs.getTabAt(1).getText().toString());
        assertEquals("审核通过(2)", tabs.getTabAt(2).getText().toString());

        // 被退回的申请去修改: 带着存下的资料和理由打开填写页
        View sentBack = row(lists.merchInfoSupplementPageWaitDoFragment.getView(), R.id.rv_order_list, 0);
        assertEquals("去修改", text(sentBack, R.id.confirm));
        sentBack.findViewById(R.id.supplement).performClick();
        intent = nextStarted();
        assertEquals(MerInfoFillinActivity.class.getName(), intent.getComponent().getClassName());
        // The returned application's stored details and the reason for return go to the fill-in
        // screen as one serializable extra under data.
        MerEnterNetWorkEntity entity = (MerEnterNetWorkEntity) intent.getSerializableExtra("data");
        assertEquals("城南花店", entity.getMerAbbreviation());
        assertEquals("开户行与卡号不符", entity.getUpdateInfo());
        MerInfoFillinActivity fillin = Robolectric.buildActivity(MerInfoFillinActivity.class, intent).setup().get();
        assertEquals("商户资料补充", text(fillin, R.id.tv_title_text));
        assertEquals("城南花店", text(fillin, R.id.et_mer_abbreviation));

        // 审核中的申请查看详情, 详情页点联系人拨号
        tabs.getTabAt(1).select();
        View inReview = row(lists.merchInfoSupplementPageInAuditFragment.getView(), R.id.rv_order_list, 0);
        inReview.findViewById(R.id.supplement).performClick();
        intent = nextStarted();
        assertEquals(AuditDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AuditDetailsActivity details = Robolectric.buildActivity(AuditDetailsActivity.class, intent).setup().get();
        assertEquals("晨光文具", text(details, R.id.merchant_name));
        assertEquals("待审核", text(details, R.id.status));
        details.findViewById(R.id.linkMan).performClick();
        intent = nextStarted();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // Tapping the contact starts a dial intent rather than a call, with the contact's number
        // as a tel Uri.
        assertEquals("tel:13700001003", intent.getData().toString());
    }
}
