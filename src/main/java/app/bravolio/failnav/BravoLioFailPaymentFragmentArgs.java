/*
 * Holds the six arguments of the failed payment screen and parses them from a navigation Bundle
 * with the same rules as the card payment arguments. Keys are read in declaration order. The first
 * missing or null value raises IllegalArgumentException, except that an absent errorCode defaults
 * to an empty string. Equality, hashing and the text form all use the six fields.
 */
package app.bravolio.failnav;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public final class BravoLioFailPaymentFragmentArgs implements NavArgs {

    public final String licensePlate;

    public final String tagNumber;

    public final int tagsLength;

    public final String firstCharge;

    public final String currentDate;

    public final String errorCode;

    /**
     * Performs no validation, so only instances made by fromBundle are known to have non-null
     * strings. hashCode dereferences licensePlate and errorCode, so neither may be null when this
     * constructor is called directly.
     */
    public BravoLioFailPaymentFragmentArgs(String licensePlate, String tagNumber, int tagsLength, String firstCharge, String currentDate, String errorCode) {
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
        this.firstCharge = firstCharge;
        this.currentDate = currentDate;
        this.errorCode = errorCode;
    }

    public static final BravoLioFailPaymentFragmentArgs fromBundle(Bundle bundle) {
        // licensePlate is checked with NavArgsHelper.hasArgument, while every later key uses
        // Bundle.containsKey. A failure here stops parsing before anything else is read.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", BravoLioFailPaymentFragmentArgs.class, "licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        }
        String licensePlate = bundle.getString("licensePlate");
        if (licensePlate == null) {
            throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
        }
        // A key that is absent and a key that holds null are reported by separate messages. For
        // example, a bundle with tagNumber mapped to null fails with the marked-as-non-null
        // message, not the missing one.
        if (!bundle.containsKey("tagNumber")) {
            throw new IllegalArgumentException("Required argument \"tagNumber\" is missing and does not have an android:defaultValue");
        }
        String tagNumber = bundle.getString("tagNumber");
        if (tagNumber == null) {
            throw new IllegalArgumentException("Argument \"tagNumber\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("tagsLength")) {
            throw new IllegalArgumentException("Required argument \"tagsLength\" is missing and does not have an android:defaultValue");
        }
        // The key's presence is checked first, so Bundle.getInt returns 0 here only when the
        // stored value is not an int.
        int tagsLength = bundle.getInt("tagsLength");
        if (!bundle.containsKey("firstCharge")) {
            throw new IllegalArgumentException("Required argument \"firstCharge\" is missing and does not have an android:defaultValue");
        }
        String firstCharge = bundle.getString("firstCharge");
        if (firstCharge == null) {
            throw new IllegalArgumentException("Argument \"firstCharge\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("currentDate")) {
            throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
        }
        String currentDate = bundle.getString("currentDate");
        if (currentDate == null) {
            throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
        }
        String errorCode;
        // Only errorCode may be left out. Its absence gives an empty string, while an explicit
        // null still throws.
        if (bundle.containsKey("errorCode")) {
            errorCode = bundle.getString("errorCode");
            if (errorCode == null) {
                throw new IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.");
            }
        } else {
            errorCode = "";
        }
        return new BravoLioFailPaymentFragmentArgs(licensePlate, tagNumber, tagsLength, firstCharge, currentDate, errorCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BravoLioFailPaymentFragmentArgs)) {
            return false;
        }
        BravoLioFailPaymentFragmentArgs bravoLioFailPaymentFragmentArgs = (BravoLioFailPaymentFragmentArgs) other;
        // Strings are compared by value, tagsLength with ==, and every one of the six fields must
        // match.
        return Intrinsics.areEqual(this.licensePlate, bravoLioFailPaymentFragmentArgs.licensePlate) && Intrinsics.areEqual(this.tagNumber, bravoLioFailPaymentFragmentArgs.tagNumber) && this.tagsLength == bravoLioFailPaymentFragmentArgs.tagsLength && Intrinsics.areEqual(this.firstCharge, bravoLioFailPaymentFragmentArgs.firstCharge) && Intrinsics.areEqual(this.currentDate, bravoLioFailPaymentFragmentArgs.currentDate) && Intrinsics.areEqual(this.errorCode, bravoLioFailPaymentFragmentArgs.errorCode);
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals. errorCode's hash is added after the nested
        // HashCombiner calls.
        return this.errorCode.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.tagsLength, HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber), 31), 31, this.firstCharge), 31, this.currentDate);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BravoLioFailPaymentFragmentArgs(licensePlate=");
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
        // The final field and the closing parenthesis are handed to NavArgsHelper.appendAndBuild,
        // and its result is returned.
        return NavArgsHelper.appendAndBuild(sb, this.errorCode, ")");
    }
}
