package com.zaldetra.cart.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaldetra.cart.components.CartWarning;

public final class DismissWarningOnStopObserver implements LifecycleObserver {
    public final CartWarning $cartWarning;

    public DismissWarningOnStopObserver(CartWarning cartWarning) {
        this.$cartWarning = cartWarning;
    }

    /**
     * Runs on every ON_STOP, which can happen many times before destroy, so the captured warning
     * gets dismiss() each time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        this.$cartWarning.dismiss();
    }
}
