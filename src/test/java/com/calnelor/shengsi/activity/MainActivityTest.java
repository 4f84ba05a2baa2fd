/*
 * Covers MainActivity's tab hosting and its entry points. These are the launch into the home
 * fragment with the tab bar hidden, switching among the home, map and about tabs, the about page
 * links, a push payload routed through DemoIntentService back into MainActivity, and fragment
 * restore after recreation. Opened pages are read from the Intents that tap and nextStarted
 * return, so the tests check what was started, not the started screens.
 */
package com.calnelor.shengsi.activity;

import static com.calnelor.shengsi.Support.idleUntil;
import static com.calnelor.shengsi.Support.launch;
import static com.calnelor.shengsi.Support.nextStarted;
import static com.calnelor.shengsi.Support.server;
import static com.calnelor.shengsi.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.calnelor.shengsi.R;
import com.calnelor.shengsi.application.InitApplication;
import com.calnelor.shengsi.utils.DemoIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensHomeWithTabBarHidden() throws Exception {
        MainActivity main = (MainActivity) launch();
        // The application instance is kept in a static field; this checks it is the very object
        // Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), InitApplication.initApplication);
        assertTrue(main.homeFragment.isVisible());
        assertEquals(View.GONE, main.mainRg.getVisibility());
    }

    @Test
    public void tabsSwitchFromHomeMapTileToMapThenAboutThenHome() throws Exception {
        MainActivity main = (MainActivity) launch();
        // The home screen's map tile switches tabs rather than starting a screen, and the tab bar
        // appears once home is left.
        tap(main.findViewById(R.id.home_map));
        idleUntil(() -> main.mapFragment.isVisible());
        assertTrue(main.mainMap.isChecked());
        assertEquals(View.VISIBLE, main.mainRg.getVisibility());
        WebView web = main.mapFragment.getView().findViewById(R.id.web);
        // The map tab shows its page in a WebView, and the shadow records the last URL loaded.
        assertEquals("http://portal.example/index/handmap?member=355&temptype=shengsi", shadowOf(web).getLastLoadedUrl());

        tap(main.mainMine);
        idleUntil(() -> main.myFragment.isVisible());
        assertTrue(!main.mapFragment.isVisible() && main.mainRg.getVisibility() == View.VISIBLE);

        tap(main.mainHome);
        idleUntil(() -> main.homeFragment.isVisible());
        assertEquals(View.GONE, main.mainRg.getVisibility());
    }

    @Test
    public void aboutEntriesOpenTheirPages() throws Exception {
        MainActivity main = (MainActivity) launch();
        tap(main.mainMine);
        idleUntil(() -> main.myFragment.isVisible());
        int[] ids = {R.id.my_about, R.id.my_conn, R.id.my_copyright};
        String[] names = {"关于我们", "联系我们", "版权信息"};
        // URL parts are matched by index with ids and names. contains checks only the part that
        // tells the three pages apart.
        String[] urls = {"detail?a=9&", "detail?a=7&", "detail/?id=163&"};
        for (int i = 0; i < ids.length; i++) {
            Intent page = tap(main.myFragment.getView().findViewById(ids[i]));
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(names[i], page.getStringExtra("name"));
            assertTrue(page.getStringExtra("url").contains(urls[i]));
        }
    }

    @Test
    public void pushMessageBringsMainUpAndOpensItsPage() throws Exception {
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        // The payload extra holds JSON with url and name as UTF-8 bytes. Handling it starts
        // MainActivity with FLAG_ACTIVITY_NEW_TASK, which a start from a service context needs.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), DemoIntentService.class)
                .putExtra("payload", "{\"url\":\"http://portal.example/p/1\",\"name\":\"开渔节\"}".getBytes("UTF-8"));
        Robolectric.buildIntentService(DemoIntentService.class, push).create().handleIntent();
        Intent toMain = nextStarted();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Delivering that Intent to the running activity through newIntent is what opens the page,
        // so the next started Intent is the WebActivity.
        running.newIntent(toMain);
        Intent page = nextStarted();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://portal.example/p/1", page.getStringExtra("url"));
        assertEquals("开渔节", page.getStringExtra("name"));
    }

    @Test
    public void pageOpensOnlyWhenBothUrlAndNameCome() throws Exception {
        Intent onlyUrl = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", "http://portal.example/p/2");
        Robolectric.buildActivity(MainActivity.class, onlyUrl).setup();
        // With url but no name, nothing is started.
        assertNull(nextStarted());

        // The copy constructor keeps the url extra, so this Intent carries both extras.
        Intent both = new Intent(onlyUrl).putExtra("name", "航线");
        Robolectric.buildActivity(MainActivity.class, both).setup();
        Intent page = nextStarted();
        assertNotNull(page);
        assertEquals("航线", page.getStringExtra("name"));
    }

    /**
     * After a rotation the tab shown before comes back, and no tab is there twice.
     */
    @Test
    public void recreatedMainShowsEachTabOnce() throws Exception {
        server();
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        tap(running.get().findViewById(R.id.home_map));
        // After a map tile tap and recreate, the restored activity shows the map tab again. The
        // fragment manager holds just two fragments, so restored fragments are not added a second
        // time.
        MainActivity main = running.recreate().get();
        idleUntil(() -> main.mapFragment.isVisible());
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }
}
