/*
 * One test adds, removes and submits feedback pictures; another checks that a camera photo still
 * arrives after the screen is recreated. Both reuse the album and camera helpers of
 * PersonalInfoActivityTest through the adapter's footer view, and read the result from the
 * adapter's data list.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.ui.adapter.FeedBackImgListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 意见反馈: 添加和删除截图, 空白内容, 提交
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackWithAPictureIsStored() throws IOException {
        TestSupport.login();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RecyclerView images = feedback.findViewById(R.id.rv_image_list);
        FeedBackImgListAdapter adapter = (FeedBackImgListAdapter) images.getAdapter();
        TextView count = feedback.findViewById(R.id.tv_picture_quantity);
        // The adapter's own list, so its size follows each upload as it completes.
        List<String> urls = adapter.getData();
        for (int n = 1; n <= 2; n++) {
            PersonalInfoActivityTest.pickFromAlbum(feedback, adapter.getFooterLayout());
            // Copied to an effectively final local so the lambda can use it.
            int added = n;
            TestSupport.waitUntil(() -> urls.size() == added);
            // The counter shows pictures added out of a maximum of 4.
            assertEquals("请提供相关问题的截图或照片（" + n + "/4）", count.getText().toString());
        }
        // After the delete, the surviving picture sits at data index 0, so adapter position 1 must
        // hold the first picture and this is the second.
        String kept = urls.get(1);
        images.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_img_delete).performClick();
        assertEquals("请提供相关问题的截图或照片（1/4）", count.getText().toString());
        assertEquals(kept, urls.get(0));

        // This type is the one later stored as "新功能建议".
        feedback.findViewById(R.id.rl_select_3).performClick();
        ((EditText) feedback.findViewById(R.id.et_feed_content)).setText("   ");
        feedback.findViewById(R.id.tv_title_right).performClick();
        TestSupport.waitForToast("请填写反馈内容");
        // A refused submit keeps the screen open.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feed_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_title_right).performClick();
        TestSupport.waitUntil(feedback::isFinishing);
        // The first row of the suggestions table is this submission.
        JsonObject stored = BackendServer.rows("suggestions").get(0).getAsJsonObject();
        assertEquals("新功能建议", stored.get("type").getAsString());
        assertEquals("希望增加夜间模式", stored.get("content").getAsString());
        assertEquals(kept, stored.get("picture").getAsString());
    }

    @Test
    public void photoTakenWhileTheScreenWasRecreatedIsUploaded() throws Exception {
        TestSupport.login();
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        // The camera is opened on the first instance, before it is destroyed.
        PersonalInfoActivityTest.openCamera(adapter(controller.get()).getFooterLayout());
        // recreate() replaces the instance, so the photo result has to reach the new one.
        FeedBackActivity feedback = controller.recreate().get();
        // Delivers the camera result to the recreated screen.
        Screens.camera(feedback);
        TestSupport.waitUntil(() -> adapter(feedback).getData().size() == 1);
    }

    private static FeedBackImgListAdapter adapter(FeedBackActivity feedback) {
        return (FeedBackImgListAdapter) ((RecyclerView) feedback.findViewById(R.id.rv_image_list)).getAdapter();
    }
}
