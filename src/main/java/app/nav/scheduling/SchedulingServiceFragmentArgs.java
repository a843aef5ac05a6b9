/*
 * Holds the required DealerUiModel argument for the scheduling service screen. fromBundle pulls it
 * out of a navigation Bundle. It throws IllegalArgumentException if the key is missing or maps to
 * null, and UnsupportedOperationException if DealerUiModel is neither Parcelable nor Serializable.
 * equals, hashCode and toString are all based on that one value.
 */
package app.nav.scheduling;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.lorlatia.model.DealerUiModel;

import java.io.Serializable;

public final class SchedulingServiceFragmentArgs implements NavArgs {

    public final DealerUiModel dealerUiModel;

    public SchedulingServiceFragmentArgs(DealerUiModel dealerUiModel) {
        this.dealerUiModel = dealerUiModel;
    }

    public static final SchedulingServiceFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", SchedulingServiceFragmentArgs.class, "dealerUiModel")) {
            throw new IllegalArgumentException("Required argument \"dealerUiModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(DealerUiModel.class) || Serializable.class.isAssignableFrom(DealerUiModel.class)) {
            DealerUiModel dealerUiModel = (DealerUiModel) bundle.get("dealerUiModel");
            if (dealerUiModel != null) {
                return new SchedulingServiceFragmentArgs(dealerUiModel);
            }
            throw new IllegalArgumentException("Argument \"dealerUiModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(DealerUiModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchedulingServiceFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.dealerUiModel, ((SchedulingServiceFragmentArgs) obj).dealerUiModel);
    }

    public int hashCode() {
        // Depends on dealerUiModel being non-null, as fromBundle guarantees; equal models give
        // equal hashes, matching equals.
        return this.dealerUiModel.hashCode();
    }

    public String toString() {
        return "SchedulingServiceFragmentArgs(dealerUiModel=" + this.dealerUiModel + ")";
    }
}
