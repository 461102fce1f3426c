/*
 * Opens the invite screen from the Mine tab and checks that the card shows name, mobile and
 * referral code. It then decodes the QR image with ZXing to confirm that it encodes the invite
 * page address for that code. Sharing is judged only by its toasts. Without the messenger package
 * installed, the first share button only warns. After a PackageInfo for that package is installed
 * through the shadow package manager, the moments button gets past that check and reports an
 * error.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 邀请伙伴 (我的 Tab 进入): 名片上的名字, 手机号, 推荐码和二维码; 分享交给分享服务, 它报告的结果以提示显示
 */
@RunWith(RobolectricTestRunner.class)
public class InvitingPartnersActivityTest {

    @Test
    public void cardWithNameMobileCodeAndQrCodeThenShare() throws Exception {
        TestSupport.login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_main_mine).performClick();
        main.get().findViewById(R.id.rl_mine_invite).performClick();
        InvitingPartnersActivity invite = Robolectric.buildActivity(InvitingPartnersActivity.class, TestSupport.nextStarted()).setup().get();
        // The main screen is torn down once the invite intent has been taken; the invite screen
        // does not depend on it afterwards.
        main.pause().stop().destroy();

        // The referral code appearing marks the profile as loaded, and name and phone are then
        // checked without further waiting.
        TestSupport.waitUntil(() -> DataTabTest.text(invite, R.id.tv_activity_inviting_partners_inviting_code).equals("WP10001"));
        assertEquals("王演示", DataTabTest.text(invite, R.id.tv_activity_inviting_partners_name));
        assertEquals("13800000000", DataTabTest.text(invite, R.id.tv_activity_inviting_partners_phone));
        ImageView qr = invite.findViewById(R.id.imgv_activity_inviting_partner_qr_code);
        // The image is only final once its intrinsic width equals 200dp converted to pixels, so
        // decoding before that could read an earlier drawable.
        TestSupport.waitUntil(() -> qr.getDrawable().getIntrinsicWidth() == ArmsUtils.dip2px(invite, 200));
        // BackendServer.start() gives the base address, so the expected payload is that base
        // followed by page/invite and the referral code.
        assertEquals(BackendServer.start() + "page/invite?referKey=WP10001", decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        invite.findViewById(R.id.imgv_activity_inviting_partner_wx).performClick();
        TestSupport.waitForToast("您还没有安装微信");
        PackageInfo messenger = new PackageInfo();
        messenger.packageName = "com.tencent.mm";
        shadowOf(invite.getPackageManager()).installPackage(messenger);
        invite.findViewById(R.id.imgv_activity_inviting_partner_pyq).performClick();
        TestSupport.waitForToast("分享错误");
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (the stride equals the width) and converts them
     * to luminance. HybridBinarizer binarizes them, and MultiFormatReader locates any supported
     * code; decode throws if none is found, which fails the test.
     */
    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        LuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
