/*
 * Describes the navigation from the fuel station list to the map: a fixed action id plus a
 * partnerType string, which defaults to SHELL and reaches the destination in a Bundle. Equality
 * and hashing use partnerType alone.
 */
package app.map.charging2;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class FromFuelStationListToMap implements NavDirections {

    /**
     * Never null: the one-argument constructor checks it, and the no-argument constructor supplies
     * SHELL.
     */
    public final String partnerType;
    /**
     * Always R.id.action_fuel_stations_list_to_map, set in the constructor, which is why equals
     * and hashCode can leave it out.
     */
    public final int actionId;

    public FromFuelStationListToMap() {
        this("SHELL");
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle on each call, holding only the partnerType key that
        // FuelStationsListFragmentArgs.fromBundle reads.
        Bundle bundle = new Bundle();
        bundle.putString("partnerType", this.partnerType);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FromFuelStationListToMap)) {
            return false;
        }
        FromFuelStationListToMap otherToMap = (FromFuelStationListToMap) other;
        if (!Intrinsics.areEqual(this.partnerType, otherToMap.partnerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.partnerType.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromFuelStationListToMap(partnerType="), this.partnerType, ")");
    }

    public FromFuelStationListToMap(String partnerType) {
        Intrinsics.checkNotNullParameter(partnerType, "partnerType");
        this.partnerType = partnerType;
        this.actionId = R.id.action_fuel_stations_list_to_map;
    }
}
