/*
 * Thread factory that delegates to the JDK default thread factory but wraps every Runnable in a
 * RetryCallback before handing it over and gives every thread it makes the same name. Because the
 * name is shared, threads from one factory cannot be told apart by name alone.
 */
package app.concurrent;

import mlkit.tasks.RetryCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory;

    public NamedThreadFactory(final String threadName) {
        this.threadName = threadName;
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final RetryCallback wrappedRunnable = new RetryCallback(runnable, 1);
        final Thread thread = defaultFactory.newThread(wrappedRunnable);

        thread.setName(threadName);

        return thread;
    }
}
