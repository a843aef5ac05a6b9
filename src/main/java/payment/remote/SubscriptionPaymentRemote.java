package payment.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.payment.model.SubscriptionPayment;
import app.ui.TextDateUtilsKt;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class SubscriptionPaymentRemote {
    @SerializedName("userIdentifier")
    private String userIdentifier;

    @SerializedName("amount")
    private long amount;

    @SerializedName("merchantOrderId")
    private String merchantOrderId;

    /**
     * The JSON key id maps to paymentId.
     */
    @SerializedName("id")
    private String paymentId;

    @SerializedName("paymentDate")
    private String paymentDate;

    @SerializedName("paymentInstrument")
    private PaymentInstrumentRemote paymentInstrument;

    @SerializedName("status")
    private String status;

    /**
     * Filled from the JSON key subscriptionPaymentInfoResource, not from a key named after the
     * field.
     */
    @SerializedName("subscriptionPaymentInfoResource")
    private SubscriptionInfoRemote subscriptionInfo;

    public SubscriptionPaymentRemote() {
    }

    public SubscriptionPayment toDomain() {
        // paymentInstrument and subscriptionInfo are called without a null check, so the JSON must
        // carry both nested objects.
        return new SubscriptionPayment(this.userIdentifier, this.amount, this.merchantOrderId, this.paymentId, TextDateUtilsKt.parseIsoDateTime(this.paymentDate, false), this.paymentInstrument.toDomain(), this.status, this.subscriptionInfo.toDomain());
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionPaymentRemote)) return false;
        SubscriptionPaymentRemote that = (SubscriptionPaymentRemote) o;

        // areEqual counts two nulls as equal. amount is compared as a primitive long, so 0 from a
        // missing key equals an explicit 0.
        if (!Intrinsics.areEqual(userIdentifier, that.userIdentifier)) return false;
        if (amount != that.amount) return false;
        if (!Intrinsics.areEqual(merchantOrderId, that.merchantOrderId)) return false;
        if (!Intrinsics.areEqual(paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(paymentDate, that.paymentDate)) return false;
        if (!Intrinsics.areEqual(paymentInstrument, that.paymentInstrument))
            return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;

        if (!Intrinsics.areEqual(subscriptionInfo, that.subscriptionInfo)) return false;

        return true;
    }

    public int hashCode() {
        // userIdentifier, paymentInstrument and subscriptionInfo are dereferenced directly, so
        // hashCode needs all three non-null. The other strings are folded in through HashCombiner
        // with multiplier 31.
        int h = userIdentifier.hashCode() * 31;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(amount, h, 31), 31, merchantOrderId), 31, paymentId), 31, paymentDate);
        int withStatus = HashCombiner.combine((paymentInstrument.hashCode() + combined) * 31, 31, status);
        return subscriptionInfo.hashCode() + withStatus;
    }

    public String toString() {
        String userIdentifier = this.userIdentifier;
        long amount = this.amount;
        String merchantOrderId = this.merchantOrderId;
        String paymentId = this.paymentId;
        String paymentDate = this.paymentDate;
        PaymentInstrumentRemote paymentInstrument = this.paymentInstrument;
        String status = this.status;
        SubscriptionInfoRemote subscriptionInfoRemote = this.subscriptionInfo;

        // paymentId is printed under the label id, matching its JSON key.
        StringBuilder builder = new StringBuilder("SubscriptionPaymentRemote(userIdentifier=");
        builder.append(userIdentifier);
        builder.append(", amount=");
        builder.append(amount);
        NavArgsHelper.appendPairs(builder, ", merchantOrderId=", merchantOrderId, ", id=", paymentId);
        builder.append(", paymentDate=");
        builder.append(paymentDate);
        builder.append(", paymentInstrument=");
        builder.append(paymentInstrument);
        builder.append(", status=");
        builder.append(status);
        builder.append(", subscriptionPaymentInfoResource=");
        builder.append(subscriptionInfoRemote);
        builder.append(")");
        return builder.toString();
    }
}
