/*
 * Holds venue catalog state as a state flow that starts as CatalogState.Loading. mutableState and
 * state point to the same flow object, so a value written through one is seen through the other.
 */
package app.cart.ui;


import androidx.lifecycle.ViewModel;

import app.api2.TokenService;
import app.catalog.state.CatalogState;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VenueViewModel extends ViewModel {
    public final MutableStateFlow<CatalogState> mutableState;
    public final MutableStateFlow<CatalogState> state;
    public final TokenService venueInteractor;

    public VenueViewModel(TokenService venueInteractor) {
        // A null interactor fails here with NullPointerException, before any state is created.
        Intrinsics.checkNotNullParameter(venueInteractor, "venueInteractor");
        this.venueInteractor = venueInteractor;
        MutableStateFlow<CatalogState> stateFlow = StateFlowKt.MutableStateFlow(CatalogState.Loading.INSTANCE);
        this.mutableState = stateFlow;
        this.state = stateFlow;
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
