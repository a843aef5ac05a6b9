/*
 * Holds the licensePlate, tagNumber and tagsLength arguments a destination receives, and rebuilds
 * them from a Bundle. fromBundle checks the keys one by one and throws IllegalArgumentException on
 * the first one that is missing or, for the strings, null. As a result, an instance it returns has
 * non-null strings. equals, hashCode and toString all cover the same three fields.
 */
package soltalio;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class TagPaymentFragmentArgs implements NavArgs {

    public final String licensePlate;

    public final String tagNumber;

    public final int tagsLength;

    /**
     * Parameter order is licensePlate, tagsLength, tagNumber. Unlike in fromBundle, no argument is
     * null-checked here.
     */
    public TagPaymentFragmentArgs(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
    }

    public static final TagPaymentFragmentArgs fromBundle(Bundle bundle) {
        // Checks run licensePlate, then tagNumber, then tagsLength, and the first failure throws.
        // A bundle that lacks both tagNumber and tagsLength reports tagNumber.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", TagPaymentFragmentArgs.class, "licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        }
        String licensePlate = bundle.getString("licensePlate");
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
        if (licensePlate == null) {
            throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("tagNumber")) {
            throw new IllegalArgumentException("Required argument \"tagNumber\" is missing and does not have an android:defaultValue");
        }
        String tagNumber = bundle.getString("tagNumber");
        if (tagNumber == null) {
            throw new IllegalArgumentException("Argument \"tagNumber\" is marked as non-null but was passed a null value.");
        }
        // tagsLength is an int, so only its presence is checked before getInt reads it.
        if (bundle.containsKey("tagsLength")) {
            return new TagPaymentFragmentArgs(licensePlate, bundle.getInt("tagsLength"), tagNumber);
        }
        throw new IllegalArgumentException("Required argument \"tagsLength\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagPaymentFragmentArgs)) {
            return false;
        }
        TagPaymentFragmentArgs tagPaymentFragmentArgs = (TagPaymentFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.licensePlate, tagPaymentFragmentArgs.licensePlate) || !Intrinsics.areEqual(this.tagNumber, tagPaymentFragmentArgs.tagNumber) || this.tagsLength != tagPaymentFragmentArgs.tagsLength) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode(tagsLength) is tagsLength itself. It is added to licensePlate's hash
        // times 31 folded with tagNumber, so a tagsLength of 2 adds 2.
        return Integer.hashCode(this.tagsLength) + HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TagPaymentFragmentArgs(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagNumber=");
        sb.append(this.tagNumber);
        sb.append(", tagsLength=");
        return NavArgsHelper.appendAndBuild(sb, this.tagsLength, ")");
    }
}
