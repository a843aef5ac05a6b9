/*
 * Holds the repositories that the velmetro entry flow uses, along with a SingleEventLiveData of
 * VelmetroUiState. The coroutine classes launched in viewModelScope, such as
 * IsCpfRegisteredCoroutine and FindDestinationCoroutine, receive this view model as their
 * argument. Callers outside the class also reach its fields directly: TutorialResultCallback goes
 * through interactor to the preferences, and the observer reads state.
 */
package com.zaldetra.cart.velmetro.shell;


import kotlin.jvm.internal.Intrinsics;

import app.ui.SingleEventLiveData;

import app.bootstrap.NavArgsHelper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.RepositoryHolder;

import wallet.campaigns.CampaignRepository;

import user3.UserRepository2;

/**
 * Holds the velmetro entry flow. The observer consumes VelmetroUiState values from state and turns
 * them into navigation.
 */
public final class VelmetroViewModel extends ViewModel {
    /**
     * Read directly by TutorialResultCallback, which goes through repository.preferences to store
     * the tutorial flag.
     */
    public final RepositoryHolder interactor;
    public final UserRepository2 userRepository;
    public final SingleEventLiveData<VelmetroUiState> mutableState;
    /**
     * Raw-typed alias of mutableState, given to observers of the flow.
     */
    public final SingleEventLiveData state;
    public final CampaignRepository walletRepository;

    public VelmetroViewModel(RepositoryHolder interactor, CampaignRepository walletRepository, UserRepository2 userRepository) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.interactor = interactor;
        this.walletRepository = walletRepository;
        this.userRepository = userRepository;
        SingleEventLiveData<VelmetroUiState> singleEventLiveData = new SingleEventLiveData<>();
        this.mutableState = singleEventLiveData;
        // Both fields hold one object, so a value set through mutableState is the value observers
        // of state receive.
        this.state = singleEventLiveData;
    }

    /** Loads the user: one without a CPF goes to its registration, any other to the wallet check. */
    public final void isCpfRegistered() {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IsCpfRegisteredCoroutine(this));
    }

    /**
     * UI states of the velmetro entry. IdleState and DismissedState are singletons compared by
     * identity. The others compare by value, so Loading(true) equals another Loading(true).
     */
    public static abstract class VelmetroUiState {

        public static final class IdleState extends VelmetroUiState {
            public static final IdleState INSTANCE = new IdleState();
        }

        public static final class DismissedState extends VelmetroUiState {
            public static final DismissedState INSTANCE = new DismissedState();
        }

        public static final class Loading extends VelmetroUiState {
            public final boolean isLoading;

            public Loading(boolean isLoading) {
                this.isLoading = isLoading;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Loading)) {
                    return false;
                }
                Loading loading = (Loading) obj;
                // Equality depends only on the flag, which gives two possible distinct values.
                return this.isLoading == loading.isLoading;
            }

            public int hashCode() {
                // Matches equals: Boolean.hashCode gives 1231 for true and 1237 for false.
                return Boolean.hashCode(this.isLoading);
            }

            public String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
            }
        }

        public static final class WalletAvailable extends VelmetroUiState {
            public final boolean isWalletAvailable;

            public WalletAvailable(boolean isWalletAvailable) {
                this.isWalletAvailable = isWalletAvailable;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof WalletAvailable)) {
                    return false;
                }
                WalletAvailable walletAvailable = (WalletAvailable) obj;
                // Two instances are equal exactly when their flags match.
                return this.isWalletAvailable == walletAvailable.isWalletAvailable;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isWalletAvailable);
            }

            public String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("WalletAvailable(isWalletAvailable="), this.isWalletAvailable, ")");
            }
        }

        public static final class FuelStationsList extends VelmetroUiState {
            public final String partnerType;

            public FuelStationsList() {
                // The partner type is fixed, so every FuelStationsList equals every other and they
                // share one hash.
                this.partnerType = "SHELL";
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FuelStationsList)) {
                    return false;
                }
                FuelStationsList fuelStationsList = (FuelStationsList) obj;
                // Intrinsics.areEqual also accepts null on either side before it calls equals.
                return Intrinsics.areEqual(this.partnerType, fuelStationsList.partnerType);
            }

            public int hashCode() {
                return this.partnerType.hashCode();
            }

            public String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("FuelStationsList(partnerType="), this.partnerType, ")");
            }
        }

        public static final class FuelStationsMap extends VelmetroUiState {
            public final String partnerType;

            /**
             * The constructor does not check for null, while hashCode below dereferences
             * partnerType; callers must pass a non-null value.
             */
            public FuelStationsMap(String partnerType) {
                this.partnerType = partnerType;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FuelStationsMap)) {
                    return false;
                }
                FuelStationsMap fuelStationsMap = (FuelStationsMap) obj;
                // A null partnerType compares equal only to another null one, because areEqual is
                // null-safe.
                return Intrinsics.areEqual(this.partnerType, fuelStationsMap.partnerType);
            }

            public int hashCode() {
                // Throws NullPointerException when partnerType is null.
                return this.partnerType.hashCode();
            }

            public String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("FuelStationsMap(partnerType="), this.partnerType, ")");
            }
        }
    }
}
