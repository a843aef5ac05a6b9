/*
 * Holds lifecycle states awaiting delivery and the handler that delivers them. advance appends at
 * the tail, and each posted job pops the head.
 */
package lifecycle.metrics;

import logging.Logger2;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingDeque;

public final class StateQueue<S extends Enum<S> & StateWithMetrics<M>, M extends Enum<M> & TimeoutMetric> {
    public final LinkedBlockingDeque<S> states;
    public final Handler handler;
    public final Logger2 logger;

    public StateQueue(
            Handler handler,
            Logger2 logger
    ) {
        this.states = new LinkedBlockingDeque<>();
        this.handler = handler;
        this.logger = logger;
    }
}
