/*
 * Shows a screen with two lodging choices whose category IDs come from the server. onCreate
 * fetches the category list over HTTP on an io thread and stores it in newList when the reply
 * succeeds. Each choice then looks up its category by display name in that list and opens
 * HotelActivity with the matching cate_id. If a click comes before the reply arrives, or no name
 * matches, it shows an error toast and opens nothing.
 */
package com.calnelor.shengsi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.entity.Zhu;
import com.calnelor.shengsi.entity.ZhuJson;
import com.calnelor.shengsi.network.HttpClient;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZhuActivity extends BaseActivity {
    @BindView(R.id.base_title)
    TextView baseTitle;
    InitApplication initApplication = InitApplication.initApplication;
    List<Zhu> newList;
    Gson gson = new Gson();
    String cate_id;
    Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openImmerseStatasBarMode();
        setContentView(R.layout.activity_zhu);
        ButterKnife.bind(this);
        baseTitle.setText("我想住");
        // The catch covers only failures raised while the request is being built. Errors from the
        // request itself arrive in getHotelList.onError.
        try {
            getHotel();
        } catch (Exception e) {
            Tools.showToast(this, "加载出错", Toast.LENGTH_SHORT);
        }
    }

    private void getHotel() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("option", "app_cate");
        params.put("member", InitApplication.member);
        // The timestamp changes on every call, so the signature differs for each request.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("temptype", "shengsi");
        params.put("apptype", "hotel");
        params.put("ajax", "true");

        // The signature is computed over the params before sign itself is added, so sign is not
        // part of its own input. Any param added after this line would not be signed.
        String sign = Tools.getSig(params);
        params.put("sign", sign);
        Logs.e("sign:" + sign);

        // Used only for logging. The request itself is built from params.
        String stringPath = Tools.getSplice(params, InitApplication.HTTP_URL + "interface/run?");
        Logs.e("url:" + stringPath);

        // The request runs on the io scheduler and its results come back on the main thread, where
        // the observer shows toasts and sets newList. The subscription is kept in the subscription
        // field.
        subscription = HttpClient.getHttpServiceApi()
                .getZhu("run", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHotelList);
    }

    Observer<ZhuJson> getHotelList = new Observer<ZhuJson>() {
        @Override
        public void onCompleted() {
            Logs.e("onCompleted--getHotelList");
        }

        @Override
        public void onError(Throwable e) {
            Logs.e("onError--getHotelList");
            e.printStackTrace();
            Tools.showToast(ZhuActivity.this, "加载出错", Toast.LENGTH_SHORT);
            checkNet();
        }

        @Override
        public void onNext(ZhuJson zhuJson) {
            Logs.e("onNext--getHotelList" + zhuJson);
            try {
                Logs.e("onNext--getHotelList:" + zhuJson.isSuccess());
                if (zhuJson.isSuccess()) {
                    // newList stays null until a successful reply arrives. The click handlers
                    // treat null the same as an empty list.
                    newList = zhuJson.getUrl();
                    Logs.e("newList.size():" + newList.size());

                } else {
                    Tools.showToast(ZhuActivity.this, zhuJson.getMsg(), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                // Any exception while handling the reply is only logged. For example, if getUrl
                // returns null, size() throws here and newList is left null.
                e.printStackTrace();
                Logs.e("onNext--getHotelList:" + e.getMessage());
            }

        }
    };

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.zhu_hotel:
                // cate_id is reset on every click, so an ID from the other choice or from an
                // earlier click is never reused.
                cate_id = "";
                intent = new Intent(ZhuActivity.this, HotelActivity.class);
                intent.putExtra("url", "run");
                intent.putExtra("option", "index");
                intent.putExtra("apptype", "hotel");
                intent.putExtra("lat", String.valueOf(initApplication.weiDu));
                intent.putExtra("lng", String.valueOf(initApplication.jingDu));
                intent.putExtra("name", "酒店");

                if (newList != null && newList.size() > 0) {
                    // The first entry whose name equals this choice's label wins. For example, a
                    // matching entry with id "7" puts cate_id "7" on the intent.
                    for (Zhu zhu : newList) {
                        if ("酒店".equals(zhu.getName())) {
                            cate_id = zhu.getId();
                            break;
                        }
                    }
                }
                // An empty cate_id means no match was found, so the intent built above is dropped
                // and only a toast is shown.
                if (cate_id.isEmpty() || cate_id.length() < 1) {
                    Tools.showToast(this, "获取数据出错!", Toast.LENGTH_SHORT);
                } else {
                    intent.putExtra("cate_id", cate_id);
                    startActivity(intent);
                }
                break;
            case R.id.zhu_min:
                cate_id = "";
                intent = new Intent(ZhuActivity.this, HotelActivity.class);
                intent.putExtra("url", "run");
                intent.putExtra("option", "index");
                intent.putExtra("apptype", "hotel");
                intent.putExtra("lat", String.valueOf(initApplication.weiDu));
                intent.putExtra("lng", String.valueOf(initApplication.jingDu));
                intent.putExtra("name", "民宿");
                if (newList != null && newList.size() > 0) {
                    for (Zhu zhu : newList) {
                        if ("民宿".equals(zhu.getName())) {
                            cate_id = zhu.getId();
                            break;
                        }
                    }
                }
                if (cate_id.isEmpty() || cate_id.length() < 1) {
                    Tools.showToast(this, "获取数据出错!", Toast.LENGTH_SHORT);
                } else {
                    intent.putExtra("cate_id", cate_id);
                    startActivity(intent);
                }
                break;
        }
    }
}
