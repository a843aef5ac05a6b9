/*
 * Runs one recording round. It gets a string either from createAudioUserToken or from the stored
 * draft, lets the mapper save it, then loads the device sound and posts each resulting recording
 * state to the chat state.
 */
package com.zaldetra.cart.audio.ui

import audio.RecordingState
import com.zaldetra.cart.location.models.DeviceLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class RecordAudioAction(
    private val viewModel: AudioRecorderViewModel,
    private val skipDelay: Boolean,
    private val location: DeviceLocation,
) {
    suspend operator fun invoke() {
        val resource: Flow<String>

        // A new token request is made after a 500 ms pause when skipDelay is set or the draft is
        // empty. Otherwise the existing draft is emitted once.
        if (skipDelay || viewModel.draftText.isEmpty()) {
            delay(500)
            resource = viewModel.audioRepository.createAudioUserToken(location)
        } else {
            // Reuse the text already recognized instead of recording again
            resource = flowOf(viewModel.draftText)
        }

        val recognizeSound = RecordAudioMapper(resource, viewModel)

        val flow =
            recognizeSound.flatMapLatest(
                RecordAudioDeviceSound(viewModel).let { sound -> { unit: Unit -> sound(unit) as Flow<RecordingState> } },
            )

        // catch sees only failures from the token, mapper and sound steps, not failures from the
        // forwarder that collects below it.
        val result = flow.catch(RecordAudioErrorHandler(viewModel))

        result.collect(RecordAudioForwarder(viewModel.mutableChatState))
    }
}
