/*
 * Holds the login validation repository and exposes a single-event stream of ButtonState values.
 */
package app.login.validation;

import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;

import app.cart.history.ButtonState;

import repository.factory.RepositoryFactory;

public final class LoginValidationViewModel extends ViewModel {
    public final RepositoryFactory loginValidationRepository;
    public final SingleEventLiveData<ButtonState> mutableResult;
    public final SingleEventLiveData result;

    public LoginValidationViewModel(RepositoryFactory loginValidationRepository) {
        Intrinsics.checkNotNullParameter(loginValidationRepository, "loginValidationRepository");
        this.loginValidationRepository = loginValidationRepository;
        // Both fields share one instance, so a value set through mutableResult is what observers
        // of result receive; result is the raw-typed view meant for them.
        SingleEventLiveData<ButtonState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableResult = singleEventLiveData;
        this.result = singleEventLiveData;
    }
}
