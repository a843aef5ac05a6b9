/*
 * Forwards the request to the given manager and returns its result code unchanged; the private
 * constructor leaves only the static call.
 */
package compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.RequiresApi;

/** AudioManager.abandonAudioFocusRequest(AudioFocusRequest), API 26. */
@RequiresApi(26)
public final class AudioFocusAbandoner {
    private AudioFocusAbandoner() {
    }

    public static int abandon(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
