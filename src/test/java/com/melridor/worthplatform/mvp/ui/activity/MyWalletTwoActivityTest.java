package com.melridor.worthplatform.mvp.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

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
        header.setAlpha(1);

        TestSupport.drag(wallet.findViewById(R.id.sc_activity_my_wallet), 100, 300);

        assertEquals(0f, header.getAlpha(), 0f);
        assertEquals("4697.30", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
    }
}
