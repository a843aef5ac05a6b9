package app.authdomain;

import com.zaldetra.cart.auth.AuthRepository;

/**
 * Used by its caller (onboarding2.SwitchingProvider, which
 * builds it over the auth repository): the auth interactor.
 */
public final class AuthInteractor {
    public final AuthRepository authRepository;

    public AuthInteractor(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
