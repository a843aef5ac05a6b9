/*
 * Navigation directions for one action that carry three arguments: an update-operation flag, an
 * optional car and a from-deeplink flag. getArguments writes both booleans directly and stores the
 * car as Parcelable or Serializable, depending on the CarView type. equals, hashCode and toString
 * use those three values and ignore the constant action ID.
 */
package app.garage.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.io.Serializable;
import app.bootstrap.NavArgsHelper;


public final class LicensePlateArgs implements NavDirections {
    public final boolean isUpdateOperation;
    public final CarView car;
    public final boolean isFromDeeplink;
    public final int actionId;

    public LicensePlateArgs() {
        // Defaults are both flags false and no car.
        this(false, null, false);
    }

    public LicensePlateArgs(boolean isUpdateOperation, CarView carView, boolean isFromDeeplink) {
        this.isUpdateOperation = isUpdateOperation;
        this.car = carView;
        this.isFromDeeplink = isFromDeeplink;
        // A fixed action resource ID shared by every instance.
        this.actionId = 2131361945;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These three keys are the names under which the destination finds each value.
        bundle.putBoolean("isUpdateOperation", isUpdateOperation);
        // The class test picks the storage call, and a null car is still written under "car".
        if (Parcelable.class.isAssignableFrom(CarView.class)) {
            bundle.putParcelable("car", this.car);
        } else if (Serializable.class.isAssignableFrom(CarView.class)) {
            bundle.putSerializable("car", (Serializable) (Object) this.car);
        }
        bundle.putBoolean("isFromDeeplink", isFromDeeplink);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicensePlateArgs)) return false;
        app.garage.ui.LicensePlateArgs other = (LicensePlateArgs) o;
        if (!(this.isUpdateOperation == other.isUpdateOperation)) return false;
        if (!Intrinsics.areEqual(this.car, other.car)) return false;
        if (!(isFromDeeplink == other.isFromDeeplink)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (update*31 + car)*31 + deeplink. Example: true, a null car and false give
        // (1231*31 + 0)*31 + 1237 = 1184228.
        int result = Boolean.hashCode(isUpdateOperation) * 31;
        CarView carView = this.car;
        return Boolean.hashCode(isFromDeeplink) + ((result + (carView == null ? 0 : carView.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAldavoGarageFragmentToAldavoLicensePlateFragment(isUpdateOperation=");
        sb.append(isUpdateOperation);
        sb.append(", car=");
        sb.append(this.car);
        sb.append(", isFromDeeplink=");
        return NavArgsHelper.appendAndBuild(sb, isFromDeeplink, ")");
    }
}
