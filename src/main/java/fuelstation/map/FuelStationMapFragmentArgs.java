/*
 * Holds the partnerType argument of the fuel station map screen and rebuilds it from a navigation
 * Bundle. fromBundle uses the stored value when NavArgsHelper.hasArgument reports the key, and
 * rejects a null value there. Otherwise it falls back to "SHELL", the same default as the
 * no-argument constructor. The key and the default match those in
 * FromFuelStationMapToFuelStationList. Equality, hashing and toString depend only on partnerType.
 */
package fuelstation.map;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FuelStationMapFragmentArgs implements NavArgs {
    public final String partnerType;

    public FuelStationMapFragmentArgs() {
        this("SHELL");
    }

    /**
     * Creates an instance of [FuelStationMapFragmentArgs] from a [Bundle].
     *
     * Uses the "partnerType" argument if present, otherwise defaults to "SHELL".
     * Throws [IllegalArgumentException] if "partnerType" is present but null.
     *
     * @param bundle The bundle containing navigation arguments.
     * @return A configured [FuelStationMapFragmentArgs] instance.
     */
    public static final FuelStationMapFragmentArgs fromBundle(Bundle bundle) {
        String partnerType;
        if (NavArgsHelper.hasArgument(bundle, "bundle", FuelStationMapFragmentArgs.class, "partnerType")) {
            partnerType = bundle.getString("partnerType");
            if (partnerType == null) {
                throw new IllegalArgumentException("Argument \"partnerType\" is marked as non-null but was passed a null value.");
            }
        } else {
            // An empty bundle therefore yields an instance equal to new
            // FuelStationMapFragmentArgs().
            partnerType = "SHELL";
        }
        return new FuelStationMapFragmentArgs(partnerType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FuelStationMapFragmentArgs)) {
            return false;
        }
        FuelStationMapFragmentArgs other = (FuelStationMapFragmentArgs) o;
        if (!Intrinsics.areEqual(partnerType, other.partnerType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when partnerType is null, which fromBundle prevents but the
        // public constructor does not.
        return partnerType.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FuelStationMapFragmentArgs(partnerType="), partnerType, ")");
    }

    public FuelStationMapFragmentArgs(String partnerType) {
        this.partnerType = partnerType;
    }
}
