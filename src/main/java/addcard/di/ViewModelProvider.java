/*
 * Builds one of eight dependencies on demand from two inputs, chosen by an integer id fixed at
 * construction. Each get() switches on the id and casts delegate and secondDelegate to the types
 * that branch needs. Most branches call get() on both and pass the results into a new view model,
 * interactor or tracker. Ids outside 0 to 6 fall to the default branch, which builds a
 * UserCreditCardInteractor, and no result is cached, so each get() returns a new object.
 */
package addcard.di;

import addcard.di.own.CommonUtils2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.analytics3.AnalyticsContract;
import app.cart.analytics.InsertCardTracker;
import app.cart.network.ApiServiceFactory;
import app.di.modules.CartComponent;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelProviderFactory;
import app.di3.UserAddressProvider;
import app.events.CallbackListener;
import app.garage.service.GarageCarService;
import app.garage.service.GarageRepositoryProvider;
import app.loyalty.di.LoyaltyComponentImpl;
import app.lorlatia.flow.RecallDetailsEntryFactory;
import app.onboarding.OnboardingDependencies;
import app.remote.api2.WalletApi;
import app.ui.dispatch.DependencyProvider;
import com.zaldetra.cart.garage.recall.details.RecallDetailsViewModel;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsViewModel;
import com.zaldetra.cart.mobile.domain.interactor.UserCreditCardInteractor;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.UserAddressListViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor;
import garage.injection.GarageComponent;
import loyalty.di.LoyaltyRepositoryProvider;
import loyalty.repository.LoyaltyRepository;
import onboarding.preferences.OnboardingStore;
import repository.factory.UserPaymentRepository;
import app.tracking.CampaignTracker;
import user3.UserRepository2;
import wallet.campaigns.CampaignRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Switching provider over two inputs: {@link #switchingId} selects which dependency {@link #get()} builds.
 */
public final class ViewModelProvider implements Provider {
    /**
     * Selects the branch in get(). It must agree with the classes of both delegates, otherwise the
     * first get() throws ClassCastException.
     */
    public final int switchingId;
    public final Object delegate;
    /**
     * Typed as Provider so some branches can call get() without casting to a specific provider
     * class.
     */
    public final Provider secondDelegate;

    /**
     * Fixes the id at 0, so get() always builds an InsertCardTracker, and the CommonUtils2
     * argument is not stored.
     */
    public ViewModelProvider(CommonUtils2 commonUtils, AddCardComponent.ContextProvider context, AddCardComponent.LogServiceProvider logService) {
        this.switchingId = 0;
        this.delegate = context;
        this.secondDelegate = logService;
    }

    /**
     * Unlike the same-shaped constructors of CartServiceProvider and MarketingServiceProvider,
     * this one keeps both inputs: the first argument as delegate and the Provider as
     * secondDelegate.
     */
    public ViewModelProvider(Object delegate, Provider provider, int i) {
        this.switchingId = i;
        this.delegate = delegate;
        this.secondDelegate = provider;
    }

    /**
     * Creates the wallet service from the given HTTP manager, and the CampaignTracker argument is
     * not read in the body. It passes true and 12 where the other createService calls in this
     * package pass false and 28, and it throws rather than return a null service.
     */
    public static WalletApi provideWalletApi(CampaignTracker httpsUnitsToPixelsKt, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        WalletApi service = (WalletApi) ApiServiceFactory.createService(httpManager, WalletApi.class, "https://mkt-prod-wallet.commercial.backend.example/", null, true, 12);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public final Object get() {
        switch (this.switchingId) {
            case 0:
                // Reads the context and log service from each provider's appComponent field rather
                // than through their get() methods.
                Context context = ((AddCardComponent.ContextProvider) this.delegate).appComponent.getContext();
                AnalyticsContract logService = ((AddCardComponent.LogServiceProvider) this.secondDelegate).appComponent.getLogService();
                return new InsertCardTracker(context, logService);
            case 1:
                // secondDelegate only has to be a javax.inject.Provider whose get() returns an ApiServiceFactory.
                // delegate must still be a CampaignTracker for the cast.
                ApiServiceFactory httpManager = (ApiServiceFactory) this.secondDelegate.get();
                return provideWalletApi((CampaignTracker) this.delegate, httpManager);
            case 2:
                // Both inputs come from the delegates' get() results and are cast to the
                // OnboardingDependencies parameter types.
                OnboardingStore onboardingStore = (OnboardingStore) ((ViewModelProviderFactory) this.delegate).get();
                CallbackListener callbackListener = (CallbackListener) ((DependencyProvider) this.secondDelegate).get();
                return new OnboardingDependencies(onboardingStore, callbackListener);
            case 3:
                // The delegate may be any Provider that returns a UserRepository2, while
                // secondDelegate must be a UserAddressProvider.
                UserRepository2 shService = (UserRepository2) ((Provider) this.delegate).get();
                UserAddressInteractor userAddressInteractor = (UserAddressInteractor) ((UserAddressProvider) this.secondDelegate).get();
                return new UserAddressListViewModel(shService, userAddressInteractor);
            case 4:
                TagActivationDetailsInteractor tagActivationDetailsInteractor = (TagActivationDetailsInteractor) ((CoreProviderFactory) this.delegate).get();
                // Any javax.inject.Provider returning a UserRepository2 works here, since no provider class is
                // required for the second input.
                Object planUserRepository = this.secondDelegate.get();
                // A new BravoLioPlansInteractor is built on each call from the service field of
                // the fetched TagActivationDetailsInteractor.
                return new BravoLioPlanViewModel(new BravoLioPlansInteractor(tagActivationDetailsInteractor.service), (UserRepository2) planUserRepository);
            case 5:
                Object garageCarService = ((GarageRepositoryProvider) this.delegate).get();
                // The log service is read from the second provider's appComponent, and a new
                // RecallDetailsEntryFactory is made on each call.
                return new RecallDetailsViewModel((GarageCarService) garageCarService, new RecallDetailsEntryFactory(), ((GarageComponent.FeatureProvider) this.secondDelegate).appComponent.getLogService());
            case 6:
                // The user repository comes from getShService on the loyalty component the
                // delegate holds, not from a get() call.
                UserRepository2 userRepository = ((LoyaltyComponentImpl.RepositoryProvider) this.delegate).component.getShService();
                LoyaltyRepository loyaltyRepository = (LoyaltyRepository) ((LoyaltyRepositoryProvider) this.secondDelegate).get();
                return new RedeemedGiftEventsViewModel(userRepository, loyaltyRepository);
            default:
                CampaignRepository campaignRepository = (CampaignRepository) ((CartComponent.ConnectivityProvider) this.delegate).get();
                Object userCreditCardRepository = ((ServiceProviderFactory) this.secondDelegate).get();
                // The second input is cast to UserPaymentRepository at the constructor call, so a
                // different type fails here with ClassCastException.
                return new UserCreditCardInteractor(campaignRepository, (UserPaymentRepository) userCreditCardRepository);
        }
    }
}
