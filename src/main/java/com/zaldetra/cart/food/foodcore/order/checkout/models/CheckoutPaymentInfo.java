/*
 * Carries payment details for a checkout between Android components as a Parcelable. The
 * constructor takes eight values and derives three display strings from the total and the optional
 * voucher. Only the eight values are written to a parcel. The strings are rebuilt when the creator
 * calls the constructor on the receiving side. equals, hashCode and toString all cover the same
 * eight values.
 */
package com.zaldetra.cart.food.foodcore.order.checkout.models;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.UtilsKt;

import com.zaldetra.cart.purchase.creditcard.domain.CreditCardBrand;
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;

import java.util.Date;

public final class CheckoutPaymentInfo implements Parcelable {

    public final String restaurantId;

    public final String restaurantName;

    public final String restaurantImageUrl;

    public final CreditCardBrand cardBrand;

    public final String lastFourDigits;
    public final double totalPrice;

    public final Voucher voucher;

    public final Date createdAt;

    /**
     * These are derived in the constructor and never parcelled, so they always match totalPrice
     * and voucher.
     */
    public final String formattedTotalPrice;
    public final String formattedDiscount;

    public final String formattedTotalBeforeDiscount;
    /**
     * Parcelable requires this field, and it must be named CREATOR for the platform to find it
     * when unparcelling.
     */
    public static final Parcelable.Creator<CheckoutPaymentInfo> CREATOR = new CheckoutPaymentInfoCreator();

    public static final class CheckoutPaymentInfoCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in exactly the order writeToParcel writes them. Changing one side
            // alone shifts every later value. A brand string that matches no constant makes
            // valueOf throw IllegalArgumentException. A null string read back fails the
            // constructor's null checks.
            return new CheckoutPaymentInfo(parcel.readString(), parcel.readString(), parcel.readString(), CreditCardBrand.valueOf(parcel.readString()), parcel.readString(), parcel.readDouble(), (Voucher) parcel.readParcelable(CheckoutPaymentInfo.class.getClassLoader()), (Date) parcel.readSerializable());
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new CheckoutPaymentInfo[i];
        }
    }

    public CheckoutPaymentInfo(String restaurantId, String restaurantName, String restaurantImageUrl, CreditCardBrand cardBrand, String lastFourDigits, double totalPrice, Voucher voucher, Date createdAt) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
        Intrinsics.checkNotNullParameter(restaurantImageUrl, "restaurantImageUrl");
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(lastFourDigits, "lastFourDigits");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.restaurantImageUrl = restaurantImageUrl;
        this.cardBrand = cardBrand;
        this.lastFourDigits = lastFourDigits;
        this.totalPrice = totalPrice;
        this.voucher = voucher;
        this.createdAt = createdAt;
        this.formattedTotalPrice = UtilsKt.formatNumber(totalPrice, 2, true);
        // The voucher's discount, held in cents, is negated so it displays as a deduction. With no
        // voucher this string is null.
        this.formattedDiscount = voucher != null ? UtilsKt.formatCents(voucher.discountAmount * (-1)) : null;
        // The discount is added back onto totalPrice to get the total before the discount. With no
        // voucher, both this string and formattedTotalPrice come from formatNumber(totalPrice, 2,
        // true), so they match.
        this.formattedTotalBeforeDiscount = UtilsKt.formatNumber(totalPrice + (voucher != null ? UtilsKt.centsToDouble(voucher.discountAmount) : 0.0), 2, true);
    }

    public final int hashCode() {
        // The constructor fields are folded in declaration order with multiplier 31. A null
        // voucher contributes 0, and the derived strings are left out.
        int c = HashCombiner.combineHash(this.totalPrice, HashCombiner.combine((this.cardBrand.hashCode() + HashCombiner.combine(HashCombiner.combine(this.restaurantId.hashCode() * 31, 31, this.restaurantName), 31, this.restaurantImageUrl)) * 31, 31, this.lastFourDigits), 31);
        Voucher voucher = this.voucher;
        return this.createdAt.hashCode() + ((c + (voucher == null ? 0 : voucher.hashCode())) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutPaymentInfo)) {
            return false;
        }
        CheckoutPaymentInfo checkoutPaymentInfo = (CheckoutPaymentInfo) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. With ==, NaN
        // would never equal itself.
        return Intrinsics.areEqual(this.restaurantId, checkoutPaymentInfo.restaurantId) && Intrinsics.areEqual(this.restaurantName, checkoutPaymentInfo.restaurantName) && Intrinsics.areEqual(this.restaurantImageUrl, checkoutPaymentInfo.restaurantImageUrl) && this.cardBrand == checkoutPaymentInfo.cardBrand && Intrinsics.areEqual(this.lastFourDigits, checkoutPaymentInfo.lastFourDigits) && Double.compare(this.totalPrice, checkoutPaymentInfo.totalPrice) == 0 && Intrinsics.areEqual(this.voucher, checkoutPaymentInfo.voucher) && Intrinsics.areEqual(this.createdAt, checkoutPaymentInfo.createdAt);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "CheckoutPaymentInfo(restaurantId=" + this.restaurantId + ", restaurantName=" + this.restaurantName + ", restaurantImageUrl=" + this.restaurantImageUrl + ", cardBrand=" + this.cardBrand + ", lastFourDigits=" + this.lastFourDigits + ", totalPrice=" + this.totalPrice + ", voucher=" + this.voucher + ", createdAt=" + this.createdAt + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.restaurantId);
        parcel.writeString(this.restaurantName);
        parcel.writeString(this.restaurantImageUrl);
        // The card brand travels as its enum constant name. Renaming a constant stops
        // createFromParcel from reading parcels that carry the old name.
        parcel.writeString(this.cardBrand.name());
        parcel.writeString(this.lastFourDigits);
        parcel.writeDouble(this.totalPrice);
        // writeParcelable accepts a null voucher, and readParcelable in the creator returns it as
        // null.
        parcel.writeParcelable(this.voucher, i);
        // The Date goes through Java serialization, and createFromParcel casts it back after
        // readSerializable.
        parcel.writeSerializable(this.createdAt);
    }
}
