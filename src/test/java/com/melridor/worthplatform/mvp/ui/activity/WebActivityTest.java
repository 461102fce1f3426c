/*
 * Checks what the web screen loads for two sets of extras and what its JavaScript bridge does.
 * Each test logs in and builds the activity through open, then reads the shadow WebView. The
 * letter type must load an address built from the partner's name, code and the user's creation
 * time. The activity-page type must load the given url with the user token sent as a header. The
 * join helper calls the bridge the way the page's button would, and the outcome depends on which
 * account logged in.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 网页: 授权书 (type 4), 活动页 (type 8) 和页面里的参与按钮
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Every expected address is built on this returned base, so the comparisons line up with
     * wherever the local backend serves pages.
     */
    private final String base = BackendServer.start();

    @Test
    public void authorizationLetterCarriesThePartnersNameAndCode() {
        TestSupport.login();
        ShadowWebView web = open(new Intent().putExtra("web_title_key", "授权书").putExtra("web_type_key", 4));
        String url = base + "page/authorization?name=王演示&code=WP10001&time=" + UserEntity.getUser().getCreateTime();
        // The address needs the logged-in user's creation time and may load after setup, so the
        // wait targets the exact url instead of asserting at once.
        TestSupport.waitUntil(() -> url.equals(web.getLastLoadedUrl()));
    }

    @Test
    public void activityPageJoinOpensTheListForAVerifiedPartner() throws Exception {
        TestSupport.login();
        ShadowWebView web = openActivityPage();
        assertEquals(base + "page/gift1?id=1", web.getLastLoadedUrl());
        // The header must carry the token of the account that just logged in, so the page request
        // runs under that session.
        assertEquals(UserEntity.getToken(), web.getLastAdditionalHttpHeaders().get("token"));
        join(web);
        Intent list = TestSupport.nextStarted();
        assertEquals(ActivitysListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("新伙伴专享礼包", list.getStringExtra("bundle1"));
        assertEquals("1", list.getStringExtra("bundle2"));
    }

    @Test
    public void activityPageJoinAsksAnUnverifiedPartnerForRealName() throws Exception {
        // A second account, which the expected toast shows lacks real-name verification, so
        // joining goes to the toast instead of the list.
        TestSupport.login("13800000001");
        join(openActivityPage());
        TestSupport.waitForToast("请先完成实名认证");
    }

    /** The activity page as the gift bag list opens it. */
    private ShadowWebView openActivityPage() {
        return open(new Intent().putExtra("web_title_key", "新伙伴专享礼包").putExtra("web_url_key", base + "page/gift1")
                .putExtra("web_id_key", "1").putExtra("web_type_key", 8));
    }

    private static ShadowWebView open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtras(extras);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.wv_web));
    }

    /** The page's 立即参与 button calls Android.clickBtn(name, id). */
    private static void join(ShadowWebView web) throws Exception {
        // The bridge object's class is not referenced here, so the method is looked up by name
        // with two String parameters. Any reflection failure surfaces through the declared
        // Exception.
        Object android = web.getJavascriptInterface("Android");
        android.getClass().getMethod("clickBtn", String.class, String.class).invoke(android, "新伙伴专享礼包", "1");
    }
}
