/*
 * Keeps the fiat wallet screen's state across configuration changes: a single-event UI state
 * stream for the view to observe and a Pager that streams benefit history pages. UiState is a
 * closed set of screen states, where only Success carries data. Each page source is a
 * FiatWalletInteractor built from the two injected dependencies, created on demand by the Pager.
 */
package com.zaldetra.cart.wallet.main.mobile;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingConfig;

import app.analytics3.AnalyticsContract;

import com.zaldetra.cart.wallet.main.mobile.fiatwallet.FiatWalletInteractor;

import app.ui.SingleEventLiveData;

import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;

import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory;

import app.model.FiatWalletUiModel;

import wallet.campaigns.CampaignRepository;

public final class FiatWalletViewModel extends ViewModel {

    public final CampaignRepository historyUseCase;
    public final AnalyticsContract walletUseCase;

    /**
     * mutableUiState and uiState point at one SingleEventLiveData, so values set through one are
     * what observers of the other receive.
     */
    public final SingleEventLiveData<UiState> mutableUiState;
    public final SingleEventLiveData<UiState> uiState;

    public final Pager<Integer, FiatBenefitsHistory> historyPagingData;

    /**
     * The private constructor means only classes nested inside FiatWalletViewModel can extend
     * UiState.
     */
    public abstract static class UiState {

        private UiState() {
        }

        public static final class Error extends UiState {
            /**
             * A single shared instance with no equals override, so identity comparison is enough
             * to recognize this state.
             */
            public static final UiState.Error INSTANCE = new UiState.Error();

            private Error() {
            }
        }

        public static final class Empty extends UiState {
            public static final UiState.Empty INSTANCE = new UiState.Empty();

            private Empty() {
            }
        }

        public static final class Unavailable extends UiState {
            public static final UiState.Unavailable INSTANCE = new UiState.Unavailable();

            private Unavailable() {
            }
        }

        /**
         * The only state that carries data; equals and hashCode go by the wrapped model, so two
         * Success values with equal models compare equal.
         */
        public static final class Success extends UiState {

            public final FiatWalletUiModel fiatWalletUiModel;

            public Success(FiatWalletUiModel fiatWalletUiModel) {
                this.fiatWalletUiModel = fiatWalletUiModel;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof UiState.Success)) return false;

                if (!Intrinsics.areEqual(fiatWalletUiModel, ((UiState.Success) other).fiatWalletUiModel))
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                return fiatWalletUiModel.hashCode();
            }

            @Override
            public String toString() {
                return "Success(fiatWalletUiModel=" + fiatWalletUiModel + ')';
            }
        }

        public static final class Loading extends UiState {
            public static final UiState.Loading INSTANCE = new UiState.Loading();

            private Loading() {
            }
        }
    }

    public FiatWalletViewModel(CampaignRepository historyUseCase, AnalyticsContract useCase) {
        this.historyUseCase = historyUseCase;
        this.walletUseCase = useCase;
        mutableUiState = new SingleEventLiveData<>();
        this.uiState = mutableUiState;
        // PagingConfig(10) sets pages of 10 items; by Paging defaults the first load asks for 30
        // and prefetch distance is 10. The lambda runs each time the Pager needs a fresh
        // PagingSource, such as after invalidation, so each generation gets a new
        // FiatWalletInteractor taking walletUseCase first and historyUseCase second.
        this.historyPagingData = new Pager<>(new PagingConfig(10), () -> new FiatWalletInteractor(walletUseCase, historyUseCase));
    }
}
