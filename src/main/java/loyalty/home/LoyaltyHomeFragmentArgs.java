/*
 * Carries the one required navigation argument, dealerCode, for the loyalty home screen.
 * fromBundle reads it back out of a Bundle and refuses both a missing key and a null value.
 */
package loyalty.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class LoyaltyHomeFragmentArgs implements NavArgs {
    public final String dealerCode;

    public LoyaltyHomeFragmentArgs(String str) {
        this.dealerCode = str;
    }

    public static final LoyaltyHomeFragmentArgs fromBundle(Bundle bundle) {
        // A Bundle without the dealerCode key has no default to fall back on, so it fails with
        // IllegalArgumentException before any read.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", LoyaltyHomeFragmentArgs.class, "dealerCode")) {
            throw new IllegalArgumentException("Required argument \"dealerCode\" is missing and does not have an android:defaultValue");
        }
        // getString also returns null when the key holds null, and the next check turns that into
        // the second error.
        String string = bundle.getString("dealerCode");
        if (string != null) {
            return new LoyaltyHomeFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"dealerCode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyHomeFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.dealerCode, ((LoyaltyHomeFragmentArgs) obj).dealerCode);
    }

    @Override
    public final int hashCode() {
        return this.dealerCode.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("LoyaltyHomeFragmentArgs(dealerCode="), this.dealerCode, ")");
    }
}
