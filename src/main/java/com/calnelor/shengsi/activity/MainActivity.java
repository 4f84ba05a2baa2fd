/*
 * Hosts three tab fragments in one container and switches them with a radio group, adding each
 * fragment the first time it is shown and hiding the others. The activity publishes its handler
 * through the application class, so message 94 posted to it checks the map tab, and it clears that
 * reference on destroy. A launch intent or a new intent that carries both url and name opens
 * WebActivity with them. The push SDK is started and given its intent service while the view is
 * set up.
 */
package com.calnelor.shengsi.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.fargment.HomeFragment;
import com.calnelor.shengsi.fargment.MyFragment;
import com.calnelor.shengsi.fargment.WebFragmet;
import com.calnelor.shengsi.utils.DemoIntentService;
import com.calnelor.shengsi.utils.Tools;

public class MainActivity extends FragmentActivity {
    @BindView(R.id.main_home)
    RadioButton mainHome;
    @BindView(R.id.main_map)
    RadioButton mainMap;
    @BindView(R.id.main_mine)
    RadioButton mainMine;
    @BindView(R.id.main_rg)
    RadioGroup mainRg;
    HomeFragment homeFragment;
    WebFragmet mapFragment;
    MyFragment myFragment;
    FragmentManager fragmentManager;

    /**
     * Checking the map button fires the group's listener, which switches to the map fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 94:
                    mainMap.setChecked(true);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView adds new tab fragments every time, so the saved ones are not restored beside
        // them; the checked tab button, restored later, shows its tab again.
        super.onCreate(null);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        openImmerseStatasBarMode();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // onDestroy clears this static reference only if it still points to this activity's
        // handler.
        InitApplication.handler = handler;
        initView();
        Intent intent = getIntent();
        // An intent carrying both url and name opens that page in WebActivity above the tabs; one
        // lacking either shows only the tabs.
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String name = intent.getStringExtra("name");
            if (url !=null&&name!=null) {
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets go of this activity, unless a newer one has published its own handler since.
        if (InitApplication.handler == handler) {
            InitApplication.handler = null;
        }
    }

    /**
     * Same url and name handling as onCreate, for intents delivered to an instance that is already
     * running.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("tag","onNewINtent执行了");
        if (intent != null) {
            String url = intent.getStringExtra("url");
            String name = intent.getStringExtra("name");
            if (url !=null&&name!=null) {
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("name",name);
                startActivity(intent);
            }
        }
    }

    private void initView() {
        homeFragment = new HomeFragment();
        mapFragment = new WebFragmet();
        myFragment = new MyFragment();
        fragmentManager = getSupportFragmentManager();
        // The home fragment is added first; the other two are added only when first selected.
        setTabSelection(homeFragment);
        mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to one fragment and also sets whether the radio group is
                // visible.
                switch (checkedId) {
                    case R.id.main_home:
                        setTabSelection(homeFragment);
                        mainRg.setVisibility(View.GONE);
                        break;
                    case R.id.main_map:
                        setTabSelection(mapFragment);
                        mainRg.setVisibility(View.VISIBLE);
                        break;
                    case R.id.main_mine:
                        setTabSelection(myFragment);
                        mainRg.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Uses the application context so the SDK does not keep this activity, then names the
        // service that receives push messages.
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    }

    /**
     * 沉浸模式
     */
    public void openImmerseStatasBarMode() {
        Tools.transparencyBar(this);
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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 设置点击的事件
     */
    private void setTabSelection(Fragment fragment) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先将所有的Fragment隐藏
        hideFragment(transaction);
        // The isAdded check keeps a fragment from being added to the container twice.
        if (fragment.isAdded()) {
            //已添加过则直接显示
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content, fragment);
        }
        // commitAllowingStateLoss lets a switch run even after state is saved, and in that case
        // the change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Each fragment is checked because the map and mine fragments are not in the manager until
        // they are first selected.
        if (homeFragment.isAdded()) {
            transaction.hide(homeFragment);
        }
        if (mapFragment.isAdded()) {
            transaction.hide(mapFragment);
        }
        if (myFragment.isAdded()) {
            transaction.hide(myFragment);
        }
    }
}
