/*
 * Tests registration: from the login screen through scanning an invite code, the SMS code, setting
 * a password and landing on ID verification, plus a second invite-link shape. Screens are built
 * one by one from the started-intent queue, and the scan result is passed back by hand with
 * receiveResult. The test backend supplies the SMS code through BackendServer.lastSms, and the
 * result is proved by logging in with the new credentials.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 注册: 登录页的注册 -> 扫码填邀请码 -> 验证码 -> 设置密码 -> 实名认证
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registerFromLoginWithTheScannedInviteCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_register).performClick();
        // The register screen is built from the intent the login click started, so it gets
        // whatever extras the login screen passed.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, TestSupport.nextStarted()).setup().get();

        // 扫码 (已允许使用相机): 没有邀请码的二维码不收, 有的填入邀请码
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        register.findViewById(R.id.iv_scan).performClick();
        Intent scanIntent = TestSupport.nextStarted();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // A code without a referKey is refused with a toast and the scanner stays open for another
        // try.
        scan.onScanQRCodeSuccess("http://example.invalid/page/invite");
        assertEquals("邀请码不正确，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
        scan.onScanQRCodeSuccess("http://example.invalid/page/invite?referKey=WP10001&from=app");
        // A code with referKey finishes the scanner; its result intent carries the code, and the
        // trailing from parameter does not end up in it.
        assertTrue(scan.isFinishing());
        // Robolectric does not deliver activity results by itself, so the scanner's result is fed
        // to the register screen here.
        shadowOf(register).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("WP10001", text(register, R.id.et_invite_code));

        String mobile = "13900000009";
        type(register, R.id.et_register_phone, mobile);
        View next = register.findViewById(R.id.btn_register_next_step);
        register.findViewById(R.id.btn_get_phone_code).performClick();
        // The backend records the SMS it sent, so waiting for it shows the code request went
        // through before anything depends on it.
        TestSupport.waitUntil(() -> BackendServer.lastSms(mobile) != null);
        assertFalse(next.isEnabled());
        register.findViewById(R.id.tv_read_tip).performClick();

        // 错误的验证码
        type(register, R.id.et_phone_code, "000000".equals(BackendServer.lastSms(mobile)) ? "111111" : "000000");
        // The wrong code is sent through the consent dialog; the backend's refusal shows as the
        // toast waited for next.
        clickNextAndAgree(register);
        TestSupport.waitForToast("验证码错误或已过期");

        type(register, R.id.et_phone_code, BackendServer.lastSms(mobile));
        // The right code goes straight on without the retry loop and consent dialog used for the
        // wrong code.
        next.performClick();
        Intent started = TestSupport.nextStarted();
        assertEquals(RegisterSettingPwdActivity.class.getName(), started.getComponent().getClassName());
        // Everything typed so far travels to the password screen in one RegisterInfoParams parcel:
        // mobile, the SMS code and the scanned invite code.
        RegisterInfoParams params = started.getParcelableExtra(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY);
        assertEquals(mobile, params.getMobile());
        assertEquals(BackendServer.lastSms(mobile), params.getCaptcha());
        assertEquals("WP10001", params.getReferKey());

        RegisterSettingPwdActivity setPwd = Robolectric.buildActivity(RegisterSettingPwdActivity.class, started).setup().get();
        View done = setPwd.findViewById(R.id.btn_register_done);
        // With a five-character password in both fields the done button stays disabled.
        typePwd(setPwd, "a1234", "a1234");
        assertFalse(done.isEnabled());
        // Six digits only enable the button but are refused with pwd_no_correct_tip; the next try
        // checks two different valid passwords.
        typePwd(setPwd, "123456", "123456");
        done.performClick();
        assertEquals(setPwd.getString(R.string.pwd_no_correct_tip), ShadowToast.getTextOfLatestToast());
        typePwd(setPwd, "b123456", "b654321");
        done.performClick();
        assertEquals(setPwd.getString(R.string.two_pwd_different_tip), ShadowToast.getTextOfLatestToast());

        typePwd(setPwd, "b123456", "b123456");
        done.performClick();
        // Registration is done once a token is stored; the next started screen is ID verification,
        // flagged as coming from registration, and both register screens finish.
        TestSupport.waitUntil(() -> !UserEntity.getToken().isEmpty());
        Intent identify = TestSupport.nextStarted();
        assertEquals(IdentifyIdCardActivity.class.getName(), identify.getComponent().getClassName());
        assertTrue(identify.getBooleanExtra("from_register", false));
        assertTrue(setPwd.isFinishing());
        assertTrue(register.isFinishing());

        // The referrer name now stored with the user comes from the backend's record for the
        // invite code WP10001.
        assertEquals("王演示", UserEntity.getUser().getReferName());
        assertTrue(TestSupport.logsIn(mobile, "b123456"));
    }

    @Test
    public void scannedInviteLinkWithAFlagBeforeTheCodeFillsTheCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        register.findViewById(R.id.iv_scan).performClick();
        Intent scanIntent = TestSupport.nextStarted();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // A bare share flag before referKey must not stop the code being found.
        scan.onScanQRCodeSuccess("http://example.invalid/page/invite?share&referKey=WP10001");
        shadowOf(register).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("WP10001", text(register, R.id.et_invite_code));
    }

    /** Until the agreement version has arrived a click only asks to retry; then the consent dialog shows. */
    private static void clickNextAndAgree(RegisterActivity register) {
        // The click is repeated inside the wait because early clicks open no consent dialog; the
        // loop ends only once the latest dialog has a confirm view.
        TestSupport.waitUntil(() -> {
            register.findViewById(R.id.btn_register_next_step).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
    }

    private static void typePwd(Activity a, String first, String second) {
        // Fills both password fields in order, so each call replaces what the previous call typed.
        type(a, R.id.et_first_pwd, first);
        type(a, R.id.et_second_pwd, second);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
