/*
 * Starts a recording at the location of each Located update and passes on the enabled flag. Any
 * other location state is reported to the view model as an IllegalArgumentException.
 */
package com.zaldetra.cart.audio.ui

import app.location.LocationState
import kotlinx.coroutines.flow.FlowCollector

internal class RecordingStateCollector(
    private val viewModel: AudioRecorderViewModel,
    private val recordingEnabled: Boolean,
) : FlowCollector<LocationState> {
    override suspend fun emit(value: LocationState) {
        if (value is LocationState.Located) {
            RecordAudioOnLocation(viewModel, recordingEnabled)
                .record(value.location)
        } else {
            viewModel.handleError(
                IllegalArgumentException("Location for send audio not available!"))
        }
    }
}
