/*
 * Runs a p2.h task on behalf of an AuthRefreshHandler used as a result slot. Its first field
 * receives the task's return value, and its second field, when present, is a CountDownLatch that
 * waiters block on.
 */
package app.facebook;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Runs the task, stores its result in the holder and releases the holder's latch.
public final class LatchedCallable implements Callable {

    public final AuthRefreshHandler holder;

    public final p2.h task;

    public LatchedCallable(AuthRefreshHandler holder, p2.h task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public final Object call() throws Exception {
        AuthRefreshHandler holder = this.holder;
        CountDownLatch countDownLatch = (CountDownLatch) holder.second;
        p2.h task = this.task;
        try {
            holder.first = task.call();
        } finally {
            if (countDownLatch != null) {
                countDownLatch.countDown();
            }
        }
        return null;
    }
}
