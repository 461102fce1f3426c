/*
 * Checks the personal info screen: the user's details with the mobile number masked, the
 * enterprise certification states, and avatar changes. An avatar picked from the album must be
 * cropped and uploaded, and a photo taken across a recreation must still reach cropping.
 * openCamera and pickFromAlbum are package-visible so that other screens' tests can drive the same
 * photo popup. partners() reaches the app's own Retrofit service, both to set up state on the
 * server and to read it back.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 个人信息: 资料和打码的手机号, 企业认证, 邀请码, 换头像
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /**
     * JUnit creates a new test instance for each test, so this field is read again for every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsThePartnerAndOpensItsRows() {
        TestSupport.login();
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("王演示", text(info, R.id.tv_person_name));
        assertEquals("WP10001", text(info, R.id.tv_refer_key));
        // The mobile number keeps its first three and last four digits, with four asterisks in
        // between.
        assertEquals("138****0000", text(info, R.id.tv_person_mobile));
        // The certification state is loaded after the screen starts, so the test waits for it
        // instead of asserting it immediately.
        TestSupport.waitUntil(() -> "未认证".equals(text(info, R.id.tv_person_enterprise)));

        info.findViewById(R.id.rl_person_enterprise).performClick();
        assertEquals(CertificationTypeActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        info.findViewById(R.id.rl_qr_code).performClick();
        assertEquals(InvitingPartnersActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        info.findViewById(R.id.rl_person_mobile).performClick();
        assertEquals(ForgetPwdSetPhoneActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void certificationUnderWayShowsTheServersText() {
        TestSupport.login();
        // Saving a certification first puts the account in the in-progress state. blockingFirst
        // finishes the call before the screen is built, so the screen loads that state.
        assertTrue(partners().savePartnerCA("1", "演示公司", "6222020200112233445", "工商银行", "北京", "北京分行",
                "91110000000000000X", "http://x/l.png", "", "a@b.cn").blockingFirst().isSuccess());
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> "认证中".equals(text(info, R.id.tv_person_enterprise)));
        info.findViewById(R.id.rl_person_enterprise).performClick();
        // The click may show the popup later, so the test waits for a popup before reading its
        // message.
        TestSupport.waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("您的企业信息正在认证中, 请耐心等待", ((TextView) popup.getContentView().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void iconPickedFromTheAlbumIsCroppedAndUploaded() throws IOException {
        TestSupport.login();
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        pickFromAlbum(info, info.findViewById(R.id.rl_personal_info_head));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        // tv_title_right confirms the crop. The clip screen must then finish with a result.
        clip.findViewById(R.id.tv_title_right).performClick();
        assertTrue(clip.isFinishing());
        // The crop result is handed back to the info screen under the crop request's intent, which
        // starts the upload.
        shadowOf(info).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        TestSupport.waitUntil(() -> UserEntity.getUser().getIcon() != null);
        Object icon = ((Map<?, ?>) partners().getPartnerInfo(UserEntity.getToken()).blockingFirst().getData()).get("icon");
        // The stored icon must equal the icon the server now returns for the user, which proves
        // the upload reached the server.
        assertEquals(icon, UserEntity.getUser().getIcon());
    }

    @Test
    public void photoTakenWhileTheScreenWasRecreatedGoesToCropping() throws Exception {
        TestSupport.login();
        // The controller is kept so that the same screen can be recreated after the camera opens.
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        openCamera(controller.get().findViewById(R.id.rl_personal_info_head));
        // Recreating the screen after the camera is opened means the photo result reaches a new
        // instance. That instance, not the first one, must start ClipImageActivity.
        PersonalInfoActivity info = controller.recreate().get();
        Screens.camera(info);
        assertEquals(ClipImageActivity.class.getName(), shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** With the camera and storage allowed, taps the opener, then 拍照 in the popup. */
    static void openCamera(View opener) throws Exception {
        Screens.allowCamera();
        opener.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_tv).performClick();
    }

    /** With the camera and storage allowed, taps the opener, then 相册 in the popup, and picks a new picture there. */
    static void pickFromAlbum(Activity screen, View opener) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted first, so the popup's photo actions run without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        opener.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.select_photo_tv).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        // The album is opened through a chooser intent. The picked file is returned under that
        // same intent on the last line.
        assertEquals(Intent.ACTION_CHOOSER, album.intent.getAction());
        // The nanoTime suffix gives each call a new file name in the shared cache directory.
        File picture = new File(app.getCacheDir(), "album" + System.nanoTime() + ".png");
        // A blank 300×200 RGB PNG, written with the JVM's ImageIO, is enough for the crop screen
        // to load.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The file URI is returned as the picked picture with RESULT_OK, as the album would return
        // it.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    private PartnerService partners() {
        // The service is obtained from the app component's repository manager, so it is the
        // Retrofit service the app itself uses.
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(PartnerService.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
