/*
 * Robolectric tests of the pad screen. Each test drives views found by resource name and checks
 * the player, SoundPool, recorder, audio and permission state through the shadows. openPadScreen
 * resets MainActivity.tema, reports every media source as 1000 ms and records each created
 * MediaPlayer in order. That makes last() the newest player and players.get(0) the background
 * track made during setup. Two project shadows are added through @Config. Helpers fake touches,
 * drags, permission answers and main-looper time. Tests that play a take first record one with the
 * start and stop buttons.
 */
package com.dallera.djpad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The jobs of the pad screen, each run from its views as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSoundPoolWithAssets.class, ShadowMediaRecorderOpeningItsFile.class})
public class MainMixPadTest {
    // The order matters: answer's results line up with it by index, so a DENIED at index 1 refuses
    // READ_EXTERNAL_STORAGE.
    private static final String[] ALL_THREE = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** Every MediaPlayer the app creates, in order; the host knows each clip as 1000 ms long. */
    private final List<MediaPlayer> players = new ArrayList<>();
    // The controller is kept so that a test can pause the activity after pressing back.
    private ActivityController<MainMixPad> controller;
    private MainMixPad pad;

    @Before
    public void openPadScreen() {
        MainActivity.tema = 0;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // setup runs the activity through create, start and resume, so the permission prompt and
        // the background track already exist when a test begins.
        controller = Robolectric.buildActivity(MainMixPad.class,
                new Intent(RuntimeEnvironment.getApplication(), MainMixPad.class)).setup();
        pad = controller.get();
    }

    @Test
    public void screenOpensWithTheAdAndTheBackgroundThatTemaPicks() {
        assertTrue(view("adView") instanceof AdView);
        // With tema 0 the layout keeps its own background_main.
        assertEquals(R.drawable.back_ground_main, resourceOf(view("layout_container").getBackground()));
        // The table is indexed by tema - 1. For example, tema 2 gives back_ground_3. A new
        // activity is built for each value because tema is read in onCreate.
        int[] backgrounds = {R.drawable.back_ground_5, R.drawable.back_ground_3, R.drawable.back_ground_4,
                R.drawable.back_ground_2, R.drawable.back_ground_1};
        for (int tema = 1; tema <= 5; tema++) {
            MainActivity.tema = tema;
            MainMixPad screen = Robolectric.buildActivity(MainMixPad.class).setup().get();
            assertEquals(backgrounds[tema - 1], resourceOf(screen.findViewById(R.id.layout_container).getBackground()));
        }
    }

    @Test
    public void eachSamplePadPlaysItsOwnSample() throws Exception {
        // The pool is read from the private field soundPool, so that field's name is part of what
        // this test relies on.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(pad, "soundPool"));
        for (int n = 1; n <= 9; n++) {
            // The played list is cleared before each pad, so wasPathPlayed sees only that pad's
            // sample.
            pool.clearPlayed();
            view("button" + n).performClick();
            assertTrue("pad " + n, pool.wasPathPlayed(
                    ShadowSoundPoolWithAssets.pathOf(pad.getAssets().openFd("touch_" + n + ".ogg"))));
        }
    }

    @Test
    public void eachLoopToggleLoopsItsOwnClipWithItsAnimationUntilOff() {
        for (int n = 1; n <= 26; n++) {
            ToggleButton toggle = view("toggleButton" + n);
            ImageView image = view("imageView" + n);
            AnimationDrawable animation = (AnimationDrawable) image.getBackground();
            // Toggles 1 to 18 use the edge animation and toggles 19 to 26 use the middle one.
            assertEquals(n <= 18 ? R.drawable.animasyon_toggle_edge : R.drawable.animasyon_toggle_middle,
                    resourceOf(animation));
            toggle.performClick();
            // Each check makes a new MediaPlayer, so the newest player is this toggle's loop.
            MediaPlayer loop = last();
            assertEquals(raw("toogle_loop_" + n), shadowOf(loop).getSourceResId());
            assertTrue(loop.isLooping() && loop.isPlaying());
            assertEquals(View.VISIBLE, image.getVisibility());
            assertTrue(animation.isRunning());

            toggle.performClick();
            // Unchecking releases the loop into END rather than only pausing it, and it hides and
            // stops the animation.
            assertEquals(State.END, shadowOf(loop).getState());
            assertEquals(View.INVISIBLE, image.getVisibility());
            assertFalse(animation.isRunning());
        }
    }

