/*
 * Builds a new LoginInteractor each time get is called, pulling its five dependencies from the
 * injected providers at that moment. Four come from provider get calls cast to their concrete
 * types; the analytics contract is read from the component held by the session provider. Nothing
 * is cached, so each call can yield a distinct interactor.
 */
package login;

import javax.inject.Provider;

import app.analytics3.AnalyticsContract;

import app.auth.AuthDataSourceFactory;

import app.di.modules.DataProviderFactory;

import app.login.di.LoginComponentImpl;

import app.settings.ServiceProvider;

import com.zaldetra.cart.auth.AuthRepository;

import com.zaldetra.cart.auth.data.CredentialsRepository;

import com.zaldetra.cart.login.data.UserRepository;

import com.zaldetra.cart.login.domain.LoginInteractor;

import login.api.InviteCampaignSource;

public final class LoginInteractorFactory implements Provider {
    public final LoginComponentImpl.AuthProvider authProvider;
    public final AuthDataSourceFactory authDataProvider;
    public final DataProviderFactory inviteCampaignProvider;
    public final ServiceProvider userRepositoryProvider;

    public final LoginComponentImpl.SessionProvider moduleProvider;

    /**
     * Parameter order differs from field order: the invite campaign provider comes last, after the
     * session provider.
     */
    public LoginInteractorFactory(
            final LoginComponentImpl.AuthProvider authProvider,
            final AuthDataSourceFactory authDataProvider,
            final ServiceProvider userRepositoryProvider,
            final LoginComponentImpl.SessionProvider moduleProvider,
            final DataProviderFactory inviteCampaignProvider
    ) {
        super();
        this.authProvider = authProvider;
        this.authDataProvider = authDataProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.moduleProvider = moduleProvider;
        this.inviteCampaignProvider = inviteCampaignProvider;
    }

    @Override
    public final Object get() {
        // Each cast is checked only here, so a provider bound to the wrong type fails with
        // ClassCastException when get runs, not at construction.
        final AuthRepository authRepository = (AuthRepository) this.authProvider.get();
        final CredentialsRepository credentialsRepository = (CredentialsRepository) this.authDataProvider.get();
        final UserRepository userRepository = (UserRepository) this.userRepositoryProvider.get();
        // Reached through the session provider's component rather than through a get call.
        final AnalyticsContract analyticsContract = this.moduleProvider.component.analyticsContract();
        final InviteCampaignSource inviteCampaignSource = (InviteCampaignSource) this.inviteCampaignProvider.get();
        return new LoginInteractor(authRepository, credentialsRepository, userRepository, analyticsContract, inviteCampaignSource);
    }
}
