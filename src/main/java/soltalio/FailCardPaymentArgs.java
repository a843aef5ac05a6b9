/*
 * Navigation directions that carry licensePlate, tagNumber, tagsLength, firstCharge, currentDate
 * and errorCode along one fixed action. getArguments copies every field into a new Bundle under
 * its own name, and equals, hashCode and toString all cover the same six fields. FailPaymentArgs
 * carries the same six arguments. The two differ only in action id and text label.
 */
package soltalio;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;
import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import hashing.HashCombiner;

public final class FailCardPaymentArgs implements NavDirections {

    public final String licensePlate;

    public final String tagNumber;

    public final int tagsLength;

    public final String firstCharge;

    public final String currentDate;

    public final String errorCode;

    /**
     * Only firstCharge and errorCode are passed to Intrinsics.checkNotNullParameter. The other strings are stored as given.
     */
    public FailCardPaymentArgs(String licensePlate, String tagNumber, int tagsLength, String firstCharge, String currentDate, String errorCode) {
        // firstCharge is checked first, so when both are null the exception names firstCharge.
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
        // Keys are the field names verbatim, and a reader must use the same spelling. tagsLength
        // goes in through putInt and the strings through putString, so a null string is stored as
        // a null value under its key.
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
        // A fixed action id that no field affects, so every instance navigates along the same
        // action.
        return 2131363095;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailCardPaymentArgs)) {
            return false;
        }
        FailCardPaymentArgs failCardPaymentArgs = (FailCardPaymentArgs) obj;
        // All six fields must match. tagsLength is compared with ==, the strings through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.licensePlate, failCardPaymentArgs.licensePlate) || !Intrinsics.areEqual(this.tagNumber, failCardPaymentArgs.tagNumber) || this.tagsLength != failCardPaymentArgs.tagsLength || !Intrinsics.areEqual(this.firstCharge, failCardPaymentArgs.firstCharge) || !Intrinsics.areEqual(this.currentDate, failCardPaymentArgs.currentDate) || !Intrinsics.areEqual(this.errorCode, failCardPaymentArgs.errorCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds licensePlate, tagNumber, tagsLength, firstCharge and currentDate in declaration
        // order with multiplier 31, with tagsLength going through combineHash. It then adds
        // errorCode's hash, whose receiver passed the constructor's null check.
        return this.errorCode.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.tagsLength, HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber), 31), 31, this.firstCharge), 31, this.currentDate);
    }

    public final String toString() {
        // The text starts with the label FromProccessTagPaymentToFailCardPayment, so log output
        // shows that label rather than FailCardPaymentArgs.
        StringBuilder sb = new StringBuilder("FromProccessTagPaymentToFailCardPayment(licensePlate=");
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
