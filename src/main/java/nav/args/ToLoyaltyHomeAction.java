/*
 * Navigation direction to the loyalty home screen carrying a dealer code. getActionId returns the
 * fixed action id, and getArguments packs the code into a Bundle under "dealerCode".
 */
package nav.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class ToLoyaltyHomeAction implements NavDirections {
    public final String dealerCode;

    public ToLoyaltyHomeAction(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToLoyaltyHomeAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.dealerCode, ((ToLoyaltyHomeAction) obj).dealerCode);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return 2131364644;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A new Bundle is built on each call, so a caller changing the result does not affect
        // later calls.
        Bundle bundle = new Bundle();
        bundle.putString("dealerCode", this.dealerCode);
        return bundle;
    }

    public int hashCode() {
        // Hashes only the dealer code, matching equals, which compares only that field.
        return this.dealerCode.hashCode();
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ToLoyaltyHomeFragment(dealerCode="), this.dealerCode, ")");
    }
}
