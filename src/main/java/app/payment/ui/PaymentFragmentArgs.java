/*
 * Rebuilds the payment screen's five arguments from a navigation Bundle and gives them value
 * semantics. fromBundle checks each key in turn and passes the values to the constructor. equals,
 * hashCode and toString then cover the same five fields. The constructor does no validation, so
 * reserveId, selectedChargingStation and fuelName are guaranteed non-null only in instances built
 * through fromBundle.
 */
package app.payment.ui;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavArgs;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;
import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;
import hashing.HashCombiner;

/**
 * Arguments for the payment screen, read from a navigation Bundle. velmetro is the only field that
 * may be null.
 */
public final class PaymentFragmentArgs implements NavArgs {

    /**
     * Read from the "fuelName" key; fromBundle rejects a null value.
     */
    public final String fuelName;

    /**
     * The Bundle must hold a Parcelable or Serializable BaseItem here; it is read with Bundle.get
     * and cast.
     */
    public final BaseItem selectedChargingStation;

    public final Velmetro velmetro;
    /**
     * Read with getBoolean only once the key is confirmed present, so a missing key fails instead
     * of quietly defaulting to false.
     */
    public final boolean isNotFillTank;

    public final String reserveId;

    /** The reserve id identifies the payment transaction. */
    public String getTransactionId() {
        return reserveId;
    }

    /**
     * Stores the values as given with no null checks; fromBundle is the path that enforces them.
     */
    public PaymentFragmentArgs(String reserveId, Velmetro velmetro, boolean isNotFillTank, BaseItem selectedChargingStation, String fuelName) {
        this.reserveId = reserveId;
        this.velmetro = velmetro;
        this.isNotFillTank = isNotFillTank;
        this.selectedChargingStation = selectedChargingStation;
        this.fuelName = fuelName;
    }

    /**
     * Checks run in field order, and the first failure throws. Every key must be present, but only
     * "velmetro" may hold a null value.
     */
    public static final PaymentFragmentArgs fromBundle(Bundle bundle) {
        // Only this first presence check goes through NavArgsHelper.hasArgument; the later keys
        // use Bundle.containsKey directly.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", PaymentFragmentArgs.class, "reserveId")) {
            throw new IllegalArgumentException("Required argument \"reserveId\" is missing and does not have an android:defaultValue");
        }
        String reserveId = bundle.getString("reserveId");
        // getString also returns null when the key holds a non-String value, so such a bundle is
        // rejected here as a null.
        if (reserveId == null) {
            throw new IllegalArgumentException("Argument \"reserveId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("velmetro")) {
            throw new IllegalArgumentException("Required argument \"velmetro\" is missing and does not have an android:defaultValue");
        }
        // Tests the declared class, not the stored value, so a non-parcelable, non-serialisable
        // Velmetro fails before anything is read.
        if (!Parcelable.class.isAssignableFrom(Velmetro.class) && !Serializable.class.isAssignableFrom(Velmetro.class)) {
            throw new UnsupportedOperationException(Velmetro.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A stored null is accepted, but a stored value of another type makes this cast throw
        // ClassCastException.
        Velmetro velmetro = (Velmetro) bundle.get("velmetro");
        if (!bundle.containsKey("isNotFillTank")) {
            throw new IllegalArgumentException("Required argument \"isNotFillTank\" is missing and does not have an android:defaultValue");
        }
        boolean isNotFillTank = bundle.getBoolean("isNotFillTank");
        if (!bundle.containsKey("selectedChargingStation")) {
            throw new IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class)) {
            throw new UnsupportedOperationException(BaseItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Uses the same class check and cast as velmetro, but a null value is rejected here.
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
        return new PaymentFragmentArgs(reserveId, velmetro, isNotFillTank, selectedChargingStation, fuelName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentFragmentArgs)) {
            return false;
        }
        PaymentFragmentArgs paymentFragmentArgs = (PaymentFragmentArgs) obj;
        // Every field is compared with null-safe areEqual, so equals itself never throws on null
        // fields.
        if (!Intrinsics.areEqual(this.reserveId, paymentFragmentArgs.reserveId) || !Intrinsics.areEqual(this.velmetro, paymentFragmentArgs.velmetro) || this.isNotFillTank != paymentFragmentArgs.isNotFillTank || !Intrinsics.areEqual(this.selectedChargingStation, paymentFragmentArgs.selectedChargingStation) || !Intrinsics.areEqual(this.fuelName, paymentFragmentArgs.fuelName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null velmetro hashes as 0, which keeps the hash consistent with equals. The other
        // reference fields are non-null after fromBundle.
        int hashCode = this.reserveId.hashCode() * 31;
        Velmetro velmetro = this.velmetro;
        int c = HashCombiner.combine((hashCode + (velmetro == null ? 0 : velmetro.hashCode())) * 31, 31, this.isNotFillTank);
        // fuelName is added last, without a further multiplication by 31.
        return this.fuelName.hashCode() + ((this.selectedChargingStation.hashCode() + c) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentFragmentArgs(reserveId=");
        sb.append(this.reserveId);
        sb.append(", velmetro=");
        sb.append(this.velmetro);
        sb.append(", isNotFillTank=");
        sb.append(this.isNotFillTank);
        sb.append(", selectedChargingStation=");
        sb.append(this.selectedChargingStation);
        sb.append(", fuelName=");
        // fuelName and the closing parenthesis go to NavArgsHelper.appendAndBuild, in the form
        // PaymentFragmentArgs(reserveId=..., fuelName=...).
        return NavArgsHelper.appendAndBuild(sb, this.fuelName, ")");
    }
}
