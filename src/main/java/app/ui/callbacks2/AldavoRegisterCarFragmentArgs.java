/*
 * Holds the navigation arguments for the car registration screen: a single optional
 * PendingRegisterCars value. fromBundle rebuilds it from a Bundle and leaves pendingCars null when
 * the key is absent. equals, hashCode and toString are value-style, so two argument sets compare
 * by content.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.os.Parcelable;

import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

import com.zaldetra.cart.legal.aldavo.garage.interaction.PendingRegisterCars;

import java.io.Serializable;

public final class AldavoRegisterCarFragmentArgs implements NavArgs {
    public final PendingRegisterCars pendingCars;

    public AldavoRegisterCarFragmentArgs(PendingRegisterCars pendingCars) {
        this.pendingCars = pendingCars;
    }

    /**
     * Used when the screen is opened without arguments, in which case the only field is null.
     */
    public AldavoRegisterCarFragmentArgs() {
        this(null);
    }

    @Override
    public final boolean equals(Object object) {
        boolean isSameClass = true;
        if (this == object) {
            return isSameClass;
        }
        isSameClass = object instanceof AldavoRegisterCarFragmentArgs;
        if (!isSameClass) {
            return false;
        }
        AldavoRegisterCarFragmentArgs other = (AldavoRegisterCarFragmentArgs) object;
        PendingRegisterCars pendingCars = this.pendingCars;
        PendingRegisterCars otherPendingCars = other.pendingCars;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
        // PendingRegisterCars.equals.
        if (!Intrinsics.areEqual(pendingCars, otherPendingCars)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PendingRegisterCars pendingCars = this.pendingCars;
        // A null pendingCars hashes to 0; otherwise the hash is that of its pendingPlates field.
        return pendingCars == null ? 0 : pendingCars.pendingPlates.hashCode();
    }

    @Override
    public final String toString() {
        // For example, arguments built with the no-argument constructor format as
        // AldavoRegisterCarFragmentArgs(pendingCars=null).
        String formatted = "AldavoRegisterCarFragmentArgs(pendingCars=" + this.pendingCars + ")";
        return formatted;
    }

    public static final AldavoRegisterCarFragmentArgs fromBundle(Bundle bundle) {
        PendingRegisterCars pendingCars;
        boolean cls = NavArgsHelper.hasArgument(bundle, "bundle", AldavoRegisterCarFragmentArgs.class, "pendingCars");
        if (cls) {
            // Guards the raw bundle read below: a type that is neither Parcelable nor Serializable
            // makes fromBundle throw UnsupportedOperationException instead of returning.
            if (!Parcelable.class.isAssignableFrom(PendingRegisterCars.class)
                    && !Serializable.class.isAssignableFrom(PendingRegisterCars.class)) {
                throw new UnsupportedOperationException(PendingRegisterCars.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The value is read untyped and then cast, so a stored value of another type fails
            // with ClassCastException, and a present key holding null gives null pendingCars.
            Object obj = bundle.get("pendingCars");
            pendingCars = (PendingRegisterCars) obj;
        } else {
            pendingCars = null;
        }
        AldavoRegisterCarFragmentArgs aldavoRegisterCarFragmentArgs = new AldavoRegisterCarFragmentArgs(pendingCars);
        return aldavoRegisterCarFragmentArgs;
    }
}
