package com.zaldetra.cart.audio.ui;

import Eq.l_2;

import Fq.i_2;


import com.zaldetra.cart.location.models.DeviceLocation;

import sq.e_2;
import androidx.lifecycle.ViewModelKt;

/**
 * Runs when a device location arrives and starts audio recording for that location in the view
 * model's scope.
 */
public final class RecordAudioOnLocation implements l_2 {
    public final AudioRecorderViewModel viewModel;
    public final boolean recordingEnabled;

    public RecordAudioOnLocation(AudioRecorderViewModel audioRecorderViewModel, boolean recordingEnabled) {
        this.viewModel = audioRecorderViewModel;
        this.recordingEnabled = recordingEnabled;
    }

    @Override
    public final Object i(Object object) {
        // Any argument that is not a DeviceLocation fails here with ClassCastException.
        DeviceLocation deviceLocation = (DeviceLocation) object;
        AudioRecorderViewModel audioRecorderViewModel = this.viewModel;
        i_2.f(audioRecorderViewModel, "this$0");
        i_2.f(deviceLocation, "deviceLocation");
        e_2 unit = e_2.a;
        kotlinx.coroutines.b_2.a(ViewModelKt.getViewModelScope(audioRecorderViewModel), null, null, new AudioRecorderViewModel$recordAudio$1(this.recordingEnabled, audioRecorderViewModel, deviceLocation, null), 3);
        // Returns as soon as the recording work is handed off; the recording itself is not
        // awaited.
        return unit;
    }
}
