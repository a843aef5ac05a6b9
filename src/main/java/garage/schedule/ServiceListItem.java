/*
 * Models the rows of a service schedule list: a header, a recall row and one row per maintenance
 * service. Each row type bases equals and hashCode on its data, which the diff callback uses to
 * tell whether a row's content changed. Service rows are also matched by service id, so a change
 * to one row updates it in place.
 */
package garage.schedule;


import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.GarageDealerMaintenance;
import app.bootstrap.NavArgsHelper;

public interface ServiceListItem {

    /**
     * Has no fields, so any two headers are equal and share one hash code.
     */
    public final class HeaderItem implements ServiceListItem {
        public HeaderItem() {
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ServiceListItem.HeaderItem;
        }

        public final int hashCode() {
            return Integer.hashCode(2132020015);
        }

        public final String toString() {
            return "Header(stringResId=2132020015)";
        }

        /**
         * The int argument is ignored; the result matches the no-argument constructor.
         */
        public HeaderItem(int i) {

        }
    }

    public final class RecallItem implements ServiceListItem {
        public final boolean hasRecall;
        public final int iconResId;
        public final int labelResId;

        /**
         * Both resource ids are derived from the flag, so equality and hashing need only
         * hasRecall. For example, true picks the first id of each pair and false the second.
         */
        public RecallItem(boolean hasRecall) {
            this.hasRecall = hasRecall;
            this.iconResId = hasRecall ? 2131231289 : 2131231302;
            this.labelResId = hasRecall ? 2132020008 : 2132020007;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceListItem.RecallItem)) {
                return false;
            }
            ServiceListItem.RecallItem recallItem = (ServiceListItem.RecallItem) obj;
            return this.hasRecall == recallItem.hasRecall;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.hasRecall);
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Recall(hasRecall="), this.hasRecall, ")");
        }
    }

    /**
     * Two rows with the same service but different selected values are not equal. The diff
     * callback still treats them as the same item when their service ids match, so toggling
     * selection rebinds that row instead of removing and inserting it.
     */
    public final class ServiceItem implements ServiceListItem {
        public final GarageDealerMaintenance service;
        public final boolean selected;

        public ServiceItem(GarageDealerMaintenance service, boolean selected) {
            this.service = service;
            this.selected = selected;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceListItem.ServiceItem)) {
                return false;
            }
            ServiceListItem.ServiceItem serviceItem = (ServiceListItem.ServiceItem) obj;
            if (!Intrinsics.areEqual(this.service, serviceItem.service)) {
                return false;
            }
            return this.selected == serviceItem.selected;
        }

        public final int hashCode() {
            // Service hash times 31 plus the hash of selected, covering the same two fields equals
            // compares.
            return Boolean.hashCode(this.selected) + (this.service.hashCode() * 31);
        }

        public final String toString() {
            return "Service(service=" + this.service + ", selected=" + this.selected + ")";
        }
    }
}
