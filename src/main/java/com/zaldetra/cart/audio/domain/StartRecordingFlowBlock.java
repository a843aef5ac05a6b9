package com.zaldetra.cart.audio.domain;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The suspend block of startRecording's channel flow: records into the flow's channel until the
 * recording is stopped or falls silent (StartRecordingKt.runStartRecording).
 */
public final class StartRecordingFlowBlock implements Function2 {
    public final AudioRecorderImpl this$0;

    public StartRecordingFlowBlock(AudioRecorderImpl audioRecorderImpl, Continuation continuation) {
        this.this$0 = audioRecorderImpl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return StartRecordingKt.runStartRecording(this.this$0, (ProducerScope) scope, (Continuation) continuation);
    }
}
