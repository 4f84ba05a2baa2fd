/*
 * Shows a map screen with markers for one category of places fetched from a search service, plus
 * fixed entries read from a bundled asset, and offers navigation and calling for the selected
 * place. onCreate binds the views and runs initView. initView draws the current position, requests
 * the default category, loads the asset list and installs the search and marker-tap handlers. Each
 * request goes through getHotel, and its Observer either redraws everything via addOverlay or
 * falls back to setNull. The selected place is shared state in markerInfoUtil and markerLast: the
 * navigate and call buttons read it, and taps and each redraw update it.
 */
package com.calnelor.shengsi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.calnelor.shengsi.R;
import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.entity.HotleJson;
import com.calnelor.shengsi.entity.MarkUrl;
import com.calnelor.shengsi.entity.MarkerInfoUtil;
import com.calnelor.shengsi.map.OpenLocalMapUtil;
import com.calnelor.shengsi.network.HttpClient;
import com.calnelor.shengsi.utils.Logs;
import com.calnelor.shengsi.utils.Tools;
import com.calnelor.shengsi.view.MarqueeTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapActivity extends BaseActivity {

    MapView bmapView;
    BaiduMap map;
    MapStatusUpdate mMapStatusUpdate;
    MarqueeTextView baseTitle;
    EditText et;

    /**
     * bitmap1 and bitmap2 are the unselected and selected icons of server results, and bitmap3 is
     * the icon of local entries.
     */
    BitmapDescriptor bitmap1;
    BitmapDescriptor bitmap2;
    BitmapDescriptor bitmap3;
    /**
     * Icon for the device's own position, drawn by locationNow.
     */
    BitmapDescriptor bitmap;
    /**
     * Position taken from the application's last fix; stays null until one is available.
     */
    LatLng point;
    /**
     * The position marker currently on the map, replaced on each locationNow call.
     */
    Overlay overlay;

    ImageButton btn01;
    ImageButton btn02;
    ImageButton btn03;
    ImageButton btn04;
    ImageButton btn05;

    TextView name;
    TextView ads;
    TextView phone;
    Button go;

    LinearLayout ll;
    LinearLayout father;

    /**
     * 搜索内容
     */
    String search;

    /**
     * 标记数据
     */
    List<MarkerInfoUtil> newList;

    /**
     * 上一个mark
     */
    Marker markerLast;

    /**
     * Data of the selected marker. It is null until the first result is drawn or a marker is
     * tapped, and the navigate and call buttons do nothing while it is null.
     */
    MarkerInfoUtil markerInfoUtil;

    InitApplication initApplication = InitApplication.initApplication;

    Gson gson = new Gson();
    /**
     * Entries from the local.json asset, drawn with a circle after every server result.
     */
    List<MarkerInfoUtil> localList;
    InputMethodManager imm;

    private static String SRC = "thirdapp.navi.beiing.openlocalmapdemo";

    /**
     * Set when an external navigation app was launched, so the later fallbacks in the go handler
     * are skipped. It is cleared when the user comes back, in onRestart.
     */
    private boolean isOpened = false;

    /**
     * Category of the active tab. The search box reuses it so a keyword query stays within that
     * category. It starts as hotel to match the tab selected in initView.
     */
    String type = "hotel";
    /**
     * Handles every click bound by the view binder, keyed by view id.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                finish();
                break;
            case R.id.btn_01:
                v.setSelected(true);
                // Index 0 is btn_01 within father. The tapped view was selected just before, so
                // setSelect only clears the rest.
                setSelect(0);
                // Clearing the box keeps a stale keyword out of the category request, which passes
                // an empty keyword.
                et.getText().clear();
                getHotel("scenic","");
                // Assigning type after getHotel is fine because the request reads its argument,
                // not this field.
                type = "scenic";
                break;
            case R.id.btn_02:
                v.setSelected(true);
                setSelect(1);
                et.getText().clear();
                getHotel("food","");
                type = "food";
                break;
            case R.id.btn_03:
                v.setSelected(true);
                setSelect(2);
                et.getText().clear();
                getHotel("hotel","");
                type = "hotel";
                break;
            case R.id.btn_04:
                v.setSelected(true);
                setSelect(3);
                et.getText().clear();
                getHotel("all","");
                type = "all";
                break;
            case R.id.btn_05:
                // Refreshes the position marker from the latest fix, then recentres on it at zoom
                // 15.
                locationNow();
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());
                map.setMapStatus(mMapStatusUpdate);
                break;
            case R.id.go:
                if (markerInfoUtil != null) {
                    // Tries the installed Baidu map app first, then the app for package
                    // com.autonavi.minimap, then the web map, each only while isOpened is still
                    // false. The start is the application's last fix, and the destination is the
                    // selected entry's coordinates parsed from strings.
                    openBaiduMap(initApplication.weiDu, initApplication.jingDu, "起点", Double.valueOf(markerInfoUtil.getLat()), Double.valueOf(markerInfoUtil.getLng()), markerInfoUtil.getCompany(), initApplication.city);
                    if (!isOpened) {
                        openGaoDeMap(initApplication.weiDu, initApplication.jingDu, "起点", Double.valueOf(markerInfoUtil.getLat()), Double.valueOf(markerInfoUtil.getLng()), markerInfoUtil.getCompany());
                    }
                    if (!isOpened) {
                        openWebMap(initApplication.weiDu, initApplication.jingDu, "起点", Double.valueOf(markerInfoUtil.getLat()), Double.valueOf(markerInfoUtil.getLng()), markerInfoUtil.getCompany(), initApplication.city);
                    }
                }
                break;
            case R.id.phone:
                if (markerInfoUtil != null && markerInfoUtil.getMobile() != null && markerInfoUtil.getMobile().length() > 0) {
                    // ACTION_CALL dials directly instead of opening the dialer, which on Android
                    // needs the CALL_PHONE permission. Nothing happens when the entry has no
                    // number.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + markerInfoUtil.getMobile()));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a launched app resets the flag, so the next go tap runs the whole chain
        // again.
        isOpened = false;
    }

    /**
     * Success sets isOpened. A missing app or any exception while building or starting the intent
     * clears it, so the caller's next fallback runs.
     */
    private void openBaiduMap(double sLat, double sLng, String sName, double dLat, double dLng, String dName, String city) {
        if (OpenLocalMapUtil.isBaiduMapInstalled()) {
            try {
                Intent intent = Intent.parseUri(OpenLocalMapUtil.getBaiduMapUri(String.valueOf(sLat), String.valueOf(sLng), sName,
                        String.valueOf(dLat), String.valueOf(dLng), dName, city, SRC), 0);
                startActivity(intent);
                isOpened = true;
            } catch (Exception e) {
                isOpened = false;
                e.printStackTrace();
            }
        } else {
            isOpened = false;
        }
    }

    private void openGaoDeMap(double sLat, double sLng, String sName, double dLat, double dLng, String dName) {
        if (OpenLocalMapUtil.isGdMapInstalled()) {
            try {
                // Both points are converted from Baidu coordinates before being handed to the
                // other app. The converter holds one input at a time, hence a coord call before
                // each convert.
                CoordinateConverter converter = new CoordinateConverter(this);
                // 百度坐标转换为高德坐标
                converter.from(CoordinateConverter.CoordType.BAIDU);
                DPoint start = null;
                DPoint end = null;
                try {
                    converter.coord(new DPoint(sLat, sLng));
                    start = converter.convert();
                    converter.coord(new DPoint(dLat, dLng));
                    end = converter.convert();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If either conversion failed, no intent is started and isOpened keeps the false
                // value left by openBaiduMap in the go handler, so the web map is opened next.
                if (start != null && end != null) {
                    String url = OpenLocalMapUtil.getGdMapUri("嵊泗交通旅游", String.valueOf(start.getLatitude()), String.valueOf(start.getLongitude()), sName,
                            String.valueOf(end.getLatitude()), String.valueOf(end.getLongitude()), dName);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Restricting the intent to this package sends it to that one app instead of
                    // any handler of the URI.
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    isOpened = true;
                }
            } catch (Exception e) {
                isOpened = false;
                e.printStackTrace();
            }
        } else {
            isOpened = false;
        }
    }

    /**
     * Last step of the go chain: opens the built URI through ACTION_VIEW and does not touch
     * isOpened.
     */
    private void openWebMap(double sLat, double sLng, String sName, double dLat, double dLng, String dName, String city) {
        Uri mapUri = Uri.parse(OpenLocalMapUtil.getWebBaiduMapUri(String.valueOf(sLat),
                String.valueOf(sLng), sName, String.valueOf(dLat), String.valueOf(dLng), dName, city, "嵊泗交通旅游"));
        Intent loction = new Intent(Intent.ACTION_VIEW, mapUri);
        startActivity(loction);
    }

    private void locationNow() {
        // Before the first fix there is no position to mark; overlay stays null until then.
        if (initApplication.weiDu == null || initApplication.jingDu == null) {
            return;
        }
        // Only one position marker is kept: the previous one is removed before a new one is added.
        if (overlay != null) {
            overlay.remove();
        }
        point = new LatLng(initApplication.weiDu,initApplication.jingDu);
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        overlay = map.addOverlay(option);
    }

    /**
     * Deselects every child of father except the one at index; the caller selects the tapped button
     * itself. The children are in the order btn_01 at 0 through btn_04 at 3.
     */
    private void setSelect(int index) {
        for (int i = 0; i < father.getChildCount(); i++) {
            if (i != index) {
                father.getChildAt(i).setSelected(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openImmerseStatasBarMode();
        setContentView(R.layout.activity_map);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        ButterKnife.bind(this);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        map = bmapView.getMap();


        baseTitle.setText("导航");

        /**
         * 调整定位器
         */
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Display size in pixels, used for the padding below.
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        Logs.e("height:"+height+",width:"+width);
        // Pads the map view's third child by fractions of the screen, and integer division runs
        // left to right. For a 1080 by 1920 display, the right padding is 1080/72 = 15 and the
        // bottom is 1920/38 = 50, times 24, = 1200 pixels.
        bmapView.getChildAt(2).setPadding(0,0,width/72,height/38*24);
        if (initApplication.weiDu != null && initApplication.jingDu != null) {
            point = new LatLng(initApplication.weiDu, initApplication.jingDu);
        }
        bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ico_15);
        // Without a fix yet, no position marker is drawn and the camera is left unchanged.
        if (point != null) {
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
            overlay = map.addOverlay(option);

            mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());

            map.setMapStatus(mMapStatusUpdate);
        }

        bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.ico_12);
        bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.ico_14);

        bitmap3 = BitmapDescriptorFactory.fromResource(R.drawable.mark);

        // Requests the default category and marks its tab at index 2, so the visible selection
        // matches type.
        getHotel(type,"");
        btn03.setSelected(true);
        setSelect(2);

        // The bundled asset has the same response shape as the server, so it is parsed the same
        // way as in onNext.
        String localJson = getJson(this,"local.json");

        Logs.e("localJson:"+localJson);


        HotleJson hotle = gson.fromJson(localJson, HotleJson.class);
        if (hotle.isSuccess()) {
            // getUrl's value is written back to JSON and read again to turn it into a MarkUrl. The
            // list is either read directly from it or taken from under getNewsAll.
            MarkUrl markUrl = gson.fromJson(gson.toJson(hotle.getUrl()), MarkUrl.class);
            if (markUrl.getNewsAll() == null) {
                localList = markUrl.getAll();
                Logs.w("localList:" + localList.size());
            } else {
                localList = markUrl.getNewsAll().getAllX();
                if (localList != null) {
                    Logs.w("localList:" + localList.size());
                }
            }
        }

        // A search runs only for the keyboard's search action, on the trimmed text. A blank query
        // only shows a toast.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = et.getText().toString().trim();
                    if (search == null) {
                        Tools.showToast(MapActivity.this, "搜索数据不能为空!", Toast.LENGTH_SHORT);
                    } else {
                        if (search.length() > 0) {
                            // Toggles the keyboard, which is open while typing, and hides the info
                            // panel. The panel comes back when addOverlay draws the result.
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            ll.setVisibility(View.GONE);
                            getHotel(type, search);
                        } else {
                            Tools.showToast(MapActivity.this, "搜索数据不能为空!", Toast.LENGTH_SHORT);
                        }
                    }
                }

                // Returning false does not mark the action as handled, so the editor's default
                // handling still runs.
                return false;
            }
        });

        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers drawn by addOverlay carry their entry under the key info. Markers
                // without such a bundle or entry change nothing.
                Bundle bundle = marker.getExtraInfo();
                if (bundle != null) {
                    MarkerInfoUtil info = (MarkerInfoUtil) bundle.getSerializable("info");
                    if (info != null) {
                        name.setText(info.getCompany());
                        ads.setText(info.getAddress());
                        if (info.getMobile() != null && info.getMobile().length() > 0) {
                            phone.setVisibility(View.VISIBLE);
                            phone.setText(info.getMobile());
                        } else {
                            phone.setVisibility(View.INVISIBLE);
                        }
                        /**
                         * 判断标记类型
                         */
                        if (info.getRadius() == null) {
                            // Entries without a radius are server results. Only they switch to the
                            // selected icon, and local entries keep their own.
                            marker.setIcon(bitmap2);
                        }
                        // Reads the previous selection before it is overwritten below. It restores
                        // the plain icon only if that previous entry was a server result, and not
                        // the marker tapped again.
                        if (markerInfoUtil != null && markerInfoUtil.getRadius() == null && markerLast != null && markerLast != marker) {
                            markerLast.setIcon(bitmap1);
                        }
                        markerLast = marker;
                        markerInfoUtil = info;
                        // Centres the map on the tapped entry without changing the zoom.
                        MapStatusUpdate mStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(Double.valueOf(info.getLat()),Double.valueOf(info.getLng())));
                        map.setMapStatus(mStatusUpdate);
                    }
                }
                // Returning true consumes the tap.
                return true;
            }
        });
    }

    /**
     * Builds the query for one category and an optional keyword, then signs it. Tools.getSig runs
     * over the parameters first and its result is added as sign afterwards, so the signature does
     * not cover itself. The request asks for page 1 with up to 1000 entries.
     */
    private void getHotel(String type, String search) {
        Map<String, String> signs = new HashMap<String, String>();
        signs.put("option", "getlist");
        signs.put("member", InitApplication.member);
        signs.put("timestamp", String.valueOf(System.currentTimeMillis()));
        signs.put("type", type);
        signs.put("keyword", search);
        // Before the first fix these are the text null, because String.valueOf of a null object
        // returns that.
        signs.put("lat", String.valueOf(initApplication.weiDu));
        signs.put("lng", String.valueOf(initApplication.jingDu));
        signs.put("ajax", "true");
        signs.put("temptype", "shengsi");
        signs.put("page", String.valueOf(1));
        signs.put("limit", String.valueOf(1000));
        String sign = Tools.getSig(signs);
        signs.put("sign", sign);
        Logs.e("sign:" + sign);
        Logs.e("url:" + Tools.getSplice(signs,InitApplication.HTTP_URL + "interface/search?"));
        // Runs on the io scheduler and delivers on the main thread, so the callbacks may touch
        // views. A request still pending is cancelled, so its late answer cannot replace this one.
        unsubscribe();
        subscription = HttpClient.getHttpServiceApi().getHotle("search", signs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getHotelList);
    }

    /**
     * Shared by every request. Each delivered response or error replaces what the map shows.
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
            Tools.showToast(MapActivity.this, "加载出错", Toast.LENGTH_SHORT);
            // A failure falls back to the default view: markers cleared and the map recentred on
            // the position.
            setNull();
            checkNet();
        }

        @Override
        public void onNext(HotleJson hotle) {
            Logs.e("onNext--getHotelList" + hotle);
            try {
                Logs.e("onNext--getHotelList:"+hotle.isSuccess());
                if (hotle.isSuccess()) {
                    // Same unpacking as for the asset: the list is read from MarkUrl directly or
                    // from under getNewsAll.
                    MarkUrl markUrl = gson.fromJson(gson.toJson(hotle.getUrl()), MarkUrl.class);
                    if (markUrl.getNewsAll() == null) {
                        newList = markUrl.getAll();
                    } else {
                        newList = markUrl.getNewsAll().getAllX();
                        if (newList != null) {
                            Logs.w("newList:" + newList.size());
                        }
                    }
                    // A missing list, a failed request and a thrown exception all end in the
                    // default view, so an earlier result never stays on screen.
                    if(newList == null){
                        setNull();
                        Tools.showToast(MapActivity.this, "暂无数据!", Toast.LENGTH_SHORT);
                    }else {
                        addOverlay(newList);
                    }
                } else {
                    Tools.showToast(MapActivity.this, hotle.getMsg(), Toast.LENGTH_SHORT);
                    setNull();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logs.e("onNext--getHotelList:"+e.getMessage());
                setNull();
            }
        }
    };

    /**
     * 设置默认视图
     */
    private void setNull(){
        ll.setVisibility(View.GONE);
        // Clearing removes every overlay, the position marker included, so locationNow draws it
        // again before the map recentres.
        map.clear();
        locationNow();
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(15).build());
        map.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Shows the info panel, clears the map, and draws the server entries with the first one
     * selected. Every local entry is then drawn with a circle of its radius.
     */
    private void addOverlay(List<MarkerInfoUtil> list) {
        ll.setVisibility(View.VISIBLE);
        map.clear();
        locationNow();
        MarkerOptions ooA = null;
        LatLng latLng = null;
        for (int i = 0; i < list.size(); i++) {
            MarkerInfoUtil info = list.get(i);
            try {
                latLng = new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng()));
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            // Only index 0 gets the selected icon, fills the info panel and becomes the selection.
            // If its coordinates fail to parse, it is skipped and the previous selection stays in
            // place.
            if (i == 0) {
                ooA = new MarkerOptions().position(latLng).icon(bitmap2).zIndex(9).draggable(true);
                name.setText(info.getCompany());
                ads.setText(info.getAddress());
                if (info.getMobile() != null && info.getMobile().length() > 0) {
                    phone.setVisibility(View.VISIBLE);
                    phone.setText(info.getMobile());
                } else {
                    phone.setVisibility(View.INVISIBLE);
                }
            } else {
                ooA = new MarkerOptions().position(latLng).icon(bitmap1).zIndex(9).draggable(true);
            }
            // For MarkerOptions the returned overlay is a Marker, which the tap handler needs for
            // setIcon.
            Marker marker = (Marker) map.addOverlay(ooA);
            if (i == 0) {
                markerLast = marker;
                markerInfoUtil = info;
                mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(15).build());
                map.setMapStatus(mMapStatusUpdate);
            }
            // The entry is attached to the marker as a Serializable under info, which is how
            // onMarkerClick finds it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            marker.setExtraInfo(bundle);
        }
        // Local entries always have a radius, and the tap handler uses that to tell them apart
        // from server results.
        for (int i = 0; i < localList.size(); i++) {
            MarkerInfoUtil info = localList.get(i);
            try {
                latLng = new LatLng(Double.valueOf(info.getLat()), Double.valueOf(info.getLng()));
            } catch (Exception e) {
                e.printStackTrace();
                Tools.showToast(this, "数据有误!", Toast.LENGTH_SHORT);
            }
            ooA = new MarkerOptions().position(latLng).icon(bitmap3).zIndex(9).draggable(true);
            Marker marker = (Marker) map.addOverlay(ooA);
            //    构建圆形覆盖物的Option对象
            OverlayOptions polygonOption = new CircleOptions()
                    .center(latLng)
                    .fillColor(0x5A40BCFF)
                    .stroke(new Stroke(3, 0x5A40BCFF))
                    .radius(Integer.parseInt(info.getRadius()));

            //在地图上添加圆形Option，用于显示
            map.addOverlay(polygonOption);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", info);
            marker.setExtraInfo(bundle);
        }
        // Removes the position marker added at the start and adds it again after all other
        // overlays.
        locationNow();
    }

    /**
     * 获取json
     *
     * @param context
     * @param filePath
     * @return
     */
    public static String getJson(Context context, String filePath) {
        // Joins the asset's lines without separators, read as UTF-8. A missing or unreadable asset
        // yields whatever was read, possibly nothing. The reader is closed either way.
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(filePath), "utf-8"))) {
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
