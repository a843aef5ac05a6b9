/*
 * Runs one recording session: it routes audio to Bluetooth, plays an activation sound, then starts
 * a new recorder and sends amplitude samples every 500 ms. The loop stops when the channel closes,
 * when state leaves the two recording states, or after more than six quiet samples. Ending on
 * silence calls finishRecording and sends its resulting state. AudioRecorderException and other
 * failures are sent as RecordingError, and cancellation is rethrown.
 */
package com.zaldetra.cart.audio.domain

import audio.RecordingState
import audio.SessionError
import com.zaldetra.cart.R
import com.zaldetra.cart.audio.model.AudioRecorderException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

@Suppress("TooGenericExceptionCaught")
internal suspend fun AudioRecorderImpl.runStartRecording(channel: ProducerScope<RecordingState>) {
    try {
        routeToBluetooth()

        // play activation sound
        playSound(R.raw.activation_sound)
        delay(300L)

        val newRecorder = createRecorder()
        recorder = newRecorder
        newRecorder.prepare()
        newRecorder.start()

        state = RecordingState.RecordingNotStarted.INSTANCE
        channel.send(state)

        while (true) {
            if (channel.isClosedForSend) return

            val current = state
            // The loop itself never sets state to anything else, so any other value means the
            // session is over; that value is sent as the final state before closing.
            if (current !is RecordingState.RecordingNotStarted && current !is RecordingState.RecordingInProgress) {
                channel.send(current)
                channel.close()
                return
            }

            // stop after too many consecutive quiet samples
            if (pauseCounter > 6) break

            delay(500L)
            val amplitude = try {
                recorder?.maxAmplitude ?: 0
            } catch (e: Exception) {
                reportError(SessionError.MaxAmplitudeError.INSTANCE, e, false)
                0
            }
            // An amplitude of 4000 or more counts as voice; a failed read becomes 0 and so counts
            // as quiet.
            val voiceDetected = amplitude >= 4000
            if (voiceDetected) {
                if (idle) {
                    recording = true
                    idle = false
                }
                pauseCounter = 0
            } else {
                pauseCounter++
            }
            channel.send(RecordingState.RecordingInProgress(amplitude, voiceDetected))
        }

        finishRecording()
        if (state is RecordingState.RecordingFinished) playSound(R.raw.successful_sound)
        delay(500L)
        channel.send(state)
        channel.close()
    } catch (e: AudioRecorderException) {
        errorListener.onError(e)
        channel.send(RecordingState.RecordingError(e))
        channel.close()
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not caught by the generic handler below and
        // reported as a recording error.
        throw e
    } catch (e: Exception) {
        errorListener.onError(e)
        reportError(SessionError.RecordingStartError.INSTANCE, e, true)
        channel.send(RecordingState.RecordingError(e))
        channel.close()
    }
}
