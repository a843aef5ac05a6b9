/*
 * Holds a CampaignRepository in a public walletRepository field; passing null fails Kotlin's
 * parameter null check in the constructor.
 */
package payment2;

import kotlin.jvm.internal.Intrinsics;

import wallet.campaigns.CampaignRepository;

public final class WalletRepositoryHolder {
    public final CampaignRepository walletRepository;

    public WalletRepositoryHolder(CampaignRepository walletRepository) {
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        this.walletRepository = walletRepository;
    }
}
