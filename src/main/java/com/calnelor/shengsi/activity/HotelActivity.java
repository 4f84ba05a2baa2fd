/*
 * Shows a paged list of entries fetched from the server, drawn by either a hotel-style or a
 * walk-style adapter chosen by an intent extra. onCreate reads the query extras, starts the first
 * request and builds the list; the refresh and load-more callbacks set page and the request kind
 * in code, then call getHotel again. The RxJava observer puts the received page into newList and
 * posts code to the handler, which resets or appends hotleList and passes it to the adapter
 * through check. code, page and newList are shared by these steps, so each response is handled as
 * the kind of the latest request made.
 */
package com.calnelor.shengsi.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.adapter.HotelListAdapter;
import com.calnelor.shengsi.adapter.WalkListAdapter;
import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.entity.Hotle;
import com.calnelor.shengsi.entity.HotleJson;
import com.calnelor.shengsi.entity.HotleUrl;
import com.calnelor.shengsi.network.HttpClient;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;
import com.calnelor.shengsi.view.CustomScrollview;
import com.calnelor.shengsi.view.FullyLinearLayoutManager;
import com.calnelor.shengsi.view.MyListView;
import com.calnelor.shengsi.view.PullRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.hotel_rv)
    MyListView hotelRv;
    @BindView(R.id.hotel_empty)
    TextView hotelEmpty;
    @BindView(R.id.hotel_btm)
    TextView hotelBtm;
    @BindView(R.id.hotel_prl)
    PullRefreshLayout hotelPrl;
    HotelListAdapter adapter;
    WalkListAdapter walkAdapter;
    @BindView(R.id.hotel_sv)
    CustomScrollview hotelSv;
    /**
     * Query values are read once from the launching intent, and a null one is left out of the
     * request; option is put even when it is null.
     */
    String url, apptype, option, tag, keywords, type, buy_ticket, order, lng, lat, set, cate_id, walk;
    /**
     * page is the 1-based page to request; code is the handler message for the request in flight:
     * 90 for the first load, 89 for a refresh, 88 for load more.
     */
    int page = 1, code = 90;
    Gson gson = new Gson();
    /**
     * hotleList is the accumulated list on screen; newList holds only the last page received.
     */
    List<Hotle> hotleList;
    List<Hotle> newList;
    Hotle hotle;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // First load: replaces the list with the fetched page.
                case 90:
                    page = 1;
                    hotleList = null;
                    // Load-more is enabled only when the page came full (20 rows), as more may
                    // follow; a shorter page or a null list is the last, so it is disabled and the
                    // footer hidden.
                    if (newList == null || newList.size() < 20) {
                        hotelPrl.setLoadMoreIf(false);
                        hotelBtm.setVisibility(View.GONE);
                    } else {
                        hotelPrl.setLoadMoreIf(true);
                        hotelBtm.setVisibility(View.VISIBLE);
                    }
                    hotleList = newList;
                    check();
                    break;
                // Load more: appends the page. For example, 20 rows on page 2 keep load more on,
                // while 7 rows turn it off. onNext posts only after newList.size() succeeds, so
                // newList is non-null here.
                case 88:
                    hotelPrl.loadMoreFinished();
                    if (newList == null || newList.size() < 20) {
                        hotelPrl.setLoadMoreIf(false);
                        hotelBtm.setVisibility(View.GONE);
                    } else {
                        hotelPrl.setLoadMoreIf(true);
                        hotelBtm.setVisibility(View.VISIBLE);
                    }
                    hotleList.addAll(newList);
                    check();
                    break;
                // Refresh: stops the pull spinner and replaces the list, discarding any pages
                // loaded before.
                case 89:
                    hotelPrl.refreshFinished();
                    page = 1;
                    hotleList = null;
                    if (newList == null || newList.size() < 20) {
                        hotelPrl.setLoadMoreIf(false);
                        hotelBtm.setVisibility(View.GONE);
                    } else {
                        hotelPrl.setLoadMoreIf(true);
                        hotelBtm.setVisibility(View.VISIBLE);
                    }
                    hotleList = newList;
                    check();
                    break;
            }
        }
    };

    /**
     * When set is "set", rewrites each item's link to a detail page built from its id before
     * display; the walk extra then picks which adapter receives the list.
     */
    private void check() {
        if (set != null) {
            if ("set".equals(set)) {
                // hotleList is non-null here because the handler cases run only after onNext has
                // read newList.size().
                for (int i = 0; i < hotleList.size(); i++) {
                    hotle = hotleList.get(i);
                    hotle.setHoplinks("http://passport.travel.example/index/news/option/detail?id=" + hotle.getId() + "&member=355&temptype=shengsi");
                }
            }
        }
        if (walk != null && "walk".equals(walk)) {
            walkAdapter.setItems(hotleList);
        } else {
            adapter.setItems(hotleList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openImmerseStatasBarMode();
        setContentView(R.layout.activity_hotel);
        ButterKnife.bind(this);
        apptype = getIntent().getStringExtra("apptype");
        url = getIntent().getStringExtra("url");
        option = getIntent().getStringExtra("option");
        tag = getIntent().getStringExtra("tag");
        keywords = getIntent().getStringExtra("keywords");
        type = getIntent().getStringExtra("type");
        buy_ticket = getIntent().getStringExtra("buy_ticket");
        order = getIntent().getStringExtra("order");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        set = getIntent().getStringExtra("set");
        walk = getIntent().getStringExtra("walk");
        cate_id = getIntent().getStringExtra("cate_id");
        baseTitle.setText(getIntent().getStringExtra("name"));
        // The request starts before initView creates the adapter. Results are posted to the main
        // thread and run after onCreate returns, so the adapter exists by then.
        getHotel();
        initView();
    }

    private void initView() {
        // The list shows the empty view whenever its adapter has no rows.
        hotelRv.setEmptyView(hotelEmpty);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        hotelRv.setDividerHeight(0);
        // Only one of the two adapters is created; check uses the same walk test to pick the
        // non-null one.
        if (walk != null && "walk".equals(walk)) {
            hotelRv.setDividerHeight(0);
            walkAdapter = new WalkListAdapter(this);
            hotelRv.setAdapter(walkAdapter);
        } else {
            adapter = new HotelListAdapter(this);
            hotelRv.setAdapter(adapter);
        }
        hotelPrl.setRefreshListener(this);
    }

    @OnClick(R.id.base_back)
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.base_back) {
            finish();
        }
    }

    /**
     * observeOn delivers these callbacks on the main thread, so they can touch views and the
     * handler directly.
     */
    Observer<HotleJson> getHotelList = new Observer<HotleJson>() {
        @Override
        public void onCompleted() {
            Logs.e("onCompleted--getHotelList");
        }

        @Override
        public void onError(Throwable e) {
            Logs.e("onError--getHotelList");
            e.printStackTrace();
            Tools.showToast(HotelActivity.this, "加载出错", Toast.LENGTH_SHORT);
            // Stops the spinner for the kind of request that failed. A failed load more steps the
            // page back and re-enables the footer so the user can retry it.
            if (code == 89) {
                hotelPrl.refreshFinished();
            } else if (code == 88) {
                page--;
                hotelPrl.loadMoreFinished();
                hotelPrl.setLoadMoreIf(true);
                hotelBtm.setVisibility(View.VISIBLE);
            }
            checkNet();
        }

        @Override
        public void onNext(HotleJson hotleJson) {
            Logs.e("onNext--getHotelList" + hotleJson);
            try {
                Logs.e("onNext--getHotelList:" + hotleJson.isSuccess());
                // A response that reports failure shows its message and undoes the pending refresh
                // or load more the same way onError does.
                if (hotleJson.isSuccess()) {
                    // Converts the untyped url field into HotleUrl by writing it to JSON and
                    // reading it back.
                    HotleUrl hotleUrl = gson.fromJson(gson.toJson(hotleJson.getUrl()), HotleUrl.class);
                    // Results come either directly under all or nested under newsAll; newsAll wins
                    // when it is present.
                    if (hotleUrl.getNewsAll() == null) {
                        newList = hotleUrl.getAll();
                    } else {
                        newList = hotleUrl.getNewsAll().getAllX();
                    }
                    // If the chosen list is null this throws, and the catch below handles it as a
                    // failed request, so no handler message is sent.
                    Logs.e("newList.size():" + newList.size());
                    // The message number equals code, so the handler runs the branch for the
                    // request that was sent.
                    handler.sendEmptyMessage(code);
                } else {
                    Tools.showToast(HotelActivity.this, hotleJson.getMsg(), Toast.LENGTH_SHORT);
                    if (code == 89) {
                        hotelPrl.refreshFinished();
                    } else if (code == 88) {
                        page--;
                        hotelPrl.loadMoreFinished();
                        hotelPrl.setLoadMoreIf(true);
                        hotelBtm.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logs.e("onNext--getHotelList:" + e.getMessage());
                // Routes parse errors to the same recovery path as network errors.
                onError(e);
            }
        }
    };

    /*调用接口*/
    private void getHotel() {
        // sign is computed from the map holding every other parameter, so anything added after it
        // is not part of its input.
        Map<String, String> info = new HashMap<>();
        info.put("option", option);
        info.put("member", InitApplication.member);
        // The current time in milliseconds makes each request's parameters differ.
        info.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (apptype != null) {
            info.put("apptype", apptype);
        }
        if (tag != null) {
            info.put("tag", tag);
        }
        if (keywords != null) {
            info.put("keywords", keywords);
        }
        if (order != null) {
            info.put("order", order);
        }
        if (buy_ticket != null) {
            info.put("buy_ticket", buy_ticket);
        }
        if (cate_id != null) {
            info.put("cate_id", cate_id);
        }
        if (lat != null) {
            info.put("lat", lat);
        }
        if (lng != null) {
            info.put("lng", lng);
        }
        info.put("temptype", "shengsi");
        info.put("ajax", "true");
        info.put("page", String.valueOf(page));
        // The limit of 20 matches the handler's full-page test, so a page of exactly 20 rows
        // enables load more.
        info.put("limit", String.valueOf(20));
        String sign = Tools.getSig(info);
        info.put("sign", sign);
        Logs.e("sign:" + sign);
        Logs.e("url:" + Tools.getSplice(info, InitApplication.HTTP_URL + "interface/" + url + "?"));
        // The call runs on the io scheduler and delivers on the main thread; the subscription is
        // kept so BaseActivity can cancel it on destroy.
        subscription = HttpClient.getHttpServiceApi().getHotle(url, info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHotelList);
    }

    /**
     * Listener callback from the refresh layout: restarts at page 1 as a refresh, which is message
     * 89.
     */
    @Override
    public void refreshFinished() {
        page = 1;
        Logs.e("refreshFinished");
        code = 89;
        getHotel();
    }

    @Override
    public void loadMoreFinished() {
        Logs.e("loadMoreFinished");
        // Advances to the next page before the request; a failed request steps it back.
        page++;
        code = 88;
        getHotel();
    }

    /**
     * Reports resume here and pause below to the analytics SDK, one call for each.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
