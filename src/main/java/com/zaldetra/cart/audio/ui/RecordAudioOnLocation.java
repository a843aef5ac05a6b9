/*
 * Acts as a one-argument function that takes a DeviceLocation, starts a coroutine in the view
 * model's scope running RecordAudioBlock with the stored recording flag, the view model and that
 * location, and returns Unit without waiting for the block to finish.
 */
package com.zaldetra.cart.audio.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.location.models.DeviceLocation;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecordAudioOnLocation implements Function1 {
    public final AudioRecorderViewModel viewModel;
    public final boolean recordingEnabled;

    public RecordAudioOnLocation(AudioRecorderViewModel audioRecorderViewModel, boolean recordingEnabled) {
        this.viewModel = audioRecorderViewModel;
        this.recordingEnabled = recordingEnabled;
    }

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a DeviceLocation throws ClassCastException here, before the
        // null checks run.
        DeviceLocation deviceLocation = (DeviceLocation) object;
        AudioRecorderViewModel audioRecorderViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(audioRecorderViewModel, "this$0");
        Intrinsics.checkNotNullParameter(deviceLocation, "deviceLocation");
        Unit unit = Unit.INSTANCE;
        // launch returns at once, so invoke only schedules the work. The block runs in the view
        // model's scope and is cancelled along with that scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(audioRecorderViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordAudioBlock(this.recordingEnabled, audioRecorderViewModel, deviceLocation, null));
        return unit;
    }

    /** Starts the recording for this device location (the same as {@link #invoke}). */
    public final void record(DeviceLocation deviceLocation) {
        // The Unit that invoke returns is discarded.
        invoke(deviceLocation);
    }
}
