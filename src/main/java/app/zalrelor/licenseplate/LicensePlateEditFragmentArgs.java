/*
 * Holds the one required navigation argument, a non-null license plate string, and rebuilds it
 * from a Bundle. Equality, hashing and toString all rely on that single field.
 */
package app.zalrelor.licenseplate;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LicensePlateEditFragmentArgs implements NavArgs {
    public final String licensePlate;

    public LicensePlateEditFragmentArgs(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    /**
     * Distinguishes two failures with separate IllegalArgumentException messages: a missing key,
     * and a key that is present but holds null. There is no default value, so a plate must always
     * be supplied.
     */
    public static final LicensePlateEditFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the Bundle can unmarshal its contents with
        // this class's loader.
        bundle.setClassLoader(LicensePlateEditFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("licensePlate")) {
            String string = bundle.getString("licensePlate");
            if (string != null) {
                return new LicensePlateEditFragmentArgs(string);
            }
            throw new IllegalArgumentException("Argument \"licensePlate\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"licensePlate\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicensePlateEditFragmentArgs) || !Intrinsics.areEqual(this.licensePlate, ((LicensePlateEditFragmentArgs) obj).licensePlate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses only the plate's hash, which stays consistent with equals comparing only the plate.
        return this.licensePlate.hashCode();
    }

    public String toString() {
        return "LicensePlateEditFragmentArgs(licensePlate=" + this.licensePlate + ')';
    }
}
