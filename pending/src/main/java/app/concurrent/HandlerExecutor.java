/*
 * Executor that never runs a command itself: execute only posts it to a LooperHandler created once
 * from the Looper given to the constructor.
 */
package app.concurrent;

import app.handler.LooperHandler;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final LooperHandler handler;

    public HandlerExecutor(final Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override
    public void execute(final Runnable command) {
        handler.post(command);
    }
}
