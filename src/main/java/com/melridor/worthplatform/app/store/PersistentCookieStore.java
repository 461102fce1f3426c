/*
 * Keeps cookies in a host-keyed map that mirrors one SharedPreferences entry per host, each entry
 * being the cookies' header strings joined by newlines. The constructor rebuilds the map from
 * those entries. Each change puts a fresh list into the map and then rewrites that host's entry.
 * The OkHttp callbacks delegate to the synchronized store methods, which OkHttp may call from its
 * worker threads.
 */
package com.melridor.worthplatform.app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 按域名保存 Cookie (内存 + SharedPreferences), 作为 OkHttp 的 CookieJar 使用, 接口的登录会话靠它保持
 */
public class PersistentCookieStore implements CookieStore, CookieJar {

    private static final String SP_COOKIE = "cookie_store";

    private final SharedPreferences sp;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public PersistentCookieStore(Context context) {
        sp = context.getSharedPreferences(SP_COOKIE, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            HttpUrl url = HttpUrl.parse("http://" + entry.getKey() + "/");
            List<Cookie> list = new ArrayList<>();
            for (String s : String.valueOf(entry.getValue()).split("\n")) {
                // An unparsable host or line is dropped, but the host still gets an entry, which
                // may be an empty list.
                Cookie cookie = url == null ? null : Cookie.parse(url, s);
                if (cookie != null) {
                    list.add(cookie);
                }
            }
            cookies.put(entry.getKey(), list);
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        saveCookie(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return loadCookie(url);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            saveCookie(url, cookie);
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = getCookie(url);
        // Replacement goes by name alone, whatever the cookie's path or domain.
        removeNamed(list, cookie.name());
        // A cookie whose expiry is not in the future only deletes: a Max-Age=0 response removes
        // the stored cookie of that name and adds nothing.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            list.add(cookie);
        }
        // getCookie returned a copy, so the edited list must go back into the map before save
        // reads it.
        cookies.put(url.host(), list);
        save(url.host());
    }

    //加载url所有未过期且匹配的Cookie
    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Cookie cookie : getCookie(url)) {
            // Expired cookies are skipped here but stay stored until replaced or removed; matches
            // checks domain, path and the secure flag.
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                out.add(cookie);
            }
        }
        return out;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        // Returns a copy, so callers cannot change the stored list directly.
        return list == null ? new ArrayList<Cookie>() : new ArrayList<>(list);
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> out = new ArrayList<>();
        for (List<Cookie> list : cookies.values()) {
            out.addAll(list);
        }
        return out;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        // The result reflects only the in-memory map; the preferences entry is removed either way.
        boolean removed = cookies.remove(url.host()) != null;
        sp.edit().remove(url.host()).apply();
        return removed;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        List<Cookie> list = getCookie(url);
        boolean removed = removeNamed(list, cookie.name());
        cookies.put(url.host(), list);
        save(url.host());
        return removed;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        sp.edit().clear().apply();
        return true;
    }

    private static boolean removeNamed(List<Cookie> list, String name) {
        boolean removed = false;
        for (Iterator<Cookie> it = list.iterator(); it.hasNext(); ) {
            if (it.next().name().equals(name)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private void save(String host) {
        List<String> lines = new ArrayList<>();
        // Must run after the host's list is in the map; every cookie, expired or not, is written.
        for (Cookie cookie : cookies.get(host)) {
            lines.add(cookie.toString());
        }
        sp.edit().putString(host, TextUtils.join("\n", lines)).apply();
    }
}
