package app.ui.details;

import Fq.i_2;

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
        i_2.f(intaractor, "intaractor");

        this.interactor = intaractor;
        this.mutableState = new SingleEventLiveData<>();
        this.state = this.mutableState;
    }
}
