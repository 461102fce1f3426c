/*
 * Full-screen image viewer. startNewActivity packs the title, the caller's extras and the image
 * into the launch intent: a String goes in as "bitmapStr" and is loaded with Glide, an Integer
 * goes in as "bitmapId" and is used as a drawable resource. onCreate branches on the optional
 * "type" extra. When it is absent the passed image is shown. Types 11 and 12 show a built-in
 * picture plus a "复制" action that copies the "url" extra and opens a dialog. The dialog is kept in
 * a field so onDestroy can dismiss it.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

/**
 * 查看图片的大图界面
 */
public class ActivityBigImage extends Activity {

    CommonTitleLayout common_title_view;
    ImageView iv_show_picture;
    CustomDialog dialog;
    private String title;
    private int bitmapId;
    private String bitmapStr;//如果是字符url

    public static void startNewActivity(Context mContext, String title, Object bitmapObj, Bundle bundle) {
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        // Copied after "title", so a "title" key in the caller's bundle overrides the title
        // argument. The caller's bundle is also how "type" and "url" arrive, and it must not be
        // null.
        mBundle.putAll(bundle);
        // Any other object type adds no image key, so the viewer opens with an empty image view.
        if (bitmapObj instanceof String)
            mBundle.putString("bitmapStr", (String) bitmapObj);
        else if (bitmapObj instanceof Integer)
            mBundle.putInt("bitmapId", (Integer) bitmapObj);
        mContext.startActivity(new Intent(mContext, ActivityBigImage.class).putExtras(mBundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        common_title_view = findViewById(R.id.common_title_view);
        iv_show_picture = findViewById(R.id.iv_show_picture);
        title = getIntent().getStringExtra("title");
        common_title_view.setTitle(title);
        common_title_view.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // -1 is the default returned when no "type" extra exists, which selects the plain
        // image-viewing branch.
        int type = getIntent().getIntExtra("type", -1);//个人还是企业
        if (type == -1) {
            this.bitmapId = getIntent().getIntExtra("bitmapId", 0);
            bitmapStr = getIntent().getStringExtra("bitmapStr");
            // 0 is getIntExtra's default here and means no resource was passed.
            if (bitmapId != 0)
                iv_show_picture.setImageResource(bitmapId);
            // When both keys are present, the Glide load replaces the resource image set just
            // above.
            if (!TextUtils.isEmpty(bitmapStr)) {
                Glide.with(this).load(bitmapStr).into(iv_show_picture);
            }
        } else {
            // Types other than -1, 11 and 12 show neither an image nor the copy action.
            if (type == 11 || type == 12) {
                common_title_view.setRightVisible(true);
                common_title_view.getRightTextView().setText("复制");
                common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read when the action is tapped, not when the screen is
                        // created.
                        String link = getIntent().getStringExtra("url");
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", link);
                        cm.setPrimaryClip(mClipData);
                        //弹窗提示
                        dialog = new CustomDialog(ActivityBigImage.this);
                        dialog.setTitle("提示");
                        dialog.setMessage("复制后打开链接后打印即可");
                        dialog.setYesOnclickListener("去粘贴", new CustomDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });

                if (type == 11) {
                    iv_show_picture.setImageResource(R.mipmap.pic_sq_personal);
                } else if (type == 12) {
                    iv_show_picture.setImageResource(R.mipmap.pic_sq_business);
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing prevents a leaked window once the activity is
        // gone.
        if (dialog != null)
            dialog.dismiss();
    }
}
