package app.bravolio.navigation;

import androidx.navigation.NavDirections;


import android.os.Bundle;

import com.zaldetra.cart.R;
import app.bootstrap.NavArgsHelper;

/**
 * Directions to the license plate screen. Only tagsLength varies, and isBravoLioQr is fixed.
 */
public final class ToBravoLioLicensePlateAction implements NavDirections {
    public final int tagsLength;

    public ToBravoLioLicensePlateAction(int i) {
        this.tagsLength = i;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.to_bravoLioLicensePlateFragment;
    }

    // isBravoLioQr is always true for this action
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBravoLioQr", true);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToBravoLioLicensePlateAction)) {
            return false;
        }
        ToBravoLioLicensePlateAction toBravoLioLicensePlateAction = (ToBravoLioLicensePlateAction) obj;
        // isBravoLioQr is constant, so only tagsLength takes part in equality.
        return this.tagsLength == toBravoLioLicensePlateAction.tagsLength;
    }

    @Override
    public final int hashCode() {
        // The constant flag is folded in first. Boolean.hashCode(true) is 1231, so tagsLength 2
        // gives 1231*31 + 2 = 38163.
        return Integer.hashCode(this.tagsLength) + (Boolean.hashCode(true) * 31);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ToBravoLioLicensePlateFragment(isBravoLioQr=true, tagsLength="), this.tagsLength, ")");
    }
}
