/*
 * Navigation arguments for the credit card screen, holding one required CreditCardAddition. Before
 * building the instance, fromBundle checks that the key is present, that the type supports
 * parcelling or serialization, and that the value is non-null. Equality, hashing and printing all
 * follow that single field.
 */
package app.wallet.dialogs;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.wallet.addcard.creditcard.mobile.models.CreditCardAddition;

import java.io.Serializable;

public final class CreditCardFragmentArgs implements NavArgs {
    public final CreditCardAddition addition;

    public CreditCardFragmentArgs(final CreditCardAddition addition) {        
        this.addition = addition;
    }

    public static final CreditCardFragmentArgs fromBundle(final Bundle bundle) {        
        

        if (!NavArgsHelper.hasArgument(bundle, "bundle", CreditCardFragmentArgs.class, "addition")) {
             throw new IllegalArgumentException("Required argument \"addition\" is missing and does not have an android:defaultValue");
        }
        // This runtime check depends only on the CreditCardAddition class, not on the bundle, so
        // it either passes on every call or throws UnsupportedOperationException on every call.
        if (!Parcelable.class.isAssignableFrom(CreditCardAddition.class) && !Serializable.class.isAssignableFrom(CreditCardAddition.class)) {
             throw new UnsupportedOperationException(CreditCardAddition.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is read untyped and then cast, so a value of another type under this key
        // throws ClassCastException.
        CreditCardAddition addition = ((CreditCardAddition)bundle.get("addition"));
        if (addition == null) {
             throw new IllegalArgumentException("Argument \"addition\" is marked as non-null but was passed a null value.");
        }
        return new CreditCardFragmentArgs(addition);
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditCardFragmentArgs)) return false;

        CreditCardFragmentArgs rhs = (CreditCardFragmentArgs) other;
        if (!Intrinsics.areEqual(addition, rhs.addition)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing dereferences addition, so it needs the non-null value that fromBundle enforces.
        return addition.hashCode();
    }

    @Override
    public String toString() {
        return "CreditCardFragmentArgs(addition=" + addition + ")";
    }
}
