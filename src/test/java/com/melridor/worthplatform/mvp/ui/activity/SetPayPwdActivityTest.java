/*
 * Tests setting a pay password: from the settings row through the SMS code and ID card suffix
 * screen to entering the password twice on the screen's keyboard, and the same flow opened from
 * order checkout when the password is forgotten. The SMS and suffix steps reuse helpers from
 * ForgetPwdSetPhoneActivityTest. Success is checked by asking OrderService whether a password is
 * accepted.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.widget.PayEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置支付密码 (设置页): 验证码和身份证后六位 -> 两次输入支付密码
 */
@RunWith(RobolectricTestRunner.class)
public class SetPayPwdActivityTest {

    @Test
    public void payPasswordIsSetFromSettings() {
        TestSupport.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_pay_password).performClick();
        // The settings click has already started the phone screen; the helper builds it and types
        // the SMS code for the logged-in mobile.
        ForgetPwdSetPhoneActivity phone = ForgetPwdSetPhoneActivityTest.typeCodeOfLoggedInMobile();
        assertEquals("设置支付密码", text(phone, R.id.tv_title_text));
        // The logged-in mobile is shown masked and is not typed by the user.
        assertEquals("138****0000", text(phone, R.id.et_register_phone));
        assertTrue(phone.findViewById(R.id.rl_id_card_suffix).isShown());
        // Five digits are too short, so next stays disabled until the helper types a full suffix.
        type(phone, R.id.et_id_card_suffix, "01123");
        assertFalse(phone.findViewById(R.id.btn_next_step).isEnabled());
        ForgetPwdSetPhoneActivityTest.wrongSuffixRefusedThenRightOneGoesOn(phone);
        SetPayPwdActivity pay = Robolectric.buildActivity(SetPayPwdActivity.class, TestSupport.nextStarted()).setup().get();

        // 两次不一致时从头输入
        enter(pay, "654321");
        // A second entry that differs sends the screen back to the start: first-time tip, empty
        // field and disabled confirm.
        enter(pay, "111111");
        assertEquals(pay.getString(R.string.set_pay_pwd_tip_first), text(pay, R.id.tv_set_pay_pwd_tip));
        assertEquals("", ((PayEditText) pay.findViewById(R.id.commit_order_pay_pwd_edit)).getText());
        assertFalse(pay.findViewById(R.id.btn_set_pay_confirm).isEnabled());
        enter(pay, "654321");
        enter(pay, "654321");
        // After two equal entries the screen finishes on its own once the backend answers, and it
        // finishes the phone screen too.
        TestSupport.waitUntil(pay::isFinishing);
        assertTrue(phone.isFinishing());
        // The backend compares the MD5 of the typed password; the old password must now be
        // refused.
        assertTrue(payPasswordAccepted("654321"));
        assertFalse(payPasswordAccepted("123456"));
    }

    @Test
    public void commitOrdersForgottenPayPasswordOpensTheSameFlow() {
        TestSupport.login();
        // Gson parses the lenient unquoted JSON; the picture URL uses the running backend's
        // address so the image loads from the test server.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), CommitProductOrderActivity.class)
                .putExtra(RouterParamKeys.PRODUCT_INFO_KEY, new Gson().fromJson(
                        "{id:1,name:'机具',gold:100,picture:'" + BackendServer.start() + "static/machine1.png'}", ProductInfoBean.class))
                .putExtra("available_gold_key", 500).putExtra("pay_way_key", 1);
        CommitProductOrderActivity commit = Robolectric.buildActivity(CommitProductOrderActivity.class, order).setup().get();
        commit.findViewById(R.id.btn_machine_next).performClick();
        // Next opens the pay-password popup asynchronously; its forget link leads to the same
        // phone screen with the suffix row shown.
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdSetPhoneActivity phone = Robolectric.buildActivity(ForgetPwdSetPhoneActivity.class, TestSupport.nextStarted()).setup().get();
        assertEquals("设置支付密码", text(phone, R.id.tv_title_text));
        assertTrue(phone.findViewById(R.id.rl_id_card_suffix).isShown());
    }

    /** Types the six digits on the screen's keyboard and confirms. */
    private static void enter(SetPayPwdActivity pay, String digits) {
        // The keyboard is a grid of rows of three keys, found by position and not by id.
        ViewGroup keyboard = pay.findViewById(R.id.KeyboardView_pay);
        for (char c : digits.toCharArray()) {
            // Digits 1 to 9 map to keys 0 to 8 and 0 to key 10: for 5, key 4 is row 1, column 1;
            // for 0, key 10 is row 3, column 1.
            int key = c == '0' ? 10 : c - '1';
            ((ViewGroup) keyboard.getChildAt(key / 3)).getChildAt(key % 3).performClick();
        }
        // Confirm is pressed after every six digits, so each call is one complete entry.
        pay.findViewById(R.id.btn_set_pay_confirm).performClick();
    }

    private static boolean payPasswordAccepted(String pwd) {
        // Calls the backend directly and waits for the first answer; it needs a valid token, so it
        // only works while logged in.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(OrderService.class).checkPayPwd(UserEntity.getToken(), PasswordUtils.MD5(pwd))
                .blockingFirst().isSuccess();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
