/*
 * ViewModel holding one non-null RepositoryHolder given at construction; a Kotlin null check
 * rejects null.
 */
package ui.interactor;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.data.RepositoryHolder;

public final class InteractorViewModel extends ViewModel {
    public final RepositoryHolder interactor;

    public InteractorViewModel(RepositoryHolder interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }
}
