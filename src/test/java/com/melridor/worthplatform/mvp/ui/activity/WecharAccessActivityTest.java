/*
 * Exercises a work-order list opened through the router for one verification type, with its
 * content served by the local backend. The test covers loading more, keyword search, the status
 * and type filters, and the detail screen, whose QR image is decoded and compared with a backend
 * address before it is saved. The shows helper waits until the adapter holds exactly the expected
 * number of rows with the expected first name, then checks every row in order. The search helper
 * types a keyword and fires the keyboard search action the way a user would.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.adapter.WecharAccessAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static com.melridor.worthplatform.TestSupport.nextStarted;
import static com.melridor.worthplatform.TestSupport.waitForToast;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.pick;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.row;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.says;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 微信认证: 列表, 搜索 (空的不搜) 与清空, 按状态和类型筛选, 详情的二维码, 保存到相册
 */
@RunWith(RobolectricTestRunner.class)
public class WecharAccessActivityTest {

    /**
     * Set by each test before shows or search run; both helpers look up their views on it.
     */
    private WecharAccessActivity access;

    private void shows(String... names) {
        RecyclerView list = access.findViewById(R.id.rv_list);
        // Checking the first name as well as the size avoids passing on a list of the same length
        // left over from the previous query.
        TestSupport.waitUntil(() -> ((WecharAccessAdapter) list.getAdapter()).getData().size() == names.length
                && text(row(list, R.id.rv_list, 0), R.id.tvName).equals(names[0]));
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, R.id.rv_list, i), R.id.tvName));
        }
    }

    private void search(String keyword) {
        EditText search = access.findViewById(R.id.etSearch);
        search.setText(keyword);
        // Calls the editor action directly with the search action, so no key events are needed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchAfterLoadingMoreShowsItsFirstPage() {
        TestSupport.login();
        // The router turns this path into an intent that nextStarted hands to Robolectric. bundle1
        // and bundle2 carry the title and the type value the screen reads.
        ARouter.getInstance().build("/activity/work_order_wechar_access").withString("bundle1", "微信实名认证")
                .withString("bundle2", "3").navigation();
        access = Robolectric.buildActivity(WecharAccessActivity.class, nextStarted()).setup().get();
        shows("悦来茶馆", "好味来小吃");
        RecyclerView list = access.findViewById(R.id.rv_list);
        // A one-element array so the anonymous observer can flip it.
        boolean[] answered = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        // load more: there is no second page
        TestSupport.drag((View) list.getParent(), 400, 50);
        // Waiting for the adapter change means the search below goes out only after the load-more
        // reply has been handled, so that reply cannot overwrite the search result.
        TestSupport.waitUntil(() -> answered[0]);
        search("好味");
        shows("好味来小吃");
    }

    @Test
    public void searchFilterAndDetailsWithItsQrCode() throws Exception {
        TestSupport.login();
        ARouter.getInstance().build("/activity/work_order_wechar_access").withString("bundle1", "微信实名认证")
                .withString("bundle2", "3").navigation();
        access = Robolectric.buildActivity(WecharAccessActivity.class, nextStarted()).setup().get();
        shows("悦来茶馆", "好味来小吃");
        // An empty keyword is refused with a toast.
        search("");
        waitForToast("搜索内容不能为空");
        search("好味");
        shows("好味来小吃");
        // Once a keyword is active, searching with an empty box brings back the full list.
        search("");
        shows("悦来茶馆", "好味来小吃");

        access.findViewById(R.id.tvStataus).performClick();
        // The status view then shows the label of the chosen entry, and only the matching row
        // stays in the list.
        pick(3);
        assertEquals("失败", text(access, R.id.tvStataus));
        shows("悦来茶馆");
        access.findViewById(R.id.tvStataus).performClick();
        // Entry 0 lifts the status filter, since both rows come back.
        pick(0);
        shows("悦来茶馆", "好味来小吃");
        access.findViewById(R.id.tvType).performClick();
        // The type filter leaves only the second merchant.
        pick(1);
        shows("好味来小吃");

        row(access.findViewById(R.id.rv_list), R.id.rv_list, 0).performClick();
        Intent intent = nextStarted();
        WecharAccessInfoAct info = Robolectric.buildActivity(WecharAccessInfoAct.class, intent).setup().get();
        assertEquals("好味来小吃", text(info, R.id.tvMerName));
        assertEquals("已开通", text(info, R.id.tvStatus));
        ImageView code = info.findViewById(R.id.ivCodeView);
        // The QR bitmap is set after setup, so wait until the image holds a bitmap drawable.
        TestSupport.waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The luminance source takes packed ARGB ints. All width times height pixels are copied
        // row by row, with the stride equal to the width.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decoding the image checks the encoded text itself, whatever size or scale the bitmap was
        // drawn at.
        assertEquals(BackendServer.start() + "page/wechatAuthM000000010001", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // The permissions are granted before the button tap, so saving proceeds straight to the
        // success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        says(info.findViewById(R.id.btnNext), "图片保存成功");
    }
}
