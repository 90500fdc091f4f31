/*
 * Runs a sound pad screen: nine buttons fire short samples through one SoundPool, 26 toggles each
 * start or stop their own looping MediaPlayer together with a frame animation, and eight vocal
 * buttons loop a clip only while held. A separate background player plays a bundled track or an
 * mp3 picked from external storage, and a 250 ms handler loop keeps its seek bar in step. The
 * microphone recorder writes one take at a time. Its path in fileName is what the play button
 * replays, with its own seek bar driven by a 100 ms loop. onCreate finds every view and wires the
 * listeners, and most later work happens in those listeners, onClick and onKeyDown. Players are
 * created on demand and released on stop, so the toggle players, mPlayer and mRecorder are null
 * when idle, and the background player, take player and pool are torn down in onPause only when
 * the activity is finishing.
 */
package com.dallera.djpad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the open-file, play and nine pad buttons, routed by
 * view id in onClick. It also implements the seek bar listener interface, but each of the three
 * seek bars is given its own anonymous listener instead.
 */
@SuppressWarnings("ALL")
public class MainMixPad extends AppCompatActivity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener {
    /**
     * Bar for the music stream volume. Its progress is the stream's volume index, read in onCreate
     * and again after each step from the up and down buttons or the hardware volume keys.
     */
    private SeekBar sbVolume;
    /**
     * Every volume read and change in this class goes through this AudioManager and acts on
     * STREAM_MUSIC.
     */
    private AudioManager audio;
    /**
     * Last read STREAM_MUSIC index. It is read back after each step rather than counted, so at the
     * top or bottom of the range the bar shows the value the system kept.
     */
    private int current_volume;
    /**
     * Recorder for the current take, created in startRecording and set back to null by
     * stopRecording, so outside a recording it is normally null.
     */
    private MediaRecorder mRecorder;
    /**
     * Player for the recorded take; a new one is built on each startPlaying, and stopPlaying
     * releases it and sets it to null.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Recorder controls: start and stop swap visibility so one of them shows at a time, the play
     * image switches between play and pause icons, and list_recorded opens the list of takes.
     */
    private ImageView button_startRecord,button_stopRecord,button_playRecordedAudio,list_recorded;
    /**
     * Shows elapsed time while recording and while a take plays. When the user drags
     * seekBar_recorded, its base moves to match the take's position.
     */
    private Chronometer recorder_chronometer;
    private SeekBar seekBar_recorded;
    /**
     * Drives updateThread on the thread that builds the activity. It is separate from mHandler, so
     * removing the background loop never cancels the take loop or the other way round.
     */
    Handler handler = new Handler();
    /**
     * Polls the background player every 250 ms and copies its position in ms into seekBarMusic.
     * play posts it, and notPlaying or a finishing onPause removes it. The progress set here
     * reaches the bar's listener with fromUser false, so it does not seek the player. Example: at
     * 12.5 s into the track the bar is set to 12500 out of a max equal to the track duration.
     */
    Runnable updateThread = new Runnable() {
        @Override
        public void run() {
//get the current timeStamp
            seekBarMusic.setProgress(mMediaPlayer.getCurrentPosition());
//delay the thread by 1/4 of a second.
            handler.postDelayed(updateThread, 250);
        }
    };
    /**
     * Full path of the most recent take. It is null when no take exists or the last start failed,
     * and the play button starts playback only when it is set.
     */
    private String fileName = null;
    /**
     * Last playback position of the take in ms, restored by the next startPlaying and reset to 0
     * for a new take and when a take has played to its end.
     */
    private int lastProgress = 0;
    /**
     * Runs the 100 ms take-position loop through runnable; stopPlaying removes that runnable from
     * this handler.
     */
    private Handler mHandler = new Handler();
    private static final String LOG_TAG="LOG_TAG";
    /**
     * Request code for every permission request here; onRequestPermissionsResult ignores answers
     * that carry any other code.
     */
    private int REQUEST_CODE=123;
    /**
     * Play button state for the take: true from a press that starts playback until the next press,
     * a failed start or the end of the take.
     */
    private boolean isPlaying;
    /**
     * Runs seekUpdation, which posts this same runnable again, giving a 100 ms loop until
     * stopPlaying removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };
    //Sound Pool
    private SoundPool soundPool;
    /**
     * SoundPool sample ids for the nine pad buttons, filled by load in onCreate. One try covers
     * all nine loads, so when an asset fails to open, that slot and every later one keep -1.
     */
    int button_music_1=-1;
    int button_music_2=-1;
    int button_music_3=-1;
    int button_music_4=-1;
    int button_music_5=-1;
    int button_music_6=-1;
    int button_music_7=-1;
    int button_music_8=-1;
    int button_music_9=-1;
    //Sound Pool

    Button button_vocal_1,button_vocal_2,button_vocal_3,button_vocal_4,button_vocal_5,button_vocal_6,button_vocal_7,button_vocal_8;
    /**
     * Held-vocal players, one per button. They are static, so all instances of this activity share
     * them. After a release the field still points at the released player until the next press
     * replaces it.
     */
    private static MediaPlayer vocal_mp_1,vocal_mp_2,vocal_mp_3,vocal_mp_4,vocal_mp_5,vocal_mp_6,vocal_mp_7,vocal_mp_8; // For playing

    // TOGGLE BUTTON INSTATES
    private MediaPlayer mp_toggle_1,mp_toggle_2,mp_toggle_3,mp_toggle_4,mp_toggle_5,mp_toggle_6,mp_toggle_7,mp_toggle_8,mp_toggle_9,mp_toggle_10,mp_toggle_11,
            mp_toggle_12,mp_toggle_13,mp_toggle_14,mp_toggle_15,mp_toggle_16,mp_toggle_17,mp_toggle_18,mp_toggle_19,mp_toggle_20,mp_toggle_21,mp_toggle_22,
            mp_toggle_23,mp_toggle_24,mp_toggle_25,mp_toggle_26;

    private MediaPlayer mp;
    /**
     * Frame animations. Numbers 1 to 26 run beside the matching toggle while its loop plays. The
     * two vocal ones run while a vocal button is held: vocal_1 for buttons 1 to 4 and vocal_2 for
     * buttons 5 to 8.
     */
    AnimationDrawable rocketAnimation1,rocketAnimation2,rocketAnimation3,rocketAnimation4,rocketAnimation5,rocketAnimation6,rocketAnimation7,
            rocketAnimation8,rocketAnimation9,rocketAnimation10,rocketAnimation11,rocketAnimation12,rocketAnimation13,rocketAnimation14,
            rocketAnimation15,rocketAnimation16,rocketAnimation17,rocketAnimation18,rocketAnimation19,rocketAnimation20,rocketAnimation21,
            rocketAnimation22,rocketAnimation23,rocketAnimation24,rocketAnimation25,rocketAnimation26,rocketAnimation_vocal_1,rocketAnimation_vocal_2;


