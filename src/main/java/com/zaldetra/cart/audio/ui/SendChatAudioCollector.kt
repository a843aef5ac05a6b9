/*
 * Turns each Unit emission into the view model's draft text, read at emission time, and forwards
 * it downstream.
 */
package com.zaldetra.cart.audio.ui

import kotlinx.coroutines.flow.FlowCollector

class SendChatAudioCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: AudioRecorderViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(viewModel.draftText)
    }
}
