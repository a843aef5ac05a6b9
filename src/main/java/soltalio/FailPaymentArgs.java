/*
 * Navigation directions for a fixed action that hold licensePlate, tagNumber, tagsLength,
 * firstCharge, currentDate and errorCode. getArguments writes each field to a Bundle keyed by its
 * name, and equals, hashCode and toString all read the same six fields. FailCardPaymentArgs
 * carries identical arguments and differs only in action id and toString label. The instanceof
 * check keeps the two types from ever comparing equal.
 */
package soltalio;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;
import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import hashing.HashCombiner;

public final class FailPaymentArgs implements NavDirections {

    public final String licensePlate;

    public final String tagNumber;

    public final int tagsLength;

    public final String firstCharge;

    public final String currentDate;

    public final String errorCode;

    /**
     * Only firstCharge and errorCode are passed to Intrinsics.checkNotNullParameter. licensePlate, tagNumber and currentDate
     * are stored as given.
     */
    public FailPaymentArgs(String licensePlate, String tagNumber, int tagsLength, String firstCharge, String currentDate, String errorCode) {
        // Because firstCharge is checked before errorCode, a call with both null reports
        // firstCharge.
        Intrinsics.checkNotNullParameter(firstCharge, "firstCharge");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
        this.firstCharge = firstCharge;
        this.currentDate = currentDate;
        this.errorCode = errorCode;
    }

    @Override
    public final Bundle getArguments() {
        // Each key equals the field name. tagsLength uses putInt and the five strings use
        // putString, so a null licensePlate, tagNumber or currentDate is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putString("tagNumber", this.tagNumber);
        bundle.putInt("tagsLength", this.tagsLength);
        bundle.putString("firstCharge", this.firstCharge);
        bundle.putString("currentDate", this.currentDate);
        bundle.putString("errorCode", this.errorCode);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Constant action id, distinct from the one in FailCardPaymentArgs. No field affects it.
        return 2131363096;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailPaymentArgs)) {
            return false;
        }
        FailPaymentArgs failPaymentArgs = (FailPaymentArgs) obj;
        // All six fields must match, with tagsLength compared with == and the strings through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.licensePlate, failPaymentArgs.licensePlate) || !Intrinsics.areEqual(this.tagNumber, failPaymentArgs.tagNumber) || this.tagsLength != failPaymentArgs.tagsLength || !Intrinsics.areEqual(this.firstCharge, failPaymentArgs.firstCharge) || !Intrinsics.areEqual(this.currentDate, failPaymentArgs.currentDate) || !Intrinsics.areEqual(this.errorCode, failPaymentArgs.errorCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Same chain as in FailCardPaymentArgs: five fields folded in declaration order with
        // multiplier 31, tagsLength through combineHash, and errorCode's hash added on top.
        return this.errorCode.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.tagsLength, HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber), 31), 31, this.firstCharge), 31, this.currentDate);
    }

    public final String toString() {
        // Logs under the label FromProccessTagPaymentToFailPayment, with the fields in declaration
        // order.
        StringBuilder sb = new StringBuilder("FromProccessTagPaymentToFailPayment(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagNumber=");
        sb.append(this.tagNumber);
        sb.append(", tagsLength=");
        sb.append(this.tagsLength);
        sb.append(", firstCharge=");
        sb.append(this.firstCharge);
        sb.append(", currentDate=");
        sb.append(this.currentDate);
        sb.append(", errorCode=");
        return NavArgsHelper.appendAndBuild(sb, this.errorCode, ")");
    }
}
