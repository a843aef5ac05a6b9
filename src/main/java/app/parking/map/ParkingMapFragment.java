/*
 * Map screen for parking places built on the shared car map fragment. It supplies a title and a
 * primary button label from string resources and leaves the secondary label empty. A primary
 * action opens a geo URI for the chosen item through the hosting context. Header taps navigate
 * back. Dependency injection in onAttach must fill parkingInteractor before onCreate hands it to
 * the base class's pending state.
 */
package app.parking.map;

import app.carmenu.NavigationHost;

import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentNavigation;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;



import injection.Injections;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor;
import app.bootstrap.NavArgsHelper;

public final class ParkingMapFragment extends CarBaseMapFragment {

    /**
     * Set by injection in onAttach and read in onCreate; stays null until injection runs.
     */
    public ParkingInteractor parkingInteractor;

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final String getPrimaryButtonText() {
        // Fixed string resource ID for the primary button label; the not-null check fails fast if
        // getString ever returns null.
        String string = getString(2132018465);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final String getSecondaryButtonText() {
        // The secondary button gets an empty label, matching its click handler, which does
        // nothing.
        return "";
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final String getTitleText() {
        String string = getString(2132019347);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final void onHeaderClicked() {
        FragmentNavigation.navController(this).goBack();
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final void onPrimaryActionClick(BaseItem item) {
        // The URI starts as geo:latitude,longitude. NavArgsHelper.append then receives "?q=", the
        // latitude and a comma. The longitude and a parenthesised label from MapUris.label(name)
        // follow. For example, latitude -23.5 and longitude -46.6 give "geo:-23.5,-46.6" before
        // the helper's part.
        DeviceLocation deviceLocation = item.address.coordinates;
        double latitude = deviceLocation.latitude;
        String name = item.name;
        // A null item name throws here, before any URI is built.
        Intrinsics.checkNotNullParameter(name, "name");
        StringBuilder builder = new StringBuilder("geo:");
        builder.append(latitude);
        builder.append(",");
        double longitude = deviceLocation.longitude;
        builder.append(longitude);
        NavArgsHelper.append(builder, "?q=", latitude, ",");
        Uri uri = Uri.parse(builder.append(longitude).append("(").append(app.maps.MapUris.label(name)).append(")").toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Context context = getContext();
        // The URI opens only when the fragment's context implements NavigationHost. If the context
        // is detached (null) or of another type, the click does nothing.
        NavigationHost appMapsNavigator = context instanceof NavigationHost ? (NavigationHost) context : null;
        if (appMapsNavigator != null) {
            appMapsNavigator.openUri(uri);
        }
    }

    /**
     * Secondary taps and store selection have no effect on this screen.
     */
    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final void onSecondaryActionClick(BaseItem item) {
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment
    public final void onStoreSelected() {
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment, androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection follows super.onAttach and runs before onCreate, which depends on
        // parkingInteractor being filled by then.
        Injections.component(this).inject(this);
    }

    @Override // com.zaldetra.cart.map.car.CarBaseMapFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an injected interactor, onCreate raises UninitializedPropertyAccessException
        // instead of continuing; otherwise the interactor becomes the base class's pending state.
        ParkingInteractor interactor = this.parkingInteractor;
        if (interactor != null) {
            setPendingState(interactor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("parkingInteractor");
            throw null;
        }
    }
}
