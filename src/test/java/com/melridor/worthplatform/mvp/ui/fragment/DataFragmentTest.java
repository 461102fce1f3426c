package com.melridor.worthplatform.mvp.ui.fragment;

import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 数据 Tab: 伙伴自己的业绩 (会话 cookie 所属账号的, 不是全平台的); 每张卡片和每个入口打开各自的界面
 */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    @Test
    public void showsThePartnersOwnFiguresAndOpensEachEntry() {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_data).performClick();
        TextView own = main.findViewById(R.id.tv_client_data);
        TestSupport.waitUntil(() -> !own.getText().toString().equals("0.00") && own.getText().length() > 0
                && ((TextView) main.findViewById(R.id.tv_client_title)).getText().toString().startsWith("本月"));
        assertEquals("152380.50", own.getText().toString());
        assertEquals("20500.00", ((TextView) main.findViewById(R.id.tv_partner_data)).getText().toString());

        int[] entries = {R.id.rl_data_client, R.id.rl_data_buddy, R.id.rl_data_trend, R.id.rl_my_purse, R.id.invoice_assistant,
                R.id.rl_data_my_income, R.id.rl_data_my_bill, R.id.rl_card_client, R.id.rl_card_partner};
        String[] screens = {"MyClientListActivity", "MyPartnerActivity", "PerformanceTrendActivity", "MyWalletTwoActivity",
                "InvoiceAssistantActivity", "MyIncomeActivity", "MyBillActivity", "ClientDataActivity", "PartnerDataActivity"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i], TestSupport.nextStarted().getComponent().getClassName().replaceAll(".*\\.", ""));
        }
    }
}
