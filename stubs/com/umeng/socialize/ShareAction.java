// Stand-in for UMeng share (com.umeng.socialize): a share; no share service here, so it reports onStart, then onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        // Without a callback nothing happens at all in this stub, whereas UMeng's ShareAction
        // still opens the target app.
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("no share service"));
        }
    }
}
