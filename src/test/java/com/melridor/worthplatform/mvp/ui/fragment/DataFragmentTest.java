/*
 * Logs in, opens the data tab of the main screen and waits for the partner's own figures, then
 * checks two of them. It then taps four entries in turn and compares the simple class name of each
 * started screen in order. The main screen is destroyed at the end.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * 数据 Tab: 伙伴自己的业绩 (会话 cookie 所属账号的, 不是全平台的); 钱包、开票、收益、账单入口打开各自的界面
 */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    @Test
    public void showsThePartnersOwnFiguresAndOpensEachEntry() {
        TestSupport.login();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_main_data).performClick();
        TextView own = main.findViewById(R.id.tv_client_data);
        TestSupport.waitUntil(() -> own.getText().toString().contains("."));   // the layout's "0" until the figures come
        // Both figures are shown with two decimals, which is also what the wait above relies on.
        assertEquals("152380.50", own.getText().toString());
        assertEquals("20500.00", ((TextView) main.findViewById(R.id.tv_partner_data)).getText().toString());

        // 卡片和伙伴、趋势、客户入口: DataTabTest
        int[] entries = {R.id.rl_my_purse, R.id.invoice_assistant, R.id.rl_data_my_income, R.id.rl_data_my_bill};
        String[] screens = {"MyWalletTwoActivity", "InvoiceAssistantActivity", "MyIncomeActivity", "MyBillActivity"};
        // Entries and screen names are paired by index, so both arrays must keep the same length
        // and order.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // The regex strips everything up to the last dot. For example, a.b.MyBillActivity
            // becomes MyBillActivity.
            assertEquals(screens[i], TestSupport.nextStarted().getComponent().getClassName().replaceAll(".*\\.", ""));
        }
        controller.destroy();
    }
}
