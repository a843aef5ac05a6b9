/*
 * Injects connectivity screens with a ViewModelFactory built from four view-model providers held
 * in public mutable fields. There is no constructor here, so those fields stay null until code
 * outside assigns them. buildViewModelFactory reads the fields at call time, so a factory sees
 * only the providers set before it was built. The nested Provider classes each store an
 * AppComponent and defer one of its getters until get() is called.
 */
package app.connectivity.di;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import multibindings.ProviderMapBuilder;
import app.connectivity.ui.ConnectivityViewModel;

import com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment;
import com.zaldetra.cart.connectivity.home.ConnectivityHomeFragment;
import com.zaldetra.cart.connectivity.home.ConnectivityHomeViewModel;
import com.zaldetra.cart.connectivity.host.ConnectivityNavHostFragment;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoFragment;
import com.zaldetra.cart.connectivity.lp.ConnectivityInfoViewModel;

import javax.inject.Provider;

import java.util.LinkedHashMap;
import java.util.Map;

final public class ConnectivityInjectorImpl implements ConnectivityFragmentInjector{

    /**
     * Public, non-final and never initialized here; each field is null until assigned from
     * outside.
     */
    public Provider<Object> detailsViewModelProvider;
    public Provider<Object> infoViewModelProvider;
    public Provider<Object> homeViewModelProvider;
    /** The details screen's view model (the Kotlin ConnectivityDetailsViewModel it asks for). */
    public Provider<Object> connectivityDetailsViewModelProvider;

    @Override
    public final void injectConnectivityDetailsFragment(ConnectivityDetailsFragment connectivityDetailsFragment) {
        // The details fragment takes the factory in its dependency field.
        connectivityDetailsFragment.dependency = buildViewModelFactory();
    }

    @Override
    public void injectConnectivityNavHostFragment(ConnectivityNavHostFragment connectivityNavHostFragment) {
        // The factory is built, but nothing is assigned to the nav host fragment.
        buildViewModelFactory();
    }
    @Override
    public void injectConnectivityHomeFragment(ConnectivityHomeFragment connectivityHomeFragment) {
        // The home fragment also takes the factory in its dependency field.
        connectivityHomeFragment.dependency = buildViewModelFactory();
    }
    @Override
    public void injectConnectivityInfoFragment(ConnectivityInfoFragment connectivityInfoFragment) {
        // The info fragment takes the factory in its viewModelFactory field.
        connectivityInfoFragment.viewModelFactory = buildViewModelFactory();
    }

    /**
     * Creates a new map on each call from the current field values, so reassigning a provider
     * field affects only factories built afterwards.
     */
    public final ViewModelFactory buildViewModelFactory() {
        ProviderMapBuilder builder = new ProviderMapBuilder(3);
        Map providers = (LinkedHashMap) builder.entries;
        providers.put(ConnectivityInfoViewModel.class, infoViewModelProvider);
        providers.put(ConnectivityHomeViewModel.class, homeViewModelProvider);
        // ConnectivityViewModel and the details package's ConnectivityDetailsViewModel are
        // separate keys, backed by detailsViewModelProvider and
        // connectivityDetailsViewModelProvider respectively.
        providers.put(ConnectivityViewModel.class, detailsViewModelProvider);
        providers.put(com.zaldetra.cart.connectivity.details.ConnectivityDetailsViewModel.class, connectivityDetailsViewModelProvider);
        Map map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Returns the component's log service on each get().
     */
    public static final class LogServiceProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public LogServiceProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLogService();
        }
    }


    /**
     * Returns the component's Gson instance on each get().
     */
    public static final class GsonProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getGson();
        }
    }


    /**
     * Reads the same userRepository getter as UserRepositoryProvider.
     */
    public static final class ContentRepositoryProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ContentRepositoryProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.userRepository();
        }
    }

    /**
     * Returns the component's HTTP manager on each get().
     */
    public static final class HttpManagerProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public HttpManagerProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {

            return this.appComponent.getHttpManager();
        }
    }


    /** Holds the app component for the connectivity home view model; get() hands on its analytics contract. */
    public static final class ComponentFProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ComponentFProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * This provider, AnalyticsContractProvider and AnalyticsFProvider all read the same
         * analyticsContract getter.
         */
        @Override
        public final Object get() {
            return this.appComponent.analyticsContract();
        }
    }

    /** The app component's analytics contract, for the connectivity view model. */
    public static final class AnalyticsContractProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public AnalyticsContractProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.analyticsContract();
        }
    }

    /** The app component's analytics contract, for the connectivity screens. */
    public static final class AnalyticsFProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public AnalyticsFProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.analyticsContract();
        }
    }

    /** The app component's user repository, for the connectivity view model. */
    public static final class UserRepositoryProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public UserRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.userRepository();
        }
    }
}
