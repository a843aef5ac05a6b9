/*
 * Carries the optional debit details handed to a details screen as navigation arguments.
 * fromBundle reads the "details" entry and leaves it null when the key is absent. Equality, hash
 * code and text form all depend only on that one field, so two args holding equal details are
 * interchangeable.
 */
package app.aldavo.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;

import java.io.Serializable;

import app.bootstrap.NavArgsHelper;

public final class DebitDetailsFragmentArgs implements NavArgs {
    public final DebitDetailsView details;

    /**
     * With no arguments the details are null, the same result fromBundle gives for a bundle
     * without the key.
     */
    public DebitDetailsFragmentArgs() {
        this(null);
    }

    public static final DebitDetailsFragmentArgs fromBundle(Bundle bundle) {
        DebitDetailsView debitDetailsView;
        if (NavArgsHelper.hasArgument(bundle, "bundle", DebitDetailsFragmentArgs.class, "details")) {
            // Checks that DebitDetailsView can be stored in a bundle, throwing
            // UnsupportedOperationException before anything is read if it cannot.
            if (!Parcelable.class.isAssignableFrom(DebitDetailsView.class) && !Serializable.class.isAssignableFrom(DebitDetailsView.class)) {
                throw new UnsupportedOperationException(DebitDetailsView.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but maps to null still yields null details.
            debitDetailsView = (DebitDetailsView) bundle.get("details");
        } else {
            debitDetailsView = null;
        }
        return new DebitDetailsFragmentArgs(debitDetailsView);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitDetailsFragmentArgs)) {
            return false;
        }
        DebitDetailsFragmentArgs debitDetailsFragmentArgs = (DebitDetailsFragmentArgs) other;
        return Intrinsics.areEqual(this.details, debitDetailsFragmentArgs.details);
    }

    @Override
    public final int hashCode() {
        DebitDetailsView debitDetailsView = this.details;
        // Null details hash to 0, which matches equals treating two null details as equal.
        return debitDetailsView == null ? 0 : debitDetailsView.hashCode();
    }

    @Override
    public final String toString() {
        return "AldavoDebitDetailsFragmentArgs(details=" + this.details + ")";
    }

    public DebitDetailsFragmentArgs(DebitDetailsView details) {
        this.details = details;
    }
}
