/*
 * Tests the two-step password reset: a phone step that sends and checks an SMS code, then a
 * new-password step that refuses a mismatch before saving. One path starts from the login screen
 * and one from settings, where success also clears the token and returns to login. A third test
 * checks that five wrong passwords lock login and open the phone step. The static helpers
 * typeCodeOfLoggedInMobile and wrongSuffixRefusedThenRightOneGoesOn act on the demo partner's
 * mobile and can be called by other tests after they start the phone step.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 忘记密码 (登录页) 和修改登录密码 (设置页): 验证手机 -> 设置新密码
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdSetPhoneActivityTest {

    @Test
    public void forgottenPasswordIsResetFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // The phone step is built from the intent the login screen's link started.
        ForgetPwdSetPhoneActivity phone = Robolectric.buildActivity(ForgetPwdSetPhoneActivity.class, TestSupport.nextStarted()).setup().get();

        // An unregistered mobile is refused when a code is requested.
        type(phone, R.id.et_register_phone, "13900000009");
        phone.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("该手机号未注册");

        String mobile = "13800000000";
        type(phone, R.id.et_register_phone, mobile);
        phone.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("验证码已发送");
        // Read only after the sent toast, so the server has stored the code.
        String code = BackendServer.lastSms(mobile);
        // Types a code that cannot match: "111111" if the real one is "000000", otherwise
        // "000000".
        type(phone, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.btn_next_step).performClick();
        TestSupport.waitForToast("验证码错误或已过期");

        type(phone, R.id.et_phone_code, code);
        phone.findViewById(R.id.btn_next_step).performClick();
        Intent started = TestSupport.nextStarted();
        assertEquals(ForgetPwdSetPwdActivity.class.getName(), started.getComponent().getClassName());
        // The verified mobile reaches the password step inside the parcelable params.
        assertEquals(mobile, ((RegisterInfoParams) started.getParcelableExtra(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY)).getMobile());

        setNewPassword(started);
        // The phone step closes once the new password is saved.
        assertTrue(phone.isFinishing());
        assertTrue(TestSupport.logsIn(mobile, "c123456"));
        // The previous password "a123456" no longer logs in.
        assertFalse(TestSupport.logsIn(mobile, "a123456"));
    }

    @Test
    public void fiveWrongPasswordsLockLoginAndOpenTheReset() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_account, "13800000000");
        type(login, R.id.et_login_pwd, "a999999");
        View btnLogin = login.findViewById(R.id.btn_login);
        // Clicks again on each poll until the first failure's dialog appears.
        TestSupport.waitUntil(() -> {
            btnLogin.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // Closing the dialog lets the countdown toasts follow.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // Each toast names the tries left, from 4 down to 1, and is followed by another wrong
        // click; the click after the toast for 1 ends in the lock message.
        for (int left = 4; left > 0; left--) {
            TestSupport.waitForToast("密码错误, 还可以尝试" + left + "次");
            btnLogin.performClick();
        }
        TestSupport.waitForToast("密码错误次数过多, 请重置登录密码");
        assertEquals(ForgetPwdSetPhoneActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginPasswordIsChangedFromSettings() {
        TestSupport.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_login_password).performClick();
        // Types the SMS code and goes on to the password step.
        typeCodeOfLoggedInMobile().findViewById(R.id.btn_next_step).performClick();

        setNewPassword(TestSupport.nextStarted());
        // A changed password from settings clears the saved token.
        assertEquals("", UserEntity.getToken());
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(TestSupport.logsIn("13800000000", "c123456"));
    }

    /** Opens the phone step that the caller has just started for the demo partner, gets the code and types it. */
    static ForgetPwdSetPhoneActivity typeCodeOfLoggedInMobile() {
        // Expects the caller to have just started the phone step, so nextStarted() returns its
        // intent.
        ForgetPwdSetPhoneActivity phone = Robolectric.buildActivity(ForgetPwdSetPhoneActivity.class, TestSupport.nextStarted()).setup().get();
        phone.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("验证码已发送");
        // The code sent to the demo partner's mobile "13800000000".
        type(phone, R.id.et_phone_code, BackendServer.lastSms("13800000000"));
        return phone;
    }

    /** A wrong ID suffix is refused with the server's message; then the demo partner's 011237 goes on. */
    static void wrongSuffixRefusedThenRightOneGoesOn(ForgetPwdSetPhoneActivity phone) {
        View next = phone.findViewById(R.id.btn_next_step);
        // Differs from the accepted "011237" only in its last digit.
        type(phone, R.id.et_id_card_suffix, "011238");
        next.performClick();
        TestSupport.waitForToast("身份证后六位不正确");
        type(phone, R.id.et_id_card_suffix, "011237");
        next.performClick();
    }

    /** A mismatch is refused by the server; then the new password c123456 is set and the screen closes. */
    private static void setNewPassword(Intent intent) {
        // Built from the intent the phone step started.
        ForgetPwdSetPwdActivity setPwd = Robolectric.buildActivity(ForgetPwdSetPwdActivity.class, intent).setup().get();
        type(setPwd, R.id.et_first_pwd, "c123456");
        // A second password different from the first must be refused.
        type(setPwd, R.id.et_second_pwd, "c654321");
        setPwd.findViewById(R.id.btn_forget_pwd_set_done).performClick();
        TestSupport.waitForToast("两次输入的密码不一致");
        type(setPwd, R.id.et_second_pwd, "c123456");
        setPwd.findViewById(R.id.btn_forget_pwd_set_done).performClick();
        // The screen finishes only after the server accepts the password.
        TestSupport.waitUntil(setPwd::isFinishing);
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
