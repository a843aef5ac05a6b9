package app.cart.ui;

import Sq.r_2;
import Sq.v_2;

import androidx.lifecycle.P;

import app.api2.TokenService;
import app.catalog.state.CatalogState;
import Fq.Intrinsics;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class VenueViewModel extends P {
    public final StateFlowImpl<CatalogState> mutableState;
    public final StateFlowImpl<CatalogState> state;
    public final TokenService venueInteractor;

    public VenueViewModel(TokenService venueInteractor) {
        Intrinsics.f(venueInteractor, "venueInteractor");
        this.venueInteractor = venueInteractor;
        // Starts in Loading. state and mutableState are the same object, so state exposes every
        // update made through mutableState.
        StateFlowImpl<CatalogState> stateFlow = v_2.a(CatalogState.Loading.INSTANCE);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        r_2.b(0, 6, null);
    }
}
