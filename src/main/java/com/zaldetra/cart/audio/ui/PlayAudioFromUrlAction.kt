/*
 * Loads the audio behind the session's response URL, maps each Boolean the player emits to a
 * recorder state, sends upstream errors to the error handler through catch, and passes the
 * resulting states to a sink that wraps the caller's collector.
 */
package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class PlayAudioFromUrlAction(private val viewModel: AudioRecorderViewModel, private val source: AudioSessionInfo, private val stopOnComplete: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<AudioRecorderViewModel.RecorderState>) {
        val playSound: Flow<Boolean> = viewModel.audioPlayer.loadSound(source.audioResponseUrl) as Flow<Boolean>

        val playSoundResource = PlayAudioFromUrlMapper(playSound, viewModel, source, stopOnComplete)
            .catch(PlayAudioFromUrlErrorHandler(viewModel))

        playSoundResource.collect(PlayAudioFromUrlSink(collector))
    }
}
