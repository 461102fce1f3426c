// Stand-in for MVPArms (com.jess.arms) 2.4.1: debug log.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "Arms";

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        // This stub always logs; MVPArms's LogUtils skips empty messages and logs only when its
        // debug switch is on.
        Log.d(DEFAULT_TAG, msg);
    }
}
