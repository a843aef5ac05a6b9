package app.remote.api2;

import app.velmetro.remote.WalletRemote;

import tr.f_2;

import wq.a_2;

/**
 * Single wallet endpoint at the relative path "v1/wallet", with no leading slash.
 */
public interface WalletApi {

    @f_2(value = "v1/wallet")
    Object getWallet(a_2<? super WalletRemote> continuation);
}
