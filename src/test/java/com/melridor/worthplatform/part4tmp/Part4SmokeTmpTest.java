package com.melridor.worthplatform.part4tmp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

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

// temporary smoke test of part 4 (not to be committed)
@RunWith(RobolectricTestRunner.class)
public class Part4SmokeTmpTest {
    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("worth.base_url") + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
        StringBuilder b = new StringBuilder(); String l; while ((l = r.readLine()) != null) b.append(l);
        return b.toString();
    }

    List<String> fails = new ArrayList<>();

    void start(Class<? extends Activity> c, Bundle extras) {
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            if (extras != null) i.putExtras(extras);
            Robolectric.buildActivity(c, i).setup();
            long end = System.currentTimeMillis() + 1500;
            TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
            System.out.println("OK " + c.getSimpleName());
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            String s = sw.toString();
            fails.add(c.getSimpleName() + ": " + s.substring(0, Math.min(2500, s.length())));
        }
    }

    static Bundle b(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof String) b.putString((String) kv[i], (String) v);
            else if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) v);
            else if (v instanceof android.os.Parcelable) b.putParcelable((String) kv[i], (android.os.Parcelable) v);
            else b.putSerializable((String) kv[i], (Serializable) v);
        }
        return b;
    }

    @Test
    public void smoke() throws Exception {
        String login = post("login/token", "mobile=13800000000&password=a123456");
        String token = login.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
        UserEntity.setToken(token);
        UserEntity u = new UserEntity();
        u.setMobile("13800000000");
        u.setRealname("演示");
        UserEntity.setUser(u);
        Gson g = new Gson();
        GoldInfo.GoldInfoList gl = g.fromJson("{\"name\":\"积分\",\"commonNum\":3000,\"activityNum\":500,\"goldType\":1}", GoldInfo.GoldInfoList.class);
        ProductInfoBean pi = g.fromJson("{\"id\":1,\"name\":\"P\",\"gold\":300,\"price\":\"300\",\"picture\":\"http://127.0.0.1/x.png\",\"machineType\":1}", ProductInfoBean.class);
        GiftPackageDetailsBean gp = g.fromJson("{\"name\":\"G\",\"unitPrice\":\"99\",\"amount\":\"1\",\"staFlag\":\"0\"}", GiftPackageDetailsBean.class);
        String now = "" + System.currentTimeMillis();
        start(MachinePurchaseActivity.class, b("goldInfoList", gl));
        start(MachineProductListActivity.class, null);
        start(CommitProductOrderActivity.class, b("product_info_key", pi, "available_gold_key", 3000, "pay_way_key", 1));
        start(PurchaseOrderDetailActivity.class, b("purchase_order_request_type", 2, "purchase_order_sn_key", "SN1"));
        start(OnlinePurActivity.class, null);
        start(OnlinePurSendPosActivity.class, b("bundle1", "1"));
        start(ActivitysListActivity.class, b("bundle1", "活动", "bundle2", "1"));
        start(ActivitysGiftPackageDetailsActivity.class, b("activitys_goods_id", "1", "activitys_goods_firstInstitutionId", "1", "bundle1", "1", "bundle2", "1", "bundle3", "1"));
        start(ActivitysConfirmOrderAct.class, b("bundle1", gp, "bundle2", "1", "bundle3", "1", "bundle4", "1", "bundle5", "0"));
        start(ActivitysConfirmSuccessAct.class, b("bundle1", "G", "bundle2", "99", "bundle3", "1", "bundle4", "T1", "bundle5", now, "bundle6", "P1"));
        start(ActivitysPurchaseOrderListAct.class, null);
        start(ActivitysPurchaseOrderInfoActivity.class, b("bundle1", "T1"));
        start(GiftBagActivity.class, null);
        start(RewardActivitysListActivity.class, null);
        start(ActStageSupportGiftDetail.class, b("bundle1", "1"));
        start(ActStageSupportResult.class, b("bundle1", "T1", "bundle2", "99", "bundle3", "G", "bundle4", now, "bundle5", "1", "bundle6", "SN"));
        start(MyAddressListActivity.class, b("address_come_source_key", 1));
        start(AddAddressActivity.class, b("address_none", true));
        for (String f : fails) System.out.println("FAIL " + f);
        org.junit.Assert.assertTrue(fails.size() + " failed", fails.isEmpty());
    }
}
