package mobiledomain;

/**
 * Used by its caller (app.di.modules.CoreProviderFactory,
 * which only passes it on): the account data repository the account use case works on.
 */
public interface AccountRepository {
}
