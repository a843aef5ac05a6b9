package app.di3;

import app.di.modules.AppHelpers;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.lorlatia.scheduling.IntegratedServicesModule;
import onboarding.DependencyProvider;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.zaldetra.cart.lorlatia.data.GarageCmdRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.main.container.data.BravoLioUserRepositoryImpl;
import app.api.BravoLioMappingApi;
import app.tags.network.TagApi;
import cart.garage.CarApi;
import app.lorlatia.data.VehicleApi;
import app.analytics3.AnalyticsContract;

import android.content.SharedPreferences;

// id 0 builds the BravoLio user repository, id 1 the garage repository.
public final class MultiProvider implements Provider {
    /**
     * Set only by the constructors, so it is always 0 or 1, and it picks the branch in get().
     */
    public final int id;
    public final Provider sharedPrefsOrCarApi;
    public final Provider logServiceOrVehicleApi;
    public final Provider userApiOrPreferences;
    public final Provider tagApiOrUserRepository;

    /**
     * Field names do not match what is stored: provider2 goes to userApiOrPreferences and
     * provider4 to logServiceOrVehicleApi. get() relies on this mapping, so reordering these
     * assignments changes which provider is cast to which type.
     */
    public MultiProvider(AppHelpers appHelpers, Provider provider, ServiceApiProvider provider2, TollApiProvider provider3, Provider provider4) {
        this.id = 0;
        this.sharedPrefsOrCarApi = provider;
        this.userApiOrPreferences = provider2;
        this.tagApiOrUserRepository = provider3;
        this.logServiceOrVehicleApi = provider4;
    }

    public MultiProvider(IntegratedServicesModule provider, DependencyProvider provider2, LorlaTiaInjectorImpl.PreferencesProvider provider3, LorlaTiaInjectorImpl.HostProvider provider4) {
        this.id = 1;
        this.sharedPrefsOrCarApi = provider;
        this.logServiceOrVehicleApi = provider2;
        this.userApiOrPreferences = provider3;
        this.tagApiOrUserRepository = provider4;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Provider sharedPreferencesProvider = this.sharedPrefsOrCarApi;
                Provider tollApiProvider = this.userApiOrPreferences;
                Provider tollApi07ApiProvider = this.tagApiOrUserRepository;
                SharedPreferences sharedPrefs = (SharedPreferences) sharedPreferencesProvider.get();
                // These are casts, not checks. provider2 must yield a BravoLioMappingApi, which
                // needs a ServiceApiProvider built with id 1. provider3 must yield a TagApi, which
                // needs a TollApiProvider with id 0. Any other id throws ClassCastException here.
                BravoLioMappingApi tollApiNew = (BravoLioMappingApi) tollApiProvider.get();
                TagApi tollApi07Api = (TagApi) tollApi07ApiProvider.get();
                // Only sharedPrefs and logService pass through Intrinsics.checkNotNullParameter. The two API values reach the
                // repository constructor without it.
                AnalyticsContract logService = (AnalyticsContract) this.logServiceOrVehicleApi.get();
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
                Intrinsics.checkNotNullParameter(logService, "logService");
                return new BravoLioUserRepositoryImpl(sharedPrefs, tollApiNew, tollApi07Api, logService);
            default:
                // These are the same fields in different roles. The first holds the
                // IntegratedServicesModule and must yield a CarApi. The second holds the
                // DependencyProvider and must yield a VehicleApi.
                Provider carApi = this.sharedPrefsOrCarApi;
                Provider vehicleApi = this.logServiceOrVehicleApi;
                Provider preferences2 = this.userApiOrPreferences;
                Provider userRepository = this.tagApiOrUserRepository;
                // The last two arguments do not come from get(). The stored providers are cast
                // back to their concrete types and their component is read directly, so any other
                // Provider in those slots throws ClassCastException. A new repository is built on every
                // call.
                return new GarageCmdRepositoryImpl((CarApi) carApi.get(), (VehicleApi) vehicleApi.get(), ((LorlaTiaInjectorImpl.PreferencesProvider) preferences2).appComponent.getSharedPreferences(), ((LorlaTiaInjectorImpl.HostProvider) userRepository).appComponent.userRepository());
        }
    }
}
