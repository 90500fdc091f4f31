/*
 * Robolectric tests of the launcher. tema is static and outlives each activity, so each test
 * resets it to 0 before building MainActivity. Taps on the colour view then step it, and the start
 * button's intent builds the pad screen that reads it.
 */
package com.dallera.djpad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;
    private ImageView colorView;

    @Before
    public void openLauncher() {
        MainActivity.tema = 0;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        colorView = main.findViewById(R.id.color_id_view);
    }

    @Test
    public void twoTapsOnTheColourThenStartOpenThePadWithTheBackgroundOfTema2() {
        colorView.performClick();
        colorView.performClick();
        // Starting from 0, the first tap gives 0 % 5 + 1 = 1 and the second gives 1 % 5 + 1 = 2,
        // so the icon is TEMA_ICONS[1].
        assertEquals(R.drawable.back_ground_ic_2, shadowOf(colorView.getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.app_start).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Every source is reported as 1000 ms long so that the pad screen's players can prepare
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainMixPad pad = Robolectric.buildActivity(MainMixPad.class, next).setup().get();
        // The pad maps tema 2 to back_ground_3, not back_ground_2, as in the table of
        // MainMixPadTest.
        assertEquals(R.drawable.back_ground_3,
                shadowOf(pad.findViewById(R.id.layout_container).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theChoiceGoesBackTo1After5() {
        for (int tap = 1; tap <= 5; tap++) {
            colorView.performClick();
        }
        assertEquals(5, MainActivity.tema);
        colorView.performClick();
        // After five taps tema is 5, and 5 % 5 + 1 = 1 wraps back to the first icon.
        assertEquals(1, MainActivity.tema);
        assertEquals(R.drawable.back_ground_ic_1, shadowOf(colorView.getDrawable()).getCreatedFromResId());
    }
}
