/*
 * Contract for storing OkHttp cookies per request URL. It covers saving, looking up and removing
 * cookies for one URL, for one cookie or for all of them. The remove methods return a boolean
 * whose exact meaning is left to each implementation.
 */
package com.melridor.worthplatform.app.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /**
     * 保存url对应所有Cookie
     * @param url
     * @param cookies
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 保存url对应的Cookie
     * @param url
     * @param cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    //加载url所有Cookie
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取url对应的所有Cookie
     * @param url
     * @return
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 获取所有的Cookie
     * @return
     */
    List<Cookie> getAllCookie();

    /**
     * 移除url对应的所有Cookie
     * @param url
     * @return
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 移除url对应的Cookie
     * @param url
     * @param cookie
     * @return
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除所有的Cookie
     * @return
     */
    boolean removeAllCookie();

}
