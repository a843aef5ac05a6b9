/*
 * Parcelable value pairing a main fuel type with a main payment method, plus two flags derived
 * from them in the constructor. Only the two enums are written to a parcel, by name, and the
 * creator rebuilds them with valueOf, so the flags are always recomputed rather than stored.
 * equals and hashCode likewise use only the two enums, which is consistent because the flags
 * follow from them.
 */
package com.zaldetra.cart.user.fuel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelPreferences implements Parcelable {
    public static final Parcelable.Creator<FuelPreferences> CREATOR = new FuelPreferencesCreator();
    public final boolean isAlternativeFuel;
    public final boolean isWalletPayment;
    public final FuelPaymentMethod mainPaymentMethod;
    public final FuelType mainFuel;

    public static final class FuelPreferencesCreator implements Parcelable.Creator<FuelPreferences> {
        @Override // android.os.Parcelable.Creator
        public final FuelPreferences createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf needs the exact names written by writeToParcel, in the same order; an
            // unknown name throws IllegalArgumentException and a null one throws
            // NullPointerException.
            return new FuelPreferences(FuelType.valueOf(parcel.readString()), FuelPaymentMethod.valueOf(parcel.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public final FuelPreferences[] newArray(int size) {
            return new FuelPreferences[size];
        }
    }

    public FuelPreferences(FuelType mainFuel, FuelPaymentMethod mainPaymentMethod) {
        Intrinsics.checkNotNullParameter(mainFuel, "mainFuel");
        Intrinsics.checkNotNullParameter(mainPaymentMethod, "mainPaymentMethod");
        this.mainFuel = mainFuel;
        this.mainPaymentMethod = mainPaymentMethod;
        // Both flags are fixed at construction; for example WALLET with DIESEL gives
        // isWalletPayment true and isAlternativeFuel false, while PIX with GAS gives the reverse.
        this.isWalletPayment = mainPaymentMethod == FuelPaymentMethod.WALLET || mainPaymentMethod == FuelPaymentMethod.FIAT_BENEFIT;
        this.isAlternativeFuel = mainFuel == FuelType.GAS || mainFuel == FuelType.ETHANOL;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelPreferences)) {
            return false;
        }
        FuelPreferences fuelPreferences = (FuelPreferences) other;
        // The flags are left out because equal enums always produce equal flags.
        return this.mainFuel == fuelPreferences.mainFuel && this.mainPaymentMethod == fuelPreferences.mainPaymentMethod;
    }

    @Override
    public final int hashCode() {
        return this.mainPaymentMethod.hashCode() + (this.mainFuel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FuelPreferences(mainFuel=" + this.mainFuel + ", mainPaymentMethod=" + this.mainPaymentMethod + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writing name() rather than the ordinal keeps parcels readable as long as constant names
        // stay the same.
        dest.writeString(this.mainFuel.name());
        dest.writeString(this.mainPaymentMethod.name());
    }

    /**
     * The no-argument form uses UNKNOWN for both values, so both derived flags are false.
     */
    public FuelPreferences() {
        this(FuelType.UNKNOWN, FuelPaymentMethod.UNKNOWN);
    }
}
