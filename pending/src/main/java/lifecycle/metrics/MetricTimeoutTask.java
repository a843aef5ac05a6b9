/*
 * Runs when a metric's timeout expires. It reports the metric to every listener, but only if the
 * metric is still unsatisfied and the watcher has not already timed out.
 */
package lifecycle.metrics;

import java.util.Iterator;

public final class MetricTimeoutTask implements Runnable {

    public final TimeoutWatcher watcher;
    public final LifecycleStateMachine machine;
    public final Enum metric;

    public MetricTimeoutTask(
            TimeoutWatcher watcher,
            LifecycleStateMachine machine,
            Enum metric
    ) {
        this.watcher = watcher;
        this.machine = machine;
        this.metric = metric;

    }

    @Override
    public final void run() {
        if (!watcher.timedOut && !machine.satisfiedMetrics.contains(metric)) {
            watcher.logger.logf(2, "Metric {} timed out after {} ms", new Object[]{metric.name(), ((TimeoutMetric) metric).getTimeoutMs()});

            Iterator it = machine.listeners.iterator();
            while (it.hasNext()) {
                StateListener stateListener = (StateListener) it.next();
                stateListener.onMetricTimeout(metric);
            }
            // Cancelling all of the watcher's posts and setting timedOut makes this the only
            // timeout report: other metrics' tasks either never fire or return early.
            watcher.handler.removeCallbacksAndMessages((Object) null);
            watcher.timedOut = true;
        }
    }
}
