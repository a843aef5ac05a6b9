/*
 * Builds one of three objects on demand, chosen by an id fixed at construction: the debit
 * analytics tracker, the plate registration view model or the garage home view model. Each get
 * call pulls fresh dependencies from the two providers and returns a new instance, so nothing is
 * cached here. The caller must pair the id with providers whose outputs match the casts, or get
 * fails with a ClassCastException.
 */
package app.aldavo.di;

import app.analytics4.AnalyticsService;


import user3.UserRepository2;

import android.content.Context;

import javax.inject.Provider;

import garage.injection.GarageComponent;

import app.garage.service.GarageCarService;
import app.garage.service.GarageRepositoryProvider;

import app.garage.register.RegisterCarUseCase;
import app.garage.register.LicensePlateChecker;



import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateViewModel;
import com.zaldetra.cart.garage.home.GarageHomeViewModel;

public final class SwitchingProvider implements providers.InstanceProvider {
    public final int id;
    public final Provider first;
    public final Provider second;

    public SwitchingProvider(Provider first, Provider second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Ids 0 and 1 are matched exactly; any other value, negatives included, falls through to
        // the garage home branch.
        switch (this.id) {
            case 0: {
                Context context = (Context) this.first.get();
                AnalyticsService analyticsService = (AnalyticsService) this.second.get();
                return new AldavoDebitAnalytics(context, analyticsService);
            }
            case 1: {
                RegisterCarUseCase registerCarUseCase = (RegisterCarUseCase) this.first.get();
                LicensePlateChecker licensePlateChecker = (LicensePlateChecker) this.second.get();
                return new RegisterNewPlateViewModel(registerCarUseCase, licensePlateChecker);
            }
            default: {
                UserRepository2 userRepository = (UserRepository2) this.first.get();
                // Here the second provider must itself be a GarageRepositoryProvider, not just any
                // Provider, because it is cast before get is called.
                GarageCarService garageCarService = (GarageCarService) ((GarageRepositoryProvider) this.second).get();
                return new GarageHomeViewModel(userRepository, garageCarService);
            }
        }
    }
}
