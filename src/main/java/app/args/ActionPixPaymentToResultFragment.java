/*
 * Navigation direction from the pix payment screen to the result screen, carrying reservation,
 * outcome, station, fuel and velmetro data. getArguments packs the fields into a Bundle under
 * fixed keys and adds a constant isPixPaymentType of true. For each object type it picks
 * Parcelable or Serializable storage. equals, hashCode and toString give value semantics over the
 * seven fields.
 */
package app.args;

import hashing.HashCombiner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;


import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;
import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class ActionPixPaymentToResultFragment implements NavDirections {

    public final String reserveId;

    public final boolean successPayment;

    public final boolean isNotFillTank;

    public final BaseItem selectedChargingStation;

    public final String fuelName;

    public final Velmetro velmetro;

    public final boolean isWithoutBalance;

    /**
     * The constructor does no null checks, but equals and hashCode need reserveId,
     * selectedChargingStation and fuelName to be non-null.
     */
    public ActionPixPaymentToResultFragment(String str, boolean z, boolean z2, BaseItem baseItem, String str2, Velmetro velmetro, boolean z3) {
        this.reserveId = str;
        this.successPayment = z;
        this.isNotFillTank = z2;
        this.selectedChargingStation = baseItem;
        this.fuelName = str2;
        this.velmetro = velmetro;
        this.isWithoutBalance = z3;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("reserveId", this.reserveId);
        bundle.putBoolean("successPayment", this.successPayment);
        bundle.putBoolean("isNotFillTank", this.isNotFillTank);
        // The test is on the class, not the value, so every call takes the same branch. If
        // BaseItem were neither Parcelable nor Serializable, every call would throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(BaseItem.class)) {
            bundle.putParcelable("selectedChargingStation", this.selectedChargingStation);
        } else {
            if (!Serializable.class.isAssignableFrom(BaseItem.class)) {
                throw new UnsupportedOperationException(BaseItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast passes through Object because BaseItem is not statically known to be
            // Serializable.
            bundle.putSerializable("selectedChargingStation", (Serializable) (Object) this.selectedChargingStation);
        }
        bundle.putString("fuelName", this.fuelName);
        if (Parcelable.class.isAssignableFrom(Velmetro.class)) {
            bundle.putParcelable("velmetro", this.velmetro);
        } else {
            if (!Serializable.class.isAssignableFrom(Velmetro.class)) {
                throw new UnsupportedOperationException(Velmetro.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("velmetro", (Serializable) (Object) this.velmetro);
        }
        // No field backs this key, so every bundle from this direction marks the payment as pix.
        bundle.putBoolean("isPixPaymentType", true);
        bundle.putBoolean("isWithoutBalance", this.isWithoutBalance);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // Resource id of the navigation-graph action that these arguments travel with.
        return R.id.action_pixPaymentFragment_to_successFailFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPixPaymentToResultFragment)) {
            return false;
        }
        ActionPixPaymentToResultFragment actionPixPaymentToResultFragment = (ActionPixPaymentToResultFragment) obj;
        // reserveId, selectedChargingStation and fuelName are compared with equals directly, so
        // they must be non-null. Only velmetro is compared null-tolerantly.
        if (!this.reserveId.equals(actionPixPaymentToResultFragment.reserveId) || this.successPayment != actionPixPaymentToResultFragment.successPayment || this.isNotFillTank != actionPixPaymentToResultFragment.isNotFillTank || !this.selectedChargingStation.equals(actionPixPaymentToResultFragment.selectedChargingStation) || !this.fuelName.equals(actionPixPaymentToResultFragment.fuelName) || !Intrinsics.areEqual(this.velmetro, actionPixPaymentToResultFragment.velmetro) || this.isWithoutBalance != actionPixPaymentToResultFragment.isWithoutBalance) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the fields in declaration order and folds in the constant true for
        // isPixPaymentType just before isWithoutBalance. A null velmetro adds 0, while the other
        // references throw if null.
        int iC = HashCombiner.combine(HashCombiner.combine(this.reserveId.hashCode() * 31, 31, this.successPayment), 31, this.isNotFillTank);
        Velmetro velmetro = this.velmetro;
        int iC2 = HashCombiner.combine((this.selectedChargingStation.hashCode() + iC) * 31, 31, this.fuelName) + (velmetro == null ? 0 : velmetro.hashCode());
        return Boolean.hashCode(this.isWithoutBalance) + HashCombiner.combine(iC2 * 31, 31, true);
    }

    public final String toString() {
        // The label used is ActionPixPaymentFragmentToSuccessFailFragment, not the class name,
        // which matters when searching logs.
        StringBuilder sb = new StringBuilder("ActionPixPaymentFragmentToSuccessFailFragment(reserveId=");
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
        sb.append(", isPixPaymentType=true, isWithoutBalance=");
        return NavArgsHelper.appendAndBuild(sb, this.isWithoutBalance, ")");
    }
}
