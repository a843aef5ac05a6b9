/*
 * Feature source that hands back the array given at construction. Every call returns the same
 * reference, so any edit to it is shared.
 */
package mlkit.tasks;

import api.FeatureSource;

import com.google.android.gms.common.Feature;

public final class FeatureArrayProvider2 implements FeatureSource {
    public final Feature[] features;

    public FeatureArrayProvider2(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        // Reading the shared field makes sure OptionalModuleUtils is initialized.
        Feature[] shared = OptionalModuleUtils.features;
        return this.features;
    }
}
