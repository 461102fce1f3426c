/*
 * Runs a three-step identity check inside one fragment container: name, both sides of the ID card,
 * then a photo holding the card. showStep swaps the visible step. Each camera button launches
 * CaptureActivity with its own request code. onActivityResult stores the returned path in the
 * matching field and previews it in that step's ImageView. The card step advances only when the
 * front and back paths are set, and the hand-held step finishes only when its path is set,
 * returning all three paths as extras.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.mvp.IPresenter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.ui.fragment.IdentifyIdcardFragment;
import com.melridor.worthplatform.mvp.ui.fragment.IdentifyIdcardInHandFragment;
import com.melridor.worthplatform.mvp.ui.fragment.IdentifyNameFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.io.File;

import cn.com.bluemoon.cardocr.lib.common.CardType;

/**
 * 拍照认证: 依次显示姓名 (IdentifyNameFragment), 身份证正反面 (IdentifyIdcardFragment),
 * 手持身份证 (IdentifyIdcardInHandFragment) 三步; 照片由 CaptureActivity 拍摄,
 * 最后一步完成时以 RESULT_OK 返回三张照片的路径 (front, back, inhand)
 */
public class IdentifyCameraActivity extends MyBaseActivity<IPresenter> {

    /**
     * The request codes tell onActivityResult which photo a returned path belongs to.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_BACK = 2;
    private static final int REQUEST_INHAND = 3;

    private IdentifyIdcardFragment idcardFragment;
    private IdentifyIdcardInHandFragment inHandFragment;
    /**
     * Each path stays null until its capture returns OK; a retake replaces it with the newer path.
     */
    private String frontPath;
    private String backPath;
    private String inHandPath;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_identify_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> finish());

        IdentifyNameFragment nameFragment = new IdentifyNameFragment();
        // The name step moves straight on to the card step with no check.
        nameFragment.setNameClick(() -> showStep(idcardFragment));

        idcardFragment = new IdentifyIdcardFragment();
        idcardFragment.setIdcardClickListener(new IdentifyIdcardFragment.OnIdcardClickListener() {
            @Override
            public void onBackClick() {
                CaptureActivity.startAction(IdentifyCameraActivity.this, CardType.TYPE_ID_CARD_BACK, REQUEST_BACK);
            }

            @Override
            public void onFrontClick() {
                CaptureActivity.startAction(IdentifyCameraActivity.this, CardType.TYPE_ID_CARD_FRONT, REQUEST_FRONT);
            }

            @Override
            public void onCompleteClick() {
                // Both card sides must be captured before the hand-held step is shown.
                if (TextUtils.isEmpty(frontPath) || TextUtils.isEmpty(backPath)) {
                    showMessage("请先拍摄身份证正反面");
                    return;
                }
                showStep(inHandFragment);
            }
        });

        inHandFragment = new IdentifyIdcardInHandFragment();
        inHandFragment.setPhotoClick(new IdentifyIdcardInHandFragment.OnIdentifyIdcardInHandClickListener() {
            @Override
            public void onPhotoClick() {
                // The hand-held shot reuses the front card type but passes a different title
                // resource.
                CaptureActivity.startAction(IdentifyCameraActivity.this, CardType.TYPE_ID_CARD_FRONT, R.string.txt_id_card_inhand_title, REQUEST_INHAND);
            }

            @Override
            public void onNextGoClick() {
                if (TextUtils.isEmpty(inHandPath)) {
                    showMessage("请先拍摄手持身份证照片");
                    return;
                }
                // The caller reads the three paths under the keys front, back and inhand.
                setResult(RESULT_OK, new Intent().putExtra("front", frontPath).putExtra("back", backPath).putExtra("inhand", inHandPath));
                finish();
            }
        });
        showStep(nameFragment);
    }

    private void showStep(Fragment fragment) {
        // replace keeps exactly one step in the container. commitAllowingStateLoss avoids an
        // exception if the switch happens after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_identify_camera, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures, and results without a PATH extra, are ignored and keep any earlier
        // path.
        if (resultCode != Activity.RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("PATH"))) {
            return;
        }
        String path = data.getStringExtra("PATH");
        if (requestCode == REQUEST_FRONT) {
            frontPath = path;
            // The path is stored even if the step's ImageView does not exist yet; showPicture then
            // skips the preview.
            showPicture(idcardFragment.getIv_idcard_front(), path);
        } else if (requestCode == REQUEST_BACK) {
            backPath = path;
            showPicture(idcardFragment.getIv_idcard_back(), path);
        } else if (requestCode == REQUEST_INHAND) {
            inHandPath = path;
            // Hides the placeholder icon so the captured photo shows in its place.
            inHandFragment.setIconViewGone();
            showPicture(inHandFragment.getIv_idcard_inhand(), path);
        }
    }

    private void showPicture(ImageView imageView, String path) {
        if (imageView != null) {
            Glide.with(this).load(new File(path)).into(imageView);
        }
    }

    @Override
    public void onViewClick(View view) {
    }
}
