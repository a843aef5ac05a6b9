/*
 * Navigation direction from the route selector to licence plate entry, carrying a tag count plus
 * an isBravoLioQr flag that is always true. The argument bundle, toString and hashCode treat that
 * flag as a constant, so only tagsLength can tell two instances apart.
 */
package app.routeselector.args;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromRouteSelectorToLicensePlate implements NavDirections {
    public final int tagsLength;

    public FromRouteSelectorToLicensePlate(int tagsLength) {
        this.tagsLength = tagsLength;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // Fixed navigation action resource ID that the navigation controller resolves in its
        // graph.
        return 2131363126;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("tagsLength", this.tagsLength);
        // There is no field for this flag, so every instance sends true.
        bundle.putBoolean("isBravoLioQr", true);
        return bundle;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromRouteSelectorToLicensePlate(isBravoLioQr=true, tagsLength="), this.tagsLength, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromRouteSelectorToLicensePlate)) {
            return false;
        }
        FromRouteSelectorToLicensePlate fromRouteSelectorToLicensePlate = (FromRouteSelectorToLicensePlate) obj;
        fromRouteSelectorToLicensePlate.getClass();
        return this.tagsLength == fromRouteSelectorToLicensePlate.tagsLength;
    }

    @Override
    public final int hashCode() {
        // Example: tagsLength 2 gives 2 + 1231 * 31 = 38163, since Boolean.hashCode(true) is 1231.
        return Integer.hashCode(this.tagsLength) + (Boolean.hashCode(true) * 31);
    }
}
