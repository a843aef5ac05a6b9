/*
 * Holds the single required argument of the supply screen and rebuilds it from a navigation
 * Bundle. fromBundle rejects a bundle without the key, a type that cannot be read from a Bundle,
 * or a null value, and otherwise wraps the value. equals, hashCode and toString all depend only on
 * that one value.
 */
package app.cart.providers;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SupplyFragmentArgs implements NavArgs {
    public final SupplyArguments supplyArguments;

    public SupplyFragmentArgs(SupplyArguments supplyArguments) {
        this.supplyArguments = supplyArguments;
    }

    public static final SupplyFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", SupplyFragmentArgs.class, "supplyArguments")) {
            throw new IllegalArgumentException("Required argument \"supplyArguments\" is missing and does not have an android:defaultValue");
        }

        SupplyArguments supplyArguments;
        // The check runs on the declared class, so it gives the same result on every call. If
        // SupplyArguments were neither Parcelable nor Serializable, every call would throw.
        if (Parcelable.class.isAssignableFrom(SupplyArguments.class) || Serializable.class.isAssignableFrom(SupplyArguments.class)) {
            supplyArguments = (SupplyArguments) bundle.get("supplyArguments");
        } else {
            throw new UnsupportedOperationException(
                    SupplyArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null still fails, because the argument is declared
        // non-null.
        if (supplyArguments == null) {
            throw new IllegalArgumentException("Argument \"supplyArguments\" is marked as non-null but was passed a null value.");
        } else {
            return new SupplyFragmentArgs(supplyArguments);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        var supplyFragment = object instanceof SupplyFragmentArgs supplyFragmentArgs;
        if (!supplyFragment) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two args
        // match when their SupplyArguments are equal.
        if (!Intrinsics.areEqual(this.supplyArguments, ((SupplyFragmentArgs) object).supplyArguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return supplyArguments.hashCode();
    }

    @Override
    public final String toString() {
        var builder = new StringBuilder("SupplyFragmentArgs(supplyArguments=");
        return builder.append(supplyArguments).append(")").toString();
    }
}
