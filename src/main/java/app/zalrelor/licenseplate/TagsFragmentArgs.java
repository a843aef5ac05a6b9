/*
 * Navigation arguments for the tags screen. They hold a required QR flag and an optional tag count
 * read from a Bundle, with equality and hashing over both values.
 */
package app.zalrelor.licenseplate;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder. Two instances with the same flag and count are equal.
 */
public final class TagsFragmentArgs implements NavArgs {
    public final boolean isBravoLioQr;
    public final int tagsLength;

    /**
     * The constructor takes tagsLength first, while the field order and the order used by equals
     * and hashCode put isBravoLioQr first.
     */
    public TagsFragmentArgs(int tagsLength, boolean isBravoLioQr) {
        this.isBravoLioQr = isBravoLioQr;
        this.tagsLength = tagsLength;
    }

    /**
     * tagsLength is optional and defaults to 0 when the key is absent. Bundle.getInt also returns
     * 0 when the key holds a non-int value. isBravoLioQr is required, and a missing key throws
     * IllegalArgumentException.
     */
    public static final TagsFragmentArgs fromBundle(Bundle bundle) {
        int i;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, as the other argument classes in this package
        // do.
        bundle.setClassLoader(TagsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tagsLength")) {
            i = bundle.getInt("tagsLength");
        } else {
            i = 0;
        }
        if (bundle.containsKey("isBravoLioQr")) {
            return new TagsFragmentArgs(i, bundle.getBoolean("isBravoLioQr"));
        }
        throw new IllegalArgumentException("Required argument \"isBravoLioQr\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagsFragmentArgs)) {
            return false;
        }
        TagsFragmentArgs tagsFragmentArgs = (TagsFragmentArgs) obj;
        // Instances are equal only when both the flag and the count match.
        if (this.isBravoLioQr != tagsFragmentArgs.isBravoLioQr || this.tagsLength != tagsFragmentArgs.tagsLength) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: isBravoLioQr=true and tagsLength=2 give 1231 * 31 + 2 = 38163.
        return (Boolean.hashCode(this.isBravoLioQr) * 31) + Integer.hashCode(this.tagsLength);
    }

    public String toString() {
        return "LicensePlateFragmentArgs(isBravoLioQr=" + this.isBravoLioQr + ", tagsLength=" + this.tagsLength + ')';
    }
}
