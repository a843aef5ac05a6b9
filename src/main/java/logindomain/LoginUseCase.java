package logindomain;

import com.zaldetra.cart.login.data.LoginRepository;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which builds it over the graph's repository): the login use case over the login repository.
 */
public final class LoginUseCase {
    public final LoginRepository repository;

    public LoginUseCase(LoginRepository repository) {
        this.repository = repository;
    }
}
