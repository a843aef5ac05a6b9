/*
 * Carries what is needed to redeem an activated coupon: email, CPF, coupon number, link and redeem
 * template. The constructor requires all five to be non-null, and instances compare and hash by
 * all five fields. The Parcelable form writes the four strings and then the template's constant
 * name. createFromParcel reads them back in that same order.
 */
package com.zaldetra.cart.benefits.coupon.domain;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.benefits.coupon.RedeemTemplateEnum;

public final class CouponActivation implements Parcelable {
    public static final Parcelable.Creator<CouponActivation> CREATOR = new Creator();
    public final String cpf;
    public final String couponNumber;
    public final String email;
    public final String link;
    public final RedeemTemplateEnum redeemTemplate;

    public CouponActivation(String email, String cpf, String couponNumber, String link, RedeemTemplateEnum redeemTemplate) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(couponNumber, "couponNumber");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(redeemTemplate, "redeemTemplate");
        this.email = email;
        this.cpf = cpf;
        this.couponNumber = couponNumber;
        this.link = link;
        this.redeemTemplate = redeemTemplate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CouponActivation)) {
            return false;
        } else {
            CouponActivation activation = (CouponActivation)other;
            if (!Intrinsics.areEqual(this.email, activation.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cpf, activation.cpf)) {
                return false;
            } else if (!Intrinsics.areEqual(this.couponNumber, activation.couponNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, activation.link)) {
                return false;
            } else {
                // Enum constants are singletons, so identity comparison is equality here.
                return this.redeemTemplate == activation.redeemTemplate;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field in equals order with multiplier 31, so equal activations hash alike.
        return (((this.email.hashCode() * 31 + this.cpf.hashCode()) * 31 + this.couponNumber.hashCode()) * 31 + this.link.hashCode()) * 31 + this.redeemTemplate.hashCode();
    }

    @Override
    public String toString() {
        return "CouponActivation(email=" + this.email + ", cpf=" + this.cpf + ", couponNumber=" + this.couponNumber +
                ", link=" + this.link + ", redeemTemplate=" + this.redeemTemplate + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.email);
        dest.writeString(this.cpf);
        dest.writeString(this.couponNumber);
        dest.writeString(this.link);
        // This writes name(), not the remote template string, so CPF is written as "CPF" rather
        // than "default". The reader depends on this because valueOf accepts only constant names.
        dest.writeString(this.redeemTemplate.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so the four strings come back in write order.
            // valueOf throws IllegalArgumentException for a name that no constant has and
            // NullPointerException for null. A null string in the first four slots fails a
            // constructor null check.
            return new CouponActivation(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), RedeemTemplateEnum.valueOf(parcel.readString()));
        }

        @Override
        public Object[] newArray(int size) {
            return new CouponActivation[size];
        }
    }
}
