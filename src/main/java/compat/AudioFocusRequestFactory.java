package compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.RequiresApi;

/** AudioFocusRequest (API 26) kept out of the callers' classes, so they still load on older levels. */
@RequiresApi(26)
public final class AudioFocusRequestFactory {
    private AudioFocusRequestFactory() {
    }

    /** A builder for a transient, exclusive focus request (the same hint as the pre-26 request). */
    public static AudioFocusRequest.Builder builder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
    }
}
