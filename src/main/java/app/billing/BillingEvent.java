/*
 * Holds one immutable billing record: an event type, a description, a timestamp, an amount and a
 * credit flag. Its equals, hashCode and toString are all built over these five fields.
 */
package app.billing;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;



import java.time.LocalDateTime;

public final class BillingEvent {
    public final String eventType;

    public final String description;

    public final LocalDateTime eventDate;

    public final long amount;

    public final boolean isCredit;

    /**
     * A null in any of the three object fields throws before a field is set. amount and isCredit
     * are primitives, so zero or negative amounts pass unchecked.
     */
    public BillingEvent(String eventType, String description, LocalDateTime eventDate, long amount, boolean isCredit) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        this.eventType = eventType;
        this.description = description;
        this.eventDate = eventDate;
        this.amount = amount;
        this.isCredit = isCredit;
    }

    @Override
    public final String toString() {
        // The printed prefix is Billing, not the class name.
        return "Billing(eventType=" + this.eventType + ", description=" + this.description + ", eventDate=" + this.eventDate + ", amount=" + this.amount + ", isCredit=" + this.isCredit + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, passing them through HashCombiner.
        return Boolean.hashCode(this.isCredit) + HashCombiner.combineHash(this.amount, (this.eventDate.hashCode() + HashCombiner.combine(this.eventType.hashCode() * 31, 31, this.description)) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingEvent)) {
            return false;
        }
        BillingEvent billingEvent = (BillingEvent) obj;
        // Strings and the date are compared by value through Intrinsics.areEqual; amount and
        // isCredit are compared with ==.
        return Intrinsics.areEqual(this.eventType, billingEvent.eventType) && Intrinsics.areEqual(this.description, billingEvent.description) && Intrinsics.areEqual(this.eventDate, billingEvent.eventDate) && this.amount == billingEvent.amount && this.isCredit == billingEvent.isCredit;
    }
}
