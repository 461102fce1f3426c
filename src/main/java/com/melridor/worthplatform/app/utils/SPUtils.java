/*
 * Each getInstance call wraps a new object around the named private SharedPreferences file of the
 * application context.
 */
package com.melridor.worthplatform.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melridor.worthplatform.app.base.MyBaseApp;

/**
 * 按文件名取 SharedPreferences 的简单封装, 取不到的字符串返回 ""
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = MyBaseApp.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background and returns immediately.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key returns an empty string instead of null.
        return sp.getString(key, "");
    }
}
