/*
 * Two wallet tests, each run after a login. The first drags the scroll view down at its top and
 * checks that the header background fades to zero alpha. The second walks the account tabs,
 * checking balances, the withdrawal intent each tab builds and the toast for the empty activity
 * account, then opens the bills link. Each test builds its own MyWalletTwoActivity and waits for
 * the tabs before reading anything.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWalletTwoActivityTest {

    @Test
    public void pullingTheWalletDownAtItsTopKeepsTheHeaderClear() {
        TestSupport.login();
        MyWalletTwoActivity wallet = Robolectric.buildActivity(MyWalletTwoActivity.class).setup().get();
        TabLayout tabs = wallet.findViewById(R.id.tabl_account_type1);
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        assertEquals("分润账户", tabs.getTabAt(0).getText());
        View header = wallet.findViewById(R.id.headerview_background);
        // Forcing full opacity first means the zero alpha asserted later can only come from the
        // drag.
        header.setAlpha(1);

        // Dragging from 100 to 300 pulls down while the scroll view is already at its top, the
        // same direction the notification tests use to refresh.
        TestSupport.drag(wallet.findViewById(R.id.sc_activity_my_wallet), 100, 300);

        assertEquals(0f, header.getAlpha(), 0f);
        assertEquals("4697.30", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void eachTabStartsItsWithdrawalAndTheHeaderOpensBills() {
        TestSupport.login();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        MyWalletTwoActivity wallet = Robolectric.buildActivity(MyWalletTwoActivity.class).setup().get();
        TabLayout tabs = wallet.findViewById(R.id.tabl_account_type1);
        TestSupport.waitUntil(() -> tabs.getTabCount() == 3);
        // The total 5257.30 is the two nonzero balances added together: 4697.30 + 560.00, with the
        // activity account at zero.
        assertEquals("5257.30", ((TextView) wallet.findViewById(R.id.tv_activity_mywallet_num)).getText().toString());
        // Each row holds the tab title, balance, tax due and expected withdrawType. The index
        // extra is expected to equal the tab position.
        String[][] shown = {{"分润账户", "4697.30", "800.00", "1"}, {"奖励账户", "560.00", "0.00", "2"}};
        for (int i = 0; i < shown.length; i++) {
            tabs.getTabAt(i).select();
            assertEquals(shown[i][0], tabs.getTabAt(i).getText());
            assertEquals(shown[i][1], ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
            assertEquals(shown[i][2], ((TextView) wallet.findViewById(R.id.should_pay_tax)).getText().toString());
            wallet.findViewById(R.id.tv_activity_mywallet_go_withdrawals).performClick();
            // The withdrawal screen starts asynchronously, so the test peeks before consuming the
            // intent.
            TestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
            Intent apply = app.getNextStartedActivity();
            assertEquals(ApplyWithdrawalsActivity.class.getName(), apply.getComponent().getClassName());
            assertEquals(Integer.parseInt(shown[i][3]), apply.getIntExtra("withdrawType", 0));
            assertEquals(i, apply.getIntExtra("index", -1));
        }
        tabs.getTabAt(2).select();
        wallet.findViewById(R.id.tv_activity_mywallet_go_withdrawals).performClick();
        assertEquals("活动账户余额为0", ShadowToast.getTextOfLatestToast());
        // A zero balance starts no screen. The null result also shows that no earlier intent was
        // left unread.
        assertNull(app.getNextStartedActivity());

        wallet.findViewById(R.id.rl_header_right).performClick();
        assertEquals(MyBillActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
