package payment.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import app.payment.model.SubscriptionPayment;
import app.ui.TextDateUtilsKt;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class AccessionPaymentRemote {
    @SerializedName("userIdentifier")
    private String userIdentifier = null;

    @SerializedName("amount")
    private long amount = 0;

    @SerializedName("merchantOrderId")
    private String merchantOrderId = null;

    /**
     * The JSON key id maps to paymentId.
     */
    @SerializedName("id")
    private String paymentId = null;

    @SerializedName("paymentDate")
    private String paymentDate = null;

    @SerializedName("paymentInstrument")
    private PaymentInstrumentRemote paymentInstrument = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("infoResource")
    private SubscriptionInfoRemote infoResource = null;

    public AccessionPaymentRemote() {
    }

    /**
     * paymentInstrument and infoResource are called without a null check, so the JSON must contain
     * both objects for the conversion to succeed.
     */
    public SubscriptionPayment toDomain() {
        return new SubscriptionPayment(this.userIdentifier, this.amount, this.merchantOrderId, this.paymentId, TextDateUtilsKt.parseIsoDateTime(this.paymentDate, false), this.paymentInstrument.toDomain(), this.status, this.infoResource.toDomain());
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccessionPaymentRemote)) return false;
        AccessionPaymentRemote that = (AccessionPaymentRemote) o;

        // Fields are compared in declaration order. areEqual counts two nulls as equal, and amount
        // is compared as a primitive long.
        if (!Intrinsics.areEqual(userIdentifier, that.userIdentifier)) return false;
        if (amount != that.amount) return false;
        if (!Intrinsics.areEqual(merchantOrderId, that.merchantOrderId)) return false;
        if (!Intrinsics.areEqual(paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(paymentDate, that.paymentDate)) return false;
        if (!Intrinsics.areEqual(paymentInstrument, that.paymentInstrument))
            return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;

        if (!Intrinsics.areEqual(infoResource, that.infoResource)) return false;

        return true;
    }


    public int
    hashCode() {
        // The hash starts from userIdentifier times 31 and folds in amount and three strings
        // through HashCombiner with multiplier 31. It then adds the instrument hash, multiplies by
        // 31, folds in status and adds the info hash. userIdentifier, paymentInstrument and
        // infoResource are dereferenced directly, so hashCode needs all three non-null.
        int result = userIdentifier.hashCode() * 31;
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(amount, result, 31), 31, merchantOrderId), 31, paymentId), 31, paymentDate);
        int withStatus = HashCombiner.combine((paymentInstrument.hashCode() + combined) * 31, 31, status);
        return infoResource.hashCode() + withStatus;
    }


    public String toString() {
        String userIdentifier = this.userIdentifier;
        long amount = this.amount;
        String merchantOrderId = this.merchantOrderId;
        String paymentId = this.paymentId;
        String paymentDate = this.paymentDate;
        PaymentInstrumentRemote paymentInstrument = this.paymentInstrument;
        String status = this.status;
        SubscriptionInfoRemote subscriptionInfoRemote = this.infoResource;

        // paymentId is printed under the label id, and infoResource under
        // subscriptionPaymentInfoResource.
        StringBuilder builder = new StringBuilder("AccessionPaymentRemote(userIdentifier=");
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
