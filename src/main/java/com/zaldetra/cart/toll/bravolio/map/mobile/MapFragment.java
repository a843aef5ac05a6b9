/*
 * Mobile map screen for parking places built on MobileBaseMapFragment. Dependencies are injected
 * in onAttach. onCreate then hands the injected ParkingInteractor to the base class as its station
 * repository, so injection must happen before creation. Item clicks and navigate clicks both open
 * the item's coordinates in an external maps app. Call clicks only check their argument. Hiding
 * the fragment navigates up, and falls back to popping the parent nav controller.
 */
package com.zaldetra.cart.toll.bravolio.map.mobile;


import app.navigation.NavControllerFinder;
import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import app.packageinfo.FragmentInjector;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.ui.ContextUtils;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.toll.bravolio.map.domain.models.ParkingInteractor;
import app.bootstrap.NavArgsHelper;

public final class MapFragment extends MobileBaseMapFragment {
    /**
     * Set by injection in onAttach and null before then. onCreate throws if it is still unset.
     */
    public ParkingInteractor parkingInteractor;

    /** Opens the item's position in an external maps app through a geo: URI. */
    public final void openInMaps(BaseItem baseItem) {
        String name = baseItem.name;
        // The item's address and coordinates are read directly, with no null checks.
        DeviceLocation location = baseItem.address.coordinates;
        double latitude = location.latitude;
        double longitude = location.longitude;
        Intrinsics.checkNotNullParameter(name, "name");
        // Built as geo:lat,lng?q=lat,lng(name). For example, -23.5, -46.6 and name P1 give
        // geo:-23.5,-46.6?q=-23.5,-46.6(P1). The name is appended encoded.
        StringBuilder sb = new StringBuilder("geo:");
        sb.append(latitude);
        NavArgsHelper.append(sb, ",", longitude, "?q=");
        sb.append(latitude);
        NavArgsHelper.append(sb, ",", longitude, "(");
        sb.append(app.maps.MapUris.label(name));
        sb.append(")");
        Uri uri = Uri.parse(sb.toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        // The URI is opened with the fragment's context, which requireContext guarantees is
        // attached.
        ContextUtils.openUri(contextRequireContext, uri);
    }

    @Override
    public final void onFragmentHidden() {
        NavController navControllerI = NavControllerFinder.findNavController(this);
        // navigateUp returns true when it moved, and the return then skips the parent fallback.
        if (navControllerI.navigateUp()) {
            return;
        }
        // Reached only when this controller cannot go up. If there is no parent controller,
        // nothing happens.
        NavController navControllerFindParentNavController = FragmentUtils.findParentNavController(this);
        if (navControllerFindParentNavController != null) {
            navControllerFindParentNavController.popBackStack();
        }
    }

    @Override
    public final void onItemClicked(BaseItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        openInMaps(selectedItem);
    }

    @Override
    public final int getMessageResId() {
        return 2132017975;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The superclass attaches first, then this fragment's fields are filled from its
        // component.
        super.onAttach(context);
        FragmentInjector.getComponent(this).inject(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ParkingInteractor parkingInteractor = this.parkingInteractor;
        // Unset injection fails loudly here with UninitializedPropertyAccessException rather than
        // later inside the base class.
        if (parkingInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parkingInteractor");
            throw null;
        }
        setStationRepository(parkingInteractor);
    }

    @Override
    public final void onSearchClicked() {
        // Navigates to the search destination id with no arguments and no navigation options.
        NavControllerFinder.findNavController(this).navigate(2131363081, null, null);
    }

    @Override
    public final void onItemNavigateClicked(BaseItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        openInMaps(selectedItem);
    }

    @Override
    public final void onItemCallClicked(BaseItem selectedItem) {
        // Only the null check runs, so a call click starts no action.
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
    }

    /** Nothing to undo here when the search is reset. */
    @Override
    public final void onSearchReset() {
    }
}
