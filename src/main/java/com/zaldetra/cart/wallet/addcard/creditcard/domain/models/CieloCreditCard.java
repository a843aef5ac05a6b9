/*
 * Immutable card data that CieloRepository passes on, with a Parcelable form so it can be written
 * to and read back from a Parcel. Every field except deviceFingerPrint is non-null, which the main
 * constructor enforces. Both other constructors give the same default: empty strings, all three
 * enable flags on and no fingerprint. copy builds a variant by keeping the given card's value for
 * each field whose mask bit is set and taking the argument otherwise. equals, hashCode and the
 * parcel methods cover all nine fields.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.domain.models;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class CieloCreditCard implements Parcelable {
    public final String holderName;
    public final String cardNumber;
    public final String expirationDate;
    public final boolean enableBinQuery;
    public final boolean enableVerifyCard;
    public final boolean enableTokenize;
    public final String accessToken;
    public final String cvv;
    /**
     * The only field allowed to be null. The constructor does not check it, and equals, hashCode
     * and the parcel code each handle null.
     */
    public final String deviceFingerPrint;
    public static final Parcelable.Creator<CieloCreditCard> CREATOR = new CieloCreditCardCreator();

    public CieloCreditCard() {
        this("", "", "", true, true, true, "", "", (String) null);
    }

    // The enable flags are always taken from the given card
    public static CieloCreditCard copy(CieloCreditCard cieloCreditCard, String holderName, String cardNumber, String expirationDate, String accessToken, String cvv, String deviceFingerPrint, int mask) {
        // Mask bits are 1 holderName, 2 cardNumber, 4 expirationDate, 64 accessToken, 128 cvv and
        // 256 deviceFingerPrint. A set bit keeps the card's value and a clear bit takes the
        // argument; bits 8, 16 and 32 have no effect. Example: mask 66 (2 + 64) keeps cardNumber
        // and accessToken and takes holderName, expirationDate, cvv and deviceFingerPrint from the
        // arguments.
        String newHolderName = (mask & 1) != 0 ? cieloCreditCard.holderName : holderName;
        String newCardNumber = (mask & 2) != 0 ? cieloCreditCard.cardNumber : cardNumber;
        String newExpirationDate = (mask & 4) != 0 ? cieloCreditCard.expirationDate : expirationDate;
        boolean enableBinQuery = cieloCreditCard.enableBinQuery;
        boolean enableVerifyCard = cieloCreditCard.enableVerifyCard;
        boolean enableTokenize = cieloCreditCard.enableTokenize;
        String newAccessToken = (mask & 64) != 0 ? cieloCreditCard.accessToken : accessToken;
        String newCvv = (mask & 128) != 0 ? cieloCreditCard.cvv : cvv;
        String newDeviceFingerPrint = (mask & 256) != 0 ? cieloCreditCard.deviceFingerPrint : deviceFingerPrint;
        // The checks run on the chosen values, so a null argument is rejected only when its bit is
        // clear. deviceFingerPrint may be null either way.
        Intrinsics.checkNotNullParameter(newHolderName, "holderName");
        Intrinsics.checkNotNullParameter(newCardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(newExpirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(newAccessToken, "accessToken");
        Intrinsics.checkNotNullParameter(newCvv, "cvv");
        return new CieloCreditCard(newHolderName, newCardNumber, newExpirationDate, enableBinQuery, enableVerifyCard, enableTokenize, newAccessToken, newCvv, newDeviceFingerPrint);
    }

    /**
     * Folds each field through HashCombiner.combine with factor 31 in declaration order. The
     * nullable fingerprint adds 0 when null and is added last, so the hash covers the same fields
     * that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.holderName.hashCode() * 31, 31, this.cardNumber), 31, this.expirationDate), 31, this.enableBinQuery), 31, this.enableVerifyCard), 31, this.enableTokenize), 31, this.accessToken), 31, this.cvv);
        String fingerPrint = this.deviceFingerPrint;
        return result + (fingerPrint == null ? 0 : fingerPrint.hashCode());
    }

    /**
     * cardNumber and cvv print as fixed "****" and "***" whatever their contents, so the output
     * shows neither their digits nor their length.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CieloCreditCard(holderName=");
        sb.append(this.holderName);
        sb.append(", cardNumber=");
        sb.append("****");
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", enableBinQuery=");
        sb.append(this.enableBinQuery);
        sb.append(", enableVerifyCard=");
        sb.append(this.enableVerifyCard);
        sb.append(", enableTokenize=");
        sb.append(this.enableTokenize);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", cvv=");
        sb.append("***");
        sb.append(", deviceFingerPrint=");
        return NavArgsHelper.appendAndBuild(sb, this.deviceFingerPrint, ")");
    }

    /**
     * The int argument is ignored. This gives the same defaults as the no-argument constructor and
     * is the form CreditCardViewModel uses for its initial card.
     */
    public CieloCreditCard(int i) {
        this("", "", "", true, true, true, "", "", (String) null);
    }

    /**
     * Every String except deviceFingerPrint must be non-null, and the check throws before any
     * field is set.
     */
    public CieloCreditCard(String holderName, String cardNumber, String expirationDate, boolean enableBinQuery, boolean enableVerifyCard, boolean enableTokenize, String accessToken, String cvv, String deviceFingerPrint) {
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        this.holderName = holderName;
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.enableBinQuery = enableBinQuery;
        this.enableVerifyCard = enableVerifyCard;
        this.enableTokenize = enableTokenize;
        this.accessToken = accessToken;
        this.cvv = cvv;
        this.deviceFingerPrint = deviceFingerPrint;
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
        if (!(obj instanceof CieloCreditCard)) {
            return false;
        }
        CieloCreditCard cieloCreditCard = (CieloCreditCard) obj;
        if (!Intrinsics.areEqual(this.holderName, cieloCreditCard.holderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, cieloCreditCard.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, cieloCreditCard.expirationDate)) {
            return false;
        }
        if (this.enableBinQuery != cieloCreditCard.enableBinQuery) {
            return false;
        }
        if (this.enableVerifyCard != cieloCreditCard.enableVerifyCard) {
            return false;
        }
        if (this.enableTokenize != cieloCreditCard.enableTokenize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, cieloCreditCard.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvv, cieloCreditCard.cvv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceFingerPrint, cieloCreditCard.deviceFingerPrint)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // tokenize starts at 1 and drops to 0 only when enableTokenize is false.
        int tokenize = 1;
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.holderName);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.expirationDate);
        parcel.writeInt(this.enableBinQuery ? 1 : 0);
        parcel.writeInt(this.enableVerifyCard ? 1 : 0);
        if (!this.enableTokenize) {
            tokenize = 0;
        }
        parcel.writeInt(tokenize);
        parcel.writeString(this.accessToken);
        parcel.writeString(this.cvv);
        parcel.writeString(this.deviceFingerPrint);
    }

    public static final class CieloCreditCardCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the written order, and
            // any non-zero int reads as true.
            return new CieloCreditCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CieloCreditCard[size];
        }
    }
}
