/*
 * Argument-free navigation action whose Bundle always carries fromDashboard=false and
 * tagsLength=0. Every instance equals every other instance and hashes to the same value.
 */
package tag.portability2;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class FromTalneVoPaymentToSuccessToAvailableTagsAction implements NavDirections {

    public FromTalneVoPaymentToSuccessToAvailableTagsAction() {
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both values are constants, so the destination always receives a non-dashboard entry with
        // a tag count of zero.
        bundle.putBoolean("fromDashboard", false);
        bundle.putInt("tagsLength", 0);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131363157;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FromTalneVoPaymentToSuccessToAvailableTagsAction)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mirrors a two-field layout with fixed values: Boolean.hashCode(false) is 1237, 1237*31 =
        // 38347, plus Integer.hashCode(0) = 0, so it always returns 38347.
        return Integer.hashCode(0) + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final String toString() {
        return "FromTalneVoPaymentToSuccessToAvailableTags(fromDashboard=false, tagsLength=0)";
    }

    /**
     * The int argument is ignored; this builds the same stateless instance as the no-argument
     * constructor.
     */
    public FromTalneVoPaymentToSuccessToAvailableTagsAction(int i) {
    }
}
