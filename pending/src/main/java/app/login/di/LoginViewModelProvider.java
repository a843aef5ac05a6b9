/*
 * Builds a new LoginViewModel on each get() from four sources. A LoginInteractor comes from the
 * view-model factory and an ApplicationIdentity from the preferences factory. The log service and
 * the getShService() service are read straight off the AppComponent held by the two nested
 * providers.
 */
package app.login.di;

import app.prefs.PreferencesProviderFactory;
import identity.ApplicationIdentity;
import login.LoginViewModelFactory;
import utils.FragmentUtils;

import com.zaldetra.cart.login.domain.LoginInteractor;
import com.zaldetra.cart.login.view.LoginViewModel;
import javax.inject.Provider;

public final class LoginViewModelProvider implements Provider {
    public final LoginViewModelFactory loginDomain;
    public final LoginComponentImpl.SessionProvider sessionProvider;
    public final PreferencesProviderFactory userProfileProvider;
    public final LoginComponentImpl.TokenProvider tokenProvider;

    public LoginViewModelProvider(FragmentUtils fragmentUtils, LoginViewModelFactory loginViewModelFactory, LoginComponentImpl.SessionProvider sessionProvider, PreferencesProviderFactory preferencesProviderFactory, LoginComponentImpl.TokenProvider tokenProvider) {
        this.loginDomain = loginViewModelFactory;
        this.sessionProvider = sessionProvider;
        this.userProfileProvider = preferencesProviderFactory;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Object get() {
        // The two nested providers are not asked through get(); their component fields are
        // dereferenced directly, so each must hold a non-null AppComponent.
        return new LoginViewModel((LoginInteractor) this.loginDomain.get(), this.sessionProvider.component.getLogService(), (ApplicationIdentity) this.userProfileProvider.get(), this.tokenProvider.component.getShService());
    }
}
