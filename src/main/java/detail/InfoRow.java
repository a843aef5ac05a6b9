/*
 * Models labelled rows, each pairing a fixed title string resource id with a text value. Each
 * nested subclass passes its constant id to the base constructor, keeps its own copy of the value,
 * and overrides both getters to return that constant and that copy. ExpiresIn also carries a
 * ColorStateList and a disclaimer flag. Within a subclass the title never varies, so rows of the
 * same subclass are equal when their remaining fields match, and rows of different subclasses are
 * never equal.
 */
package detail;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.content.res.ColorStateList;


public abstract class InfoRow {
    /**
     * Each subclass sets this to its own constant, but the subclass getters return the constant
     * directly rather than reading this field.
     */
    public final int titleResId;
    public final String value;

    public InfoRow(int titleResId, String value) {
        this.titleResId = titleResId;
        this.value = value;
    }

    /**
     * Every subclass here overrides this to return its constant, so a call through an InfoRow
     * reference still gives the subclass's id.
     */
    public int getTitleResId() {
        return this.titleResId;
    }

    public String getValue() {
        return this.value;
    }

    public static final class Amount extends InfoRow {
        /**
         * This field shadows the base value field and holds the same string. equals, hashCode and
         * toString read this field.
         */
        public final String value;

        public Amount(String value) {
            super(2132020506, value);
            this.value = value;
        }

        @Override // detail.InfoRow
        public final int getTitleResId() {
            return 2132020506;
        }

        @Override // detail.InfoRow
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Amount)) {
                return false;
            }
            Amount amount = (Amount) other;
            // The title is not compared because every Amount has the same one. value is never
            // checked for null, so a null value makes this call throw NullPointerException.
            if (!this.value.equals(amount.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the id unchanged. Multiplying it by 31 overflows int and
            // wraps, and the value's hash is then added, matching equals, which looks only at
            // value.
            int hash = Integer.hashCode(2132020506) * 31;
            return this.value.hashCode() + hash;
        }

        @Override
        public final String toString() {
            // Prints the raw title id, not the resolved text.
            return NavArgsHelper.appendAndBuild(new StringBuilder("Amount(title=2132020506, value="), this.value, ")");
        }
    }

    /**
     * Same structure as Amount with its own title id. Because equals tests instanceof on a final
     * class, a Description never equals an Amount, even when both hold the same value.
     */
    public static final class Description extends InfoRow {
        public final String value;

        public Description(String value) {
            super(2132020499, value);
            this.value = value;
        }

        @Override // detail.InfoRow
        public final int getTitleResId() {
            return 2132020499;
        }

        @Override // detail.InfoRow
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Description)) {
                return false;
            }
            Description description = (Description) other;
            if (!this.value.equals(description.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(2132020499) * 31;
            return this.value.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Description(title=2132020499, value="), this.value, ")");
        }
    }

    /**
     * Besides the value, carries a ColorStateList and the shouldShowExpirationDisclaimer flag, and
     * all three take part in equals, hashCode and toString.
     */
    public static final class ExpiresIn extends InfoRow {
        public final String value;
        public final ColorStateList color;
        public final boolean shouldShowExpirationDisclaimer;

        public ExpiresIn(String value, ColorStateList color, boolean shouldShowExpirationDisclaimer) {
            super(2132020509, value);
            this.value = value;
            this.color = color;
            this.shouldShowExpirationDisclaimer = shouldShowExpirationDisclaimer;
        }

        @Override // detail.InfoRow
        public final int getTitleResId() {
            return 2132020509;
        }

        @Override // detail.InfoRow
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpiresIn)) {
                return false;
            }
            ExpiresIn expiresIn = (ExpiresIn) other;
            if (!this.value.equals(expiresIn.value)) {
                return false;
            }
            // color must be non-null, because equals and hashCode call its methods directly.
            if (!this.color.equals(expiresIn.color)) {
                return false;
            }
            return this.shouldShowExpirationDisclaimer == expiresIn.shouldShowExpirationDisclaimer;
        }

        @Override
        public final int hashCode() {
            // The id and value are folded through HashCombiner first. The colour's hash and then
            // the flag's are added with multiplier 31, in the order that equals compares them.
            int hash = HashCombiner.combine(Integer.hashCode(2132020509) * 31, 31, this.value);
            int withColor = (this.color.hashCode() + hash) * 31;
            return Boolean.hashCode(this.shouldShowExpirationDisclaimer) + withColor;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ExpiresIn(title=2132020509, value=").append(this.value).append(", color=").append(this.color)
                    .append(", shouldShowExpirationDisclaimer="), this.shouldShowExpirationDisclaimer, ")");
        }
    }

    /**
     * Same pattern as Amount, with its own title id and the same non-null requirement on value.
     */
    public static final class LicensePlate extends InfoRow {
        public final String value;

        public LicensePlate(String value) {
            super(2132020502, value);
            this.value = value;
        }

        @Override // detail.InfoRow
        public final int getTitleResId() {
            return 2132020502;
        }

        @Override // detail.InfoRow
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LicensePlate)) {
                return false;
            }
            LicensePlate licensePlate = (LicensePlate) other;
            if (!this.value.equals(licensePlate.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(2132020502) * 31;
            return this.value.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("LicensePlate(title=2132020502, value="), this.value, ")");
        }
    }

    /**
     * Same pattern as Amount, with its own title id and the same non-null requirement on value.
     */
    public static final class Process extends InfoRow {
        public final String value;

        public Process(String value) {
            super(2132020510, value);
            this.value = value;
        }

        @Override // detail.InfoRow
        public final int getTitleResId() {
            return 2132020510;
        }

        @Override // detail.InfoRow
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Process)) {
                return false;
            }
            Process process = (Process) other;
            if (!this.value.equals(process.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(2132020510) * 31;
            return this.value.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Process(title=2132020510, value="), this.value, ")");
        }
    }

    /**
     * Same pattern as Amount, with its own title id and the same non-null requirement on value.
     */
    public static final class Type extends InfoRow {
        public final String value;

        public Type(String value) {
            super(2132017644, value);
            this.value = value;
        }

        @Override // detail.InfoRow
        public final int getTitleResId() {
            return 2132017644;
        }

        @Override // detail.InfoRow
        public final String getValue() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Type)) {
                return false;
            }
            Type type = (Type) other;
            if (!this.value.equals(type.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(2132017644) * 31;
            return this.value.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Type(title=2132017644, value="), this.value, ")");
        }
    }
}