    Button stop_button;
    /**
     * Root layout whose background is chosen from MainActivity.tema in onCreate.
     */
    LinearLayout theme_app;
    /**
     * Entries shown in the file picker: the mp3 files and then the folders of the current folder.
     * It is refilled in place when a folder is opened.
     */
    private List<File> allFiles;
    /**
     * Handed a stream of the track being loaded: the bundled default in onCreate and a picked file
     * in playMp3.
     */
    private MainFileAlbum mainFileAlbum;
    /**
     * Position bar of the background track in ms. updateThread writes it, and user drags on it
     * become seek targets.
     */
    private SeekBar seekBarMusic;
    private Button upButton;
    private Button downButton;
    private ListView fileListView;
    private Button openFile;
    /**
     * The background track's player. initMediaPlayer replaces it when a picked file fails to load,
     * and a finishing onPause releases it and sets it to null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Rebuilt on each getFile call; the item listener uses it to map a tapped row to its File.
     */
    private MainFileAdapter fileAdapter;
    private Button playBtn;
    /**
     * Folder the file picker lists first: the external storage root as a string, fixed when the
     * class is loaded.
     */
    private static String path = Environment.getExternalStorageDirectory()
            .toString();
    /**
     * The picker dialog, kept in a field so the item listener can dismiss it after a file is
     * chosen.
     */
    private AlertDialog showFile;
    private LinearLayout linearLayout_dis;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView: the screen stays on and the activity runs
        // full screen. notPlaying later clears the keep-on flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mixpad);
//banner reklam
        AdView mAdView = findViewById(R.id.adView);
        // A default ad request is built and loaded into the adView declared in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
//BACKGROUND
        theme_app=findViewById(R.id.layout_container);
        // MainActivity.tema picks one of five backgrounds; any other value leaves the background
        // set in the layout. Example: tema 3 gives back_ground_4.
        if (MainActivity.tema==1) {
            theme_app.setBackgroundResource(R.drawable.back_ground_5);
        }
        else if (MainActivity.tema==2) {
            theme_app.setBackgroundResource(R.drawable.back_ground_3);
        }
        else if (MainActivity.tema==3) {
            theme_app.setBackgroundResource(R.drawable.back_ground_4);
        }
        else if (MainActivity.tema==4) {
            theme_app.setBackgroundResource(R.drawable.back_ground_2);
        }
        else if (MainActivity.tema==5) {
            theme_app.setBackgroundResource(R.drawable.back_ground_1);
        }
//BACKGROUND
        seekBarMusic = findViewById(R.id.seekBar);
        // playBtn and openFile both report to this activity's onClick, which tells them apart by
        // view id.
        playBtn = findViewById(R.id.playBtn);
        playBtn.setOnClickListener(this);
        openFile = findViewById(R.id.openFile);
        openFile.setOnClickListener(this);
        // Controlling Volume Level
        sbVolume=findViewById(R.id.seskontrol_id);
        // The music stream drives all volume handling here: the window's volume control points at
        // it, and the bar starts at its current index.
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        current_volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        sbVolume.setProgress(current_volume);
// Controlling Volume Level
        upButton = findViewById(R.id.button_art);
        downButton = findViewById(R.id.button_azalt);
        linearLayout_dis=findViewById(R.id.my_linearlayout);
        recorder_chronometer = findViewById(R.id.recorder_chronometer);
        // With its base set to now, the chronometer reads 00:00 until a recording or a playback
        // starts it.
        recorder_chronometer.setBase(SystemClock.elapsedRealtime());
        seekBar_recorded = findViewById(R.id.seekBar_recorder);
        list_recorded =findViewById(R.id.record_menu_list);
        // Only one of the start and stop record buttons is visible at a time; startRecording and
        // stopRecording swap them.
        button_startRecord = findViewById(R.id.btn_start_recorder);
        button_stopRecord = findViewById(R.id.btn_stop_recorder);
        button_playRecordedAudio = findViewById(R.id.play_RecordedSound);

// SOUND POOL
        soundPool = new SoundPool(25, AudioManager.STREAM_MUSIC, 0);
        try {
            // Each sample is opened from assets and loaded with priority 0, and load returns the
            // id that onClick later plays. The catch below is empty, so a failed open leaves that
            // id and all later ones at -1 with no message.
            AssetManager assetManager = getAssets();
            AssetFileDescriptor descriptor;
            descriptor = assetManager.openFd("touch_1.ogg");
            button_music_1 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_2.ogg");
            button_music_2 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_3.ogg");
            button_music_3 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_4.ogg");
            button_music_4 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_5.ogg");
            button_music_5 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_6.ogg");
            button_music_6 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_7.ogg");
            button_music_7 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_8.ogg");
            button_music_8 = soundPool.load(descriptor, 0);
            descriptor = assetManager.openFd("touch_9.ogg");
            button_music_9 = soundPool.load(descriptor, 0);

        } catch (IOException e) {
        }
// SOUND POOL

