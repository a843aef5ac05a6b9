/*
 * Car-screen map of electric charge stations, built on CarBaseMapFragment. onAttach runs
 * dependency injection, which must fill electricChargeStationsInteractor before onCreate passes it
 * to setPendingState; the Android lifecycle calls onAttach first. The title and primary button
 * label come from string resources, and the secondary label is empty. A header click asks the
 * parent fragment, as a FoodNavigator, to navigate back. A primary click turns the selected item's
 * location and name into a geo URI and opens it, but only while the fragment's context is a
 * CarMenuNavigator.
 */
package app.map.electric;

import app.ui.ContextUtils;


import kotlin.jvm.internal.Intrinsics;

import injection.FragmentNavigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.carmenu.CarMenuNavigator;

import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor;
import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;

import food.FoodNavigator;
import app.bootstrap.NavArgsHelper;

public final class CarElectricChargeMapFragment extends CarBaseMapFragment {
    public ElectricChargeStationsInteractor electricChargeStationsInteractor;

    @Override
    public final String getPrimaryButtonText() {
        String string = getString(2132019335);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final String getSecondaryButtonText() {
        return "";
    }

    @Override
    public final String getTitleText() {
        String string = getString(2132018471);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        FragmentNavigation.component(this).inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null interactor means injection in onAttach did not set it; the check then throws
        // rather than passing null on.
        ElectricChargeStationsInteractor electricChargeStationsInteractor = this.electricChargeStationsInteractor;
        if (electricChargeStationsInteractor != null) {
            setPendingState(electricChargeStationsInteractor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("electricChargeStationsInteractor");
            throw null;
        }
    }

    @Override
    public final void onHeaderClicked() {
        try {
            // The cast throws ClassCastException when the parent is some other fragment type; a
            // null parent reaches the explicit Throwable instead, which rethrow passes on
            // unchecked.
            FoodNavigator foodNavigator = (FoodNavigator) getParentFragment();
            if (foodNavigator == null) {
                throw new Throwable("Context is not a FoodNavigator");
            }
            foodNavigator.navigateBack();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onPrimaryActionClick(BaseItem baseItem) {
        CarMenuNavigator carMenuNavigator;
        // Assumes baseItem and its location are non-null; a null name fails the check below before
        // any URI is built.
        DeviceLocation addressData = baseItem.location;
        double lat = addressData.latitude;
        String name = baseItem.name;
        Intrinsics.checkNotNullParameter(name, "name");
        // Builds a geo URI with the coordinates both as the map position and in the query,
        // followed by the station name, encoded, in parentheses.
        StringBuilder stringBuilder = new StringBuilder("geo:");
        stringBuilder.append(lat);
        stringBuilder.append(",");
        double lng = addressData.longitude;
        stringBuilder.append(lng);
        NavArgsHelper.append(stringBuilder, "?q=", lat, ",");
        stringBuilder.append(lng);
        stringBuilder.append("(");
        stringBuilder.append(app.maps.MapUris.label(name));
        stringBuilder.append(")");
        Uri uri = Uri.parse(stringBuilder.toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Context context = getContext();
        // The navigator reference only gates the call: when the context is anything else,
        // including null, no URI is opened.
        if ((context instanceof CarMenuNavigator)) {
            carMenuNavigator = (CarMenuNavigator)context;
        } else {
            carMenuNavigator = null;
        }
        if (carMenuNavigator != null) {
            ContextUtils.openUri(context, uri);
        }
    }

    @Override
    public final void onSecondaryActionClick(BaseItem baseItem) {
    }

    @Override
    public final void onStoreSelected() {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
