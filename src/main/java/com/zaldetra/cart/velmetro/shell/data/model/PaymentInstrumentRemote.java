/*
 * Payment card details that arrive as JSON and move between Android components as a Parcelable.
 * Gson fills the four string fields by their serialized names. writeToParcel flattens the fields
 * in a fixed order, and the nested creator rebuilds an instance by reading that same order.
 */
package com.zaldetra.cart.velmetro.shell.data.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PaymentInstrumentRemote implements Parcelable {
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PaymentInstrumentRemote> CREATOR = new PaymentInstrumentCreator();
    /**
     * Gson binds the JSON key named here to the field; renaming the field keeps the mapping, but
     * changing the key changes which JSON entry fills it.
     */
    @SerializedName(value = "callId")
    private final String callId;
    @SerializedName(value = "cardBrand")
    private final String cardBrand;
    @SerializedName(value = "cardType")
    private final String cardType;
    @SerializedName(value = "lastFourDigits")
    private final String lastFourDigits;

    /**
     * No argument is checked, so any field may be null; equals, hashCode and the parcel code all
     * accept null.
     */
    public PaymentInstrumentRemote(String callId2, String cardBrand2, String cardType2, String lastFourDigits2) {
        this.callId = callId2;
        this.cardBrand = cardBrand2;
        this.cardType = cardType2;
        this.lastFourDigits = lastFourDigits2;
    }


    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public String toString() {
        String paramTypeCombiner = this.callId;
        String str = this.cardBrand;
        String combinator = this.cardType;
        String str1 = this.lastFourDigits;
        return "PaymentInstrumentRemote(callId=" + paramTypeCombiner + ", cardBrand=" + str + ", cardType=" + combinator + ", lastFourDigits=" + str1 + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInstrumentRemote)) {
            return false;
        }
        PaymentInstrumentRemote remote = (PaymentInstrumentRemote) other;
        // Intrinsics.areEqual treats two nulls as equal, and a null and a non-null as different.
        if (!Intrinsics.areEqual(this.callId, remote.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, remote.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, remote.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, remote.lastFourDigits)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.callId;
        int i = 0;
        // A null field contributes 0 before the ×31 step, so four null fields give a hash of 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String hashUtilsKt = this.cardBrand;
        int hashUtilsKt2 = (hashCode + (hashUtilsKt == null ? 0 : hashUtilsKt.hashCode())) * 31;
        String suspendSeries = this.cardType;
        int suspendSeries2 = (hashUtilsKt2 + (suspendSeries == null ? 0 : suspendSeries.hashCode())) * 31;
        String screenStates = this.lastFourDigits;
        if (screenStates != null) {
            i = screenStates.hashCode();
        }
        return suspendSeries2 + i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes in the order callId, cardBrand, cardType, lastFourDigits; createFromParcel reads
        // in that same order, so reordering only one side shifts every field.
        dest.writeString(this.callId);
        dest.writeString(this.cardBrand);
        dest.writeString(this.cardType);
        dest.writeString(this.lastFourDigits);
    }

    public static final class PaymentInstrumentCreator implements Creator<PaymentInstrumentRemote> {
        @Override
        public final PaymentInstrumentRemote createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill the constructor
            // parameters in write order.
            return new PaymentInstrumentRemote(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PaymentInstrumentRemote[] newArray(int i) {
            // Returns an array of the given size with every slot null.
            return new PaymentInstrumentRemote[i];
        }
    }
}
