/*
 * Ignores its Unit argument and asks the player for the sound of the currently configured device
 * type.
 */
package com.zaldetra.cart.audio.ui

class RecordAudioDeviceSound(private val viewModel: AudioRecorderViewModel) : suspend (Unit) -> Any? {
    override suspend fun invoke(value: Unit): Any? {
        return viewModel.audioPlayer.loadDeviceSound(viewModel.audioSettings.currentDeviceType())
    }
}
