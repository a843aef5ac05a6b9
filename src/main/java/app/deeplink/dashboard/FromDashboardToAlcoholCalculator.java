/*
 * Navigation directions from the dashboard to the alcohol calculator, carrying one flag that is
 * placed in the argument bundle.
 */
package app.deeplink.dashboard;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromDashboardToAlcoholCalculator implements NavDirections {
    public final boolean isFromVelmetroFlow;
    public final int actionId;

    /**
     * Defaults to not coming from the velmetro flow.
     */
    public FromDashboardToAlcoholCalculator() {
        this(false);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Only the flag feeds the hash, which matches equals; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.isFromVelmetroFlow);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always written, so the bundle holds false rather than lacking the key when the flag is
        // unset.
        bundle.putBoolean("is_from_velmetro_flow", this.isFromVelmetroFlow);
        return bundle;
    }

    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromDashboardToAlcoholCalculator(isFromVelmetroFlow="), this.isFromVelmetroFlow, ")");
    }

    public FromDashboardToAlcoholCalculator(boolean isFromVelmetroFlow) {
        this.isFromVelmetroFlow = isFromVelmetroFlow;
        // navigation action id
        this.actionId = 2131363009;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromDashboardToAlcoholCalculator)) {
            return false;
        }
        // actionId is the same constant for every instance, so the flag alone decides equality.
        return this.isFromVelmetroFlow == ((FromDashboardToAlcoholCalculator) obj).isFromVelmetroFlow;
    }
}
