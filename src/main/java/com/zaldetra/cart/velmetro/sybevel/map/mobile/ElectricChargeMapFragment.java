/*
 * Map screen for electric charge stations, built on MobileBaseMapFragment. onAttach injects the
 * interactor, and onCreate then gives it to the base class as the station repository; this order
 * matters because onCreate throws if the injection has not happened. The search, item and hide
 * callbacks from the base class become navigation actions or a back press.
 */
package com.zaldetra.cart.velmetro.sybevel.map.mobile;

import app.navigation.electricstation.ElectricStationDetailsAction;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavControllerFinder;

import androidx.navigation.ActionOnlyNavDirections;

import injection.FragmentNavigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;

public final class ElectricChargeMapFragment extends MobileBaseMapFragment {
    /**
     * Set by injection in onAttach and read once in onCreate.
     */
    public ElectricChargeStationsInteractor electricChargeStationsInteractor;

    @Override
    public int getMessageResId() {
        // The base class uses this string resource for its message.
        return 2132018471;
    }

    @Override
    public void onFragmentHidden() {
        // getActivity is null when the fragment is detached, and hiding then does nothing.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Hiding the map goes back through the activity's back handling.
            activity.onBackPressed();
        }
    }

    @Override
    public void onSearchClicked() {
        ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.actionElectricChargeFilterFragment);
        // Opens the filter screen through an action-only direction that carries no arguments.
        NavControllerFinder.findNavController(this).navigate(action);
    }

    @Override
    public void onItemClicked(BaseItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // Opens the details screen for the tapped station.
        ElectricStationDetailsAction action = new ElectricStationDetailsAction(selectedItem);
        NavControllerFinder.findNavController(this).navigate(action);
    }

    @Override
    public void onItemNavigateClicked(BaseItem selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // The navigate tap opens the same details screen as a plain item tap.
        ElectricStationDetailsAction action = new ElectricStationDetailsAction(selectedItem);
        NavControllerFinder.findNavController(this).navigate(action);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection runs after super.onAttach, so the field is set before onCreate reads it.
        FragmentNavigation.getComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ElectricChargeStationsInteractor electricChargeStationsInteractor = this.electricChargeStationsInteractor;
        if (electricChargeStationsInteractor != null) {
            setStationRepository(electricChargeStationsInteractor);
        } else {
            // Throws UninitializedPropertyAccessException when injection did not set the field;
            // the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("electricChargeStationsInteractor");
            throw null;
        }
    }

    @Override
    public void onItemCallClicked(BaseItem selectedItem) {
        // Only checks the argument for null; a call tap has no other effect on this screen.
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
    }

    /** Nothing to undo here when the search is reset. */
    @Override
    public void onSearchReset() {
    }
}
