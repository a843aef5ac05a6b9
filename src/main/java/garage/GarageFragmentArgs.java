/*
 * Holds the garage screen's navigation arguments, a required garage context and a
 * pop-after-navigate flag, and rebuilds them from a Bundle with the same checks on every call.
 */
package garage;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.lorlatia.garage.GarageContext;

import java.io.Serializable;

public final class GarageFragmentArgs implements NavArgs {
    public final GarageContext garageContext;
    public final boolean garagePopAfterNavigate;

    public GarageFragmentArgs(GarageContext garageContext, boolean z) {
        this.garageContext = garageContext;
        this.garagePopAfterNavigate = z;
    }

    /**
     * The checks run in order: the required key must be present, GarageContext must be Parcelable
     * or Serializable, and the stored value must be non-null; each failure throws. Example: a
     * bundle with a context and no pop key gives garagePopAfterNavigate false.
     */
    public static final GarageFragmentArgs fromBundle(Bundle bundle) {
        GarageContext garageContext;
        Class<GarageContext> cls = GarageContext.class;

        if (NavArgsHelper.hasArgument(bundle, "bundle", GarageFragmentArgs.class, "garage_context")) {
            if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
                throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                garageContext = (GarageContext) bundle.get("garage_context");
                if (garageContext != null) {
                    boolean z2 = false;
                    if (bundle.containsKey("garage_pop_after_navigate")) {
                        z2 = bundle.getBoolean("garage_pop_after_navigate");
                    }
                    return new GarageFragmentArgs(garageContext, z2);
                }
                throw new IllegalArgumentException("Argument \"garage_context\" is marked as non-null but was passed a null value.");
            }
        }
        throw new IllegalArgumentException("Required argument \"garage_context\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarageFragmentArgs)) {
            return false;
        }
        GarageFragmentArgs garageFragmentArgs = (GarageFragmentArgs) obj;
        // The context is compared by reference, not with equals, so two distinct context objects
        // never make the args equal.
        if (this.garageContext != garageFragmentArgs.garageContext) {
            return false;
        }
        if (this.garagePopAfterNavigate != garageFragmentArgs.garagePopAfterNavigate) {
            return false;
        }
        return true;
    }

    /**
     * The context hash times 31 plus the flag's hash. With a context hash of 2 and the flag true
     * (Boolean.hashCode gives 1231), the result is 62 + 1231 = 1293. A null context would throw
     * here, and the constructor does not reject one.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.garagePopAfterNavigate) + (this.garageContext.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GarageFragmentArgs(garageContext=" + this.garageContext + ", garagePopAfterNavigate=" + this.garagePopAfterNavigate + ")";
    }
}
