package com.zaldetra.cart.velmetro.shell;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zaldetra.cart.velmetro.shell.VelmetroViewModel.VelmetroUiState;
import com.zaldetra.cart.onboarding.OnboardingConfig;
import com.zaldetra.cart.onboarding.OnboardingFeature;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class VelmetroStateObserver implements Function1 {
    public final FuelNavHostFragment fragment;

    public VelmetroStateObserver(FuelNavHostFragment fuelNavHostFragment) {
        this.fragment = fuelNavHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VelmetroUiState uiState = (VelmetroUiState) obj;
        KProperty[] properties = FuelNavHostFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNull(uiState);
        if (uiState instanceof VelmetroUiState.Loading) {
            this.fragment.setBindingVisible(((VelmetroUiState.Loading) uiState).isLoading);
        } else if (uiState instanceof VelmetroUiState.IdleState) {
            // Mask 6 leaves both the partner type and the last parameter at their defaults, so the
            // null passed here is not used.
            FuelNavHostFragment.navigateToGraph$default(this.fragment, 2131364066, null, 6);
        } else if (uiState instanceof VelmetroUiState.WalletAvailable) {
            // Hides the loading view before the destination lookup starts.
            this.fragment.setBindingVisible(false);
            if (((VelmetroUiState.WalletAvailable) uiState).isWalletAvailable) {
                VelmetroViewModel viewModel = this.fragment.getViewModel();
                Uri value = (Uri) this.fragment.fuelStations.getValue();
                // The path is null when there is no fuel-stations URI.
                String path = value != null ? value.getPath() : null;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new VelmetroViewModel$findDestination$1(viewModel, path, null), 3);
            } else {
                VelmetroViewModel viewModel2 = this.fragment.getViewModel();
                // Without a wallet, the lookup always uses "OTHER" instead of the URI path.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new VelmetroViewModel$findDestination$1(viewModel2, "OTHER", null), 3);
            }
        } else if (uiState instanceof VelmetroUiState.DismissedState) {
            Context context = this.fragment.getContext();
            // With no context, the fragment is detached and onboarding is not launched.
            if (context != null) {
                OnboardingConfig config = new OnboardingConfig(OnboardingFeature.VELMETRO);
                Intent intent = OnboardingActivity.IntentFactory.createIntent(context, config, null);
                this.fragment.activityLauncher.launch(intent);
            }
        } else if (uiState instanceof VelmetroUiState.FuelStationsList) {
            // Mask 4 defaults only the last parameter, so the state's partnerType is passed
            // through.
            FuelNavHostFragment.navigateToGraph$default(this.fragment, 2131363195, ((VelmetroUiState.FuelStationsList) uiState).partnerType, 4);
        } else {
            if (!(uiState instanceof VelmetroUiState.FuelStationsMap)) {
                throw new NoWhenBranchMatchedException();
            }
            FuelNavHostFragment.navigateToGraph$default(this.fragment, 2131363197, ((VelmetroUiState.FuelStationsMap) uiState).partnerType, 4);
        }
        return Unit.INSTANCE;
    }
}
