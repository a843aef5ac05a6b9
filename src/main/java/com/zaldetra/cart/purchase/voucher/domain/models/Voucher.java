/*
 * Voucher value made of an id, a code, a discount, an expiry and a minimum amount. It offers
 * field-by-field equality and hashing, a readable string form, and Parcelable support that writes
 * and reads the five fields in one fixed order.
 */
package com.zaldetra.cart.purchase.voucher.domain.models;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import voucher3.VoucherChoice;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDateTime;
import app.bootstrap.NavArgsHelper;

public final class Voucher extends VoucherChoice implements Parcelable {
    public static final Parcelable.Creator<Voucher> CREATOR = new Creator();
    public final long discountAmount;
    public final LocalDateTime expirationDate;
    public final long minimalAmountRequired;
    public final String voucherCode;
    public final String voucherId;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the same order that writeToParcel writes them: id, code,
            // discount, expiration date, minimum amount. Changing the order on either side would
            // put values into the wrong fields. A null id, code or date read from the parcel fails
            // the constructor's checks.
            return new Voucher(parcel.readString(), parcel.readString(), parcel.readLong(), (LocalDateTime) parcel.readSerializable(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Voucher[i];
        }
    }

    /**
     * The parameters come in this order: id, code, discount, expiration date, minimum amount. The
     * id, code and date must be non-null, while the two long values accept any number, including
     * zero or negatives.
     */
    public Voucher(String str, String str2, long j, LocalDateTime localDateTime, long j2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "code");
        Intrinsics.checkNotNullParameter(localDateTime, "expirationDate");
        this.voucherId = str;
        this.voucherCode = str2;
        this.discountAmount = j;
        this.expirationDate = localDateTime;
        this.minimalAmountRequired = j2;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, using multipliers of 31, so equal
        // vouchers get equal hash codes. The exact mixing is done by HashCombiner.
        return Long.hashCode(this.minimalAmountRequired) + ((this.expirationDate.hashCode() + HashCombiner.combineHash(this.discountAmount, HashCombiner.combine(this.voucherId.hashCode() * 31, 31, this.voucherCode), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Voucher(id=");
        sb.append(this.voucherId);
        sb.append(", code=");
        sb.append(this.voucherCode);
        sb.append(", discountAmount=");
        sb.append(this.discountAmount);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", minimalAmoutRequired=");
        return NavArgsHelper.appendAndBuild(sb, this.minimalAmountRequired, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Voucher)) {
            return false;
        }
        Voucher voucher = (Voucher) obj;
        String str = voucher.voucherId;
        // Fields are compared in declaration order and the first mismatch returns false. The
        // expiration date is compared with equals, not by reference.
        if (!Intrinsics.areEqual(this.voucherId, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voucherCode, voucher.voucherCode)) {
            return false;
        }
        if (this.discountAmount != voucher.discountAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, voucher.expirationDate)) {
            return false;
        }
        return this.minimalAmountRequired == voucher.minimalAmountRequired;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.voucherId);
        parcel.writeString(this.voucherCode);
        parcel.writeLong(this.discountAmount);
        // The date is written through Java serialization, which LocalDateTime supports. Reading it
        // back needs readSerializable at the same position in the sequence.
        parcel.writeSerializable(this.expirationDate);
        parcel.writeLong(this.minimalAmountRequired);
    }
}
