/*
 * One Provider class that builds twelve different objects, chosen by kind, from a single untyped
 * dependency. Each get() call casts dependency to the type its branch expects, fetches from it
 * when it is a provider, and wraps or returns the result. Kinds 0 to 10 have their own cases, and
 * every other value falls to the benefits interactor. Kinds 1 and 7 create HTTP API services
 * through ApiServiceFactory.createService; kind 5 uses the dependency only for a null check.
 */
package app.loyalty;

import javax.inject.Provider;

import app.cart.model.CartViewModel;

import app.di.modules.CartComponent;

import app.di.modules.CoreProviderFactory;

import app.di3.AuthApiProvider;

import app.di3.FoodApiProvider;

import app.cart.network.ApiServiceFactory;

import provider.QuadeRenLandingService;

import toll.quaderen.injection.FragmentInjectorImpl;

import paymentapi.UserPaymentApi;

import app.lookup.Lookup;

import com.zaldetra.cart.login.view.invite.form.InviteInteractor;

import app.onboarding2.OnboardingPreferences;

import data.providers.ProviderFactory;

import renneren.RenneRenViewModel;

import kotlin.jvm.internal.Intrinsics;

import login.InviteLoginHolder;

import loyalty.di.LoyaltyRepositoryProvider;

import loyalty.repository.LoyaltyRepository;

import onboarding.state.OnboardingViewModel;

import payment2.WalletRepositoryHolder;

import prefs.PreferencesStore;

import profiling.CyberSourceService;

import profiling.CybersourceWrapper;

import voucher.VoucherApi;

import wallet.campaigns.CampaignRepository;

import android.content.SharedPreferences;

import com.zaldetra.cart.benefits.list.data.BenefitsRepository;

import com.zaldetra.cart.benefits.list.domain.BenefitsInteractor;

import com.zaldetra.cart.login.view.invite.form.LoginInviteFormViewModel;

import com.zaldetra.cart.purchase.voucher.data.VoucherRepositoryImpl;
import dagger.internal.Preconditions;

public final class LoyaltyProviderFactory implements Provider {

    /**
     * Its runtime type must match the branch that kind selects. For example, kind 0 needs a
     * LoyaltyRepositoryProvider and kind 8 needs a ProviderFactory; otherwise get() throws
     * ClassCastException.
     */
    public final Object dependency;
    public final int kind;

    public LoyaltyProviderFactory(int kind, Object dependency) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Every call builds a new object; no branch caches its result.
        switch (this.kind) {
            case 0:
                LoyaltyRepository loyaltyRepository = (LoyaltyRepository) ((LoyaltyRepositoryProvider) this.dependency).get();
                return new BenefitDetailsViewModel(loyaltyRepository);
            case 1:
                // Reads the HTTP manager from the component field of the
                // FragmentInjectorImpl.SecondProvider instead of calling get() on it.
                QuadeRenLandingService landingApi = (QuadeRenLandingService) ApiServiceFactory.createService(((FragmentInjectorImpl.SecondProvider) this.dependency).component.getHttpManager(), QuadeRenLandingService.class, "https://service.example/",
                        null, false, 28);
                // checkNotNullFromProvides throws if createService returned null, so this branch
                // never hands back null.
                Preconditions.checkNotNullFromProvides(landingApi);
                return landingApi;
            case 2:
                PreferencesStore preferencesStore = (PreferencesStore) ((AuthApiProvider) this.dependency).get();
                return new OnboardingViewModel(preferencesStore);
            case 3:
                CyberSourceService cyberSourceService = (CyberSourceService) ((FoodApiProvider) this.dependency).get();
                return new CybersourceWrapper(cyberSourceService);
            case 4:
                SharedPreferences sharedPrefs = (SharedPreferences) ((Provider) this.dependency).get();
                // Kind 4 checks the fetched SharedPreferences for null before wrapping it.
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
                return new OnboardingPreferences(sharedPrefs);
            case 5:
                // getClass() throws NullPointerException when dependency is null; CartViewModel
                // itself takes no arguments.
                this.dependency.getClass();
                return new CartViewModel();
            case 6:
                return new VoucherRepositoryImpl((VoucherApi) ((Provider) this.dependency).get());
            case 7:
                // Unlike kind 1, kind 7 gets the HTTP manager from a plain Provider and
                // null-checks it before building the service.
                ApiServiceFactory httpManager = (ApiServiceFactory) ((Provider) this.dependency).get();
                Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                UserPaymentApi userPaymentApi = (UserPaymentApi) ApiServiceFactory.createService(httpManager, UserPaymentApi.class,
                        "https://payments.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(userPaymentApi);
                return userPaymentApi;
            case 8:
                Lookup lookup = (Lookup) ((ProviderFactory) this.dependency).get();
                return new RenneRenViewModel(lookup);
            case 9:
                CampaignRepository repository = (CampaignRepository) ((Provider) this.dependency).get();
                return new WalletRepositoryHolder(repository);
            case 10:
                InviteLoginHolder inviteLoginHolder = (InviteLoginHolder) ((CoreProviderFactory) this.dependency).get();
                // Each view model gets its own new InviteInteractor built around the fetched
                // holder.
                return new LoginInviteFormViewModel(new InviteInteractor(inviteLoginHolder));
            default:
                BenefitsRepository benefitsRepository = (BenefitsRepository) ((CoreProviderFactory) this.dependency).get();
                return new BenefitsInteractor(benefitsRepository);
        }
    }

    /**
     * Stores httpManagerProvider as the dependency, so it suits kinds that cast the dependency to
     * a plain Provider, such as 7.
     */
    public LoyaltyProviderFactory(Object module, Provider httpManagerProvider, int kind) {
        this.kind = kind;
        this.dependency = httpManagerProvider;
    }
}
