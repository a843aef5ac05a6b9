/*
 * Holds a WalletRepositoryHolder in its campaignRepository field; the constructor rejects null and
 * names "campaignRepository" in the error.
 */
package app.di.providers;

import kotlin.jvm.internal.Intrinsics;

import payment2.WalletRepositoryHolder;

public final class CampaignRepositoryProvider {
    public final WalletRepositoryHolder campaignRepository;

    public CampaignRepositoryProvider(WalletRepositoryHolder walletRepositoryHolder) {
        Intrinsics.checkNotNullParameter(walletRepositoryHolder, "campaignRepository");
        this.campaignRepository = walletRepositoryHolder;
    }
}
