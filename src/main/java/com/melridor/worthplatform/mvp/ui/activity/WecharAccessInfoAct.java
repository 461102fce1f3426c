/*
 * Shows the detail entity passed under "bundle1": its name in the title and body, its id, a status
 * label, a return message, and a QR code built from its cert URL with a logo in the middle. The
 * button requests storage and camera permissions, captures llContent as a bitmap, saves it under a
 * timestamped name and broadcasts a media scan. Everything in initData reads the entity, so the
 * screen depends on the launching intent supplying it.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.ScreenShot;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthInfoEntity;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class WecharAccessInfoAct extends MyBaseActivity {

    protected CommonTitleLayout common_title_view;
    ImageView ivCodeView;

    private LinearLayout llContent;
    private TextView tvMerName;
    private TextView tvMerNo;
    private TextView tvStatus;
    private TextView tvDetail;
    private WechatAuthInfoEntity entity;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        // Precondition: the intent must carry this extra, because every later step dereferences
        // the entity without a check.
        entity = (WechatAuthInfoEntity) getIntent().getSerializableExtra("bundle1");

        llContent = findViewById(R.id.llContent);
        ivCodeView = findViewById(R.id.ivCodeView);
        tvMerName = findViewById(R.id.tvMerName);
        tvMerNo = findViewById(R.id.tvMerNo);
        tvStatus = findViewById(R.id.tvStatus);
        tvDetail = findViewById(R.id.tvDetail);

        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        common_title_view.setTitle(entity.getMerChatName());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_qrcode_null)
                .error(R.mipmap.img_qrcode_null)
                .fallback(R.mipmap.img_qrcode_null)
                .fitCenter()
                .priority(Priority.HIGH);

        // The QR side is 200dp converted to pixels for this screen, drawn in black, with the
        // launcher logo bitmap overlaid.
        Bitmap bm = QRCodeEncoder.syncEncodeQRCode(entity.getWechatCertUrl(),
                ArmsUtils.dip2px(this, 200),
                Color.BLACK ,
                drawableToBitmap(getResources().getDrawable(R.mipmap.img_wangpu_logo)));

        // The placeholder image shows while loading, on a load error and, through fallback, when
        // the bitmap is null.
        Glide.with(this)
                .load(bm)
                .apply(options)
                .into(ivCodeView);

        tvMerNo.setText(entity.getWechatId());
        // The raw status is shown first. Only "0", "1" and "2" are replaced by labels and colours,
        // so any other value stays as raw text in the default colour.
        tvStatus.setText(entity.getStatus());
        tvMerName.setText(entity.getMerChatName());

        if (TextUtils.equals(entity.getStatus(), "0"))
        {
            tvStatus.setText("未开通");
            tvStatus.setTextColor(Color.parseColor("#FF5A52"));
        }
        else if (TextUtils.equals(entity.getStatus(), "1"))
        {
            tvStatus.setText("已开通");
            tvStatus.setTextColor(Color.parseColor("#65CD6F"));
        }
        else if (TextUtils.equals(entity.getStatus(), "2"))
        {
            tvStatus.setText("失败");
            tvStatus.setTextColor(Color.parseColor("#FF5A52"));
        }



        // An empty or null return message is shown as "暂无".
        tvDetail.setText((TextUtils.isEmpty(entity.getWechatRetMsg()))?"暂无":entity.getWechatRetMsg());


        findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhotoRoute();
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wechar_access_info;
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Renders any drawable at its intrinsic size. Non-opaque drawables get ARGB_8888 so their
     * transparency is kept, and opaque ones use the smaller RGB_565. The drawable needs a positive
     * intrinsic width and height, because createBitmap rejects sizes of zero or less.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }



    RxPermissions rxPermissions;
    private void getPhotoRoute(){
        // Created once and reused on later button presses.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        // The combined request emits one boolean, which is true only when all three permissions
        // are granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (!granted) {
                        showMessage("必要权限已经被禁止，请重试并且同意");
                    }
                    else {
                        Bitmap bitmap = ScreenShot.getLinearLayoutBitmap(llContent);
                        // The current time in milliseconds gives each save a new name under
                        // "worth/". An empty returned path is treated as a failed save.
                        String filePath = ScreenShot.saveMyBitmap(bitmap, "worth/"+System.currentTimeMillis());
                        if (TextUtils.isEmpty(filePath))
                        {
                            showMessage("图片保存失败");
                        }
                        else
                        {
                            // let the gallery pick up the saved screenshot
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            File file = new File(filePath);
                            Uri uri = Uri.fromFile(file);
                            intent.setData(uri);
                            sendBroadcast(intent);
                            showMessage("图片保存成功");
                        }

                    }
                });
    }
}
