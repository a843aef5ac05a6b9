package usecase;

import wallet.campaigns.CampaignRepository;

/**
 * Used by its caller (app.di.modules.ViewModelProviderFactory,
 * which builds it over the campaign repository): the campaigns use case.
 */
public final class CampaignUseCase {
    public final CampaignRepository repository;

    public CampaignUseCase(CampaignRepository repository) {
        this.repository = repository;
    }
}
