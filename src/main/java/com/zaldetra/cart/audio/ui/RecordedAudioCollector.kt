/*
 * Writes each recorder state it receives into the view model's mutable view state, replacing the
 * previous value.
 */
package com.zaldetra.cart.audio.ui

import kotlinx.coroutines.flow.FlowCollector

internal class RecordedAudioCollector(
    private val viewModel: AudioRecorderViewModel,
) : FlowCollector<AudioRecorderViewModel.RecorderState> {
    override suspend fun emit(
        value: AudioRecorderViewModel.RecorderState,
    ) {
        viewModel.mutableViewState.value = value
    }
}
