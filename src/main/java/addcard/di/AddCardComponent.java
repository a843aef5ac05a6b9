/*
 * Builds the objects for the add-card screens from one AppComponent. The constructor wraps each
 * AppComponent accessor it needs in a small Provider, then combines them into six lambdas, one per
 * view model class, so no dependency is fetched until a lambda runs. Each inject method gives its
 * fragment a ViewModelFactory from viewModelMap, which maps every view model class to its lambda,
 * and every get() on a lambda builds a new view model. The AppComponent is also kept so
 * inject(CreditCardFragment) can set the fragment's analytics tracker from the log service.
 */
package addcard.di;

import androidx.lifecycle.ViewModel;
import app.cart.analytics.InsertCardTracker;
import app.cart.network.ApiServiceFactory;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import normalization.NumbersOnlyNormalizer;
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.AddCreditCardRepositoryImpl;
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.CieloRepositoryImpl;
import paymentapi.CardTokenApi;
import paymentapi.PaymentSecurityApi;
import com.zaldetra.cart.wallet.addcard.AddCardViewModel;
import com.zaldetra.cart.wallet.addcard.AddCreditCardNavHostFragment;
import com.zaldetra.cart.wallet.addcard.address.AddressViewModel;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardHolderNameViewModel;
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardViewModel;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment;
import android.content.Context;
import android.content.SharedPreferences;
import app.analytics3.AnalyticsContract;
import authorization.DeviceAuthorizer;
import com.zaldetra.cart.address.data.AddressRepository;
import com.google.common.collect.ImmutableMap;
import normalization.NormalizerHolder;
import normalization.NormalizerProvider;
import user3.UserRepository2;
import javax.inject.Provider;

/**
 * Injector for the add-card flow; wires view model providers from the app component.
 */
public final class AddCardComponent implements AddCreditCardInjector {
    /**
     * Kept after construction because inject(CreditCardFragment) and getUserRepository read
     * accessors from it directly rather than through the Provider wrappers.
     */
    public final AppComponent component;
    // Each get() builds a new view model from the component's bindings (read at get(), not here).
    public final Provider<ViewModel> addCardProvider;
    public final Provider<ViewModel> addressProvider;
    public final Provider<ViewModel> creditCardProvider;
    public final Provider<ViewModel> holderNameProvider;
    public final Provider<ViewModel> addressListProvider;
    public final Provider<ViewModel> addressOptionsProvider;

    public AddCardComponent(AppComponent appComponent) {
        this.component = appComponent;
        // Wired directly (as RootAppComponent is) instead of through the R8-merged provider switches.
        ShServiceProvider shServiceProvider = new ShServiceProvider(appComponent);
        VoucherServiceProvider voucherServiceProvider = new VoucherServiceProvider(appComponent);
        // Unlike the other wrappers, this one takes no AppComponent, so the NormalizerHolder it
        // supplies does not come from the component.
        NormalizerProvider normalizerProvider = new NormalizerProvider();
        HttpManagerProvider httpManagerProvider = new HttpManagerProvider(appComponent);
        NdServiceProvider ndServiceProvider = new NdServiceProvider(appComponent);
        ContextProvider contextProvider = new ContextProvider(appComponent);
        LogServiceProvider logServiceProvider = new LogServiceProvider(appComponent);
        SharedPreferencesProvider shared = new SharedPreferencesProvider(appComponent);
        // The wrappers are raw Providers, so each get() result is cast to the constructor's
        // parameter type, and a wrong accessor type only fails with ClassCastException when the
        // lambda runs.
        this.addCardProvider = () -> new AddCardViewModel((UserRepository2) shServiceProvider.get());
        // VoucherServiceProvider returns getAddressApi(), which this cast treats as an
        // AddressRepository, and a new NumbersOnlyNormalizer is created for every view model.
        this.addressProvider = () -> new AddressViewModel((AddressRepository) voucherServiceProvider.get(), (NormalizerHolder) normalizerProvider.get(), new NumbersOnlyNormalizer(), (UserRepository2) shServiceProvider.get());
        this.creditCardProvider = () -> {
            // The HTTP manager is fetched once per get() and shared by both service instances
            // created below, so each CreditCardViewModel gets its own pair of services.
            ApiServiceFactory httpManager = (ApiServiceFactory) httpManagerProvider.get();
            PaymentSecurityApi paymentSecurityApi = (PaymentSecurityApi) ApiServiceFactory.createService(httpManager, PaymentSecurityApi.class, "https://mkt-prod-payment-security.commercial.backend.example/", null, false, 28);
            CardTokenApi cardTokenApi = (CardTokenApi) ApiServiceFactory.createService(httpManager, CardTokenApi.class, "https://transaction.pagador.com.br", null, false, 28);
            // The log service is read twice, once for the InsertCardTracker and once as the view
            // model's own analytics argument.
            return new CreditCardViewModel(new AddCreditCardRepositoryImpl(paymentSecurityApi), new CieloRepositoryImpl(cardTokenApi), (DeviceAuthorizer) ndServiceProvider.get(), new InsertCardTracker((Context) contextProvider.get(), (AnalyticsContract) logServiceProvider.get()), (UserRepository2) shServiceProvider.get(), (SharedPreferences) shared.get(), (AnalyticsContract) logServiceProvider.get());
        };
        this.holderNameProvider = () -> new CreditCardHolderNameViewModel((UserRepository2) shServiceProvider.get());
        this.addressListProvider = () -> new AddressListViewModel((UserRepository2) shServiceProvider.get());
        this.addressOptionsProvider = () -> new AddressOptionsViewModel((UserRepository2) shServiceProvider.get());
    }

