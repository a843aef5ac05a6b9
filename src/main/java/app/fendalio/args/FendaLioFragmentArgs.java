package app.fendalio.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.map.domain.models.BaseItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * FendaLioFragmentArgs represents the arguments needed to navigate to the FendaLioFragment.
 * <p>
 * It implements the {@link NavArgs} interface and contains a {@link BaseItem} object representing the selected charging station.
 * <p>
 * The FendaLioFragmentArgs object can be obtained from a {@link Bundle} object using the {@link #fromBundle(Bundle)} method.
 */
public final class FendaLioFragmentArgs implements NavArgs {
	@NonNull
	public final BaseItem selectedChargingStation;

	public FendaLioFragmentArgs(@NonNull BaseItem selectedChargingStation) {
		this.selectedChargingStation = selectedChargingStation;
	}

	/**
	 * This method creates a new instance of {@link FendaLioFragmentArgs} from a given {@link Bundle}.
	 *
	 * @param bundle The bundle containing the arguments for the {@link FendaLioFragmentArgs}.
	 * @return A new instance of {@link FendaLioFragmentArgs}.
	 * @throws IllegalArgumentException if the Bundle does not contain the key "selectedChargingStation".
	 * @throws UnsupportedOperationException if {@link BaseItem} is neither {@link Parcelable} nor {@link Serializable}.
	 * @throws IllegalArgumentException if the "selectedChargingStation" object is null.
	 */
	@NonNull
	public static FendaLioFragmentArgs fromBundle(@NonNull Bundle bundle) {
		// The argument has no default, so a missing key is an error.
		if (!NavArgsHelper.hasArgument(bundle, "bundle", FendaLioFragmentArgs.class, "selectedChargingStation"))
			throw new IllegalArgumentException("Required argument \"selectedChargingStation\" is missing and does not have an android:defaultValue");
		// This depends only on the BaseItem type, so it passes or fails the same way on every
		// call.
		if (!Parcelable.class.isAssignableFrom(BaseItem.class) && !Serializable.class.isAssignableFrom(BaseItem.class))
			throw new UnsupportedOperationException(BaseItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		// The cast throws ClassCastException if the stored value is not a BaseItem. A key that is
		// present but holds null is rejected below.
		final var selectedChargingStation = (BaseItem) bundle.get("selectedChargingStation");
		if (selectedChargingStation == null)
			throw new IllegalArgumentException("Argument \"selectedChargingStation\" is marked as non-null but was passed a null value.");
		return new FendaLioFragmentArgs(selectedChargingStation);
	}

	/**
	 * Needs an exact class match. Only the station is compared, and hashCode uses the same single
	 * field, so equal args always hash alike.
	 */
	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		final var that = (FendaLioFragmentArgs) object;
		if (!Intrinsics.areEqual(selectedChargingStation, that.selectedChargingStation)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Relies on the station being non-null, which fromBundle and the constructor's annotation
		// enforce.
		return selectedChargingStation.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		return "FendaLioFragmentArgs(" +
			"selectedChargingStation=" + selectedChargingStation +
			")";
	}
}
