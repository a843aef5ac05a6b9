/*
 * Turns a LocationState into a cold Flow: emitAsFlow rejects a null receiver, then hands it to a
 * generated block that FlowKt.flow runs on each collection.
 */
package com.zaldetra.cart.location;

import kotlin.jvm.internal.Intrinsics;

import app.location.LocationState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CartLocationExtensionsKt {
    public static final Flow emitAsFlow(LocationState $this$emitAsFlow) {
        Intrinsics.checkNotNullParameter($this$emitAsFlow, "<this>");
        CartLocationExtensionsKt$emitAsFlow$2 block = new CartLocationExtensionsKt$emitAsFlow$2($this$emitAsFlow, null);
        return FlowKt.flow(block);
    }
}
