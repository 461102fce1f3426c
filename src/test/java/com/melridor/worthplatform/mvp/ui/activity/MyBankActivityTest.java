/*
 * Drives the bank-card change flow under Robolectric. After logging in, it reads the current card
 * from MyBankActivity and follows the change click into ChangeBankActivity. It requests an SMS
 * code, takes the code from BackendServer, and sends three card numbers through submit. Each
 * submit types a number, picks a bank in the picker dialog by position and checks the toast. The
 * change screen must stay open after both refusals and finish after the success, and a newly built
 * MyBankActivity must then show the new card.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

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
 * 我的银行卡和换卡: 卡号与所选银行不符、信用卡被拒, 借记卡换上后我的银行卡显示新卡
 */
@RunWith(RobolectricTestRunner.class)
public class MyBankActivityTest {

    @Test
    public void changeCardRefusesAnotherBanksAndCreditCardsThenTakesADebitCard() {
        TestSupport.login();
        // The card fills in only after loading, so assertCard waits for the bank name before it
        // compares anything.
        MyBankActivity bank = Robolectric.buildActivity(MyBankActivity.class).setup().resume().get();
        assertCard(bank, "中国工商银行", "4565");
        bank.findViewById(R.id.rl_change_bank).performClick();
        ChangeBankActivity change = Robolectric.buildActivity(ChangeBankActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("*演示", ((TextView) change.findViewById(R.id.tv_person_name)).getText().toString());
        change.findViewById(R.id.btn_get_phone_code).performClick();
        // The wait on the sent toast comes before the code is read, so lastSms is asked only after
        // the request went out.
        TestSupport.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.et_phone_code)).setText(BackendServer.lastSms("13800000000"));

        // Both refusals use picker position 0; only the third submit picks position 1, and the
        // last check shows that bank on the new card.
        submit(change, "6217001234567890122", 0, "卡号与所选银行不符");     // 建设银行的借记卡, 选了工商银行
        submit(change, "4270201234567898", 0, "结算卡请使用借记卡");        // 工商银行的信用卡
        assertFalse(change.isFinishing());
        submit(change, "6217001234567890122", 1, "更换成功");
        assertTrue(change.isFinishing());

        // A new instance is built instead of reusing the old one, so the card is read again after
        // the change.
        bank = Robolectric.buildActivity(MyBankActivity.class).setup().resume().get();
        assertCard(bank, "中国建设银行", "0122");
    }

    /**
     * The number is shown masked as three groups of four stars plus the last four digits, so a
     * card ending in 90122 is expected as "**** **** **** 0122".
     */
    private static void assertCard(MyBankActivity bank, String bankName, String last4) {
        TextView name = bank.findViewById(R.id.tv_bank_name);
        TestSupport.waitUntil(() -> name.getText().length() > 0);
        assertEquals(bankName, name.getText().toString());
        assertEquals("**** **** **** " + last4, ((TextView) bank.findViewById(R.id.tv_my_bank_number)).getText().toString());
    }

    /** types the card number, picks the bank at position in the picker, submits and waits for the answer */
    private static void submit(ChangeBankActivity change, String cardNo, int position, String message) {
        ((EditText) change.findViewById(R.id.et_identify_bank_number)).setText(cardNo);
        // The click is repeated on every poll rather than made once, so the test does not depend
        // on when the picker is first able to open; polling stops once the latest dialog is
        // showing.
        TestSupport.waitUntil(() -> {
            change.findViewById(R.id.rl_bank_name).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // The row is chosen by position in the first ListView found in the dialog's view tree,
        // with a null item view and id 0.
        firstList(picker.getWindow().getDecorView()).performItemClick(null, position, 0);
        // button1 is the dialog's positive button, which confirms the picked bank.
        picker.findViewById(android.R.id.button1).performClick();
        // Clearing the toasts first means the wait below sees only the answer to this submit, not
        // the code-sent toast or an earlier refusal.
        ShadowToast.reset();
        change.findViewById(R.id.btn_change_bank_complete).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView, else the first match
     * among its children in order, and null for a leaf or a group without one. The loop condition
     * repeats the instanceof check, so a plain View ends the loop at once.
     */
    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
