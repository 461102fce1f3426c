/*
 * Tests changing the account's mobile number, both logged out (with the ID card) and logged in
 * (with the ID-card suffix). Each path ends on the login screen, after which only the new number
 * logs in with the same password. SMS codes are read back from BackendServer.lastSms after the
 * get-code toast confirms the send. The screens are built in the order they are started, from
 * TestSupport.nextStarted.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 换绑手机号: 未登录时从忘记密码页凭身份证更换, 登录后从个人信息页更换
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileActivityTest {

    /**
     * OLD is the default account's number (shown masked as 138****0000 after login); NEW is not
     * registered, so it can receive a code.
     */
    private static final String OLD = "13800000000", NEW = "13900000009";

    @Test
    public void lostMobileIsChangedWithTheIdCardWhileLoggedOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdSetPhoneActivity forget = Robolectric.buildActivity(ForgetPwdSetPhoneActivity.class, TestSupport.nextStarted()).setup().get();
        View lostMobile = forget.findViewById(R.id.tv_lost_mobile);
        assertTrue(lostMobile.isShown());
        lostMobile.performClick();
        ChangeMobileActivity change = Robolectric.buildActivity(ChangeMobileActivity.class, TestSupport.nextStarted()).setup().get();
        type(change, R.id.et_change_mobile_old, OLD);
        // The old mobile alone leaves next-step disabled; the ID card must be typed as well.
        assertFalse(change.findViewById(R.id.btn_next_step).isEnabled());

        // A wrong ID card passes this step; the mismatch is reported only on the final submit,
        // after a code for the new mobile has been fetched.
        type(change, R.id.et_change_mobile_id_card, "110101199001011245");
        change.findViewById(R.id.btn_next_step).performClick();
        ChangeMobileDoneActivity done = Robolectric.buildActivity(ChangeMobileDoneActivity.class, TestSupport.nextStarted()).setup().get();
        String code = newMobileCode(done, NEW);
        done.findViewById(R.id.btn_change_mobile_done).performClick();
        TestSupport.waitForToast("身份证号与账号不符");
        // Backing out returns to the change screen, which still holds the old mobile, so only the
        // ID card is retyped.
        done.onBackPressed();

        type(change, R.id.et_change_mobile_id_card, "110101199001011237");
        change.findViewById(R.id.btn_next_step).performClick();
        done = Robolectric.buildActivity(ChangeMobileDoneActivity.class, TestSupport.nextStarted()).setup().get();
        type(done, R.id.et_change_mobile_new, NEW);
        // The code fetched on the first done screen is reused; the new done screen does not ask
        // for another.
        type(done, R.id.et_phone_code, code);
        done.findViewById(R.id.btn_change_mobile_done).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // Same password before and after: the change moves the login, it does not reset the
        // password.
        assertTrue(TestSupport.logsIn(NEW, "a123456"));
        assertFalse(TestSupport.logsIn(OLD, "a123456"));
    }

    @Test
    public void mobileIsChangedFromPersonalInfoWhileLoggedIn() {
        TestSupport.login();
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.rl_person_mobile).performClick();
        // The helper opens the phone screen from the personal-info click and types the code sent
        // to the logged-in mobile.
        ForgetPwdSetPhoneActivity phone = ForgetPwdSetPhoneActivityTest.typeCodeOfLoggedInMobile();
        assertEquals("修改手机号码", text(phone, R.id.tv_title_text));
        assertEquals("138****0000", text(phone, R.id.et_register_phone));
        assertTrue(phone.findViewById(R.id.rl_id_card_suffix).isShown());
        assertFalse(phone.findViewById(R.id.btn_next_step).isEnabled());
        ForgetPwdSetPhoneActivityTest.wrongSuffixRefusedThenRightOneGoesOn(phone);

        ChangeMobileDoneActivity done = Robolectric.buildActivity(ChangeMobileDoneActivity.class, TestSupport.nextStarted()).setup().get();
        // A number that already belongs to an account is refused when its code is requested,
        // before any code is sent.
        type(done, R.id.et_change_mobile_new, "13800000001");
        done.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("该手机号已注册");
        newMobileCode(done, NEW);
        done.findViewById(R.id.btn_change_mobile_done).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // The stored token is emptied, so the old session cannot be used after the number changes.
        assertEquals("", UserEntity.getToken());
        assertTrue(TestSupport.logsIn(NEW, "a123456"));
        assertFalse(TestSupport.logsIn(OLD, "a123456"));
    }

    /** Types the new mobile, gets its code and types it; returns the code. */
    private static String newMobileCode(ChangeMobileDoneActivity done, String mobile) {
        type(done, R.id.et_change_mobile_new, mobile);
        done.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitForToast("验证码已发送");
        type(done, R.id.et_phone_code, BackendServer.lastSms(mobile));
        return BackendServer.lastSms(mobile);
    }

    /**
     * setText fires the field's TextWatchers as real typing would, so button states are updated.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
