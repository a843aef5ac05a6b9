/*
 * Forwards any error from binding to the chat service into the start Promise held by
 * ChatBindingStarter, which fails the caller's result.
 */
package app.chat.session;

import async.Async;

public final class ChatErrorHandler implements Async.ErrorHandler {
    public final ChatBindingStarter starter;

    public ChatErrorHandler(ChatBindingStarter starter) {
        this.starter = starter;
    }

    @Override
    public final void handleError(Throwable th) {
        this.starter.result.setError(th);
    }
}