        Button button1 = findViewById(R.id.button1);
        Button button2 = findViewById(R.id.button2);
        Button button3 = findViewById(R.id.button3);
        Button button4 = findViewById(R.id.button4);
        Button button5 = findViewById(R.id.button5);
        Button button6 = findViewById(R.id.button6);
        Button button7 = findViewById(R.id.button7);
        Button button8 = findViewById(R.id.button8);
        Button button9 = findViewById(R.id.button9);
        // OnClick listener implementation for below buttons
        button1.setOnClickListener(this);
        // All nine pad buttons report to onClick, which maps each view id to its SoundPool sample
        // id.
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);

        //TOGGLE BUTTON
        final ToggleButton toogle_button_1 = findViewById(R.id.toggleButton1);
        // The toggles are final locals because the anonymous listeners below capture them,
        // including the stop button's listener, which unchecks all 26.
        final ToggleButton toogle_button_2 = findViewById(R.id.toggleButton2);
        final ToggleButton toogle_button_3 = findViewById(R.id.toggleButton3);
        final ToggleButton toogle_button_4 = findViewById(R.id.toggleButton4);
        final ToggleButton toogle_button_5 = findViewById(R.id.toggleButton5);
        final ToggleButton toogle_button_6 = findViewById(R.id.toggleButton6);
        final ToggleButton toogle_button_7 = findViewById(R.id.toggleButton7);
        final ToggleButton toogle_button_8 = findViewById(R.id.toggleButton8);
        final ToggleButton toogle_button_9 = findViewById(R.id.toggleButton9);
        final ToggleButton toogle_button_10 = findViewById(R.id.toggleButton10);
        final ToggleButton toogle_button_11 = findViewById(R.id.toggleButton11);
        final ToggleButton toogle_button_12 = findViewById(R.id.toggleButton12);
        final ToggleButton toogle_button_13 = findViewById(R.id.toggleButton13);
        final ToggleButton toogle_button_14 = findViewById(R.id.toggleButton14);
        final ToggleButton toogle_button_15 = findViewById(R.id.toggleButton15);
        final ToggleButton toogle_button_16 = findViewById(R.id.toggleButton16);
        final ToggleButton toogle_button_17 = findViewById(R.id.toggleButton17);
        final ToggleButton toogle_button_18 = findViewById(R.id.toggleButton18);
        final ToggleButton toogle_button_19 = findViewById(R.id.toggleButton19);
        final ToggleButton toogle_button_20 = findViewById(R.id.toggleButton20);
        final ToggleButton toogle_button_21 = findViewById(R.id.toggleButton21);
        final ToggleButton toogle_button_22 = findViewById(R.id.toggleButton22);
        final ToggleButton toogle_button_23 = findViewById(R.id.toggleButton23);
        final ToggleButton toogle_button_24 = findViewById(R.id.toggleButton24);
        final ToggleButton toogle_button_25 = findViewById(R.id.toggleButton25);
        final ToggleButton toogle_button_26 = findViewById(R.id.toggleButton26);

        // Clears every toggle at once. Its listener is attached after the 26 toggle listeners.
        Button button_stoped = findViewById(R.id.button_stoped); // STOPED TOGGLE
        //ANIMATION
        ImageView rocketImage1 = findViewById(R.id.imageView1);
        // Each toggle image gets an animation-list background, and getBackground is cast to
        // AnimationDrawable. The cast only holds while the drawable resource is an animation list.
        // Images 1 to 18 use animasyon_toggle_edge.
        rocketImage1.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation1 = (AnimationDrawable) rocketImage1.getBackground();

        final ImageView rocketImage2 = findViewById(R.id.imageView2);
        rocketImage2.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation2 = (AnimationDrawable) rocketImage2.getBackground();

        final ImageView rocketImage3 = findViewById(R.id.imageView3);
        rocketImage3.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation3 = (AnimationDrawable) rocketImage3.getBackground();

        final ImageView rocketImage4 = findViewById(R.id.imageView4);
        rocketImage4.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation4 = (AnimationDrawable) rocketImage4.getBackground();

        final ImageView rocketImage5 = findViewById(R.id.imageView5);
        rocketImage5.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation5 = (AnimationDrawable) rocketImage5.getBackground();

        final ImageView rocketImage6 = findViewById(R.id.imageView6);
        rocketImage6.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation6 = (AnimationDrawable) rocketImage6.getBackground();

        final ImageView rocketImage7 = findViewById(R.id.imageView7);
        rocketImage7.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation7 = (AnimationDrawable) rocketImage7.getBackground();

        final ImageView rocketImage8 = findViewById(R.id.imageView8);
        rocketImage8.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation8 = (AnimationDrawable) rocketImage8.getBackground();

        final ImageView rocketImage9 = findViewById(R.id.imageView9);
        rocketImage9.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation9 = (AnimationDrawable) rocketImage9.getBackground();

        final ImageView rocketImage10 = findViewById(R.id.imageView10);
        rocketImage10.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation10 = (AnimationDrawable) rocketImage10.getBackground();

        final ImageView rocketImage11 = findViewById(R.id.imageView11);
        rocketImage11.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation11 = (AnimationDrawable) rocketImage11.getBackground();

        final ImageView rocketImage12 = findViewById(R.id.imageView12);
        rocketImage12.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation12 = (AnimationDrawable) rocketImage12.getBackground();

        final ImageView rocketImage13 = findViewById(R.id.imageView13);
        rocketImage13.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation13 = (AnimationDrawable) rocketImage13.getBackground();

        final ImageView rocketImage14 = findViewById(R.id.imageView14);
        rocketImage14.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation14 = (AnimationDrawable) rocketImage14.getBackground();

        final ImageView rocketImage15 = findViewById(R.id.imageView15);
        rocketImage15.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation15 = (AnimationDrawable) rocketImage15.getBackground();

        final ImageView rocketImage16 = findViewById(R.id.imageView16);
        rocketImage16.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation16 = (AnimationDrawable) rocketImage16.getBackground();

        final ImageView rocketImage17 = findViewById(R.id.imageView17);
        rocketImage17.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation17 = (AnimationDrawable) rocketImage17.getBackground();

        final ImageView rocketImage18 = findViewById(R.id.imageView18);
        rocketImage18.setBackgroundResource(R.drawable.animasyon_toggle_edge);
        rocketAnimation18 = (AnimationDrawable) rocketImage18.getBackground();

        // Images 19 to 26 use animasyon_toggle_middle instead of the edge animation used by 1 to
        // 18.
        final ImageView rocketImage19 = findViewById(R.id.imageView19);
        rocketImage19.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation19 = (AnimationDrawable) rocketImage19.getBackground();

        final ImageView rocketImage20 = findViewById(R.id.imageView20);
        rocketImage20.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation20 = (AnimationDrawable) rocketImage20.getBackground();

        final ImageView rocketImage21 = findViewById(R.id.imageView21);
        rocketImage21.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation21 = (AnimationDrawable) rocketImage21.getBackground();

        final ImageView rocketImage22 = findViewById(R.id.imageView22);
        rocketImage22.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation22 = (AnimationDrawable) rocketImage22.getBackground();

        final ImageView rocketImage23 = findViewById(R.id.imageView23);
        rocketImage23.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation23 = (AnimationDrawable) rocketImage23.getBackground();

        final ImageView rocketImage24 = findViewById(R.id.imageView24);
        rocketImage24.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation24 = (AnimationDrawable) rocketImage24.getBackground();

        final ImageView rocketImage25 = findViewById(R.id.imageView25);
        rocketImage25.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation25 = (AnimationDrawable) rocketImage25.getBackground();

        final ImageView rocketImage26 = findViewById(R.id.imageView26);
        rocketImage26.setBackgroundResource(R.drawable.animasyon_toggle_middle);
        rocketAnimation26 = (AnimationDrawable) rocketImage26.getBackground();

        //ANIMATION END

        //------ LISTENER ------//
        // FX 1
        toogle_button_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                // Checking shows the image, starts its animation and builds a new looping player
                // from toogle_loop_1. Unchecking goes through stop_toggle_Playing_1, which sets
                // the player to null, so each check starts a fresh player from the beginning of
                // the clip. Toggles 2 to 26 repeat this pattern, each with its own loop, image and
                // animation.
                if (ischeked){
                    rocketImage1.setVisibility(View.VISIBLE);
                    rocketAnimation1.start();
                    mp_toggle_1 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_1);
                    mp_toggle_1.setLooping(true);
                    mp_toggle_1.start();
                }
                else {
                    // The player is stopped before the animation and image. The call does nothing
                    // when the stop button has already released the player.
                    stop_toggle_Playing_1();
                    rocketAnimation1.stop();
                    rocketImage1.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 2
        toogle_button_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage2.setVisibility(View.VISIBLE);
                    rocketAnimation2.start();
                    mp_toggle_2 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_2);
                    mp_toggle_2.setLooping(true);
                    mp_toggle_2.start();
                }
                else {
                    stop_toggle_Playing_2();
                    rocketAnimation2.stop();
                    rocketImage2.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 3
        toogle_button_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage3.setVisibility(View.VISIBLE);
                    rocketAnimation3.start();
                    mp_toggle_3 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_3);
                    mp_toggle_3.setLooping(true);
                    mp_toggle_3.start();
                }
                else {
                    stop_toggle_Playing_3();
                    rocketAnimation3.stop();
                    rocketImage3.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 4
        toogle_button_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage4.setVisibility(View.VISIBLE);
                    rocketAnimation4.start();
                    mp_toggle_4 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_4);
                    mp_toggle_4.setLooping(true);
                    mp_toggle_4.start();
                }
                else {
                    stop_toggle_Playing_4();
                    rocketAnimation4.stop();
                    rocketImage4.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 5
        toogle_button_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage5.setVisibility(View.VISIBLE);
                    rocketAnimation5.start();
                    mp_toggle_5 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_5);
                    mp_toggle_5.setLooping(true);
                    mp_toggle_5.start();
                }
                else {
                    stop_toggle_Playing_5();
                    rocketAnimation5.stop();
                    rocketImage5.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 6
        toogle_button_6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage6.setVisibility(View.VISIBLE);
                    rocketAnimation6.start();
                    mp_toggle_6 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_6);
                    mp_toggle_6.setLooping(true);
                    mp_toggle_6.start();
                }
                else {
                    stop_toggle_Playing_6();
                    rocketAnimation6.stop();
                    rocketImage6.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 7
        toogle_button_7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage7.setVisibility(View.VISIBLE);
                    rocketAnimation7.start();
                    mp_toggle_7 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_7);
                    mp_toggle_7.setLooping(true);
                    mp_toggle_7.start();
                }
                else {
                    stop_toggle_Playing_7();
                    rocketAnimation7.stop();
                    rocketImage7.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 8
        toogle_button_8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage8.setVisibility(View.VISIBLE);
                    rocketAnimation8.start();
                    mp_toggle_8 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_8);
                    mp_toggle_8.setLooping(true);
                    mp_toggle_8.start();
                }
                else {
                    stop_toggle_Playing_8();
                    rocketAnimation8.stop();
                    rocketImage8.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 9
        toogle_button_9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage9.setVisibility(View.VISIBLE);
                    rocketAnimation9.start();
                    mp_toggle_9 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_9);
                    mp_toggle_9.setLooping(true);
                    mp_toggle_9.start();
                }
                else {
                    stop_toggle_Playing_9();
                    rocketAnimation9.stop();
                    rocketImage9.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 10
        toogle_button_10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage10.setVisibility(View.VISIBLE);
                    rocketAnimation10.start();
                    mp_toggle_10 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_10);
                    mp_toggle_10.setLooping(true);
                    mp_toggle_10.start();
                }
                else {
                    stop_toggle_Playing_10();
                    rocketAnimation10.stop();
                    rocketImage10.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 11
        toogle_button_11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage11.setVisibility(View.VISIBLE);
                    rocketAnimation11.start();
                    mp_toggle_11 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_11);
                    mp_toggle_11.setLooping(true);
                    mp_toggle_11.start();
                }
                else {
                    stop_toggle_Playing_11();
                    rocketAnimation11.stop();
                    rocketImage11.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 12
        toogle_button_12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage12.setVisibility(View.VISIBLE);
                    rocketAnimation12.start();
                    mp_toggle_12 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_12);
                    mp_toggle_12.setLooping(true);
                    mp_toggle_12.start();
                }
                else {
                    stop_toggle_Playing_12();
                    rocketAnimation12.stop();
                    rocketImage12.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 13
        toogle_button_13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage13.setVisibility(View.VISIBLE);
                    rocketAnimation13.start();
                    mp_toggle_13 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_13);
                    mp_toggle_13.setLooping(true);
                    mp_toggle_13.start();
                }
                else {
                    stop_toggle_Playing_13();
                    rocketAnimation13.stop();
                    rocketImage13.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 14
        toogle_button_14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage14.setVisibility(View.VISIBLE);
                    rocketAnimation14.start();
                    mp_toggle_14 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_14);
                    mp_toggle_14.setLooping(true);
                    mp_toggle_14.start();
                }
                else {
                    stop_toggle_Playing_14();
                    rocketAnimation14.stop();
                    rocketImage14.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 15
        toogle_button_15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage15.setVisibility(View.VISIBLE);
                    rocketAnimation15.start();
                    mp_toggle_15 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_15);
                    mp_toggle_15.setLooping(true);
                    mp_toggle_15.start();
                }
                else {
                    stop_toggle_Playing_15();
                    rocketAnimation15.stop();
                    rocketImage15.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 16
        toogle_button_16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage16.setVisibility(View.VISIBLE);
                    rocketAnimation16.start();
                    mp_toggle_16 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_16);
                    mp_toggle_16.setLooping(true);
                    mp_toggle_16.start();
                }
                else {
                    stop_toggle_Playing_16();
                    rocketAnimation16.stop();
                    rocketImage16.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 17
        toogle_button_17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage17.setVisibility(View.VISIBLE);
                    rocketAnimation17.start();
                    mp_toggle_17 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_17);
                    mp_toggle_17.setLooping(true);
                    mp_toggle_17.start();
                }
                else {
                    stop_toggle_Playing_17();
                    rocketAnimation17.stop();
                    rocketImage17.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 18
        toogle_button_18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage18.setVisibility(View.VISIBLE);
                    rocketAnimation18.start();
                    mp_toggle_18 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_18);
                    mp_toggle_18.setLooping(true);
                    mp_toggle_18.start();
                }
                else {
                    stop_toggle_Playing_18();
                    rocketAnimation18.stop();
                    rocketImage18.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 19
        toogle_button_19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                // From toggle 19 on, the image uses the middle animation, but the sound handling
                // is the same as for toggles 1 to 18.
                if (ischeked){
                    rocketImage19.setVisibility(View.VISIBLE);
                    rocketAnimation19.start();
                    mp_toggle_19 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_19);
                    mp_toggle_19.setLooping(true);
                    mp_toggle_19.start();
                }
                else {
                    stop_toggle_Playing_19();
                    rocketAnimation19.stop();
                    rocketImage19.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 20
        toogle_button_20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage20.setVisibility(View.VISIBLE);
                    rocketAnimation20.start();
                    mp_toggle_20 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_20);
                    mp_toggle_20.setLooping(true);
                    mp_toggle_20.start();
                }
                else {
                    stop_toggle_Playing_20();
                    rocketAnimation20.stop();
                    rocketImage20.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 21
        toogle_button_21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage21.setVisibility(View.VISIBLE);
                    rocketAnimation21.start();
                    mp_toggle_21 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_21);
                    mp_toggle_21.setLooping(true);
                    mp_toggle_21.start();
                }
                else {
                    stop_toggle_Playing_21();
                    rocketAnimation21.stop();
                    rocketImage21.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 22
        toogle_button_22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage22.setVisibility(View.VISIBLE);
                    rocketAnimation22.start();
                    mp_toggle_22 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_22);
                    mp_toggle_22.setLooping(true);
                    mp_toggle_22.start();
                }
                else {
                    stop_toggle_Playing_22();
                    rocketAnimation22.stop();
                    rocketImage22.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 23
        toogle_button_23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage23.setVisibility(View.VISIBLE);
                    rocketAnimation23.start();
                    mp_toggle_23 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_23);
                    mp_toggle_23.setLooping(true);
                    mp_toggle_23.start();
                }
                else {
                    stop_toggle_Playing_23();
                    rocketAnimation23.stop();
                    rocketImage23.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 24
        toogle_button_24.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage24.setVisibility(View.VISIBLE);
                    rocketAnimation24.start();
                    mp_toggle_24 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_24);
                    mp_toggle_24.setLooping(true);
                    mp_toggle_24.start();
                }
                else {
                    stop_toggle_Playing_24();
                    rocketAnimation24.stop();
                    rocketImage24.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 25
        toogle_button_25.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage25.setVisibility(View.VISIBLE);
                    rocketAnimation25.start();
                    mp_toggle_25 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_25);
                    mp_toggle_25.setLooping(true);
                    mp_toggle_25.start();
                }
                else {
                    stop_toggle_Playing_25();
                    rocketAnimation25.stop();
                    rocketImage25.setVisibility(View.INVISIBLE);
                }
            }
        });
        // FX 26
        toogle_button_26.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeked) {
                if (ischeked){
                    rocketImage26.setVisibility(View.VISIBLE);
                    rocketAnimation26.start();
                    // Toggle 26 is the last. stop_toggle_Playing_all and the stop button's two
                    // lists also end at 26, so a new toggle must be added to each of them.
                    mp_toggle_26 = MediaPlayer.create(MainMixPad.this, R.raw.toogle_loop_26);
                    mp_toggle_26.setLooping(true);
                    mp_toggle_26.start();
                }
                else {
                    stop_toggle_Playing_26();
                    rocketAnimation26.stop();
                    rocketImage26.setVisibility(View.INVISIBLE);
                }
            }
        });
        //STOP BUTTON
        button_stoped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Players are released before the buttons are unchecked.
                stop_toggle_Playing_all();
