/*
 * Holds the arguments of the tag-reader choice screen: the license plate, the tag count and the
 * isBravoLioQr flag. fromBundle rebuilds it from a navigation Bundle. All three keys are required
 * and none has a default, so the first missing key, or a null plate, throws
 * IllegalArgumentException naming that key. equals and hashCode use all three fields.
 */
package tags.reader.navigation;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import hashing.HashCombiner;


public final class TagReaderChoiceFragmentArgs implements NavArgs {
    public final String licensePlate;
    public final int tagsLength;
    public final boolean isBravoLioQr;

    public TagReaderChoiceFragmentArgs(String licensePlate, int tagsLength, boolean isBravoLioQr) {
        this.licensePlate = licensePlate;
        this.tagsLength = tagsLength;
        this.isBravoLioQr = isBravoLioQr;
    }

    public static final TagReaderChoiceFragmentArgs fromBundle(Bundle bundle) {
        // Only licensePlate is checked through NavArgsHelper.hasArgument; the other two keys use
        // containsKey.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", TagReaderChoiceFragmentArgs.class, "licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        } else {
            String licensePlate = bundle.getString("licensePlate");
            if (licensePlate == null) {
                throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("tagsLength")) {
                throw new IllegalArgumentException("Required argument \"tagsLength\" is missing and does not have an android:defaultValue");
            } else {
                // A value stored under this key with a type other than int reads as 0, because
                // getInt falls back to 0.
                int tagsLength = bundle.getInt("tagsLength");
                if (!bundle.containsKey("isBravoLioQr")) {
                    throw new IllegalArgumentException("Required argument \"isBravoLioQr\" is missing and does not have an android:defaultValue");
                } else {
                    // Likewise, a non-boolean value here reads as false.
                    boolean isBravoLioQr = bundle.getBoolean("isBravoLioQr");
                    return new TagReaderChoiceFragmentArgs(licensePlate, tagsLength, isBravoLioQr);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TagReaderChoiceFragmentArgs)) {
            return false;
        } else {
            TagReaderChoiceFragmentArgs other = (TagReaderChoiceFragmentArgs)object;
            if (!Intrinsics.areEqual(this.licensePlate, other.licensePlate)) {
                return false;
            } else if (this.tagsLength != other.tagsLength) {
                return false;
            } else {
                return this.isBravoLioQr == other.isBravoLioQr;
            }
        }
    }

    @Override
    public final int hashCode() {
        // licensePlate must be non-null, since its hashCode is called directly; fromBundle
        // guarantees this, but the constructor does not.
        int result = this.licensePlate.hashCode() * 31;
        result = HashCombiner.combineHash(this.tagsLength, result, 31);
        return Boolean.hashCode(this.isBravoLioQr) + result;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("TagReaderChoiceFragmentArgs(licensePlate=").append(this.licensePlate).append(", tagsLength=")
                .append(this.tagsLength).append(", isBravoLioQr="), this.isBravoLioQr, ")");
    }
}
