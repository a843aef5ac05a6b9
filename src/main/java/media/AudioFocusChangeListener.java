package media;

import android.media.AudioManager;

/**
 * The focus listener of the recorder's pre-26 focus request: focus changes are not acted on (the
 * recorder stops only when asked).
 */
public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
