/*
 * Shows a menu screen whose rows each launch another activity. A click reaches onViewClick through
 * the ButterKnife binding, and the switch on the view ID picks the destination and the extras it
 * carries. Four rows open HotelActivity with a url key, an option, a title, and either the
 * application's current weiDu/jingDu values or a set flag. One row opens WebActivity on a fixed
 * page, and back closes the screen.
 */
package com.calnelor.shengsi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.application.InitApplication;

public class MoreActivity extends BaseActivity {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.more_buy)
    LinearLayout moreBuy;
    @BindView(R.id.more_eat)
    LinearLayout moreEat;
    @BindView(R.id.more_play)
    LinearLayout morePlay;
    @BindView(R.id.more_group)
    LinearLayout moreGroup;
    @BindView(R.id.more_psp)
    LinearLayout morePsp;
    @BindView(R.id.more_active)
    LinearLayout moreActive;
    /**
     * The application object is read once, when the activity is constructed. Its coordinates are
     * read at click time, so each click sends the latest values.
     */
    InitApplication initApplication = InitApplication.initApplication;
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openImmerseStatasBarMode();
        setContentView(R.layout.activity_more);
        // Binding must follow setContentView, because the required lookups search the layout just
        // set. baseTitle stays null until this runs.
        ButterKnife.bind(this);
        baseTitle.setText("更多");
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.more_buy:
                intent = new Intent(MoreActivity.this, HotelActivity.class);
                // The url extra here is a key naming the list to show, not a web address. Option
                // getlist is shared by every HotelActivity row on this screen.
                intent.putExtra("url", "shop");
                intent.putExtra("option", "getlist");
                intent.putExtra("name", "我想买");
                intent.putExtra("lat", String.valueOf(initApplication.weiDu));
                intent.putExtra("lng", String.valueOf(initApplication.jingDu));
                startActivity(intent);
                break;
            case R.id.more_eat:
                intent = new Intent(MoreActivity.this, HotelActivity.class);
                intent.putExtra("url", "eat");
                intent.putExtra("option", "getlist");
                intent.putExtra("name", "我想吃");
                intent.putExtra("lat", String.valueOf(initApplication.weiDu));
                intent.putExtra("lng", String.valueOf(initApplication.jingDu));
                startActivity(intent);
                break;
            case R.id.more_play:
                intent = new Intent(MoreActivity.this, HotelActivity.class);
                intent.putExtra("url", "ktv");
                intent.putExtra("option", "getlist");
                intent.putExtra("name", "我想娱");
                intent.putExtra("lat", String.valueOf(initApplication.weiDu));
                intent.putExtra("lng", String.valueOf(initApplication.jingDu));
                startActivity(intent);
                break;
            case R.id.more_group:
                // WebActivity reads the url and name extras: it loads the first and shows the
                // second as its title.
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://passport.app.example/index/news/option/detail?a=13&member=355&temptype=shengsi");
                intent.putExtra("name", "跟团游");

                startActivity(intent);
                break;
            case R.id.more_psp:
                intent = new Intent(MoreActivity.this, HotelActivity.class);
                intent.putExtra("url", "raiders");
                intent.putExtra("option", "getlist");
                intent.putExtra("name", "最新攻略");
                // This row and the next one send set instead of lat and lng, so HotelActivity gets
                // no coordinates for them.
                intent.putExtra("set", "set");
                startActivity(intent);
                break;
            case R.id.more_active:
                intent = new Intent(MoreActivity.this, HotelActivity.class);
                intent.putExtra("url", "activity");
                intent.putExtra("option", "getlist");
                intent.putExtra("name", "近期活动");
                intent.putExtra("set", "set");
                startActivity(intent);
                break;
        }
    }
}
