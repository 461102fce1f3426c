/*
 * Exercises AboutUsActivity's rows against the test backend: the version label, the introduction
 * and two agreement pages, the market rating link, the version check, and the account cancellation
 * flow that ends in a dial intent. Each click's effect is read from the started-activity queue
 * through TestSupport.nextStarted, or by building the started activity and inspecting its views.
 * The version check runs twice: once with the installed version, and once after lowering the
 * package's versionName so that an update appears.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 关于我们: 版本, 介绍和协议页面, 去评分, 版本更新, 注销账号
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Base URL that every page path is appended to, taken from BackendServer.start for each test
     * instance.
     */
    private final String base = BackendServer.start();

    @Test
    public void pagesOpenWithTheServersUrls() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("当前版本1.0.0", text(about, R.id.tv_activity_about_us_version));

        about.findViewById(R.id.rl_activity_about_us_introduce).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, TestSupport.nextStarted()).setup().get();
        assertEquals("介绍", text(web, R.id.tv_title_text));
        // The WebView loads asynchronously, so the test polls until the shadow's last loaded URL
        // is the introduce page.
        TestSupport.waitUntil(() -> (base + "page/introduce").equals(shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl()));

        // The click is repeated until a start is queued. peek leaves that start in place for
        // nextStarted to take below.
        TestSupport.waitUntil(() -> {
            about.findViewById(R.id.tv_agreement_tip).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        assertEquals(base + "page/agent", TestSupport.nextStarted().getStringExtra("web_url_key"));
        about.findViewById(R.id.tv_privacy_tips).performClick();
        assertEquals(base + "page/privacy", TestSupport.nextStarted().getStringExtra("web_url_key"));

        about.findViewById(R.id.rl_activity_about_us_encourage).performClick();
        Intent market = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
    }

    @Test
    public void versionUpdateShowsThePromptOrTheLatest() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.rl_activity_about_us_update).performClick();
        // With the installed version, the check only toasts that this is the latest.
        TestSupport.waitForToast("已是最新版本");

        // Dropping versionName from 1.0.0 to 0.9.0 puts it below the 1.0.0 that the check reports,
        // so the same click now shows the update prompt instead of the toast.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        about.findViewById(R.id.rl_activity_about_us_update).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("发现新版本 1.0.0", ((TextView) prompt.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // button2 is the alert dialog's negative button.
        assertEquals("以后再说", ((TextView) prompt.findViewById(android.R.id.button2)).getText().toString());
    }

    @Test
    public void cancellingTheAccountDialsTheServiceNumber() {
        TestSupport.login();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.cancellation_account).performClick();
        CancellationAccountActivity cancel = Robolectric.buildActivity(CancellationAccountActivity.class, TestSupport.nextStarted()).setup().get();
        // The logged-in phone number appears with its middle four digits masked.
        assertEquals("将138****0000所绑定的账号注销", text(cancel, R.id.content));
        // Confirm is clicked until the dial intent is queued, which is then taken and checked.
        TestSupport.waitUntil(() -> {
            cancel.findViewById(R.id.confirm).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        Intent dial = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-0000", dial.getDataString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
