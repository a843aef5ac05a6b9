/*
 * Reads and holds the navigation argument for the scheduling summary screen: a single required
 * DealerUiModel stored under the key "dealerUiModel". fromBundle checks that the key is present,
 * checks that the model type can be stored in a Bundle, then reads the value and rejects null.
 */
package app.ralreto;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.lorlatia.model.DealerUiModel;

import java.io.Serializable;

public final class SchedulingSummaryFragmentArgs implements NavArgs {

    public final DealerUiModel dealerUiModel;

    public SchedulingSummaryFragmentArgs(DealerUiModel dealerUiModel) {
        this.dealerUiModel = dealerUiModel;
    }

    public static final SchedulingSummaryFragmentArgs fromBundle(Bundle bundle) {
        DealerUiModel dealerUiModel;
        // A missing key throws IllegalArgumentException, because the argument has no default value
        // to fall back on.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", SchedulingSummaryFragmentArgs.class, "dealerUiModel")) {
            throw new IllegalArgumentException("Required argument \"dealerUiModel\" is missing and does not have an android:defaultValue");
        }
        // The type check is made on the class and does not depend on the bundle's contents. A type
        // that is neither Parcelable nor Serializable throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DealerUiModel.class) || Serializable.class.isAssignableFrom(DealerUiModel.class)) {
            dealerUiModel = (DealerUiModel) bundle.get("dealerUiModel");
            if (dealerUiModel == null) {
                throw new IllegalArgumentException("Argument \"dealerUiModel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(DealerUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new SchedulingSummaryFragmentArgs(dealerUiModel);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchedulingSummaryFragmentArgs)) {
            return false;
        }
        SchedulingSummaryFragmentArgs schedulingSummaryFragmentArgs = (SchedulingSummaryFragmentArgs) obj;
        return Intrinsics.areEqual(this.dealerUiModel, schedulingSummaryFragmentArgs.dealerUiModel);
    }

    public int hashCode() {
        // Relies on dealerUiModel being non-null, which fromBundle guarantees but the public
        // constructor does not check.
        return this.dealerUiModel.hashCode();
    }

    public String toString() {
        return "SchedulingSummaryFragmentArgs(dealerUiModel=" + this.dealerUiModel + ")";
    }
}
