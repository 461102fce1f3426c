/*
 * Drives the merchant onboarding form through its steps (base info, company, billing, machine
 * owner, terminal choice) and then the agreement screen that submits it, each step reached through
 * the previous step's next button. Every test starts from one draft saved in setUp and passed
 * through the ARouter route by open(). company(), fillCompany, fillBilling, fillOwner and
 * chooseTerminal build on each other, so a later step is only reached by calling the earlier
 * helpers in that order. Validation messages are checked with says before the fields they guard
 * are filled, and results are read back from the draft cache, the started intents and the backend.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.app.location.LocationCallBackListener;
import com.melridor.worthplatform.app.location.LocationHelper;
import com.melridor.worthplatform.app.location.LocationModel;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerMachineOwnerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

import static com.melridor.worthplatform.TestSupport.nextStarted;
import static com.melridor.worthplatform.TestSupport.waitForToast;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.allowCamera;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.choose;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.photo;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.pick;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.pickDate;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.pickLongTerm;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.row;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.says;
import static com.melridor.worthplatform.mvp.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商户资料填写: 各步骤按页面上的控件填写; 离开时保存草稿, 回来接着填
 */
@RunWith(RobolectricTestRunner.class)
public class MerInfoFillinActivityTest {

    /**
     * Rebuilt and saved to the draft cache before each test; tests may set more fields on it
     * before open() serialises it into the route.
     */
    private MerEnterNetWorkEntity draft;

    @Before
    public void setUp() {
        TestSupport.login();
        // the location permission granted: the location stand-in then reports that it has no location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Clearing first leaves this draft as the only cached entry, which the draft list row 0
        // and peekCache().get(0) rely on.
        MerFileUtils.cleaerCache();
        draft = new MerEnterNetWorkEntity();
        draft.setMerContactMobile("13700002001");
        draft.setCreateTime(System.currentTimeMillis());
        draft.setHASHCODE("draft-1");
        MerFileUtils.addNewData(draft);
    }

    private MerInfoFillinActivity open() {
        // The activity is built from the intent the router actually started, so it sees the draft
        // under the "data" extra just as in the app.
        ARouter.getInstance().build("/activity/mer_into_net_filling_info").withSerializable("data", draft).navigation();
        return Robolectric.buildActivity(MerInfoFillinActivity.class, nextStarted()).setup().get();
    }

    /**
     * setText runs the field's text listeners but no focus or key events, so checks that run only
     * on focus changes are not exercised.
     */
    private static void type(View step, int id, String text) {
        ((EditText) step.findViewById(id)).setText(text);
    }

    /** a validity from today (the date the picker shows), long term */
    private static void validity(View step, int start, int end) {
        // The end is set to long term, which the company step later shows as 长期.
        step.findViewById(start).performClick();
        pickDate();
        step.findViewById(end).performClick();
        pickLongTerm();
    }

    @Test
    public void leavingKeepsTheDraftAndComingBackResumesIt() {
        ARouter.getInstance().build("/activity/mer_into_net_filling_info").withSerializable("data", draft).navigation();
        // The controller is kept so the screen can go through pause, stop and destroy after the
        // back click; the draft has to survive the full teardown.
        ActivityController<MerInfoFillinActivity> leaving = Robolectric.buildActivity(MerInfoFillinActivity.class, nextStarted()).setup();
        View base = leaving.get().fgBaseFillin.getView();
        type(base, R.id.et_mer_abbreviation, "街角咖啡");
        type(base, R.id.et_login_name, "jiejiaokafei");
        leaving.get().findViewById(R.id.iv_title_back).performClick();
        // Checking isFinishing before the teardown shows the screen was left through the back
        // button and not by destroy.
        assertTrue(leaving.get().isFinishing());
        leaving.pause().stop().destroy();

        ARouter.getInstance().build("/activity/mer_into_net_filling_info_list").navigation();
        MerchantAccessListActivity drafts = Robolectric.buildActivity(MerchantAccessListActivity.class, nextStarted()).setup().get();
        // Row 0 of the draft list is the setUp draft, the only one since the cache was cleared;
        // clicking it starts the fill-in screen again.
        row(drafts.getWindow().getDecorView(), R.id.rv_list, 0).performClick();
        MerInfoFillinActivity back = Robolectric.buildActivity(MerInfoFillinActivity.class, nextStarted()).setup().get();
        assertEquals("街角咖啡", text(back.fgBaseFillin.getView(), R.id.et_mer_abbreviation));
        assertEquals("jiejiaokafei", text(back.fgBaseFillin.getView(), R.id.et_login_name));
    }

