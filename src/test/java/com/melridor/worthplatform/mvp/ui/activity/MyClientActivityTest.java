/*
 * Opens MyClientActivity through its ARouter path: route logs in, asks ARouter to navigate and
 * takes the resulting intent from the application shadow. The test checks the summary card with
 * DataTabTest's helpers, then the three top merchants with their amounts and the merchant count.
 * It then clicks a merchant row and three links, checking each started screen by class name.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的客户 (没有页面打开它, 按它的路由打开): 业绩概况, 交易额前三的商户和商户数; 详情, 更多, 维护, 数据
 */
@RunWith(RobolectricTestRunner.class)
public class MyClientActivityTest {

    @Test
    public void summaryTopThreeAndCountThenItsLinks() {
        MyClientActivity clients = Robolectric.buildActivity(MyClientActivity.class, route()).setup().get();
        // The summary card is checked by DataTabTest.assertCard against DataTabTest.survey() with
        // OWN, the same check DataTabTest uses.
        DataTabTest.assertCard(clients, DataTabTest.survey(), DataTabTest.OWN);
        RecyclerView list = clients.findViewById(R.id.rv_client_list);
        // Waiting for child 2 to have a partner root first means all three top rows are laid out
        // before the loop reads children 0 to 2.
        DataTabTest.row(list, 2, R.id.rl_partner_root);
        String[] top = {"美佳超市", "李氏餐馆", "阳光药房"};
        String[] money = {"52300.80", "35600.00", "22079.20"};
        for (int i = 0; i < 3; i++) {
            assertEquals(top[i], DataTabTest.text(list.getChildAt(i), R.id.tv_partner_name));
            assertEquals(money[i], DataTabTest.text(list.getChildAt(i), R.id.tv_partner_money));
        }
        assertEquals("6人", DataTabTest.text(clients, R.id.tv_recommend_number));

        list.getChildAt(1).findViewById(R.id.rl_partner_root).performClick();
        Intent detail = shadowOf(clients).getNextStartedActivity();
        assertEquals(MyClientDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole merchant bean under client_detail_data, and only its
        // name is checked here.
        assertEquals("李氏餐馆", ((MyClientListBean) detail.getSerializableExtra("client_detail_data")).getFullName());
        int[] links = {R.id.rl_recommend_more, R.id.rl_maintain_more, R.id.ll_activity_my_client_nextpage};
        Class<?>[] screens = {MyClientListActivity.class, ClientMaintainActivity.class, ClientDataActivity.class};
        // links and screens are parallel arrays. getNextStartedActivity consumes each intent, so
        // each click is checked against the screen at the same index.
        for (int i = 0; i < links.length; i++) {
            clients.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(clients).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The demo partner logged in, the screen's route (no screen opens it). */
    static Intent route() {
        TestSupport.login();
        // navigation() is called without a context, and the intent it starts is then read from the
        // application shadow.
        ARouter.getInstance().build("/activity/my_client").navigation();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
