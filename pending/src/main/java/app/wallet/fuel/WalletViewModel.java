package app.wallet.fuel;

import Fq.i_2;

import app.wallet.WalletUiState;

import user3.UserRepository2;

import wallet.campaigns.CampaignRepository;

import androidx.lifecycle.B_2;
import androidx.lifecycle.P;

/**
 * Holds the wallet UI state. Both repositories are checked for null and stored, and nothing else
 * here reads them.
 */
public final class WalletViewModel extends P {
    public final UserRepository2 userRepository;
    public final CampaignRepository walletRepository;
    public final B_2<WalletUiState> mutableState = new B_2<>();
    /**
     * state and mutableState refer to the same object under two names.
     */
    public final B_2 state = mutableState;

    public WalletViewModel(UserRepository2 userRepository, CampaignRepository walletRepository) {
        i_2.f(userRepository, "userRepository");
        i_2.f(walletRepository, "walletRepository");
        this.userRepository = userRepository;
        this.walletRepository = walletRepository;
    }

    /**
     * Every call hands mutableState a new Loading state.
     */
    public final void setLoading(boolean isLoading) {
        mutableState.k(new WalletUiState.Loading(isLoading));
    }
}
