/*
 * Immutable record of one history entry: ids, gas type, creation time, quantity, status, total,
 * user id, an optional payment instrument and the FuelStation. Only createdAt, status and
 * fuelStation are checked for null, and the other reference fields may be null. equals and
 * hashCode treat a null field as equal only to another null. writeToParcel puts a 0/1 flag before
 * each nullable non-string field and writes the fields in a fixed order. ShellHistoryCreator reads
 * them back in that same order, ending with the instrument's and the station's own parcel layouts.
 */
package com.zaldetra.cart.velmetro.shell.domain.model;

import kotlin.jvm.internal.Intrinsics;


import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.velmetro.shell.data.model.PaymentInstrumentRemote;

import java.time.LocalDateTime;
import hashing.HashCombiner;

public final class ShellHistory implements Parcelable {
    /**
     * The Android framework finds this field by name when it unparcels a ShellHistory, for example
     * from a Bundle.
     */
    public static final Parcelable.Creator<ShellHistory> CREATOR = new ShellHistoryCreator();

    public final String id;

    public final String gasType;

    public final String gasTypeId;

    public final String externalId;

    public final LocalDateTime createdAt;

    public  final Double quantityInLitres;

    public final HistoryStatus status;

    public final long totalInCents;

    public final Double userId;

    public final PaymentInstrumentRemote paymentInstrument;

    public final FuelStation fuelStation;

    public ShellHistory(String id, String gasType, String gasTypeId, String externalId, LocalDateTime createdAt, Double stringQuantity, HistoryStatus status, long invoicedAmount, Double userId, PaymentInstrumentRemote paymentInstrument, FuelStation fuelStation) {
        // Only these three arguments are required. Every other argument is stored as given,
        // including null.
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(fuelStation, "fuelStation");
        this.id = id;
        this.gasType = gasType;
        this.gasTypeId = gasTypeId;
        this.externalId = externalId;
        this.createdAt = createdAt;
        this.quantityInLitres = stringQuantity;
        this.status = status;
        this.totalInCents = invoicedAmount;
        this.userId = userId;
        this.paymentInstrument = paymentInstrument;
        this.fuelStation = fuelStation;
    }

    public final int hashCode() {
        String str = this.id;
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null field. For example, with a null id and a gasType of "A" (hash 65), the value
        // after the gasType step is (0*31 + 65)*31 = 2015.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.gasType;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.gasTypeId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.externalId;
        int iHashCode4 = (this.createdAt.hashCode() + ((iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31)) * 31;
        Double d = this.quantityInLitres;
        // The status hash is added into the chain first, then the long total is folded in through
        // HashCombiner.combineHash. The field order is the same as in equals.
        int iCombineLong = HashCombiner.combineHash(this.totalInCents, (this.status.hashCode() + ((iHashCode4 + (d == null ? 0 : d.hashCode())) * 31)) * 31, 31);
        Double d2 = this.userId;
        int iHashCode5 = (iCombineLong + (d2 == null ? 0 : d2.hashCode())) * 31;
        PaymentInstrumentRemote paymentInstrumentRemote = this.paymentInstrument;
        // fuelStation is never null, so its hash is added without a check and ends the chain.
        return this.fuelStation.hashCode() + ((iHashCode5 + (paymentInstrumentRemote != null ? paymentInstrumentRemote.hashCode() : 0)) * 31);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShellHistory)) {
            return false;
        }
        ShellHistory shellHistory = (ShellHistory) other;
        // status is an enum, so == is enough, and the primitive long total also uses ==. The
        // nullable fields go through Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, shellHistory.id) && Intrinsics.areEqual(this.gasType, shellHistory.gasType) && Intrinsics.areEqual(this.gasTypeId, shellHistory.gasTypeId) && Intrinsics.areEqual(this.externalId, shellHistory.externalId) && Intrinsics.areEqual(this.createdAt, shellHistory.createdAt) && Intrinsics.areEqual(this.quantityInLitres, shellHistory.quantityInLitres) && this.status == shellHistory.status && this.totalInCents == shellHistory.totalInCents && Intrinsics.areEqual(this.userId, shellHistory.userId) && Intrinsics.areEqual(this.paymentInstrument, shellHistory.paymentInstrument) && Intrinsics.areEqual(this.fuelStation, shellHistory.fuelStation);
    }

    public final String toString() {
        return "ShellHistory(id=" + this.id + ", gasType=" + this.gasType + ", gasTypeId=" + this.gasTypeId + ", externalId=" + this.externalId + ", createdAt=" + this.createdAt + ", quantityInLitres=" + this.quantityInLitres + ", status=" + this.status + ", totalInCents=" + this.totalInCents + ", userId=" + this.userId + ", paymentInstrument=" + this.paymentInstrument + ", fuelStation=" + this.fuelStation + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.gasType);
        dest.writeString(this.gasTypeId);
        dest.writeString(this.externalId);
        // LocalDateTime is written as a Java-serialized object, and createFromParcel casts it back
        // after readSerializable.
        dest.writeSerializable(this.createdAt);
        // Nullable values are preceded by a flag: 0 for null, 1 when the value follows.
        Double d = this.quantityInLitres;
        if (d == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(d.doubleValue());
        }

        // The status is written as its constant name and restored with valueOf, so a name that no
        // longer exists throws IllegalArgumentException on read.
        dest.writeString(this.status.name());
        dest.writeLong(this.totalInCents);
        Double d2 = this.userId;
        if (d2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeDouble(d2.doubleValue());
        }

        PaymentInstrumentRemote paymentInstrumentRemote = this.paymentInstrument;
        if (paymentInstrumentRemote == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The instrument writes its own fields inline after the flag. Its CREATOR must consume
            // exactly those values, or the FuelStation read that follows gets misaligned data.
            paymentInstrumentRemote.writeToParcel(dest, flags);
        }

        // Written last and without a flag, because the constructor never allows fuelStation to be
        // null.
        this.fuelStation.writeToParcel(dest, flags);
    }

    public static final class ShellHistoryCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String string2 = parcel.readString();
            String string3 = parcel.readString();
            String string4 = parcel.readString();
            String string5 = parcel.readString();
            // Reading mirrors writeToParcel step by step: four strings, the date, the flagged
            // quantity, the status name, the total, the flagged user id, the flagged instrument,
            // and then the station.
            LocalDateTime localDateTime = (LocalDateTime) parcel.readSerializable();
            // A flag of 0 gives null. Any other value means a double follows and is read next.
            Double dValueOf = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            HistoryStatus historyStatusValueOf = HistoryStatus.valueOf(parcel.readString());
            long j = parcel.readLong();
            Double dValueOf2 = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            // The instrument's flag and data are read within the argument list, before
            // FuelStation.CREATOR runs. Java evaluates arguments left to right, so the read order
            // matches the write order.
            return new ShellHistory(string2, string3, string4, string5, localDateTime, dValueOf, historyStatusValueOf, j, dValueOf2, (PaymentInstrumentRemote) (parcel.readInt() == 0 ? null : PaymentInstrumentRemote.CREATOR.createFromParcel(parcel)), FuelStation.CREATOR.createFromParcel(parcel));
        }

        public final Object[] newArray(int size) {
            // Lets Parcel create a typed ShellHistory array when it reads arrays of entries.
            return new ShellHistory[size];
        }
    }
}
