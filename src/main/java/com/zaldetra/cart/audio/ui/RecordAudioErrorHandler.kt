/*
 * Passed to catch on the recording flow. On a failure it marks the view Completed, reports the
 * error and posts a RecordingError to the chat state, but emits nothing downstream.
 */
package com.zaldetra.cart.audio.ui

import audio.RecordingState
import kotlinx.coroutines.flow.FlowCollector

class RecordAudioErrorHandler(private val viewModel: AudioRecorderViewModel) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        viewModel.mutableViewState.postValue(AudioRecorderViewModel.RecorderState.Completed)
        viewModel.errorReporter.report(error)
        viewModel.mutableChatState.postValue(RecordingState.RecordingError(error))
    }
}
