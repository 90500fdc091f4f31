/*
 * Robolectric tests of the recordings list screen, each reaching it as a user would:
 * openFromThePad clicks the list button on MainMixPad and starts MainRecList with the intent that
 * click produced. The @Before hook lets every media source play for 1000 ms and appends each new
 * MediaPlayer to players, so a test takes the newest one right after a tap. One test puts two
 * takes in the folder and checks that each tap ends the previous player and plays the tapped file,
 * until the screen stops. The other checks the not-found text with no folder and with an empty
 * one.
 */
package com.dallera.djpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The list of takes, opened from the pad screen's list button. */
@RunWith(RobolectricTestRunner.class)
public class MainRecListTest {
    /**
     * Filled by the create listener in creation order, so the last element is the player made by
     * the most recent tap.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Takes placed here are expected to show up as rows in the list.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "SoundRecorder");

    @Before
    public void knowTheMedia() {
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay, so
        // setDataSource accepts any path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void listButtonShowsTheTakesAndATapPlaysOneUntilTheScreenIsLeft() throws IOException {
        folder.mkdirs();
        File first = new File(folder, "Rec_1000.mp3");
        File second = new File(folder, "Rec_2000.mp3");
        // createNewFile returns false if the file already exists, so both takes must be new; &&
        // stops at the first failure.
        assertTrue(first.createNewFile() && second.createNewFile());
        ActivityController<MainRecList> list = openFromThePad();
        ListView listView = list.get().findViewById(R.id.listView);
        assertEquals(View.GONE, list.get().findViewById(R.id.not_found_recorded).getVisibility());
        // Compared as sets because the test does not fix the order of the rows.
        assertEquals(new HashSet<>(Arrays.asList("Rec_1000.mp3", "Rec_2000.mp3")),
                new HashSet<>(Arrays.asList(row(listView, 0), row(listView, 1))));

        click(listView, 0);
        MediaPlayer playing = players.get(players.size() - 1);
        // The expected path is built from the row's own text, so the check holds in whichever
        // order the rows appear.
        assertEquals(DataSource.toDataSource(new File(folder, row(listView, 0)).getPath()),
                shadowOf(playing).getDataSource());
        assertTrue(playing.isPlaying());
        click(listView, 1);
        // The previous player must be released, reaching END, once another row is tapped.
        assertEquals(State.END, shadowOf(playing).getState());
        playing = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(new File(folder, row(listView, 1)).getPath()),
                shadowOf(playing).getDataSource());
        assertTrue(playing.isPlaying());

        // Pausing and then stopping the screen must also release the player that is still playing.
        list.pause().stop();
        assertEquals(State.END, shadowOf(playing).getState());
    }

    @Test
    public void withNoFolderOrAnEmptyOneOnlyTheNotFoundTextShows() {
        // This first open comes before mkdirs, so it covers a missing folder.
        assertEquals(View.VISIBLE, openFromThePad().get().findViewById(R.id.not_found_recorded).getVisibility());
        folder.mkdirs();
        MainRecList list = openFromThePad().get();
        TextView notFound = list.findViewById(R.id.not_found_recorded);
        assertEquals(View.VISIBLE, notFound.getVisibility());
        assertEquals(list.getString(R.string.recording_not_found), notFound.getText().toString());
        assertEquals(0, ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
    }

    /**
     * Asserts the pad's list button targets MainRecList, then builds that activity from the same
     * intent so that any extras carry over.
     */
    private static ActivityController<MainRecList> openFromThePad() {
        MainMixPad pad = Robolectric.buildActivity(MainMixPad.class).setup().get();
        pad.findViewById(R.id.record_menu_list).performClick();
        Intent next = shadowOf(pad).getNextStartedActivity();
        assertEquals(MainRecList.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainRecList.class, next).setup();
    }

    private static String row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row; the cast expects each row to be
        // a single TextView.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    private static void click(ListView list, int position) {
        // The position is passed as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
