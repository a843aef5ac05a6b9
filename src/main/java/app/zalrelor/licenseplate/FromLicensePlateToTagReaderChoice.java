/*
 * Navigation action that carries a license plate, a tag count and a QR flag as a Bundle under one
 * fixed action id. equals, hashCode and toString cover all three fields, so two instances with the
 * same values are interchangeable.
 */
package app.zalrelor.licenseplate;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class FromLicensePlateToTagReaderChoice implements NavDirections {
    public final String licensePlate;
    public final int tagsLength;
    public final boolean isBravoLioQr;

    public FromLicensePlateToTagReaderChoice(String licensePlate, int tagsLength, boolean isBravoLioQr) {
        this.licensePlate = licensePlate;
        this.tagsLength = tagsLength;
        this.isBravoLioQr = isBravoLioQr;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("licensePlate", this.licensePlate);
        bundle.putInt("tagsLength", this.tagsLength);
        bundle.putBoolean("isBravoLioQr", this.isBravoLioQr);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return 2131363060;
    }

    /**
     * Compares all three fields. Intrinsics.areEqual compares the plate strings even when one of
     * them is null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromLicensePlateToTagReaderChoice)) {
            return false;
        }
        FromLicensePlateToTagReaderChoice fromLicensePlateToTagReaderChoice = (FromLicensePlateToTagReaderChoice) obj;
        if (!Intrinsics.areEqual(this.licensePlate, fromLicensePlateToTagReaderChoice.licensePlate) || this.tagsLength != fromLicensePlateToTagReaderChoice.tagsLength || this.isBravoLioQr != fromLicensePlateToTagReaderChoice.isBravoLioQr) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three field hashes with the multiplier 31, in the same order as the fields are
     * compared in equals.
     */
    public int hashCode() {
        // Example: for licensePlate "A" (hash 65), tagsLength 1 and isBravoLioQr false (1237),
        // the result is (65 * 31 + 1) * 31 + 1237 = 63733.
        return (((this.licensePlate.hashCode() * 31) + Integer.hashCode(this.tagsLength)) * 31) + Boolean.hashCode(this.isBravoLioQr);
    }

    public String toString() {
        return "FromLicensePlateToTagReaderChoice(licensePlate=" + this.licensePlate + ", tagsLength=" + this.tagsLength + ", isBravoLioQr=" + this.isBravoLioQr + ')';
    }
}
