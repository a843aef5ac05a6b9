/*
 * Holds the navigation argument for the pump code screen, a single required
 * selectedChargingStation item, and rebuilds it from a Bundle with strict checks. Equality,
 * hashing and text form all rest on that one item.
 */
package pump.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class PumpCodeFragmentArgs implements NavArgs {
    public final BaseItem selectedChargingStation;

    public PumpCodeFragmentArgs(BaseItem selectedChargingStation) {
        this.selectedChargingStation = selectedChargingStation;
    }

    /**
     * Checks run in order: the key must be present, BaseItem must be Parcelable or Serializable,
     * and the value must be non-null. Each failure throws rather than falling back, because the
     * argument has no default.
     */
    public static final PumpCodeFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", PumpCodeFragmentArgs.class, "selectedChargingStation")) {
            throw new IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue");
        }
        // Only class constants are compared, so within a build this check gives the same answer on
        // every call.
        if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class)) {
            throw new UnsupportedOperationException(BaseItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BaseItem selectedChargingStation = (BaseItem) bundle.get("selectedChargingStation");
        if (selectedChargingStation == null) {
            throw new IllegalArgumentException("Argument \"selectedChargingStation\" is marked as non-null but was passed a null value.");
        }
        return new PumpCodeFragmentArgs(selectedChargingStation);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PumpCodeFragmentArgs)) {
            return false;
        }
        PumpCodeFragmentArgs that = (PumpCodeFragmentArgs) object;
        return Intrinsics.areEqual(this.selectedChargingStation, that.selectedChargingStation);
    }

    public int hashCode() {
        // Requires a non-null item. fromBundle ensures this, and anyone calling the constructor
        // directly must ensure it too.
        return this.selectedChargingStation.hashCode();
    }

    public String toString() {
        return "PumpCodeFragmentArgs(selectedChargingStation=" + this.selectedChargingStation + ")";
    }
}
