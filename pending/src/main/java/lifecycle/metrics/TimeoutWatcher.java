/*
 * Pairs the handler that runs metric timeout tasks with a timedOut flag. The flag starts false and
 * silences those tasks once set.
 */
package lifecycle.metrics;

import logging.Logger2;

import android.os.Handler;

public final class TimeoutWatcher<S extends Enum<S> & StateWithMetrics<M>, M extends Enum<M> & TimeoutMetric> {
    public final Handler handler;
    public final Logger2 logger;
    public boolean timedOut;

    public TimeoutWatcher(
            Handler handler,
            Logger2 logger
    ) {
        this.handler = handler;
        this.logger = logger;
    }
}
