/*
 * Checks the navigation map screen against the stub server's places: the markers and circles it
 * draws, category buttons and keyword search, marker taps that move the highlight, relocation, the
 * call button, and which navigation app the go button hands off to. Markers are told apart only by
 * the BitmapDescriptor object they carry. markers() therefore groups the overlays by icon
 * identity, and a marker whose icon is swapped moves to the other group. ll turning visible is the
 * sign that the places arrived.
 */
package com.calnelor.shengsi.activity;

import static com.calnelor.shengsi.Support.idleUntil;
import static com.calnelor.shengsi.Support.launch;
import static com.calnelor.shengsi.Support.locate;
import static com.calnelor.shengsi.Support.nextStarted;
import static com.calnelor.shengsi.Support.server;
import static com.calnelor.shengsi.Support.tap;
import static com.calnelor.shengsi.Support.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.calnelor.shengsi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    private static MapActivity open() throws Exception {
        // Opens the map the way a user does, from the home screen's gps tile, and hands the tapped
        // Intent to Robolectric so the extras match.
        Intent intent = tap(launch().findViewById(R.id.home_gps));
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        idleUntil(() -> map.ll.getVisibility() == View.VISIBLE);
        return map;
    }

    private static List<Marker> markers(MapActivity map, BitmapDescriptor icon) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.map.getOverlays()) {
            // Compares icons with ==, so only markers holding that same descriptor instance count.
            if (overlay instanceof Marker && ((Marker) overlay).getIcon() == icon) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    private static void search(MapActivity map, String keyword) {
        map.et.setText(keyword);
        // Fires the search action as the keyboard would, without a key press.
        map.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void startShowsMyPositionTheHotelsAndTheLocalAreas() throws Exception {
        MapActivity map = open();
        assertEquals("导航", map.baseTitle.getText().toString());
        // bitmap marks my position. The selected place uses bitmap2, the other places bitmap1 and
        // local areas bitmap3, hence the counts 1, 2 and 3 below.
        Marker me = markers(map, map.bitmap).get(0);
        assertEquals(30.7262, me.getPosition().latitude, 1e-9);
        assertEquals(122.4571, me.getPosition().longitude, 1e-9);
        assertTrue(map.btn03.isSelected());
        assertEquals("嵊泗海景大酒店", map.name.getText().toString());
        assertEquals(1, markers(map, map.bitmap2).size());
        assertEquals(2, markers(map, map.bitmap1).size());
        assertEquals(3, markers(map, map.bitmap3).size());
        List<Integer> radii = new ArrayList<>();
        for (Overlay overlay : map.map.getOverlays()) {
            if (overlay.getOptions() instanceof CircleOptions) {
                radii.add(((CircleOptions) overlay.getOptions()).getRadius());
            }
        }
        // Three area circles, in the order they were added: radii 600, 500 and 300 metres.
        assertEquals(List.of(600, 500, 300), radii);
    }

    /**
     * Before the device's first fix the places show without my position, which the relocate
     * button adds once a fix has come.
     */
    @Test
    public void placesShowBeforeTheFirstFix() throws Exception {
        server();
        // This is built without the home screen tap and before any location arrives. The places
        // load, but no position marker is drawn until locate supplies a location and btn05 asks
        // for it.
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        idleUntil(() -> map.ll.getVisibility() == View.VISIBLE);
        assertEquals("嵊泗海景大酒店", map.name.getText().toString());
        assertTrue(markers(map, map.bitmap).isEmpty());
        locate(30.7262, 122.4571);
        tap(map.btn05);
        assertEquals(1, markers(map, map.bitmap).size());
    }

    @Test
    public void categoryButtonsAndKeywordSearch() throws Exception {
        MapActivity map = open();
        tap(map.btn01);
        idleUntil(() -> "基湖沙滩".equals(map.name.getText().toString()));
        assertTrue(map.btn01.isSelected());
        assertFalse(map.btn03.isSelected());
        // btn01 selects another category: three place markers, one of them highlighted, with the
        // first place's name shown.
        assertEquals(3, markers(map, map.bitmap1).size() + markers(map, map.bitmap2).size());

        tap(map.btn04);
        idleUntil(() -> markers(map, map.bitmap1).size() == 8);
        search(map, "田岙");
        // The keyword narrows btn04's 8 markers to 2, and the name shows the first match.
        idleUntil(() -> markers(map, map.bitmap1).size() + markers(map, map.bitmap2).size() == 2);
        assertEquals("田岙渔家菜", map.name.getText().toString());

        // A keyword of only spaces counts as empty and only toasts.
        search(map, "  ");
        assertEquals("搜索数据不能为空!", toast());
    }

    @Test
    public void markerTapShowsItsPlace() throws Exception {
        MapActivity map = open();
        Marker first = markers(map, map.bitmap2).get(0);
        Marker other = markers(map, map.bitmap1).get(0);
        // Tapping another place moves the highlight. That marker takes bitmap2, the previously
        // selected one goes back to bitmap1, and the panel shows the tapped place's name, address
        // and phone.
        assertTrue(map.map.tap(other));
        assertEquals("渔家小院民宿", map.name.getText().toString());
        assertEquals("嵊泗县五龙乡田岙村25号", map.ads.getText().toString());
        assertEquals("0580-5083002", map.phone.getText().toString());
        assertEquals(map.bitmap2, other.getIcon());
        assertEquals(map.bitmap1, first.getIcon());

        Marker area = markers(map, map.bitmap3).get(0);
        // An area marker keeps bitmap3 when tapped, and the last highlighted place is reset to
        // bitmap1.
        map.map.tap(area);
        assertEquals("基湖沙滩", map.name.getText().toString());
        assertEquals(map.bitmap3, area.getIcon());
        assertEquals(map.bitmap1, other.getIcon());
    }

    @Test
    public void relocateAndCall() throws Exception {
        MapActivity map = open();
        locate(30.8570, 122.6710);
        tap(map.btn05);
        Marker me = markers(map, map.bitmap).get(0);
        assertEquals(30.8570, me.getPosition().latitude, 1e-9);
        // Relocating moves both my marker and the camera target to the new location.
        assertEquals(30.8570, map.map.getMapStatus().target.latitude, 1e-9);

        // The call uses the selected place's number. After open() that is the first hotel, whose
        // number differs from the place tapped in the test above.
        Intent call = tap(map.phone);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0580-5083001", call.getDataString());
    }

    @Test
    public void goHandsThePlaceToBaiduElseGaodeElseTheWebMap() throws Exception {
        // With neither app installed, the go button opens the web direction page, with my position
        // as origin and the place as destination.
        Intent web = tap(open().go);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().startsWith("http://api.map.baidu.com/direction?origin=latlng:30.7262,122.4571|name:起点"
                + "&destination=latlng:30.726,122.455|name:嵊泗海景大酒店"));

        install("com.autonavi.minimap");
        // With those offsets, the start 30.7262, 122.4571 becomes about 30.7202, 122.4506. The end
        // 30.726, 122.455 becomes about 30.720, 122.4485, which the patterns accept.
        Intent gaode = tap(open().go);
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        // Baidu's points converted to Gaode's: about 0.006° south and 0.0065° west
        assertTrue(gaode.getDataString().matches("androidamap://route\\?sourceApplication=嵊泗交通旅游&slat=30\\.720\\d*&slon=122\\.450\\d*"
                + "&sname=起点&dlat=30\\.720\\d*&dlon=122\\.448\\d*&dname=嵊泗海景大酒店&dev=0&t=2"));

        // Installed packages stay for the rest of the test, so this third open has both apps and
        // Baidu's is chosen.
        install("com.baidu.BaiduMap");
        Intent baidu = tap(open().go);
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString().startsWith("bdapp://map/direction?origin=latlng:30.7262,122.4571|name:起点"));
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager so lookups by package name find
     * the app.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
