/*
 * Shows a web map page inside a fragment, with a title bar and a progress bar. onCreateView
 * inflates the layout, binds the views and loads a fixed address into the WebView. It then
 * installs two clients: one keeps every link inside this WebView and cancels loads that hit an SSL
 * error, and the other drives the progress bar. onDestroyView destroys the WebView before
 * releasing the bindings, because unbinding nulls the web field that destroyWebView checks.
 * isAppInstalled and isBaiduInstalled ask the package manager whether a package is present.
 */
package com.calnelor.shengsi.fargment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnelor.shengsi.R;

public class WebFragmet extends Fragment {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.base_back)
    TextView baseBack;
    @BindView(R.id.progress)
    ProgressBar progress;

    View view;
    Unbinder mUnbinder;

    public WebFragmet() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_web, null);
        mUnbinder = ButterKnife.bind(this, view);
        baseTitle.setText("地图");
        baseBack.setVisibility(View.GONE);
        web.loadUrl("http://portal.example/index/handmap?member=355&temptype=shengsi");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel stops the load instead of going on past the certificate error.
                handler.cancel();
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100; for example, 40 shows the bar filled to 40, and
                // 100 hides it until the next page starts loading.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progress.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progress.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(true);//支持缩放，默认为true。
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDomStorageEnabled(true);//设置DOM Storage是否可用
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//加载缓存用
        settings.setGeolocationEnabled(true);//开启定位
        settings.setDatabaseEnabled(true);//开启数据库

        return view;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which leaves packageInfo
     * null and makes the result false; an installed package returns true.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    private boolean isBaiduInstalled(){
        return isAppInstalled(getActivity(), "com.baidu.BaiduMap");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind, which sets web to null and would make destroyWebView skip the
        // WebView.
        destroyWebView();
        mUnbinder.unbind();
    }

    public void destroyWebView() {
        // The null check together with web = null makes a repeated call do nothing.
        if (web != null) {
            web.removeAllViews();
            web.destroy();
            web = null;
        }
    }

}
