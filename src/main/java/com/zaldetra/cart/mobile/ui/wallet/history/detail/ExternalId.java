/*
 * Identifies the source record behind a wallet history entry, using five final wrapper classes
 * around one id string. Each class is a value type: equals requires the same concrete class and an
 * equal id, hashCode is the id's hash, and toString shows the class name with the id. Because the
 * class is part of equality, equal id strings under two different classes are still unequal.
 * ResendReceiptClickListener hands one of these to the view model.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.detail;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public abstract class ExternalId {

    public static final class AccessionPaymentExternalId extends ExternalId {
        public final String id;

        public AccessionPaymentExternalId(String id) {
            // Rejects a null id with an exception naming it, which lets hashCode call
            // id.hashCode() with no null branch.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("AccessionPaymentExternalId(id="), this.id, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test on this final class admits only AccessionPaymentExternalId, so
            // an OrderResumeExternalId with the same id returns false here.
            if (!(obj instanceof AccessionPaymentExternalId)) {
                return false;
            }
            AccessionPaymentExternalId accessionPaymentExternalId = (AccessionPaymentExternalId) obj;
            if (!Intrinsics.areEqual(this.id, accessionPaymentExternalId.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal ids give equal hashes, which keeps hashCode consistent with equals; for id "a"
            // the result is 97.
            int hashCode = this.id.hashCode();
            return hashCode;
        }
    }

    public static final class OrderResumeExternalId extends ExternalId {
        public final String id;

        public OrderResumeExternalId(String id) {
            // Same checks as the other ids: OrderResumeExternalId("7") equals another
            // OrderResumeExternalId("7") but not ShellExternalId("7"), though both hash to the
            // same value.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("OrderResumeExternalId(id="), this.id, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderResumeExternalId)) {
                return false;
            }
            OrderResumeExternalId orderResumeExternalId = (OrderResumeExternalId) obj;
            if (!Intrinsics.areEqual(this.id, orderResumeExternalId.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.id.hashCode();
            return hashCode;
        }
    }

    public static final class ShellExternalId extends ExternalId {
        public final String id;

        public ShellExternalId(String id) {
            // As in every subclass the id is required, so a ShellExternalId always has a non-null
            // id to compare and hash.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ShellExternalId(id="), this.id, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShellExternalId)) {
                return false;
            }
            ShellExternalId shellExternalId = (ShellExternalId) obj;
            // areEqual compares ids with String.equals, so matching is case-sensitive: "ab" and
            // "AB" are different ids.
            if (!Intrinsics.areEqual(this.id, shellExternalId.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.id.hashCode();
            return hashCode;
        }
    }

    public static final class SubscriptionPaymentExternalId extends ExternalId {
        public final String id;

        public SubscriptionPaymentExternalId(String id) {
            // Null ids are rejected here, as in the other subclasses.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("SubscriptionPaymentExternalId(id="), this.id, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another SubscriptionPaymentExternalId can pass this test; any other ExternalId,
            // or null, returns false.
            if (!(obj instanceof SubscriptionPaymentExternalId)) {
                return false;
            }
            SubscriptionPaymentExternalId subscriptionPaymentExternalId = (SubscriptionPaymentExternalId) obj;
            if (!Intrinsics.areEqual(this.id, subscriptionPaymentExternalId.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.id.hashCode();
            return hashCode;
        }
    }

    public static final class AldavoDebitsProtocolExternalId extends ExternalId {
        public final String id;

        public AldavoDebitsProtocolExternalId(String id) {
            // Null ids are rejected the same way as in the other four wrappers.
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("AldavoDebitsProtocolExternalId(id="), this.id, ")");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AldavoDebitsProtocolExternalId)) {
                return false;
            }
            AldavoDebitsProtocolExternalId aldavoDebitsProtocolExternalId = (AldavoDebitsProtocolExternalId) obj;
            // The wrappers need not be the same object: two separate instances with the same id
            // are equal.
            if (!Intrinsics.areEqual(this.id, aldavoDebitsProtocolExternalId.id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the id's hash alone and leaves the class out, so equal ids in different
            // subclasses share a hash bucket but stay unequal.
            int hashCode = this.id.hashCode();
            return hashCode;
        }
    }
}
