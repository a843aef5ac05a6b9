/*
 * Lists the metrics a state needs; advance treats null or empty as none.
 */
package lifecycle.metrics;

@SuppressWarnings("WeakerAccess")
public interface StateWithMetrics<M extends Enum<M> & TimeoutMetric> {
    M[] getMetrics();
}
