/*
 * Sealed model with two row variants, both carrying a title string resource id and a value. The
 * disabled variant fixes its title id in the constructor and adds an exemption end date; the
 * enabled variant takes its title from the caller. Each variant has value-based equals, hashCode
 * and toString over its own fields, and equals requires the same variant class, so an enabled and
 * a disabled item never compare equal even with matching title and value.
 */
package pritavio.model;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class PritaVioItem {

    public static final class PritaVioItemDisabled extends PritaVioItem {
        public final int titleResId;
        public final String value;
        public final String exemptionEndDate;

        public PritaVioItemDisabled(String value, String exemptionEndDate) {
            // string resource id of the title
            this.titleResId = 2132018172;
            this.value = value;
            this.exemptionEndDate = exemptionEndDate;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PritaVioItemDisabled)) return false;
            PritaVioItemDisabled o = (PritaVioItemDisabled) other;
            // Every disabled item gets the same title id in its constructor, so in practice
            // equality here turns on value and exemptionEndDate.
            if (titleResId != o.titleResId) return false;
            if (!Intrinsics.areEqual(value, o.value)) return false;
            if (!Intrinsics.areEqual(exemptionEndDate, o.exemptionEndDate)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(titleResId);
            result = result * 31 + value.hashCode();
            result = result * 31 + exemptionEndDate.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "PritaVioItemDisabled(title=" + titleResId + ", value=" + value + ", exemptionEndDate=" + exemptionEndDate + ")";
        }
    }

    public static final class PritaVioItemEnabled extends PritaVioItem {
        public final int titleResId;
        public final String value;

        /**
         * The title id is stored exactly as given; the caller chooses which string resource the
         * row shows.
         */
        public PritaVioItemEnabled(int title, String value) {
            this.titleResId = title;
            this.value = value;
        }


        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PritaVioItemEnabled)) return false;
            PritaVioItemEnabled o = (PritaVioItemEnabled) other;
            if (titleResId != o.titleResId) return false;
            if (!Intrinsics.areEqual(value, o.value)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so the result is 31 * titleResId +
            // value.hashCode().
            int result = Integer.hashCode(titleResId);
            result = result * 31 + value.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "PritaVioItemEnabled(title=" + titleResId + ", value=" + value + ")";
        }
    }
}
