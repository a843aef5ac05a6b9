/*
 * Holds one billing event as read from JSON through Gson, mapping each serialized key onto a
 * private field that only getters expose. BillingRemote reads these getters when it turns a page
 * of events into domain objects. Equality, hashing and the text form all cover the same five
 * fields.
 */
package billing.remote;


import hashing.HashCombiner;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class BillingContentRemote {
    @SerializedName("eventType")
    private String eventType;
    @SerializedName("description")
    private String description;
    @SerializedName("eventDate")
    private String eventDate;
    @SerializedName("amount")
    private long amount;
    /**
     * The JSON key is credit while the field and its getter use isCredit; the annotation, not the
     * field name, fixes the key, so renaming the field keeps the binding.
     */
    @SerializedName("credit")
    private boolean isCredit;

    public final long getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final boolean isCredit() {
        return this.isCredit;
    }

    /**
     * Compares all five fields, the strings through Intrinsics.areEqual so two nulls count as
     * equal; any field added here must also enter hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingContentRemote)) {
            return false;
        }
        BillingContentRemote billingContentRemote = (BillingContentRemote) obj;
        if (!Intrinsics.areEqual(this.eventType, billingContentRemote.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, billingContentRemote.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventDate, billingContentRemote.eventDate)) {
            return false;
        }
        if (this.amount != billingContentRemote.amount) {
            return false;
        }
        return this.isCredit == billingContentRemote.isCredit;
    }

    /**
     * Folds eventType, description, eventDate and amount through HashCombiner, then adds the
     * credit flag's Boolean hash last, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = HashCombiner.combine(HashCombiner.combine(this.eventType.hashCode() * 31, 31, this.description), 31, this.eventDate);
        return Boolean.hashCode(this.isCredit) + HashCombiner.combineHash(this.amount, hash, 31);
    }

    @Override
    public final String toString() {
        String eventType = this.eventType;
        String description = this.description;
        String eventDate = this.eventDate;
        long amount = this.amount;
        boolean isCredit = this.isCredit;
        StringBuilder sb = NavArgsHelper.startBuilder("BillingContentRemote(eventType=", eventType, ", description=", description, ", eventDate=");
        sb.append(eventDate);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", isCredit=");
        sb.append(isCredit);
        sb.append(")");
        return sb.toString();
    }
}
