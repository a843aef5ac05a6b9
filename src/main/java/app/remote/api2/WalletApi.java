/*
 * Retrofit interface with one suspend GET on v1/wallet, decoded into FiatBenefitsRemote.
 */
package app.remote.api2;

import app.velmetro.remote.FiatBenefitsRemote;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public interface WalletApi {

    @GET(value = "v1/wallet")
    Object getWallet(Continuation<? super FiatBenefitsRemote> continuation);
}
