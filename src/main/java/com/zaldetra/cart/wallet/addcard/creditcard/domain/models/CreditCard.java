/*
 * An immutable credit-card entry with its billing AddressForm, in a Parcelable form.
 * deviceFingerPrint is the only nullable field, and the constructor rejects null for the rest.
 * copy derives a variant through a bit mask, getLastDigits trims the card number, and getBrandName
 * returns the brand string. equals, hashCode and parceling cover all ten fields, and the address
 * is parceled inline through its own writeToParcel and CREATOR.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.domain.models;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.addcard.address.mobile.models.AddressForm;

public final class CreditCard implements Parcelable {
    /**
     * Rebuilds a card by reading fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CreditCard> CREATOR = new CreditCardCreator();
    public final String cardBrand;
    public final String cardType;
    public final String cardNumber;
    public final String expirationDate;
    public final String holderName;
    public final boolean isFavorite;
    public final String nickname;
    public final String deviceFingerPrint;
    public final String cvv;
    /**
     * Non-null, and compared, hashed and parceled through AddressForm's own methods.
     */
    public final AddressForm address;

    /** The brand's name, as CreditCardBrand.fromName reads it. */
    public final String getBrandName() {
        // Returns cardBrand exactly as stored, with no trimming or case change.
        return cardBrand;
    }

    /** The last four digits of the card number (all of it when shorter). */
    public final String getLastDigits() {
        // Example: "1234567890" (length 10) gives "7890". A number of four characters or fewer,
        // such as "123", is returned whole. cardNumber cannot be null because the constructor
        // rejects it.
        return cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
    }

    /**
     * Every argument except deviceFingerPrint is checked for null, and isFavorite is a primitive
     * that needs no check.
     */
    public CreditCard(String cardBrand, String cardType, String cardNumber, String expirationDate, String holderName, boolean isFavorite, String nickname, String deviceFingerPrint, String cvv, AddressForm address) {
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(holderName, "holderName");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        Intrinsics.checkNotNullParameter(address, "address");
        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
        this.holderName = holderName;
        this.isFavorite = isFavorite;
        this.nickname = nickname;
        this.deviceFingerPrint = deviceFingerPrint;
        this.cvv = cvv;
        this.address = address;
    }

    // Card brand, card number and favorite flag are always taken from the arguments, the nickname from the given card
    public static CreditCard copy(CreditCard creditCard, String cardBrand, String cardType, String cardNumber, String expirationDate, String holderName, boolean isFavorite, String deviceFingerPrint, String cvv, AddressForm address, int mask) {
        // Mask bits are 2 cardType, 8 expirationDate, 16 holderName, 128 deviceFingerPrint, 256
        // cvv and 512 address. A set bit keeps the card's value and a clear bit takes the
        // argument; bits 1, 4, 32 and 64 have no effect. Example: mask 514 (2 + 512) keeps
        // cardType and address and takes expirationDate, holderName, deviceFingerPrint and cvv
        // from the arguments.
        String newCardType = (mask & 2) != 0 ? creditCard.cardType : cardType;
        String newExpirationDate = (mask & 8) != 0 ? creditCard.expirationDate : expirationDate;
        String newHolderName = (mask & 16) != 0 ? creditCard.holderName : holderName;
        String nickname = creditCard.nickname;
        String newDeviceFingerPrint = (mask & 128) != 0 ? creditCard.deviceFingerPrint : deviceFingerPrint;
        String newCvv = (mask & 256) != 0 ? creditCard.cvv : cvv;
        AddressForm newAddress = (mask & 512) != 0 ? creditCard.address : address;
        // The checks run after selection, so cardBrand and cardNumber must always be non-null,
        // while the other arguments are checked only when their bit is clear.
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(newCardType, "cardType");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(newExpirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(newHolderName, "holderName");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(newCvv, "cvv");
        Intrinsics.checkNotNullParameter(newAddress, "address");
        return new CreditCard(cardBrand, newCardType, cardNumber, newExpirationDate, newHolderName, isFavorite, nickname, newDeviceFingerPrint, newCvv, newAddress);
    }

    @Override
    public final int hashCode() {
        // Folds the seven leading fields through HashCombiner.combine with factor 31. The nullable
        // fingerprint then adds 0 or its hash, the sum is multiplied by 31 before cvv is folded
        // in, and the address hash is added last, covering the same ten fields that equals
        // compares.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.cardBrand.hashCode() * 31, 31, this.cardType), 31, this.cardNumber), 31, this.expirationDate), 31, this.holderName), 31, this.isFavorite), 31, this.nickname);
        String fingerPrint = this.deviceFingerPrint;
        int withCvv = HashCombiner.combine((result + (fingerPrint == null ? 0 : fingerPrint.hashCode())) * 31, 31, this.cvv);
        return this.address.hashCode() + withCvv;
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
        if (!(obj instanceof CreditCard)) {
            return false;
        }
        CreditCard creditCard = (CreditCard) obj;
        if (!Intrinsics.areEqual(this.cardBrand, creditCard.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, creditCard.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, creditCard.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, creditCard.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holderName, creditCard.holderName)) {
            return false;
        }
        if (this.isFavorite != creditCard.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, creditCard.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceFingerPrint, creditCard.deviceFingerPrint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvv, creditCard.cvv)) {
            return false;
        }
        // The address comparison relies on AddressForm's own equals.
        if (!Intrinsics.areEqual(this.address, creditCard.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreditCard(cardBrand=");
        sb.append(this.cardBrand);
        sb.append(", cardType=");
        sb.append(this.cardType);
        sb.append(", cardNumber=");
        sb.append("****");
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", holderName=");
        sb.append(this.holderName);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", deviceFingerPrint=");
        sb.append(this.deviceFingerPrint);
        sb.append(", cvv=");
        sb.append("***");
        sb.append(", address=");
        sb.append(this.address);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The address is written last, after the scalar fields, because createFromParcel reads it
        // with AddressForm.CREATOR only after reading the nine values before it. Reordering either
        // side alone misaligns every later read.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.cardBrand);
        parcel.writeString(this.cardType);
        parcel.writeString(this.cardNumber);
        parcel.writeString(this.expirationDate);
        parcel.writeString(this.holderName);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeString(this.nickname);
        parcel.writeString(this.deviceFingerPrint);
        parcel.writeString(this.cvv);
        this.address.writeToParcel(parcel, flags);
    }

    public static final class CreditCardCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the written order and the
            // address is read from the remaining bytes; any non-zero int reads as true for
            // isFavorite.
            return new CreditCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), AddressForm.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new CreditCard[size];
        }
    }
}
