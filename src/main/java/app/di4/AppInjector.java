/*
 * Injection entry points for the application object and the splash screen, plus a flags-service
 * getter.
 */
package app.di4;

import com.zaldetra.cart.MarketplaceApp;
import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.splash.SplashScreen;

public interface AppInjector {
    CartFlagsService getFlagsService();

    void injectApp(MarketplaceApp marketplaceApp);

    void injectSplash(SplashScreen splashScreen);
}
