/*
 * Describes a navigation action from the supply screen that carries a partner type string in its
 * arguments. The no-argument constructor passes a fixed default partner type. Both constructors
 * set the same fixed action id, so two actions differ only by partnerType, which is all that
 * equals and hashCode compare.
 */
package app.cart.providers;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class SupplyToFuelStationMapAction implements NavDirections {
    public final int actionId;

    public final String partnerType;

    public SupplyToFuelStationMapAction() {
        this("SHELL");
    }

    public SupplyToFuelStationMapAction(String partnerType) {
        // A null partnerType throws here, so getArguments and hashCode can rely on a non-null
        // value.
        Intrinsics.checkNotNullParameter(partnerType, "partnerType");
        this.partnerType = partnerType;
        actionId = 2131361937;
    }

    @Override
    public final Bundle getArguments() {
        // Builds a new Bundle on each call, holding only partnerType under its own name as the
        // key.
        Bundle bundle = new Bundle();
        bundle.putString("partnerType", partnerType);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        var supplyToFuelStationMapAction = object instanceof SupplyToFuelStationMapAction supplyToTest3Fragment;
        if (!supplyToFuelStationMapAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerType, ((SupplyToFuelStationMapAction) object).partnerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return partnerType.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(
                new StringBuilder("ActionSupplyFragmentToFuelStationMapFragment(partnerType="), partnerType, ")");
    }
}
