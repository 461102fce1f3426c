/*
 * Drives enterprise certification from the certification type screen: the rules link, the form's
 * field checks in order, its photos, the bank and region pickers, submission, and a reopened form.
 * The reopened form is filled from the backend and refuses a second submission. A second test
 * recreates the form from saved state while the camera is in front, and checks that the licence
 * photo taken then still counts. The certification field holds the form that the type and picture
 * helpers act on, so each test must set it before using them.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

import static com.melridor.worthplatform.TestSupport.nextStarted;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.allowCamera;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.camera;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.choose;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.clickUntilPicker;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.pick;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.says;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 企业认证: 认证类型, 规则说明, 填写提交, 提交结果; 再次打开时填回资料, 审核中不能再次提交
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTypeActivityTest {

    /**
     * The form that the helpers write into; reassigned whenever the screen is recreated or
     * reopened.
     */
    private EnterpriseCertificationActivity certification;

    private void type(int id, String text) {
        ((EditText) certification.findViewById(id)).setText(text);
    }

    /** a picture taken for the frame, through the menu it opens */
    private void picture(int frame) throws Exception {
        // The frame opens a popup window whose take-photo entry is clicked before the Screens
        // camera step.
        certification.findViewById(frame).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_tv).performClick();
        camera(certification);
    }

    @Test
    public void licencePhotoTakenWhileTheScreenWasRecreatedIsKept() throws Exception {
        TestSupport.login();
        ARouter.getInstance().build("/activity/certification_type").navigation();
        CertificationTypeActivity types = Robolectric.buildActivity(CertificationTypeActivity.class, nextStarted()).setup().get();
        types.findViewById(R.id.enterprise).performClick();
        Intent enterprise = nextStarted();
        ActivityController<EnterpriseCertificationActivity> screen = Robolectric.buildActivity(EnterpriseCertificationActivity.class, enterprise).setup();
        // Screens.allowCamera is called before the first photo click, as in the other test.
        allowCamera();
        screen.get().findViewById(R.id.yyzz).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.take_photo_tv).performClick();
        // The camera intent's EXTRA_OUTPUT names where the photo is to be written, and is read
        // again after recreation.
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // while the camera is in front the system ends the screen, and makes it again from its saved state
        Bundle saved = new Bundle();
        // pause, saveInstanceState, stop and destroy run in lifecycle order, filling saved before
        // the first instance ends.
        screen.pause().saveInstanceState(saved).stop().destroy();
        // The new instance gets the same intent plus the saved bundle, and it alone receives the
        // camera result.
        certification = Robolectric.buildActivity(EnterpriseCertificationActivity.class, enterprise).setup(saved).get();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo file is placed under external storage at image/ followed by the last path
        // segment of the output URI.
        Screens.picture(new File(Environment.getExternalStorageDirectory(), "image/" + output.getLastPathSegment()));
        // The result reaches the new instance with RESULT_OK and no data intent, so only the
        // output file can supply the photo.
        shadowOf(certification).callOnActivityResult(100, Activity.RESULT_OK, null);
        // Only the email is typed. The other test shows the licence photo is asked for right after
        // the email, so a refusal that moves on to the company name shows the photo survived
        // recreation.
        type(R.id.email, "cafe@example.com");
        // Confirm is clicked until that toast appears.
        TestSupport.waitUntil(() -> {
            certification.findViewById(R.id.confirm).performClick();
            return "请输入公司名称!".equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void enterpriseCertificationSubmittedThenRefilledAndRefusedWhileUnderReview() throws Exception {
        TestSupport.login();
        ARouter.getInstance().build("/activity/certification_type").navigation();
        CertificationTypeActivity types = Robolectric.buildActivity(CertificationTypeActivity.class, nextStarted()).setup().get();
        // The title's right button opens the caRule page, the same page the form's own title
        // button opens below.
        types.findViewById(R.id.tv_title_right).performClick();
        Intent rules = nextStarted();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(BackendServer.start() + "page/caRule", rules.getStringExtra("web_url_key"));

        types.findViewById(R.id.enterprise).performClick();
        Intent enterprise = nextStarted();
        // Choosing enterprise passes authType 2 to the form.
        assertEquals(2, enterprise.getIntExtra("authType", 0));
        certification = Robolectric.buildActivity(EnterpriseCertificationActivity.class, enterprise).setup().get();
        assertEquals("企业认证", text(certification, R.id.tv_title_text));
        certification.findViewById(R.id.tv_title_right).performClick();
        assertEquals(BackendServer.start() + "page/caRule", nextStarted().getStringExtra("web_url_key"));

        // The order of these refusals fixes the form's order of checks: email, then licence photo,
        // then, after the bank fields, the account licence photo.
        says(certification.findViewById(R.id.confirm), "请填写邮箱!");
        type(R.id.email, "cafe@example.com");
        says(certification.findViewById(R.id.confirm), "请上传营业执照照片!");
        allowCamera();
        picture(R.id.yyzz);
        type(R.id.corporate, "街角咖啡有限公司");
        type(R.id.businessLicCode, "91110105MA01ABCD13");
        type(R.id.bank_code, "110060149018800012345");
        certification.findViewById(R.id.bank_linear).performClick();
        choose("中国工商银行");
        clickUntilPicker(certification.findViewById(R.id.et_address));
        pick(0, 0);
        certification.findViewById(R.id.bank_branch).performClick();
        // The branch is picked after the bank and the region, and is a branch of the chosen bank.
        choose("中国工商银行朝阳区支行");
        says(certification.findViewById(R.id.confirm), "请上传开户许可证照片!");
        picture(R.id.khhxkz);
        // With both photos and every field in place, confirm starts the results screen.
        certification.findViewById(R.id.confirm).performClick();
        assertEquals(CertificationResultsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Reopened from the same intent, the form is filled back from the backend, so the test
        // waits for the email to appear.
        certification = Robolectric.buildActivity(EnterpriseCertificationActivity.class, enterprise).setup().get();
        TestSupport.waitUntil(() -> text(certification, R.id.email).equals("cafe@example.com"));
        assertEquals("中国工商银行朝阳区支行", text(certification, R.id.bank_branch));
        // With the review in progress, a second submission is refused.
        says(certification.findViewById(R.id.confirm), "企业认证审核中, 请勿重复提交");
    }
}
