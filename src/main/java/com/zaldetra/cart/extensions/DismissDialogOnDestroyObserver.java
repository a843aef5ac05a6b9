/*
 * Lifecycle observer with a single handler, dismissDialogOnDestroy, which the annotation registers
 * for the ON_DESTROY event.
 */
package com.zaldetra.cart.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DismissDialogOnDestroyObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void dismissDialogOnDestroy() {
        throw null;
    }
}
