/*
 * Declares the CLIENT_TELEMETRY feature at version 1, both alone and as a one-element array
 * sharing the same instance.
 */
package app.binder;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature telemetryFeature;
    public static final Feature[] telemetryFeatures;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        telemetryFeature = feature;
        telemetryFeatures = new Feature[]{feature};
    }
}
