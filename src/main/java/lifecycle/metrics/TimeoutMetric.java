/*
 * Metric timeout in milliseconds; null or nonpositive starts no timer.
 */
package lifecycle.metrics;

@SuppressWarnings("WeakerAccess")
public interface TimeoutMetric {
    Integer getTimeoutMs();
}
