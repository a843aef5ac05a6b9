/*
 * Turns loading signals into calls on the stored TypedSource: showLoading passes the shared
 * callback to accepts only when a source is set and ready, while hideLoading passes it to process
 * whenever a source is set. Until setResponseHandler supplies a source, both do nothing.
 */
package com.zaldetra.cart.mobile.auto.carmanager.events;


import app.presenter.EventSink;
import app.presenter.ModelHolder;

import app.typed.TypedSource;

public final class DriveEventSource implements EventSink {
    public final ModelHolder carManager;
    public final CallbackRouter callback;
    public TypedSource listener;

    public DriveEventSource(ModelHolder carManager) {
        this.carManager = carManager;
        this.callback = new CallbackRouter(6, this);
    }

    @Override
    public void showLoading() {
        TypedSource typedSource = this.listener;
        if (typedSource != null && typedSource.isReady()) {
            typedSource.accepts(this.callback);
        }
    }

    @Override
    public void setResponseHandler(TypedSource listener) {
        this.listener = listener;
    }

    @Override
    public void hideLoading() {
        TypedSource typedSource = this.listener;
        if (typedSource != null) {
            typedSource.process(this.callback);
        }
    }
}
