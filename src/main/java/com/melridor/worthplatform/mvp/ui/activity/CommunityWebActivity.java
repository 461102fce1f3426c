/*
 * Shows a web page in a WebView under a common title bar, with the title, address and a share flag
 * read from the launching Intent's extras. initData reads the extras and configures the WebView
 * through setWebView before loading the address, so the settings apply to the first load. It wires
 * the back arrow to step back through page history before closing. When the flag is set, the title
 * bar's right text view gets a share icon that shares the title and the starting address.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.ShareUtil;
import com.melridor.worthplatform.app.utils.ViewUtils;
import com.melridor.worthplatform.di.component.DaggerCommunityWebComponent;
import com.melridor.worthplatform.di.module.CommunityWebModule;
import com.melridor.worthplatform.mvp.contract.CommunityWebContract;
import com.melridor.worthplatform.mvp.presenter.CommunityWebPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class CommunityWebActivity extends MyBaseActivity<CommunityWebPresenter> implements CommunityWebContract.View {
        private WebView wv_web;
        private CommonTitleLayout commonTitleLayout;
        private String url;//地址
        private String title;//标题
        /**
         * Share icon flag; stays false unless the Intent sets the boolean extra under the key
         * bundle1.
         */
        private boolean isShow=false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommunityWebComponent.builder()
                .appComponent(appComponent).communityWebModule(new CommunityWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_community_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are used without a null check, so the Intent must carry a Bundle; missing
        // string keys simply give null.
        Bundle bundle = this.getIntent().getExtras();
        title=bundle.getString("web_title_key");//标题
        url=bundle.getString("web_url_key");//跳转url
        isShow=bundle.getBoolean("bundle1",false);//是否显示分享图标
        commonTitleLayout=findViewById(R.id.common_title_view);
        wv_web = findViewById(R.id.wv_web);
        setWebView(wv_web);
        // A null or empty address loads nothing and leaves the WebView blank.
        if(!TextUtils.isEmpty(url)){
            wv_web.loadUrl(url);
        }
        commonTitleLayout.setOnBackClickListener(v -> {
            //网页能后退则后退，否则关闭页面
            if(wv_web.canGoBack()){
                wv_web.goBack();
            }else {
                finish();
            }});
        commonTitleLayout.setTitle(title);
        if(isShow){
            commonTitleLayout.setRightVisible(isShow);
            // The icon goes in the right compound slot, with the left, top and bottom slots left
            // empty.
            commonTitleLayout.getRightTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_share), null);
            ViewUtils.expandTouchArea(commonTitleLayout.getRightTextView());
            commonTitleLayout.setOnRightTextClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares the url field as read from the Intent, not the page the user may have
                    // navigated to, with the title passed in two places.
                    ShareUtil.shareWeb(CommunityWebActivity.this,title,title,url,null);
                }
            });


        }else {
            // isShow is false in this branch, so this hides the right view.
            commonTitleLayout.setRightVisible(isShow);
        }
    }
    /**
     * 设置WebView
     */
    private void setWebView(WebView wv_web) {
        WebSettings webSettings = wv_web.getSettings();
        webSettings.setUseWideViewPort(true);//支持html的viewport标签
        webSettings.setLoadWithOverviewMode(true);//内容缩放至适应屏幕宽度
        webSettings.setSupportZoom(true);//设置webview是否支持缩放
        webSettings.setBuiltInZoomControls(true);//设置webview内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // Every request goes to the network, never to the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        wv_web.setWebChromeClient(new WebChromeClient());//webviewChromeClient 处理JavaScript的对话框、网站图标、网站标题、加载进度等
        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the default (false) lets the WebView load clicked links itself rather
                // than handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webSettings.setJavaScriptEnabled(true);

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
}
