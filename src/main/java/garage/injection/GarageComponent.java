/*
 * Wires the garage screens' dependencies by hand. The constructor wraps AppComponent services in
 * small providers that fetch the service on each get(). It combines them into one garage
 * repository provider and six view-model providers, which it keeps in fields.
 * createViewModelFactory maps each view-model class to its provider, and most inject methods hand
 * a fragment a new factory, plus the log service for some. The home screen is the exception:
 * injectGarageHome builds its view model and repository directly instead of going through
 * garageHomeProvider.
 */
package garage.injection;

import app.ui.callbacks2.ProviderFactory;

import com.zaldetra.cart.garage.delete.GarageDeleteCarFragment;
import com.zaldetra.cart.garage.delete.DeleteCarViewModel;
import com.zaldetra.cart.garage.details.GarageCarDetailsFragment;
import com.zaldetra.cart.garage.details.CarDetailsViewModel;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.garage.home.GarageHomeViewModel;
import com.zaldetra.cart.garage.host.GarageNavHostFragment;
import com.zaldetra.cart.garage.host.GarageHostViewModel;
import com.zaldetra.cart.garage.recall.details.RecallDetailsFragment;
import com.zaldetra.cart.garage.recall.details.RecallDetailsViewModel;
import com.zaldetra.cart.garage.recall.list.RecallListFragment;
import com.zaldetra.cart.garage.recall.list.RecallListViewModel;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleViewModel;
import com.zaldetra.cart.garage.data.repository.GarageCarRepositoryImpl;

import addcard.di.ViewModelProvider;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import app.di2.own.FeatureProviderFactory;

import app.aldavo.di.SwitchingProvider;

import hostwiring.GarageHostViewModelFactory;

import javax.inject.Provider;

import listwiring.RecallListFactory;

import app.aem.DataProvider;

import multibindings.ProviderMapBuilder;

import modules.ApiModule;

import app.garage.service.GarageRepositoryProvider;

import sourcewiring.RecallSourceFactory;

import license.plate.LicensePlateValidationUseCaseProvider;

