/*
 * Opens the offline account screen the way the stage-order payment result does: it routes
 * /activity/offline_account with a bundle, then checks the three account lines and the two copy
 * buttons. The bundle is built from the note1 to note3 values of the getSysCnf 17 configuration,
 * fetched directly through the app's Retrofit CommonService. The expected strings are therefore
 * the ones the test backend returns.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 线下付款账户: 分期礼包支付结果页 (第四部分) 取 getSysCnf 17 的 note1..note3, 以 bundle1..bundle3 打开; 复制户名和账号
 */
@RunWith(RobolectricTestRunner.class)
public class ActOfflineAccountTest {

    @Test
    public void showsTheStageOrderAccountAndCopiesNameAndNumber() {
        TestSupport.login();
        Application app = RuntimeEnvironment.getApplication();
        // blockingFirst waits for the configuration response on the test thread, and its data is
        // read as an untyped map.
        Map<?, ?> cnf = (Map<?, ?>) ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf", "17").blockingFirst().getData();
        Bundle bundle = new Bundle();
        for (int i = 1; i <= 3; i++) {
            // String.valueOf turns a missing note into the text "null" here rather than throwing,
            // so the failure shows up in the assertions below.
            bundle.putString("bundle" + i, String.valueOf(cnf.get("note" + i)));
        }
        // The route's start is taken from the shadow application's queue and used to build the
        // screen.
        ARouter.getInstance().build("/activity/offline_account").with(bundle).navigation();
        ActOfflineAccount account = Robolectric.buildActivity(ActOfflineAccount.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("演示科技有限公司", text(account, R.id.tvNote1));
        assertEquals("755900000000001", text(account, R.id.tvNote2));
        assertEquals("*招商银行深圳科技园支行", text(account, R.id.tvNote3));

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        account.findViewById(R.id.btnCopyName).performClick();
        // Each copy button replaces the primary clip, so the second check reads the account
        // number, not the name.
        assertEquals("演示科技有限公司", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制粘贴板成功", ShadowToast.getTextOfLatestToast());
        account.findViewById(R.id.btnCopyAccount).performClick();
        assertEquals("755900000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String text(ActOfflineAccount account, int id) {
        return ((TextView) account.findViewById(id)).getText().toString();
    }
}
