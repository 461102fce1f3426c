/*
 * Shows a web page in a WebView and passes a few page actions back to the presenter. The type
 * extra picks the mode. Type -1 or 9 loads the given URL directly, and type 8 loads it with an id
 * query when a token exists. Other types ask the presenter for the URL, which comes back through
 * loadWeb. Every load sends the user token as a header and records the page's host, and the
 * JavaScript object named Android forwards calls only while the current page has that same host.
 * Back steps through the page history before closing the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerWebComponent;
import com.melridor.worthplatform.di.module.WebModule;
import com.melridor.worthplatform.mvp.contract.WebContract;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.WebPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends MyBaseActivity<WebPresenter> implements WebContract.View {
    private CommonTitleLayout commonTitleLayout;
    private String title;
    private WebView wv_web;
    /**
     * Mode read from web_type_key; -1 when the extra is absent, which loads url directly.
     */
    private int type = -1;
    /**
     * id is set only for types 8 and 9, from web_id_key, and is what the clickBtn bridge sends.
     */
    private String url, id;
    /**
     * Created on the main thread in initData, so the Runnables posted from bridge calls run on the
     * main thread.
     */
    private Handler mhandle;
    private View view_blank;
    /**
     * Host of the last URL passed to loadWeb, or null; isTrustedPage compares the current page
     * against it.
     */
    private String webHost;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .webModule(new WebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        mhandle = new Handler();
        title = bundle.getString("web_title_key");
        this.type = bundle.getInt("web_type_key", -1);
        this.url = bundle.getString("web_url_key");
        commonTitleLayout = findViewById(R.id.common_title_view);
        wv_web = findViewById(R.id.wv_web);
        view_blank = findViewById(R.id.view_blank);
        setWebView(wv_web);
        Log.e("type", type + "");
        Log.e("url", url + "");
        if (type == -1 || type == 9) {
            loadWeb(url);
        } else if (type == 8) {
            // With an empty token, nothing is loaded for type 8.
            if (!UserEntity.getToken().equals("")) {
                id = bundle.getString("web_id_key");
                loadWeb(url + "?id=" + id);
            }
        } else {
            if (type == 4) {
                if (!UserEntity.getToken().equals("")) {//分享员H5加url参数
                    // Type 4 passes the user's real name, refer key and creation time to the
                    // presenter as a query string; with no token, no request is made.
                    mPresenter.getWebUrl(type, "?name=" + UserEntity.getUser().getRealname() + "&code=" + UserEntity.getUser().getReferKey() + "&time=" + UserEntity.getUser().getCreateTime());
                }

            } else {
                mPresenter.getWebUrl(type, "");
            }
            // Types 1, 5 and 6 also make view_blank visible.
            if (type == 1 || type == 5 || type == 6) {
                view_blank.setVisibility(View.VISIBLE);
            }
        }
        commonTitleLayout.setOnBackClickListener(view -> {
            // Back walks the WebView history first; the screen closes only when there is no
            // history left.
            if (wv_web.canGoBack())
                wv_web.goBack();
            else {
                finish();
            }
        });
        commonTitleLayout.setTitle(title);
        // Page scripts see this object as Android, and only the methods marked JavascriptInterface
        // can be called from them.
        wv_web.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void clickBtn(final String param1, String param2) {
                //JavaScript调用原生代码在WebView线程调用，得到数据要放到主线程中处理
                mhandle.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked on the main thread because WebView.getUrl must be called there.
                        // A call made from a page on another host, or made before loadWeb has run,
                        // is ignored.
                        if (!isTrustedPage()) return;
                        // param2 is not used; the id from the intent is sent in its place.
                        mPresenter.getActivityAuth(param1,id);
                    }
                });

            }

            @JavascriptInterface
            public void clickBtns(String param1, String param2) {

                mhandle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isTrustedPage()) return;
                        // Unlike clickBtn, both page arguments go to the presenter.
                        mPresenter.getActivityAuths(param1,param2);
                    }
                });
            }
        }, "Android");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View view) {

    }

    private void setWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置默认解码
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient());
        //添加客户端支持
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default leaves every link for the WebView to load itself rather
                // than handing it to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);


    }

    private class MyWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void intoActivity(String name, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", name);
        bundle.putString("bundle2", type);
        // The type parameter here is the presenter's string, not the type field. The name and type
        // go to the list screen as bundle1 and bundle2.
        ARouter.getInstance().build("/activity/activitys_list_activity111").with(bundle).navigation();
    }

    @Override
    public void loadWeb(String url) {
        Map<String, String> header = new HashMap<>();
        //请求头带上token
        header.put("token", UserEntity.getToken());
        // Type 9 also sends the web_id_key extra as an id header alongside the token.
        if (type == 9) {
            id = getIntent().getExtras().getString("web_id_key");
            header.put("id", id + "");
        }
        // Recorded before loading so that later bridge calls are compared against this host; a
        // null url leaves webHost null, which blocks every bridge call.
        webHost = url == null ? null : Uri.parse(url).getHost();
        wv_web.loadUrl(url, header);
    }

    private boolean isTrustedPage() {
        String current = wv_web.getUrl();
        // True only when the current URL and webHost both exist and their hosts match exactly,
        // compared with String.equals; a redirect or link to another host makes it false.
        return current != null && webHost != null && webHost.equals(Uri.parse(current).getHost());
    }
}
