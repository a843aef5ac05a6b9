/*
 * Plays audio from a URL on a new MediaPlayer and signals the channel once playback ends. The
 * completion listener and this coroutine share a boolean ref. The function polls that ref every
 * 500 ms, and once it is cleared it sends true and closes the channel. If setup fails, it clears
 * the flag, reports a playback error and rethrows as IllegalStateException.
 */
package com.zaldetra.cart.audio.domain

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import app.media.AudioCompletionListener
import app.media.PlaybackPreparedListener
import audio.SessionError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

@Suppress("TooGenericExceptionThrown")
internal suspend fun AudioRecorderImpl.runPlayAudio(url: String, channel: ProducerScope<Boolean>) {
    // shared with the completion listener, which clears it when playback ends
    val playing = Ref.BooleanRef()
    playing.element = true
    mediaPlayer = MediaPlayer()
    try {
        mediaPlayer?.apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setDataSource(url)
            val playbackAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            setAudioAttributes(playbackAttributes)

            setOnCompletionListener(AudioCompletionListener(this@runPlayAudio, playing))
            setOnPreparedListener(PlaybackPreparedListener())
            // prepareAsync returns before buffering finishes, so the polling loop below is what
            // waits for playback to end.
            prepareAsync() // might take long! (for buffering, etc)
        }
    } catch (e: Exception) {
        playing.element = false
        reportError(SessionError.PlaybackError.INSTANCE, e, true)
        @Suppress("TooGenericExceptionThrown")
        throw IllegalStateException("Error while playing audio from url: $url")
    }

    // Because of the 500 ms polling, the true signal can arrive up to half a second after playback
    // actually ends.
    while (playing.element) {
        delay(500L)
    }

    channel.send(true)
    channel.close()
}
