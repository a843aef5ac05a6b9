package profiling;

import com.threatmetrix.TrustDefender.TMXStatusCode;
import com.zaldetra.cart.purchase.payment.data.model.ProfilingException;

/** Describes a ThreatMetrix profiling failure for logs (the text CreditCardDeviceAuthorizationErrorException carries; the SDK stand-in has no status descriptions). */
public final class ProfilingFailures {
    private ProfilingFailures() {
    }

    public static String describeProfilingFailure(ProfilingException profilingException) {
        TMXStatusCode statusCode = profilingException.profilingResult.statusCode;
        return "ProfilingFailure.SecurityFailure " + "- TmxStatusCode: " + statusCode + " - Name: " + statusCode.name();
    }
}
