/*
 * Holds a catalog holder and a user repository and exposes a LoadState event stream for observers.
 */
package app.ui.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.state.LoadState;
import app.ui.SingleEventLiveData;

import provider.CatalogHolder;

import user3.UserRepository2;

public final class PlanDetailsViewModel extends ViewModel {
    public final CatalogHolder interactor;
    public final UserRepository2 userRepository;
    public final SingleEventLiveData<LoadState> mutableState;
    /**
     * This is the same object as mutableState, exposed without its type parameter, so observers
     * see every value set on mutableState.
     */
    public final SingleEventLiveData state;

    public PlanDetailsViewModel(CatalogHolder intaractor, UserRepository2 userRepository) {

        super();
        Intrinsics.checkNotNullParameter(intaractor, "intaractor");

        this.interactor = intaractor;
        this.userRepository = userRepository;
        this.mutableState = new SingleEventLiveData<>();
        this.state = this.mutableState;
    }
}
