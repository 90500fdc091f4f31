/*
 * Follows the app's start as a user would: the launcher intent the package manager resolves for
 * this package must open MainActivity, whose app_start button must start MainMixPad. Each screen
 * is built from the intent that led to it and run through setup, then printed as an indented tree
 * of its views.
 */
package com.dallera.djpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start, as Android does it: the launcher intent of the package opens MainActivity, whose start
 * button opens the pad screen. Run alone, it prints the views of each screen:
 * mvn test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentStartsMainActivityAndItsStartButtonThePadScreen() throws Exception {
        // Lets any media source set while either screen starts play for 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the package's launcher entry, so the test checks what the app declares
        // rather than naming MainActivity itself.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(main instanceof MainActivity);
        print(main);

        main.findViewById(R.id.app_start).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainMixPad.class.getName(), next.getComponent().getClassName());
        Activity pad = Robolectric.buildActivity(MainMixPad.class, next).setup().get();
        print(pad);
        // isShown is true only if the view and all its ancestors are visible and attached.
        assertTrue(pad.findViewById(R.id.toggleButton26).isShown());
    }

    private static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + " is up, showing:");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Views with no id print without a name; the others add their entry name, such as
        // app_start.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        // Only a ViewGroup has children, each printed two spaces deeper.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
