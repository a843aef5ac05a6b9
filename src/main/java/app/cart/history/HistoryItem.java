/*
 * Holds one history entry as an immutable value with field-by-field equality, a matching hash and
 * a readable text form. id, dateTime and partner must be non-null; store, payment, imageUrl and
 * additionalInformation are not checked and may be null.
 */
package app.cart.history;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



import com.zaldetra.cart.mobile.domain.model.HistoryPartner;

import java.time.LocalDateTime;
import app.bootstrap.NavArgsHelper;

public final class HistoryItem {
    public final String id;
    public final String store;
    public final LocalDateTime dateTime;
    public final HistoryPartner partner;
    public final long value;
    public final HistoryPayment payment;
    public final String imageUrl;
    public final String additionalInformation;


    public HistoryItem(String id, String store, LocalDateTime dateTime, HistoryPartner partner, long value, HistoryPayment payment, String imageUrl, String additionalInformation) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(partner, "partner");
        this.id = id;
        this.store = store;
        this.dateTime = dateTime;
        this.partner = partner;
        this.value = value;
        this.payment = payment;
        this.imageUrl = imageUrl;
        this.additionalInformation = additionalInformation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem historyItem = (HistoryItem) other;
        // partner is compared by reference with ==; the other objects go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, historyItem.id) && Intrinsics.areEqual(this.store, historyItem.store) && Intrinsics.areEqual(this.dateTime, historyItem.dateTime) && this.partner == historyItem.partner && this.value == historyItem.value && Intrinsics.areEqual(this.payment, historyItem.payment) && Intrinsics.areEqual(this.imageUrl, historyItem.imageUrl) && Intrinsics.areEqual(this.additionalInformation, historyItem.additionalInformation);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps. A null store,
        // payment or additionalInformation adds 0, and value and imageUrl are mixed in through
        // HashCombiner. Any field added to equals must also be added here so that equal items keep
        // equal hashes.
        int hashCode = this.id.hashCode() * 31;
        String store = this.store;
        int combined = HashCombiner.combineHash(this.value, (this.partner.hashCode() + ((this.dateTime.hashCode() + ((hashCode + (store == null ? 0 : store.hashCode())) * 31)) * 31)) * 31, 31);
        String additionalInformation = this.additionalInformation;
        return HashCombiner.combine((combined + (this.payment == null ? 0 : this.payment.hashCode())) * 31, 31, this.imageUrl) + (additionalInformation != null ? additionalInformation.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form starts with History( rather than the class name.
        StringBuilder sb = new StringBuilder("History(id=");
        sb.append(this.id);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(", partner=");
        sb.append(this.partner);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", payment=");
        sb.append(this.payment);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", additionalInformation=");
        return NavArgsHelper.appendAndBuild(sb, this.additionalInformation, ")");
    }
}
