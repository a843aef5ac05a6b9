package usecase;

import mobiledomain.AccountRepository;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which builds it over the graph's repository): the account use case over the account repository.
 */
public final class AccountUseCase {
    public final AccountRepository repository;

    public AccountUseCase(AccountRepository repository) {
        this.repository = repository;
    }
}
