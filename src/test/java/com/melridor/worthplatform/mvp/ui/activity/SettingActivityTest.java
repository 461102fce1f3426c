/*
 * Tests the settings screen: which screen each row opens and with what extras, clearing the cache,
 * how an account without real-name verification is redirected, and logging out. Each row click is
 * read back through TestSupport.nextStarted via open, and logging out is checked both locally
 * through the stored token and on the backend.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 设置: 各行打开的页面, 清除缓存, 退出登录
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenTheirScreens() {
        TestSupport.login();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each open call uses up one started intent, so the rows are clicked one at a time and
        // checked in order.
        assertEquals(PersonalInfoActivity.class.getName(), open(setting, R.id.rl_setting_personal_info).getComponent().getClassName());
        Intent loginPwd = open(setting, R.id.rl_setting_login_password);
        assertEquals(ForgetPwdSetPhoneActivity.class.getName(), loginPwd.getComponent().getClassName());
        // Login and pay passwords share one screen; the title and code-type extras tell it which
        // task it is doing.
        assertEquals("修改登录密码", loginPwd.getStringExtra(RouterParamKeys.SETTING_PHONE_TITLE_KEY));
        assertEquals(CommonConstants.UPDATE_PWD, loginPwd.getStringExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY));
        Intent payPwd = open(setting, R.id.rl_setting_pay_password);
        assertEquals("设置支付密码", payPwd.getStringExtra(RouterParamKeys.SETTING_PHONE_TITLE_KEY));
        assertEquals(CommonConstants.SETTING_PAY_PWD, payPwd.getStringExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY));
        assertEquals(MyAddressListActivity.class.getName(), open(setting, R.id.rl_setting_address).getComponent().getClassName());
        // The row with id rl_setting_clear_cache opens AboutUsActivity, while rl_clear_cache
        // clears the cache and shows the success toast.
        assertEquals(AboutUsActivity.class.getName(), open(setting, R.id.rl_setting_clear_cache).getComponent().getClassName());
        setting.findViewById(R.id.rl_clear_cache).performClick();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partnerWithoutRealNameIsSentToIdentify() {
        // This partner has not passed real-name verification, so both rows that need it open ID
        // verification instead.
        TestSupport.login("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(IdentifyIdCardActivity.class.getName(), open(setting, R.id.rl_setting_personal_info).getComponent().getClassName());
        assertEquals(IdentifyIdCardActivity.class.getName(), open(setting, R.id.rl_setting_pay_password).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheTokenAndClosesTheScreen() {
        TestSupport.login();
        // The token is saved before logging out so the backend can be asked about it afterwards.
        String token = UserEntity.getToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_login_out).performClick();
        // Logging out waits for the confirm in the dialog; only then does the screen clear the
        // token and finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        TestSupport.waitUntil(setting::isFinishing);
        assertEquals("", UserEntity.getToken());
        // The saved token, sent after logging out, gets code 2 back from the backend.
        assertEquals(2, ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(PartnerService.class).getPartnerInfo(token).blockingFirst().getCode());
    }

    private static Intent open(SettingActivity setting, int row) {
        // Returns the intent this click started; if it started nothing the next queued intent, or
        // none, is returned.
        setting.findViewById(row).performClick();
        return TestSupport.nextStarted();
    }
}