    @Test
    public void baseInfo() {
        MerInfoFillinActivity fillin = open();
        View base = fillin.fgBaseFillin.getView();
        // The contact mobile comes from the draft and is shown in a text view, not an edit field.
        assertEquals("13700002001", text(base, R.id.tv_contact_mobile));
        RadioGroup settle = base.findViewById(R.id.rg_settle_type);
        // The settle types arrive from a request; checking a button before the two exist would
        // fail.
        TestSupport.waitUntil(() -> settle.getChildCount() == 2);
        // The checks run in order: abbreviation, then settle type, then whether the login name is
        // taken, so each message appears only once the earlier checks pass.
        says(base.findViewById(R.id.btnNext), "商户简称不能为空");
        type(base, R.id.et_mer_abbreviation, "街角咖啡");
        type(base, R.id.et_mer_contact, "周咖啡");
        type(base, R.id.et_login_name, "haoweilai");
        says(base.findViewById(R.id.btnNext), "请选择结算方式");
        ((RadioButton) settle.getChildAt(1)).setChecked(true);
        // The login name is only rejected as taken after the local checks pass, so a name the
        // backend already holds stops the step here.
        says(base.findViewById(R.id.btnNext), "该登录名已被使用");
        type(base, R.id.et_login_name, "jiejiaokafei");
        base.findViewById(R.id.btnNext).performClick();
        TestSupport.waitUntil(() -> fillin.fgCorprotate != null && fillin.fgCorprotate.isVisible());
        // Moving on writes the step into the cached draft; get(0) is the setUp draft, and the
        // second settle button stores "1".
        MerEnterNetWorkEntity saved = MerFileUtils.peekCache().get(0);
        assertEquals("jiejiaokafei", saved.getLoginName());
        assertEquals("1", saved.getSettleType());
    }

    /** a draft whose base info is filled, opened on its first step and moved on to the company step */
    private MerInfoFillinActivity company() {
        // Fields set on the draft before open() arrive already filled, so the base step passes
        // with one click of next.
        draft.setMerAbbreviation("街角咖啡");
        draft.setMerContact("周咖啡");
        draft.setLoginName("jiejiaokafei");
        draft.setSettleType("0");
        MerInfoFillinActivity fillin = open();
        // each step is left once what it asks for on showing has been answered (the settle types, the promotion
        // notice), since the loading indicator that all requests share hides on the first answer
        RadioGroup settle = fillin.fgBaseFillin.getView().findViewById(R.id.rg_settle_type);
        TestSupport.waitUntil(() -> settle.getChildCount() == 2);
        fillin.fgBaseFillin.getView().findViewById(R.id.btnNext).performClick();
        // A non-empty promotion title shows the company step's own request has been answered, not
        // just that the step became visible.
        TestSupport.waitUntil(() -> fillin.fgCorprotate != null && fillin.fgCorprotate.isVisible()
                && !text(fillin.fgCorprotate.getView(), R.id.promotin_flag_title).isEmpty());
        return fillin;
    }

    /** fills the company step of a self-employed merchant (个体户) and moves on to billing */
    private void fillCompany(MerInfoFillinActivity fillin) throws Exception {
        View company = fillin.fgCorprotate.getView();
        type(company, R.id.et_detail_address, "建国路88号1层");
        photo(fillin, company.findViewById(R.id.fl_upload_business));
        type(company, R.id.et_business_name, "街角咖啡店");
        type(company, R.id.et_business_no, "91110105MA01ABCD13");
        // The business licence validity runs from the picker's date to long term.
        validity(company, R.id.tv_select_valid_time_start, R.id.tv_select_valid_time);
        company.findViewById(R.id.tv_select_mcc).performClick();
        // pick(1) takes the second top-level category, shown as 零售 below; the smaller category is
        // chosen after it, by its text.
        pick(1);
        company.findViewById(R.id.tv_select_mcc_small).performClick();
        choose("便利店及食品店");
        company.findViewById(R.id.tv_select_address).performClick();
        // pick(0, 0, 1) selects the first province, its first city and that city's second
        // district, giving the three names joined with commas that the test checks.
        pick(0, 0, 1);
        // The five remaining photo frames are uploaded one after another, each through the same
        // photo helper as the licence.
        for (int frame : new int[]{R.id.fl_idcard_front_image, R.id.fl_idcard_back_image, R.id.fl_inner_shop_image,
                R.id.fl_collect_money_image, R.id.fl_door_image}) {
            photo(fillin, company.findViewById(frame));
        }
        type(company, R.id.et_real_name, "周咖啡");
        type(company, R.id.et_real_phone, "13700002001");
        type(company, R.id.et_idcard_no, "110101199001011237");
        validity(company, R.id.tv_id_card_time_start, R.id.tv_id_card_time);
        company.findViewById(R.id.btnNext).performClick();
        // The billing fragment is created when the step is left, so the wait checks it is non-null
        // as well as visible.
        TestSupport.waitUntil(() -> fillin.fgBilling != null && fillin.fgBilling.isVisible());
    }

