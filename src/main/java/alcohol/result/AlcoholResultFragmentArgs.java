/*
 * Carries three float navigation arguments (ethanol, gasoline, velmetroValue) into a result
 * screen. fromBundle rebuilds them from a Bundle, and equals, hashCode and toString give the
 * holder value semantics over the three fields.
 */
package alcohol.result;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class AlcoholResultFragmentArgs implements NavArgs {
    /**
     * All three fields are set once in the constructor and never change, so an instance can be
     * shared and used as a map key.
     */
    public final float ethanol;
    public final float gasoline;
    public final float velmetroValue;

    public AlcoholResultFragmentArgs(float ethanol, float gasoline, float velmetroValue) {
        this.ethanol = ethanol;
        this.gasoline = gasoline;
        this.velmetroValue = velmetroValue;
    }

    /**
     * Each of the three floats is required. A missing key throws IllegalArgumentException instead
     * of falling back to 0f. The keys are checked in the order ethanol, gasoline, velmetroValue,
     * so only the first missing one is reported.
     */
    public static final AlcoholResultFragmentArgs fromBundle(Bundle bundle) {
        // Only this first key goes through NavArgsHelper.hasArgument, which is also given the
        // class and the label "bundle". The other two keys are checked with Bundle.containsKey
        // directly.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", AlcoholResultFragmentArgs.class, "ethanol")) {
            throw new IllegalArgumentException("Required argument \"ethanol\" is missing and does not have an android:defaultValue");
        } else {
            // The value is read only after its key is confirmed. Bundle.getFloat returns 0f for an
            // absent key, so reading first would hide a missing argument.
            float ethanol = bundle.getFloat("ethanol");
            if (!(bundle.containsKey("gasoline"))) {
                throw new IllegalArgumentException("Required argument \"gasoline\" is missing and does not have an android:defaultValue");
            } else {
                float gasoline = bundle.getFloat("gasoline");
                if (!(bundle.containsKey("velmetroValue"))) {
                    throw new IllegalArgumentException("Required argument \"velmetroValue\" is missing and does not have an android:defaultValue");
                } else {
                    float velmetroValue = bundle.getFloat("velmetroValue");
                    return new AlcoholResultFragmentArgs(ethanol, gasoline, velmetroValue);
                }
            }
        }
    }

    public boolean equals(Object other) {
        Object self = this;
        if (self == other) {
            return true;
        } else if (!(other instanceof AlcoholResultFragmentArgs)) {
            return false;
        } else {
            AlcoholResultFragmentArgs this_ = (AlcoholResultFragmentArgs) self;
            AlcoholResultFragmentArgs that = (AlcoholResultFragmentArgs) other;
            // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f
            // differs from -0.0f. This matches Float.hashCode, which keeps equals and hashCode
            // consistent.
            if (Float.compare(this_.ethanol, that.ethanol) != 0) {
                return false;
            } else if (Float.compare(this_.gasoline, that.gasoline) != 0) {
                return false;
            } else {
                return Float.compare(this_.velmetroValue, that.velmetroValue) == 0;
            }
        }
    }

    public int hashCode() {
        // Computes 31*(31*h(ethanol)+h(gasoline))+h(velmetroValue), where int overflow wraps
        // silently. For example, all three values at 0f hash to 0, because Float.hashCode(0f) is
        // 0.
        int result = Float.hashCode(this.ethanol);
        result = 31 * result + Float.hashCode(this.gasoline);
        result = 31 * result + Float.hashCode(this.velmetroValue);
        return result;
    }

    public String toString() {
        return "AlcoholResultFragmentArgs(ethanol=" + this.ethanol + ", gasoline=" + this.gasoline + ", velmetroValue=" + this.velmetroValue + ")";
    }
}
