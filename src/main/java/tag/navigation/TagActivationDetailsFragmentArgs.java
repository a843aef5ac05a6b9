/*
 * Typed arguments for the tag activation details screen, read back from a navigation Bundle.
 * fromBundle validates the two required strings in a fixed order, throwing
 * IllegalArgumentException for the first one that is missing or null, and falls back to 0 for the
 * optional tag count. The resulting value object compares, hashes and prints all three fields.
 */
package tag.navigation;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

public final class TagActivationDetailsFragmentArgs implements NavArgs {

    // INSTANCE VARIABLES

    public final String licensePlate;
    public final String tagNumber;
    public final int tagsLength;

    // CONSTRUCTOR

    public TagActivationDetailsFragmentArgs(String licensePlate, int tagsLength, String tagNumber) {
        // Same parameter order as the directions class: plate, count, then tag number.
        this.licensePlate = licensePlate;
        this.tagNumber = tagNumber;
        this.tagsLength = tagsLength;
    }

    // FROM BUNDLE

    public static final TagActivationDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Default used when the bundle has no tagsLength entry.
        int tagsLength = 0;
        // licensePlate is checked first through the helper, so a bundle missing both strings
        // reports licensePlate; tagNumber below uses a plain containsKey check.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", TagActivationDetailsFragmentArgs.class, "licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        } else {
            String licensePlate = bundle.getString("licensePlate");
            // A key present with a null value is rejected separately from a missing key.
            if (licensePlate == null) {
                throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("tagNumber")) {
                throw new IllegalArgumentException("Required argument \"tagNumber\" is missing and does not have an android:defaultValue");
            } else {
                String tagNumber = bundle.getString("tagNumber");
                if (tagNumber == null) {
                    throw new IllegalArgumentException("Argument \"tagNumber\" is marked as non-null but was passed a null value.");
                } else {
                    // For example a bundle holding licensePlate AB1, tagNumber T9 and no
                    // tagsLength yields tagsLength 0; an explicit tagsLength 3 is used as given.
                    if (bundle.containsKey("tagsLength")) {
                        tagsLength = bundle.getInt("tagsLength");
                    }
                    return new TagActivationDetailsFragmentArgs(licensePlate, tagsLength, tagNumber);
                }
            }
        }
    }

    // EQUALS

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof TagActivationDetailsFragmentArgs)) {
                return false;
            } else {
                TagActivationDetailsFragmentArgs other = (TagActivationDetailsFragmentArgs) obj;
                if (!Intrinsics.areEqual(this.licensePlate, other.licensePlate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tagNumber, other.tagNumber)) {
                    return false;
                } else {
                    return this.tagsLength == other.tagsLength;
                }
            }
        }
    }

    // HASH CODE

    @Override
    public final int hashCode() {
        // Same formula as the directions class, so a directions object and args holding equal
        // values produce the same hash, though equals never matches across the two types.
        return Integer.hashCode(this.tagsLength) + HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber);
    }

    // TO STRING

    @Override
    public final String toString() {
        StringBuilder builder =
        new StringBuilder("TagActivationDetailsFragmentArgs(licensePlate=")
                .append(this.licensePlate)
                .append(", tagNumber=")
                .append(this.tagNumber)
                .append(", tagsLength=");
        return NavArgsHelper.appendAndBuild(builder, this.tagsLength, ")");
    }

}
