package executors;

/** The one main-thread executor UtilsKt.getMainThreadDispatcher creates lazily. */
public final class HandlerExecutorHolder {
    public static volatile HandlerExecutor instance;

    private HandlerExecutorHolder() {
    }
}
