/*
 * Runs the real-name verification flow in Robolectric. A logged-in user opens the identify route.
 * Each ID card side and then the bank card is captured by handing an activity result back to the
 * screen that started the capture. Filled fields and button states are checked at each step, and
 * finishing logs the user out to the login screen. A second test checks that arriving from
 * registration offers a skip straight to the main screen. Every capture relies on nextStarted()
 * returning the intent the click just before it started, so a click must come directly before each
 * captured call.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.Serializable;

import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.bean.IdCardInfo;

import static com.melridor.worthplatform.TestSupport.nextStarted;
import static com.melridor.worthplatform.TestSupport.waitForToast;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.clickUntilPicker;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.picture;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 实名认证: 拍身份证两面 (相机读出的文字填入), 再拍结算卡, 验证后重新登录
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyIdCardActivityTest {

    /** the capture screen that host has started hands back the card with the texts a camera reads off it (the OCR
     *  stand-in itself reads nothing), and the picture is uploaded */
    private static void captured(Activity host, Serializable card) {
        // receiveResult must be given the same intent the host started, or the result is not
        // routed to it; the card travels under the extra key bean.
        shadowOf(host).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("bean", card));
    }

    private static String photo(String name) throws Exception {
        // Writes a real picture file into the app cache under the given name and returns its
        // absolute path, so the captured card points at an image the screen can actually load.
        return picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), name)).getAbsolutePath();
    }

    @Test
    public void idCardSidesThenBankCardVerifiedFromSettings() throws Exception {
        TestSupport.login("13800000001");
        // The navigation only records a start request; the screen itself is built from the intent
        // that nextStarted() returns.
        ARouter.getInstance().build("/activity/identify").navigation();
        IdentifyIdCardActivity idCard = Robolectric.buildActivity(IdentifyIdCardActivity.class, nextStarted()).setup().get();
        idCard.findViewById(R.id.rl_idcard_front).performClick();
        // The front side carries name and number but no validity period, and the back side carries
        // only the period, so the two captures together fill every field.
        captured(idCard, new IdCardInfo("李伙伴", "310115199203084528", null, photo("front.jpg")));
        idCard.findViewById(R.id.rl_idcard_back).performClick();
        captured(idCard, new IdCardInfo(null, null, "20150101-20350101", photo("back.jpg")));
        assertEquals("李伙伴", text(idCard, R.id.et_identify_idcard_name));
        assertEquals("310115199203084528", text(idCard, R.id.et_identify_idcard_number));
        // The picture loads asynchronously, so the test waits for the back image before relying on
        // the next-step button.
        TestSupport.waitUntil(() -> ((ImageView) idCard.findViewById(R.id.iv_idcard_back)).getDrawable() != null);
        assertTrue(idCard.findViewById(R.id.btn_identify_next_step).isEnabled());
        idCard.findViewById(R.id.btn_identify_next_step).performClick();

        IdentifyBankActivity bank = Robolectric.buildActivity(IdentifyBankActivity.class, nextStarted()).setup().get();
        // Done stays disabled until a bank card has been captured.
        assertFalse(bank.findViewById(R.id.btn_identify_done).isEnabled());
        // the bank list has arrived: the bank picker opens (and is closed again)
        clickUntilPicker(bank.findViewById(R.id.rl_bank_name));
        // button2 is the dialog's negative button, so the picker closes without a bank being
        // chosen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        bank.findViewById(R.id.rl_identify_bank_img).performClick();
        captured(bank, new BankInfo("6222025260181590832", "工商银行", photo("card.jpg")));
        // The name shown differs from the short name the capture returned, which is why the bank
        // list had to arrive before the capture.
        assertEquals("中国工商银行", text(bank, R.id.tv_identify_bank_name));
        TestSupport.waitUntil(() -> ((ImageView) bank.findViewById(R.id.iv_bank_img)).getDrawable() != null);
        bank.findViewById(R.id.btn_identify_done).performClick();
        waitForToast("实名认证成功, 请重新登录");
        // A successful verification ends the session: the next screen is login and the stored
        // token is empty.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", UserEntity.getToken());
    }

    @Test
    public void fromRegisterItCanBeSkippedToMain() {
        TestSupport.login("13800000001");
        // The from_register flag is what makes the title-bar skip action visible.
        ARouter.getInstance().build("/activity/identify").withBoolean("from_register", true).navigation();
        IdentifyIdCardActivity idCard = Robolectric.buildActivity(IdentifyIdCardActivity.class, nextStarted()).setup().get();
        assertTrue(idCard.findViewById(R.id.tv_title_right).isShown());
        idCard.findViewById(R.id.tv_title_right).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Skipping both opens the main screen and finishes this one, so going back does not return
        // to verification.
        assertTrue(idCard.isFinishing());
    }
}
