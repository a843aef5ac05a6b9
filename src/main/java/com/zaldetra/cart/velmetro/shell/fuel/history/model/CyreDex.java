/*
 * Holds one fuel-history entry (store, fuel, date and time, total, CO2 figure, partner, fuel type
 * and payment method) and moves it between Android components through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same eight values in the same order. Enums travel as
 * their constant names and are resolved with valueOf on the way back in. equals, hashCode and
 * toString cover those eight values and ignore iconResId.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.map.domain.models.PartnerType;

import java.time.LocalDateTime;

import kotlin.NoWhenBranchMatchedException;

/**
 * Immutable velmetro record passed around as a Parcelable. iconResId is derived from partner and
 * never parceled, so the constructor rebuilds it after every read.
 */
public final class CyreDex implements Parcelable {
    /**
     * Android looks up this field by name when it unparcels an instance, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<CyreDex> CREATOR = new Creator();
    public final LocalDateTime dateTime;

    public final long co2Economy;
    public final int iconResId;

    public final String storeName;

    public final String fuelName;

    public final double total;

    public final PartnerType partner;

    public final FuelType fuelType;

    public final String paymentMethodType;

    public static final class Creator implements Parcelable.Creator<CyreDex> {
        @Override // android.os.Parcelable.Creator
        public final CyreDex createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads values in the order writeToParcel writes them: storeName, fuelName, dateTime,
            // total, co2Economy, partner, fuelType, paymentMethodType. valueOf throws if the
            // stored name is not a current constant of that enum.
            return new CyreDex(parcel.readString(), parcel.readString(), (LocalDateTime) parcel.readSerializable(), parcel.readDouble(), parcel.readLong(), PartnerType.valueOf(parcel.readString()), FuelType.valueOf(parcel.readString()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final CyreDex[] newArray(int i) {
            return new CyreDex[i];
        }
    }

    /**
     * d becomes total and j becomes co2Economy. A null in any reference parameter throws before
     * any field is assigned.
     */
    public CyreDex(String storeName, String fuelName, LocalDateTime dateTime, double d, long j, PartnerType partner, FuelType fuelType, String paymentMethodType) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(fuelName, "fuelName");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(fuelType, "fuelType");
        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        this.storeName = storeName;
        this.fuelName = fuelName;
        this.dateTime = dateTime;
        this.total = d;
        this.co2Economy = j;
        this.partner = partner;
        this.fuelType = fuelType;
        this.paymentMethodType = paymentMethodType;
        // drawable resource shown for the partner
        switch (partner) {
            case SHELL:
                this.iconResId = 2131231456;
                break;
            case GASH:
                this.iconResId = 2131231146;
                break;
            // Any partner other than SHELL or GASH throws here, so such a record can be neither
            // constructed nor unparceled.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyreDex)) {
            return false;
        }
        CyreDex cyreDex = (CyreDex) obj;
        // total is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.storeName, cyreDex.storeName) && Intrinsics.areEqual(this.fuelName, cyreDex.fuelName) && Intrinsics.areEqual(this.dateTime, cyreDex.dateTime) && Double.compare(this.total, cyreDex.total) == 0 && this.co2Economy == cyreDex.co2Economy && this.partner == cyreDex.partner && this.fuelType == cyreDex.fuelType && Intrinsics.areEqual(this.paymentMethodType, cyreDex.paymentMethodType);
    }

    public final int hashCode() {
        // Feeds storeName, fuelName, dateTime, total, co2Economy, partner and fuelType through
        // HashCombiner with multiplier 31 in that order, then adds paymentMethodType. It skips
        // iconResId, as equals does.
        int m = (this.fuelType.hashCode() + ((this.partner.hashCode() + HashCombiner.combineHash(this.co2Economy, HashCombiner.combineHash(this.total, (this.dateTime.hashCode() + HashCombiner.combine(this.storeName.hashCode() * 31, 31, this.fuelName)) * 31, 31), 31)) * 31)) * 31;
        return this.paymentMethodType.hashCode() + m;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CyreDex(storeName=");
        sb.append(this.storeName);
        sb.append(", fuelName=");
        sb.append(this.fuelName);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", co2Economy=");
        sb.append(this.co2Economy);
        sb.append(", partner=");
        sb.append(this.partner);
        sb.append(", fuelType=");
        sb.append(this.fuelType);
        sb.append(", paymentMethodType=");
        return NavArgsHelper.appendAndBuild(sb, this.paymentMethodType, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.storeName);
        dest.writeString(this.fuelName);
        // dateTime is written with Java serialization, which works because LocalDateTime is
        // Serializable.
        dest.writeSerializable(this.dateTime);
        dest.writeDouble(this.total);
        dest.writeLong(this.co2Economy);
        // PartnerType is stored by name, so renaming a constant stops older parcels from being
        // read back.
        dest.writeString(this.partner.name());
        dest.writeString(this.fuelType.name());
        dest.writeString(this.paymentMethodType);
    }
}
