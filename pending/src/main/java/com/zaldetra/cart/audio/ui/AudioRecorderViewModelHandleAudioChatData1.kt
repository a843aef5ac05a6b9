package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import audio.AudioSessionState
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun AudioRecorderViewModel.handleAudioChatData(
    session: AudioSessionInfo,
    isLastSession: Boolean,
): Flow<RecorderState> = flow {
    // Turns one audio session into recorder states. A processed session with products builds the
    // shopping cart, and one without products reports SessionFound only when it is the last
    // session. Any other state emits nothing.
    when (session.state) {
        AudioSessionState.AUDIO_DATA_PROCESSED -> {
            // The cast relies on the processed state meaning an AudioDataSession; any other
            // subtype makes it throw.
            val audioChatData = (session as AudioSessionInfo.AudioDataSession).audioData
            // If any link in the chain is null, or the product list is empty, the comparison is
            // false.
            if (audioChatData?.shoppingCart?.products?.isNotEmpty() == true) {
                emitAll(shoppingCartFlow(session))
            } else if (isLastSession) {
                emit(
                    RecorderState.SessionFound(audioChatData, session.sessionId)
                )
            }
        }
        // Emitting nothing here leaves the state that collectSessions holds from earlier sessions
        // unchanged.
        AudioSessionState.AUDIO_PROCESSING,
        AudioSessionState.AUDIO_RECEIVED,
        AudioSessionState.AUDIO_EXTRA_LOW_VOLUME,
        AudioSessionState.AUDIO_LOW_VOLUME ->  {

        }
        else -> {
        }
    }
}
