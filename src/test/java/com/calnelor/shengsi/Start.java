package com.calnelor.shengsi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app as a user does, with Robolectric as the device, and prints the home
 * screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Activity home = Support.launch();
        Support.idleUntil(() -> ((TextView) home.findViewById(R.id.home_temp)).length() > 0
                && ((ViewFlipper) home.findViewById(R.id.home_vf)).getChildCount() > 0);
        System.out.println("== " + home.getClass().getSimpleName());
        for (String text : Support.texts(home.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
