/*
 * Tests the mine tab for two accounts. openMine logs in with the given mobile number, builds the
 * main screen and switches to the tab. It must run first in each test, because the after method
 * destroys the controller it sets. The first account's test checks the name, code, hotline and
 * certification state, that each row opens its screen, that the letter and help rows open web
 * screens, and that the hotline row dials. The second account's test shows the organization row
 * and opens it.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;
import com.melridor.worthplatform.mvp.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的 Tab: 姓名、推荐码、客服热线、企业认证状态; 每一行打开各自的界面, 授权书和帮助页, 拨打热线; 机构账号的机构专区
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void openMine(String mobile) {
        TestSupport.login(mobile);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.rb_main_mine).performClick();
    }

    @After
    public void closeMain() {   // 它的请求不再回到后面的测试里
        controller.destroy();
    }

    @Test
    public void showsThePartnerAndOpensEachRow() {
        openMine("13800000000");
        // The hotline and certification text arrive after the name, so wait until both are
        // non-empty.
        TestSupport.waitUntil(() -> text(R.id.tv_consumer_hotline).length() > 0 && text(R.id.certification_stat).length() > 0);
        assertEquals("王演示", text(R.id.tv_account_name));
        assertEquals("推荐码： WP10001", text(R.id.tv_refer_key));
        assertEquals("400-800-0000", text(R.id.tv_consumer_hotline));
        assertEquals("您还未进行企业信息认证", text(R.id.certification_stat));
        // Hidden for this account; the organization account's test expects it to be visible.
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_institutions).getVisibility());

        // 邀请伙伴一行: InvitingPartnersActivityTest
        int[] rows = {R.id.rl_setting, R.id.rl_mine_top, R.id.rl_mine_wallet, R.id.rl_purchase_order, R.id.llPresent,
                R.id.rl_mine_purchase, R.id.rl_mine_feecback, R.id.rl_mine_about, R.id.rl_mine_bank, R.id.rl_mine_activity};
        String[] screens = {"SettingActivity", "PersonalInfoActivity", "MyWalletTwoActivity", "PurchaseOrderListActivity",
                "OnlinePurActivity", "ActivitysPurchaseOrderListAct", "FeedBackActivity", "AboutUsActivity", "MyBankActivity",
                "RewardActivitysListActivity"};
        // Rows and screen names are paired by index, so both arrays must keep the same order.
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(screens[i], TestSupport.nextStarted().getComponent().getClassName().replaceAll(".*\\.", ""));
        }

        main.findViewById(R.id.rl_mine_certificate).performClick();
        assertEquals(4, TestSupport.nextStarted().getIntExtra("web_type_key", 0));   // 授权书的页面: WebActivityTest
        main.findViewById(R.id.rl_mine_help).performClick();
        Intent help = TestSupport.nextStarted();
        assertEquals("问题与帮助", help.getStringExtra("web_title_key"));
        WebView web = Robolectric.buildActivity(WebActivity.class, help).setup().get().findViewById(R.id.wv_web);
        // The help page is loaded after setup, so wait until a url has been recorded.
        TestSupport.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(BackendServer.start() + "page/help", shadowOf(web).getLastLoadedUrl());

        main.findViewById(R.id.rl_consumer_hotline).performClick();
        Intent dial = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data is the hotline shown above with the tel scheme, so the number dialled is
        // the one the reply supplied.
        assertEquals("tel:400-800-0000", dial.getDataString());
    }

    @Test
    public void organizationOpensItsPrefecture() {
        openMine("13600000011");
        View prefecture = main.findViewById(R.id.rl_mine_institutions);
        // Visible for the organization account, unlike the first account where it is gone.
        assertEquals(View.VISIBLE, prefecture.getVisibility());
        prefecture.performClick();
        assertEquals("OrganizationPrefectureActivity", TestSupport.nextStarted().getComponent().getClassName().replaceAll(".*\\.", ""));
    }

    private String text(int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
