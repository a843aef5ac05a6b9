// Stand-in for com.salesforce.android.service.common.utilities.control.Async (Salesforce Service SDK
// / Snap-ins chat, not on a public registry): a result or an error, handed to handlers added before
// or after it arrives.
package com.salesforce.android.service.common.utilities.control;

import java.util.ArrayList;
import java.util.List;

public class Async<T> {
    public interface ResultHandler<T> {
        void handleResult(Async<?> operation, T result);
    }

    public interface ErrorHandler {
        void handleError(Async<?> operation, Throwable throwable);
    }

    private final List<ResultHandler<T>> resultHandlers = new ArrayList<>();
    private final List<ErrorHandler> errorHandlers = new ArrayList<>();
    private boolean done;
    private T result;
    private Throwable error;

    public synchronized Async<T> onResult(ResultHandler<T> handler) {
        if (done && error == null) handler.handleResult(this, result);
        else if (!done) resultHandlers.add(handler);
        return this;
    }

    public synchronized Async<T> onError(ErrorHandler handler) {
        if (done && error != null) handler.handleError(this, error);
        else if (!done) errorHandlers.add(handler);
        return this;
    }

    public synchronized void setResult(T value) {
        if (done) return;
        done = true;
        result = value;
        for (ResultHandler<T> h : resultHandlers) h.handleResult(this, value);
    }

    public synchronized void setError(Throwable throwable) {
        if (done) return;
        done = true;
        error = throwable;
        for (ErrorHandler h : errorHandlers) h.handleError(this, throwable);
    }
}
