/*
 * Builds a home screen. onCreateView inflates the layout, binds its views with ButterKnife and
 * starts three signed requests: one for the weather, one for the link behind the ship tile, and
 * one for a news list. Each answer is delivered on the main thread to its own Observer field.
 * These fill the weather widgets, store shopUrl, or add one TextView per news item to the
 * ViewFlipper and start it flipping. Taps on the bound tiles reach onViewClick, which opens an
 * activity with extras chosen per tile. The request subscriptions share one CompositeSubscription,
 * which onDestroyView clears right after unbinding.
 */
package com.calnelor.shengsi.fargment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.activity.HotelActivity;
import com.calnelor.shengsi.activity.MapActivity;
import com.calnelor.shengsi.activity.MoreActivity;
import com.calnelor.shengsi.activity.WebActivity;
import com.calnelor.shengsi.activity.ZhuActivity;
import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.entity.Hotle;
import com.calnelor.shengsi.entity.HotleJson;
import com.calnelor.shengsi.entity.HotleUrl;
import com.calnelor.shengsi.entity.SkyJson;
import com.calnelor.shengsi.network.HttpClient;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * below are null outside that span.
     */
    Unbinder mUnbinder;
    TextView homeHotel;
    ImageView homeGps;
    ImageView homeMap;
    ImageView homeTicket;
    ImageView homeWeixin;
    ImageView homeMore;
    View view;
    /**
     * Shared by the click paths; each branch builds a fresh Intent before starting it.
     */
    Intent intent;
    TextView homeShip;
    TextView homeBookTicket;
    TextView homeIsland;
    RelativeLayout homePsp;
    TextView homePlayer;
    TextView homeVedio;
    TextView homeWeatherForecast;
    ScrollView homeSv;
    TextView homeTemp;
    TextView homeQuan;
    TextView homeAds;
    TextView homeSky;
    ViewFlipper homeVf;
    ImageView homeIvSky;
    /**
     * The same params instance is given to every news TextView added to the flipper: wrap content
     * both ways, centred.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    /**
     * Null until a getShop answer succeeds; the ship tile checks it to decide between opening the
     * page and fetching the link again.
     */
    String shopUrl;
    /**
     * Reassigned on each pass of the loop in getHotelList, so afterwards it holds only the last
     * item; click handlers read their item from the view tag instead.
     */
    Hotle hotle;
    List<Hotle> hotleList;
    Gson gson = new Gson();
    /**
     * Copied from the static InitApplication.initApplication when the fragment is constructed; the
     * player tile reads its weiDu and jingDu at tap time.
     */
    InitApplication initApplication = InitApplication.initApplication;
    /**
     * Loaded in initView and set on the flipper for every item that getHotelList adds.
     */
    private Animation fromDownIn;
    private Animation fromUpOut;

    /**
     * Dispatches on the clicked view's id. The binder attaches this method to the twelve tiles.
     * Most branches start HotelActivity or WebActivity with string extras, and an id not listed
     * here does nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.home_hotel:
                intent = new Intent(getActivity(), ZhuActivity.class);
                startActivity(intent);
                break;
            case R.id.home_gps:
                intent = new Intent(getActivity(), MapActivity.class);
                startActivity(intent);
                break;
            case R.id.home_map:
                // Goes to the application-wide handler, not to this fragment's handler.
                InitApplication.handler.sendEmptyMessage(94);
                break;
            case R.id.home_ticket:
                intent = new Intent(getActivity(), HotelActivity.class);
                intent.putExtra("url", "run");
                intent.putExtra("option", "index");
                intent.putExtra("apptype", "scenic");
                // buy_ticket goes as the string "1", not as an int extra.
                intent.putExtra("buy_ticket", String.valueOf(1));
                intent.putExtra("order", "default");
                intent.putExtra("name", "景区购票");
                startActivity(intent);
                break;
            case R.id.home_weixin:
                intent = new Intent(getActivity(), HotelActivity.class);
                intent.putExtra("url", "news");
                intent.putExtra("option", "index");
                intent.putExtra("tag", "wxjx");
                intent.putExtra("name", "微信精选");
                intent.putExtra("set", "set");
                startActivity(intent);
                break;
            case R.id.home_more:
                intent = new Intent(getActivity(), MoreActivity.class);
                startActivity(intent);
                break;
            case R.id.home_ship:
                intent = new Intent(getActivity(), WebActivity.class);
                // With no link yet, the tap only requests it again and opens nothing. The user has
                // to tap once more after getShopUrl has stored the link.
                if (shopUrl==null){
                    getShop();
                }else {
                    intent.putExtra("url",shopUrl);
                    intent.putExtra("name","每日船期");
                    startActivity(intent);
                }
                break;
            case R.id.home_book_ticket:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://www.ssky123.com/?temptype=shengsi");
                intent.putExtra("name", "船票购买");
                startActivity(intent);
                break;
            case R.id.home_island:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://720yun.com/t/443jzseysm7?pano_id=6218626&temptype=shengsi");
                intent.putExtra("name", "720岛屿体验");
                startActivity(intent);
                break;
            case R.id.home_psp:
                intent = new Intent(getActivity(), HotelActivity.class);
                intent.putExtra("url", "news");
                intent.putExtra("option", "index");
                intent.putExtra("tag", "wxx");
                intent.putExtra("name", "我想行");
                intent.putExtra("set", "set");
                intent.putExtra("walk", "walk");
                startActivity(intent);
                break;
            case R.id.home_player:
                intent = new Intent(getActivity(), HotelActivity.class);
                intent.putExtra("url", "run");
                intent.putExtra("option", "index");
                intent.putExtra("apptype", "scenic");
                // The coordinates are sent as strings built from whatever initApplication holds
                // when the tile is tapped.
                intent.putExtra("lat", String.valueOf(initApplication.weiDu));
                intent.putExtra("lng", String.valueOf(initApplication.jingDu));
                intent.putExtra("name", "我想玩");
                startActivity(intent);
                break;
            case R.id.home_vedio:
                intent = new Intent(getActivity(), HotelActivity.class);
                intent.putExtra("url", "video");
                intent.putExtra("option", "getlist");
                intent.putExtra("name", "视频欣赏");
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without a parent. bind must run before initView, which uses the
        // bound fields straight away.
        view = inflater.inflate(R.layout.fragment_home, null);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The three requests start before the animations are loaded. This still works because the
     * answers are posted to the main thread, so they cannot run until this method and onCreateView
     * have returned.
     */
    private void initView() {
        getSky();
        getShop();
        getHotel();
        homeWeatherForecast.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Lets the forecast text scroll inside the outer scrolling layout. While a finger is down
        // or moving, the direct parent is asked not to take the gesture; on release it may take
        // gestures again.
        homeWeatherForecast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the TextView itself, whose scrolling
                // movement method does the actual scrolling.
                return false;
            }
        });
        fromDownIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_from_down_in);
        fromUpOut = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_from_up_out);

    }

    /**
     * Requests page 1 of the news list with a limit of 1000, for getHotelList. The timestamp here
     * is in milliseconds, while getSky and getShop send seconds.
     */
    private void getHotel() {
        Map<String, String> map = new HashMap<>();
        map.put("option", "index");
        map.put("member", InitApplication.member);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("tag", "js");
        map.put("ajax", "true");
        map.put("temptype", "shengsi");
        map.put("page", String.valueOf(1));
        map.put("limit", String.valueOf(1000));
        // getSig sees the map as it stands here, before sign is added, so sign is not part of its
        // own input and anything put after this line is not either.
        String sign = Tools.getSig(map);
        map.put("sign", sign);
        Logs.e("sign:" + sign);
        // The spliced URL only goes to the log; the request itself is built from map.
        String url = Tools.getSplice(map, InitApplication.HTTP_URL + "interface/news?");
        Logs.e("url:" + url);
        // Every request is kept, so that onDestroyView can cancel those still pending.
        subscriptions.add(HttpClient.getHttpServiceApi().getHotle("news", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getHotelList));
    }

    /**
     * Follows the same signing steps as getHotel, with no option key and a timestamp in seconds;
     * the answer goes to getSkyList.
     */
    private void getSky() {
        Map<String, String> map = new HashMap<>();
        map.put("member", InitApplication.member);
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("ajax", "true");
        map.put("temptype", "shengsi");
        String sign = Tools.getSig(map);
        map.put("sign", sign);
        Logs.e("sign:" + sign);
        String url = Tools.getSplice(map, InitApplication.HTTP_URL + "interface/index/?option=weather&");
        Logs.e("getSky:" + url);
        subscriptions.add(HttpClient.getHttpServiceApi().getSky(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSkyList));
    }

    Observer<HotleJson> getSkyList = new Observer<HotleJson>() {
        @Override
        public void onCompleted() {
            Logs.e("onCompleted--getSkyList");
        }

        // Each of the three observers handles a failure the same way. checkNet shows a toast only
        // when the device is offline, so any other error is just printed and logged.
        @Override
        public void onError(Throwable e) {
            Logs.e("onError--getSkyList");
            e.printStackTrace();
            checkNet();
        }

        @Override
        public void onNext(HotleJson hotleJson) {
            Logs.e("onNext--getSkyList:" + hotleJson.isSuccess());
            if (hotleJson.isSuccess()) {
                // The url payload is written back to JSON and read again so that Gson can map it
                // onto SkyJson.
                SkyJson skyJson = gson.fromJson(gson.toJson(hotleJson.getUrl()), SkyJson.class);
                Logs.w("SkyJson:" + hotleJson);

                // The day's fc, fj and fa fill the temperature, the weather text and the icon; fd
                // and fk are read further down for the forecast sentence.
                homeTemp.setText(skyJson.getWeather_day().getFc());
                // The homeQuan label becomes visible only once a successful answer arrives.
                homeQuan.setVisibility(View.VISIBLE);
                homeAds.setText(skyJson.getCity_name());
                homeSky.setText(skyJson.getWeather_day().getFj());
                // The icon switch below compares this code as a string, so a code sent as "5"
                // instead of "05" matches no case and leaves the icon as it was.
                String weatherCode = skyJson.getWeather_day().getFa();
                Logs.w("现在天气是" + skyJson.getWeather_day().getFj());
                // weather codes "00".."31" map to icons weather_1..weather_32
                switch (weatherCode) {
                    case "00":
                        homeIvSky.setImageResource(R.drawable.weather_1);
                        break;
                    case "01":
                        homeIvSky.setImageResource(R.drawable.weather_2);
                        break;
                    case "02":
                        homeIvSky.setImageResource(R.drawable.weather_3);
                        break;
                    case "03":
                        homeIvSky.setImageResource(R.drawable.weather_4);
                        break;
                    case "04":
                        homeIvSky.setImageResource(R.drawable.weather_5);
                        break;
                    case "05":
                        homeIvSky.setImageResource(R.drawable.weather_6);
                        break;
                    case "06":
                        homeIvSky.setImageResource(R.drawable.weather_7);
                        break;
                    case "07":
                        homeIvSky.setImageResource(R.drawable.weather_8);
                        break;
                    case "08":
                        homeIvSky.setImageResource(R.drawable.weather_9);
                        break;
                    case "09":
                        homeIvSky.setImageResource(R.drawable.weather_10);
                        break;
                    case "10":
                        homeIvSky.setImageResource(R.drawable.weather_11);
                        break;
                    case "11":
                        homeIvSky.setImageResource(R.drawable.weather_12);
                        break;
                    case "12":
                        homeIvSky.setImageResource(R.drawable.weather_13);
                        break;
                    case "13":
                        homeIvSky.setImageResource(R.drawable.weather_14);
                        break;
                    case "14":
                        homeIvSky.setImageResource(R.drawable.weather_15);
                        break;
                    case "15":
                        homeIvSky.setImageResource(R.drawable.weather_16);
                        break;
                    case "16":
                        homeIvSky.setImageResource(R.drawable.weather_17);
                        break;
                    case "17":
                        homeIvSky.setImageResource(R.drawable.weather_18);
                        break;
                    case "18":
                        homeIvSky.setImageResource(R.drawable.weather_19);
                        break;
                    case "19":
                        homeIvSky.setImageResource(R.drawable.weather_20);
                        break;
                    case "20":
                        homeIvSky.setImageResource(R.drawable.weather_21);
                        break;
                    case "21":
                        homeIvSky.setImageResource(R.drawable.weather_22);
                        break;
                    case "22":
                        homeIvSky.setImageResource(R.drawable.weather_23);
                        break;
                    case "23":
                        homeIvSky.setImageResource(R.drawable.weather_24);
                        break;
                    case "24":
                        homeIvSky.setImageResource(R.drawable.weather_25);
                        break;
                    case "25":
                        homeIvSky.setImageResource(R.drawable.weather_26);
                        break;
                    case "26":
                        homeIvSky.setImageResource(R.drawable.weather_27);
                        break;
                    case "27":
                        homeIvSky.setImageResource(R.drawable.weather_28);
                        break;
                    case "28":
                        homeIvSky.setImageResource(R.drawable.weather_29);
                        break;
                    case "29":
                        homeIvSky.setImageResource(R.drawable.weather_30);
                        break;
                    case "30":
                        homeIvSky.setImageResource(R.drawable.weather_31);
                        break;
                    case "31":
                        homeIvSky.setImageResource(R.drawable.weather_32);
                        break;
                }
                homeAds.setText(skyJson.getCity_name());

                String issued = skyJson.getWeather_week().getF().getF0();
                String wind = skyJson.getWeather_day().getFk();
                // issued is read as a 12-character digit string YYYYMMDDhhmm, which is cut into
                // "YYYY.MM.DD" and "hh:mm". A shorter string throws, and nothing in this method
                // catches it.
                String date = issued.substring(0, 4) + "." + issued.substring(4, 6) + "." + issued.substring(6, 8);
                String time = issued.substring(8, 10) + ":" + issued.substring(10, 12);
                // Assembles the full forecast sentence: date, issue time, high, low, weather text,
                // then the wind.
                String weatherStr = date + "根据舟山气象台" + time + "发布的气象,今天最高气温" + skyJson.getWeather_day().getFc()
                        + "度,最低气温" + skyJson.getWeather_day().getFd() + "度," + skyJson.getWeather_day().getFj() + "," + wind + ".";
                homeWeatherForecast.setText(weatherStr);
            } else {
                // On a failed answer the server's message is shown as a toast, and the weather
                // widgets keep whatever the layout gave them.
                Tools.showToast(getActivity(), hotleJson.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    };
    /**
     * Advances the flipper by one item whenever it receives a message whose what is 94; any other
     * message is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 94) {
                homeVf.showNext();
            }
        }
    };
    /**
     * Collects the request subscriptions. onDestroyView clears it, which cancels pending answers
     * but leaves it usable for requests added by a later onCreateView.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Fetches the link for the ship tile (option mrcq) into getShopUrl. It is called from
     * initView, and again from onViewClick while shopUrl is still null.
     */
    private void getShop() {
        Map<String, String> map = new HashMap<>();
        map.put("option", "mrcq");
        map.put("member", InitApplication.member);
        map.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        map.put("ajax", "true");
        map.put("temptype", "shengsi");
        String sign = Tools.getSig(map);
        map.put("sign", sign);
        Logs.e("sign:" + sign);
        String url = Tools.getSplice(map, InitApplication.HTTP_URL + "interface/news?");
        Logs.e("url:" + url);
        subscriptions.add(HttpClient.getHttpServiceApi().getShop("news", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(getShopUrl));

    }

    Observer<HotleJson> getHotelList = new Observer<HotleJson>() {
        @Override
        public void onCompleted() {
            Logs.e("onCompleted--getHotelList");
        }

        @Override
        public void onError(Throwable e) {
            Logs.e("onError--getHotelList");
            e.printStackTrace();
            checkNet();
        }

        @Override
        public void onNext(HotleJson hotleJson) {
            Logs.e("onNext--getHotelList" + hotleJson);
            try {
                Logs.e("onNext--getHotelList:" + hotleJson.isSuccess());
                if (hotleJson.isSuccess()) {
                    // The list is read from newsAll.allX when newsAll is present, and otherwise
                    // from all.
                    HotleUrl hotleUrl = gson.fromJson(gson.toJson(hotleJson.getUrl()), HotleUrl.class);
                    if (hotleUrl.getNewsAll() == null) {
                        hotleList = hotleUrl.getAll();
                    } else {
                        hotleList = hotleUrl.getNewsAll().getAllX();
                        if (hotleList != null) {
                            Logs.w("newList:" + hotleList.size());
                        }
                    }
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds are
                    // set here once. The same bullet drawable is then shared by every item.
                    Drawable mDrawPic = getResources().getDrawable(R.drawable.circle);
                    mDrawPic.setBounds(0, 0, mDrawPic.getMinimumWidth(), mDrawPic.getMinimumHeight());
                    for (int i = 0; i < hotleList.size(); i++) {
                        hotle = hotleList.get(i);
                        // Each item's link is rewritten. A null or empty link becomes a detail
                        // link carrying the item's id. A non-empty one becomes a link carrying the
                        // item's 1-based position, so the third item (i = 2) gets a=3. The link
                        // the server sent is not kept in either case.
                        if (hotle.getHoplinks() == null) {
                            String hopLinks = "http://passport.app.tourapp.example/index/news/option/detail?id="
                                    + hotle.getId() + "&member=355&temptype=shengsi";
                            hotle.setHoplinks(hopLinks);
                        } else {
                            if (hotle.getHoplinks().length() <= 0) {
                                String hopLinks = "http://passport.app.tourapp.example/index/news/option/detail?id="
                                        + hotle.getId() + "&member=355&temptype=shengsi";
                                hotle.setHoplinks(hopLinks);
                            } else {
                                String hopLinks = "http://passport.app.tourapp.example/index/news/option/detail?a="
                                        + (i + 1) + "&member=355&temptype=shengsi";
                                hotle.setHoplinks(hopLinks);
                            }
                        }
                        TextView tv = new TextView(getActivity());
                        tv.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                        tv.setText(hotle.getTitle());
                        tv.setTextSize(13);
                        // The tag carries the item to the click listener, which must not read the
                        // hotle field: after the loop that field holds only the last item.
                        tv.setTag(hotle);
                        tv.setGravity(Gravity.CENTER_VERTICAL);
                        tv.setCompoundDrawables(mDrawPic, null, null, null);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Hotle hotle = (Hotle) v.getTag();
                                // An item whose link or title is null or empty shows a toast
                                // instead of opening a page.
                                if (hotle.getHoplinks() == null || hotle.getTitle() == null || hotle.getHoplinks().isEmpty() || hotle.getTitle().isEmpty()) {
                                    Tools.showToast(getActivity(), "数据有误!", Toast.LENGTH_SHORT);
                                } else {
                                    Logs.e("hotle.getHoplinks():" + hotle.getHoplinks());
                                    intent = new Intent(getActivity(), WebActivity.class);
                                    intent.putExtra("url", hotle.getHoplinks());
                                    intent.putExtra("name", hotle.getTitle());
                                    startActivity(intent);
                                }
                            }
                        });
                        tv.setCompoundDrawablePadding(5);
                        tv.setLayoutParams(layoutParams);
                        // Items are appended to whatever the flipper already holds; none are
                        // removed first.
                        homeVf.addView(tv);
                        homeVf.setInAnimation(fromDownIn);
                        homeVf.setOutAnimation(fromUpOut);
                    }
                    // Flipping starts only when there is at least one item, switching every 5000
                    // ms. The isFlipping check keeps an already running flipper from being started
                    // a second time.
                    if (hotleList != null && hotleList.size() > 0) {
                        homeVf.setFlipInterval(5000);
                        homeVf.setAutoStart(true);
                        if (homeVf.isAutoStart() && !homeVf.isFlipping()) {
                            homeVf.startFlipping();
                        }
                    }
                } else {
                    Tools.showToast(getActivity(), hotleJson.getMsg(), Toast.LENGTH_SHORT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logs.e("onNext--getHotelList:" + e.getMessage());
            }
        }
    };

    /**
     * Called from the three onError handlers. It shows a toast only when Tools reports no
     * connection.
     */
    public void checkNet() {
        if (!Tools.isNetworkConnected(getActivity())) {
            Tools.showToast(getActivity(), "请检查网络情况!", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns true for night hours, that is, when the 24-hour clock in the device's default time
     * zone reads 0 to 5 or 18 to 23. For example, 19:30 gives hour 19 and true, while 06:00 gives
     * hour 6 and false.
     */
    public boolean getCurrentTime() {
        boolean time = false;
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        Date curDate = new Date(System.currentTimeMillis());
        String hour = formatter.format(curDate);
        int newTime = Integer.parseInt(hour);
        if ((newTime >= 0 && newTime < 6) || (newTime >= 18 && newTime < 24)) {
            time = true;
        }
        return time;
    }

    Observer<HotleJson> getShopUrl = new Observer<HotleJson>() {
        @Override
        public void onCompleted() {
            Logs.e("onCompleted--getShopUrl");
        }

        @Override
        public void onError(Throwable e) {
            Logs.e("onError--getShopUrl");
            e.printStackTrace();
            checkNet();
        }

        @Override
        public void onNext(HotleJson hotleJson) {
            Logs.e("onNext--getShopUrl:" + hotleJson.isSuccess());
            if (hotleJson.isSuccess()) {
                Logs.w("getShopUrl:" + hotleJson);
                // The whole url payload is turned into a string with toString and kept as the ship
                // tile's link.
                shopUrl = hotleJson.getUrl().toString();
            } else {
                Tools.showToast(getActivity(), hotleJson.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and clears the tile listeners. This unbinder throws if used
        // twice, and each onCreateView replaces it with a fresh one.
        mUnbinder.unbind();
        // Answers still pending would reach the released views.
        subscriptions.clear();
    }


}
