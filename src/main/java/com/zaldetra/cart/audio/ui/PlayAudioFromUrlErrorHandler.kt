package com.zaldetra.cart.audio.ui

import kotlinx.coroutines.flow.FlowCollector

/** A failed playback of the assistant's answer goes to the view model's error handling; nothing is emitted. */
class PlayAudioFromUrlErrorHandler(
    private val viewModel: AudioRecorderViewModel,
) : suspend (FlowCollector<AudioRecorderViewModel.RecorderState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AudioRecorderViewModel.RecorderState>, error: Throwable) {
        viewModel.playAudioFromUrlCatch(collector, error)
    }
}

/** The sink that passes each playback state on to the caller's collector. */
internal typealias PlayAudioFromUrlSink = AudioRecorderViewModelPlayAudioFromUrlCollector
