package com.dallera.djpad;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The host's prepare never fails. Like a device's, this one first opens the output file for
 * writing, so a take whose folder cannot be written fails there with an IOException.
 */
@Implements(MediaRecorder.class)
public class ShadowMediaRecorderOpeningItsFile extends ShadowMediaRecorder {

    @Implementation
    protected void prepare() {
        try {
            new RandomAccessFile(getOutputPath(), "rw").close();
        } catch (IOException e) {
            // The host's prepare declares no IOException, so it is thrown unchecked.
            throw ShadowMediaRecorderOpeningItsFile.<RuntimeException>unchecked(e);
        }
        super.prepare();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T unchecked(Throwable e) throws T {
        throw (T) e;
    }
}
