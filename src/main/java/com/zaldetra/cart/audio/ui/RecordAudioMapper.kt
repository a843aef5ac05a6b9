/*
 * Cold flow adapter in which each collect subscribes to the string flow and turns its values into
 * Unit signals through RecordAudioCollector.
 */
package com.zaldetra.cart.audio.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordAudioMapper(private val flow: Flow<String>, private val viewModel: AudioRecorderViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(RecordAudioCollector(collector, viewModel))
    }
}
