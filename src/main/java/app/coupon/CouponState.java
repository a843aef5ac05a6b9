/*
 * Represents the result of a coupon lookup as nested subclasses of one abstract base, which
 * callers tell apart with instanceof. Activated, ActivatedCpf and ActivatedLink each wrap one
 * non-null string and define equals, hashCode and toString over that string alone, so two results
 * with the same value are interchangeable. Expired, Pending, Rejected and Unavailable hold no data
 * and each expose one shared object through a static instance field.
 */
package app.coupon;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public abstract class CouponState {
    public static final class Activated extends CouponState {

        public final String code;

        public Activated(String code) {
            // Rejects a null code at construction, which is why hashCode can call code.hashCode()
            // with no null branch.
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is against this exact subclass, so an ActivatedCpf or ActivatedLink
            // wrapping the same string never equals an Activated.
            if (!(o instanceof CouponState.Activated)) {
                return false;
            }
            CouponState.Activated other = (CouponState.Activated) o;
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label is CouponActivated rather than the class name, and the sibling
            // classes follow the same pattern, so log text will not match the Java type names.
            StringBuilder builder = new StringBuilder("CouponActivated(code=");
            return NavArgsHelper.appendAndBuild(builder, this.code, ")");
        }
    }

    public static final class ActivatedCpf extends CouponState {

        public final String cpf;

        public ActivatedCpf(String cpf) {
            // Same null rule as Activated: checkNotNullParameter throws on a null cpf, so hashCode
            // needs no null case.
            Intrinsics.checkNotNullParameter(cpf, "cpf");
            this.cpf = cpf;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CouponState.ActivatedCpf)) {
                return false;
            }
            CouponState.ActivatedCpf other = (CouponState.ActivatedCpf) o;
            if (!Intrinsics.areEqual(this.cpf, other.cpf)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.cpf.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CouponActivatedCPF(cpf=");
            return NavArgsHelper.appendAndBuild(builder, this.cpf, ")");
        }
    }

    public static final class ActivatedLink extends CouponState {

        public final String link;

        public ActivatedLink(String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CouponState.ActivatedLink)) {
                return false;
            }
            CouponState.ActivatedLink other = (CouponState.ActivatedLink) o;
            if (!Intrinsics.areEqual(this.link, other.link)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CouponActivatedLink(link=");
            return NavArgsHelper.appendAndBuild(builder, this.link, ")");
        }
    }

    public static final class Expired extends CouponState {

        /**
         * These data-less classes override nothing, so equals is identity; a state equals
         * Expired.instance only if it is that shared object, not a freshly constructed Expired.
         */
        public static final CouponState.Expired instance = new CouponState.Expired();
    }

    public static final class Pending extends CouponState {

        public static final CouponState.Pending instance = new CouponState.Pending();
    }

    public static final class Rejected extends CouponState {

        public static final CouponState.Rejected instance = new CouponState.Rejected();
    }

    public static final class Unavailable extends CouponState {

        public static final CouponState.Unavailable instance = new CouponState.Unavailable();
    }
}