    @Test
    public void companyInfoWithPicturesRegionAndMcc() throws Exception {
        MerInfoFillinActivity fillin = company();
        View company = fillin.fgCorprotate.getView();
        // The address message comes before the licence photo one, so typing only the address moves
        // the error on to the photo.
        says(company.findViewById(R.id.btnNext), "详细地址不少于5个字");
        type(company, R.id.et_detail_address, "建国路88号1层");
        says(company.findViewById(R.id.btnNext), "营业执照照片不能为空");
        // fillCompany types the address again; setText replaces it, so the repeat changes nothing.
        fillCompany(fillin);
        assertEquals("零售", text(company, R.id.tv_select_mcc));
        assertEquals("便利店及食品店", text(company, R.id.tv_select_mcc_small));
        assertEquals("北京市,北京市,朝阳区", text(company, R.id.tv_select_address));
        assertEquals("长期", text(company, R.id.tv_id_card_time));
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndLeftAsItWas() throws Exception {
        MerInfoFillinActivity fillin = company();
        // A 2400x1600 JPEG is written into the app's cache dir so its width can be checked after
        // the upload.
        File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (OutputStream out = new FileOutputStream(album)) {
            Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ViewGroup frame = fillin.fgCorprotate.getView().findViewById(R.id.fl_upload_business);
        allowCamera();
        frame.performClick();
        ArrayList<View> menu = new ArrayList<>();
        // The picture menu is a dialog that may appear after the click; findViewsWithText adds the
        // views whose text contains 从相册选取, and polling ends once one is found.
        TestSupport.waitUntil(() -> {
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(menu, "从相册选取", View.FIND_VIEWS_WITH_TEXT);
            return !menu.isEmpty();
        });
        menu.get(0).performClick();
        // The album request is answered by handing the started intent back with RESULT_OK and the
        // file's URI as data, the way a gallery returns a choice.
        shadowOf(fillin).receiveResult(shadowOf(fillin).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(album)));
        // The upload is done once the frame's first child ImageView has a drawable.
        TestSupport.waitUntil(() -> ((ImageView) frame.getChildAt(0)).getDrawable() != null);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the file header; a width still of 2400 shows the album
        // file was left as it was, not resized in place.
        BitmapFactory.decodeFile(album.getPath(), size);
        assertEquals(2400, size.outWidth);
    }

    @Test
    public void billingInfoWithBankRegionAndBranch() throws Exception {
        MerInfoFillinActivity fillin = company();
        fillCompany(fillin);
        View billing = fillin.fgBilling.getView();
        // 对私非法人结算: 清算授权书模板
        billing.findViewById(R.id.rb_private_no_legal_person).performClick();
        // In the non-legal-person private mode the settle image link opens the authorisation
        // template as a big image page.
        billing.findViewById(R.id.tv_settle_image).performClick();
        Intent template = nextStarted();
        assertEquals(ActivityBigImage.class.getName(), template.getComponent().getClassName());
        ActivityBigImage big = Robolectric.buildActivity(ActivityBigImage.class, template).setup().get();
        assertEquals("清算授权书模板", text(big, R.id.tv_title_text));

        // Back on the legal person's own card, the settle card photo is required, which the next
        // click reports.
        billing.findViewById(R.id.rb_private_legal_person).performClick();
        says(billing.findViewById(R.id.btn_next_step), "结算卡照片不能为空");
        billing.findViewById(R.id.tv_sub_bank_name).performClick();
        // The branch list depends on the chosen bank, so asking for it first only gives this
        // toast.
        waitForToast("请先选择开户行");
        fillBilling(fillin);
        assertEquals("中国工商银行", text(billing, R.id.tv_bank_name));
        assertEquals("北京市,北京市,朝阳区", text(billing, R.id.tv_select_address));
        assertEquals("中国工商银行朝阳区支行", text(billing, R.id.tv_sub_bank_name));
    }

    /** fills the billing step with the legal person's debit card and moves on to the machine owner step */
    private void fillBilling(MerInfoFillinActivity fillin) throws Exception {
        View billing = fillin.fgBilling.getView();
        photo(fillin, billing.findViewById(R.id.fl_settle_image));
        type(billing, R.id.et_bank_no, "6222025260181590832");
        billing.findViewById(R.id.tv_bank_name).performClick();
        // choose picks by shown text; the branch is picked after bank and region, since its list
        // follows both.
        choose("中国工商银行");
        billing.findViewById(R.id.tv_select_address).performClick();
        pick(0, 0, 1);
        billing.findViewById(R.id.tv_sub_bank_name).performClick();
        choose("中国工商银行朝阳区支行");
        billing.findViewById(R.id.btn_next_step).performClick();
        TestSupport.waitUntil(() -> fillin.fgmachineOwner != null && fillin.fgmachineOwner.isVisible());
    }

    /** a fix as the device's location service reports it, handed to the step's location callback in the location
     *  stand-in's own bean (the stand-in itself reports no location) */
    private static void located(MerMachineOwnerFragment owner) throws Exception {
        // Reads the step's private location helper (mLocationHelperr) and that helper's mListener
        // by reflection, then calls locationSuccessful with a fixed latitude and longitude as if
        // the device had reported them; a renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        Field helper = MerMachineOwnerFragment.class.getDeclaredField("mLocationHelperr");
        Field listener = LocationHelper.class.getDeclaredField("mListener");
        helper.setAccessible(true);
        listener.setAccessible(true);
        ((LocationCallBackListener) listener.get(helper.get(owner))).locationSuccessful(new LocationModel("39.9087", "116.4605"));
    }

    /** fills the machine owner step (a fix from the device, the address typed) and moves on to the terminal choice */
    private void fillOwner(MerInfoFillinActivity fillin) throws Exception {
        View owner = fillin.fgmachineOwner.getView();
        // The location must arrive before the owner step can search places or move on.
        located(fillin.fgmachineOwner);
        type(owner, R.id.etAddr, "建国路88号1层");
        owner.findViewById(R.id.tvSelecctAddr).performClick();
        pick(0, 0, 1);
        owner.findViewById(R.id.btnNext).performClick();
        TestSupport.waitUntil(() -> fillin.fgSnSellect != null && fillin.fgSnSellect.isVisible());
    }

    /** chooses the first free terminal of the first type and goes on: the agreement screen with the draft */
    private Intent chooseTerminal(MerInfoFillinActivity fillin) {
        View terminals = fillin.fgSnSellect.getView();
        // Row 0 of rvMachineBox is the first terminal type; its llControl is clicked before its
        // rvMachine list is read, and ivAdd on row 0 raises the chosen count from 0 to 1.
        View type = row(terminals, R.id.rvMachineBox, 0);
        type.findViewById(R.id.llControl).performClick();
        row(type, R.id.rvMachine, 0).findViewById(R.id.ivAdd).performClick();
        assertEquals("1", text(terminals, R.id.tv_machine_add_num));
        terminals.findViewById(R.id.btn_machine_next).performClick();
        // The next button starts the agreement screen; the caller builds it from this intent or
        // reads the draft out of it.
        return nextStarted();
    }

    @Test
    public void machineOwnerWithPoiSearchThenTerminalChoice() throws Exception {
        MerInfoFillinActivity fillin = company();
        fillCompany(fillin);
        fillBilling(fillin);
        View owner = fillin.fgmachineOwner.getView();
        // The machine name starts as the base step's abbreviation.
        assertEquals("街角咖啡", text(owner, R.id.etMachineName));
        // Without a location the place button only gives this message; after located the same
        // click starts PoiItemActivity.
        says(owner.findViewById(R.id.ivLoc), "请先获取到定位信息");
        located(fillin.fgmachineOwner);
        owner.findViewById(R.id.ivLoc).performClick();
        // 地图搜索 (替身) 没有找到地点, 详细地址手动填写
        PoiItemActivity places = Robolectric.buildActivity(PoiItemActivity.class, nextStarted()).setup().get();
        assertEquals(0, ((RecyclerView) places.findViewById(R.id.rvData)).getAdapter().getItemCount());
        // Closing the place screen returns to the owner step, whose address is then typed in
        // fillOwner.
        places.finish();
        says(owner.findViewById(R.id.btnNext), "使用地址不能为空");
        fillOwner(fillin);

        Intent commit = chooseTerminal(fillin);
        assertEquals(MerNetworkAgreementActivity.class.getName(), commit.getComponent().getClassName());
        MerEnterNetWorkEntity entity = (MerEnterNetWorkEntity) commit.getSerializableExtra("data");
        // The draft in the intent holds the one chosen device, and its latitude is the one passed
        // to locationSuccessful, so the value travels from the callback into the draft.
        assertEquals(1, entity.getFourDevices().size());
        assertEquals("建国路88号1层", entity.getMachineOwenr().getTermAddr());
        assertEquals("39.9087", entity.getMachineOwenr().getLatitude());
    }

    @Test
    public void allTerminalsChosenThenAllLetGo() throws Exception {
        MerInfoFillinActivity fillin = company();
        fillCompany(fillin);
        fillBilling(fillin);
        fillOwner(fillin);
        View terminals = fillin.fgSnSellect.getView();
        View type = row(terminals, R.id.rvMachineBox, 0);
        type.findViewById(R.id.llControl).performClick();
        row(type, R.id.rvMachine, 0);
        terminals.findViewById(R.id.tv_machine_select_all).performClick();
        // Select all flips its label to 全部取消; a second click clears every choice, returning the
        // label to 全选 and the count to 0.
        assertEquals("全部取消", text(terminals, R.id.tv_machine_select_all));
        terminals.findViewById(R.id.tv_machine_select_all).performClick();
        assertEquals("全选", text(terminals, R.id.tv_machine_select_all));
        assertEquals("0", text(terminals, R.id.tv_machine_add_num));
    }

    @Test
    public void networkAgreementCommitsTheApplicationForReview() throws Exception {
        MerInfoFillinActivity fillin = company();
        fillCompany(fillin);
        fillBilling(fillin);
        fillOwner(fillin);
        MerNetworkAgreementActivity agreement = Robolectric.buildActivity(MerNetworkAgreementActivity.class,
                chooseTerminal(fillin)).setup().get();
        agreement.findViewById(R.id.tvPro1).performClick();
        Intent page = nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The agreement link opens WebActivity on page/merAgreement under the base URL
        // BackendServer.start() returns.
        assertEquals(BackendServer.start() + "page/merAgreement", page.getStringExtra("web_url_key"));

        View commit = agreement.findViewById(R.id.btnCommint);
        // Commit checks the agreement box first and the signature after it.
        says(commit, "请先阅读，并同意协议");
        ((CheckBox) agreement.findViewById(R.id.cbProtocol)).setChecked(true);
        // Moving the shadow clock a second before each further commit click keeps the clicks a
        // second apart in the time the app reads.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        says(commit, "请认真签名");
        View pad = agreement.findViewById(R.id.spSignature);
        // Five strokes of down, move and up at x = 20 + stroke * 10, y = 10 + action * 15; with
        // DOWN 0, UP 1 and MOVE 2, the first stroke goes (20,10), (20,40), (20,25).
        for (int stroke = 0; stroke < 5; stroke++) {
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + stroke * 10, 10 + action * 15, 0));
            }
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        commit.performClick();
        Intent success = nextStarted();
        assertEquals(MerNetworkSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(agreement.isFinishing());
        // A successful commit finishes the agreement and fill-in screens and removes the draft
        // from the cache.
        assertTrue(fillin.isFinishing());
        assertTrue(MerFileUtils.peekCache().isEmpty());
        // 审核中的入网申请
        BaseJson inReview = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(MerchantsEnterService.class).getAuditeResultList("1", "10", "0", "2", "").blockingFirst();
        assertTrue(new Gson().toJson(inReview.getData()).contains("\"merchant_name\":\"街角咖啡\""));
    }
}
