/*
 * Tests the login screen against the backend. Login is enabled only when both account and password
 * are filled. A first login must pass a consent dialog before the token is stored and main opens,
 * and a wrong password leaves the token empty and the screen open. The agreement and privacy links
 * open WebActivity on the server's pages. Every test starts from a fresh screen built in setUp,
 * and clicks are retried until the agreement version has arrived.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.widget.CustomPromptDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ShadowApplication shadowApp;
    private LoginActivity login;

    @Before
    public void setUp() {
        shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        // A new login screen per test, so no state carries over between tests.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void firstLoginAsksConsentThenStoresTokenAndOpensMain() {
        Button btnLogin = login.findViewById(R.id.btn_login);
        // Either field left empty keeps login disabled; only both filled enables it.
        type("13800000000", "");
        assertFalse(btnLogin.isEnabled());
        type("", "a123456");
        assertFalse(btnLogin.isEnabled());
        type("13800000000", "a123456");
        assertTrue(btnLogin.isEnabled());

        agreeToConsent(btnLogin);
        // The token is stored asynchronously after the server answers, so the test waits for it
        // before checking toast, user and navigation.
        TestSupport.waitUntil(() -> !UserEntity.getToken().isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000000", UserEntity.getUser().getMobile());
        assertEquals("com.melridor.worthplatform.mvp.ui.activity.MainActivity",
                shadowApp.getNextStartedActivity().getComponent().getClassName());
        // Login finishes itself after opening main, so back does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        type("13800000000", "a999999");
        agreeToConsent(login.findViewById(R.id.btn_login));
        // The server's message may carry more text, hence startsWith; String.valueOf turns a
        // missing toast into the text null.
        TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("密码错误"));
        // A failed login stores nothing, starts nothing and leaves the screen open.
        assertEquals("", UserEntity.getToken());
        assertNull(shadowApp.getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheServersPages() {
        String base = BackendServer.start();
        // Early clicks may only ask for a retry, so the link is clicked until a start is recorded.
        clickUntil(login.findViewById(R.id.tv_agreement_tip), () -> shadowApp.peekNextStartedActivity() != null);
        Intent agent = shadowApp.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agent.getComponent().getClassName());
        assertEquals(base + "page/agent", agent.getStringExtra("web_url_key"));

        // By now the agreement version has arrived, so a single click is enough.
        login.findViewById(R.id.tv_privacy_tips).performClick();
        Intent privacy = shadowApp.getNextStartedActivity();
        assertEquals(base + "page/privacy", privacy.getStringExtra("web_url_key"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        // The web screen loads the privacy URL from web_url_key and titles itself accordingly.
        assertEquals(base + "page/privacy", shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tv_title_text)).getText().toString());
    }

    private void type(String account, String password) {
        ((EditText) login.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
    }

    /** Clicks login until the agreement version has arrived and the consent dialog shows, then agrees. */
    private static void agreeToConsent(View btnLogin) {
        // Repeats login clicks until the latest dialog is the consent dialog.
        clickUntil(btnLogin, () -> ShadowDialog.getLatestDialog() instanceof CustomPromptDialog);
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_dialog_confirm).performClick();
        // Confirming dismisses the dialog and lets login go on.
        assertFalse(consent.isShowing());
    }

    /** Before the agreement version arrives a click only asks to retry, so click until the view reacts. */
    private static void clickUntil(View view, BooleanSupplier reacted) {
        TestSupport.waitUntil(() -> {
            // The click is repeated on every poll of waitUntil, not only once, until reacted turns
            // true.
            view.performClick();
            return reacted.getAsBoolean();
        });
    }
}