//STOP ANIMATIONS
                rocketAnimation1.stop();
                rocketAnimation2.stop();
                rocketAnimation3.stop();
                rocketAnimation4.stop();
                rocketAnimation5.stop();
                rocketAnimation6.stop();
                rocketAnimation7.stop();
                rocketAnimation8.stop();
                rocketAnimation9.stop();
                rocketAnimation10.stop();
                rocketAnimation11.stop();
                rocketAnimation12.stop();
                rocketAnimation13.stop();
                rocketAnimation14.stop();
                rocketAnimation15.stop();
                rocketAnimation16.stop();
                rocketAnimation17.stop();
                rocketAnimation18.stop();
                rocketAnimation19.stop();
                rocketAnimation20.stop();
                rocketAnimation21.stop();
                rocketAnimation22.stop();
                rocketAnimation23.stop();
                rocketAnimation24.stop();
                rocketAnimation25.stop();
                rocketAnimation26.stop();
//STOP ANIMATIONS END
// SET CHECK
                toogle_button_1.setChecked(false);
                toogle_button_2.setChecked(false);
                toogle_button_3.setChecked(false);
                toogle_button_4.setChecked(false);
                toogle_button_5.setChecked(false);
                toogle_button_6.setChecked(false);
                toogle_button_7.setChecked(false);
                toogle_button_8.setChecked(false);
                toogle_button_9.setChecked(false);
                toogle_button_10.setChecked(false);
                toogle_button_11.setChecked(false);
                toogle_button_12.setChecked(false);
                toogle_button_13.setChecked(false);
                toogle_button_14.setChecked(false);
                toogle_button_15.setChecked(false);
                toogle_button_16.setChecked(false);
                toogle_button_17.setChecked(false);
                toogle_button_18.setChecked(false);
                toogle_button_19.setChecked(false);
                toogle_button_20.setChecked(false);
                toogle_button_21.setChecked(false);
                toogle_button_22.setChecked(false);
                toogle_button_23.setChecked(false);
                toogle_button_24.setChecked(false);
                toogle_button_25.setChecked(false);
                toogle_button_26.setChecked(false);
                // autoPause pauses every stream the pool is playing, cutting any pad sample still
                // sounding.
                soundPool.autoPause();
            }
        });
        //------ LISTENER END ------//
        // ANIMATIONS
        // Get a handle to the AnimationDrawable object.
        final ImageView vocal_1 = findViewById(R.id.imageView_1);
        // Two dancing figures, each with an animation-list background like the toggle images.
        // vocal_1 animates for vocal buttons 1 to 4 and vocal_2 for 5 to 8.
        vocal_1.setBackgroundResource(R.drawable.animasyon_dance);
        rocketAnimation_vocal_1 = (AnimationDrawable) vocal_1.getBackground();
        final ImageView  vocal_2 = findViewById(R.id.imageView_2);
        vocal_2.setBackgroundResource(R.drawable.animasyon_dance);
        rocketAnimation_vocal_2 = (AnimationDrawable) vocal_2.getBackground();
        button_vocal_1 = findViewById(R.id.button_vocal_1);
        button_vocal_2 = findViewById(R.id.button_vocal_2);
        button_vocal_3 = findViewById(R.id.button_vocal_3);
        button_vocal_4 = findViewById(R.id.button_vocal_4);
        button_vocal_5 = findViewById(R.id.button_vocal_5);
        button_vocal_6 = findViewById(R.id.button_vocal_6);
        button_vocal_7 = findViewById(R.id.button_vocal_7);
        button_vocal_8 = findViewById(R.id.button_vocal_8);

        //  Vocal loops play while the button is held down
        button_vocal_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch down, any earlier player for this button is stopped and released. On
                // the first press in the process the field is still null, and after a normal
                // release it holds a released player, so these calls can throw; the catch lets a
                // new player be built anyway. The new player loops vocal_1 until the finger lifts.
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_1.stop();
                        vocal_mp_1.release();
                        rocketAnimation_vocal_1.stop();
                    } catch (Exception ignored) {}
                    vocal_mp_1 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_1);
                    vocal_mp_1.setLooping(true);
                    vocal_mp_1.start();
                    rocketAnimation_vocal_1.start();
                    button_vocal_1.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                // On touch up, the loop and the shared animation stop and the player is released,
                // but the field keeps the released player until the next press. The button then
                // shows its unpressed background.
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_1.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_1.release();
                        button_vocal_1.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                // Returning true consumes every event, so the Button's own pressed and click
                // handling does not run, and the backgrounds set above stand in for the pressed
                // state. Only ACTION_DOWN and ACTION_UP change anything; moves and other actions
                // pass through with no effect.
                return true;
            }
        });
        button_vocal_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Buttons 2 to 4 drive the same rocketAnimation_vocal_1 as button 1, so lifting
                // any of them stops that animation even while another of the group is still held.
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_2.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_2.release();
                    } catch (Exception ignored) {}
                    vocal_mp_2 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_2);
                    vocal_mp_2.setLooping(true);
                    vocal_mp_2.start();
                    rocketAnimation_vocal_1.start();
                    button_vocal_2.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_2.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_2.release();
                        button_vocal_2.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });
        button_vocal_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_3.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_3.release();
                    } catch (Exception ignored) {}
                    vocal_mp_3 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_3);
                    vocal_mp_3.setLooping(true);
                    vocal_mp_3.start();
                    rocketAnimation_vocal_1.start();
                    button_vocal_3.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_3.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_3.release();
                        button_vocal_3.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });
        button_vocal_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_4.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_4.release();
                    } catch (Exception ignored) {}
                    vocal_mp_4 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_4);
                    vocal_mp_4.setLooping(true);
                    vocal_mp_4.start();
                    rocketAnimation_vocal_1.start();
                    button_vocal_4.setBackgroundResource(R.drawable.bttn_purple_pressed);

                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_4.stop();
                        rocketAnimation_vocal_1.stop();
                        vocal_mp_4.release();
                        button_vocal_4.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });
        button_vocal_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Buttons 5 to 8 repeat the same pattern with vocal_5 to vocal_8 and share
                // rocketAnimation_vocal_2.
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_5.stop();
                        vocal_mp_5.release();
                        rocketAnimation_vocal_2.stop();
                    } catch (Exception ignored) {}
                    vocal_mp_5 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_5);
                    vocal_mp_5.setLooping(true);
                    vocal_mp_5.start();
                    rocketAnimation_vocal_2.start();
                    button_vocal_5.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_5.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_5.release();
                        button_vocal_5.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });
        button_vocal_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_6.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_6.release();
                    } catch (Exception ignored) {}
                    vocal_mp_6 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_6);
                    vocal_mp_6.setLooping(true);
                    vocal_mp_6.start();
                    rocketAnimation_vocal_2.start();
                    button_vocal_6.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_6.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_6.release();
                        button_vocal_6.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });
        button_vocal_7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_7.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_7.release();
                    } catch (Exception ignored) {}
                    vocal_mp_7 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_7);
                    vocal_mp_7.setLooping(true);
                    vocal_mp_7.start();
                    rocketAnimation_vocal_2.start();
                    button_vocal_7.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_7.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_7.release();
                        button_vocal_7.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });
        button_vocal_8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ( event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        vocal_mp_8.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_8.release();
                    } catch (Exception ignored) {}
                    // Like the others, vocal_mp_8 is built from the application context rather
                    // than the activity.
                    vocal_mp_8 = MediaPlayer.create(getApplicationContext(), R.raw.vocal_8);
                    vocal_mp_8.setLooping(true);
                    vocal_mp_8.start();
                    rocketAnimation_vocal_2.start();
                    button_vocal_8.setBackgroundResource(R.drawable.bttn_purple_pressed);
                }
                if ( event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        vocal_mp_8.stop();
                        rocketAnimation_vocal_2.stop();
                        vocal_mp_8.release();
                        button_vocal_8.setBackgroundResource(R.drawable.bttn_purple_unpressed);
                    } catch (Exception ignored) {}
                }
                return true;
            }
        });

