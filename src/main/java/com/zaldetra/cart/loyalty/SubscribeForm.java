/*
 * Holds a loyalty subscription form as an immutable Parcelable value with field-by-field equality.
 * modelName is the only string the constructor and copy allow to be null; the other strings are
 * rejected when null. copy builds a changed instance using a bit mask that picks, for each field,
 * either the existing value or the given one. The parcel creator reads fields in the same order
 * writeToParcel writes them.
 */
package com.zaldetra.cart.loyalty;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;
import app.bootstrap.NavArgsHelper;

public final class SubscribeForm implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Creator<SubscribeForm> CREATOR = new SubscribeFormCreator();
    public final String cnpj;
    public final String chassis;
    public final String cpf;
    public final String loyaltyContext;
    public final String loyaltyName;
    public final String modelName;
    public final String phone;
    public final boolean isRamLoyalty;

    public SubscribeForm(String cpf, String cnpj, String chassis, String modelName, String phone, String loyaltyName, String loyaltyContext, boolean isRamLoyalty) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");
        Intrinsics.checkNotNullParameter(cnpj, "cnpj");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(loyaltyName, "loyaltyName");
        Intrinsics.checkNotNullParameter(loyaltyContext, "loyaltyContext");
        this.cpf = cpf;
        this.cnpj = cnpj;
        this.chassis = chassis;
        this.modelName = modelName;
        this.phone = phone;
        this.loyaltyName = loyaltyName;
        this.loyaltyContext = loyaltyContext;
        this.isRamLoyalty = isRamLoyalty;
    }

    // Each set bit of mask takes the matching value from form instead of the argument.
    public static SubscribeForm copy(SubscribeForm form, String cpf, String cnpj, String chassis, String modelName, String phone, String loyaltyName, String loyaltyContext, boolean isRamLoyalty, int mask) {
        // Worked example: mask 0x7F takes cpf through loyaltyContext from form and only
        // isRamLoyalty from the argument. Mask 0 takes every value from the arguments.
        String newCpf = (mask & 1) != 0 ? form.cpf : cpf;
        String newCnpj = (mask & 2) != 0 ? form.cnpj : cnpj;
        String newChassis = (mask & 4) != 0 ? form.chassis : chassis;
        String newModelName = (mask & 8) != 0 ? form.modelName : modelName;
        String newPhone = (mask & 0x10) != 0 ? form.phone : phone;
        String newLoyaltyName = (mask & 0x20) != 0 ? form.loyaltyName : loyaltyName;
        String newLoyaltyContext = (mask & 0x40) != 0 ? form.loyaltyContext : loyaltyContext;
        boolean newIsRamLoyalty = (mask & 0x80) != 0 ? form.isRamLoyalty : isRamLoyalty;
        // fails on a null form even when no value is taken from it
        form.getClass();
        // The null checks run on the merged values, so a null argument passes when its mask bit
        // makes form's value replace it.
        Intrinsics.checkNotNullParameter(newCpf, "cpf");
        Intrinsics.checkNotNullParameter(newCnpj, "cnpj");
        Intrinsics.checkNotNullParameter(newChassis, "chassis");
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newLoyaltyName, "loyaltyName");
        Intrinsics.checkNotNullParameter(newLoyaltyContext, "loyaltyContext");
        return new SubscribeForm(newCpf, newCnpj, newChassis, newModelName, newPhone, newLoyaltyName, newLoyaltyContext, newIsRamLoyalty);
    }

    public static final class SubscribeFormCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The strings are read in writeToParcel's order, and any nonzero int means true. A
            // null read for any field other than modelName makes the constructor throw.
            return new SubscribeForm(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of length i whose slots are all null.
            return new SubscribeForm[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscribeForm)) {
            return false;
        }
        SubscribeForm subscribeForm = (SubscribeForm) other;
        // All eight fields must match. Intrinsics.areEqual treats two null modelName values as
        // equal.
        if (!Intrinsics.areEqual(this.cpf, subscribeForm.cpf) || !Intrinsics.areEqual(this.cnpj, subscribeForm.cnpj) || !Intrinsics.areEqual(this.chassis, subscribeForm.chassis) || !Intrinsics.areEqual(this.modelName, subscribeForm.modelName) || !Intrinsics.areEqual(this.phone, subscribeForm.phone) || !Intrinsics.areEqual(this.loyaltyName, subscribeForm.loyaltyName) || !Intrinsics.areEqual(this.loyaltyContext, subscribeForm.loyaltyContext) || this.isRamLoyalty != subscribeForm.isRamLoyalty) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each HashCombiner.combine step is given the running hash, 31 and the next field, in the
        // order cpf, cnpj, chassis.
        int hash = HashCombiner.combine(HashCombiner.combine(this.cpf.hashCode() * 31, 31, this.cnpj), 31, this.chassis);
        String model = this.modelName;
        // modelName is added with an explicit null check because it is the only nullable field,
        // and a null adds 0. Boolean.hashCode adds 1231 for true or 1237 for false at the end.
        return Boolean.hashCode(this.isRamLoyalty) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((hash + (model == null ? 0 : model.hashCode())) * 31, 31, this.phone), 31, this.loyaltyName), 31, this.loyaltyContext);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SubscribeForm(cpf=");
        builder.append(this.cpf);
        builder.append(", cnpj=");
        builder.append(this.cnpj);
        builder.append(", chassis=");
        builder.append(this.chassis);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", loyaltyName=");
        builder.append(this.loyaltyName);
        builder.append(", loyaltyContext=");
        builder.append(this.loyaltyContext);
        builder.append(", isRamLoyalty=");
        // The builder, the flag and the closing parenthesis are handed to
        // NavArgsHelper.appendAndBuild to produce the final text.
        return NavArgsHelper.appendAndBuild(builder, this.isRamLoyalty, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This field order, with isRamLoyalty written as 1 or 0 last, is what createFromParcel
        // reads back. Changing either side alone breaks restoration.
        parcel.writeString(this.cpf);
        parcel.writeString(this.cnpj);
        parcel.writeString(this.chassis);
        parcel.writeString(this.modelName);
        parcel.writeString(this.phone);
        parcel.writeString(this.loyaltyName);
        parcel.writeString(this.loyaltyContext);
        parcel.writeInt(this.isRamLoyalty ? 1 : 0);
    }
}
