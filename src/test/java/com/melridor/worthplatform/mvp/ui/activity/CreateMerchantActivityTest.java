/*
 * Robolectric tests drive the create-merchant screen the way the app reaches it: open() routes
 * through ARouter and builds the activity from the intent that routing recorded, then waits until
 * the picture code has loaded. imageCode() reads the drawn code from the screen's private field,
 * and draft() runs the whole flow for one mobile number and returns the draft entity handed to the
 * info-fill screen. Every open() replaces the shared create field, so type() and imageCode()
 * always act on the newest screen. Within one test, BackendServer keeps the sent SMS codes and the
 * drafts from call to call.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import backend.BackendServer;

import static com.melridor.worthplatform.TestSupport.nextStarted;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.row;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.says;
import static org.junit.Assert.assertEquals;

/**
 * 新建商户: 图形验证码, 短信验证码, 建草稿并打开资料填写; 草稿中已有的手机号被拒; 待入网商户列表新的在前
 */
@RunWith(RobolectricTestRunner.class)
public class CreateMerchantActivityTest {

    /**
     * The screen under test. It is overwritten by each open() and by the first test's own build,
     * so helpers must run only after the screen they target has been opened.
     */
    private CreateMerchantActivity create;

    private CreateMerchantActivity open() throws Exception {
        // Navigation only records the start request; nextStarted() then hands that intent to
        // Robolectric, so the activity gets the same extras routing would give it.
        ARouter.getInstance().build("/activity/mer_into_net_create_merchant").navigation();
        create = Robolectric.buildActivity(CreateMerchantActivity.class, nextStarted()).setup().get();
        // A non-null drawable means the picture request has finished, which is the point where
        // imageCode() has something to return.
        TestSupport.waitUntil(() -> ((ImageView) create.findViewById(R.id.ivImageCode)).getDrawable() != null);
        return create;
    }

    /** the code drawn in the picture, as a user reads it */
    private String imageCode() throws Exception {
        // The field is private, so reflection stands in for a user reading the picture.
        Field code = CreateMerchantActivity.class.getDeclaredField("imageCode");
        code.setAccessible(true);
        return (String) code.get(create);
    }

    private void type(int id, String text) {
        ((EditText) create.findViewById(id)).setText(text);
    }

    /**
     * Precondition: already logged in. Runs picture code, SMS code and next, asserts that the
     * info-fill screen opens, and returns the entity passed in its "data" extra.
     */
    private MerEnterNetWorkEntity draft(String mobile) throws Exception {
        open();
        type(R.id.etLoginAccount, mobile);
        type(R.id.etImageCode, imageCode());
        create.findViewById(R.id.btn_get_phone_code).performClick();
        // The SMS is sent asynchronously, so lastSms is null until the request has reached the
        // server.
        TestSupport.waitUntil(() -> BackendServer.lastSms(mobile) != null);
        type(R.id.etSmsCode, BackendServer.lastSms(mobile));
        create.findViewById(R.id.btnNext).performClick();
        // Read right after the click, so the intent is the one this click started.
        Intent intent = nextStarted();
        assertEquals(MerInfoFillinActivity.class.getName(), intent.getComponent().getClassName());
        return (MerEnterNetWorkEntity) intent.getSerializableExtra("data");
    }

    @Test
    public void getCodeTappedBeforeThePictureArrivesAsksForThePictureCode() {
        TestSupport.login();
        ARouter.getInstance().build("/activity/mer_into_net_create_merchant").navigation();
        // create() rather than setup() leaves the picture request unfinished, so the screen still
        // holds no code when the button is tapped.
        create = Robolectric.buildActivity(CreateMerchantActivity.class, nextStarted()).create().get();
        // the loading indicator is closed with back before the picture has arrived
        ShadowDialog.getLatestDialog().cancel();
        type(R.id.etLoginAccount, "13700002001");
        type(R.id.etImageCode, "AB12");
        // With no picture loaded, any typed code is refused before an SMS is requested.
        says(create.findViewById(R.id.btn_get_phone_code), "请输入正确的图形验证码");
    }

    @Test
    public void codesCheckedThenDraftCreatedAndListedNewestFirst() throws Exception {
        TestSupport.login();
        open();
        type(R.id.etLoginAccount, "13700002001");
        type(R.id.etImageCode, "0000");
        says(create.findViewById(R.id.btn_get_phone_code), "请输入正确的图形验证码");
        // The lowercase form must be accepted, so the comparison ignores case.
        type(R.id.etImageCode, imageCode().toLowerCase());
        create.findViewById(R.id.btn_get_phone_code).performClick();
        TestSupport.waitUntil(() -> BackendServer.lastSms("13700002001") != null);
        says(create.findViewById(R.id.btnNext), "短信验证码不能为空");
        // Picks a code that cannot match: if the real code is "000000", "111111" is typed,
        // otherwise "000000".
        type(R.id.etSmsCode, "000000".equals(BackendServer.lastSms("13700002001")) ? "111111" : "000000");
        says(create.findViewById(R.id.btnNext), "短信验证码错误或已过期");
        type(R.id.etSmsCode, BackendServer.lastSms("13700002001"));
        create.findViewById(R.id.btnNext).performClick();
        Intent intent = nextStarted();
        assertEquals(MerInfoFillinActivity.class.getName(), intent.getComponent().getClassName());
        MerEnterNetWorkEntity first = (MerEnterNetWorkEntity) intent.getSerializableExtra("data");
        assertEquals("13700002001", first.getMerContactMobile());

        // 草稿中已有的手机号
        open();
        // A mobile that already has a draft is refused at next, before any SMS code is checked, so
        // the arbitrary "123456" is never validated.
        type(R.id.etLoginAccount, "13700002001");
        type(R.id.etImageCode, imageCode());
        type(R.id.etSmsCode, "123456");
        says(create.findViewById(R.id.btnNext), "该手机号已是待入网商户");

        MerEnterNetWorkEntity second = draft("13700002002");
        // tvSubTitle on a fresh create screen opens the pending-merchant list.
        open().findViewById(R.id.tvSubTitle).performClick();
        MerchantAccessListActivity list = Robolectric.buildActivity(MerchantAccessListActivity.class, nextStarted()).setup().get();
        // Row 0 is captured first; with newest first it must belong to the second draft, and row 1
        // to the first.
        View top = row(list.getWindow().getDecorView(), R.id.rv_list, 0);
        row(list.getWindow().getDecorView(), R.id.rv_list, 1).performClick();
        assertEquals("13700002001", ((MerEnterNetWorkEntity) nextStarted().getSerializableExtra("data")).getMerContactMobile());
        // The earlier captured top row is still attached, so clicking it after row 1 opens the
        // newest draft.
        top.performClick();
        assertEquals(second.getHASHCODE(), ((MerEnterNetWorkEntity) nextStarted().getSerializableExtra("data")).getHASHCODE());
    }
}
