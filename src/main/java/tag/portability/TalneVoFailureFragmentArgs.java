/*
 * Typed arguments for the TalneVo failure screen: four required strings read from a navigation
 * Bundle. fromBundle checks the keys in a fixed order (currentDate, tag, licensePlate, errorCode)
 * and stops at the first problem with an IllegalArgumentException. For example, a bundle missing
 * both tag and errorCode reports only tag. Equality, hashing and the text form cover all four
 * fields.
 */
package tag.portability;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class TalneVoFailureFragmentArgs implements NavArgs {
    public final String currentDate;
    public final String tag;
    public final String licensePlate;
    public final String errorCode;

    /**
     * Does no null checks of its own. hashCode dereferences every field, so direct callers must
     * pass non-null strings, as fromBundle guarantees.
     */
    public TalneVoFailureFragmentArgs(String currentDate, String tag, String licensePlate, String errorCode) {
        this.currentDate = currentDate;
        this.tag = tag;
        this.licensePlate = licensePlate;
        this.errorCode = errorCode;
    }

    public static final TalneVoFailureFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so stored values are unparcelled with this
        // class's loader.
        bundle.setClassLoader(TalneVoFailureFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are reported with different messages. getString
        // also returns null when the stored value is not a String, so that case fails the second
        // check.
        if (!bundle.containsKey("currentDate")) {
            throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
        }
        String currentDate = bundle.getString("currentDate");
        if (currentDate == null) {
            throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("tag")) {
            throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
        }
        String tag = bundle.getString("tag");
        if (tag == null) {
            throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("licensePlate")) {
            throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
        }
        String licensePlate = bundle.getString("licensePlate");
        if (licensePlate == null) {
            throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("errorCode")) {
            throw new IllegalArgumentException("Required argument \"errorCode\" is missing and does not have an android:defaultValue");
        }
        String errorCode = bundle.getString("errorCode");
        if (errorCode == null) {
            throw new IllegalArgumentException("Argument \"errorCode\" is marked as non-null but was passed a null value.");
        }
        // Reached only when all four strings are present and non-null.
        return new TalneVoFailureFragmentArgs(currentDate, tag, licensePlate, errorCode);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalneVoFailureFragmentArgs)) {
            return false;
        }
        TalneVoFailureFragmentArgs that = (TalneVoFailureFragmentArgs) other;
        if (!Intrinsics.areEqual(this.currentDate, that.currentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licensePlate, that.licensePlate)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, that.errorCode);
    }

    public int hashCode() {
        // Same 31-multiplier chain as the other value classes, with no null guards because every
        // field is expected to be non-null.
        return ((this.currentDate.hashCode() * 31 + this.tag.hashCode()) * 31 + this.licensePlate.hashCode()) * 31 + this.errorCode.hashCode();
    }

    public String toString() {
        return "TalneVoFailureFragmentArgs(currentDate=" + this.currentDate + ", tag=" + this.tag + ", licensePlate=" + this.licensePlate + ", errorCode=" + this.errorCode + ")";
    }
}
