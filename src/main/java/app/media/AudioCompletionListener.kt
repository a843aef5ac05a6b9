/*
 * Implements MediaPlayer's completion callback: when playback ends it calls stopPlayer on the
 * given AudioRecorderImpl, then sets the shared flag to false.
 */
package app.media

import android.media.MediaPlayer
import com.zaldetra.cart.audio.domain.AudioRecorderImpl
import kotlin.jvm.internal.Ref

class AudioCompletionListener(
    val audioPlayer: AudioRecorderImpl,
    val completedFlag: Ref.BooleanRef,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        audioPlayer.stopPlayer()
        completedFlag.element = false
    }
}
