/*
 * Reacts to a failed Salesforce Async operation by passing Boolean.FALSE to the
 * ChatOptionsStateHandler given at construction.
 */
package app.chat.session2;

import com.salesforce.android.service.common.utilities.control.Async;

import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ChatErrorCallback implements Async.ErrorHandler {
    public final ChatOptionsStateHandler owner;

    public ChatErrorCallback(ChatOptionsStateHandler chatOptionsStateHandler) {
        this.owner = chatOptionsStateHandler;
    }

    @Override
    public final void handleError(Async<?> operation, Throwable error) {
        ChatOptionsStateHandler handler = owner;
        // The error itself is not used, but a null one throws here, and the handler is then never
        // updated.
        Intrinsics.checkNotNullParameter(error, "<unused var>");
        handler.update(Boolean.FALSE);
        return;
    }
}
