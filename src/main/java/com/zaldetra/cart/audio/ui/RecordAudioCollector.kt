/*
 * For each string, marks the view as Completed, saves the string as draftText, and then emits Unit
 * so the device sound step can start.
 */
package com.zaldetra.cart.audio.ui

import kotlinx.coroutines.flow.FlowCollector

class RecordAudioCollector(private val collector: FlowCollector<Unit>, private val viewModel: AudioRecorderViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.mutableViewState.postValue(AudioRecorderViewModel.RecorderState.Completed)
        viewModel.draftText = value
        collector.emit(Unit)
    }
}
