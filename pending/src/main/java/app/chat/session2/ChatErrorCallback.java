package app.chat.session2;

import async.AsyncOperation;

import com.zaldetra.cart.chat.extension.ChatOptionsStateHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any error from the async operation sets the options state handler to false. The error itself is
 * otherwise ignored.
 */
public final class ChatErrorCallback implements AsyncOperation.ErrorHandler {
    public final ChatOptionsStateHandler owner;

    public ChatErrorCallback(ChatOptionsStateHandler chatOptionsStateHandler) {
        this.owner = chatOptionsStateHandler;
    }

    @Override
    public final void onError(Throwable error) {
        ChatOptionsStateHandler handler = owner;
        Intrinsics.checkNotNullParameter(error, "<unused var>");
        handler.update(Boolean.FALSE);
        return;
    }
}
