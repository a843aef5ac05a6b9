/*
 * Carries eight values from the payment screen to the success-or-failure screen as a navigation
 * action. getArguments writes each field into a new Bundle under a key of the same name, and
 * getActionId names the action, so a NavController given this object navigates with those
 * arguments. equals, hashCode and toString cover the same eight fields, making two instances with
 * equal values interchangeable.
 */
package app.payment.ui;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.R;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;
import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class ActionPaymentFragmentToSuccessFailFragment implements NavDirections {

    /**
     * hashCode calls this field's hashCode directly, so it is expected to be non-null.
     */
    public final String fuelName;

    /**
     * The only reference field treated as nullable in equals, hashCode and getArguments.
     */
    public final Velmetro velmetro;

    /**
     * Stored in the Bundle as a Parcelable or a Serializable, depending on which one BaseItem
     * implements.
     */
    public final BaseItem selectedChargingStation;
    public final boolean isNotFillTank;
    public final boolean isPixPaymentType;
    public final boolean isWithoutBalance;

    /**
     * Written first into the Bundle and hashed first; hashCode calls its hashCode directly, so a
     * null value throws there.
     */
    public final String reserveId;
    public final boolean successPayment;

    public ActionPaymentFragmentToSuccessFailFragment(String reserveId, boolean successPayment, boolean isNotFillTank, BaseItem selectedChargingStation, String fuelName, Velmetro velmetro, boolean isPixPaymentType, boolean isWithoutBalance) {
        this.reserveId = reserveId;
        this.successPayment = successPayment;
        this.isNotFillTank = isNotFillTank;
        this.selectedChargingStation = selectedChargingStation;
        this.fuelName = fuelName;
        this.velmetro = velmetro;
        this.isPixPaymentType = isPixPaymentType;
        this.isWithoutBalance = isWithoutBalance;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing the returned Bundle never affects this
        // object's fields.
        Bundle bundle = new Bundle();
        bundle.putString("reserveId", this.reserveId);
        bundle.putBoolean("successPayment", this.successPayment);
        bundle.putBoolean("isNotFillTank", this.isNotFillTank);
        // The branch is chosen by testing BaseItem's class at run time, not the stored value. If
        // BaseItem were neither Parcelable nor Serializable, every call would throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BaseItem.class)) {
            bundle.putParcelable("selectedChargingStation", this.selectedChargingStation);
        } else if (Serializable.class.isAssignableFrom(BaseItem.class)) {
            bundle.putSerializable("selectedChargingStation", (Serializable) (Object) this.selectedChargingStation);
        } else {
            throw new UnsupportedOperationException(BaseItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("fuelName", this.fuelName);
        // A null velmetro is still stored under its key, so the key is present even when the value
        // is null.
        if (Parcelable.class.isAssignableFrom(Velmetro.class)) {
            bundle.putParcelable("velmetro", this.velmetro);
        } else if (Serializable.class.isAssignableFrom(Velmetro.class)) {
            bundle.putSerializable("velmetro", (Serializable) (Object) this.velmetro);
        } else {
            throw new UnsupportedOperationException(Velmetro.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putBoolean("isPixPaymentType", this.isPixPaymentType);
        bundle.putBoolean("isWithoutBalance", this.isWithoutBalance);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Names the navigation action from the payment fragment to the success/fail fragment in
        // the app's generated resources; getArguments supplies that action's arguments.
        return R.id.action_paymentFragment_to_successFailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field is read, so even an object with null
        // fields equals itself.
        if (this == obj) {
            return true;
        }
        // Any other type, and null, compares unequal.
        if (!(obj instanceof ActionPaymentFragmentToSuccessFailFragment)) {
            return false;
        }
        ActionPaymentFragmentToSuccessFailFragment actionPaymentFragmentToSuccessFailFragment = (ActionPaymentFragmentToSuccessFailFragment) obj;
        // reserveId, selectedChargingStation and fuelName are compared with equals directly, so a
        // null in this object's field throws. Only velmetro is compared null-safely.
        if (!this.reserveId.equals(actionPaymentFragmentToSuccessFailFragment.reserveId) || this.successPayment != actionPaymentFragmentToSuccessFailFragment.successPayment || this.isNotFillTank != actionPaymentFragmentToSuccessFailFragment.isNotFillTank || !this.selectedChargingStation.equals(actionPaymentFragmentToSuccessFailFragment.selectedChargingStation) || !this.fuelName.equals(actionPaymentFragmentToSuccessFailFragment.fuelName) || !Intrinsics.areEqual(this.velmetro, actionPaymentFragmentToSuccessFailFragment.velmetro) || this.isPixPaymentType != actionPaymentFragmentToSuccessFailFragment.isPixPaymentType || this.isWithoutBalance != actionPaymentFragmentToSuccessFailFragment.isWithoutBalance) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, with a null velmetro contributing 0.
        int c = HashCombiner.combine((this.selectedChargingStation.hashCode() + HashCombiner.combine(HashCombiner.combine(this.reserveId.hashCode() * 31, 31, this.successPayment), 31, this.isNotFillTank)) * 31, 31, this.fuelName);
        Velmetro velmetro = this.velmetro;
        // isWithoutBalance is added last, after the other seven fields have been folded in.
        return Boolean.hashCode(this.isWithoutBalance) + HashCombiner.combine((c + (velmetro == null ? 0 : velmetro.hashCode())) * 31, 31, this.isPixPaymentType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionPaymentFragmentToSuccessFailFragment(reserveId=");
        sb.append(this.reserveId);
        sb.append(", successPayment=");
        sb.append(this.successPayment);
        sb.append(", isNotFillTank=");
        sb.append(this.isNotFillTank);
        sb.append(", selectedChargingStation=");
        sb.append(this.selectedChargingStation);
        sb.append(", fuelName=");
        sb.append(this.fuelName);
        sb.append(", velmetro=");
        sb.append(this.velmetro);
        sb.append(", isPixPaymentType=");
        sb.append(this.isPixPaymentType);
        sb.append(", isWithoutBalance=");
        // The last field and the closing parenthesis go to NavArgsHelper.appendAndBuild to finish
        // the text, in the form ActionPaymentFragmentToSuccessFailFragment(reserveId=...,
        // isWithoutBalance=...).
        return NavArgsHelper.appendAndBuild(sb, this.isWithoutBalance, ")");
    }
}
