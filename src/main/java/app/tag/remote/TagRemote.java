package app.tag.remote;

import app.ui.TextDateUtilsKt;

import com.google.gson.annotations.SerializedName;

import dashboard.model.Tag;

import hashing.HashCombiner;


import java.time.LocalDateTime;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public final class TagRemote {

    @SerializedName("plate")
    private String plate;

    @SerializedName("status")
    private String status;

    @SerializedName("serialNumber")
    private String serialNumber;

    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * toUpperCase() uses Locale.ROOT, so the result does not depend on the device's locale.
     */
    public final Tag toDomain() {
        // For example, "abc1d23" becomes "ABC1D23".
        String upperPlate = this.plate.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperPlate, "toUpperCase(...)");
        String currentStatus = this.status;
        LocalDateTime date = TextDateUtilsKt.parseIsoDateTime(this.transactionDate, false);
        String serial = this.serialNumber;
        // The Tag arguments go plate, status, date, serial, which is not the order of the JSON
        // fields above.
        return new Tag(upperPlate, currentStatus, date, serial);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagRemote)) {
            return false;
        }
        TagRemote other = (TagRemote) obj;
        return Intrinsics.areEqual(this.plate, other.plate) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.serialNumber, other.serialNumber) && Intrinsics.areEqual(this.transactionDate, other.transactionDate);
    }

    @Override
    public int hashCode() {
        // Folds plate, status and serialNumber in turn, then adds transactionDate's hash on top,
        // so it covers the same four fields that equals compares.
        int plateStatusHash = HashCombiner.combine(this.plate.hashCode() * 31, 31, this.status);
        return this.transactionDate.hashCode() + HashCombiner.combine(plateStatusHash, 31, this.serialNumber);
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order.
        StringBuilder builder = NavArgsHelper.startBuilder("TagRemote(plate=", this.plate, ", status=", this.status, ", serialNumber=");
        return NavArgsHelper.finish(builder, this.serialNumber, ", transactionDate=", this.transactionDate, ")");
    }
}
