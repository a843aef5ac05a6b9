/*
 * Sends the recorded file through the view model and maps each emission with findMessages,
 * publishing the resulting states as view state. Any upstream failure goes to handleError instead.
 */
package com.zaldetra.cart.audio.ui

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest

private class SendRecordedAudioLoop(
    private val viewModel: AudioRecorderViewModel,
    private val file: File,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // mapLatest cancels an unfinished findMessages call when a newer emission arrives, so only
        // the latest result reaches the collector.
        viewModel.sendChatRecordedAudio(file)
            .mapLatest(viewModel::findMessages)
            .catch { viewModel.handleError(it) }
            .collect(RecordedAudioCollector(viewModel))
    }
}
