/*
 * Carries the fuel station list screen's only argument, partnerType, which fromBundle reads from a
 * Bundle with SHELL as the default. Equality, hashing and toString depend only on that string.
 */
package app.map.charging2;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class FuelStationsListFragmentArgs implements NavArgs {

    public final String partnerType;

    public FuelStationsListFragmentArgs() {
        this("SHELL");
    }

    /**
     * A missing key yields SHELL, but a key that is present with a null value throws
     * IllegalArgumentException instead of falling back to the default.
     */
    public static final FuelStationsListFragmentArgs fromBundle(Bundle bundle) {
        String string;
        if (NavArgsHelper.hasArgument(bundle, "bundle", FuelStationsListFragmentArgs.class, "partnerType")) {
            string = bundle.getString("partnerType");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"partnerType\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "SHELL";
        }
        return new FuelStationsListFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelStationsListFragmentArgs)) {
            return false;
        }
        FuelStationsListFragmentArgs otherArgs = (FuelStationsListFragmentArgs) other;
        if (!Intrinsics.areEqual(this.partnerType, otherArgs.partnerType)) {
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
        return NavArgsHelper.appendAndBuild(new StringBuilder("FuelStationsListFragmentArgs(partnerType="), this.partnerType, ")");
    }

    /**
     * Throws if partnerType is null, so hashCode can call partnerType.hashCode without a check.
     */
    public FuelStationsListFragmentArgs(String partnerType) {
        Intrinsics.checkNotNullParameter(partnerType, "partnerType");
        this.partnerType = partnerType;
    }
}
