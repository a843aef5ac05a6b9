/*
 * Supplies a new history view model on each get(), picking the car variant for classId 0 and the
 * mobile variant for any other value. Both variants are built the same way, from an API object
 * taken from sourceProvider and an analytics object taken from dependencyProvider.
 */
package adapters;

import app.analytics3.AnalyticsContract;
import app.di2.PumpCodeRepositoryFactory;
import app.velmetro.supply.SupplyVelmetroApi;

import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryViewModel;

import javax.inject.Provider;

/**
 * Builds the car (classId 0) or mobile history view model from the two given providers.
 */
public final class HistoryViewModelProvider implements Provider {
    /**
     * Only 0 selects the car model; every other value, negatives included, yields the mobile
     * HistoryViewModel.
     */
    public final int classId;
    public final PumpCodeRepositoryFactory sourceProvider;
    public final Provider dependencyProvider;

    /**
     * classId is the last constructor argument, although it is the first field.
     */
    public HistoryViewModelProvider(PumpCodeRepositoryFactory pumpCodeRepositoryFactory, Provider provider, int classId) {
        this.classId = classId;
        this.sourceProvider = pumpCodeRepositoryFactory;
        this.dependencyProvider = provider;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                // The source must supply a SupplyVelmetroApi and the dependency an
                // AnalyticsContract, or the casts throw ClassCastException.
                SupplyVelmetroApi carSupplyApi = (SupplyVelmetroApi) this.sourceProvider.get();
                AnalyticsContract carAnalytics = (AnalyticsContract) this.dependencyProvider.get();
                return new HistoryCarViewModel(carSupplyApi, carAnalytics);
            // Both providers are queried on every call, so a new view model is built each time and
            // nothing is cached here.
            default:
                SupplyVelmetroApi supplyApi = (SupplyVelmetroApi) this.sourceProvider.get();
                AnalyticsContract analytics = (AnalyticsContract) this.dependencyProvider.get();
                return new HistoryViewModel(supplyApi, analytics);
        }
    }
}
