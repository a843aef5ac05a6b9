package app.ui.details;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.state.LoadState;
import app.ui.SingleEventLiveData;

import provider.CatalogHolder;

public final class PlanDetailsViewModel extends ViewModel {
    public final CatalogHolder interactor;
    /**
     * Both fields point to the same object, so whatever is posted to mutableState is what
     * observers of state receive.
     */
    public final SingleEventLiveData<LoadState> mutableState;
    public final SingleEventLiveData state;

    public PlanDetailsViewModel(CatalogHolder intaractor) {

        super();
        Intrinsics.checkNotNullParameter(intaractor, "intaractor");

        this.interactor = intaractor;
        this.mutableState = new SingleEventLiveData<>();
        this.state = this.mutableState;
    }
}
