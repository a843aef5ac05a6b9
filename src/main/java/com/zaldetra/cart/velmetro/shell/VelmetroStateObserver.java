/*
 * Observer that turns each VelmetroUiState into an action on FuelNavHostFragment. Depending on the
 * state it toggles the loading view, navigates to a destination in the graph, launches the
 * onboarding activity, or starts a FindDestinationCoroutine on the view model. It returns Unit, so
 * it can serve as a Kotlin lambda.
 */
package com.zaldetra.cart.velmetro.shell;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldetra.cart.velmetro.shell.VelmetroViewModel.VelmetroUiState;
import com.zaldetra.cart.onboarding.OnboardingConfig;
import com.zaldetra.cart.onboarding.OnboardingFeature;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

public final class VelmetroStateObserver implements Function1 {
    public final FuelNavHostFragment fragment;

    public VelmetroStateObserver(FuelNavHostFragment fuelNavHostFragment) {
        this.fragment = fuelNavHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a VelmetroUiState fails this cast, and a null value fails
        // checkNotNull before any branch runs.
        VelmetroUiState uiState = (VelmetroUiState) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNull(uiState);
        if (uiState instanceof VelmetroUiState.Loading) {
            this.fragment.setBindingVisible(((VelmetroUiState.Loading) uiState).isLoading);
        } else if (uiState instanceof VelmetroUiState.IdleState) {
            // The idle state navigates with a null partner type.
            this.fragment.navigateToGraph(2131364066, null);
        } else if (uiState instanceof VelmetroUiState.WalletAvailable) {
            // Hides the loading view before the destination lookup starts.
            this.fragment.setBindingVisible(false);
            if (((VelmetroUiState.WalletAvailable) uiState).isWalletAvailable) {
                VelmetroViewModel viewModel = this.fragment.getViewModel();
                Uri value = (Uri) this.fragment.getFuelStations().getValue();
                // When no Uri is set the path stays null; for example, a Uri whose path is /map
                // passes "/map".
                String path = value != null ? value.getPath() : null;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindDestinationCoroutine(viewModel, path));
            } else {
                VelmetroViewModel viewModel2 = this.fragment.getViewModel();
                // Without a wallet, the fixed key "OTHER" replaces the Uri path.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindDestinationCoroutine(viewModel2, "OTHER"));
            }
        } else if (uiState instanceof VelmetroUiState.DismissedState) {
            Context context = this.fragment.getContext();
            // getContext is null when the fragment is detached; the onboarding launch is then
            // skipped and this state has no effect.
            if (context != null) {
                OnboardingConfig config = new OnboardingConfig(OnboardingFeature.VELMETRO);
                Intent intent = OnboardingActivity.Companion.createIntent(context, config, null);
                this.fragment.getActivityLauncher().launch(intent);
            }
        } else if (uiState instanceof VelmetroUiState.FuelStationsList) {
            // partnerType is always "SHELL" here, because the FuelStationsList constructor fixes
            // it.
            this.fragment.navigateToGraph(2131363195, ((VelmetroUiState.FuelStationsList) uiState).partnerType);
        } else {
            if (!(uiState instanceof VelmetroUiState.FuelStationsMap)) {
                // Reached only by a subclass that has no branch above; such a state throws instead
                // of being ignored.
                throw new NoWhenBranchMatchedException();
            }
            this.fragment.navigateToGraph(2131363197, ((VelmetroUiState.FuelStationsMap) uiState).partnerType);
        }
        return Unit.INSTANCE;
    }
}
