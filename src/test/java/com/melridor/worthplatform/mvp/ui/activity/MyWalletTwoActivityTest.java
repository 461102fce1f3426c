package com.melridor.worthplatform.mvp.ui.activity;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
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

    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int k = 1; k <= 5; k++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * k / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void pullingTheWalletDownAtItsTopKeepsTheHeaderClear() {
        TestSupport.login();
        MyWalletTwoActivity wallet = Robolectric.buildActivity(MyWalletTwoActivity.class).setup().get();
        TabLayout tabs = wallet.findViewById(R.id.tabl_account_type1);
        TestSupport.waitUntil(() -> tabs.getTabCount() > 0);
        assertEquals("分润账户", tabs.getTabAt(0).getText());
        View header = wallet.findViewById(R.id.headerview_background);
        header.setAlpha(1);

        drag(wallet.findViewById(R.id.sc_activity_my_wallet), 100, 300);

        assertEquals(0f, header.getAlpha(), 0f);
        assertEquals("4697.30", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
    }
}
