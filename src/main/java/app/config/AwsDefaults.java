package app.config;

import com.amazonaws.regions.Regions;

/**
 * Changing this value changes the region for every reference to it.
 */
public final class AwsDefaults {
    public static final Regions DEFAULT_REGION = Regions.US_EAST_1;

    /** The user pool app client's secret, a placeholder like the pool and client ids beside it. */
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
}
