package interactorproviders;

import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import com.zaldetra.cart.legal.aldavo.garage.domain.repository.GarageRepository;

import javax.inject.Provider;

import app.chat.session.own.ObjectHolder;
import garage.analytics.GarageAnalytics;
import wallet.campaigns.CampaignRepository;

/**
 * Used by AldavoComponent, which feeds the Aldavo view models
 * from it: each get() builds a new GarageInteractor from the garage repository, the wallet's
 * campaign repository and the garage analytics its providers give, on the shared coroutine context
 * holder (ObjectHolder 9, as AldavoComponent.inject(AldavoHostFragment) builds it). id only labels
 * the binding.
 */
public final class GarageInteractorProvider implements Provider {
    public final Provider repositoryProvider;
    public final Provider campaignProvider;
    public final Provider analyticsProvider;
    public final int id;

    public GarageInteractorProvider(Provider repositoryProvider, Provider campaignProvider, Provider analyticsProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.campaignProvider = campaignProvider;
        this.analyticsProvider = analyticsProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new GarageInteractor((GarageRepository) repositoryProvider.get(), (CampaignRepository) campaignProvider.get(),
                new ObjectHolder(9), (GarageAnalytics) analyticsProvider.get());
    }
}