    @Test
    public void stopButtonReleasesEveryLoopAndUnchecksEveryToggle() {
        for (int n = 1; n <= 26; n++) {
            view("toggleButton" + n).performClick();
        }
        // This is a copy because a subList view of players would throw once more players are added
        // to it.
        List<MediaPlayer> loops = new ArrayList<>(players.subList(players.size() - 26, players.size()));
        view("button_stoped").performClick();
        for (int n = 1; n <= 26; n++) {
            // One tap of button_stoped leaves all 26 loops released and all toggles unchecked with
            // their images hidden.
            assertEquals(State.END, shadowOf(loops.get(n - 1)).getState());
            assertFalse(((ToggleButton) view("toggleButton" + n)).isChecked());
            assertEquals(View.INVISIBLE, view("imageView" + n).getVisibility());
            assertFalse(((AnimationDrawable) view("imageView" + n).getBackground()).isRunning());
        }
    }

    @Test
    public void eachVocalLoopsWhileHeldWithTheDancer() {
        for (int n = 1; n <= 8; n++) {
            View button = view("button_vocal_" + n);
            // Vocals 1 to 4 animate imageView_1 and vocals 5 to 8 animate imageView_2.
            AnimationDrawable dancer = (AnimationDrawable) view(n <= 4 ? "imageView_1" : "imageView_2").getBackground();
            touch(button, MotionEvent.ACTION_DOWN);
            MediaPlayer vocal = last();
            assertEquals(raw("vocal_" + n), shadowOf(vocal).getSourceResId());
            assertTrue(vocal.isLooping() && vocal.isPlaying());
            assertTrue(dancer.isRunning());
            assertEquals(R.drawable.bttn_purple_pressed, resourceOf(button.getBackground()));

            // Lifting the finger releases the vocal player, stops the dancer and restores the
            // unpressed background.
            touch(button, MotionEvent.ACTION_UP);
            assertEquals(State.END, shadowOf(vocal).getState());
            assertFalse(dancer.isRunning());
            assertEquals(R.drawable.bttn_purple_unpressed, resourceOf(button.getBackground()));
        }
    }

    @Test
    public void backgroundTrackPlaysPausesSeeksAndEnds() {
        MediaPlayer track = players.get(0);
        assertEquals(raw("play_default_music"), shadowOf(track).getSourceResId());
        View play = view("playBtn");
        SeekBar bar = view("seekBar");
        // The bar's max is the track's duration, the 1000 ms from the provider.
        assertEquals(1000, bar.getMax());

        play.performClick();
        assertTrue(track.isPlaying());
        assertEquals(R.drawable.button_pause, resourceOf(play.getBackground()));
        // After 500 ms of looper time, the bar has followed the track, so the progress equals the
        // current position.
        idle(500);
        assertTrue(bar.getProgress() > 0);
        assertEquals(track.getCurrentPosition(), bar.getProgress());

        play.performClick();
        assertFalse(track.isPlaying());
        assertEquals(R.drawable.button_play, resourceOf(play.getBackground()));
        // Dragging the paused bar seeks the track, so the track's position then matches the bar.
        drag(bar, 0.25f);
        assertTrue(bar.getProgress() < 500);
        assertEquals(bar.getProgress(), track.getCurrentPosition());

        play.performClick();
        // 1000 ms of looper time runs past the 1000 ms end from any position, and completion puts
        // the button back to play.
        idle(1000);
        assertFalse(track.isPlaying());
        assertEquals(R.drawable.button_play, resourceOf(play.getBackground()));
    }

