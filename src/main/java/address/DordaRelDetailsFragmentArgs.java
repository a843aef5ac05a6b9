/*
 * Holds the single navigation argument for the details fragment: a non-null AddressForm under the
 * key "form". fromBundle rebuilds it and throws a separate exception for each failure: a missing
 * key, an AddressForm class that is neither Parcelable nor Serializable, or a null value.
 * Equality, hash and string form depend only on form.
 */
package address;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;

import java.io.Serializable;

public final class DordaRelDetailsFragmentArgs implements NavArgs {
    public final AddressForm form;

    public DordaRelDetailsFragmentArgs(AddressForm addressForm) {
        this.form = addressForm;
    }

    public static final DordaRelDetailsFragmentArgs fromBundle(Bundle bundle) {
        AddressForm addressForm;
        // The presence check runs first, so an absent key fails before any type test or read.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", DordaRelDetailsFragmentArgs.class, "form")) {
            throw new IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class, not on the stored value. When it fails nothing is read.
        if (Parcelable.class.isAssignableFrom(AddressForm.class) || Serializable.class.isAssignableFrom(AddressForm.class)) {
            addressForm = (AddressForm) bundle.get("form");
        } else {
            String name = AddressForm.class.getName();
            throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present with a null value passes the presence check and is rejected here.
        if (addressForm != null) {
            return new DordaRelDetailsFragmentArgs(addressForm);
        }
        throw new IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DordaRelDetailsFragmentArgs)) {
            return false;
        }
        DordaRelDetailsFragmentArgs dordaRelDetailsFragmentArgs = (DordaRelDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.form, dordaRelDetailsFragmentArgs.form)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Relies on form being non-null, which fromBundle guarantees.
        return this.form.hashCode();
    }

    public final String toString() {
        return "DordaRelDetailsFragmentArgs(form=" + this.form + ')';
    }
}
