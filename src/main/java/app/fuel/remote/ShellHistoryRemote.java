package app.fuel.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.ui.TextDateUtilsKt;




import com.zaldetra.cart.velmetro.shell.data.model.HistoryStatusRemote;
import com.zaldetra.cart.velmetro.shell.data.model.PaymentInstrumentRemote;
import com.zaldetra.cart.velmetro.shell.domain.model.ShellHistory;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class ShellHistoryRemote {
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("fuelStation")
    private FuelStationRemote fuelStation;

    @SerializedName("gasType")
    private String gasType;

    @SerializedName("gasTypeId")
    private String gasTypeId;

    @SerializedName("id")
    private String id;

    @SerializedName("paymentInstrument")
    private PaymentInstrumentRemote paymentInstrument;

    @SerializedName("quantityInLitres")
    private Double quantityInLitres;

    @SerializedName("status")
    private HistoryStatusRemote status;

    /**
     * A primitive long, so an absent JSON value leaves it at 0 rather than null, unlike the Double
     * fields.
     */
    @SerializedName("totalInCents")
    private long totalInCents;

    @SerializedName("userId")
    private Double userId;

    public final ShellHistory toDomain() {
        // status and fuelStation are dereferenced here, so both must be present in the JSON or
        // this throws NullPointerException. paymentInstrument is handed over as the remote object,
        // without conversion.
        return new ShellHistory(this.id, this.gasType, this.gasTypeId, this.externalId, TextDateUtilsKt.parseIsoDateTime(this.createdAt, false), this.quantityInLitres, this.status.toDomain(), this.totalInCents, this.userId, this.paymentInstrument, this.fuelStation.toDomain());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellHistoryRemote)) {
            return false;
        }
        ShellHistoryRemote shellHistoryRemote = (ShellHistoryRemote) other;
        // status is compared by reference with == and totalInCents by value. Every other field
        // goes through Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, shellHistoryRemote.id) && Intrinsics.areEqual(this.gasType, shellHistoryRemote.gasType) && Intrinsics.areEqual(this.gasTypeId, shellHistoryRemote.gasTypeId) && Intrinsics.areEqual(this.externalId, shellHistoryRemote.externalId) && Intrinsics.areEqual(this.createdAt, shellHistoryRemote.createdAt) && Intrinsics.areEqual(this.quantityInLitres, shellHistoryRemote.quantityInLitres) && this.status == shellHistoryRemote.status && this.totalInCents == shellHistoryRemote.totalInCents && Intrinsics.areEqual(this.userId, shellHistoryRemote.userId) && Intrinsics.areEqual(this.paymentInstrument, shellHistoryRemote.paymentInstrument) && Intrinsics.areEqual(this.fuelStation, shellHistoryRemote.fuelStation);
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, multiplying by 31 between fields and counting
        // nulls as 0; createdAt and totalInCents are mixed in through HashCombiner rather than
        // inline. status and fuelStation are dereferenced without a null check, so hashing also
        // requires both to be set.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.gasType == null ? 0 : this.gasType.hashCode())) * 31;
        result = (result + (this.gasTypeId == null ? 0 : this.gasTypeId.hashCode())) * 31;
        int iCombine = HashCombiner.combine((result + (this.externalId == null ? 0 : this.externalId.hashCode())) * 31, 31, this.createdAt);
        int iQuantity = (iCombine + (this.quantityInLitres == null ? 0 : this.quantityInLitres.hashCode())) * 31;
        int iA = HashCombiner.combineHash(this.totalInCents, (this.status.hashCode() + iQuantity) * 31, 31);
        Double d = this.userId;
        int iHashCode = (iA + (d == null ? 0 : d.hashCode())) * 31;
        PaymentInstrumentRemote paymentInstrumentRemote = this.paymentInstrument;
        return this.fuelStation.hashCode() + ((iHashCode + (paymentInstrumentRemote != null ? paymentInstrumentRemote.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // Copies each field to a local first, then appends each one with its label in the same
        // order as equals.
        String str = this.id;
        String str2 = this.gasType;
        String str3 = this.gasTypeId;
        String str4 = this.externalId;
        String str5 = this.createdAt;
        Double d = this.quantityInLitres;
        HistoryStatusRemote historyStatusRemote = this.status;
        long j = this.totalInCents;
        Double d2 = this.userId;
        PaymentInstrumentRemote paymentInstrumentRemote = this.paymentInstrument;
        FuelStationRemote fuelStationRemote = this.fuelStation;
        StringBuilder sbStartBuilder = NavArgsHelper.startBuilder("ShellHistoryRemote(id=", str, ", gasType=", str2, ", gasTypeId=");
        NavArgsHelper.appendFields(sbStartBuilder, str3, ", externalId=", str4, ", createdAt=");
        sbStartBuilder.append(str5);
        sbStartBuilder.append(", quantityInLitres=");
        sbStartBuilder.append(d);
        sbStartBuilder.append(", status=");
        sbStartBuilder.append(historyStatusRemote);
        sbStartBuilder.append(", totalInCents=");
        sbStartBuilder.append(j);
        sbStartBuilder.append(", userId=");
        sbStartBuilder.append(d2);
        sbStartBuilder.append(", paymentInstrument=");
        sbStartBuilder.append(paymentInstrumentRemote);
        sbStartBuilder.append(", fuelStation=");
        sbStartBuilder.append(fuelStationRemote);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