    @Override
    public final void inject(AddressFragment addressFragment) {
        // Each inject call gets its own newly built factory, so fragments do not share one factory
        // or map instance.
        addressFragment.viewModelFactory = viewModelMap();
    }

    @Override
    public final void inject(AddCreditCardNavHostFragment addCreditCardNavHostFragment) {
        addCreditCardNavHostFragment.viewModelFactory = viewModelMap();
    }

    @Override
    public final void inject(CreditCardFragment creditCardFragment) {
        AppComponent appComponent = this.component;
        creditCardFragment.viewModelFactory = viewModelMap();
        // Besides the factory, this fragment gets the log service from the same getLogService
        // accessor that LogServiceProvider reads for the view model.
        creditCardFragment.analyticsTracker = appComponent.getLogService();
    }

    @Override
    public final void inject(AddressListFragment addressListFragment) {
        addressListFragment.viewModelFactory = viewModelMap();
    }

    @Override
    public final void inject(CreditCardHolderNameFragment creditCardHolderNameFragment) {
        creditCardHolderNameFragment.viewModelFactory = viewModelMap();
    }

    @Override
    public final void inject(AddressOptionsFragment addressOptionsFragment) {
        addressOptionsFragment.viewModelFactory = viewModelMap();
    }

    /**
     * Maps every add-card view model class to its provider so ViewModelFactory can find the lambda
     * for a requested class. The map holds providers, not view models, so building it creates no
     * view model.
     */
    public final ViewModelFactory viewModelMap() {
        // The expected size of 6 matches the six put calls below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
        builder.put(AddCardViewModel.class, this.addCardProvider);
        builder.put(AddressViewModel.class, this.addressProvider);
        builder.put(CreditCardViewModel.class, this.creditCardProvider);
        builder.put(CreditCardHolderNameViewModel.class, this.holderNameProvider);
        builder.put(AddressListViewModel.class, this.addressListProvider);
        builder.put(AddressOptionsViewModel.class, this.addressOptionsProvider);
        // buildOrThrow throws IllegalArgumentException on a duplicate key, and the six classes put
        // here are distinct, so it returns normally.
        ImmutableMap map = builder.buildOrThrow();
        return new ViewModelFactory(map);
    }

    /**
     * Forwards get() to userRepository() on every call with no caching here, and the raw Provider
     * type leaves the cast to the lambdas above.
     */
    public static final class ShServiceProvider implements Provider {
        public final AppComponent appComponent;

        public ShServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.userRepository();
        }
    }

    /**
     * Returns getAddressApi(), which the address view model lambda casts to AddressRepository.
     */
    public static final class VoucherServiceProvider implements Provider {
        public final AppComponent appComponent;

        public VoucherServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getAddressApi();
        }
    }

    /**
     * Supplies the HTTP manager that creditCardProvider passes to ApiServiceFactory.createService
     * for both of its services.
     */
    public static final class HttpManagerProvider implements Provider {
        public final AppComponent appComponent;

        public HttpManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /**
     * Supplies the DeviceAuthorizer argument of CreditCardViewModel.
     */
    public static final class NdServiceProvider implements Provider {
        public final AppComponent appComponent;

        public NdServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getDeviceAuthorizer();
        }
    }

    /**
     * Supplies the Context that InsertCardTracker is built with.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getContext();
        }
    }

    /**
     * Read twice for each CreditCardViewModel: for the tracker and as the view model's analytics
     * argument.
     */
    public static final class LogServiceProvider implements Provider {
        public final AppComponent appComponent;

        public LogServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLogService();
        }
    }

    /**
     * Supplies the SharedPreferences argument of CreditCardViewModel.
     */
    public static final class SharedPreferencesProvider implements Provider {
        public final AppComponent appComponent;

        public SharedPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getSharedPreferences();
        }
    }

    /** The signed-in user's repository, as the add-card view model takes it. */
    public final UserRepository2 getUserRepository() {
        // Reads the component on each call, so it returns whatever userRepository() returns at
        // that moment.
        return component.userRepository();
    }

    /** Holds this component for the add-card view model provider. */
    public static final class HProvider implements Provider<Object> {
        public final AddCardComponent component;

        public HProvider(AddCardComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Goes through the held AddCardComponent and so reaches the same userRepository()
            // accessor that ShServiceProvider calls directly.
            return component.getUserRepository();
        }
    }
}
