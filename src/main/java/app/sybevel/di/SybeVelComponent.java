/*
 * Builds the dependency graph for the electric charge station screens by hand and implements
 * SybeVelInjector by writing objects straight into fragment fields. Services shared across the app
 * come from AppComponent. The constructor builds one FeatureServiceProvider chain and reuses that
 * instance as the view model provider on every station list injection. Each map injection instead
 * creates a new BaseMapViewModel and a new interactor, repository and station API per call.
 */
package app.sybevel.di;

import addcard.di.own.CommonUtils2;

import app.analytics3.AnalyticsContract;

import app.di.modules.RepositoryProviderFactory;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import app.factory.features.FeatureProviderFactory;

import app.map.electric.CarElectricChargeMapFragment;

import app.network.providers.FeatureServiceProvider;

import com.zaldetra.cart.velmetro.sybevel.map.data.ElectricChargeStationsRepository;
import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor;
import com.zaldetra.cart.velmetro.sybevel.map.mobile.ElectricChargeMapFragment;
import com.zaldetra.cart.velmetro.sybevel.stationlist.ElectricStationViewModel;
import com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.map.BaseMapViewModel;

import javax.inject.Provider;

import java.util.Collections;

public final class SybeVelComponent implements SybeVelInjector {
    public final AppComponent appComponent;
    /**
     * Passed into the inner provider chain and to createFuelStationApi on every map injection.
     */
    public final CommonUtils2 dependencies;
    /**
     * Registered as the provider for ElectricStationViewModel in injectStationListFragment.
     */
    public final FeatureServiceProvider viewModelFactory;

    /**
     * Asks AppComponent for the location service on each get, so the lookup happens when the chain
     * needs it, not when the component is built.
     */
    public static final class LocationProvider implements Provider {
        public final AppComponent appComponent;

        public LocationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getDeviceLocationService();
        }
    }

    /**
     * Same deferral as LocationProvider, but returning the HTTP manager.
     */
    public static final class RepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    public SybeVelComponent(CommonUtils2 dependencies, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.dependencies = dependencies;
        LocationProvider locationProvider = new LocationProvider(appComponent);
        RepositoryProvider repositoryProvider = new RepositoryProvider(appComponent);
        // The innermost FeatureServiceProvider pairs the dependencies with the HTTP provider.
        // RepositoryProviderFactory and then FeatureProviderFactory wrap it, and the outer
        // provider joins the result with the location provider. The integer arguments are passed
        // through as given.
        this.viewModelFactory = new FeatureServiceProvider(
                locationProvider,
                new FeatureProviderFactory(
                        0,
                        new RepositoryProviderFactory(
                                new FeatureServiceProvider(
                                        dependencies,
                                        repositoryProvider,
                                        8
                                ),
                                13
                        )
                ),
                0
        );
    }

    /**
     * Each call builds a new BaseMapViewModel from the location and log services, plus a new
     * interactor over a repository over a freshly created station API, so two fragments never
     * receive the same instances of these three objects from this component.
     */
    @Override
    public final void injectMapFragment(ElectricChargeMapFragment fragment) {
        CartLocationProvider deviceLocationService = this.appComponent.getDeviceLocationService();
        AnalyticsContract logService = this.appComponent.getLogService();
        fragment.viewModel = new BaseMapViewModel(deviceLocationService, logService);
        AnalyticsContract logService2 = this.appComponent.getLogService();
        fragment.logService = logService2;
        ElectricChargeStationsInteractor electricChargeStationsInteractor = new ElectricChargeStationsInteractor(new ElectricChargeStationsRepository(FeatureServiceProvider.createFuelStationApi(this.dependencies, this.appComponent.getHttpManager())));
        fragment.electricChargeStationsInteractor = electricChargeStationsInteractor;
    }

    @Override
    public final void injectStationListFragment(ElectricStationListFragment fragment) {
        // A new ViewModelFactory is made per call around a single-entry map from
        // ElectricStationViewModel to the shared provider, so this factory knows no other view
        // model class.
        fragment.viewModelFactory = new ViewModelFactory(Collections.singletonMap(ElectricStationViewModel.class, this.viewModelFactory));
    }

    /**
     * Same wiring as injectMapFragment, except that no log service is assigned to this fragment.
     */
    @Override
    public final void injectStationMap(CarElectricChargeMapFragment fragment) {
        CartLocationProvider deviceLocationService = this.appComponent.getDeviceLocationService();
        AnalyticsContract logService = this.appComponent.getLogService();
        fragment.viewModel = new BaseMapViewModel(deviceLocationService, logService);
        ElectricChargeStationsInteractor electricChargeStationsInteractor = new ElectricChargeStationsInteractor(new ElectricChargeStationsRepository(FeatureServiceProvider.createFuelStationApi(this.dependencies, this.appComponent.getHttpManager())));
        fragment.electricChargeStationsInteractor = electricChargeStationsInteractor;
    }
}
