package com.zaldetra.cart.audio.ui

import audio.AudioSessionInfo
import com.zaldetra.cart.audio.ui.AudioRecorderViewModel.RecorderState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Handles every list of sessions received and emits the resulting states.
 *
 * @param audioSessions flow of audio sessions lists
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun AudioRecorderViewModel.findMessages(
    audioSessions: Flow<List<AudioSessionInfo>>
): Flow<RecorderState> = audioSessions.flatMapConcat { sessions ->
    findMessagesFlow(sessions)
}
