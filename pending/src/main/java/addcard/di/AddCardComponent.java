package addcard.di;

import addcard.viewmodel.CreditCardViewModelProvider;
import app.cart.ui.AddressViewModelFactory;
import app.di.ProviderFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.di.modules.ViewModelProviderFactory;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.prefs.factory.ServiceFactory;
import collections.ListUtils;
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
import com.google.common.collect.ImmutableMap;
import normalization.NormalizerProvider;
import javax.inject.Provider;

/**
 * Injector for the add-card flow; wires view model providers from the app component.
 */
public final class AddCardComponent implements AddCreditCardInjector {
    /**
     * Kept so inject(CreditCardFragment) can read the log service when it runs.
     */
    public final AppComponent component;
    public final ProviderFactory addCardProvider;
    public final AddressViewModelFactory addressProvider;
    public final CreditCardViewModelProvider creditCardProvider;
    public final ViewModelFactory2 holderNameProvider;
    public final ViewModelProviderFactory addressListProvider;
    public final ServiceFactory addressOptionsProvider;

    /**
     * The nested wrappers below call the component's getters only inside get(). Building them here
     * fetches nothing from appComponent.
     */
    public AddCardComponent(CommonUtils2 commonComponent, AppComponent appComponent) {
        this.component = appComponent;
        // A single ShServiceProvider is shared by six consumers here. It holds nothing but
        // appComponent, so sharing carries no state.
        ShServiceProvider shServiceProvider = new ShServiceProvider(appComponent);
        this.addCardProvider = new ProviderFactory(2, shServiceProvider);
        VoucherServiceProvider voucherServiceProvider = new VoucherServiceProvider(appComponent);
        NormalizerProvider normalizerProvider = new NormalizerProvider();
        this.addressProvider = new AddressViewModelFactory(voucherServiceProvider, normalizerProvider, shServiceProvider, 2);
        HttpManagerProvider httpManagerProvider = new HttpManagerProvider(appComponent);
        // httpManagerProvider feeds both this factory and repositoryProviderFactory below.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(commonComponent, httpManagerProvider, 1);
        // Id 0 selects the branch that casts delegate to ServiceProviderFactory, the type passed
        // here. commonComponent is dropped by this constructor.
        MarketingServiceProvider marketingService = new MarketingServiceProvider(commonComponent, serviceProviderFactory, 0);
        RepositoryProviderFactory repositoryProviderFactory = new RepositoryProviderFactory(commonComponent, httpManagerProvider, 2);
        // Id 0 selects the branch casting to RepositoryProviderFactory, matching this argument.
        // Changing either one alone fails only at the first get().
        CartServiceProvider cartService = new CartServiceProvider(commonComponent, repositoryProviderFactory, 0);
        NdServiceProvider ndServiceProvider = new NdServiceProvider(appComponent);
        ContextProvider contextProvider = new ContextProvider(appComponent);
        LogServiceProvider logServiceProvider = new LogServiceProvider(appComponent);
        // This constructor fixes id 0, which builds an InsertCardTracker from contextProvider and
        // logServiceProvider.
        ViewModelProvider context = new ViewModelProvider(commonComponent, contextProvider, logServiceProvider);
        SharedPreferencesProvider shared = new SharedPreferencesProvider(appComponent);
        this.creditCardProvider = new CreditCardViewModelProvider(marketingService, cartService, ndServiceProvider, context, shServiceProvider, shared, logServiceProvider);
        this.holderNameProvider = new ViewModelFactory2(6, shServiceProvider);
        this.addressListProvider = new ViewModelProviderFactory(7, shServiceProvider);
        this.addressOptionsProvider = new ServiceFactory(shServiceProvider, 2);
    }

    @Override
    public final void inject(AddressFragment addressFragment) {
        // Each injection builds a new map and ViewModelFactory. Fragments never share one
        // instance.
        addressFragment.viewModelFactory = viewModelMap();
    }

    @Override
    public final void inject(AddCreditCardNavHostFragment addCreditCardNavHostFragment) {
        // Receives the same view model factory as the other fragments, whatever the field is
        // called.
        addCreditCardNavHostFragment.walletRouter = viewModelMap();
    }

    @Override
    public final void inject(CreditCardFragment creditCardFragment) {
        AppComponent appComponent = this.component;
        creditCardFragment.viewModelFactory = viewModelMap();
        // Read from the component at every injection, not cached.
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
        addressOptionsFragment.bindingHolder = viewModelMap();
    }

    public final ViewModelFactory viewModelMap() {
        // The 6 here and in the builder below must stay equal to the number of put calls. Adding a
        // view model means raising both.
        ListUtils.checkNonNegative(6, "expectedSize");
        ImmutableMap.Builder builder = new ImmutableMap.Builder<>(6);
        // Keys are view model classes. Each class may appear only once, and each maps to the
        // provider that builds it.
        builder.put(AddCardViewModel.class, this.addCardProvider);
        builder.put(AddressViewModel.class, this.addressProvider);
        builder.put(CreditCardViewModel.class, this.creditCardProvider);
        builder.put(CreditCardHolderNameViewModel.class, this.holderNameProvider);
        builder.put(AddressListViewModel.class, this.addressListProvider);
        builder.put(AddressOptionsViewModel.class, this.addressOptionsProvider);
        ImmutableMap map = builder.a(true);
        return new ViewModelFactory(map);
    }

    /**
     * Each get() calls the component's getter afresh and keeps no result. The sibling providers
     * below follow the same pattern.
     */
    public static final class ShServiceProvider implements Provider {
        public final AppComponent appComponent;

        public ShServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getShService();
        }
    }

    public static final class VoucherServiceProvider implements Provider {
        public final AppComponent appComponent;

        public VoucherServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getVoucherService();
        }
    }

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

    public static final class NdServiceProvider implements Provider {
        public final AppComponent appComponent;

        public NdServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getNdService();
        }
    }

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
}
