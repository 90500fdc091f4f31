/*
 * A Robolectric test that drives MainMixPad's open-file picker end to end. It writes two .mp3
 * files, a .txt file and a subfolder holding an mp3 into external storage, and points the picker's
 * static start path there. It then picks an mp3 that fails to prepare and checks that the default
 * track still plays. Finally it enters the folder and picks the mp3 that prepares. Every created
 * player is collected, so the newest one is the track under test.
 */
package com.dallera.djpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The open button's .mp3 picker, over a folder made on external storage. */
@RunWith(RobolectricTestRunner.class)
public class MainFilePickerTest {

    @Test
    public void pickerListsMp3sThenFoldersOpensAFolderAndPlaysThePickedMp3OrKeepsTheDefaultTrack() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        // The picker starts where external storage was when MainMixPad was loaded; the host gives
        // each test a new folder, where a device keeps one.
        ReflectionHelpers.setStaticField(MainMixPad.class, "path", storage.toString());
        // tagged.mp3 carries an ID3v1 tag with the album Night Set, while plain.mp3 and inner.mp3
        // carry none.
        write(new File(storage, "tagged.mp3"), MainFileAlbumTest.withTag("Night Set"));
        // 300 zero bytes are no mp3 that a player could prepare.
        File plain = new File(storage, "plain.mp3");
        write(plain, new byte[300]);
        write(new File(storage, "notes.txt"), new byte[10]);
        File inner = new File(storage, "sub/inner.mp3");
        inner.getParentFile().mkdirs();
        write(inner, new byte[300]);
        List<MediaPlayer> players = new ArrayList<>();
        // inner.mp3 is given 5000 ms and every other source 1000 ms, so the seek bar's max shows
        // which source the track last prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                source.equals(DataSource.toDataSource(inner.getPath())) ? 5000 : 1000, 0));
        // Preparing plain.mp3 throws, which covers a pick that the player cannot open.
        ShadowMediaPlayer.addException(DataSource.toDataSource(plain.getPath()), new IOException("Prepare failed."));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainMixPad pad = Robolectric.buildActivity(MainMixPad.class).setup().get();
        Button play = pad.findViewById(R.id.playBtn);
        SeekBar bar = pad.findViewById(R.id.seekBar);

        pad.findViewById(R.id.openFile).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        ListView list = (ListView) shadowOf(picker).getView();
        // There are three rows: the two mp3 files and then the folder, with notes.txt left out.
        // The order of the two mp3 files is not fixed, so they are compared as a set.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(new HashSet<>(Arrays.asList("tagged.mp3", "plain.mp3")),
                new HashSet<>(Arrays.asList(row(list, 0), row(list, 1))));
        assertEquals("sub", row(list, 2));

        // This picks plain.mp3 in whichever of the first two rows it landed.
        click(list, row(list, 0).equals("plain.mp3") ? 0 : 1);
        assertFalse(picker.isShowing());
        MediaPlayer track = players.get(players.size() - 1);
        // After the failed pick the track is still sourced from the raw play_default_music, and
        // the button still shows play.
        assertEquals(pad.getResources().getIdentifier("play_default_music", "raw", pad.getPackageName()),
                shadowOf(track).getSourceResId());
        assertEquals(R.drawable.button_play, shadowOf(play.getBackground()).getCreatedFromResId());
        play.performClick();
        assertTrue(track.isPlaying());

        pad.findViewById(R.id.openFile).performClick();
        picker = ShadowAlertDialog.getLatestAlertDialog();
        list = (ListView) shadowOf(picker).getView();
        // Tapping the folder row refills the same dialog's list with that folder's contents
        // instead of closing the dialog.
        click(list, 2);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("inner.mp3", row(list, 0));

        click(list, 0);
        // The same player object now holds inner.mp3's source. It starts at once, takes the 5000
        // ms max and shows pause.
        assertEquals(DataSource.toDataSource(inner.getPath()), shadowOf(track).getDataSource());
        assertTrue(track.isPlaying());
        assertEquals(5000, bar.getMax());
        assertEquals(R.drawable.button_pause, shadowOf(play.getBackground()).getCreatedFromResId());
        assertFalse(picker.isShowing());
    }

    private static String row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // A fresh row is inflated through the adapter each time, and its desc text is read.
        return ((TextView) adapter.getView(position, null, list).findViewById(R.id.desc)).getText().toString();
    }

    private static void click(ListView list, int position) {
        // The position is passed as the id too, matching the adapter's getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void write(File file, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
