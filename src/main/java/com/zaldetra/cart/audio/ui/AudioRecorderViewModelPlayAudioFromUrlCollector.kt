package com.zaldetra.cart.audio.ui

import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards every received state to [flowCollector].
 *
 * @param flowCollector downstream collector
 */
internal class AudioRecorderViewModelPlayAudioFromUrlCollector(
    private val flowCollector: FlowCollector<RecorderState>,
) : FlowCollector<RecorderState> {

    /**
     * Forwards the received state.
     *
     * @param value state result to propagates to the composables
     */
    override suspend fun emit(value: RecorderState) {
        // Every state passes through unchanged and in order, suspending until downstream accepts
        // it.
        flowCollector.emit(value)
    }
}
