/*
 * AppBarStateChangeListener that reports each state change to the given function, starting from
 * IDLE.
 */
package com.zaldetra.cart.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarStateListener extends AppBarStateChangeListener {
    public final Function1<AppBarStateChangeListener.State, Unit> listener;

    public ToolbarStateListener(Function1<AppBarStateChangeListener.State, Unit> listener) {
        this.listener = listener;
        // Starting at IDLE means a first callback at a middle offset reports nothing.
        state = AppBarStateChangeListener.State.IDLE;
    }
}
