/*
 * Adapts a CallbackDispatcher to a LiveData Observer. Each changed value is passed straight to the
 * dispatcher, and equality and hashing are based on that dispatcher, so two adapters around the
 * same function count as the same observer.
 */
package com.zaldetra.cart.utils;

import app.ui.callbacks2.own.CallbackDispatcher;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final CallbackDispatcher dispatcher;

    public LiveDataObserver(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t10) {
        // The value is forwarded unchanged, null included.
        this.dispatcher.invoke(t10);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.dispatcher;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not
        // only instances of this class.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
