package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each command on the handler's thread (UtilsKt.getMainThreadDispatcher: the main looper). */
public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
