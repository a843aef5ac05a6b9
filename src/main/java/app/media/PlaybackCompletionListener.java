/*
 * When a MediaPlayer finishes, stops and releases the player captured at construction, then clears
 * the AudioRecorderImpl's effectPlayer reference.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;

import com.zaldetra.cart.audio.domain.AudioRecorderImpl;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final AudioRecorderImpl audioController;

    public PlaybackCompletionListener(MediaPlayer mediaPlayer, AudioRecorderImpl audioRecorderImpl) {
        this.player = mediaPlayer;
        this.audioController = audioRecorderImpl;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioRecorderImpl audioRecorderImpl = this.audioController;
        Intrinsics.checkNotNullParameter(audioRecorderImpl, "this$0");
        // Acts on the stored player, not the callback argument. Release comes before the reference
        // is cleared, so effectPlayer never points at a released player.
        this.player.stop();
        this.player.release();
        audioRecorderImpl.effectPlayer = null;
    }
}
