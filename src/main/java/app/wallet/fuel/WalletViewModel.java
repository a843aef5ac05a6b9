/*
 * Holds the wallet screen's UI state in LiveData and exposes the same object under a second field
 * for observers. setLoading replaces the current state with a Loading state.
 */
package app.wallet.fuel;

import kotlin.jvm.internal.Intrinsics;

import app.wallet.WalletUiState;

import user3.UserRepository2;

import wallet.campaigns.CampaignRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class WalletViewModel extends ViewModel {
    public final UserRepository2 userRepository;
    public final CampaignRepository walletRepository;
    public final MutableLiveData<WalletUiState> mutableState = new MutableLiveData<>();
    public final MutableLiveData state = mutableState;

    public WalletViewModel(UserRepository2 userRepository, CampaignRepository walletRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        this.userRepository = userRepository;
        this.walletRepository = walletRepository;
    }

    public final void setLoading(boolean isLoading) {
        // setValue must be called on the main thread. It replaces any earlier state, so observers
        // see only the Loading value afterwards.
        mutableState.setValue(new WalletUiState.Loading(isLoading));
    }
}