    @Test
    public void sliderButtonsAndVolumeKeysSetTheMusicVolume() {
        AudioManager audio = pad.getSystemService(AudioManager.class);
        SeekBar slider = view("seskontrol_id");
        // Dragging the slider to half sets the music stream's volume to the slider's progress.
        drag(slider, 0.5f);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertEquals(slider.getProgress(), volume);

        // button_art raises the volume and button_azalt lowers it, and the slider follows each
        // change.
        view("button_art").performClick();
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), slider.getProgress());
        volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        view("button_azalt").performClick();
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < volume);
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), slider.getProgress());

        volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Volume keys sent to the activity change the same stream and move the slider too.
        pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume);
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), slider.getProgress());
        volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < volume);
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), slider.getProgress());
    }

    @Test
    public void recorderRecordsTheMicrophoneIntoSoundRecorderUntilStop() {
        File folder = new File(Environment.getExternalStorageDirectory(), "SoundRecorder");
        // These two times bracket the milliseconds that the take's name Rec_<millis>.mp3 must
        // carry.
        long before = System.currentTimeMillis();
        view("btn_start_recorder").performClick();
        long after = System.currentTimeMillis();
        MediaRecorder recorder = ReflectionHelpers.getField(pad, "mRecorder");
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        Matcher take = Pattern.compile(Pattern.quote(folder.getAbsolutePath()) + "/Rec_(\\d+)\\.mp3")
                .matcher(shadowOf(recorder).getOutputPath());
        assertTrue(take.matches());
        assertTrue(Long.parseLong(take.group(1)) >= before && Long.parseLong(take.group(1)) <= after);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        // Start creates the SoundRecorder folder and swaps the start, play and seek controls for
        // the stop button.
        assertTrue(folder.isDirectory());
        assertVisibility(View.GONE, "btn_start_recorder", "play_RecordedSound", "seekBar_recorder");
        assertVisibility(View.VISIBLE, "btn_stop_recorder");
        // The host never tells its views that the window shows, and a hidden chronometer does not tick.
        Chronometer chronometer = view("recorder_chronometer");
        chronometer.dispatchWindowVisibilityChanged(View.VISIBLE);
        idle(2500);
        // After 2500 ms the chronometer shows whole elapsed seconds, so it reads 00:02.
        assertEquals("00:02", chronometer.getText().toString());

        view("btn_stop_recorder").performClick();
        // Stop releases the recorder and brings back the start, play and seek controls.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertVisibility(View.VISIBLE, "btn_start_recorder", "play_RecordedSound", "seekBar_recorder");
        assertVisibility(View.GONE, "btn_stop_recorder");
    }

    @Test
    public void latestTakePlaysFollowsSeeksPausesAndIsReleasedOnLeaving() {
        ImageView play = view("play_RecordedSound");
        SeekBar bar = view("seekBar_recorder");
        int created = players.size();
        // Before any take exists, play makes no player and keeps the play icon.
        play.performClick();
        assertEquals(created, players.size());
        assertEquals(R.drawable.button_play, resourceOf(play.getDrawable()));

        String take = record();
        play.performClick();
        MediaPlayer player = last();
        assertEquals(DataSource.toDataSource(take), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.button_pause, resourceOf(play.getDrawable()));
        // The bar's max is the take's 1000 ms duration. Dragging to three quarters then puts it
        // past 500, and the player seeks there.
        assertEquals(1000, bar.getMax());
        idle(300);
        assertTrue(bar.getProgress() > 0);
        assertEquals(player.getCurrentPosition(), bar.getProgress());
        drag(bar, 0.75f);
        assertTrue(bar.getProgress() > 500);
        assertEquals(bar.getProgress(), player.getCurrentPosition());

        play.performClick();
        // A second tap releases the player rather than pausing it, and it removes the 100 ms
        // position loop.
        assertEquals(State.END, shadowOf(player).getState());
        assertEquals(R.drawable.button_play, resourceOf(play.getDrawable()));
        assertFalse(ticking());

        play.performClick();
        MediaPlayer playing = last();
        assertTrue(playing.isPlaying());
        pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back followed by pause is leaving the screen, which releases the playing take and stops
        // its loop.
        controller.pause();
        assertEquals(State.END, shadowOf(playing).getState());
        assertFalse(ticking());
    }

    @Test
    public void takeThatCannotBeReadLeavesTheButtonReadyToPlay() {
        String take = record();
        // The failure is registered after recording, so only playback of this path throws.
        ShadowMediaPlayer.addException(DataSource.toDataSource(take), new IOException("unreadable"));
        ImageView play = view("play_RecordedSound");
        play.performClick();
        MediaPlayer failed = last();
        // The failed player ends released, with the play icon and no position loop.
        assertEquals(State.END, shadowOf(failed).getState());
        assertEquals(R.drawable.button_play, resourceOf(play.getDrawable()));
        assertFalse(ticking());

        play.performClick();
        // Each later tap tries again with a new player instead of reusing the failed one.
        assertNotSame(failed, last());
    }

    @Test
    public void recordingIntoAFolderThatCannotBeWrittenLeavesTheRecorderIdle() throws IOException {
        // A plain file named SoundRecorder blocks the folder. Start therefore leaves the controls
        // as they were and makes no take, so play creates no player.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SoundRecorder").createNewFile());
        view("btn_start_recorder").performClick();
        assertVisibility(View.VISIBLE, "btn_start_recorder", "play_RecordedSound", "seekBar_recorder");
        assertVisibility(View.GONE, "btn_stop_recorder");
        int created = players.size();
        view("play_RecordedSound").performClick();
        assertEquals(created, players.size());
    }

    @Test
    public void takePlayedToItsEndPlaysAgainFromTheStart() {
        record();
        View play = view("play_RecordedSound");
        play.performClick();
        MediaPlayer first = last();
        idle(1100);
        // 1100 ms runs past the 1000 ms end, and completion releases the player.
        assertEquals(State.END, shadowOf(first).getState());

        play.performClick();
        MediaPlayer again = last();
        assertNotSame(first, again);
        // The next tap makes a new player that starts from position 0.
        assertEquals(0, again.getCurrentPosition());
        idle(500);
        assertTrue(again.isPlaying());
    }

    @Test
    public void startAsksForTheMicrophoneThenOnceForAllThree() {
        int granted = PackageManager.PERMISSION_GRANTED;
        // Setup has already asked for RECORD_AUDIO alone.
        ShadowActivity.PermissionsRequest atStart = shadowOf(pad).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, atStart.requestedPermissions);
        answer(granted);
        ShadowActivity.PermissionsRequest second = shadowOf(pad).getLastRequestedPermission();
        assertNotSame(atStart, second);
        assertArrayEquals(ALL_THREE, second.requestedPermissions);
        // One denial among the three answers leads to no further prompt, so the latest request
        // stays the same object.
        answer(granted, PackageManager.PERMISSION_DENIED, granted);
        assertSame(second, shadowOf(pad).getLastRequestedPermission());
    }

    @Test
    public void backStopsAllLoopsAndTheRecordingAndTheFinishingScreenReleasesTheTrack() {
        MediaPlayer track = players.get(0);
        view("playBtn").performClick();
        for (int n = 1; n <= 26; n++) {
            view("toggleButton" + n).performClick();
        }
        List<MediaPlayer> loops = new ArrayList<>(players.subList(players.size() - 26, players.size()));
        view("btn_start_recorder").performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(pad, "mRecorder");

        pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        for (int n = 1; n <= 26; n++) {
            assertEquals("loop " + n, State.END, shadowOf(loops.get(n - 1)).getState());
        }
        // Back releases every loop and the recorder and finishes the activity. The track itself is
        // released only once the activity pauses.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertTrue(pad.isFinishing());
        controller.pause();
        assertEquals(State.END, shadowOf(track).getState());
    }

    /** Records a take with the start and stop buttons and returns the path it was given. */
    private String record() {
        view("btn_start_recorder").performClick();
        // The path is read from the private field mRecorder while the recording runs, before stop.
        String take = shadowOf((MediaRecorder) ReflectionHelpers.getField(pad, "mRecorder")).getOutputPath();
        view("btn_stop_recorder").performClick();
        return take;
    }

    /** Whether the take's 100 ms position loop is still posted. */
    private boolean ticking() {
        // Only runnable is reached directly. mHandler is private, so it is read by reflection.
        return ((Handler) ReflectionHelpers.getField(pad, "mHandler")).hasCallbacks(pad.runnable);
    }

    /** Answers the latest permission prompt as the system does. */
    private void answer(int... results) {
        // The result intent is built as the platform returns it, with the request's names and the
        // given results in the same order. It is dispatched under the request's code.
        ShadowActivity.PermissionsRequest request = shadowOf(pad).getLastRequestedPermission();
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(pad).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, data);
    }

    private <T extends View> T view(String name) {
        // Lookup by resource name lets the loops build numbered ids such as toggleButton7.
        return pad.findViewById(pad.getResources().getIdentifier(name, "id", pad.getPackageName()));
    }

    private int raw(String name) {
        return pad.getResources().getIdentifier(name, "raw", pad.getPackageName());
    }

    private MediaPlayer last() {
        return players.get(players.size() - 1);
    }

    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private void assertVisibility(int visibility, String... names) {
        for (String name : names) {
            assertEquals(name, visibility, view(name).getVisibility());
        }
    }

    private static void touch(View view, int action) {
        // The event is at (0, 0) with zero times. Only the action matters to the pressed view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** A finger put down on the bar at that fraction of its track and lifted there. */
    private static void drag(SeekBar bar, float fraction) {
        // For example, with 10 px padding on each side, a width of 200 and a fraction of 0.25, x =
        // 10 + 0.25 × 180 = 55.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling for zero runs at once the tasks that the seek posted.
        idle(0);
    }

    private static void idle(long millis) {
        // This advances the main looper's clock, running every delayed task that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
