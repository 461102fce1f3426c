// Stand-in for the JPush Android SDK (cn.jpush): no push server here, so each call only logs what it would do.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static void stopPush(Context context) {
        Log.i(TAG, "stopPush");
    }

    public static void resumePush(Context context) {
        Log.i(TAG, "resumePush");
    }

    /**
     * JPush reports the outcome of setAlias to the app's message receiver, tagged with this
     * sequence; here no outcome is ever reported.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + sequence + " " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias " + sequence);
    }

    public static void clearAllNotifications(Context context) {
        Log.i(TAG, "clearAllNotifications");
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.i(TAG, "reportNotificationOpened " + msgId + " " + whichPushSDK);
    }
}
