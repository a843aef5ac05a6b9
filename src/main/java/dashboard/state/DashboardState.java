/*
 * Models the dashboard screen as one of three states: Idle, Loading, or DashboardFetched carrying
 * the loaded DashboardItem. Only DashboardFetched holds data, so its equality and hash come from
 * that item, while Idle and Loading expose shared INSTANCE objects and keep Object's identity
 * equality.
 */
package dashboard.state;

import kotlin.jvm.internal.Intrinsics;

import cart.tolldashboard.DashboardItem;

public abstract class DashboardState {

    // CLASSES

    public static final class DashboardFetched extends DashboardState {

        // INSTANCE VARIABLES

        public final DashboardItem dashboard;

        // CONSTRUCTOR

        public DashboardFetched(DashboardItem dashboard) {
            // Rejects a null dashboard at once with an exception, so equals, hashCode and toString
            // can use the field without null checks.
            Intrinsics.checkNotNullParameter(dashboard, "dashboard");
            this.dashboard = dashboard;
        }

        // EQUALS

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof DashboardFetched)) {
                    return false;
                } else {
                    DashboardFetched other = (DashboardFetched) obj;
                    return Intrinsics.areEqual(this.dashboard, other.dashboard);
                }
            }
        }

        // HASH CODE

        @Override
        public final int hashCode() {
            return this.dashboard.hashCode();
        }

        // TO STRING

        @Override
        public final String toString() {
            return "DashboardFetched(dashboard=" + this.dashboard + ")";
        }

    }

    /**
     * Compare against INSTANCE; with identity equality a separately created Idle would not match
     * it.
     */
    public static final class Idle extends DashboardState {

        // INSTANCE

        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends DashboardState {

        // INSTANCE

        public static final Loading INSTANCE = new Loading();

    }

}
