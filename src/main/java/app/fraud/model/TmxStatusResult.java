package app.fraud.model;

import com.threatmetrix.TrustDefender.TMXStatusCode;

/**
 * Result of a TMXStatusCode check, holding the returned status code.
 */
public abstract class TmxStatusResult {

    /**
     * StatusCode returned by the TMXStatusCode check.
     */
    public final TMXStatusCode statusCode;

    /**
     * TmxStatusResult constructor.
     *
     * @param statusCode StatusCode returned by the TMXStatusCode check.
     */
    public TmxStatusResult(TMXStatusCode statusCode) {
        // Stored exactly as given, with no null check. The class is abstract, so Failure is the
        // only concrete result shown.
        this.statusCode = statusCode;
    }

    /**
     * Represents a failure result of the TMXStatusCode check.
     */
    public static final class Failure extends TmxStatusResult {

        /**
         * Failure TmxStatusResult constructor.
         *
         * @param statusCode StatusCode returned by the TMXStatusCode check.
         */
        public Failure(TMXStatusCode statusCode) {
            super(statusCode);
        }
    }
}
