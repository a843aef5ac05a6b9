package com.zaldetra.cart.audio.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream emission to the view model's current draft text.
class AudioFlowWrapper(
    private val upstream: Flow<Unit>,
    private val viewModel: AudioRecorderViewModel,
) : Flow<String> {
    /**
     * Each collect subscribes to upstream again; nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SendChatAudioCollector(collector, viewModel))
    }
}
