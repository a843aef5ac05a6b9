package payment.remote;


import kotlin.jvm.internal.Intrinsics;

import app.payment.model.PaymentInstrument;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class PaymentInstrumentRemote {
    @SerializedName("callId")
    private String callId;

    @SerializedName("cardBrand")
    private String cardBrand;

    @SerializedName("cardType")
    private String cardType;

    /**
     * Only the implicit constructor exists, so any field whose key is absent from the JSON stays
     * null.
     */
    @SerializedName("lastFourDigits")
    private String lastFourDigits;

    public PaymentInstrument toDomain() {
        return new PaymentInstrument(this.callId, this.cardBrand, this.cardType, this.lastFourDigits);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentInstrumentRemote)) return false;
        PaymentInstrumentRemote that = (PaymentInstrumentRemote) o;

        if (!Intrinsics.areEqual(callId, that.callId)) return false;
        if (!Intrinsics.areEqual(cardBrand, that.cardBrand)) return false;
        if (!Intrinsics.areEqual(cardType, that.cardType)) return false;
        if (!Intrinsics.areEqual(lastFourDigits, that.lastFourDigits)) return false;

        return true;
    }

    public int hashCode() {
        String callId = this.callId;
        // Each field is null-checked, so hashCode works on a partly filled instance, with a null
        // field contributing 0. Example: with only lastFourDigits set, the steps give 0*31, then
        // (0+0)*31 = 0, then (0+0)*31 = 0. The result is just lastFourDigits.hashCode().
        int result = (callId == null ? 0 : callId.hashCode()) * 31;
        String cardBrand = this.cardBrand;
        int withBrand = (result + (cardBrand == null ? 0 : cardBrand.hashCode())) * 31;
        String cardType = this.cardType;
        int withType = (withBrand + (cardType == null ? 0 : cardType.hashCode())) * 31;
        String lastFourDigits = this.lastFourDigits;
        return withType + (lastFourDigits != null ? lastFourDigits.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("PaymentInstrumentRemote(callId=", this.callId, ", cardBrand=", this.cardBrand, ", cardType=");
        return NavArgsHelper.finish(builder, this.cardType, ", lastFourDigits=", this.lastFourDigits, ")");
    }
}
