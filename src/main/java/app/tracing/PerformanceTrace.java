/*
 * Wraps a Firebase Performance trace behind PerformanceTracer. createTrace makes a new trace named
 * after the enum constant, and start and stop act on the most recently created one.
 */
package app.tracing;

import com.zaldetra.cart.log.tracing.TracesEnum;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

public final class PerformanceTrace implements PerformanceTracer {

    public Trace trace;

    // ---------------------------------------------------------------------------------------------
    // - Métodos da implementação - PerformanceTracer

    @Override
    public final void createTrace(TracesEnum traceName) {
        FirebasePerformance.getInstance();
        String name = traceName.name();
        trace = FirebasePerformance.getInstance().newTrace(name);
    }

    @Override
    public final void start() {
        Trace current = trace;
        // Before createTrace is called the field is null, so start and stop do nothing.
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void stop() {
        Trace current = trace;
        if (current != null) {
            current.stop();
        }
    }
}
