/*
 * Adapts a CallbackLambda to the Salesforce Async.ResultHandler interface, handing each promise
 * and result to its invoke.
 */
package app.chat.session2;

import app.deeplink.actions.CallbackLambda;

import com.salesforce.android.service.common.utilities.control.Async;


import kotlin.jvm.internal.Intrinsics;

public final class ChatResultCallback implements Async.ResultHandler {
    public final CallbackLambda delegate;

    public ChatResultCallback(CallbackLambda function) {
        this.delegate = function;
    }

    @Override
    public final void handleResult(Async promise, Object result) {
        CallbackLambda target = this.delegate;
        // A null result throws before the lambda is called.
        Intrinsics.checkNotNullParameter(result, "p1");
        target.invoke(promise, result);
        return;
    }
}
