package app.data.remote;

import kotlin.jvm.internal.Intrinsics;


import app.cart.history.HistoryItem;
import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.mobile.data.remote.model.HistoryPartnerRemote;
import com.zaldetra.cart.mobile.domain.model.HistoryPartner;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class HistoryRemote {
    @SerializedName(value = "additionalInformation")
    private String additionalInformation;
    @SerializedName(value = "datetime")
    private String datetime;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "partner")
    private HistoryPartnerRemote partner;
    @SerializedName(value = "payment")
    private HistoryPaymentRemote payment;
    @SerializedName(value = "store")
    private String store;
    /**
     * A primitive long, so a JSON entry without "value" leaves it at 0 rather than null.
     */
    @SerializedName(value = "value")
    private long value;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRemote)) {
            return false;
        }
        HistoryRemote historyRemote = (HistoryRemote) obj;
        if (!Intrinsics.areEqual(this.id, historyRemote.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, historyRemote.store)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.datetime, historyRemote.datetime)) {
            return false;
        }
        if (this.partner != historyRemote.partner) {
            return false;
        }
        if (this.value != historyRemote.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payment, historyRemote.payment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, historyRemote.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInformation, historyRemote.additionalInformation)) {
            return false;
        }
        return true;
    }

    /**
     * id and payment are dereferenced directly, so hashCode throws NullPointerException if either
     * is null. The other nullable fields add 0 when null. datetime and value are folded in through
     * HashCombiner, so the result also depends on that helper's formula.
     */
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        String store = this.store;
        int additionalInformationHash = 0;
        int datetimeHash = HashCombiner.combine((idHash + (store == null ? 0 : store.hashCode())) * 31, 31, this.datetime);
        HistoryPartnerRemote historyPartnerRemote = this.partner;
        int valueHash = HashCombiner.combineHash(this.value, (datetimeHash + (historyPartnerRemote == null ? 0 : historyPartnerRemote.hashCode())) * 31, 31);
        int paymentHash = (this.payment.hashCode() + valueHash) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (paymentHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String additionalInformation = this.additionalInformation;
        if (additionalInformation != null) {
            additionalInformationHash = additionalInformation.hashCode();
        }
        return imageUrlHash + additionalInformationHash;
    }

    public String toString() {
        String id = this.id;
        String store = this.store;
        String datetime = this.datetime;
        HistoryPartnerRemote historyPartnerRemote = this.partner;
        long value = this.value;
        HistoryPaymentRemote historyPaymentRemote = this.payment;
        String imageUrl = this.imageUrl;
        String additionalInformation = this.additionalInformation;
        StringBuilder builder = NavArgsHelper.startBuilder("HistoryRemote(id=", id, ", store=", store, ", dateTime=");
        builder.append(datetime);
        builder.append(", partner=");
        builder.append(historyPartnerRemote);
        builder.append(", value=");
        builder.append(value);
        builder.append(", payment=");
        builder.append(historyPaymentRemote);
        NavArgsHelper.appendPairs(builder, ", imageUrl=", imageUrl, ", additionalInformation=", additionalInformation);
        builder.append(")");
        return builder.toString();
    }

    public final HistoryItem toDomain() {
        HistoryPartner historyPartner;
        HistoryPartnerRemote historyPartnerRemote = this.partner;
        if (historyPartnerRemote == null || (historyPartner = historyPartnerRemote.toDomain()) == null) {
            historyPartner = HistoryPartner.UNKNOWN;
        }
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            imageUrl = "";
        }
        // store and additionalInformation may still be null here, while imageUrl has already been
        // replaced by "" when missing.
        return new HistoryItem(this.id, this.store, TextDateUtilsKt.parseIsoDateTime(this.datetime, false), historyPartner, this.value, this.payment.toDomain(), imageUrl, this.additionalInformation);
    }
}
