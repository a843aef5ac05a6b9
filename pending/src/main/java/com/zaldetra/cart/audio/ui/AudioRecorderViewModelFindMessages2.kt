package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * Builds a flow that handles every session and emits the last resulting state.
 *
 * @param audioSessions sessions to handle
 */
internal fun AudioRecorderViewModel.findMessagesFlow(audioSessions: List<AudioSessionInfo>) : Flow<RecorderState> {

    // The box is created per call, outside the flow, so collecting the returned flow again starts
    // from the earlier result.
    val boxedResults : Ref.ObjectRef<RecorderState> = Ref.ObjectRef()
    // Idle is emitted when no session produces a state.
    boxedResults.element = RecorderState.Idle

    return flow {
        collectSessions(audioSessions, boxedResults, flowCollector =  this)
    }
}
