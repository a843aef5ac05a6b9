package signup;

import com.zaldetra.cart.toll.bravolio.signup.signup.SignupViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * The toll signup view model of the home graph (app.di.modules.CartComponent): the toll address
 * repository, the credit card repository, the user repository and analytics.
 */
public final class SignupViewModelFactory implements Provider {
    public final Provider signupRepository;
    public final Provider creditCards;
    public final Provider userRepository;
    public final Provider analytics;

    public SignupViewModelFactory(Provider signupRepository, Provider creditCards, Provider userRepository,
            Provider analytics) {
        this.signupRepository = signupRepository;
        this.creditCards = creditCards;
        this.userRepository = userRepository;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        return new SignupViewModel(Provided.of(this.signupRepository), Provided.of(this.creditCards),
                Provided.of(this.userRepository), Provided.of(this.analytics));
    }
}
