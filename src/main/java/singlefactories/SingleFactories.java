package singlefactories;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.http.paginator.RequestPaginator;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.data.BillingRepositoryImpl;
import invite.InviteFriendsViewModel;
import com.zaldetra.cart.mobile.ui.wallet.history.list.WalletHistoryViewModel;
import javax.inject.Provider;
import onboarding.NewOnboardingUseCase;
import onboarding3.OnboardingPreferences;
import providers.Provided;

/**
 * R8-merged provider of the home graph (app.di.modules.CartComponent); id picks the binding:
 * 3 the profile module's flags service (what the profile, restaurant, toll and onboarding screens
 *   take as their feature flags),
 * 4 the register view model over the flags service,
 * 5 the invite view model over the invite campaigns,
 * 9 the toll module's session over the toll preferences,
 * 10 the toll module's statement repository over the toll statement service (paged),
 * 11 the wallet history list over the history repository.
 */
public final class SingleFactories implements Provider {
    public final int id;
    public final Object module;
    public final Object dependency;

    public SingleFactories(int id, Object dependency) {
        this.id = id;
        this.module = null;
        this.dependency = dependency;
    }

    public SingleFactories(Object module, Provider dependency, int id) {
        this.id = id;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 3:
                return new CartFlagsService();
            case 4:
                // The CPF register view model (registration.RegisterCpfViewModel) is not in the tree yet.
                throw new UnsupportedOperationException("register view model not available");
            case 5:
                return new InviteFriendsViewModel(Provided.of(this.dependency));
            case 9:
                // The toll session (what the BravoLio container, toll home and onboarding read)
                // keeps its state in the toll preferences' shared preferences.
                return new NewOnboardingUseCase(((OnboardingPreferences) Provided.of(this.dependency)).sharedPrefs);
            case 10:
                return new BillingRepositoryImpl(Provided.of(this.dependency), new RequestPaginator());
            case 11:
                return new WalletHistoryViewModel(Provided.of(this.dependency));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
