/*
 * Covers the home tab after login. Setup waits until the menus, notices, banner adapter and
 * figures have all arrived, so each test starts from a fully loaded screen. The tests check labels
 * and figures, check that the banner, message bar, entries and every menu cell start the expected
 * screen, and check that logging out from settings resets the figures. The text and banner helpers
 * read views from the shared main field. The opened helper consumes the next started intent and
 * returns its simple class name.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayout;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.activity.MachinePurchaseActivity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;
import com.melridor.worthplatform.mvp.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 首页 (已登录): Banner、菜单、滚动通知、数据看板和指标; Banner、消息栏、各入口和菜单打开各自的界面
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private GridLayout menus;

    @Before
    public void openHomeLoggedIn() {
        TestSupport.login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        menus = main.findViewById(R.id.gridLayout);
        ViewFlipper notices = main.findViewById(R.id.flipper);
        // Each condition depends on a separate reply, and "0.00" is the value shown before the
        // figures come, so waiting on all of them avoids asserting on partial data.
        TestSupport.waitUntil(() -> menus.getChildCount() > 0 && notices.getChildCount() > 0 && banner().getAdapter() != null
                && !text(R.id.this_month_merchant_turnover).isEmpty() && !text(R.id.tv_data_money).equals("0.00"));
    }

    @After
    public void closeMain() {   // 它的请求不再回到后面的测试里
        controller.destroy();
    }

    @Test
    public void showsBannersMenusNoticesAndFiguresWithTheirLabels() {
        assertEquals("商户交易额(元)", text(R.id.shanghujiaoyie1));
        assertEquals("上月收益(元)", text(R.id.shanghujiaoyie2));
        assertEquals("172880.50", text(R.id.this_month_merchant_turnover));
        assertEquals("1", text(R.id.new_partner));
        assertEquals("152380.50", text(R.id.tv_data_money));
        // The flipper holds one view per notice, two in all.
        assertEquals(2, ((ViewFlipper) main.findViewById(R.id.flipper)).getChildCount());
        assertEquals(10, menus.getChildCount());
        // Each menu cell is a group whose second child is its label.
        assertEquals("活动", ((TextView) ((ViewGroup) menus.getChildAt(0)).getChildAt(1)).getText().toString());

        // The first child of the banner's pager is the first banner page.
        banner().getChildAt(0).performClick();
        Intent web = TestSupport.nextStarted();
        // The short class name can be relative and start with a dot, so the regex is still needed
        // to leave the bare name.
        assertEquals("WebActivity", web.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("新伙伴专享礼包", web.getStringExtra("web_title_key"));
        assertEquals(BackendServer.start() + "page/banner1", web.getStringExtra("web_url_key"));
        assertEquals("1", web.getStringExtra("web_id_key"));

        main.findViewById(R.id.rl_home_message).performClick();
        assertEquals("NotificationListTwoActivity", opened());
    }

    @Test
    public void everyEntryAndMenuOpensItsScreen() {
        // 我的机具入口: MyMachineActivityTest
        int[] entries = {R.id.rl_home_client, R.id.rl_home_team, R.id.rl_home_invite, R.id.rl_home_wallet};
        String[] screens = {"MyClientListActivity", "MyPartnerListActivity", "InvitingPartnersActivity", "MyWalletTwoActivity"};
        // Entries and screen names are paired by index.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i], opened());
        }
        // The order follows the grid: cell i must open menuScreens[i], for all ten cells counted
        // in the first test.
        String[] menuScreens = {"GiftBagActivity", "CreateMerchantActivity", "ServiceOrderActivity", "InvitingPartnersActivity",
                "LeaderboardActivity", "MyClientListActivity", "MachineTypeActivity", "MyPartnerListActivity",
                "MyWalletTwoActivity", "MyPointsActivity"};
        for (int i = 0; i < menuScreens.length; i++) {
            menus.getChildAt(i).performClick();
            assertEquals(menuScreens[i], opened());
        }

        main.findViewById(R.id.rl_new_activitys).performClick();
        Intent activity = TestSupport.nextStarted();
        assertEquals("新伙伴专享礼包", activity.getStringExtra("web_title_key"));
        assertEquals(BackendServer.start() + "page/activity1", activity.getStringExtra("web_url_key"));

        main.findViewById(R.id.rl_home_purchase).performClick();
        Intent purchase = TestSupport.nextStarted();
        // The purchase screen must stay open when built from this intent instead of finishing at
        // once.
        assertFalse(Robolectric.buildActivity(MachinePurchaseActivity.class, purchase).setup().get().isFinishing());
    }

    @Test
    public void loggingOutInSettingsBlanksTheFigures() {
        // Settings is built on its own while the main screen from setup stays alive, so the home
        // fragment can react to the logout.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_login_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // Logout completes asynchronously, and the settings screen finishing marks that it is
        // done.
        TestSupport.waitUntil(setting::isFinishing);
        // The already built home fragment must switch to the logged-out label and zero figures.
        assertEquals("未登录", text(R.id.shanghujiaoyie1));
        assertEquals("0.00", text(R.id.tv_data_money));
        assertEquals("0", text(R.id.tv_home_performance_active));
    }

    private ViewPager banner() {
        // The banner widget holds its pager as its first child.
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_home)).getChildAt(0);
    }

    private String text(int id) {
        // Throws ClassCastException if the id does not belong to a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String opened() {
        return TestSupport.nextStarted().getComponent().getClassName().replaceAll(".*\\.", "");
    }
}
