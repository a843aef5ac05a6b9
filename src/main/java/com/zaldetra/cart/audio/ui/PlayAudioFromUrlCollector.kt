/*
 * Chooses the recorder state that follows each Boolean from the audio player, using the session
 * type and stopOnComplete, and forwards that state to the wrapped collector.
 */
package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PlayAudioFromUrlCollector(
    private val collector: FlowCollector<AudioRecorderViewModel.RecorderState>,
    private val viewModel: AudioRecorderViewModel,
    private val audioSession: AudioSessionInfo,
    private val stopOnComplete: Boolean,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False always gives Idle, and true chooses by session type. For example, true with a
        // WaitingAudioSession and stopOnComplete false gives Processing for that session.
        val state: AudioRecorderViewModel.RecorderState = if (value) {
            when (val it = audioSession) {
                is AudioSessionInfo.WaitingAudioSession -> {
                    if (stopOnComplete) {
                        // Starting the recording again is a side effect that runs before Reset is
                        // emitted.
                        viewModel.startRecording(false)
                        AudioRecorderViewModel.RecorderState.Reset
                    } else {
                        AudioRecorderViewModel.RecorderState.Processing(it)
                    }
                }
                is AudioSessionInfo.ProcessingAudioSession -> AudioRecorderViewModel.RecorderState.Idle
                else -> AudioRecorderViewModel.RecorderState.Processing(audioSession)
            }
        } else {
            AudioRecorderViewModel.RecorderState.Idle
        }

        if (state is AudioRecorderViewModel.RecorderState.Processing) {
            // A Processing state reaches the collector only after a 500 ms pause, and because this
            // emit suspends, the upstream player flow waits as well.
            delay(500)
        }
        collector.emit(state)
    }
}
