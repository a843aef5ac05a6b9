package com.zaldetra.cart.audio.ui;

import com.zaldetra.cart.location.models.DeviceLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of the view model's recordAudio: records and recognizes the user's speech
 * for the given location (see {@link RecordAudioAction}).
 */
public final class RecordAudioBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean skipDelay;
    public final AudioRecorderViewModel viewModel;
    public final DeviceLocation location;

    public RecordAudioBlock(boolean skipDelay, AudioRecorderViewModel viewModel, DeviceLocation location, Continuation<? super Unit> continuation) {
        this.skipDelay = skipDelay;
        this.viewModel = viewModel;
        this.location = location;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new RecordAudioAction(viewModel, skipDelay, location).invoke(continuation);
    }
}
