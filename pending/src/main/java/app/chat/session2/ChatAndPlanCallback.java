/*
 * Adapts a ChatAndPlanListener to AsyncOperation.ResultHandler, so each onResult call passes the
 * promise and the result straight to the listener's invoke.
 */
package app.chat.session2;

import async.AsyncOperation;
import async.Promise;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAndPlanCallback implements AsyncOperation.ResultHandler {
    public final ChatAndPlanListener delegate;

    public ChatAndPlanCallback(ChatAndPlanListener function) {
        this.delegate = function;
    }

    @Override
    public final void onResult(Promise promise, Object result) {
        ChatAndPlanListener target = this.delegate;
        // A null result throws before the listener runs.
        Intrinsics.checkNotNullParameter(result, "p1");
        target.invoke(promise, result);
        return;
    }
}
