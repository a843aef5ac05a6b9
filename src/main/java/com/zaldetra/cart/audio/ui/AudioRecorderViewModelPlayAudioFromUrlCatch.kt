/*
 * Routes a caught failure to handleError without emitting any state.
 */
package com.zaldetra.cart.audio.ui

import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AudioRecorderViewModel.playAudioFromUrlCatch(
    flowCollector: FlowCollector<RecorderState>,
    exception: Throwable
) {
    handleError(exception)
}
