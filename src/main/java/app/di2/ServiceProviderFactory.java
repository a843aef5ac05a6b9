/*
 * Builds service and view model objects for dependency injection, one kind per providerIndex value
 * read in get(). Each instance holds primary, an Object that each case casts to a Provider, a
 * module or a component holder, and secondary, a Provider that is likewise cast to a specific type
 * where needed. Every get() call reads its sources again and builds a new object. The caller must
 * match the index to sources of the types that case casts to; otherwise a ClassCastException
 * surfaces on first use.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.analytics4.AnalyticsService;
import app.analytics4.CompositeAnalyticsService;
import app.cart.analytics2.CartAnalyticsTracker;
import app.analytics7.FirebaseAnalyticsTracker;
import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import app.di3.FoodApiProvider;
import app.di3.ServiceApiProvider;
import app.di3.TollApiProvider;
import app.category.CategoryApi;
import app.category.CategoryApiWrapper;
import app.category.FoodService;
import app.fuel2.FuelStationsApi;
import cart.garage.CarApi;
import app.analytics3.AnalyticsFacade;
import app.lorlatia.data.LorlaTiaRepositoryFactory;
import app.lorlatia.scheduling.IntegratedServicesModule;
import app.payment.card.CreditCardRepository;
import plate.BravoLioPlateApi;
import app.tracing.PerformanceTracer;
import app.tracking.CampaignTracker;
import wallet.card.CardRequestFactory;
import app.settings.AldavoComponent;

import com.zaldetra.cart.food.foodcore.menu.details.mobile.ItemDetailsViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection.DebitSelectionManager;
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository;
import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;
import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.data.BravoLioPlateAvailabilityService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Provider {
    /**
     * Values 0 to 6 have their own cases; any other value builds the LorlaTiaMapInteractor in the
     * default case.
     */
    public final int providerIndex;
    /**
     * A plain CampaignTracker value in case 0, and a Provider or component holder in the other
     * cases.
     */
    public final Object primary;

    public final Provider secondary;

    public ServiceProviderFactory(Object obj, Provider provider, int i) {
        this.providerIndex = i;
        this.primary = obj;
        this.secondary = provider;
    }

    /**
     * The fuel station API is created through ApiServiceFactory, and a null result throws instead
     * of being injected.
     */
    public static FuelStationsApi provideFuelStationApi(CampaignTracker campaignTracker, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        FuelStationsApi fuelStationsApi = (FuelStationsApi) ApiServiceFactory.createService$default(httpManager, FuelStationsApi.class, "https://fuel-api.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(fuelStationsApi);
        return fuelStationsApi;
    }

    @Override
    public final Object get() {
        // The index selects which dependency this provider builds.
        switch (this.providerIndex) {
            case 0:
                ApiServiceFactory httpManager = (ApiServiceFactory) this.secondary.get();
                // Case 0 passes primary through as a CampaignTracker value rather than calling
                // get() on it.
                return provideFuelStationApi((CampaignTracker) this.primary, httpManager);
            case 1:
                CardRequestFactory cardRequestFactory = (CardRequestFactory) ((IntegratedServicesModule) this.primary).get();
                DeviceTypeProvider deviceTypeProvider = ((AldavoComponent.DeviceTypeProvider) this.secondary).legalComponent.getSettingsRepository();
                // A new DebitSelectionManager is made on every call, so two view models from this
                // factory never share selection state.
                DebitSelectionManager debitSelectionManager = new DebitSelectionManager();
                return new AldavoDebitPendingViewModel(cardRequestFactory, deviceTypeProvider, debitSelectionManager);
            case 2:
                CompositeAnalyticsService compositeAnalyticsService = (CompositeAnalyticsService) ((javax.inject.Provider) this.primary).get();
                // The tracker is constructed inline, so each facade gets its own. The trace
                // service is null-checked before it is used.
                FirebaseAnalyticsTracker firebaseAnalyticsTracker = new FirebaseAnalyticsTracker();
                PerformanceTracer performanceTracer = (PerformanceTracer) this.secondary.get();
                Intrinsics.checkNotNullParameter(performanceTracer, "traceService");
                return new AnalyticsFacade(compositeAnalyticsService, firebaseAnalyticsTracker, performanceTracer);
            case 3:
                BravoLioPlateApi bravoLioPlateApi = (BravoLioPlateApi) ((javax.inject.Provider) this.primary).get();
                CarApi carApi = (CarApi) this.secondary.get();
                return new BravoLioPlateAvailabilityService(bravoLioPlateApi, carApi);
            case 4:
                FoodService foodService = (FoodService) ((ServiceApiProvider) this.primary).get();
                CategoryApi categoryApi = (CategoryApi) ((FoodApiProvider) this.secondary).get();
                return new CategoryApiWrapper(foodService, categoryApi);
            case 5:
                ShoppingCart shoppingCart = (ShoppingCart) this.secondary.get();
                CreditCardRepository creditCardRepository = (CreditCardRepository) ((javax.inject.Provider) this.primary).get();
                return new ItemDetailsViewModel(shoppingCart, creditCardRepository);
            case 6:
                // Both sources are component holders here: the context and the analytics service
                // are read from their legalComponent fields, not through get().
                Context context = ((AldavoComponent.ContextProvider) this.primary).legalComponent.getContext();
                AnalyticsService analyticsService = ((AldavoComponent.ConfigProvider) this.secondary).legalComponent.getNetworkClient();
                return new CartAnalyticsTracker(context, analyticsService);
            default:
                LorlaTiaRepository lorlaTiaRepository = (LorlaTiaRepository) ((javax.inject.Provider) this.primary).get();
                // Default case: secondary must be a LorlaTiaRepositoryFactory and primary a
                // Provider of the repository.
                SchedulingOnlineRepository schedulingOnlineRepository = (SchedulingOnlineRepository) ((LorlaTiaRepositoryFactory) this.secondary).get();
                return new LorlaTiaMapInteractor(lorlaTiaRepository, schedulingOnlineRepository);
        }
    }

    // The first argument is not used.
    public ServiceProviderFactory(Object obj, Provider provider, Provider provider2, int i) {
        // provider goes to primary and provider2 to secondary, the same order as the parameters.
        this.providerIndex = i;
        this.primary = provider;
        this.secondary = provider2;
    }

    // Always builds the item details view model.
    public ServiceProviderFactory(Provider secondaryProvider, Provider primaryProvider) {
        this.providerIndex = 5;
        // The first Provider becomes secondary, the ShoppingCart source, and the second becomes
        // primary, the CreditCardRepository source; swapping them fails the casts in case 5.
        this.secondary = secondaryProvider;
        this.primary = primaryProvider;
    }
}
