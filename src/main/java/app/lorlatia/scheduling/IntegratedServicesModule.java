/*
 * One Provider class serves several dependency bindings, and providerId chooses which one get()
 * builds. Each instance carries an untyped source and a nested Provider, and their types depend on
 * the id: a service factory for a scheduling view model, a view-model factory holding a fragment
 * for an alert display, a subscription provider for a debit repository, or an API-client factory
 * for the parking and garage APIs. Two static methods build those API clients at fixed base
 * addresses and reject null results.
 */
package app.lorlatia.scheduling;

import app.di.modules.AppHelpers;
import app.di.modules.ServiceFactory;
import app.di.modules.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import app.navigation.NavControllerFinder;
import core.PostalCodeNormalizer;

import javax.inject.Provider;

import animation.CameraAnimator;

import androidx.fragment.app.Fragment;

import app.analytics3.AnalyticsContract;
import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import app.settings.SubscriptionViewModelProvider;
import alert.AlertDisplay;
import cart.garage.CarApi;
import parking.search.ParkingApi;
import payment.api.ServiceApi;

import com.zaldetra.cart.legal.aldavo.debits.pending.data.repository.DebitPendingRepositoryImpl;
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel;

import license.plate.domain.DefaultLicensePlateValidator;
import dagger.internal.Preconditions;

public final class IntegratedServicesModule implements Provider {
    public final int providerId;
    public final Provider provider;
    public final Object source;

    /**
     * Nothing checks the source and provider types here, so a type that does not match the id only
     * fails as a ClassCastException when get() casts it.
     */
    public IntegratedServicesModule(Object obj, Provider provider, int providerId) {
        this.providerId = providerId;
        this.source = obj;
        this.provider = provider;
    }

    public static CarApi provideIntegratedGarageApi(CameraAnimator cameraAnimator, ApiServiceFactory apiServiceFactory) {
        Intrinsics.checkNotNullParameter(apiServiceFactory, "httpManager");
        // Builds the garage client from the factory at a fixed base address. The factory must be
        // non-null, and checkNotNullFromProvides throws if the created client is null.
        CarApi carApi = (CarApi) ApiServiceFactory.createService$default(apiServiceFactory, CarApi.class, "https://integrated-garage-service.k8s.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(carApi);
        return carApi;
    }

    public static ParkingApi provideBravoLioApi(AppHelpers appHelpers, ApiServiceFactory apiServiceFactory) {
        Intrinsics.checkNotNullParameter(apiServiceFactory, "httpManager");
        // Follows the same pattern as the garage client, but for the parking API.
        ParkingApi parkingApi = (ParkingApi) ApiServiceFactory.createService$default(apiServiceFactory, ParkingApi.class, "https://mkt-prod-bravolio.commercial.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(parkingApi);
        return parkingApi;
    }

    @Override
    public final Object get() {
        // The id picks which dependency this shared provider builds.
        switch (this.providerId) {
            // Builds a new scheduling car-information view model on every call, with fresh
            // normalizer and validator objects, the interactor taken from the source and analytics
            // taken from the nested provider.
            case 0:
                NavControllerFinder alphaNumericNormalizer = new NavControllerFinder();
                SchedulingOnlineInteractor schedulingOnlineInteractor = (SchedulingOnlineInteractor) ((ServiceFactory) this.source).get();
                DefaultLicensePlateValidator defaultLicensePlateValidator = new DefaultLicensePlateValidator();
                PostalCodeNormalizer postalCodeNormalizer = new PostalCodeNormalizer();
                AnalyticsContract mdAnalytics = (AnalyticsContract) this.provider.get();
                return new SchedulingCarInformationViewModel(alphaNumericNormalizer, schedulingOnlineInteractor, defaultLicensePlateValidator, postalCodeNormalizer, mdAnalytics);
            case 1:
                // Reads the fragment from the factory's source field rather than through a get()
                // call.
                Fragment fragment = (Fragment) ((ViewModelFactory) this.source).source;
                DeviceTypeProvider deviceTypeProvider = (DeviceTypeProvider) this.provider.get();
                return new AlertDisplay(fragment, deviceTypeProvider);
            case 2:
                ServiceApi debitsApi = (ServiceApi) ((SubscriptionViewModelProvider) this.source).get();
                DeviceTypeProvider deviceTypeService = (DeviceTypeProvider) this.provider.get();
                return new DebitPendingRepositoryImpl(debitsApi, deviceTypeService);
            case 3:
                // Here the nested provider supplies the API factory, and source is passed through
                // as the first argument.
                ApiServiceFactory apiServiceFactory = (ApiServiceFactory) this.provider.get();
                return provideBravoLioApi((AppHelpers) this.source, apiServiceFactory);
            // Every id other than 0 to 3, negative ids included, builds the garage API.
            default:
                ApiServiceFactory injectedApiServiceFactory = (ApiServiceFactory) this.provider.get();
                return provideIntegratedGarageApi((CameraAnimator) this.source, injectedApiServiceFactory);
        }
    }
}
