/*
 * Runs the app from its manifest launcher under Robolectric and replays a comma-separated list of
 * view-id taps from the taps system property, with logcat printed to stdout. Each tap clicks a
 * view on the current activity. An activity that the tap starts becomes current, and once the
 * current one is finishing, later taps go back to the launcher activity.
 */
package com.norretia.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the host would, under Robolectric: the Application and the launcher activity
 * from the manifest, with logcat on stdout. Taps the view ids named in -Dtaps, in order, following
 * an activity that a tap starts. Not part of the plain test run:
 * mvn -q test -Dtest=StartApp -Dtaps=btn_login,taptap_login_btn,btn_enter,btn_pay
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity current = main;
        // With no -Dtaps the default "" splits into one empty name, which is skipped, so only the
        // launch runs.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            // A chooser finishes after a sign-in, so the next tap is aimed at the launcher
            // activity instead.
            if (current.isFinishing()) {
                current = main;
            }
            System.out.println("tap " + name);
            current.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
            // Only one started intent is taken per tap; any further starts from the same tap stay
            // queued until the next tap.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                current = start(next);
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component is not an Activity; setup() runs
        // create, start and resume.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
