/*
 * Implements AppInjector by assembling objects by hand from the services the AppComponent exposes.
 * The component is its only state, and every class it constructs here is a new object on each
 * call.
 */
package app.di4;

import app.analytics3.AnalyticsContract;
import app.auth.AuthService;
import app.cart.http.CartInterceptor;
import profile.UserSessionHolder;

import com.zaldetra.cart.MarketplaceApp;
import com.zaldetra.cart.aem.data.AemRepository;
import com.zaldetra.cart.auth.data.CredentialsRepository;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.splash.SplashScreen;
import com.zaldetra.cart.splash.SplashViewModel;

import identity.ApplicationIdentity;

public final class AppInjectorImpl implements AppInjector {
    public final AppComponent component;

    public AppInjectorImpl(Object owner, AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // app.di4.AppInjector
    public final void injectSplash(SplashScreen splashScreen) {
        new CartFlagsService();
        // Throws NullPointerException before anything is built if splashScreen is null.
        splashScreen.getClass();
        AppComponent component = this.component;
        // Wires the splash view model in one expression: user data, flags and logging; credentials
        // built from the default preferences, the user pool, an AuthService over a
        // CartInterceptor, and an identity read from the app preferences; and AEM content from the
        // cart API and Gson. getLogService is called three times, and whether those calls share
        // one instance depends on the component.
        splashScreen.viewModel = new SplashViewModel(new UserSessionHolder(8, component.getUserDataSource()), new CartFlagsService(), component.getLogService(), new CredentialsRepository(component.getDefaultPreferences(), component.getUserPool(), new AuthService(new CartInterceptor(component.getLogService(), component.getAppFlags())), new ApplicationIdentity(component.getAppPreferences()), component.getLogService()), new AemRepository(component.getCartApi(), component.getGson()));
    }

    @Override // app.di4.AppInjector
    public final void injectApp(MarketplaceApp marketplaceApp) {
        AppComponent component = this.component;
        CartLocationProvider deviceLocationService = component.getDeviceLocationService();
        AnalyticsContract logService = component.getLogService();
        AppConfig appConfig = new AppConfig();
        // The location worker factory is the only factory added, so it is the only one this
        // delegating factory consults.
        appConfig.addFactory(new LocationWorkerFactory(deviceLocationService, logService));
        marketplaceApp.setCartWorkerFactory(appConfig);
    }

    @Override // app.di4.AppInjector
    public final CartFlagsService getFlagsService() {
        // A fresh CartFlagsService per call, so a caller that needs shared state must keep the
        // instance.
        return new CartFlagsService();
    }
}
