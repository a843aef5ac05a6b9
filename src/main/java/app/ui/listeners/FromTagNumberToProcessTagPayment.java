/*
 * Describes a navigation action with the same shape as the order-details direction but a different
 * fixed action id. The license plate, tag number and tag count are bundled under fixed keys for
 * the destination. Value-based `equals`, `hashCode` and `toString` cover all three fields.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromTagNumberToProcessTagPayment implements NavDirections {
    public final String licensePlate;
    public final String tagNumber;
    public final int tagsLength;

    /**
     * The count comes second among the parameters, unlike the field order, so argument order
     * matters at call sites.
     */
    public FromTagNumberToProcessTagPayment(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is put under its own key, and the destination must read back the same key
        // names.
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Navigation uses this id to choose the action. It is one above the order-details action's
        // id, so the two directions never share an id.
        return 2131363147;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the same plate, tag number and count, with nulls compared as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromTagNumberToProcessTagPayment)) {
            return false;
        }
        FromTagNumberToProcessTagPayment fromTagNumberToProcessTagPayment = (FromTagNumberToProcessTagPayment) obj;
        if (!Intrinsics.areEqual(this.licensePlate, fromTagNumberToProcessTagPayment.licensePlate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagNumber, fromTagNumberToProcessTagPayment.tagNumber)) {
            return false;
        }
        if (this.tagsLength == fromTagNumberToProcessTagPayment.tagsLength) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences `licensePlate`, so a null plate throws here even though `equals`
        // accepts one.
        return Integer.hashCode(this.tagsLength) + HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromTagNumberToProcessTagPayment(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagNumber=");
        sb.append(this.tagNumber);
        sb.append(", tagsLength=");
        // The closing parenthesis is added after the count, giving
        // "FromTagNumberToProcessTagPayment(licensePlate=…, tagNumber=…, tagsLength=…)".
        return NavArgsHelper.appendAndBuild(sb, this.tagsLength, ")");
    }
}
