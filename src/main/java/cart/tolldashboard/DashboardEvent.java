/*
 * Lists the events of the toll dashboard as a closed family of subclasses. Some carry data: a
 * fetched or updated DashboardItem, a TagItem, or a user e-mail. The rest are bare signals such as
 * dismiss, refresh, retry, logout and statement export. Events that carry data get field-based
 * equals, hashCode and toString and reject null data in their constructors. Signal events are
 * shared singletons with no such overrides.
 */
package cart.tolldashboard;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;

public abstract class DashboardEvent {

    public static final class DashboardFetched extends DashboardEvent {
        public final DashboardItem dashboard;
        /**
         * Whether the tags tab should open along with the fetched data. The flag is part of
         * equality, so the same dashboard with a different flag is a distinct event.
         */
        public final boolean openTagsTab;

        public DashboardFetched(DashboardItem dashboardItem, boolean z) {
            Intrinsics.checkNotNullParameter(dashboardItem, "dashboard");
            this.dashboard = dashboardItem;
            this.openTagsTab = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DashboardFetched)) {
                return false;
            }
            DashboardFetched dashboardFetched = (DashboardFetched) obj;
            if (!Intrinsics.areEqual(this.dashboard, dashboardFetched.dashboard) || this.openTagsTab != dashboardFetched.openTagsTab) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Example: for dashboard hash d and openTagsTab true, the result is d*31 +
            // Boolean.hashCode(true), which is d*31 + 1231.
            return Boolean.hashCode(this.openTagsTab) + (this.dashboard.hashCode() * 31);
        }

        public final String toString() {
            return "DashboardFetched(dashboard=" + this.dashboard + ", openTagsTab=" + this.openTagsTab + ")";
        }
    }

    /**
     * Carries the affected TagItem, which must not be null. Equality and the hash defer to
     * TagItem's own implementations.
     */
    public static final class DisableTagError extends DashboardEvent {
        public final TagItem tag;

        public DisableTagError(TagItem tagItem) {
            Intrinsics.checkNotNullParameter(tagItem, "tag");
            this.tag = tagItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisableTagError)) {
                return false;
            }
            return Intrinsics.areEqual(this.tag, ((DisableTagError) obj).tag);
        }

        public final int hashCode() {
            return this.tag.hashCode();
        }

        public final String toString() {
            return "DisableTagError(tag=" + this.tag + ")";
        }
    }

    /**
     * This and the other signal events declare no equals or hashCode, so they compare by identity.
     * Code must use INSTANCE rather than a new object, or comparisons against it fail.
     */
    public static final class Dismiss extends DashboardEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class EnableTag extends DashboardEvent {
        public static final EnableTag INSTANCE = new EnableTag();
    }

    /**
     * The e-mail is required, and it is the only field, so it alone drives equality, the hash and
     * toString.
     */
    public static final class ExportedStatementsWithSuccess extends DashboardEvent {
        public final String userEmail;

        public ExportedStatementsWithSuccess(String str) {
            Intrinsics.checkNotNullParameter(str, "userEmail");
            this.userEmail = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExportedStatementsWithSuccess)) {
                return false;
            }
            return Intrinsics.areEqual(this.userEmail, ((ExportedStatementsWithSuccess) obj).userEmail);
        }

        public final int hashCode() {
            return this.userEmail.hashCode();
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ExportedStatementsWithSuccess(userEmail="), this.userEmail, ")");
        }
    }

    public static final class ExportStatements extends DashboardEvent {
        public static final ExportStatements INSTANCE = new ExportStatements();
    }

    public static final class Logout extends DashboardEvent {
        public static final Logout INSTANCE = new Logout();
    }

    public static final class Refresh extends DashboardEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Retry extends DashboardEvent {
        public static final Retry INSTANCE = new Retry();
    }

    /**
     * Unlike DashboardFetched it has no tab flag, so two UpdateDashboard events are equal exactly
     * when their DashboardItems are equal.
     */
    public static final class UpdateDashboard extends DashboardEvent {
        public final DashboardItem dashboard;

        public UpdateDashboard(DashboardItem dashboardItem) {
            Intrinsics.checkNotNullParameter(dashboardItem, "dashboard");
            this.dashboard = dashboardItem;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateDashboard)) {
                return false;
            }
            return Intrinsics.areEqual(this.dashboard, ((UpdateDashboard) obj).dashboard);
        }

        public final int hashCode() {
            return this.dashboard.hashCode();
        }

        public final String toString() {
            return "UpdateDashboard(dashboard=" + this.dashboard + ")";
        }
    }
}
