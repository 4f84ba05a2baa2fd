/*
 * Tests the home fragment that MainActivity shows in main_content. It covers the weather panel
 * filled from the server, the ticker whose lines open detail pages, the ship schedule link fetched
 * on demand, fixed pages, and the tiles that start other screens. It also checks that answers
 * arriving after the screen is destroyed cause no crash. Each test launches MainActivity and reads
 * the fragment back from the fragment manager.
 */
package com.calnelor.shengsi.fargment;

import static com.calnelor.shengsi.Support.idleUntil;
import static com.calnelor.shengsi.Support.launch;
import static com.calnelor.shengsi.Support.server;
import static com.calnelor.shengsi.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.activity.HotelActivity;
import com.calnelor.shengsi.activity.MainActivity;
import com.calnelor.shengsi.activity.MapActivity;
import com.calnelor.shengsi.activity.MoreActivity;
import com.calnelor.shengsi.activity.WebActivity;
import com.calnelor.shengsi.activity.ZhuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stub.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private HomeFragment home() throws Exception {
        MainActivity main = (MainActivity) launch();
        // The home fragment is the one in main_content right after launch.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void weatherPanelShowsTheServersWeather() throws Exception {
        HomeFragment home = home();
        idleUntil(() -> home.homeTemp.length() > 0);
        assertEquals("26", home.homeTemp.getText().toString());
        assertEquals("嵊泗", home.homeAds.getText().toString());
        assertEquals("多云", home.homeSky.getText().toString());
        assertEquals(View.VISIBLE, home.homeQuan.getVisibility());
        // code "01" is the second icon
        assertEquals(R.drawable.weather_2, shadowOf(home.homeIvSky.getDrawable()).getCreatedFromResId());
        // The forecast starts with today's date and the issue hour, so those parts are matched by
        // pattern and the rest exactly.
        assertTrue(home.homeWeatherForecast.getText().toString().matches(
                "\\d{4}\\.\\d\\d\\.\\d\\d根据舟山气象台\\d\\d:00发布的气象,今天最高气温26度,最低气温21度,多云,东南风3-4级\\."));
    }

    @Test
    public void tickerLinesOpenTheirLinksByTheHoplinksRules() throws Exception {
        HomeFragment home = home();
        // Four lines are shown, but only the first three are tapped. Each page's title is the
        // tapped line's own text.
        idleUntil(() -> home.homeVf.getChildCount() == 4);
        String detail = "http://passport.app.tourapp.example/index/news/option/detail?";
        // empty link: by id; a link: by position; no link: by id
        String[] urls = {detail + "id=301&member=355&temptype=shengsi", detail + "a=2&member=355&temptype=shengsi",
                detail + "id=303&member=355&temptype=shengsi"};
        for (int i = 0; i < urls.length; i++) {
            TextView line = (TextView) home.homeVf.getChildAt(i);
            Intent page = tap(line);
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
            assertEquals(line.getText().toString(), page.getStringExtra("name"));
        }
        // The taps do not stop the ticker from flipping.
        assertTrue(home.homeVf.isFlipping());
    }

    @Test
    public void shipTapBeforeTheAddressOnlyFetchesIt() throws Exception {
        HomeFragment home = home();
        idleUntil(() -> home.shopUrl != null);
        home.shopUrl = null; // as before the first answer came
        // With no address yet, the tap starts nothing but fetches it again, and the address then
        // comes back.
        assertNull(tap(home.homeShip));
        idleUntil(() -> home.shopUrl != null);
        Intent page = tap(home.homeShip);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example/index/ship/option/today?member=355&temptype=shengsi", page.getStringExtra("url"));
        assertEquals("每日船期", page.getStringExtra("name"));
    }

    @Test
    public void fixedPagesOpen() throws Exception {
        HomeFragment home = home();
        Intent tickets = tap(home.homeBookTicket);
        assertEquals("http://www.ssky123.com/?temptype=shengsi", tickets.getStringExtra("url"));
        assertEquals("船票购买", tickets.getStringExtra("name"));
        Intent island = tap(home.homeIsland);
        assertEquals("http://720yun.com/t/443jzseysm7?pano_id=6218626&temptype=shengsi", island.getStringExtra("url"));
        assertEquals("720岛屿体验", island.getStringExtra("name"));
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        HomeFragment home = home();
        assertEquals(ZhuActivity.class.getName(), tap(home.homeHotel).getComponent().getClassName());
        assertEquals(MapActivity.class.getName(), tap(home.homeGps).getComponent().getClassName());
        assertEquals(MoreActivity.class.getName(), tap(home.homeMore).getComponent().getClassName());
        View[] lists = {home.homeTicket, home.homeWeixin, home.homePsp, home.homePlayer, home.homeVedio};
        String[] names = {"景区购票", "微信精选", "我想行", "我想玩", "视频欣赏"};
        for (int i = 0; i < lists.length; i++) {
            Intent list = tap(lists[i]);
            assertEquals(HotelActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(names[i], list.getStringExtra("name"));
        }
        // The player tile also passes my position as lat and lng strings.
        Intent player = tap(home.homePlayer);
        assertEquals("30.7262", player.getStringExtra("lat"));
        assertEquals("122.4571", player.getStringExtra("lng"));
    }

    /**
     * Leaving before the server answers: the answers come to no screen. A client that has sent
     * only part of its request keeps the server's one thread busy until the screen is gone.
     */
    @Test
    public void answersAfterLeavingAreDropped() throws Exception {
        server();
        // Exceptions that reach the main thread are collected instead of ending the run, so the
        // final assertion can report them. The old handler is put back in finally.
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The request line is sent without its end, so the server waits on this socket. The
            // 200 ms pause lets it take the connection before the activity is created and
            // destroyed while its requests wait.
            try (Socket slow = new Socket("127.0.0.1", ContentServer.PORT)) {
                slow.getOutputStream().write("GET /interface/news".getBytes());
                Thread.sleep(200);
                Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            }
            // Closing the socket frees the server. Then 50 rounds of 20 ms, about one second, let
            // the late answers arrive and their callbacks run on the main looper.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
        } finally {
            main.setUncaughtExceptionHandler(handler);
        }
        // Comparing with an empty list makes a failure print the collected exceptions.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
