package com.zaldetra.cart.audio.domain

import android.media.AudioAttributes
import android.media.MediaPlayer
import app.media.AudioCompletionListener
import app.media.PlaybackPreparedListener
import audio.RecordingState
import audio.SessionError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/** How often the recorder's amplitude is read while recording, in milliseconds. */
private const val AMPLITUDE_INTERVAL_MS = 100L

/**
 * startRecording's block: takes audio focus, routes the audio through Bluetooth SCO and starts a
 * new MediaRecorder, then sends a RecordingInProgress state per amplitude reading until the
 * recording is stopped (stop, finishRecording or onDestroy), and last the state it ended in.
 */
suspend fun recordInto(recorder: AudioRecorderImpl, scope: ProducerScope<RecordingState>) {
    try {
        recorder.pause()
    } catch (error: Exception) {
        recorder.reportError(SessionError.RequestFocusError.INSTANCE, error, false)
    }
    AudioRecorderImpl.enableBluetoothSco(recorder)
    try {
        val mediaRecorder = AudioRecorderImpl.createRecorder(recorder)
        recorder.recorder = mediaRecorder
        mediaRecorder.prepare()
        mediaRecorder.start()
        recorder.recording = true
        recorder.idle = false
    } catch (error: Exception) {
        recorder.reportError(SessionError.RecordingStartError.INSTANCE, error, true)
        scope.send(recorder.state)
        return
    }
    while (recorder.recording) {
        // The first reading after start is always 0 (getMaxAmplitude reports the peak since the
        // previous call), so only later readings count as valid.
        val amplitude = try {
            recorder.recorder?.maxAmplitude ?: 0
        } catch (error: Exception) {
            recorder.reportError(SessionError.MaxAmplitudeError.INSTANCE, error, false)
            0
        }
        val state = RecordingState.RecordingInProgress(amplitude, recorder.recordingCounter > 0)
        recorder.recordingCounter++
        recorder.state = state
        scope.send(state)
        delay(AMPLITUDE_INTERVAL_MS)
    }
    scope.send(recorder.state)
}

/**
 * playAudio's block: plays the file at path in the recorder's media player, sends true once the
 * playback is set up and false when it ends (or fails). A collector that stops early stops the
 * player.
 */
suspend fun playInto(recorder: AudioRecorderImpl, path: String, scope: ProducerScope<Boolean>) {
    val playing = Ref.BooleanRef()
    try {
        val player = MediaPlayer()
        recorder.mediaPlayer = player
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        player.setDataSource(path)
        player.setOnPreparedListener(PlaybackPreparedListener())
        player.setOnCompletionListener(AudioCompletionListener(recorder, playing))
        playing.element = true
        player.prepareAsync()
    } catch (error: Exception) {
        playing.element = false
        recorder.reportError(SessionError.PlaybackError.INSTANCE, error, true)
    }
    try {
        if (playing.element) {
            scope.send(true)
        }
        while (playing.element) {
            delay(AMPLITUDE_INTERVAL_MS)
        }
        scope.send(false)
    } finally {
        if (playing.element) {
            recorder.stopPlayer()
        }
    }
}
