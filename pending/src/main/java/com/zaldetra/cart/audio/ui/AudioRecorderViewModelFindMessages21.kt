package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Handles each session, keeping the last state produced, and emits that state
 * once all sessions are handled.
 *
 * @param audioSessions sessions to handle
 * @param boxedResults Boxed of state result to propagates to the composables
 * @param flowCollector collector that receives the final state
 */
internal suspend fun AudioRecorderViewModel.collectSessions(audioSessions : List<AudioSessionInfo>, boxedResults : Ref.ObjectRef<RecorderState>, flowCollector: FlowCollector<RecorderState>){
    // Sessions are handled in order, one at a time; only the final index gets isLast set to true.
    audioSessions.forEachIndexed { index: Int, session: AudioSessionInfo ->
        val isLast: Boolean = audioSessions.count() == index + 1

        handleAudioChatData(session, isLast).collect(AudioRecorderViewModelFindMessagesCollector(boxedResults))
    }
    // Emits exactly once, after every session; with an empty list this is the state boxed before
    // the call.
    flowCollector.emit(boxedResults.element)
}
