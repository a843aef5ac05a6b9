/*
 * Collects location updates into RecordingStateCollector and routes upstream errors to the view
 * model's handleError.
 */
package com.zaldetra.cart.audio.ui

import app.location.LocationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class RecordingCollectorLoop(
    private val viewModel: AudioRecorderViewModel,
    private val recordingEnabled: Boolean,
) {
    suspend operator fun invoke(upstream: Flow<LocationState>) {
        // catch sees only upstream failures, so exceptions thrown while recording inside the
        // collector still propagate.
        upstream
            .catch { viewModel.handleError(it) }
            .collect(RecordingStateCollector(viewModel, recordingEnabled))
    }
}
