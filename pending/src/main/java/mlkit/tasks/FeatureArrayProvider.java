/*
 * Supplies a fixed Feature array. getFeatures returns the very array passed to the constructor,
 * not a copy, so changes made through either reference show in both.
 */
package mlkit.tasks;

import api.FeatureSource;

import com.google.android.gms.common.Feature;

public final class FeatureArrayProvider implements FeatureSource {
    public final Feature[] features;

    public FeatureArrayProvider(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        // Reading the shared field makes sure OptionalModuleUtils is initialized.
        Feature[] shared = OptionalModuleUtils.features;
        return this.features;
    }
}
