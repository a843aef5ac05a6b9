/*
 * Builds or returns one of twelve kinds of object on demand, chosen by the id given at
 * construction; ids 0 to 10 have their own cases and every other id gives a wallet history view
 * model. The single dependency field is untyped and is cast inside get() to the provider, factory,
 * module or holder that id needs, so a mismatched pair throws ClassCastException when get() runs.
 * Apart from id 7, which hands back a held instance, each call constructs a new object.
 */
package onboarding2;

import javax.inject.Provider;

import providers.InstanceProvider;

import app.di.modules.AppHelpers;
import app.di.modules.CartComponent;
import app.di.modules.CoreProviderFactory;

import app.chat.session.own.ObjectHolder;


import app.settings.AldavoComponent;

import bindings.FeatureFlagsModule;

import app.onboarding.OnboardingDependencies;

import app.signature.api.UserSignatureApi;

import data.providers.ProviderFactory;

import app.payment.card.CreditCardRepository;

import animation.CameraAnimator;

import app.flags.ui.FlagsViewModel;

import app.cart.CartInteractor;

import wallet.CartRepository;


import voucher2.VoucherRepository;

import app.holder.InstanceHolder;

import app.provided.ProvidedService;


import app.authdomain.AuthInteractor;



import app.tags.network.TollService;


import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.benefits.subscription.data.SubscriptionRepository;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.http.paginator.RequestPaginator;
import com.zaldetra.cart.legal.aldavo.payment.PaymentManager;
import com.zaldetra.cart.mobile.data.repository.HistoryRepository;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryViewModel;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.data.BillingRepositoryImpl;

public final class SwitchingProvider implements InstanceProvider {
    public final int id;
    public final Object dependency;

    /**
     * Takes the id first; the other constructor takes it last.
     */
    public SwitchingProvider(int id, Object dependency) {
        this.id = id;
        this.dependency = dependency;
    }

    /**
     * getClass() on a null featureFlagsModule throws NullPointerException, so a null argument fails
     * here. Otherwise every call returns a new CartFlagsService.
     */
    public static CartFlagsService createCartFlagsService(FeatureFlagsModule featureFlagsModule) {
        featureFlagsModule.getClass();
        CartFlagsService cartFlagsService = new CartFlagsService();

        return cartFlagsService;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                OnboardingDependencies onboardingInteractor = (OnboardingDependencies) ((javax.inject.Provider) this.dependency).get();
                return new OnboardingViewModel(onboardingInteractor);
            }
            case 1: {
                UserSignatureApi signatureApi = (UserSignatureApi) ((ProviderFactory) this.dependency).get();
                return new SubscriptionRepository(signatureApi);
            }
            case 2: {
                CreditCardRepository creditCardRepository = (CreditCardRepository) ((AldavoComponent.GatewayProvider) this.dependency).get();
                // Each PaymentManager gets its own newly built ObjectHolder.
                ObjectHolder objectHolder = new ObjectHolder(9);
                return new PaymentManager(creditCardRepository, objectHolder);
            }
            // Ids 3 and 4 both call createCartFlagsService, which constructs a new service every
            // time, so the service inside an id-4 view model is never one an id-3 call returned.
            case 3:
                return createCartFlagsService((FeatureFlagsModule) this.dependency);
            case 4: {
                // Reuses the bindings held by another switching provider
                CartFlagsService service = createCartFlagsService((FeatureFlagsModule) ((SwitchingProvider) this.dependency).dependency);
                // This works only when the nested provider's dependency is a FeatureFlagsModule,
                // as an id-3 provider holds; otherwise the cast above throws.
                return new FlagsViewModel(service);
            }
            case 5: {
                CartRepository dataSource = (CartRepository) ((CartComponent.DataSourceProvider) this.dependency).get();
                return new CartInteractor(dataSource);
            }
            case 6: {
                VoucherRepository voucherService = (VoucherRepository) ((javax.inject.Provider) this.dependency).get();
                return new VoucherViewModel(voucherService);
            }
            case 7: {
                // Returns the holder's stored value rather than a new object, so every call gives
                // the same instance; a null value makes checkNotNull throw NullPointerException
                // with the message given.
                ProvidedService providedService = (ProvidedService) ((InstanceHolder) this.dependency).value;
                dagger.internal.Preconditions.checkNotNull(providedService, "Cannot return null from a non-@Nullable @Provides method");
                return providedService;
            }
            case 8: {
                AuthRepository authRepository = (AuthRepository) ((javax.inject.Provider) this.dependency).get();
                return new AuthInteractor(authRepository);
            }
            case 9: {
                // The toll graph's onboarding use case (the container and the new onboarding read
                // it) over the preferences the loyalty factory wraps.
                app.onboarding2.OnboardingPreferences onboardingPreferences = (app.onboarding2.OnboardingPreferences) ((javax.inject.Provider) this.dependency).get();
                return new onboarding.NewOnboardingUseCase(onboardingPreferences.preferences);
            }
            case 10: {
                TollService billingApi = (TollService) ((javax.inject.Provider) this.dependency).get();
                // Each repository gets its own RequestPaginator.
                RequestPaginator paginator = new RequestPaginator();
                return new BillingRepositoryImpl(billingApi, paginator);
            }
            // Id 11 and any other unmatched id, e.g. 42, land here, and each needs a
            // CoreProviderFactory as its dependency.
            default: {
                HistoryRepository repository = (HistoryRepository) ((CoreProviderFactory) this.dependency).get();
                return new WalletHistoryViewModel(repository);
            }
        }
    }

    /**
     * appHelpers is accepted but not stored; only the provider and the id are kept.
     */
    public SwitchingProvider(AppHelpers appHelpers, Provider dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }
}
