package app.tracing;

import com.zaldetra.cart.log.tracing.TracesEnum;

/**
 * Lib Responsável por fornecer as ferramenta de tracing para que seja feito o profiling da aplicação
 */
public interface PerformanceTracer {
    /**
     * createTrace must run first; start and stop act on the trace it created.
     */
    void createTrace(TracesEnum traceName);

    void start();

    void stop();
}
