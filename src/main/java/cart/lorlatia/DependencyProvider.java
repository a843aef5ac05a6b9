/*
 * Builds one of four dependencies on demand through the javax.inject Provider interface, with the
 * choice fixed by an integer index given at construction. Each call to get resolves its inputs at
 * that moment: source is either a nested Provider or an object passed straight to a factory, and
 * delegate is a Provider queried on every call. The two static factories turn an ApiServiceFactory
 * into typed API service instances. checkNotNullFromProvides throws if the factory returns null.
 */
package cart.lorlatia;


import utils.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

import cart.garage.RecallApi;




import app.cart.network.ApiServiceFactory;

import app.remote.api2.VelmetroApi;


import app.analytics3.AnalyticsContract;

import jobs.DependencyInjector;

import app.tracking.CampaignTracker;

import javax.inject.Provider;


import identity.ApplicationIdentity;

import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository;

import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterViewModel;
import com.google.firebase.firestore.FirebaseFirestore;

import com.zaldetra.cart.login.data.InviteRepository;
import dagger.internal.Preconditions;

public final class DependencyProvider implements Provider {
    // selects which dependency get() builds
    public final int sourceIndex;
    /**
     * For index 0 and for any index other than 1 and 2, get casts this to Provider and calls it;
     * for 1 and 2 it is cast directly to CampaignTracker or DependencyInjector. Its type must
     * therefore match the index, or get throws ClassCastException.
     */
    public final Object source;
    public final Provider delegate;

    public DependencyProvider(Object obj, Provider provider, int i) {
        this.sourceIndex = i;
        this.source = obj;
        this.delegate = provider;
    }

    /**
     * Throws a NullPointerException naming httpManager if it is null, then asks the factory for a
     * VelmetroApi service at a fixed base address with fixed extra arguments.
     */
    public static VelmetroApi createFuelStationApi(CampaignTracker campaignTracker, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        VelmetroApi velmetroApi = (VelmetroApi) ApiServiceFactory.createService(httpManager, VelmetroApi.class,
                "https://fuel-api.example/", null, true, 12);
        Preconditions.checkNotNullFromProvides(velmetroApi);
        return velmetroApi;
    }

    /**
     * Takes the same steps as createFuelStationApi, but for RecallApi, with its own base address
     * and false in place of true.
     */
    public static RecallApi createRecallApi(DependencyInjector dependencyInjector, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        RecallApi recallApi = (RecallApi) ApiServiceFactory.createService(httpManager, RecallApi.class, "https://recall-api.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(recallApi);
        return recallApi;
    }

    @Override
    public final Object get() {
        // Index 0 gives the dealer filter view model, 1 the velmetro API, 2 the recall API, and
        // any other value an InviteRepository.
        switch (this.sourceIndex) {
            case 0: {
                // Both providers are queried on every call, so each get builds a new
                // LorlaTiaFilterViewModel.
                LorlaTiaRepository repository = (LorlaTiaRepository) ((Provider) this.source).get();
                AnalyticsContract analyticsContract = (AnalyticsContract) this.delegate.get();
                return new LorlaTiaFilterViewModel(repository, analyticsContract);
            }
            case 1: {
                // Here, as in index 2, the factory comes from delegate.get().
                ApiServiceFactory httpManager = (ApiServiceFactory) this.delegate.get();
                return createFuelStationApi((CampaignTracker) this.source, httpManager);
            }
            case 2: {
                ApiServiceFactory httpManager = (ApiServiceFactory) this.delegate.get();
                return createRecallApi((DependencyInjector) this.source, httpManager);
            }
            default: {
                // Reached for index 3 and for any other unmatched value, including negative ones.
                FirebaseFirestore firestore = (FirebaseFirestore) ((Provider) this.source).get();
                ApplicationIdentity applicationIdentity = (ApplicationIdentity) this.delegate.get();
                return new InviteRepository(firestore, applicationIdentity);
            }
        }
    }

    /**
     * Pins sourceIndex to 3, so get always takes the default branch and builds an InviteRepository
     * from the two providers.
     */
    public DependencyProvider(FragmentUtils fragmentUtils, Provider firestoreProvider, Provider applicationIdentityProvider) {
        this.sourceIndex = 3;
        this.source = firestoreProvider;
        this.delegate = applicationIdentityProvider;
    }
}
