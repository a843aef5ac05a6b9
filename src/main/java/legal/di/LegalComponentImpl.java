/*
 * Implements the legal dependency graph on top of an app-wide component. Each getter forwards to a
 * getter of that parent, while both fragment injections receive a view-model factory built once in
 * the constructor. The constructor wires a provider of the parent's local storage into a service
 * provider factory, and that into the data provider factory both fragments share.
 */
package legal.di;

import app.common.CommonUtils2;

import app.di.modules.DataProviderFactory;

import app.cart.ui.ServiceProviderFactory;

import android.content.Context;
import android.content.SharedPreferences;

import app.alert.LegalNavigationViewModel;

import app.analytics3.AnalyticsContract;

import app.analytics4.AnalyticsService;

import app.cart.network.ApiServiceFactory;

import app.core.ViewModelFactoryHolder;

import app.device.provider.DeviceTypeProvider;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import app.payment.card.CreditCardRepository;

import com.zaldetra.cart.legal.legalcore.CarLegalFragment;
import com.zaldetra.cart.legal.legalcore.LegalHostFragment;

import javax.inject.Provider;

import animation.CameraAnimator;

import user3.UserRepository2;

import wallet.campaigns.CampaignRepository;

import java.util.Collections;
import dagger.internal.Preconditions;

public final class LegalComponentImpl implements LegalComponent {
    public final AppComponent parentComponent;
    public final DataProviderFactory viewModelFactory;

    /**
     * Only the parent component and the assembled viewModelFactory are kept; the dependencies
     * object is used during construction alone.
     */
    public LegalComponentImpl(CommonUtils2 dependencies, AppComponent appComponent) {
        this.parentComponent = appComponent;
        LegalSettingsProvider cacheProvider = new LegalSettingsProvider(appComponent);
        ServiceProviderFactory serviceProvider = new ServiceProviderFactory(dependencies, cacheProvider, 10);
        this.viewModelFactory = new DataProviderFactory(serviceProvider, 5);
    }

    @Override
    public Context getContext() {
        return this.parentComponent.getContext();
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.parentComponent.getSharedPreferences();
    }

    @Override
    public CampaignRepository getAnalytics() {
        return this.parentComponent.getCampaignRepository();
    }

    @Override
    public AnalyticsService getNetworkClient() {
        return this.parentComponent.getAnalyticsService();
    }

    @Override
    public ApiServiceFactory getSessionStore() {
        return this.parentComponent.getHttpManager();
    }

    @Override
    public AnalyticsContract getRemoteConfig() {
        return this.parentComponent.getLogService();
    }

    @Override
    public CreditCardRepository getLocaleProvider() {
        return this.parentComponent.getCreditCardRepository();
    }

    @Override
    public UserRepository2 getTimeProvider() {
        return this.parentComponent.userRepository();
    }

    @Override
    public void injectCarLegalFragment(CarLegalFragment carLegalFragment) {
        // A new ViewModelFactory is created on each injection, but its single map entry always
        // points to the shared viewModelFactory, keyed by LegalNavigationViewModel.
        carLegalFragment.navigator = new ViewModelFactory(Collections.singletonMap(LegalNavigationViewModel.class, viewModelFactory));
    }

    @Override
    public void injectLegalHostFragment(LegalHostFragment legalHostFragment) {
        legalHostFragment.navigator = new ViewModelFactory(Collections.singletonMap(LegalNavigationViewModel.class, viewModelFactory));
    }

    @Override
    public DeviceTypeProvider getSettingsRepository() {
        // Dagger's checkNotNullFromProvides throws NullPointerException when the parent returns
        // null, so this getter never hands out null.
        DeviceTypeProvider deviceTypeProvider = this.parentComponent.getDeviceTypeProvider();
        Preconditions.checkNotNullFromProvides(deviceTypeProvider);
        return deviceTypeProvider;
    }

    /**
     * Fetches the parent's local storage on each get call rather than at construction. The null
     * check turns a null from the parent into an immediate error instead of passing it on.
     */
    public static final class LegalSettingsProvider implements Provider {
        public final AppComponent dependencies;

        public LegalSettingsProvider(AppComponent appComponent) {
            this.dependencies = appComponent;
        }

        @Override
        public final Object get() {
            ViewModelFactoryHolder viewModelFactoryHolder = this.dependencies.getLocalStorage();
            Preconditions.checkNotNullFromProvides(viewModelFactoryHolder);
            return viewModelFactoryHolder;
        }
    }
}
