/*
 * Carries the outcome of a fuel payment to the success/fail screen as a Parcelable value. The
 * constructor stores eight inputs and derives three display fields from them: a volume string, a
 * PIX flag and a message string resource. Only the eight inputs are written to a parcel, read back
 * in the same order by Creator, and used by equals, hashCode and toString. The derived fields are
 * therefore rebuilt by the constructor each time an instance is unparcelled.
 */
package com.zaldetra.cart.velmetro.shell.fuel.successfail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.map.domain.models.PaymentTypeEnum;


import formatting.FloatsKt;
import hashing.HashCombiner;

public final class PaymentSuccessData implements Parcelable {
    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaymentSuccessData> CREATOR = new Creator();
    public final float price;
    public final String fuelName;
    public final boolean isPaymentSuccess;
    public final boolean isWithoutBalance;
    public final PaymentTypeEnum paymentType;
    public final String reserveId;
    public final float total;
    public final Float volume;
    public final String volumeText;
    public final boolean isPix;
    public final int messageRes;

    public static final class Creator implements Parcelable.Creator<PaymentSuccessData> {
        @Override // android.os.Parcelable.Creator
        public final PaymentSuccessData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in exactly the order writeToParcel writes them. The volume is
            // preceded by an int flag where 0 means null, and paymentType is restored by enum
            // name, so an unknown name throws IllegalArgumentException.
            return new PaymentSuccessData(parcel.readString(), parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()), parcel.readString(), PaymentTypeEnum.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final PaymentSuccessData[] newArray(int size) {
            return new PaymentSuccessData[size];
        }
    }

    public PaymentSuccessData(String reserveId, boolean isPaymentSuccess, float total, float price, Float volume, String fuelName, PaymentTypeEnum paymentType, boolean isWithoutBalance) {
        // reserveId and paymentType must be non-null; volume and fuelName may be null.
        Intrinsics.checkNotNullParameter(reserveId, "reserveId");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.reserveId = reserveId;
        this.isPaymentSuccess = isPaymentSuccess;
        this.total = total;
        this.price = price;
        this.volume = volume;
        this.fuelName = fuelName;
        this.paymentType = paymentType;
        this.isWithoutBalance = isWithoutBalance;
        String formattedVolume;
        if (volume != null) {
            formattedVolume = FloatsKt.formatFloatOf(volume, 2, false);
        } else {
            formattedVolume = null;
        }
        // volumeText is never null: a null volume, or a null result from the formatter, gives an
        // empty string.
        this.volumeText = formattedVolume == null ? "" : formattedVolume;
        this.isPix = paymentType == PaymentTypeEnum.PIX;
        int message;
        // WALLET payments get one message resource, and every other payment type, PIX included,
        // gets the other.
        switch (paymentType) {
            case WALLET:
                message = 2132019655;
                break;
            default:
                message = 2132019646;
                break;
        }
        this.messageRes = message;
    }

    public final int hashCode() {
        // The eight constructor fields are folded in declaration order with multiplier 31, and a
        // null volume or fuelName contributes 0.
        int result = HashCombiner.combine(this.reserveId.hashCode() * 31, 31, this.isPaymentSuccess);
        result = (Float.hashCode(this.total) + result) * 31;
        result = (Float.hashCode(this.price) + result) * 31;
        Float volume = this.volume;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        String fuelName = this.fuelName;
        result = (result + (fuelName != null ? fuelName.hashCode() : 0)) * 31;
        result = (this.paymentType.hashCode() + result) * 31;
        return Boolean.hashCode(this.isWithoutBalance) + result;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSuccessData)) {
            return false;
        }
        PaymentSuccessData paymentSuccessData = (PaymentSuccessData) obj;
        // Floats compare with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
        // stays consistent with Float.hashCode.
        if (!Intrinsics.areEqual(this.reserveId, paymentSuccessData.reserveId) || this.isPaymentSuccess != paymentSuccessData.isPaymentSuccess || Float.compare(this.total, paymentSuccessData.total) != 0 || Float.compare(this.price, paymentSuccessData.price) != 0 || !Intrinsics.areEqual(this.volume, paymentSuccessData.volume) || !Intrinsics.areEqual(this.fuelName, paymentSuccessData.fuelName) || this.paymentType != paymentSuccessData.paymentType || this.isWithoutBalance != paymentSuccessData.isWithoutBalance) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentSuccessData(reserveId=");
        sb.append(this.reserveId);
        sb.append(", isPaymentSuccess=");
        sb.append(this.isPaymentSuccess);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", fuelName=");
        sb.append(this.fuelName);
        sb.append(", paymentType=");
        sb.append(this.paymentType);
        sb.append(", isWithoutBalance=");
        sb.append(this.isWithoutBalance);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.reserveId);
        // Booleans are written as 1 or 0, and Creator treats any nonzero int as true.
        parcel.writeInt(this.isPaymentSuccess ? 1 : 0);
        parcel.writeFloat(this.total);
        parcel.writeFloat(this.price);
        Float volume = this.volume;
        // A presence flag of 0 marks a null volume; otherwise 1 is written, followed by the float.
        if (volume == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(volume.floatValue());
        }
        parcel.writeString(this.fuelName);
        // The enum is written by name, so reading it back survives a reordering of PaymentTypeEnum
        // constants but not a renamed constant.
        parcel.writeString(this.paymentType.name());
        parcel.writeInt(this.isWithoutBalance ? 1 : 0);
    }
}
