package usecase;

import user3.UserRepository2;

/**
 * Used by its caller (app.di.modules.ServiceProviderFactory,
 * which builds it over the wallet's user repository): the wallet use case.
 */
public final class WalletUseCase {
    public final UserRepository2 interactor;

    public WalletUseCase(UserRepository2 interactor) {
        this.interactor = interactor;
    }
}
