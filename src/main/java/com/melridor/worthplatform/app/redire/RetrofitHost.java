/*
 * Holds one process-wide base URL for network requests and lets it be redirected to a replacement
 * server at runtime. init must run once before getInstance, getBaseUrl(String) or getDynamicUrl,
 * which all throw NullPointerException otherwise. The original URL and any replacement sit in one
 * map under the fixed keys "baseUrl" and "newBaseUrl". A non-empty replacement wins in both
 * getBaseUrl forms.
 */
package com.melridor.worthplatform.app.redire;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RetrofitHost {
    private static RetrofitHost instance;

    /**
     * 请求的BaseUrl
     */
    private final String baseUrl = "baseUrl";
    /**
     * 接口服务器转移到新的服务器,需要替换的baseUrl
     */
    private final String newBaseUrl = "newBaseUrl";

    public static final String DYNAMICKEY = "dynamickeySet";

    /*接口服务器是否转移标识*/
    private boolean isChangeBaseIp = false;

    /**
     * 存取的集合
     */
    private Map<String, String> mHostMap;

    public boolean isChangeBaseIp() {
        return isChangeBaseIp;
    }

    public RetrofitHost(String baseUrl) {
        mHostMap = new HashMap<>();
        mHostMap.put(this.baseUrl, baseUrl);
    }

    /**
     * Sets the switch flag and stores the replacement. An empty string is stored but ignored by
     * both getBaseUrl overloads, because they test it with TextUtils.isEmpty.
     */
    public void setNewBaseUrl(String baseUrl2) {
        isChangeBaseIp = true;
        mHostMap.put(newBaseUrl, baseUrl2);
    }

    /**
     * Swaps in the replacement only when the argument equals the original URL. For example, with
     * original "a" and replacement "b", passing "a" returns "b" and any other URL comes back
     * unchanged.
     */
    public String getBaseUrl(String baseUrl3) {
        if (instance == null) {
            throw new NullPointerException("Please initialize in applicataion");
        }
        if (mHostMap.get(baseUrl).equals(baseUrl3)) {
            if (!TextUtils.isEmpty(mHostMap.get(newBaseUrl))) {
                baseUrl3 = mHostMap.get(newBaseUrl);
            }
        }

        return baseUrl3;
    }

    /**
     * Looks up an arbitrary map key. A missing or empty value throws through hasIntThekey instead
     * of returning null.
     */
    public String getDynamicUrl(String baseUrl2) {
        hasIntThekey(baseUrl2);
        return mHostMap.get(baseUrl2);
    }

    /**
     * Uses double-checked creation, so later calls with a different URL are ignored and the first
     * URL passed wins.
     */
    public static void init(String baseUrl2) {
        if (instance == null) {
            synchronized (RetrofitHost.class) {
                if (instance == null) {
                    instance = new RetrofitHost(baseUrl2);
                }
            }
        }
    }

    public static void init(Context context, String baseUrl2) {
        if (instance == null) {
            synchronized (RetrofitHost.class) {
                if (instance == null) {
                    instance = new RetrofitHost(baseUrl2);
                }
            }
        }
    }

    public static RetrofitHost getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Please initialize in applicataion");
    }

    public String getBaseUrl() {
        return TextUtils.isEmpty(mHostMap.get(newBaseUrl)) ? mHostMap.get(baseUrl) : mHostMap.get(newBaseUrl);
    }

    private boolean hasIntThekey(String baseUrl2) {
        if (instance == null) {
            throw new NullPointerException("Please initialize in applicataion");
        } else if (!TextUtils.isEmpty(mHostMap.get(baseUrl2))) {
            return true;
        } else {
            throw new NullPointerException("the host can't find,Please assign");
        }
    }
}
