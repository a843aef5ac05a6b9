/*
 * Holds the arguments of the tag-number screen and rebuilds them from a `Bundle`. `fromBundle`
 * treats the tag number as optional and the plate and count as required, and throws
 * `IllegalArgumentException` when a required one is missing or the plate is null. `equals`,
 * `hashCode` and `toString` compare, hash and print all three fields, handling a null tag number
 * explicitly.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;


import android.os.Bundle;
import hashing.HashCombiner;

public final class TagNumberFragmentArgs implements NavArgs {
    public final String licensePlate;
    public final int tagsLength;
    /**
     * Nullable: it stays null when the bundle does not provide it.
     */
    public final String tagNumber;

    public TagNumberFragmentArgs(String licensePlate, int tagsLength, String tagNumber) {
        this.licensePlate = licensePlate;
        this.tagsLength = tagsLength;
        this.tagNumber = tagNumber;
    }

    public static final TagNumberFragmentArgs fromBundle(Bundle bundle) {
        // The tag number is read only when the helper reports it present; otherwise it is null.
        String tagNumber = NavArgsHelper.hasArgument(bundle, "bundle", TagNumberFragmentArgs.class, "tagNumber") ? bundle.getString("tagNumber") : null;
        if (!bundle.containsKey("licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("licensePlate");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
        }
        // The presence check is needed because `getInt` returns 0 for a missing key, which would
        // hide an absent count.
        if (!bundle.containsKey("tagsLength")) {
            throw new IllegalArgumentException("Required argument \"tagsLength\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("tagsLength");
        // The arguments are built in constructor order: plate, count, tag number.
        return new TagNumberFragmentArgs(string, i, tagNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagNumberFragmentArgs)) {
            return false;
        }
        TagNumberFragmentArgs tagNumberFragmentArgs = (TagNumberFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.licensePlate, tagNumberFragmentArgs.licensePlate)) {
            return false;
        }
        if (this.tagsLength != tagNumberFragmentArgs.tagsLength) {
            return false;
        }
        String tagNumber = this.tagNumber;
        String otherTagNumber = tagNumberFragmentArgs.tagNumber;
        // A null tag number equals only another null, which avoids calling `equals` on null.
        if (tagNumber == null) {
            if (otherTagNumber == null) {
                same = true;
            } else {
                same = false;
            }
        } else {
            same = tagNumber.equals(otherTagNumber);
        }
        if (!same) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The plate and count are combined first. A null tag number then adds nothing, so it
        // hashes like a contribution of 0.
        int hashCode = HashCombiner.combineHash(this.tagsLength, this.licensePlate.hashCode() * 31, 31);
        String tagNumber = this.tagNumber;
        if (tagNumber == null) {
            return hashCode;
        }
        return hashCode + tagNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagNumberFragmentArgs(licensePlate=");
        sb.append(this.licensePlate);
        sb.append(", tagsLength=");
        sb.append(this.tagsLength);
        sb.append(", tagNumber=");
        // A null tag number is printed through the helper, giving output such as
        // "TagNumberFragmentArgs(licensePlate=ABC, tagsLength=2, tagNumber=null)" when the helper
        // prints null as "null".
        return NavArgsHelper.appendAndBuild(sb, this.tagNumber, ")");
    }
}
