/*
 * Holds a queue of one-shot navigation events for legal screens, next to the API provider it was
 * given. state and mutableState refer to the same SingleEventLiveData instance, so anything posted
 * through one is seen through the other.
 */
package app.alert;

import androidx.lifecycle.ViewModel;

import api2.ApiProvider;

import app.legal.navigation.NavigationEvent;
import app.ui.SingleEventLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LegalNavigationViewModel extends ViewModel {

    public final ApiProvider provider;

    public final SingleEventLiveData<NavigationEvent> mutableState;
    public final SingleEventLiveData state;

    public LegalNavigationViewModel(ApiProvider apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "legalNavigationRepository");
        this.provider = apiProvider;
        this.mutableState = new SingleEventLiveData<>();
        this.state = this.mutableState;
    }
}
