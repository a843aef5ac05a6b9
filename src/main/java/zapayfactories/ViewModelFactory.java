package zapayfactories;

import com.zaldetra.cart.legal.aldavo.AldavoViewModel;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;

import javax.inject.Provider;

import onboarding.preferences.OnboardingStore;

/**
 * Used by AldavoComponent (garageViewModelProvider, the
 * AldavoViewModel entry of its factory map): each get() builds a new AldavoViewModel from the
 * interactor, onboarding store and deprecated-alert check its providers give. id only labels the
 * binding.
 */
public final class ViewModelFactory implements Provider {
    public final Provider interactorProvider;
    public final Provider onboardingProvider;
    public final Provider useCaseProvider;
    public final int id;

    public ViewModelFactory(Provider interactorProvider, Provider onboardingProvider, Provider useCaseProvider, int id) {
        this.interactorProvider = interactorProvider;
        this.onboardingProvider = onboardingProvider;
        this.useCaseProvider = useCaseProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        return new AldavoViewModel((GarageInteractor) interactorProvider.get(), (OnboardingStore) onboardingProvider.get(),
                (ShouldShowCartDeprecatedAlertUseCase) useCaseProvider.get());
    }
}
