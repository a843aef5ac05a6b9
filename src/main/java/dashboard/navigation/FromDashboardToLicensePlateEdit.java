/*
 * Navigation action from the dashboard to the license plate edit screen that passes one non-null
 * plate string under the licensePlate key. Instances with equal plates are equal and share a hash.
 */
package dashboard.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FromDashboardToLicensePlateEdit implements NavDirections {
    public final String licensePlate;

    public FromDashboardToLicensePlateEdit(String licensePlate) {
        // A null plate is rejected here with a NullPointerException, which hashCode relies on
        // because it calls licensePlate.hashCode() directly.
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        this.licensePlate = licensePlate;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("licensePlate", this.licensePlate);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.from_dashboard_to_license_plate_edit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToLicensePlateEdit)) {
            return false;
        }
        FromDashboardToLicensePlateEdit fromDashboardToLicensePlateEdit = (FromDashboardToLicensePlateEdit) obj;
        // Intrinsics.areEqual falls through to String.equals, so plates match by content rather
        // than identity.
        return Intrinsics.areEqual(this.licensePlate, fromDashboardToLicensePlateEdit.licensePlate);
    }

    public final int hashCode() {
        return this.licensePlate.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromDashboardToLicensePlateEdit(licensePlate="), this.licensePlate, ")");
    }
}
