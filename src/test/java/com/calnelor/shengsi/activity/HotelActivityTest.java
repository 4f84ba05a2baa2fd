/*
 * Drives HotelActivity under Robolectric against the stub content server, which serve() sets up
 * before each test. Each test builds the screen from an Intent of string extras and waits with
 * idleUntil for the answer to reach the list. It then checks paging by pull gestures, refused and
 * failed requests, the empty view and which link a tapped row opens. Two tests swap the server's
 * key and put ContentServer.SIGN_KEY back in finally, so the change cannot outlive the test even
 * when an assertion fails.
 */
package com.calnelor.shengsi.activity;

import static com.calnelor.shengsi.Support.drag;
import static com.calnelor.shengsi.Support.idleUntil;
import static com.calnelor.shengsi.Support.nextStarted;
import static com.calnelor.shengsi.Support.tap;
import static com.calnelor.shengsi.Support.server;
import static com.calnelor.shengsi.Support.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.calnelor.shengsi.adapter.HotelListAdapter;
import com.calnelor.shengsi.entity.Hotle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotelActivityTest {

    @Before
    public void serve() throws Exception {
        server();
    }

    /**
     * Extras come as key, value pairs: index i is a key and i + 1 is its value. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key. setup() takes the activity through
     * create, start and resume before it is returned.
     */
    private static HotelActivity open(String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(HotelActivity.class, intent).setup().get();
    }

    /**
     * Counts rows through the adapter rather than child views, so rows not laid out still count.
     */
    private static int rows(HotelActivity list) {
        return list.hotelRv.getAdapter().getCount();
    }

    /**
     * Scenic tickets as the home tile asks for them: 24 of the spots sell tickets.
     */
    @Test
    public void firstPageLoadsMoreOnPullUpAndRefreshesOnPullDown() throws Exception {
        HotelActivity list = open("url", "run", "option", "index", "apptype", "scenic", "buy_ticket", "1",
                "order", "default", "name", "景区购票");
        idleUntil(() -> rows(list) == 20);
        assertEquals("景区购票", list.baseTitle.getText().toString());
        assertEquals(View.VISIBLE, list.hotelBtm.getVisibility());

        // Scrolls to the end and waits until no further downward scroll is possible before
        // dragging. This makes the drag from y 400 up to y 100 land as a pull-up at the bottom of
        // the list.
        list.hotelSv.fullScroll(View.FOCUS_DOWN);
        idleUntil(() -> !list.hotelSv.canScrollVertically(1));
        drag(list.hotelPrl, 400, 100);
        assertEquals(88, list.code);
        // Page 2 adds 4 rows to the first 20, making 24. The footer then hides and page reads 2.
        idleUntil(() -> rows(list) == 24);
        assertEquals(View.GONE, list.hotelBtm.getVisibility());
        assertEquals(2, list.page);

        // Back at the top, a drag from y 100 down to y 400 refreshes. The list falls back to the
        // first 20 rows, page returns to 1 and the footer shows again.
        list.hotelSv.fullScroll(View.FOCUS_UP);
        idleUntil(() -> !list.hotelSv.canScrollVertically(-1));
        drag(list.hotelPrl, 100, 400);
        idleUntil(() -> rows(list) == 20);
        assertEquals(1, list.page);
        assertEquals(View.VISIBLE, list.hotelBtm.getVisibility());
    }

    /**
     * A load more that the server refuses is retried for the same page.
     */
    @Test
    public void refusedLoadMoreRetriesTheSamePage() throws Exception {
        HotelActivity list = open("url", "run", "option", "index", "apptype", "scenic", "buy_ticket", "1",
                "order", "default", "name", "景区购票");
        idleUntil(() -> rows(list) == 20);
        list.hotelSv.fullScroll(View.FOCUS_DOWN);
        idleUntil(() -> !list.hotelSv.canScrollVertically(1));
        // With a wrong key the server refuses the request, and the toast carries the server's
        // message.
        server().key = "another key";
        try {
            drag(list.hotelPrl, 400, 100);
            assertEquals("签名错误", toast());
        } finally {
            server().key = stub.server.ContentServer.SIGN_KEY;
        }
        // The refused attempt leaves the footer up. It does not advance the page, as the later
        // check that page reads 2 after one more pull shows.
        assertEquals(View.VISIBLE, list.hotelBtm.getVisibility());
        // Scrolling happens inside the poll, so each check follows a fresh scroll to the bottom.
        idleUntil(() -> {
            list.hotelSv.fullScroll(View.FOCUS_DOWN);
            return !list.hotelSv.canScrollVertically(1);
        });
        drag(list.hotelPrl, 400, 100);
        assertEquals(2, list.page);
        idleUntil(() -> rows(list) == 24);
    }

    @Test
    public void walkRowsOpenTheirRebuiltLinks() throws Exception {
        // With the set and walk extras, a row opens WebActivity at a detail link built from the
        // row's id, here 321, with member and temptype appended.
        HotelActivity list = open("url", "news", "option", "index", "tag", "wxx", "name", "我想行", "set", "set", "walk", "walk");
        idleUntil(() -> list.hotelRv.getChildCount() == 3);
        assertEquals(View.GONE, list.hotelBtm.getVisibility());
        Intent page = tap(list.hotelRv.getChildAt(0));
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://passport.travel.example/index/news/option/detail?id=321&member=355&temptype=shengsi",
                page.getStringExtra("url"));
        assertEquals("环岛自驾", page.getStringExtra("name"));
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        HotelActivity list = open("url", "run", "option", "index", "apptype", "hotel", "cate_id", "13", "name", "农家乐");
        // newList turning non-null marks that the answer arrived, so the zero count is the
        // server's empty list and not a pending load.
        idleUntil(() -> list.newList != null);
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, list.hotelEmpty.getVisibility());
    }

    /**
     * url with company, then hoplinks with title, then videourl with title, else a toast.
     */
    @Test
    public void rowTapPicksTheFirstLinkThatFits() throws Exception {
        HotelActivity list = open("url", "video", "option", "getlist", "name", "视频欣赏");
        // Gson reads this single-quoted JSON leniently. Traced through the rule above: row 0 has
        // company and url, giving u1. Row 1 has no company, so hoplinks gives h2. Row 2 has only
        // videourl, giving v3. Row 3 has url but no company and no other link, so it only toasts.
        List<Hotle> rows = new Gson().fromJson("[{'company':'c','url':'u1','title':'t','hoplinks':'h1'},"
                + "{'title':'t','hoplinks':'h2','videourl':'v2'},{'title':'t','videourl':'v3'},{'title':'t','url':'u4'}]",
                new TypeToken<List<Hotle>>() { }.getType());
        // A fresh adapter is fed these rows directly, so the taps do not depend on what the server
        // returned to the activity.
        HotelListAdapter adapter = new HotelListAdapter(list);
        adapter.setItems(rows);
        String[] urls = {"u1", "h2", "v3"};
        for (int i = 0; i < urls.length; i++) {
            adapter.getView(i, null, list.hotelRv).findViewById(com.calnelor.shengsi.R.id.hotel_back).performClick();
            assertEquals(urls[i], nextStarted().getStringExtra("url"));
        }
        adapter.getView(3, null, list.hotelRv).findViewById(com.calnelor.shengsi.R.id.hotel_back).performClick();
        assertEquals("数据有误!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRequestShowsTheServersMsg() throws Exception {
        server().key = "another key";
        try {
            open("url", "eat", "option", "getlist", "name", "我想吃");
            assertEquals("签名错误", toast());
        } finally {
            server().key = stub.server.ContentServer.SIGN_KEY;
        }
    }

    @Test
    public void failedRequestShowsLoadErrorAndOfflineHint() throws Exception {
        // Clearing the active network makes the request fail. The screen then shows two toasts,
        // the load error first and the offline hint last.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        open("url", "missing", "option", "getlist", "name", "?");
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("加载出错"));
        assertEquals("请检查网络情况!", ShadowToast.getTextOfLatestToast());
    }
}
