/*
 * Opens the more menu from the home screen's tile. It checks that five tiles start HotelActivity
 * with their url extras and that the group tile starts WebActivity. It then opens two of those
 * lists to check the distance column and the links rebuilt from row ids.
 */
package com.calnelor.shengsi.activity;

import static com.calnelor.shengsi.Support.idleUntil;
import static com.calnelor.shengsi.Support.launch;
import static com.calnelor.shengsi.Support.nextStarted;
import static com.calnelor.shengsi.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calnelor.shengsi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void tilesOpenFiveListsAndTheGroupTourPage() throws Exception {
        Intent menu = tap(launch().findViewById(R.id.home_more));
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, menu).setup().get();
        int[] tiles = {R.id.more_buy, R.id.more_eat, R.id.more_play, R.id.more_psp, R.id.more_active};
        String[] urls = {"shop", "eat", "ktv", "raiders", "activity"};
        Intent[] lists = new Intent[tiles.length];
        // Tiles and url values pair by index. The Intents are kept so the lists below can be built
        // from them.
        for (int i = 0; i < tiles.length; i++) {
            lists[i] = tap(more.findViewById(tiles[i]));
            assertEquals(HotelActivity.class.getName(), lists[i].getComponent().getClassName());
            assertEquals(urls[i], lists[i].getStringExtra("url"));
        }
        Intent group = tap(more.findViewById(R.id.more_group));
        assertEquals(WebActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("跟团游", group.getStringExtra("name"));

        // food near me: rows with their distance
        HotelActivity eat = Robolectric.buildActivity(HotelActivity.class, lists[1]).setup().get();
        // The food list shows three rows, and the first row's distance text ends in km.
        idleUntil(() -> eat.hotelRv.getChildCount() == 3);
        assertTrue(((android.widget.TextView) eat.hotelRv.getChildAt(0).findViewById(R.id.hotel_km)).getText().toString().endsWith("km"));
        // events: links rebuilt from the ids
        HotelActivity events = Robolectric.buildActivity(HotelActivity.class, lists[4]).setup().get();
        idleUntil(() -> events.hotelRv.getChildCount() == 3);
        // Tapping the first event opens a detail link built from its id 441, with member and
        // temptype appended.
        assertEquals("http://passport.travel.example/index/news/option/detail?id=441&member=355&temptype=shengsi",
                tap(events.hotelRv.getChildAt(0)).getStringExtra("url"));
    }
}
