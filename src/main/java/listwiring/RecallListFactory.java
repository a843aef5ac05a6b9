package listwiring;

import app.analytics3.AnalyticsContract;
import app.garage.service.GarageCarService;

import com.zaldetra.cart.aem.data.AemRepository;
import com.zaldetra.cart.garage.recall.list.RecallEntryListBuilder;
import com.zaldetra.cart.garage.recall.list.RecallListViewModel;

import javax.inject.Provider;

/**
 * Used by GarageComponent: the recall list's view model, a new
 * one on every get() over the recall content repository, the garage repository and the analytics
 * service, with its own entry builder. Kind 1 is the only one the component asks for.
 */
public final class RecallListFactory implements Provider {
    public final int kind;
    public final Provider logServiceProvider;
    public final Provider aemRepositoryProvider;
    public final Provider garageRepositoryProvider;

    public RecallListFactory(int kind, Provider logServiceProvider, Provider aemRepositoryProvider, Provider garageRepositoryProvider) {
        this.kind = kind;
        this.logServiceProvider = logServiceProvider;
        this.aemRepositoryProvider = aemRepositoryProvider;
        this.garageRepositoryProvider = garageRepositoryProvider;
    }

    @Override
    public final Object get() {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        return new RecallListViewModel((AemRepository) aemRepositoryProvider.get(), (GarageCarService) garageRepositoryProvider.get(),
                new RecallEntryListBuilder(), (AnalyticsContract) logServiceProvider.get());
    }
}
