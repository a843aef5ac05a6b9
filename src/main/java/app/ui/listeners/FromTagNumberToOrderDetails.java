/*
 * Describes one navigation action and carries a license plate, a tag number and a tag count as its
 * arguments. `getArguments` packs the three values into a `Bundle` under fixed keys. `getActionId`
 * returns a fixed id that Navigation resolves in the graph. `equals`, `hashCode` and `toString`
 * give the object value semantics over the same three fields.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavDirections;


import android.os.Bundle;
import app.bootstrap.NavArgsHelper;

public final class FromTagNumberToOrderDetails implements NavDirections {
    public final String licensePlate;
    public final String tagNumber;
    public final int tagsLength;

    /**
     * The parameter order (plate, count, tag) differs from the field order, so callers must pass
     * the count second.
     */
    public FromTagNumberToOrderDetails(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key strings must match what the destination reads. A null string is stored as null
        // without any check.
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putInt("tagsLength", this.tagsLength);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // A fixed id with no arguments of its own, so every instance names the same action.
        return 2131363146;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when plate, tag number and count all match. `areEqual`
        // treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromTagNumberToOrderDetails)) {
            return false;
        }
        FromTagNumberToOrderDetails fromTagNumberToOrderDetails = (FromTagNumberToOrderDetails) obj;
        if (!Intrinsics.areEqual(this.licensePlate, fromTagNumberToOrderDetails.licensePlate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagNumber, fromTagNumberToOrderDetails.tagNumber)) {
            return false;
        }
        if (this.tagsLength == fromTagNumberToOrderDetails.tagsLength) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // `licensePlate.hashCode()` is called directly, so hashing throws if the plate is null.
        // `tagNumber` is handed to `HashCombiner` as is.
        return Integer.hashCode(this.tagsLength) + HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FromTagNumberToOrderDetails(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagNumber=");
        sb.append(this.tagNumber);
        sb.append(", tagsLength=");
        // Produces text such as "FromTagNumberToOrderDetails(licensePlate=ABC, tagNumber=T1,
        // tagsLength=2)".
        return NavArgsHelper.appendAndBuild(sb, this.tagsLength, ")");
    }
}
