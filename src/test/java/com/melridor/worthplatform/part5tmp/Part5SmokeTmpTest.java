package com.melridor.worthplatform.part5tmp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.*;
import com.melridor.worthplatform.mvp.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.*;
import java.net.*;
import java.util.*;

// temporary smoke test of part 5 (not to be committed)
@RunWith(RobolectricTestRunner.class)
public class Part5SmokeTmpTest {
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("worth.base_url") + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
        StringBuilder b = new StringBuilder(); String l; while ((l = r.readLine()) != null) b.append(l);
        return b.toString();
    }

    List<String> fails = new ArrayList<>();

    Activity start(Class<? extends Activity> c, Bundle extras) {
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            if (extras != null) i.putExtras(extras);
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            long end = System.currentTimeMillis() + 1500;
            TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
            System.out.println("OK " + c.getSimpleName() + " " + texts(a.getWindow().getDecorView()));
            return a;
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            String s = sw.toString();
            fails.add(c.getSimpleName() + ": " + s.substring(0, Math.min(3000, s.length())));
            return null;
        }
    }

    static String texts(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown()) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof android.view.ViewGroup) for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) b.append(texts(((android.view.ViewGroup) v).getChildAt(k)));
        return b.toString();
    }

    static Bundle b(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof String) b.putString((String) kv[i], (String) v);
            else if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Float) b.putFloat((String) kv[i], (Float) v);
            else if (v instanceof Double) b.putDouble((String) kv[i], (Double) v);
            else if (v instanceof ArrayList) b.putParcelableArrayList((String) kv[i], (ArrayList) v);
            else b.putSerializable((String) kv[i], (Serializable) v);
        }
        return b;
    }

    @Test
    public void smoke() throws Exception {
        String login = post("login/token", "mobile=13800000000&password=" + com.melridor.worthplatform.app.utils.PasswordUtils.MD5("a123456"));
        System.out.println("LOGIN " + login.substring(0, Math.min(300, login.length())));
        String token = login.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        if (token.equals(login)) token = login.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
        UserEntity.setToken(token);
        UserEntity u = new Gson().fromJson("{\"mobile\":\"13800000000\",\"realname\":\"演示\",\"idcard\":\"110101199001011234\",\"status\":1}", UserEntity.class);
        UserEntity.setUser(u);
        System.out.println("BILLS " + post("wallet/getFullBillDate", "token=" + token + "&page=1&rows=30"));
        Gson g = new Gson();
        start(MyWalletActivity.class, null);
        start(MyWalletTwoActivity.class, null);
        start(WithdrawalsActivity.class, null);
        start(ApplyWithdrawalsActivity.class, b("withdrawType", 1, "index", 0));
        start(ApplyWithdrawalsActivity.class, b("withdrawType", 2, "index", 1));
        start(WithdrawalConfirmActivity.class, b("withdrawType", 2, "MONEY", 10f));
        start(PresentVerificationActivity.class, b("sn", "x", "drawCashId", 1, "smsSeq", 1, "money", 10.0));
        start(PresentResultActivity.class, b("accountType", "2"));
        start(MyBankActivity.class, null);
        start(ChangeBankActivity.class, null);
        start(BindBankcardAct.class, null);
        start(BindBankcardAct2Activity.class, b("bundle1", "6222020200001234567", "bundle2", "C"));
        start(MyBillActivity.class, null);
        start(FullBillActivity.class, null);
        for (int t : new int[]{0, 1, 2, 3, 6, 7, 12, 19}) {
            FullBillBean.ListBean lb = g.fromJson("{\"type\":" + t + ",\"money\":12.5,\"createTime\":1700000000000,\"description\":\"d\",\"remark\":\"r\",\"extendedField\":\"{\\\"incomeId\\\":\\\"1\\\",\\\"drawCashId\\\":\\\"1\\\",\\\"posNo\\\":\\\"P1\\\",\\\"invoiceId\\\":\\\"1\\\",\\\"invoiceNumber\\\":\\\"N1\\\",\\\"accountType\\\":\\\"分润账户\\\"}\"}", FullBillBean.ListBean.class);
            start(DetailsOfBillActivity.class, b("type", t, "bean", lb));
        }
        start(DetailsOfMonthlyIncomeActivity.class, b("incomeId", "1"));
        start(DetailsOfWpActivity.class, b("incomeId", "1"));
        start(CumulativeIncomeActivity.class, null);
        start(MyIncomeActivity.class, null);
        start(MyPointsActivity.class, null);
        start(GoldCoinListActivity.class, null);
        start(GoldCoinDetailActivity.class, b("gold_coin_item_id_key", 1));
        start(InvoiceAssistantActivity.class, null);
        start(ApplyInvoiceActivity.class, null);
        start(InvoiceConfirmActivity.class, b("activitys_invoice_confirm", new ArrayList<>()));
        start(InvoiceResultsActivity.class, b("INVOICEAMT", "10", "INVOICEID", "1", "activitys_invoice_results", 1));
        start(InvoiceRecordsActivity.class, null);
        start(InvoiceDetailsActivity.class, b("activitys_invoice_details", "1"));
        start(UpdateCourierInfoActivity.class, b("INVOICEID", "1", "INVOICEAMT", "10"));
        start(ActOfflineAccount.class, b("bundle1", "n", "bundle2", "a", "bundle3", "note"));
        for (String f : fails) System.out.println("FAIL " + f);
        System.out.println("FAILS " + fails.size());
    }
}
