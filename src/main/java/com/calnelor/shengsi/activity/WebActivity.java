/*
 * Shows a single web page inside the app. onCreate takes the url and name extras from the starting
 * intent, puts the name in the title and loads the url in the bound WebView. Links followed on the
 * page load in the same view, and a progress bar tracks loading. The back key walks back through
 * the page history before closing, and onDestroy tears the WebView down.
 */
package com.calnelor.shengsi.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelor.shengsi.R;

public class WebActivity extends BaseActivity {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.progress)
    ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openImmerseStatasBarMode();
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String name = intent.getStringExtra("name");
        baseTitle.setText(name);

        web.loadUrl(url);

        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this view and returning true keeps navigation inside the
                // activity instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling the handler stops loading any page whose certificate check fails.
                handler.cancel();// 证书无效时不加载
            }
        });

        //浏览器的进度监听
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // A value of exactly 100 means loading has finished and hides the bar. Any lower
                // value shows the bar and sets it to that value; for example, 40 sets the bar to
                // 40.
                if (newProgress == 100) {
                    //网页加载完成
                    if (progress != null)
                        progress.setVisibility(View.GONE);
                } else {
                    //加载中
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                        progress.setProgress(newProgress);
                    }
                }

                super.onProgressChanged(view, newProgress);
            }

        });

        WebSettings settings = web.getSettings();
        //设置webView支持javascript脚本
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyWebView();

    }

    /**
     * The null check and the reset to null make a second call do nothing. Child views are removed
     * before destroy so they are detached first.
     */
    public void destroyWebView() {
        if (web != null) {
            web.removeAllViews();
            web.destroy();
            web = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断是否可以返回
            if (web.canGoBack()) {
                //返回上一个网页
                web.goBack();
                // Returning true consumes the back key, so the activity stays open while page
                // history remains. With no history, the activity finishes and the key is still
                // passed to the superclass.
                return true;
            } else {
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);

    }
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;

        }
    }
}
