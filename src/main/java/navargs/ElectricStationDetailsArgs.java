/*
 * Carries the single required navigation argument of the electric station details screen: the
 * selected charging station item. fromBundle rebuilds it from a Bundle and rejects a missing key,
 * an unsupported item class and a null value, each with its own exception. Equality and hashing
 * depend only on that item.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.map.domain.models.BaseItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import java.io.Serializable;

public final class ElectricStationDetailsArgs implements NavArgs {

    public final BaseItem selectedChargingStation;

    public ElectricStationDetailsArgs(BaseItem selectedChargingStation) {
        this.selectedChargingStation = selectedChargingStation;
    }

    public static final ElectricStationDetailsArgs fromBundle(Bundle bundle) {
        // With no default value declared, a bundle lacking the "selectedChargingStation" key
        // throws IllegalArgumentException.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", ElectricStationDetailsArgs.class, "selectedChargingStation")) {
            throw new IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue");
        }
        // This tests the BaseItem class, not the stored value, so the outcome is the same on every
        // call.
        if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class)) {
            throw new UnsupportedOperationException(BaseItem.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped Object. A value of another type under this key fails the
        // cast with ClassCastException.
        BaseItem selectedChargingStation = (BaseItem) bundle.get("selectedChargingStation");
        // A present key holding null is refused, so selectedChargingStation is non-null whenever
        // fromBundle returns.
        if (selectedChargingStation == null) {
            throw new IllegalArgumentException("Argument \"selectedChargingStation\" is marked as non-null but was passed a null value.");
        }
        return new ElectricStationDetailsArgs(selectedChargingStation);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectricStationDetailsArgs)) {
            return false;
        }
        // Only the station item takes part in equality.
        return Intrinsics.areEqual(this.selectedChargingStation, ((ElectricStationDetailsArgs) other).selectedChargingStation);
    }

    @Override
    public int hashCode() {
        // Dereferences the item directly, relying on it being non-null.
        return this.selectedChargingStation.hashCode();
    }

    @Override
    public String toString() {
        return "ElectricStationDetailsArgs(selectedChargingStation=" + this.selectedChargingStation + ")";
    }
}
