/*
 * Receives loading show and hide calls and a typed response handler.
 */
package app.presenter;

import app.typed.TypedSource;

public interface EventSink {
    void showLoading();

    void setResponseHandler(TypedSource typedSource);

    void hideLoading();
}
