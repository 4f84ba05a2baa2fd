/*
 * Checks that WebActivity loads the url extra under the name as title. It checks that a link
 * followed in the page loads in the same WebView, and that the back key steps back through history
 * before closing the screen. The title bar's back closes the screen at once.
 */
package com.calnelor.shengsi.activity;

import static com.calnelor.shengsi.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.calnelor.shengsi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://portal.example/p/1").putExtra("name", "关于我们");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void backStepsThroughHistoryThenCloses() {
        WebActivity web = open();
        ShadowWebView shadow = shadowOf(web.web);
        assertEquals("关于我们", web.baseTitle.getText().toString());
        assertEquals("http://portal.example/p/1", shadow.getLastLoadedUrl());

        // History is built by hand with pushEntryToHistory, one entry per page, so exactly one
        // back step is possible.
        shadow.pushEntryToHistory("http://portal.example/p/1");
        // a link followed in the page
        shadow.getWebViewClient().shouldOverrideUrlLoading(web.web, "http://portal.example/p/2");
        shadow.pushEntryToHistory("http://portal.example/p/2");
        // shouldOverrideUrlLoading led to p/2 being loaded into this same WebView.
        assertEquals("http://portal.example/p/2", shadow.getLastLoadedUrl());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        // With two entries, the first back press goes back one page and keeps the screen. The
        // second finds no earlier page and finishes.
        assertFalse(web.isFinishing());

        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void titleBarBackCloses() {
        WebActivity web = open();
        tap(web.findViewById(R.id.base_back));
        assertTrue(web.isFinishing());
    }
}