//      BACKGROUND MUSIC begins mediaPlayer
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.play_default_music);
        // mainFileAlbum is handed a stream of the bundled default track before the player is
        // built. An IOException here is only printed, and setup goes on.
        mainFileAlbum = new MainFileAlbum();
        try {
            mainFileAlbum.getMainFileAlbum(afd.createInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        //MediaPlayer
        initMediaPlayer();
//      BACKGROUND MUSIC finished mediaPlayer

//        SOUND LEVEL
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The bar's progress goes straight in as the music stream index, so the bar's max
                // has to match that stream's maximum index. setProgress calls from the buttons and
                // keys also land here with the value just read and set it again unchanged. Flags 0
                // means no system volume panel is shown.
                audio.setStreamVolume(AudioManager.STREAM_MUSIC,i,0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raises the music stream one step, then reads the result back so the bar shows
                // the index the system kept, even when it is already at the top.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,0);
                current_volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                sbVolume.setProgress(current_volume);
            }
        });
        downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the up button but one step down; at 0 the read-back keeps the bar at 0.
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,0);
                current_volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                sbVolume.setProgress(current_volume);
            }
        });

        list_recorded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainRecList to show the recordings. This activity is not finished, so back
                // returns here.
                Intent get_list_recorded= new Intent(MainMixPad.this,MainRecList.class);
                startActivity(get_list_recorded);
            }
        });
        button_startRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startRecording hides this button while a take is being made, so a second press
                // cannot start another recorder on top of the first.
                startRecording();
            }
        });

        button_stopRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRecording();
            }
        });

        button_playRecordedAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A press starts the take only when nothing is playing and a take exists;
                // otherwise it stops playback. Example: before any recording fileName is null, so
                // the press goes to stopPlaying, which only shows the play icon and stops the
                // chronometer.
                if(!isPlaying && fileName!=null){
                    isPlaying=true;
                    startPlaying();
                }else{
                    isPlaying=false;
                    stopPlaying();
                }
            }
        });
        // RECORD_AUDIO is asked for at run time only from Android M on; below that, nothing is
        // requested here. The answer arrives in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){
                if(shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)){
                    // shouldShowRequestPermissionRationale is true after an earlier refusal, so a
                    // short toast appears before the system dialog.
                    Toast.makeText(this,"App required access to audio",Toast.LENGTH_SHORT).show();
                }
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},REQUEST_CODE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Before leaving, stops all 26 toggle loops, pauses the pad streams and ends any recording
        // in progress.
        stop_toggle_Playing_all();
        soundPool.autoPause();
        finish();
        // mRecorder is null unless a take is being recorded, and stop on a null or idle recorder
        // throws. Either way the exception is printed and back handling goes on.
        try {
            mRecorder.stop();
            mRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    //  Init music for background begins
    private void initMediaPlayer(){
        // create returns a player already prepared with the bundled track, so getDuration is valid
        // right away. The track is not started here.
        mMediaPlayer = MediaPlayer.create(this, R.raw.play_default_music);

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of the track, notPlaying stops the 250 ms loop and restores the play
                // icon. The next play press starts the track again from the beginning.
                notPlaying();
            }
        });

        // The bar's range is the track length in ms, so any progress value can be passed straight
        // to seekTo. Example: a 180 s track gives max 180000.
        seekBarMusic.setMax(mMediaPlayer.getDuration());

        seekBarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user drags seek. updateThread's own setProgress calls arrive with fromUser
                // false, so a tick never seeks the player to where it already is.
                if (fromUser) {
                    mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The background player, the take's player with its position loop and the sample pool
        // are torn down only when the activity is finishing; a plain pause leaves them playing.
        // updateThread is removed first because it reads mMediaPlayer.
        if (isFinishing()) {
            if (mMediaPlayer != null) {
                handler.removeCallbacks(updateThread);
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            // stopPlaying also removes the 100 ms take loop, which would otherwise keep posting
            // itself after the activity has gone. With no take playing, it only resets the icon
            // and chronometer.
            stopPlaying();
            // release frees the pool and its nine samples. Nothing in this class builds the pool
            // again, so this belongs only on the finishing path.
            soundPool.release();
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks from the open-file, play and nine pad buttons are routed by view id; any other id
        // falls through with no effect.
        switch (v.getId()){
            case R.id.openFile:
                // The background track is paused before the picker opens, and playback resumes
                // only when playMp3 has loaded a chosen file.
                pause();
                getFile();
                break;
            case R.id.playBtn:
                // The button follows the player's own state rather than a flag, so a track that
                // ended counts as not playing and the press starts it again.
                if (mMediaPlayer.isPlaying()) {
                    pause();
                } else {
                    play();
                }
                break;

            //        SOUND POOLS
            case R.id.button1:
                // Arguments: full left and right volume, priority 0, loop 0 for a single play, and
                // rate 1.0 for normal speed. Each press starts a new stream, so fast taps overlap
                // within the pool's 25 streams.
                soundPool.play(button_music_1, 1.0F, 1.0F, 0, 0, 1.0F);
                break;
            case R.id.button2:
                soundPool.play(button_music_2,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button3:
                soundPool.play(button_music_3,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button4:
                soundPool.play(button_music_4,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button5:
                soundPool.play(button_music_5,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button6:
                soundPool.play(button_music_6,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button7:
                soundPool.play(button_music_7,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button8:
                soundPool.play(button_music_8,1.0F,1.0F,0,0,1.0F);
                break;
            case R.id.button9:
                soundPool.play(button_music_9,1.0F,1.0F,0,0,1.0F);
                break;
//        SOUND POOLS
        }
    }

    //    while playing pause begins
    private void pause() {
        // pause keeps the current position, so the next play continues from there. notPlaying then
        // does the shared idle work.
        mMediaPlayer.pause();
        notPlaying();
    }

    //    while playing pause finished

    //    While music pause stop music begins
    private void notPlaying() {
        // Shared by pause and the completion listener. The 250 ms loop stops, the window's volume
        // control moves to the system stream, the play icon comes back, and the screen may turn
        // off again.
        handler.removeCallbacks(updateThread);
        setVolumeControlStream(AudioManager.STREAM_SYSTEM);
        playBtn.setBackgroundResource(R.drawable.button_play);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    //    While music pause stop music finished

    //   while music not playing start music begins
    private void play() {
        // post runs updateThread at once, so the bar catches up at once rather than 250 ms later.
        // Each play follows a notPlaying, so only one copy of the loop is posted at a time.
        mMediaPlayer.start();
        handler.post(updateThread);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        playBtn.setBackgroundResource(R.drawable.button_pause);
        // The keep-screen-on flag is set while the track plays. onCreate also sets it, and the
        // first notPlaying clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //   while music not playing start music finished


    // TAKE FILE BEGINS
    public void getFile() {
        // A new ListView, listing and adapter are built on every call, so the picker opens at path
        // each time, not at the last folder visited.
        fileListView = new ListView(this);
        allFiles = updatePath(path);
        // If nothing is listed at path, the external storage root is listed instead. If that is
        // also empty, the dialog shows an empty list.
        if (allFiles.size() == 0) {
            allFiles = updatePath(Environment.getExternalStorageDirectory()
                    .toString());
        }
        fileAdapter = new MainFileAdapter(allFiles, this);
        fileListView.setAdapter(fileAdapter);

        fileListView.setPadding(5, 10, 0, 10);
        fileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                File mFile = (File) fileAdapter.getItem(position);
                // A tapped file closes the dialog whatever its suffix, after either playMp3 or a
                // toast. A tapped folder keeps the dialog open and shows that folder's contents.
                if (mFile.isFile()) {
                    if (!mFile.getName().endsWith(".mp3")) {
                        Toast.makeText(MainMixPad.this,
                                "Please select the correct mp3 file",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        playMp3(mFile);
                    }
                    showFile.dismiss();
                } else if (mFile.isDirectory()) {
                    // allFiles is the list object handed to the adapter, so it is cleared and
                    // refilled in place and the adapter is told its data changed. The listing
                    // holds only children, so there is no entry for going up a level.
                    allFiles.clear();
                    allFiles.addAll(updatePath(mFile.getPath()));
                    fileAdapter.notifyDataSetChanged();
                }
            }
        });
        // The Cancel button has no listener, so pressing it only dismisses the dialog.
        showFile = new AlertDialog.Builder(this)
                .setTitle("Please Select a Mp3 File\uff1a")
                .setView(fileListView).setNegativeButton("Cancel", null)
                .create();
        showFile.show();
    }

    private void playMp3(File mFile) {
        // pause stops the 250 ms loop first, so updateThread does not poll the player while reset
        // and loading change its state.
        pause();
        // reset returns the player to its idle state, which setDataSource requires.
        mMediaPlayer.reset();
        try {
            mainFileAlbum.getMainFileAlbum(new FileInputStream(mFile));
            mMediaPlayer.setDataSource(mFile.getPath());
            // prepare blocks until the file is ready. Its duration in ms then becomes the seek
            // bar's max.
            mMediaPlayer.prepare();
            seekBarMusic.setMax(mMediaPlayer.getDuration());
        } catch (IOException e) {
            e.printStackTrace();
            // A file that cannot be played is dropped and the default track is loaded again,
            // ready but not playing.
            mMediaPlayer.release();
            // initMediaPlayer builds a new player for the default track and sets the bar's max and
            // seek listener for it again.
            initMediaPlayer();
            return;
        }
        // play runs only after a successful prepare. It starts the new file from 0 and restarts
        // the 250 ms loop.
        play();
    }

    private List<File> updatePath(String mPath) {
        File home = new File(mPath);
        // listFiles returns null when the path is not a folder or cannot be read, which gives an
        // empty result.
        File[] filesArray = home.listFiles();
        List<File> filesList = new ArrayList<>();
        if (filesArray != null && filesArray.length > 0) {
            List<File> filesName = new ArrayList<>();
            List<File> filesFolder = new ArrayList<>();
            for (File file : filesArray) {
                // Only names ending in lower-case .mp3 count as tracks. Example: a.mp3 is listed,
                // while b.MP3 and c.txt are dropped along with every other non-folder entry.
                if (file.isFile() && file.getName().endsWith(".mp3")) {
                    filesName.add(file);
                } else if (file.isDirectory()) {
                    filesFolder.add(file);
                }
            }
            // mp3 files come first, then folders, each group in listFiles order. Example: children
            // [Music/, song.mp3, notes.txt] give [song.mp3, Music/].
            filesList.addAll(filesName);
            filesList.addAll(filesFolder);
        }
        return filesList;
    }
//    TAKE FILE FINISHED

    //    Volume adjust event
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys are consumed here, so they move the music stream one step and keep
        // sbVolume in step; returning true blocks the default handling. Every other key goes to
        // the superclass unchanged.
        switch (keyCode){
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER,0);
                current_volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                sbVolume.setProgress(current_volume);
                return true;

            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE,0);
                current_volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                sbVolume.setProgress(current_volume);
                return true;
            default: return super.onKeyDown(keyCode,event);
        }
    }
    //    Volume adjust event finished

    //    RECORDING BEGINS
    // Start recording
    private void startRecording() {
        // The play, seek and start controls are hidden and stop is shown before the recorder is
        // set up, so while a take is made only the stop button or leaving the screen ends it.
        button_playRecordedAudio.setVisibility(View.GONE);
        seekBar_recorded.setVisibility(View.GONE);
        button_startRecord.setVisibility(View.GONE);
        button_stopRecord.setVisibility(View.VISIBLE);
        mRecorder=new MediaRecorder();
        // MediaRecorder needs this order: audio source, then output format, then output file and
        // encoder, then prepare and start. The format is a 3GPP container and the encoder is AMR
        // narrowband.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        File root = android.os.Environment.getExternalStorageDirectory();
        File file = new File(root.getAbsolutePath() + "/SoundRecorder");

        // The SoundRecorder folder under the storage root is created when it does not exist yet.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Each take is named from the current epoch time in ms, so takes started in different
        // milliseconds get different files. fileName now names this take.
        fileName=root.getAbsolutePath()+"/SoundRecorder/Rec_"+System.currentTimeMillis()+".mp3";
        mRecorder.setOutputFile(fileName);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // The take could not be started, for example when the folder cannot be written. The
            // recorder is let go, the screen shows it idle again and there is no take to play.
            mRecorder.release();
            mRecorder=null;
            fileName=null;
            // stopRecording puts back the start button and idle layout. Its stop and release calls
            // on the now null recorder throw, and the catch there handles them.
            stopRecording();
            return;
        }
        // A new take plays from its start, so the saved position and the bar go back to 0. Any
        // take still playing is stopped and released before the chronometer restarts at 00:00 to
        // time the recording.
        lastProgress=0;
        seekBar_recorded.setProgress(0);
        stopPlaying();
        recorder_chronometer.setBase(SystemClock.elapsedRealtime());
        recorder_chronometer.start();
    }

    // Stop recording
    private void stopRecording() {
        // The idle layout is restored first, so this also serves as the cleanup after a failed
        // start, when the recorder is null.
        button_playRecordedAudio.setVisibility(View.VISIBLE);
        seekBar_recorded.setVisibility(View.VISIBLE);
        button_startRecord.setVisibility(View.VISIBLE);
        button_stopRecord.setVisibility(View.GONE);
        // stop can throw, for example on a null recorder or one that never started. The exception
        // is printed, and the field is cleared either way.
        try {
            mRecorder.stop();
            mRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder=null;
        recorder_chronometer.stop();
        // With its base reset, the chronometer reads 00:00 again.
        recorder_chronometer.setBase(SystemClock.elapsedRealtime());
    }

    private void startPlaying() {
        // A new player is built on each press and fed the take at fileName; prepare blocks until
        // the file is ready. Only IOException is caught here.
        mPlayer=new MediaPlayer();
        try {
            mPlayer.setDataSource(fileName);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Log.e(LOG_TAG, "prepare() failed");
            // A take that cannot be read is let go, and the button stays ready to play.
            isPlaying=false;
            stopPlaying();
            return;
        }
        // Playback starts at 0 and is then moved to lastProgress, so a take stopped partway
        // resumes where it left off. Example: stopped at 4200 ms, the next press seeks to 4200 and
        // the bar shows 4200 out of the take's duration.
        button_playRecordedAudio.setImageResource(R.drawable.button_pause);
        seekBar_recorded.setProgress(lastProgress);
        mPlayer.seekTo(lastProgress);
        seekBar_recorded.setMax(mPlayer.getDuration());
        // seekUpdation reads the position once now and schedules runnable, which keeps the 100 ms
        // loop running until stopPlaying removes it.
        seekUpdation();
        // The chronometer resumes from its current base; the seek bar listener below moves that
        // base when the user jumps.
        recorder_chronometer.start();
        // On completion the take is rewound and its player released, so the next press plays it
        // again from the start.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isPlaying=false;
                // stopPlaying also shows the play icon and stops the chronometer.
                stopPlaying();
                // lastProgress is reset after stopPlaying. The 100 ms loop has already been
                // removed there, so it cannot write the old end position back over the 0.
                lastProgress=0;
                seekBar_recorded.setProgress(0);
                // The base goes back to now, so the chronometer reads 00:00 for the next run.
                recorder_chronometer.setBase(SystemClock.elapsedRealtime());
            }
        });
        seekBar_recorded.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only user drags seek, because seekUpdation's setProgress calls arrive with b
                // false. The chronometer base is set to now minus the player's position, so it
                // shows take time: at 5000 ms it reads 00:05. lastProgress is updated so that a
                // later stop and play resume at this point.
                if(mPlayer!=null && b){
                    mPlayer.seekTo(i);
                    recorder_chronometer.setBase(SystemClock.elapsedRealtime()-mPlayer.getCurrentPosition());
                    lastProgress=i;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void stopPlaying() {
        // With mPlayer null, release throws NullPointerException, which is caught; mPlayer always
        // ends null. lastProgress is kept, so the next startPlaying resumes at that point. The
        // 100 ms position loop ends here too.
        mHandler.removeCallbacks(runnable);
        try {
            mPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPlayer=null;
        // The icon and chronometer are reset whether or not a player existed. The play button
        // relies on this when no take has been made.
        button_playRecordedAudio.setImageResource(R.drawable.button_play);
        recorder_chronometer.stop();
    }
    /**
     * Copies the playback position into the seek bar and lastProgress, then posts runnable again
     * 100 ms later whether or not mPlayer is set, until stopPlaying removes it.
     */
    private void seekUpdation() {
        if(mPlayer != null){
            // Position in ms. The bar's max was set to the take's duration in startPlaying, so the
            // two share one scale.
            int mCurrentPosition = mPlayer.getCurrentPosition();
            seekBar_recorded.setProgress(mCurrentPosition);
            lastProgress=mCurrentPosition;
        }
        mHandler.postDelayed(runnable, 100);
    }
    /**
     * Asks for the microphone and both storage permissions together when any one of them is
     * missing. That answer reaches onRequestPermissionsResult with three entries, so it triggers
     * no follow-up request.
     */
    @SuppressLint("NewApi")
    private void getPermissionHandler(){
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CODE);
        }
    }
    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode== REQUEST_CODE){
            // The answer to the single RECORD_AUDIO request in onCreate is followed by one request
            // for all three permissions. The answer to that one is final, so a denial is not asked
            // again.
            if(permissions.length==1){
                // grantResults is not read, so this follow-up is sent whether RECORD_AUDIO was
                // granted or refused.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CODE);
            }
        }
    }
    //    RECORDING FINISHED

    // Each stop_toggle_Playing_N stops, releases and nulls its looping player, and does nothing when
    // the player is already null. That makes it fine to call all 26 no matter which toggles are on.
    private void stop_toggle_Playing_all() {
        stop_toggle_Playing_1();
        stop_toggle_Playing_2();
        stop_toggle_Playing_3();
        stop_toggle_Playing_4();
        stop_toggle_Playing_5();
        stop_toggle_Playing_6();
        stop_toggle_Playing_7();
        stop_toggle_Playing_8();
        stop_toggle_Playing_9();
        stop_toggle_Playing_10();
        stop_toggle_Playing_11();
        stop_toggle_Playing_12();
        stop_toggle_Playing_13();
        stop_toggle_Playing_14();
        stop_toggle_Playing_15();
        stop_toggle_Playing_16();
        stop_toggle_Playing_17();
        stop_toggle_Playing_18();
        stop_toggle_Playing_19();
        stop_toggle_Playing_20();
        stop_toggle_Playing_21();
        stop_toggle_Playing_22();
        stop_toggle_Playing_23();
        stop_toggle_Playing_24();
        stop_toggle_Playing_25();
        stop_toggle_Playing_26();
    }
    /**
     * stop comes before release, and the field is set to null last, so the toggle's next check
     * builds a new player instead of touching a released one.
     */
    private void stop_toggle_Playing_1() { if (mp_toggle_1 != null) { mp_toggle_1.stop();mp_toggle_1.release();mp_toggle_1 = null; }}
    private void stop_toggle_Playing_2() { if (mp_toggle_2 != null) { mp_toggle_2.stop();mp_toggle_2.release();mp_toggle_2 = null; }}
    private void stop_toggle_Playing_3() { if (mp_toggle_3 != null) { mp_toggle_3.stop();mp_toggle_3.release();mp_toggle_3 = null; }}
    private void stop_toggle_Playing_4() { if (mp_toggle_4 != null) { mp_toggle_4.stop();mp_toggle_4.release();mp_toggle_4 = null; }}
    private void stop_toggle_Playing_5() { if (mp_toggle_5 != null) { mp_toggle_5.stop();mp_toggle_5.release();mp_toggle_5 = null; }}
    private void stop_toggle_Playing_6() { if (mp_toggle_6 != null) { mp_toggle_6.stop();mp_toggle_6.release();mp_toggle_6 = null; }}
    private void stop_toggle_Playing_7() { if (mp_toggle_7 != null) { mp_toggle_7.stop();mp_toggle_7.release();mp_toggle_7 = null; }}
    private void stop_toggle_Playing_8() { if (mp_toggle_8 != null) { mp_toggle_8.stop();mp_toggle_8.release();mp_toggle_8 = null; }}
    private void stop_toggle_Playing_9() { if (mp_toggle_9 != null) { mp_toggle_9.stop();mp_toggle_9.release();mp_toggle_9 = null; }}
    private void stop_toggle_Playing_10() { if (mp_toggle_10 != null) { mp_toggle_10.stop();mp_toggle_10.release();mp_toggle_10 = null; }}
    private void stop_toggle_Playing_11() { if (mp_toggle_11 != null) { mp_toggle_11.stop();mp_toggle_11.release();mp_toggle_11 = null; }}
    private void stop_toggle_Playing_12() { if (mp_toggle_12 != null) { mp_toggle_12.stop();mp_toggle_12.release();mp_toggle_12 = null; }}
    private void stop_toggle_Playing_13() { if (mp_toggle_13 != null) { mp_toggle_13.stop();mp_toggle_13.release();mp_toggle_13 = null; }}
    private void stop_toggle_Playing_14() { if (mp_toggle_14 != null) { mp_toggle_14.stop();mp_toggle_14.release();mp_toggle_14 = null; }}
    private void stop_toggle_Playing_15() { if (mp_toggle_15 != null) { mp_toggle_15.stop();mp_toggle_15.release();mp_toggle_15 = null; }}
    private void stop_toggle_Playing_16() { if (mp_toggle_16 != null) { mp_toggle_16.stop();mp_toggle_16.release();mp_toggle_16 = null; }}
    private void stop_toggle_Playing_17() { if (mp_toggle_17 != null) { mp_toggle_17.stop();mp_toggle_17.release();mp_toggle_17 = null; }}
    private void stop_toggle_Playing_18() { if (mp_toggle_18 != null) { mp_toggle_18.stop();mp_toggle_18.release();mp_toggle_18 = null; }}
    private void stop_toggle_Playing_19() { if (mp_toggle_19 != null) { mp_toggle_19.stop();mp_toggle_19.release();mp_toggle_19 = null; }}
    private void stop_toggle_Playing_20() { if (mp_toggle_20 != null) { mp_toggle_20.stop();mp_toggle_20.release();mp_toggle_20 = null; }}
    private void stop_toggle_Playing_21() { if (mp_toggle_21 != null) { mp_toggle_21.stop();mp_toggle_21.release();mp_toggle_21 = null; }}
    private void stop_toggle_Playing_22() { if (mp_toggle_22 != null) { mp_toggle_22.stop();mp_toggle_22.release();mp_toggle_22 = null; }}
    private void stop_toggle_Playing_23() { if (mp_toggle_23 != null) { mp_toggle_23.stop();mp_toggle_23.release();mp_toggle_23 = null; }}
    private void stop_toggle_Playing_24() { if (mp_toggle_24 != null) { mp_toggle_24.stop();mp_toggle_24.release();mp_toggle_24 = null; }}
    private void stop_toggle_Playing_25() { if (mp_toggle_25 != null) { mp_toggle_25.stop();mp_toggle_25.release();mp_toggle_25 = null; }}
    private void stop_toggle_Playing_26() { if (mp_toggle_26 != null) { mp_toggle_26.stop();mp_toggle_26.release();mp_toggle_26 = null; }}


    /**
     * No seek bar in the code shown has this activity as its listener; each of the three has its
     * own anonymous listener, so these interface bodies stay empty.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
