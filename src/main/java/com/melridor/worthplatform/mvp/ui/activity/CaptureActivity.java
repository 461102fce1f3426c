/*
 * Runs a camera screen for card OCR on top of BaseCaptureActivity, with a custom layout and
 * controls. Each static startAction overload packs the card type, plus an optional title resource,
 * url or code, into the intent extras and starts the screen for a result. initCustomView sets the
 * heading from the inherited title and cartType fields, then routes back, shoot, album and
 * flashlight taps through a single listener to base-class actions. isLight holds the torch state
 * that the flashlight button toggles and isFlashlightOn applies to the inherited mCamera.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.bluemoon.cardocr.lib.base.BaseCaptureActivity;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.melridor.worthplatform.R;

/**
 * 身份证，银行卡 OCR 自定义布局
 *
 */
public class CaptureActivity extends BaseCaptureActivity {

    /**
     * Starts false, so the first flashlight tap turns the torch on.
     */
    private boolean isLight = false;

    /**
     * All overloads launch with startActivityForResult, so the scan result comes back to the
     * caller's onActivityResult under requestCode.
     */
    public static void startAction(Activity activity, CardType cardType, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", cardType);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity activity, CardType cardType, int title, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", cardType);
        bundle.putInt("title", title);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This is the only overload that also copies requestCode into the extras, under "code".
     */
    public static void startAction(Activity activity, CardType cardType, String url, int requestCode) {
        Intent intent = new Intent(activity , CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", cardType);
        bundle.putString("url", url);
        bundle.putInt("code", requestCode);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Activity activity, CardType cardType, int title, String url, int requestCode) {
        Intent intent = new Intent(activity , CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardType", cardType);
        bundle.putInt("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initCustomView() {
        // 返回
        ImageView imageBack = (ImageView) findViewById(R.id.image_back);
        // 拍照
        View btnTakePicture = findViewById(R.id.btn_take_picture);
        // 开启手电筒
        ImageView lightIv = (ImageView) findViewById(R.id.iv_camera_light);
        // 标题
        TextView txtTitle = (TextView) findViewById(R.id.txt_title);
        // 从相册中选取
        TextView txtAlbum = (TextView) findViewById(R.id.tv_camera_album);

        // A title of 0 means no custom string resource, so the heading is chosen by card type; any
        // type not listed falls back to the ID-card-front text.
        if (title == 0) {
            switch (cartType) {
                case TYPE_ID_CARD_FRONT:
                    // 识别身份证正面 ，参考布局
                    txtTitle.setText(R.string.txt_id_card_title);
                    break;
                case TYPE_ID_CARD_BACK:
                    // 识别身份证反面 ，参考布局
                    txtTitle.setText(R.string.txt_id_card_title2);
                    break;
                case TYPE_BANK:
                    // 识别银行卡 ，参考布局
                    txtTitle.setText(R.string.txt_bank_card_title);
                    break;
                case TYPE_DRIVING_LICENSE_XINGSHI:
                    // 识别行驶证，参考布局
                    txtTitle.setText(R.string.txt_driving_license_xingshi_title);
                    break;
                case TYPE_DRIVING_LICENSE_JIASHI:
                    // 识别驾驶证，参考布局
                    txtTitle.setText(R.string.txt_driving_license_jiashi_title);
                    break;
                default:
                    // 识别身份证正面 ，参考布局
                    txtTitle.setText(R.string.txt_id_card_title);
                    break;
            }
        } else {
            // A non-zero title is used as a string resource id, not as literal text.
            txtTitle.setText(title);
        }

        // One shared listener tells the buttons apart by comparing the clicked view by reference
        // against the views found above.
        View.OnClickListener onClickListener = view -> {
            if (view == imageBack) {
                finish();
            } else if (view == btnTakePicture) {// 拍摄
                identification();
            } else if (view == txtAlbum) {//从相册中选择
                jumpToAlbum();
            } else if (view == lightIv) {// 打开手电筒
               // The flag and icon flip before the camera call, and isFlashlightOn ignores errors,
               // so both change even if the camera rejects the flash mode.
               if (isLight == true) {
                   isLight = false;
                   lightIv.setImageResource(R.mipmap.btn_camera_flashlight_off);
               } else {
                   isLight = true;
                   lightIv.setImageResource(R.mipmap.btn_camera_flashlight_on);
               }

               isFlashlightOn(isLight);
            }
        };
        imageBack.setOnClickListener(onClickListener);
        btnTakePicture.setOnClickListener(onClickListener);
        txtAlbum.setOnClickListener(onClickListener);
        lightIv.setOnClickListener(onClickListener);
    }

    /**
     * Reads the camera's current parameters, switches the flash mode to torch or off, and writes
     * the parameters back; any exception, including a null mCamera, is caught and ignored.
     */
    public void isFlashlightOn(boolean flag) {
        try {
            Camera.Parameters mParameters = mCamera.getParameters();
            if (flag) {
                // 开启手电筒
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                // 关闭手电筒
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            mCamera.setParameters(mParameters);
        } catch (Exception ex) {

        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id looked up in initCustomView, or findViewById
        // returns null and setting the listeners fails.
        return R.layout.layout_coustom;
    }

}
