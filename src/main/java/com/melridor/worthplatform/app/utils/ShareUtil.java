/*
 * Shares a web link to WeChat through the Umeng share SDK, with the app icon as the thumbnail and
 * the given title and description.
 */
package com.melridor.worthplatform.app.utils;

import android.app.Activity;
import android.widget.Toast;

import com.melridor.worthplatform.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享网页到微信, 缩略图为应用图标; listener 可为 null
 */
public class ShareUtil {

    public static void shareWeb(Activity activity, String title, String description, String url, UMShareListener listener) {
        // Returns early with a toast when WeChat is not installed, so listener is never called in
        // that case.
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, R.mipmap.worth_launch_icon));//缩略图
        web.setDescription(description);//描述
        // The target is fixed to WeChat; listener, which may be null, receives the outcome of this
        // share.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .withMedia(web)
                .share();
    }
}
