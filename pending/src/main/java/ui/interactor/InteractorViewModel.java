package ui.interactor;

import Fq.Intrinsics;

import androidx.lifecycle.P;

import app.data.RepositoryHolder;

/**
 * Only holds the RepositoryHolder given at construction.
 */
public final class InteractorViewModel extends P {
    public final RepositoryHolder interactor;

    public InteractorViewModel(RepositoryHolder interactor) {
        Intrinsics.f(interactor, "interactor");
        this.interactor = interactor;
    }
}
