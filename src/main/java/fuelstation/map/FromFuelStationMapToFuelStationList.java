/*
 * Describes the navigation action from the fuel station map to the fuel station list, carrying one
 * partnerType string. getArguments packs it under "partnerType" and getActionId returns a fixed
 * action id. equals and hashCode use only partnerType, so two actions with the same partner
 * compare equal. The no-argument constructor uses "SHELL".
 */
package fuelstation.map;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FromFuelStationMapToFuelStationList implements NavDirections {
    public final String partnerType;
    public final int actionId;

    public FromFuelStationMapToFuelStationList() {
        this("SHELL");
    }

    /**
     * Returns a [Bundle] holding [partnerType] under the key "partnerType".
     */
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("partnerType", partnerType);
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FromFuelStationMapToFuelStationList)) {
            return false;
        }
        FromFuelStationMapToFuelStationList other = (FromFuelStationMapToFuelStationList) o;
        if (!Intrinsics.areEqual(partnerType, other.partnerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // partnerType must be non-null here: null makes this throw NullPointerException, although
        // equals accepts it through Intrinsics.areEqual.
        return partnerType.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromFuelStationMapToFuelStationList(partnerType="), partnerType, ")");
    }

    public FromFuelStationMapToFuelStationList(String partnerType) {
        this.partnerType = partnerType;
        // Every instance gets this same id, so leaving it out of equals and hashCode loses
        // nothing.
        actionId = 2131363038;
    }
}
