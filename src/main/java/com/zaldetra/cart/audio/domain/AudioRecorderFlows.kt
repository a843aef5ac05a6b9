package com.zaldetra.cart.audio.domain

import audio.RecordingState
import audio.SessionError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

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
