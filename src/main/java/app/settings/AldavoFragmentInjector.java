package app.settings;

import providers.InstanceProvider;
import provision.ScopedProviders;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.di.modules.ViewModelFactory;
import alert.AlertDisplay;
import app.di.modules.HandlerFactory;
import alert.AlertDialogs;
import app.lorlatia.scheduling.IntegratedServicesModule;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.auto.CarAldavoDebitPendingFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.CarAldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.cart.AldavoShoppingCartFragment;

/**
 * Fills the fields of four Aldavo fragments. Each injection gets a fresh view model factory from
 * component and AlertDialogs from the provider built in the constructor.
 */
public final class AldavoFragmentInjector implements app.legal.aldavo.AldavoFragmentInjector {
    public final AldavoComponent component;
    public final Provider<AlertDialogs> instanceProvider;

    public AldavoFragmentInjector(AldavoComponent component, Fragment fragment) {
        this.component = component;
        // Null fails here at construction rather than at the first injection.
        Intrinsics.checkNotNull(fragment, "instance cannot be null");
        // The AlertDialogs chain is built once from the fragment given here, not from the instance
        // later passed to the inject methods.
        // The fragment instance is handed to the alert display through the holder's source (as
        // IntegratedServicesModule 1 reads it); display and dialogs are each built once.
        Provider<AlertDisplay> alertDisplay = ScopedProviders.cache(new IntegratedServicesModule(new ViewModelFactory(fragment, null, 1), component.serviceProvider, 1));
        this.instanceProvider = ScopedProviders.cache(new HandlerFactory((InstanceProvider) alertDisplay::get, 3));
    }

    @Override
    public void injectCarAldavoDebitPending(CarAldavoDebitPendingFragment instance) {
        // A new factory is requested on every injection, so fragments do not share one through
        // this injector.
        instance.viewModelFactory = this.component.createViewModelFactory();
        instance.alertDialogs = this.instanceProvider.get();
    }

    @Override
    public void injectCarAldavoPaymentAuthorization(CarAldavoPaymentAuthorizationFragment instance) {
        instance.viewModelFactory = this.component.createViewModelFactory();
        instance.alertDialogs = this.instanceProvider.get();
    }

    @Override
    public void injectAldavoDebitPending(AldavoDebitPendingFragment instance) {
        instance.viewModelFactory = this.component.createViewModelFactory();
        instance.alertDialogs = this.instanceProvider.get();
    }

    @Override
    public void injectAldavoShoppingCart(AldavoShoppingCartFragment instance) {
        instance.viewModelFactory = this.component.createViewModelFactory();
        instance.alertDialogs = this.instanceProvider.get();
    }
}
