/*
 * Holds one page of billing results from JSON: the page count and the events on that page.
 * toBillingList maps each BillingContentRemote to a BillingEvent and keeps the server's order.
 */
package billing.remote;

import app.ui.TextDateUtilsKt;

import app.billing.BillingEvent;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BillingRemote {
    @SerializedName("totalPages")
    private int totalPages;
    @SerializedName("content")
    private List<BillingContentRemote> content;

    public final int getTotalPages() {
        return this.totalPages;
    }

    /**
     * Pre-sizes the list: content is a List, so collectionSizeOrDefault gives its size rather than
     * the fallback 10. Each event keeps type, description, amount and credit flag as read; only
     * the date string is converted, through parseIsoDateTime with false as its second argument.
     */
    public final ArrayList<BillingEvent> toBillingList() {
        ArrayList<BillingEvent> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.content, 10));
        for (BillingContentRemote billingContentRemote : this.content) {
            String eventType = billingContentRemote.getEventType();
            String description = billingContentRemote.getDescription();
            long amount = billingContentRemote.getAmount();
            boolean isCredit = billingContentRemote.isCredit();
            arrayList.add(new BillingEvent(eventType, description, TextDateUtilsKt.parseIsoDateTime(billingContentRemote.getEventDate(), false), amount, isCredit));
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingRemote)) {
            return false;
        }
        BillingRemote billingRemote = (BillingRemote) obj;
        if (this.totalPages != billingRemote.totalPages) {
            return false;
        }
        return Intrinsics.areEqual(this.content, billingRemote.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode() + (Integer.hashCode(this.totalPages) * 31);
    }

    /**
     * Labels the content list as billings, though the field is named content.
     */
    @Override
    public final String toString() {
        return "BillingRemote(totalPages=" + this.totalPages + ", billings=" + this.content + ")";
    }
}
