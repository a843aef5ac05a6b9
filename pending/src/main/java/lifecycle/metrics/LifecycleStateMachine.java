/*
 * Tracks an enum-defined lifecycle whose states each require certain metric enums. setMetric
 * records which metrics are satisfied, and advance picks the furthest state reachable without
 * passing an unsatisfied one. Chosen states are appended to a StateQueue and delivered later by a
 * kind-0 LifecycleRunnable on the queue's handler. That job updates currentState, restarts metric
 * timeouts through the TimeoutWatcher and notifies listeners. setMetric alone moves nothing;
 * advance must follow it.
 */
package lifecycle.metrics;

import logging.LogConfig;
import logging.Logger2;

import android.os.Handler;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import app.bootstrap.NavArgsHelper;

@SuppressWarnings("WeakerAccess")
public final class LifecycleStateMachine<S extends Enum<S> & StateWithMetrics<M>, M extends Enum<M> & TimeoutMetric> {

    /**
     * Holds every enum constant in declaration order; the last one is the terminal state.
     */
    public final S[] states;
    public final EnumSet<M> satisfiedMetrics;
    /**
     * Lowest state a search starts from, as long as the pending state is at or above it.
     */
    public S floorState;
    public S currentState;
    public final Set<StateListener<S, M>> listeners;
    public final TimeoutWatcher<S, M> timeoutWatcher;
    public final StateQueue<S, M> stateQueue;
    public final Logger2 logger;
    /**
     * Optional starting hint for the next advance. It is cleared after each call, and null means
     * currentState is used.
     */
    public S pendingState;

    public LifecycleStateMachine(
            Class<S> stateClass,
            Class<M> metricClass,
            TimeoutWatcher<S, M> timeoutWatcher,
            StateQueue<S, M> stateQueue,
            Logger2 logger
    ) {
        // The enum must have at least one constant, or states[0] below throws.
        states = stateClass.getEnumConstants();
        satisfiedMetrics = EnumSet.noneOf(metricClass);

        currentState = states[0];
        floorState = currentState;

        listeners = NavArgsHelper.newSet();
        this.timeoutWatcher = timeoutWatcher;
        this.stateQueue = stateQueue;
        this.logger = logger;
        pendingState = null;
    }

    public final void setMetric(M s, boolean satisfied) {
        EnumSet<M> eNumSet = satisfiedMetrics;
        if (satisfied) {
            eNumSet.add(s);
        } else {
            eNumSet.remove(s);
        }
        // Metrics are only recorded here; no state is queued until advance is called.
        logger.logf(2, "Metric {}.{} has been set to {}", new Object[]{s.getClass().getSimpleName(), s.name(), satisfied});
    }

    public final void advance() {
        S minimumState;
        S[] sValues = this.states;
        int sMin = 0;
        S firstState = sValues[0];
        S maximumState = sValues[sValues.length - 1];

        S pendingState = this.pendingState;

        if (pendingState == null) {
            pendingState = this.currentState;
        }

        int ordinalPendingState = pendingState.ordinal();
        // The search starts at floorState unless the pending state sits below it, in which case it
        // restarts from the first state.
        if (ordinalPendingState >= this.floorState.ordinal()) {
            minimumState = this.floorState;
        } else {
            minimumState = firstState;
        }
        // The first state with an unsatisfied metric becomes the next state.
        for (S currentState : EnumSet.range(minimumState, maximumState)) {
            StateWithMetrics sWithM = (StateWithMetrics) currentState;
            if (sWithM.getMetrics() != null && !satisfiedMetrics.containsAll(Arrays.asList((M[]) sWithM.getMetrics()))) {
                maximumState = currentState;
                break;
            }
        }
        S nextState = maximumState;

        // A target back at currentState makes the states still queued stale: they are dropped,
        // and their posts find the queue empty.
        if (nextState == this.currentState) {
            this.stateQueue.states.clear();
        }
        if (nextState != this.currentState) {
            StateQueue stateQueueS_M = this.stateQueue;
            LinkedBlockingDeque<S> queue = stateQueueS_M.states;
            // A target equal to the last queued state is neither queued nor posted again, so
            // repeated advance calls add one entry per change.
            if (stateQueueS_M.states.isEmpty() || stateQueueS_M.states.getLast() != nextState) {
                stateQueueS_M.logger.logf(2, "Adding state: {}.{} to the notification queue", new Object[]{nextState.getClass().getSimpleName(), nextState.name()});
                queue.add(nextState);
                Handler handler = stateQueueS_M.handler;
                // sMin is 0, so this post is the state-delivery job.
                handler.post(new LifecycleRunnable(sMin, stateQueueS_M, this));
            }
        }
        // Each call consumes the pending hint, whether or not a state was queued.
        this.pendingState = null;
    }

    /**
     * Fields left null at build time are filled with defaults and kept. A builder reused for
     * several machines therefore gives them the same watcher, queue and logger.
     */
    public static final class WatcherBuilder<S extends Enum<S> & StateWithMetrics<M>, M extends Enum<M> & TimeoutMetric> {
        public TimeoutWatcher<S, M> timeoutWatcher;
        public StateQueue<S, M> stateQueue;
        public Logger2 logger;

        /**
         * @param stateClass  from which the enumeration is used to describe the possible state of
         *                    the object being evaluated.
         * @param metricClass from which the enumeration is used to describe the possible
         *                    {@link TimeoutMetric} for the object that is being evaluated.
         * @return a new instance of the {@link LifecycleStateMachine}
         */
        public final LifecycleStateMachine<S, M> build(
                Class<S> stateClass,
                Class<M> metricClass
        ) {
            String tag = "";
            if (this.timeoutWatcher == null) {
                TimeoutWatcher<S, M> this_timeoutWatcher;
                Handler this_handler;
                // The no-argument Handler binds to the calling thread's Looper. build must
                // therefore run on a thread that has one, and timeouts then fire on that thread.
                this_handler = new Handler();
                StringBuilder append = new StringBuilder();
                append.append("LifecycleMetricWatcher:");
                append.append(stateClass.getSimpleName());
                // Reading the shared field makes sure LogConfig is initialized.
                HashSet configuredTags = LogConfig.tags;
                this_timeoutWatcher = new TimeoutWatcher<>(
                        this_handler,
                        new Logger2(
                                0,
                                LifecycleStateMachine.class.getSimpleName(),
                                append.toString()
                        )
                );
                this.timeoutWatcher = this_timeoutWatcher;

            }
            if (this.stateQueue == null) {
                Handler handler = new Handler();
                StringBuilder append = new StringBuilder();
                append.append("LifecycleStateWatcher:");
                append.append(stateClass.getSimpleName());
                HashSet configuredTags = LogConfig.tags;
                this.stateQueue = new StateQueue<>(
                        handler,
                        new Logger2(
                                0,
                                StateQueue.class.getSimpleName(),
                                append.toString()
                        )
                );
            }
            if (this.logger == null) {
                StringBuilder append = new StringBuilder();
                append.append(tag);
                // Because tag starts empty, the evaluator logger's tag is LifecycleEvaluator:
                // followed by the state enum's simple name.
                append.append("LifecycleEvaluator:");

                append.append(stateClass.getSimpleName());
                tag = append.toString();

                HashSet configuredTags = LogConfig.tags;
                this.logger = new Logger2(
                        0,
                        LifecycleStateMachine.class.getSimpleName(),
                        tag
                );
            }
            return new LifecycleStateMachine<>(
                    stateClass,
                    metricClass,
                    timeoutWatcher,
                    stateQueue,
                    logger
            );
        }
    }

}
