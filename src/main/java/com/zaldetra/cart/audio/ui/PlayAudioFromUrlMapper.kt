/*
 * Wraps a Boolean flow as a cold flow of recorder states. Each collect starts the wrapped flow
 * again and converts its values through a new PlayAudioFromUrlCollector bound to the same view
 * model, session and flag.
 */
package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayAudioFromUrlMapper(
    private val flow: Flow<Boolean>,
    private val viewModel: AudioRecorderViewModel,
    private val audioSession: AudioSessionInfo,
    private val stopOnComplete: Boolean,
) : Flow<AudioRecorderViewModel.RecorderState> {
    override suspend fun collect(collector: FlowCollector<AudioRecorderViewModel.RecorderState>) {
        flow.collect(
            PlayAudioFromUrlCollector(
                collector,
                viewModel,
                audioSession,
                stopOnComplete,
            ),
        )
    }
}
