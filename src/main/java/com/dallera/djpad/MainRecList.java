/*
 * Lists the regular files directly inside SoundRecorder under external storage and plays whichever
 * one is tapped. A not-found view is shown only when that list is empty. The mPlayer field holds
 * at most one live player. Each tap releases the previous player through stopPlaying before making
 * a new one, and onStop releases it as well. Names are read only in onCreate, so a take written
 * later appears only when the screen is created again.
 */
package com.dallera.djpad;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of takes that the pad screen's recorder wrote to SoundRecorder on external storage. A
 * tap plays that take.
 */
public class MainRecList extends AppCompatActivity {
    private static final String LOG_TAG = "LOG_TAG";
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec_list);
        // This is final so that the click listener can rebuild each take's path from the folder
        // and the tapped name.
        final File folder = new File(Environment.getExternalStorageDirectory(), "SoundRecorder");
        // listFiles is null when the folder does not exist yet.
        File[] takes = folder.listFiles();
        final List<String> names = new ArrayList<>();
        // Subfolders are left out, so each row stands for a file that the player can be pointed
        // at.
        if (takes != null) {
            for (File take : takes) {
                if (take.isFile()) {
                    names.add(take.getName());
                }
            }
        }
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.activity_rec_elements, R.id.kayit_isimleri, names));
        // The not-found view and the list are set together here, so a screen with no takes shows
        // only the message.
        findViewById(R.id.not_found_recorded).setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Releasing first means a second tap stops the take already playing instead of
                // layering two players.
                stopPlaying();
                mPlayer = new MediaPlayer();
                try {
                    mPlayer.setDataSource(new File(folder, names.get(position)).getPath());
                    // prepare blocks until the take is ready. If it throws, the player stays in
                    // mPlayer, so the next tap or onStop still releases it.
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (IOException e) {
                    Log.e(LOG_TAG, "prepare() failed");
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlaying();
    }

    private void stopPlaying() {
        // Setting the field to null after release makes repeated calls, from a tap and then
        // onStop, do nothing.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
