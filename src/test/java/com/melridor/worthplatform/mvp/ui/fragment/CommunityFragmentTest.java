/*
 * Opens the main screen on the community tab before each test and works with its three-page pager.
 * Each page's list must show a first page of ten items, open the tapped item's web page, show the
 * raised click count after a pull-to-refresh, and load the rest on a pull-up. The contribute
 * screen, reached from the partner-voice page, is checked for its length rule, its photo
 * requirement, its rules page, album and camera picks, and that a stored post appears in the list
 * after a refresh. The helpers share the pager set in setup. The after method destroys the main
 * screen.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.ui.activity.CommunityWebActivity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;
import com.melridor.worthplatform.mvp.ui.activity.PartnerVoiceContributeActivity;
import com.melridor.worthplatform.mvp.ui.activity.Screens;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 社区: 三个页面的列表、下拉刷新和加载更多, 点开内容的网页并记下点击, 分享; 伙伴心声的投稿
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so the after method can destroy the same activity the setup built.
     */
    private ActivityController<MainActivity> controller;
    private ViewPager pager;

    @Before
    public void openCommunity() {
        TestSupport.login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_main_community).performClick();
        pager = main.findViewById(R.id.view_pager);
        // The pager's pages arrive after the tab click, so wait until all three exist.
        TestSupport.waitUntil(() -> pager.getAdapter().getCount() == 3);
    }

    @After
    public void closeMain() {   // 它的请求不再回到后面的测试里
        controller.destroy();
    }

    @Test
    public void eachPageListsRefreshesLoadsMoreAndCountsAClick() {
        // Item counts each page reaches once load more has brought its second page, for pages 0, 1
        // and 2.
        int[] all = {12, 12, 13};
        for (int i = 0; i < all.length; i++) {
            RecyclerView list = page(i);
            // This is the adapter's live data list, so later waits see every refresh and load.
            List<CommunityModelBean> shown = beans(list);
            TestSupport.waitUntil(() -> shown.size() == 10);
            // Captured before the click so its title, id and click count can be compared with the
            // intent and with the refreshed list.
            CommunityModelBean item = shown.get(1);
            // The list sits at its top, so child 1 is the view for item 1.
            list.getChildAt(1).performClick();
            Intent web = TestSupport.nextStarted();
            assertEquals(CommunityWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(item.getTitle(), web.getStringExtra("web_title_key"));
            assertEquals(BackendServer.start() + "page/community" + item.getId(), web.getStringExtra("web_url_key"));

            // For example, a stored count of "5" means "6" is expected after the refresh. parseInt
            // throws if the count is not numeric.
            String clicks = String.valueOf(Integer.parseInt(item.getClickNum()) + 1);
            // A one-element array so the lambda can remember the last bean it saw.
            CommunityModelBean[] last = {item};
            drag(list, 50, 400);
            TestSupport.waitUntil(() -> {   // 点击另有请求记下: 刷新得到的列表还没有它时再刷新
                // A refresh reply brings new bean objects, so the same object means no new reply
                // has arrived yet.
                if (shown.get(1) == last[0]) return false;
                last[0] = shown.get(1);
                if (!last[0].getClickNum().equals(clicks)) drag(list, 50, 400);
                return last[0].getClickNum().equals(clicks);
            });
            // Scroll to the end and wait until the list cannot move further down, so the upward
            // drag starts at the bottom and counts as load more.
            list.scrollToPosition(9);
            TestSupport.waitUntil(() -> !list.canScrollVertically(1));
            drag(list, 400, 50);
            int count = all[i];
            // For example, page 0 grows from 10 to 12 items.
            TestSupport.waitUntil(() -> shown.size() == count);
            if (i == 2) {   // 伙伴心声的网页可以分享; 没有装微信
                // Built from the intent captured at this page's item click.
                CommunityWebActivity page = Robolectric.buildActivity(CommunityWebActivity.class, web).setup().get();
                ((CommonTitleLayout) page.findViewById(R.id.common_title_view)).getRightTextView().performClick();
                TestSupport.waitForToast("您还没有安装微信");
            }
        }
    }

    @Test
    public void partnerVoiceContributionIsCheckedThenStoredAndListed() throws IOException {
        // Page 2 is the partner-voice page, the one whose web page offers sharing.
        RecyclerView voices = page(2);
        TestSupport.waitUntil(() -> beans(voices).size() == 10);
        // Unlike item 1, which opens a web page, the first child of this list leads to the
        // contribute screen.
        voices.getChildAt(0).performClick();
        PartnerVoiceContributeActivity contribute = Robolectric.buildActivity(PartnerVoiceContributeActivity.class,
                TestSupport.nextStarted()).setup().get();
        View confirm = contribute.findViewById(R.id.confirm);
        EditText content = contribute.findViewById(R.id.et_feed_content);
        String text = "我和平台一起成长的故事, 从第一台机具到一百台机具用了一年。";
        // The full text is 30 characters. With 29 the button stays disabled and with 30 it is
        // enabled, so the minimum length is 30.
        content.setText(text.substring(0, 29));
        assertFalse(confirm.isEnabled());
        content.setText(text);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // Enough text alone is refused until a photo is attached.
        TestSupport.waitForToast("请上传个人高清形象照");

        ((CommonTitleLayout) contribute.findViewById(R.id.common_title_view)).getRightTextView().performClick();
        // The title bar's right text opens the rules page.
        Intent rules = TestSupport.nextStarted();
        assertEquals("投稿说明", rules.getStringExtra("web_title_key"));
        assertEquals(BackendServer.start() + "page/contributeRule", rules.getStringExtra("web_url_key"));

        pickFromAlbum(contribute);
        RecyclerView images = contribute.findViewById(R.id.rv_image_list);
        // The image list gains one entry once the picked picture is accepted.
        TestSupport.waitUntil(() -> ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData().size() == 1);
        confirm.performClick();
        TestSupport.waitForToast("投稿成功");
        // A stored post closes the screen.
        assertTrue(contribute.isFinishing());

        drag(voices, 50, 400);
        // The new post appears at position 1 after a refresh, with its title cut to 20 characters
        // plus an ellipsis.
        TestSupport.waitUntil(() -> beans(voices).get(1).getTitle().equals(text.substring(0, 20) + "..."));
    }

    @Test
    public void aPhotoTakenWhileTheContributeScreenWasRecreatedIsUploaded() throws Exception {
        RecyclerView voices = page(2);
        TestSupport.waitUntil(() -> beans(voices).size() == 10);
        voices.getChildAt(0).performClick();
        ActivityController<PartnerVoiceContributeActivity> contribute = Robolectric.buildActivity(
                PartnerVoiceContributeActivity.class, TestSupport.nextStarted()).setup();
        Screens.allowCamera();
        ShadowActivity.IntentForResult camera = choosePhoto(contribute.get(), R.id.take_photo_tv);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);   // 相机把照片写到这里
        // No camera runs here, so a real 300 by 200 JPEG is written where the camera would put it:
        // under image/ in external storage, named after the uri's last segment.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), "image/" + output.getLastPathSegment()));
        contribute.recreate();   // 相机在前台时界面被回收, 回来时重建
        // The result goes to the recreated instance, so the photo only appears if the screen kept
        // its pending output path across the recreation.
        shadowOf(contribute.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        RecyclerView images = contribute.get().findViewById(R.id.rv_image_list);
        TestSupport.waitUntil(() -> ((BaseQuickAdapter<?, ?>) images.getAdapter()).getData().size() == 1);
    }

    /** 社区的第 index 页 (像用户滑到那一页) 的列表 */
    private RecyclerView page(int index) {
        // Without animation, so the page is selected at once.
        pager.setCurrentItem(index, false);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's view is created after selection, so wait until it exists before looking
        // up its list.
        TestSupport.waitUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private static List<CommunityModelBean> beans(RecyclerView list) {
        return ((BaseQuickAdapter<CommunityModelBean, ?>) list.getAdapter()).getData();
    }

    /** 手指在列表上从 fromY 拖到 toY: 在顶部下拉是刷新, 在底部上拉是加载更多 */
    private static void drag(View list, float fromY, float toY) {
        // The gesture is sent to the list's parent view, not to the list itself.
        TestSupport.drag((View) list.getParent(), fromY, toY);
    }

    /** 允许相机和存储, 点添加照片, 在弹出的菜单里选相册, 选一张新图 */
    private void pickFromAlbum(Activity screen) throws IOException {
        ShadowActivity.IntentForResult album = choosePhoto(screen, R.id.select_photo_tv);
        // A 300 by 200 PNG written into the app cache serves as the album picture.
        File picture = new File(app.getCacheDir(), "album.png");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Answers the album intent with a file uri, as a picker would.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** 允许相机和存储, 点添加照片, 在弹出的菜单里选拍照或相册; 得到打开的相机或相册 */
    private ShadowActivity.IntentForResult choosePhoto(Activity screen, int menuItem) {
        // Both permissions are granted before the footer tap, so no permission prompt stands in
        // front of the menu.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_image_list)).getAdapter()).getFooterLayout().performClick();
        // The photo menu is the latest popup window; menuItem selects either the camera entry or
        // the album entry.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(menuItem).performClick();
        // Returns the intent the screen started for a result, together with the request code
        // needed to answer it.
        return shadowOf(screen).getNextStartedActivityForResult();
    }
}
