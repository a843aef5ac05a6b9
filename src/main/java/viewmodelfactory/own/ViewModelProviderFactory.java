package viewmodelfactory.own;

import app.di3.UserAddressProvider;
import com.zaldetra.cart.toll.bravolio.newonboarding.NewOnboardingViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.BravoLioPlansInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.domain.UserAddressInteractor;
import app.payment.card.CreditCardRepository;
import bindings.FeatureFlagsModule;
import javax.inject.Provider;
import onboarding.NewOnboardingUseCase;
import onboarding2.SwitchingProvider;
import user3.UserRepository2;

/**
 * The app's own cases of the R8-merged viewmodelfactory.ViewModelProviderFactory that the toll
 * graph (app.di3.BravoLioComponent) builds: kind 0 the user address view model, kind 5 the new
 * onboarding view model, kind 8 the tag activation details view model. Each get() builds a new one.
 */
public final class ViewModelProviderFactory implements Provider {
    public final int kind;
    public final Provider provider;
    public final Object input;

    public ViewModelProviderFactory(final Object wrapper, final Provider provider, final int viewModelIndex) {
        this.kind = viewModelIndex;
        this.input = wrapper;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                UserAddressInteractor interactor = (UserAddressInteractor) ((UserAddressProvider) this.input).get();
                UserRepository2 userRepository = (UserRepository2) this.provider.get();
                return new UserAddressViewModel(userRepository, interactor);
            }
            case 5: {
                NewOnboardingUseCase newOnboardingUseCase = (NewOnboardingUseCase) ((SwitchingProvider) this.input).get();
                // The flags service is built from the SwitchingProvider's dependency, not from its get().
                return new NewOnboardingViewModel(newOnboardingUseCase,
                        SwitchingProvider.createCartFlagsService((FeatureFlagsModule) ((SwitchingProvider) this.provider).dependency));
            }
            case 8: {
                TagActivationDetailsInteractor interactor = (TagActivationDetailsInteractor) ((Provider) this.input).get();
                // The view model's plans interactor works over the same remote data source.
                return new TagActivationDetailsViewModel(new BravoLioPlansInteractor(interactor.service),
                        (CreditCardRepository) this.provider.get());
            }
            default:
                throw new IllegalArgumentException("Unknown view model kind " + this.kind);
        }
    }
}
