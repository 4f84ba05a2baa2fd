/*
 * Opens the stay screen from the home screen's hotel tile. Once categories arrive in newList, each
 * button must start HotelActivity with its category id and apptype hotel. Before that, a tap only
 * toasts.
 */
package com.calnelor.shengsi.activity;

import static com.calnelor.shengsi.Support.idleUntil;
import static com.calnelor.shengsi.Support.launch;
import static com.calnelor.shengsi.Support.nextStarted;
import static com.calnelor.shengsi.Support.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.calnelor.shengsi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZhuActivityTest {

    private static ZhuActivity open() throws Exception {
        return Robolectric.buildActivity(ZhuActivity.class, tap(launch().findViewById(R.id.home_hotel))).setup().get();
    }

    @Test
    public void hotelAndHomestayOpenTheirCategory() throws Exception {
        ZhuActivity zhu = open();
        idleUntil(() -> zhu.newList != null);
        int[] buttons = {R.id.zhu_hotel, R.id.zhu_min};
        String[] names = {"酒店", "民宿"};
        // Buttons, names and category ids pair by index, giving 11 and 12.
        String[] ids = {"11", "12"};
        for (int i = 0; i < buttons.length; i++) {
            Intent list = tap(zhu.findViewById(buttons[i]));
            assertEquals(HotelActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(names[i], list.getStringExtra("name"));
            assertEquals(ids[i], list.getStringExtra("cate_id"));
            assertEquals("hotel", list.getStringExtra("apptype"));
        }
    }

    @Test
    public void beforeTheCategoriesComeOnlyAToast() throws Exception {
        ZhuActivity zhu = open();
        // Clearing newList puts the screen back to its state before the answer, so the tap starts
        // nothing and tap returns null.
        zhu.newList = null;
        assertNull(tap(zhu.findViewById(R.id.zhu_hotel)));
        assertEquals("获取数据出错!", ShadowToast.getTextOfLatestToast());
    }
}
