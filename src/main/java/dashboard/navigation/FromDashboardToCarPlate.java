/*
 * Navigation action from the dashboard to the car plate screen. It carries the tag count as
 * tagsLength together with an isBravoLioQr flag that is fixed at true.
 */
package dashboard.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.bootstrap.NavArgsHelper;


public final class FromDashboardToCarPlate implements NavDirections {
    public final int tagsLength;

    public FromDashboardToCarPlate(int i) {
        this.tagsLength = i;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("tagsLength", this.tagsLength);
        // isBravoLioQr is always true for this action
        bundle.putBoolean("isBravoLioQr", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.from_dashboard_to_car_plate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToCarPlate)) {
            return false;
        }
        FromDashboardToCarPlate fromDashboardToCarPlate = (FromDashboardToCarPlate) obj;
        fromDashboardToCarPlate.getClass();
        // Only tagsLength is compared because isBravoLioQr is constant for every instance.
        return this.tagsLength == fromDashboardToCarPlate.tagsLength;
    }

    public final int hashCode() {
        // The constant flag is folded in as Boolean.hashCode(true) * 31 = 1231 * 31 = 38161, and
        // tagsLength's hash is added to it. For example, tagsLength 2 gives 38163, so actions with
        // equal tagsLength hash alike, matching equals.
        return Integer.hashCode(this.tagsLength) + (Boolean.hashCode(true) * 31);
    }

    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromDashboardToCarPlate(isBravoLioQr=true, tagsLength="), this.tagsLength, ")");
    }
}
