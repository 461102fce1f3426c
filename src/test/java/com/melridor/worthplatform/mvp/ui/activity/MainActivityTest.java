/*
 * Covers MainActivity from two starts: reached from the splash screen once the first-run flag is
 * off, and built directly to switch its four tabs. The first test follows the splash's started
 * intent and checks that a logged-out home screen shows empty figures and sends its entries to
 * login. The second runs the tab walk with a temporary uncaught-exception handler on the test
 * thread, restored afterwards, so anything handed to that handler during the walk is collected and
 * reported by the final assertion.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 主界面: 再次启动时启动页直接进入主界面, 未登录的首页入口去登录; 四个 Tab 切换显示
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void laterLaunchOpensMainWhoseHomeEntriesAskForLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the splash built on the next line already reads FIRST as
        // false and takes the later-launch path.
        app.getSharedPreferences("isFirstIn", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        ShadowApplication shadowApp = shadowOf(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] started = new Intent[1];
        // The splash does not start its next screen inside setup, so the test polls;
        // getNextStartedActivity takes the intent off the queue, which is why it is kept in a
        // one-element array the lambda can write to.
        TestSupport.waitUntil(() -> (started[0] = shadowApp.getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.shanghujiaoyie1)).getText().toString());
        assertEquals("0.00", ((TextView) main.findViewById(R.id.this_month_merchant_turnover)).getText().toString());
        main.findViewById(R.id.rl_home_invite).performClick();
        // The splash intent was already taken off the queue by the wait, so the next started
        // intent is the one from the invite entry.
        Intent next = shadowApp.getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFourTabsSwitch() {
        // 主线程上未处理的异常在手机上会让应用退出, 这里记下来
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler crashHandler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            switchTabs();
        } finally {
            // Restoring in finally keeps the collecting handler from staying on the test thread
            // when an assertion inside switchTabs throws.
            Thread.currentThread().setUncaughtExceptionHandler(crashHandler);
        }
        // Comparing with an empty list, rather than asserting isEmpty, prints the collected
        // throwables in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    private void switchTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.rb_main_home, R.id.rb_main_data, R.id.rb_main_community, R.id.rb_main_mine};
        int[] roots = {R.id.rl_home_root, R.id.rl_data_top, R.id.rl_community_root, R.id.sv_main};
        // Each click must leave exactly one root visible, the one at the same index: clicking the
        // mine tab (i = 3) shows only sv_main, and the message names the tab and root that broke
        // the rule.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            for (int j = 0; j < roots.length; j++) {
                assertEquals("tab " + i + ", root " + j, i == j, main.findViewById(roots[j]).isShown());
            }
        }
        // 首页的数据看板切到数据 Tab
        main.findViewById(R.id.rl_performance_title).performClick();
        assertTrue(main.findViewById(R.id.rl_data_top).isShown());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_data)).isChecked());
        main.findViewById(R.id.rb_main_home).performClick();
        // 未登录时回到首页不取协议版本 (协议弹窗要读登录用户): 等已发出的请求都应答
        long answered = System.currentTimeMillis() + 1000;
        // There is no view state to poll for, so this waits a fixed second of wall time; answered
        // is final so the lambda can read it.
        TestSupport.waitUntil(() -> System.currentTimeMillis() > answered);
        // 社区在显示时加载菜单, 每个菜单一页
        main.findViewById(R.id.rb_main_community).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The adapter count rises above zero only after the community menus arrive, so this waits
        // on the data rather than on the pager's visibility.
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() > 0);
        assertFalse(main.findViewById(R.id.rl_home_root).isShown());
        assertTrue(pager.isShown());
    }
}
