package com.zaldetra.cart.audio.domain;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The suspend block of playAudio's channel flow: plays path and emits true once the playback
 * ends (PlayAudioKt.runPlayAudio).
 */
public final class PlayAudioFlowBlock implements Function2 {
    public final AudioRecorderImpl this$0;
    public final String $path;

    public PlayAudioFlowBlock(AudioRecorderImpl audioRecorderImpl, String path, Continuation continuation) {
        this.this$0 = audioRecorderImpl;
        this.$path = path;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return PlayAudioKt.runPlayAudio(this.this$0, this.$path, (ProducerScope) scope, (Continuation) continuation);
    }
}
