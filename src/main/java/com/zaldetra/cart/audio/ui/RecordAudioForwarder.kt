/*
 * Final collector that posts every recording state it receives to the single-event live data it
 * was given.
 */
package com.zaldetra.cart.audio.ui

import audio.RecordingState
import app.ui.SingleEventLiveData
import kotlinx.coroutines.flow.FlowCollector

class RecordAudioForwarder(private val liveData: SingleEventLiveData<RecordingState>) : FlowCollector<RecordingState> {
    override suspend fun emit(value: RecordingState) {
        liveData.postValue(value)
    }
}
