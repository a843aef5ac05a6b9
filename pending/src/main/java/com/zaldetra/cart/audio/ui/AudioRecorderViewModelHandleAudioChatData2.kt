package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds a flow that creates the shopping cart from the audio data of the session.
 *
 * @param audioSession audio chat session.
 */
internal fun AudioRecorderViewModel.shoppingCartFlow(audioSession: AudioSessionInfo): Flow<RecorderState> {
    // The cast runs when the flow is built, not when it is collected.
    val audioData = (audioSession as AudioSessionInfo.AudioDataSession).audioData
    return flow {
        // This flow emits only through the cart update callback.
        createShoppingCart(audioData, this)
    }
}
