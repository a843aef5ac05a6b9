/*
 * Bundles what the supply screen needs about a reservation into a Parcelable navigation argument.
 * The main constructor requires reserveId, store and fuelStationName, accepts a nullable hose and
 * fuel preferences, and derives hoseName and a creation timestamp. writeToParcel and Creator share
 * one field order, with the hose written inline behind an int presence flag. A second constructor
 * takes a bit mask and forwards to the first without a hose.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.user.fuel.FuelPreferences;

import hashing.HashCombiner;


public final class SupplyArguments implements Parcelable {
    public static final Parcelable.Creator<SupplyArguments> CREATOR = new Creator();
    public final double fuelPrice;
    public final FuelPreferences fuelPreferences;
    public final String fuelStationName;
    public final String hoseName;
    public final String reserveId;
    public final Hose selectedHose;
    public final BaseItem store;
    /**
     * This holds milliseconds since the epoch at construction. It is neither parcelled nor part of
     * equals or hashCode, so an unparcelled copy carries the time it was rebuilt.
     */
    public final long timestamp;

    public static final class Creator implements Parcelable.Creator<SupplyArguments> {
        @Override // android.os.Parcelable.Creator
        public final SupplyArguments createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Class<?> cls = SupplyArguments.class;
            // The read order mirrors writeToParcel. Store and preferences come through
            // readParcelable with this class's loader, and the hose comes through Hose.CREATOR
            // only when its flag is nonzero.
            return new SupplyArguments(parcel.readString(), (BaseItem) parcel.readParcelable(cls.getClassLoader()), parcel.readString(), parcel.readDouble(), (Hose) (parcel.readInt() == 0 ? null : Hose.CREATOR.createFromParcel(parcel)), (FuelPreferences) parcel.readParcelable(cls.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final SupplyArguments[] newArray(int size) {
            return new SupplyArguments[size];
        }
    }

    public SupplyArguments(String reserveId, BaseItem store, String fuelStationName, double fuelPrice, Hose hose, FuelPreferences fuelPreferences) {
        Intrinsics.checkNotNullParameter(reserveId, "reserveId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(fuelStationName, "fuelStationName");
        this.reserveId = reserveId;
        this.store = store;
        this.fuelStationName = fuelStationName;
        this.fuelPrice = fuelPrice;
        this.selectedHose = hose;
        this.fuelPreferences = fuelPreferences;
        this.timestamp = System.currentTimeMillis();
        String name = hose != null ? hose.name : null;
        // hoseName is never null: it is empty when there is no hose or the hose's name is null.
        this.hoseName = name == null ? "" : name;
    }

    public final int hashCode() {
        int result = this.reserveId.hashCode() * 31;
        // Fields are folded in constructor order with multiplier 31, and a null hose or null
        // preferences adds 0.
        int withStationName = HashCombiner.combine((this.store.hashCode() + result) * 31, 31, this.fuelStationName);
        int withPrice = HashCombiner.combineHash(this.fuelPrice, withStationName, 31);
        Hose hose = this.selectedHose;
        int withHose = (withPrice + (hose == null ? 0 : hose.hashCode())) * 31;
        FuelPreferences fuelPreferences = this.fuelPreferences;
        return withHose + (fuelPreferences != null ? fuelPreferences.hashCode() : 0);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupplyArguments)) {
            return false;
        }
        SupplyArguments supplyArguments = (SupplyArguments) obj;
        // fuelPrice uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
        // timestamp and hoseName are left out of the comparison.
        return Intrinsics.areEqual(this.reserveId, supplyArguments.reserveId) && Intrinsics.areEqual(this.store, supplyArguments.store) && Intrinsics.areEqual(this.fuelStationName, supplyArguments.fuelStationName) && Double.compare(this.fuelPrice, supplyArguments.fuelPrice) == 0 && Intrinsics.areEqual(this.selectedHose, supplyArguments.selectedHose) && Intrinsics.areEqual(this.fuelPreferences, supplyArguments.fuelPreferences);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SupplyArguments(reserveId=");
        sb.append(this.reserveId);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", fuelStationName=");
        sb.append(this.fuelStationName);
        sb.append(", fuelPrice=");
        sb.append(this.fuelPrice);
        sb.append(", selectedHose=");
        sb.append(this.selectedHose);
        sb.append(", fuelPreferences=");
        sb.append(this.fuelPreferences);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.reserveId);
        parcel.writeParcelable(this.store, flags);
        parcel.writeString(this.fuelStationName);
        parcel.writeDouble(this.fuelPrice);
        Hose hose = this.selectedHose;
        if (hose == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The hose is written inline through its own writeToParcel rather than
            // writeParcelable, which is why Creator reads it through Hose.CREATOR directly.
            hose.writeToParcel(parcel, flags);
        }
        parcel.writeParcelable(this.fuelPreferences, flags);
    }

    // Bit 8 of the mask selects the default price of 0 and no hose is set.
    public SupplyArguments(String reserveId, BaseItem store, String fuelStationName, double fuelPrice, FuelPreferences fuelPreferences, int mask) {
        // For example, mask 24 gives 24 & 8 = 8, so the passed price is replaced with 0.0, while
        // mask 16 gives 0 and keeps the price.
        this(reserveId, store, fuelStationName, (mask & 8) != 0 ? 0.0d : fuelPrice, null, fuelPreferences);
    }
}
