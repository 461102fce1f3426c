/*
 * Configures the network layer when the framework starts: it picks the base URL, turns request
 * errors into short toasts and gives OkHttp a cookie jar that persists across launches. The URL is
 * resolved first and passed through RetrofitHost before the builder receives it.
 */
package com.melridor.worthplatform.app;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.redire.RetrofitHost;
import com.melridor.worthplatform.app.store.PersistentCookieStore;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 框架的全局配置 (在 AndroidManifest 的 meta-data 中声明): 接口地址, 网络错误的提示, 保持登录会话的 Cookie
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * 系统属性 worth.base_url 优先, 否则用字符串资源 base_url
     */
    public static final String BASE_URL_PROPERTY = "worth.base_url";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        // An empty property counts as unset, so -Dworth.base_url= still falls back to the
        // resource.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = context.getString(R.string.base_url);
        }
        // RetrofitHost must be initialised before getInstance on the next line; the builder
        // receives the URL that RetrofitHost reports, not the local baseUrl.
        RetrofitHost.init(context, baseUrl);
        builder.baseurl(RetrofitHost.getInstance().getBaseUrl())
                .responseErrorListener((ctx, t) -> Toast.makeText(ctx, errorMessage(t), Toast.LENGTH_SHORT).show())
                .okhttpConfiguration((ctx, okhttpBuilder) -> okhttpBuilder.cookieJar(new PersistentCookieStore(ctx)));
    }

    /**
     * Maps by exception type; a 404 HttpException gives "服务器错误: 404", and any unlisted type, such
     * as a parsing error, gives "未知错误".
     */
    static String errorMessage(Throwable t) {
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (t instanceof HttpException) {
            return "服务器错误: " + ((HttpException) t).code();
        }
        return "未知错误";
    }
}
