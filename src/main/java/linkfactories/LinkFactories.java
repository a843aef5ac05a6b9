package linkfactories;

import onboarding4.OnboardingViewModel;
import app.commonui.mapping.CommonUiResponseMapper;
import com.zaldetra.cart.mobile.data.repository.MigrationRepository;
import com.zaldetra.cart.mobile.ui.profile.ProfileViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 1 the toll payment view model (not in the tree yet), 2 the
 * profile view model, 3 the TalneVo payment view model, 5 the toll home view model (the toll
 * onboarding's onboarding4.OnboardingViewModel, CartComponent's tollhome key), 8 the migration
 * repository over the migration API and Gson.
 */
public final class LinkFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public LinkFactories(Provider first, Provider second, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 1:
                throw new UnsupportedOperationException("the toll payment view model is not in the tree yet");
            case 2:
                return new ProfileViewModel(Provided.of(this.first), Provided.of(this.second));
            case 3:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.TalneVoPaymentViewModel", this.first.get(), this.second.get());
            case 5:
                // The toll onboarding (home) view model over the toll session and analytics.
                return new OnboardingViewModel(Provided.of(this.first), Provided.of(this.second));
            case 8:
                return new MigrationRepository(Provided.of(this.first), Provided.of(this.second), new CommonUiResponseMapper());
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