import vehiclewiring.VehicleProviders;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GarageComponent implements GarageInjector {
    /**
     * The source of every shared service; the providers below read from it lazily, on each get().
     */
    public final AppComponent appComponent;
    public final ProviderFactory garageDetailsProvider;
    public final FeatureProviderFactory garageDeleteProvider;
    public final SwitchingProvider garageHomeProvider;
    /**
     * The API module passed to the garage and vehicle API factories, both in the constructor and
     * again in injectGarageHome.
     */
    public final ApiModule owner;
    public final RecallListFactory recallListProvider;
    public final ViewModelProvider recallDetailsProvider;
    /**
     * Despite its name, it is registered for RegisterNewVehicleViewModel and built from the plate
     * validation provider and the garage repository provider.
     */
    public final ProviderFactory sessionViewModelProvider;

    /**
     * Returns the app component's shared preferences on each get(); it holds no cached value.
     */
    public static final class BrandProvider implements Provider {
        public final AppComponent appComponent;

        public BrandProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getSharedPreferences();
        }
    }

    /**
     * Returns the user repository from the app component each time get() runs.
     */
    public static final class ProfileProvider implements Provider {
        public final AppComponent appComponent;

        public ProfileProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.userRepository();
        }
    }

    /**
     * Returns the app component's local storage on each get().
     */
    public static final class StorageProvider implements Provider {
        public final AppComponent appComponent;

        public StorageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLocalStorage();
        }
    }

    /**
     * Returns the app component's HTTP manager on each get(); both API factories in the
     * constructor share this provider.
     */
    public static final class ApiProvider implements Provider {
        public final AppComponent appComponent;

        public ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /**
     * Returns the app component's log service on each get(); several view-model providers and the
     * repository take it.
     */
    public static final class FeatureProvider implements Provider {
        public final AppComponent appComponent;

        public FeatureProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLogService();
        }
    }

    /**
     * Returns the app component's Gson instance on each get(); the recall source factory uses it.
     */
    public static final class ConfigProvider implements Provider {
        public final AppComponent appComponent;

        public ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getGson();
        }
    }

    /**
     * The content (AEM) API, for the garage repository and the recall content repository.
     */
    public static final class SessionProvider implements Provider {
        public final AppComponent appComponent;

        public SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Reads the cart API fresh from the app component on every get().
            return this.appComponent.getCartApi();
        }
    }

    /**
     * The signed-in user's repository, read from the component on each use.
     */
    public static final class UserRepositoryProvider implements Provider {
        public final AppComponent component;

        public UserRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.userRepository();
        }
    }

    /**
     * The order matters only through data flow: the API factories need apiProvider, the repository
     * provider needs those factories, and every view-model provider below needs the repository
     * provider.
     */
    public GarageComponent(ApiModule owner, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.owner = owner;
        // Feeds only the register-vehicle view-model provider.
        LicensePlateValidationUseCaseProvider isValid = new LicensePlateValidationUseCaseProvider();
        StorageProvider storageProvider = new StorageProvider(appComponent);
        ApiProvider apiProvider = new ApiProvider(appComponent);
        FeatureProviderFactory garageApiProvider = new FeatureProviderFactory(owner, apiProvider, 3);
        VehicleProviders vehicleApiProvider = new VehicleProviders(owner, apiProvider, 2);
        FeatureProvider featureProvider = new FeatureProvider(appComponent);
        BrandProvider brandProvider = new BrandProvider(appComponent);
        SessionProvider sessionProvider = new SessionProvider(appComponent);
        // This one provider object is passed to all six view-model providers stored in fields.
        // Whether they share one repository instance depends on its get().
        GarageRepositoryProvider repositoryProvider = new GarageRepositoryProvider(sessionProvider, garageApiProvider, vehicleApiProvider, featureProvider, brandProvider);
        this.sessionViewModelProvider = new ProviderFactory(isValid, repositoryProvider, 3);
        ProfileProvider profileProvider = new ProfileProvider(appComponent);
        // The home view-model provider pairs the user repository with the garage repository.
        this.garageHomeProvider = new SwitchingProvider(new UserRepositoryProvider(appComponent), repositoryProvider, 2);
        this.garageDetailsProvider = new ProviderFactory(featureProvider, repositoryProvider, 2);
        this.garageDeleteProvider = new FeatureProviderFactory((Object) featureProvider, (Provider) repositoryProvider, 2);
        ConfigProvider configProvider = new ConfigProvider(appComponent);
        // The recall source combines the cart API with the Gson instance.
        RecallSourceFactory recallSourceFactory = new RecallSourceFactory(sessionProvider, configProvider, 2);
        // The recall list takes the log service, the recall source and the garage repository
        // provider.
        this.recallListProvider = new RecallListFactory(1, featureProvider, recallSourceFactory, repositoryProvider);
        this.recallDetailsProvider = new ViewModelProvider(repositoryProvider, featureProvider, 5);
    }

    /**
     * Builds a new map and factory on every call, so no two fragments share a factory instance;
     * the builder is sized for the seven entries put below.
     */
    public final ViewModelFactory createViewModelFactory() {
        ProviderMapBuilder mapBuilder = new ProviderMapBuilder(7);
        // The host view model's factory is a shared singleton with no dependencies, unlike the
        // other six entries, which come from this component's fields.
        GarageHostViewModelFactory hostFactory = GarageHostViewModelFactory.InstanceHolder.INSTANCE;
        ((LinkedHashMap) mapBuilder.entries).put(GarageHostViewModel.class, hostFactory);
        ((LinkedHashMap) mapBuilder.entries).put(RegisterNewVehicleViewModel.class, this.sessionViewModelProvider);
        ((LinkedHashMap) mapBuilder.entries).put(GarageHomeViewModel.class, this.garageHomeProvider);
        ((LinkedHashMap) mapBuilder.entries).put(CarDetailsViewModel.class, this.garageDetailsProvider);
        ((LinkedHashMap) mapBuilder.entries).put(DeleteCarViewModel.class, this.garageDeleteProvider);
        ((LinkedHashMap) mapBuilder.entries).put(RecallListViewModel.class, this.recallListProvider);
        ((LinkedHashMap) mapBuilder.entries).put(RecallDetailsViewModel.class, this.recallDetailsProvider);
        Map viewModelProviders = mapBuilder.build();
        return new ViewModelFactory(viewModelProviders);
    }

    @Override
    public final void injectGarageCarDetails(GarageCarDetailsFragment fragment) {
        // The details fragment also gets the log service directly, read from the app component at
        // injection time.
        fragment.viewModelFactory = createViewModelFactory();
        fragment.logService = this.appComponent.getLogService();
    }

    @Override
    public final void injectGarageDeleteCar(GarageDeleteCarFragment fragment) {
        // Only the factory is set; this fragment gets no log service here.
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void injectGarageHome(GarageHomeFragment fragment) {
        // Bypasses garageHomeProvider. Each call builds a new view model and repository from
        // services read now, with the garage and vehicle APIs made by static helpers from the
        // owner module and the HTTP manager.
        fragment.viewModel = new GarageHomeViewModel(this.appComponent.userRepository(), new GarageCarRepositoryImpl(this.appComponent.getCartApi(), FeatureProviderFactory.provideGarageApi(this.owner, this.appComponent.getHttpManager()), VehicleProviders.createVehicleApi(this.owner, this.appComponent.getHttpManager()), this.appComponent.getLogService(), this.appComponent.getSharedPreferences(), new DataProvider()));
        fragment.logService = this.appComponent.getLogService();
    }

    @Override
    public final void injectGarageNavHost(GarageNavHostFragment fragment) {
        // The nav host's field is named injector but receives the same view-model factory as the
        // other fragments.
        fragment.injector = createViewModelFactory();
    }

    @Override
    public final void injectRecallDetails(RecallDetailsFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void injectRecallList(RecallListFragment fragment) {
        // The recall list fragment's factory field is named factory rather than viewModelFactory.
        fragment.factory = createViewModelFactory();
    }

    @Override
    public final void injectRegisterNewVehicle(RegisterNewVehicleFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
        // The log service is read from the app component at injection time, not through
        // FeatureProvider.
        fragment.logService = this.appComponent.getLogService();
    }
}
