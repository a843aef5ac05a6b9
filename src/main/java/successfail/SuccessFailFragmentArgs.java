/*
 * Carries the arguments of a success or failure screen as a navigation args value: fromBundle
 * reads and validates them from a Bundle, and equals, hashCode and toString give it value
 * semantics over all eight fields. Validation runs key by key and stops at the first problem, so a
 * bundle missing both fuelName and velmetro reports only fuelName. reserveId,
 * selectedChargingStation and fuelName must be non-null, velmetro may be null, and
 * isWithoutBalance alone is optional.
 */
package successfail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import hashing.HashCombiner;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;
import com.zaldetra.cart.map.domain.models.BaseItem;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessFailFragmentArgs implements NavArgs {
    public final String reserveId;
    public final boolean successPayment;
    public final boolean isNotFillTank;
    public final BaseItem selectedChargingStation;
    public final String fuelName;
    /**
     * The only nullable reference field: fromBundle accepts a null value for it and hashCode maps
     * null to 0.
     */
    public final Velmetro velmetro;
    public final boolean isPixPaymentType;
    public final boolean isWithoutBalance;

    /**
     * Performs no checks; the non-null rules above are enforced only by fromBundle.
     */
    public SuccessFailFragmentArgs(String reserveId, boolean isSuccess, boolean isNotFillTank, BaseItem selectedChargingStation, String fuelName, Velmetro velmetro, boolean isPixPaymentType, boolean isWithoutBalance) {
        this.reserveId = reserveId;
        this.successPayment = isSuccess;
        this.isNotFillTank = isNotFillTank;
        this.selectedChargingStation = selectedChargingStation;
        this.fuelName = fuelName;
        this.velmetro = velmetro;
        this.isPixPaymentType = isPixPaymentType;
        this.isWithoutBalance = isWithoutBalance;
    }

    public static final SuccessFailFragmentArgs fromBundle(Bundle bundle) {
        // Presence of reserveId goes through NavArgsHelper, while every later key uses
        // containsKey.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", SuccessFailFragmentArgs.class, "reserveId")) {
            throw new IllegalArgumentException("Required argument \"reserveId\" is missing and does not have an android:defaultValue");
        }
        String reserveId = bundle.getString("reserveId");
        if (reserveId == null) {
            throw new IllegalArgumentException("Argument \"reserveId\" is marked as non-null but was passed a null value.");
        }
        // Booleans need a containsKey check because getBoolean returns false for an absent key,
        // which could not be told apart from a real false.
        if (!bundle.containsKey("successPayment")) {
            throw new IllegalArgumentException("Required argument \"successPayment\" is missing and does not have an android:defaultValue");
        }
        boolean successPayment = bundle.getBoolean("successPayment");
        if (!bundle.containsKey("isNotFillTank")) {
            throw new IllegalArgumentException("Required argument \"isNotFillTank\" is missing and does not have an android:defaultValue");
        }
        boolean isNotFillTank = bundle.getBoolean("isNotFillTank");
        if (!bundle.containsKey("selectedChargingStation")) {
            throw new IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue");
        }
        // The class check runs on every call and throws UnsupportedOperationException unless
        // BaseItem is Parcelable or Serializable.
        if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class)) {
            throw new UnsupportedOperationException(BaseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get is untyped, so a value of another type under this key fails the cast with
        // ClassCastException.
        BaseItem selectedChargingStation = (BaseItem) bundle.get("selectedChargingStation");
        if (selectedChargingStation == null) {
            throw new IllegalArgumentException("Argument \"selectedChargingStation\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("fuelName")) {
            throw new IllegalArgumentException("Required argument \"fuelName\" is missing and does not have an android:defaultValue");
        }
        String fuelName = bundle.getString("fuelName");
        if (fuelName == null) {
            throw new IllegalArgumentException("Argument \"fuelName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("velmetro")) {
            throw new IllegalArgumentException("Required argument \"velmetro\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Velmetro.class) && !Serializable.class.isAssignableFrom(Velmetro.class)) {
            throw new UnsupportedOperationException(Velmetro.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // No null check follows: a present key holding null yields a null velmetro.
        Velmetro velmetro = (Velmetro) bundle.get("velmetro");
        if (!bundle.containsKey("isPixPaymentType")) {
            throw new IllegalArgumentException("Required argument \"isPixPaymentType\" is missing and does not have an android:defaultValue");
        }
        boolean isPixPaymentType = bundle.getBoolean("isPixPaymentType");
        // An absent isWithoutBalance defaults to false instead of throwing.
        return new SuccessFailFragmentArgs(reserveId, successPayment, isNotFillTank, selectedChargingStation, fuelName, velmetro, isPixPaymentType, bundle.containsKey("isWithoutBalance") ? bundle.getBoolean("isWithoutBalance") : false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessFailFragmentArgs)) {
            return false;
        }
        SuccessFailFragmentArgs successFailFragmentArgs = (SuccessFailFragmentArgs) obj;
        // Intrinsics.areEqual is null-safe, so two null velmetro values count as equal.
        return Intrinsics.areEqual(this.reserveId, successFailFragmentArgs.reserveId) && this.successPayment == successFailFragmentArgs.successPayment && this.isNotFillTank == successFailFragmentArgs.isNotFillTank && Intrinsics.areEqual(this.selectedChargingStation, successFailFragmentArgs.selectedChargingStation) && Intrinsics.areEqual(this.fuelName, successFailFragmentArgs.fuelName) && Intrinsics.areEqual(this.velmetro, successFailFragmentArgs.velmetro) && this.isPixPaymentType == successFailFragmentArgs.isPixPaymentType && this.isWithoutBalance == successFailFragmentArgs.isWithoutBalance;
    }

    public final int hashCode() {
        // Folds the fields in the order equals compares them, so equal instances feed identical
        // inputs; reserveId and selectedChargingStation are dereferenced, so an instance built
        // directly with null there throws NullPointerException here.
        int hashCode = HashCombiner.combine((this.selectedChargingStation.hashCode() + HashCombiner.combine(HashCombiner.combine(this.reserveId.hashCode() * 31, 31, this.successPayment), 31, this.isNotFillTank)) * 31, 31, this.fuelName);

        final Velmetro velmetro = this.velmetro;

        int hashCode2 = velmetro == null ? 0 : velmetro.hashCode();

        return Boolean.hashCode(this.isWithoutBalance) + HashCombiner.combine((hashCode + hashCode2) * 31, 31, this.isPixPaymentType);
    }

    public final String toString() {
        // Prints all eight fields by name, with velmetro shown as null when absent.
        return "SuccessFailFragmentArgs(reserveId=" + this.reserveId + ", successPayment=" + this.successPayment + ", isNotFillTank=" + this.isNotFillTank + ", selectedChargingStation=" + this.selectedChargingStation + ", fuelName=" + this.fuelName + ", velmetro=" + this.velmetro + ", isPixPaymentType=" + this.isPixPaymentType + ", isWithoutBalance=" + this.isWithoutBalance + ")";
    }
}
