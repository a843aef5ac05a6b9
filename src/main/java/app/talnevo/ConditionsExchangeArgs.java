/*
 * Navigation arguments for the conditions exchange screen, holding a tag and a license plate.
 * fromBundle rebuilds them from a Bundle and rejects a missing or null value for either key;
 * equality and hashing use both fields.
 */
package app.talnevo;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

public final class ConditionsExchangeArgs implements NavArgs {
    public final String tag;
    public final String licensePlate;

    public ConditionsExchangeArgs(String tag, String licensePlate) {
        this.tag = tag;
        this.licensePlate = licensePlate;
    }

    public static ConditionsExchangeArgs fromBundle(Bundle bundle) {
        String tagValue;
        String licenceValue;
        // Presence of tag is checked through NavArgsHelper.hasArgument, while licensePlate below
        // uses containsKey directly. In both cases a missing key or a null string throws
        // IllegalArgumentException.
        if (NavArgsHelper.hasArgument(bundle, "bundle", ConditionsExchangeArgs.class, "tag")) {
            tagValue = bundle.getString("tag");
            if (tagValue == null) {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }
        } else throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");

        if (bundle.containsKey("licensePlate")) {
            licenceValue = bundle.getString("licensePlate");
            if (licenceValue == null) {
                throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
            }
        } else throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");

        // Both values are non-null at this point, which hashCode relies on.
        return new ConditionsExchangeArgs(tagValue, licenceValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ConditionsExchangeArgs) {
                ConditionsExchangeArgs conditionsExchangeArgs = (ConditionsExchangeArgs) obj;
                if (Intrinsics.areEqual(this.tag, conditionsExchangeArgs.tag)) {
                    if (Intrinsics.areEqual(this.licensePlate, conditionsExchangeArgs.licensePlate)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines both fields as tag * 31 + plate. For tag "a" (97) and plate "b" (98) it gives
        // 97 * 31 + 98 = 3105, and equal objects hash alike because equals compares the same two
        // fields.
        return this.tag.hashCode() * 31 + this.licensePlate.hashCode();
    }

    @Override
    public String toString() {
        // Builds the text from both fields; NavArgsHelper.appendAndBuild receives the plate and
        // the closing parenthesis.
        return NavArgsHelper.appendAndBuild(
                new StringBuilder("TalneVoConditionsExchangeArgs(tag=").append(this.tag).append(", licensePlate="),
                this.licensePlate, ")");
    }
}
