/*
 * Binds quick-pay bank cards in two steps. BindBankcardAct takes the card number and starts
 * BindBankcardAct2Activity with the number and its card type; there the phone, the agreement and,
 * for a credit card, the security code and expiry are filled in. One test binds a debit and a
 * credit card, then reads the quick-pay card list from the backend to find both. The other checks
 * that a number the first step rejects starts nothing, and that an already bound card is refused
 * on the second step. The second and bind helpers carry out the two steps.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 绑定快捷支付银行卡 (分期礼包和礼包下单的付款弹窗打开): 借记卡需同意协议, 信用卡需安全码和有效期; 同一张卡和错误的卡号被拒
 */
@RunWith(RobolectricTestRunner.class)
public class BindBankcardActTest {

    /**
     * One debit and one credit number that bind successfully below; both must then appear in the
     * card list.
     */
    private static final String DEBIT = "6228481234567890128", CREDIT = "4367421234567896";

    /**
     * Shadow of the application, set after login in setUp; each step's started intent is taken
     * from its queue.
     */
    private ShadowApplication app;

    @Before
    public void setUp() {
        TestSupport.login();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aDebitAndACreditCardAreBoundAndJoinTheCardList() {
        BindBankcardAct first = Robolectric.buildActivity(BindBankcardAct.class).setup().get();
        BindBankcardAct2Activity debit = second(first, DEBIT, "D");
        // For a debit card the ll block is hidden, so only the phone and the agreement are needed.
        assertFalse(debit.findViewById(R.id.ll).isShown());
        ((EditText) debit.findViewById(R.id.et_phone)).setText("13800000000");
        debit.findViewById(R.id.btn_bind_commit).performClick();
        // Commit with the agreement unchecked is refused with a toast.
        assertEquals("请先阅读协议", ShadowToast.getTextOfLatestToast());
        debit.findViewById(R.id.tv_protocol).performClick();
        // The agreement link opens the partner/xy page under the backend's base URL.
        assertEquals(BackendServer.start() + "partner/xy", app.getNextStartedActivity().getStringExtra("web_url_key"));
        bind(debit);
        // A successful bind also finishes the first step's screen.
        assertTrue(first.isFinishing());

        BindBankcardAct2Activity credit = second(Robolectric.buildActivity(BindBankcardAct.class).setup().get(), CREDIT, "C");
        // A credit card shows the ll block, which holds the security code and expiry fields.
        assertTrue(credit.findViewById(R.id.ll).isShown());
        ((EditText) credit.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) credit.findViewById(R.id.et_cvn)).setText("12");
        ((EditText) credit.findViewById(R.id.et_expired)).setText("1230");
        // A two-digit security code keeps commit disabled, even with a four-digit expiry.
        assertFalse(credit.findViewById(R.id.btn_bind_commit).isEnabled());
        ((EditText) credit.findViewById(R.id.et_cvn)).setText("123");
        ((EditText) credit.findViewById(R.id.et_expired)).setText("123");
        // A three-digit expiry keeps it disabled too. With 123 and 1230, bind below finds it
        // enabled.
        assertFalse(credit.findViewById(R.id.btn_bind_commit).isEnabled());
        ((EditText) credit.findViewById(R.id.et_expired)).setText("1230");
        bind(credit);

        // The card list is read directly through the app's Retrofit service with the user's token.
        // It is serialised with Gson so both numbers can be searched in one string.
        String cards = new Gson().toJson(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(Activitys.class)
                .getQuickPaySwaccidlist("quick_pay_sms", UserEntity.getToken(), "1", "20").blockingFirst().getData());
        // The JSON is the assertion message, so a failure shows what the list held.
        assertTrue(cards, cards.contains(DEBIT) && cards.contains(CREDIT));
    }

    @Test
    public void theSameCardAgainAndAMalformedNumberAreRefused() {
        BindBankcardAct first = Robolectric.buildActivity(BindBankcardAct.class).setup().get();
        ((EditText) first.findViewById(R.id.et_identify_bank_number)).setText("6228481234567890123");
        // The refusal toast can arrive after the click, so it is awaited, and no screen may have
        // been started.
        first.findViewById(R.id.btn_bind_commit).performClick();
        TestSupport.waitUntil(() -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(app.getNextStartedActivity());

        // The refusal left this first screen open, so it is reused for the already bound card.
        BindBankcardAct2Activity again = second(first, "6225880000000019", "D");   // 已绑定的招商银行卡
        ((EditText) again.findViewById(R.id.et_phone)).setText("13800000000");
        ((CheckBox) again.findViewById(R.id.cb_protocol)).setChecked(true);
        again.findViewById(R.id.btn_bind_commit).performClick();
        TestSupport.waitUntil(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
        // A refused bind leaves the second step open.
        assertFalse(again.isFinishing());
    }

    /** types the card number in the first step and goes on to the second with the card's type */
    private BindBankcardAct2Activity second(BindBankcardAct first, String cardNo, String type) {
        ((EditText) first.findViewById(R.id.et_identify_bank_number)).setText(cardNo);
        // The second step's start can come after the click, so the test waits until it is queued.
        first.findViewById(R.id.btn_bind_commit).performClick();
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        // bundle1 carries the number unchanged, and bundle2 the type letter: D for the debit
        // numbers here, C for the credit one.
        assertEquals(cardNo, next.getStringExtra("bundle1"));
        assertEquals(type, next.getStringExtra("bundle2"));
        return Robolectric.buildActivity(BindBankcardAct2Activity.class, next).setup().get();
    }

    private static void bind(BindBankcardAct2Activity second) {
        ((CheckBox) second.findViewById(R.id.cb_protocol)).setChecked(true);
        assertTrue(second.findViewById(R.id.btn_bind_commit).isEnabled());
        second.findViewById(R.id.btn_bind_commit).performClick();
        // Success is seen only as the second step finishing; callers check the rest.
        TestSupport.waitUntil(second::isFinishing);
    }
}
