package com.zaldetra.cart.audio.ui

import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector that keeps the last received state.
 *
 * @param boxedResults Boxed of state result to propagates to the composables
 */
internal class AudioRecorderViewModelFindMessagesCollector(
    private val boxedResults: Ref.ObjectRef<RecorderState>
) : FlowCollector<RecorderState> {

    /**
     * Stores the received state in [boxedResults].
     *
     * @param value state result to propagates to the composables
     */
    override suspend fun emit(value: RecorderState) {
        // Each value overwrites the previous one, so only the last state survives; nothing is
        // forwarded downstream.
        boxedResults.element = value
    }

}
