/*
 * Hands the request to the given manager and returns the platform's result code unchanged; there
 * is no instance, only the static call.
 */
package compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.RequiresApi;

/** AudioManager.requestAudioFocus(AudioFocusRequest), API 26. */
@RequiresApi(26)
public final class AudioFocusRequester {
    private AudioFocusRequester() {
    }

    public static int request(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.requestAudioFocus(request);
    }
}
