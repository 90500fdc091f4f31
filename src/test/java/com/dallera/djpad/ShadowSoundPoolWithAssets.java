package com.dallera.djpad;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The host does not shadow SoundPool.load(AssetFileDescriptor, int). This shadow loads such a
 * sample as the path "asset@" and its offset in the resource apk, so each pad's sample can be told
 * apart by wasPathPlayed.
 */
@Implements(SoundPool.class)
public class ShadowSoundPoolWithAssets extends ShadowSoundPool {

    static String pathOf(AssetFileDescriptor descriptor) {
        return "asset@" + descriptor.getStartOffset();
    }

    @Implementation
    protected int load(AssetFileDescriptor descriptor, int priority) {
        return load(pathOf(descriptor), priority);
    }
}
