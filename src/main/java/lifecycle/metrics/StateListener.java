package lifecycle.metrics;

/**
 * Both callbacks run on handler threads. onStateChanged runs on the StateQueue handler after
 * currentState is updated; onMetricTimeout runs on the TimeoutWatcher handler.
 */
@SuppressWarnings("WeakerAccess")
public interface StateListener<S extends Enum<S> & StateWithMetrics<M>, M extends Enum<M> & TimeoutMetric> {

    /**
     * Called when a state transition occurs
     *
     * @param currentState  the new state of the {@link LifecycleStateMachine}
     * @param previousState the previous state of the {@link LifecycleStateMachine}
     */
    void onStateChanged(S currentState, S previousState);

    /**
     * Called when a possible metric times out
     *
     * @param metric the metric that timed out
     */
    void onMetricTimeout(M metric);
}
