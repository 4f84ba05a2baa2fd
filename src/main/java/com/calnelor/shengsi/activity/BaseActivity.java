/*
 * Base activity that removes the title bar, picks up the application-wide cache, and cancels one
 * tracked RxJava subscription when the screen is destroyed. Subclasses store their request in
 * subscription so that onDestroy can stop it, which keeps late results from reaching views that
 * are gone. openImmerseStatasBarMode picks window flags by whether the device has soft keys and by
 * API level.
 */
package com.calnelor.shengsi.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.utils.ACache;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;

import rx.Subscription;

public class BaseActivity extends Activity {
    ACache aCache;
    /**
     * Holds only the latest request; assigning a new one replaces the reference without cancelling
     * the old one.
     */
    Subscription subscription;
    int statusBarHeight;
    LinearLayout.LayoutParams toolBarParams;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Shares the cache instance that the application class holds statically.
        aCache = InitApplication.aCache;
    }

    /**
     * 检查网络
     */
    public void checkNet() {
        if (!Tools.isNetworkConnected(BaseActivity.this)) {//网络状况
            Tools.showToast(BaseActivity.this, "请检查网络情况!", Toast.LENGTH_SHORT);

        }
    }

    //使用RXJAVA式防止内存泄漏
    protected void unsubscribe() {
        // Null means no request was ever started; an already finished subscription needs no
        // cancel.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unsubscribe();
        Logs.d("销毁");
    }

    /**
     * 沉浸模式
     */
    @SuppressLint("NewApi")
    public void openImmerseStatasBarMode() {
        Tools.transparencyBar(BaseActivity.this);
        // Without soft keys, the layout may extend under the system bars; with soft keys, only the
        // status bar is made translucent so content is not laid out beneath the navigation keys.
        if (!Tools.hasSoftKeys(getWindowManager())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //设置透明状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Below Lollipop, the window is also made fullscreen, which hides the status bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        statusBarHeight = 0;
    }
}
