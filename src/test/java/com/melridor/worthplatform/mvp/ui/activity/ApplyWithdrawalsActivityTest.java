/*
 * Walks the withdrawal flow against the test backend: apply screen, confirm screen, SMS
 * verification screen and result screen, for the two account kinds the wallet's tabs open. open
 * builds the apply screen with withdrawType and index and waits for the balance and card to load.
 * next checks a refusal, confirmAndVerify goes on through confirmation and the code check, and
 * balance reopens the wallet to read what remains. Every test logs in first, and each step finds
 * the next screen in the shadow application's started-activity queue.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 提现: 申请 (协议, 金额的检查, 全部), 确认 (税费后实际到账, 结算卡), 短信验证码, 结果; 共享经济合作伙伴协议
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyWithdrawalsActivityTest {

    /**
     * Shadow of the application, set in setUp after login; the helpers use it to take and inspect
     * started intents.
     */
    private ShadowApplication app;

    @Before
    public void setUp() {
        TestSupport.login();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void fromTheShareAccountEachRefusalThenTheTaxedAmountIsDrawn() {
        // withdrawType 1 with index 0 gives the screen with separate taxable and tax-free amounts.
        ApplyWithdrawalsActivity apply = open(1, 0);
        assertEquals("可提现金额: 800.00元", ((EditText) apply.findViewById(R.id.taxable_amount)).getHint().toString());
        // Refusals come in order: the agreement is checked before the amount is.
        next(apply, "请先阅读《共享经济合作伙伴协议》");
        ((CheckBox) apply.findViewById(R.id.cb_protocol)).setChecked(true);
        // With the agreement checked but no amount typed, the zero total is refused.
        next(apply, "提现金额应大于0元");
        // The tax-free amount is selected, and its all button fills in its full balance of
        // 3897.30.
        apply.findViewById(R.id.tax_free_amount_check_linear).performClick();
        apply.findViewById(R.id.tax_free_amount_all).performClick();
        assertEquals("3897.30", text(apply, R.id.tax_free_amount));
        ((EditText) apply.findViewById(R.id.tax_free_amount)).setText("3897.31");
        // 3897.31, one cent over the full tax-free balance, is refused as over the maximum.
        next(apply, "已超过最大余额");
        apply.findViewById(R.id.taxable_amount_check_linear).performClick();
        apply.findViewById(R.id.taxable_amount_all).performClick();
        assertEquals("800.00", text(apply, R.id.taxable_amount));
        ((EditText) apply.findViewById(R.id.taxable_amount)).setText("100");

        // The typed taxable 100 reaches the confirm screen as 100.00 requested and 94.00 received.
        // This run also tries an empty code and a wrong code.
        PresentResultActivity result = confirmAndVerify(apply, "100.00元", "94.00元", true);
        assertEquals("提现申请已提交", text(result, R.id.tv_activity_present_result_state));
        result.findViewById(R.id.tv_activity_present_result_see_log).performClick();
        assertEquals(MyBillActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // 4597.30 is the 3897.30 tax-free plus the 800.00 taxable balance, less the 100 drawn.
        assertEquals("4597.30", balance(0));
    }

    @Test
    public void fromTheRewardAccountAllOfItIsDrawn() {
        // withdrawType 2 with index 1 uses the single withdrawals_amount field.
        ApplyWithdrawalsActivity apply = open(2, 1);
        ((CheckBox) apply.findViewById(R.id.cb_protocol)).setChecked(true);
        apply.findViewById(R.id.withdrawals_all).performClick();
        assertEquals("560.00", text(apply, R.id.withdrawals_amount));

        // Nothing is deducted from this account: 560.00 requested arrives as 560.00. The code is
        // entered correctly the first time.
        PresentResultActivity result = confirmAndVerify(apply, "560.00元", "560.00元", false);
        assertEquals("提现申请已受理，请耐心等待通知", text(result, R.id.tv_activity_present_result_state));
        // All 560.00 was drawn, so the wallet's second tab shows 0.00.
        assertEquals("0.00", balance(1));
    }

    @Test
    public void allOfTheTaxFreeAmountGoesOnToTheConfirmScreen() {
        ApplyWithdrawalsActivity apply = open(1, 0);
        ((CheckBox) apply.findViewById(R.id.cb_protocol)).setChecked(true);
        apply.findViewById(R.id.tax_free_amount_check_linear).performClick();
        apply.findViewById(R.id.tax_free_amount_all).performClick();
        apply.findViewById(R.id.tv_activity_mywallet_go_withdrawals).performClick();
        Intent confirm = app.getNextStartedActivity();
        // A refusal leaves no started intent, so the latest toast goes into the message to show
        // why.
        assertNotNull("refused: " + ShadowToast.getTextOfLatestToast(), confirm);
        // The amount travels as the float extra MONEY and is compared with zero tolerance. The
        // default 0 would show a missing extra.
        assertEquals(3897.30f, confirm.getFloatExtra("MONEY", 0), 0f);
    }

    @Test
    public void theAgreementLinkOpensTheStandInsPage() throws Exception {
        ApplyWithdrawalsActivity apply = open(1, 0);
        apply.findViewById(R.id.tv_protocol).performClick();
        Intent web = app.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("web_url_key");
        // The partner agreement URL carries the user's real name and ID number from UserEntity as
        // query values.
        assertEquals(BackendServer.start() + "partner/xy/shareEconomy/?bname=" + UserEntity.getUser().getRealname()
                + "&no=" + UserEntity.getUser().getIdcard(), url);
        // URI.toASCIIString percent-encodes any non-ASCII characters in the query before URL opens
        // the connection.
        try (InputStream in = new URL(URI.create(url).toASCIIString()).openStream()) {
            // The \A delimiter makes Scanner return the whole body as one token, which must
            // contain the agreement title.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("共享经济合作伙伴协议"));
        }
    }

    /** the apply screen as the wallet's tab opens it, once the balance and the settlement card have arrived */
    private static ApplyWithdrawalsActivity open(int withdrawType, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyWithdrawalsActivity.class)
                .putExtra("withdrawType", withdrawType).putExtra("index", index);
        ApplyWithdrawalsActivity apply = Robolectric.buildActivity(ApplyWithdrawalsActivity.class, intent).setup().get();
        // The screen is ready once the card number is filled and the relevant amount field's hint
        // starts with the available-amount text. withdrawType 1 checks the taxable field; any
        // other value checks the single field.
        TestSupport.waitUntil(() -> text(apply, R.id.tv_activity_withdrawals_card_num).length() > 0
                && String.valueOf(((EditText) apply.findViewById(withdrawType == 1 ? R.id.taxable_amount : R.id.withdrawals_amount))
                .getHint()).startsWith("可提现金额"));
        assertEquals("中国工商银行", text(apply, R.id.tv_activity_withdrawals_bank_name));
        return apply;
    }

    /**
     * Asserts the click was refused: the latest toast is the given text and no screen was started.
     * getNextStartedActivity also takes any queued intent, so later checks begin from an empty
     * queue.
     */
    private void next(ApplyWithdrawalsActivity apply, String refusal) {
        apply.findViewById(R.id.tv_activity_mywallet_go_withdrawals).performClick();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
    }

    /** 下一步, the confirm screen's amounts and card, 确认提现, then the SMS code: empty, wrong, right */
    private PresentResultActivity confirmAndVerify(ApplyWithdrawalsActivity apply, String amount, String received,
                                                   boolean codeMistakes) {
        // The confirm screen is built from the intent the apply screen queued, then awaited until
        // both the received amount and the card tail have loaded.
        apply.findViewById(R.id.tv_activity_mywallet_go_withdrawals).performClick();
        WithdrawalConfirmActivity confirm = Robolectric.buildActivity(WithdrawalConfirmActivity.class,
                app.getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> text(confirm, R.id.real_amount).length() > 0
                && text(confirm, R.id.tv_activity_withdrawals_card_num).length() > 0);
        assertEquals(amount, text(confirm, R.id.withdrawal_amount));
        assertEquals(received, text(confirm, R.id.real_amount));
        assertEquals("尾号4565储蓄卡", text(confirm, R.id.tv_activity_withdrawals_card_num));

        // The verification start can come later than the click, so the test waits until it is
        // queued.
        confirm.findViewById(R.id.tv_activity_mywallet_go_withdrawals).performClick();
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        PresentVerificationActivity verify = Robolectric.buildActivity(PresentVerificationActivity.class,
                app.getNextStartedActivity()).setup().get();
        // The code goes to the logged-in phone, shown masked.
        assertEquals("验证码已发送至138****0000", text(verify, R.id.tv_activity_present_verification_phone_num));
        EditText code = verify.findViewById(R.id.et_phone_code);
        if (codeMistakes) {
            // The empty code's toast is checked right after the click. The wrong code's toast is
            // checked only after waiting, because that refusal arrives later.
            verify.findViewById(R.id.tv_activity_present_verification_complete_withdrawals).performClick();
            assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
            code.setText("000000");
            verify.findViewById(R.id.tv_activity_present_verification_complete_withdrawals).performClick();
            TestSupport.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        }
        // BackendServer.lastSms returns the last code sent to 13800000000, the number shown masked
        // above.
        code.setText(BackendServer.lastSms("13800000000"));
        verify.findViewById(R.id.tv_activity_present_verification_complete_withdrawals).performClick();
        TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PresentResultActivity.class, app.getNextStartedActivity()).setup().get();
    }

    /** the balance of the account at index, as the wallet shows it again */
    private static String balance(int index) {
        // A fresh wallet screen loads the balances again. The tabs are awaited before index is
        // selected, since they appear only after loading.
        MyWalletTwoActivity wallet = Robolectric.buildActivity(MyWalletTwoActivity.class).setup().get();
        TabLayout tabs = wallet.findViewById(R.id.tabl_account_type1);
        TestSupport.waitUntil(() -> tabs.getTabCount() > index);
        tabs.getTabAt(index).select();
        return text(wallet, R.id.tv_balance);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
