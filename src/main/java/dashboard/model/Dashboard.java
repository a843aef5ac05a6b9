/*
 * Bundles a balance, a payment status, a raw list of tags, and two lists, statements and tag
 * requests, that other code may replace after construction. equals and hashCode cover all five
 * fields with null-safe comparison. Reassigning either list therefore changes both results, so an
 * instance kept in a hash-based collection must not have its lists swapped while it is stored.
 * toString prints the fields in declaration order.
 */
package dashboard.model;

import app.billing.BillingEvent;

import kotlin.jvm.internal.Intrinsics;

import app.tags.TagRequest;

import java.util.List;

import kotlin.collections.EmptyList;

public final class Dashboard {
        /**
         * A boxed Long that may be null; equals and hashCode both allow for that.
         */
        public final Long balance;

        public final java.lang.String paymentStatus;

        /**
         * A raw ArrayList, so its element type is not checked here; the list's own equals and
         * hashCode take part in this object's.
         */
        public final java.util.ArrayList tags;

        /**
         * Not final: other code assigns it after construction, replacing the empty default, and
         * the new list then counts in equality and hashing.
         */
        public List<BillingEvent> statements;

        public List<TagRequest> tagRequest;

        public Dashboard(
                Long balance,
                java.lang.String paymentStatus,
                java.util.ArrayList tags
        ) {
            // Both lists start as EmptyList.INSTANCE rather than null, so readers can iterate without a
            // null check.
            java.util.List statements = EmptyList.INSTANCE;
            java.util.List tagRequest = EmptyList.INSTANCE;

            this.balance = balance;
            this.paymentStatus = paymentStatus;
            this.tags = tags;
            this.statements = statements;
            this.tagRequest = tagRequest;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Dashboard))
                return false;

            Dashboard that = (Dashboard) other;

            Long otherBalance = that.balance;
            if (!Intrinsics.areEqual(this.balance, otherBalance))
                return false;

            java.lang.String otherPaymentStatus = that.paymentStatus;
            if (!Intrinsics.areEqual(this.paymentStatus, otherPaymentStatus))
                return false;

            java.util.ArrayList otherTags = that.tags;
            if (!Intrinsics.areEqual(this.tags, otherTags))
                return false;

            List<BillingEvent> otherStatements = that.statements;
            if (!Intrinsics.areEqual(this.statements, otherStatements))
                return false;

            List<TagRequest> otherTagRequest = that.tagRequest;
            if (!Intrinsics.areEqual(this.tagRequest, otherTagRequest))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Each null field adds 0. Example: balance 5L, paymentStatus and tags null, both lists
            // still the empty defaults, which hash to 1 under the List contract: 5, then 155,
            // 4805, 148956, 4617637.
            int result = 0;
            final Long balanceField = this.balance;
            result = 31 * result + (balanceField == null ? 0 : balanceField.hashCode());

            final java.lang.String paymentStatusField = this.paymentStatus;
            result = 31 * result + (paymentStatusField == null ? 0 : paymentStatusField.hashCode());

            final java.util.ArrayList tagsField = this.tags;
            result = 31 * result + (tagsField == null ? 0 : tagsField.hashCode());

            final List<BillingEvent> statementsField = this.statements;
            result = 31 * result + (statementsField == null ? 0 : statementsField.hashCode());

            final List<TagRequest> tagRequestField = this.tagRequest;
            result = 31 * result + (tagRequestField == null ? 0 : tagRequestField.hashCode());

            return result;
        }

        @Override
        public java.lang.String toString() {
            List<BillingEvent> other$statements = statements;
            List<TagRequest> other$tagRequest = tagRequest;
            StringBuilder image = new StringBuilder();

            image.append("Dashboard(");

            image.append("balance=");
            image.append(balance);
            image.append(", ");

            image.append("paymentStatus=");
            image.append(paymentStatus);
            image.append(", ");

            image.append("tags=");
            image.append(tags);
            image.append(", ");

            image.append("statements=");
            image.append(other$statements);
            image.append(", ");

            image.append("tagRequest=");
            image.append(other$tagRequest);

            image.append(")");

            return image.toString();
        }

        public Dashboard() {
            throw null;
        }
    }
