/*
 * Typed navigation arguments for the pix payment screen. fromBundle checks and unpacks a Bundle
 * one key at a time, in field order, and throws on the first missing key or disallowed null. The
 * class gives value equality, hashing and a readable string over its six fields.
 */
package app.args;

import hashing.HashCombiner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentData;
import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class PixPaymentFragmentArgs implements NavArgs {

    public final String reserveId;

    public final PaymentData paymentData;

    public final boolean isNotFillTank;

    public final BaseItem selectedChargingStation;

    public final String fuelName;

    public final Velmetro velmetro;

    /**
     * No checks happen here, and only fromBundle enforces presence and non-null values.
     */
    public PixPaymentFragmentArgs(String str, PaymentData paymentData, boolean z, BaseItem baseItem, String str2, Velmetro velmetro) {
        this.reserveId = str;
        this.paymentData = paymentData;
        this.isNotFillTank = z;
        this.selectedChargingStation = baseItem;
        this.fuelName = str2;
        this.velmetro = velmetro;
    }

    /**
     * Every key must be present or IllegalArgumentException is thrown. All values except velmetro
     * must also be non-null.
     */
    public static final PixPaymentFragmentArgs fromBundle(Bundle bundle) {
        // reserveId is checked through NavArgsHelper.hasArgument, while every later key uses
        // containsKey.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", PixPaymentFragmentArgs.class, "reserveId")) {
            throw new IllegalArgumentException("Required argument \"reserveId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("reserveId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"reserveId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("paymentData")) {
            throw new IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, so it passes or fails the same way for every bundle. The
        // value is read with a generic get and cast, so a wrong-typed value throws
        // ClassCastException.
        if (!Parcelable.class.isAssignableFrom(PaymentData.class) && !Serializable.class.isAssignableFrom(PaymentData.class)) {
            throw new UnsupportedOperationException(PaymentData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        PaymentData paymentData = (PaymentData) bundle.get("paymentData");
        if (paymentData == null) {
            throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("isNotFillTank")) {
            throw new IllegalArgumentException("Required argument \"isNotFillTank\" is missing and does not have an android:defaultValue");
        }
        // The key was checked just before, so false here means the stored value is false or not a
        // boolean.
        boolean z = bundle.getBoolean("isNotFillTank");
        if (!bundle.containsKey("selectedChargingStation")) {
            throw new IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class)) {
            throw new UnsupportedOperationException(BaseItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Checks run in field order, so when a bundle lacks both selectedChargingStation and
        // fuelName, the error names selectedChargingStation.
        BaseItem baseItem = (BaseItem) bundle.get("selectedChargingStation");
        if (baseItem == null) {
            throw new IllegalArgumentException("Argument \"selectedChargingStation\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("fuelName")) {
            throw new IllegalArgumentException("Required argument \"fuelName\" is missing and does not have an android:defaultValue");
        }
        // getString gives null for a non-string value too, so a wrong type is reported as a null
        // value.
        String string2 = bundle.getString("fuelName");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"fuelName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("velmetro")) {
            throw new IllegalArgumentException("Required argument \"velmetro\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Velmetro.class) && !Serializable.class.isAssignableFrom(Velmetro.class)) {
            throw new UnsupportedOperationException(Velmetro.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // velmetro must exist as a key but may hold null, unlike the other references.
        return new PixPaymentFragmentArgs(string, paymentData, z, baseItem, string2, (Velmetro) bundle.get("velmetro"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixPaymentFragmentArgs)) {
            return false;
        }
        PixPaymentFragmentArgs pixPaymentFragmentArgs = (PixPaymentFragmentArgs) obj;
        // Every reference is compared with areEqual, so equals accepts nulls where hashCode does
        // not.
        if (!Intrinsics.areEqual(this.reserveId, pixPaymentFragmentArgs.reserveId) || !Intrinsics.areEqual(this.paymentData, pixPaymentFragmentArgs.paymentData) || this.isNotFillTank != pixPaymentFragmentArgs.isNotFillTank || !Intrinsics.areEqual(this.selectedChargingStation, pixPaymentFragmentArgs.selectedChargingStation) || !Intrinsics.areEqual(this.fuelName, pixPaymentFragmentArgs.fuelName) || !Intrinsics.areEqual(this.velmetro, pixPaymentFragmentArgs.velmetro)) {
            return false;
        }
        return true;
    }

    /**
     * Only velmetro is null-guarded, and a null contributes 0. The other references must be
     * non-null or this throws NullPointerException.
     */
    public final int hashCode() {
        // The terms are combined in field order: reserveId, paymentData, isNotFillTank, station,
        // fuelName, velmetro.
        int iC = HashCombiner.combine((this.paymentData.hashCode() + (this.reserveId.hashCode() * 31)) * 31, 31, this.isNotFillTank);
        Velmetro velmetro = this.velmetro;
        return HashCombiner.combine((this.selectedChargingStation.hashCode() + iC) * 31, 31, this.fuelName) + (velmetro == null ? 0 : velmetro.hashCode());
    }

    public final String toString() {
        // Includes all six fields in declaration order.
        return "PixPaymentFragmentArgs(reserveId=" + this.reserveId + ", paymentData=" + this.paymentData + ", isNotFillTank=" + this.isNotFillTank + ", selectedChargingStation=" + this.selectedChargingStation + ", fuelName=" + this.fuelName + ", velmetro=" + this.velmetro + ")";
    }
}
