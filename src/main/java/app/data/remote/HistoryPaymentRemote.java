package app.data.remote;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;
import app.cart.history.HistoryPayment;

import com.zaldetra.cart.mobile.data.remote.model.HistoryPaymentStatusRemote;
import com.google.gson.annotations.SerializedName;

public final class HistoryPaymentRemote {
    @SerializedName(value = "cardBrand")
    private String cardBrand;
    @SerializedName(value = "lastFourDigits")
    private String lastFourDigits;
    @SerializedName(value = "status")
    private HistoryPaymentStatusRemote status;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryPaymentRemote)) {
            return false;
        }
        HistoryPaymentRemote historyPaymentRemote = (HistoryPaymentRemote) obj;
        if (this.status != historyPaymentRemote.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, historyPaymentRemote.lastFourDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, historyPaymentRemote.cardBrand)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The same 31-multiplier chain as the other models, in the field order of equals; null
        // strings add 0.
        int statusHash = this.status.hashCode() * 31;
        String lastFourDigits = this.lastFourDigits;
        int cardBrandHash = 0;
        int lastFourDigitsHash = (statusHash + (lastFourDigits == null ? 0 : lastFourDigits.hashCode())) * 31;
        String cardBrand = this.cardBrand;
        if (cardBrand != null) {
            cardBrandHash = cardBrand.hashCode();
        }
        return lastFourDigitsHash + cardBrandHash;
    }

    public String toString() {
        HistoryPaymentStatusRemote status = this.status;
        String lastFourDigits = this.lastFourDigits;
        String cardBrand = this.cardBrand;
        StringBuilder builder = new StringBuilder("HistoryPaymentRemote(status=");
        builder.append(status);
        builder.append(", lastFourDigits=");
        builder.append(lastFourDigits);
        builder.append(", cardBrand=");
        return NavArgsHelper.appendAndBuild(builder, cardBrand, ")");
    }

    public final HistoryPayment toDomain() {
        return new HistoryPayment(this.status.toDomain(), this.lastFourDigits, this.cardBrand);
    }
}
