/*
 * Turns an EditText's text changes into a flow, debounces it and runs an action on each value that
 * survives the debounce, inside the given lifecycle coroutine scope. It also reads the current
 * text as a non-null string.
 */
package com.zaldetra.cart.extensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.paging.m_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CallbackFlowBuilder;
import kotlinx.coroutines.flow.FlowKt;

public final class EditTextExtensionsKt {
    public static final void doOnDebouncedTextChanged(EditText editText, LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, long debounceDuration, Function1 action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // The producer bound to this EditText feeds the callback flow built below, and nothing is
        // collected until launchIn runs.
        EditTextExtensionsKt$textInputAsFlow$1 editTextExtensionsKt$textInputAsFlow$1 = new EditTextExtensionsKt$textInputAsFlow$1(editText, null);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Capacity -2 is the channels library's buffered default, and SUSPEND makes senders wait
        // instead of dropping values when the buffer is full. debounce passes a value on only
        // after debounceDuration ms pass with no newer one.
        FlowKt.launchIn(new m_2(new EditTextExtensionsKt$doOnDebouncedTextChanged$2(action, null), FlowKt.debounce(new CallbackFlowBuilder(editTextExtensionsKt$textInputAsFlow$1, emptyCoroutineContext, -2, BufferOverflow.SUSPEND), debounceDuration)), lifecycleCoroutineScopeImpl);
    }

    public static final String getTextOrEmpty(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Editable text = editText.getText();
        // A null Editable yields "", so callers never get null.
        String obj = text == null ? null : text.toString();
        return obj == null ? "" : obj;
    }
}
