/*
 * Describes one navigation action from the pending garage screen to the license plate screen,
 * carrying an update flag, an optional car and a deeplink flag. getArguments packs them into a
 * Bundle under the keys isUpdateOperation, car and isFromDeeplink, and getActionId returns the id
 * fixed in the constructor. equals, hashCode and toString cover the three arguments but not the
 * action id.
 */
package app.ui.livedata;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import app.bootstrap.NavArgsHelper;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment implements NavDirections {
    public final boolean isUpdateOperation;
    public final CarView car;
    public final boolean isFromDeeplink;
    public final int actionId;

    /**
     * Defaults: not an update, no car, not from a deeplink.
     */
    public ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment() {
        this(false, null, false);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateOperation", isUpdateOperation);
        // CarView is checked at run time for Parcelable first, then Serializable. If it is
        // neither, the car key is left out of the bundle, while a null car is still written under
        // car.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(CarView.class);
        CarView car = this.car;
        if (assignableFrom) {
            bundle.putParcelable("car", car);
        } else if (Serializable.class.isAssignableFrom(CarView.class)) {
            bundle.putSerializable("car", (Serializable) (Object) car);
        }
        bundle.putBoolean("isFromDeeplink", isFromDeeplink);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment)) {
            return false;
        }
        ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment other = (ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment) o;
        boolean isUpdateOperation = other.isUpdateOperation;
        if (this.isUpdateOperation != isUpdateOperation) {
            return false;
        }
        if (!Intrinsics.areEqual(car, other.car)) {
            return false;
        }
        return isFromDeeplink == other.isFromDeeplink;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 hash. With both flags false and no car it is (1237*31 +
        // 0)*31 + 1237 = 1189994.
        int i = Boolean.hashCode(isUpdateOperation) * 31;
        CarView car = this.car;
        int i1 = (i + (car == null ? 0 : car.hashCode())) * 31;
        return Boolean.hashCode(isFromDeeplink) + i1;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment(isUpdateOperation=")
                .append(isUpdateOperation).append(", car=").append(car).append(", isFromDeeplink="), isFromDeeplink, ")");
    }

    public ActionAldavoPendingGarageFragmentToAldavoLicensePlateFragment(boolean isUpdateOperation, CarView car, boolean isFromDeeplink) {
        this.isUpdateOperation = isUpdateOperation;
        this.car = car;
        this.isFromDeeplink = isFromDeeplink;
        // Set here rather than passed in, so every instance reports the same action id whatever
        // its arguments.
        actionId = 2131361953;
    }
}
