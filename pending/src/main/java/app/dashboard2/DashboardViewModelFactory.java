/*
 * Runs one of ten small no-argument actions against a stored fragment, chosen by an integer id.
 * The actions are navigating back, returning a fragment's injected view-model factory, reading a
 * required argument, computing a flag, or building a factory or injector from the app component
 * found through the fragment's context. Every branch casts the fragment to the type that branch
 * expects, so the id and the fragment must match or invoke throws ClassCastException. Results come
 * back as Object and the caller must cast them. Any id other than 0 to 8 falls to the default
 * branch and builds the connectivity injector.
 */
package app.dashboard2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;


import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.binding.BindingFactory;
import app.common.CommonUtils2;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.ui.callbacks2.ProviderFactory;
import app.modules.ConnectivityModule;
import app.modules.ModuleFactory;
import app.modules.ModuleProvider;
import repository.factory.RepositoryFactory;
import app.navigation.FragmentNavigation;
import app.state.StateFactory;
import app.tracking.CampaignTracker;
import app.ui.ContextUtils;
import app.viewmodel.ComponentViewModelFactory;
import app.viewmodel.TrackerFactory;

import com.zaldetra.cart.connectivity.host.ConnectivityNavHostFragment;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioCarDialog;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.map.domain.models.PartnerType;
import com.zaldetra.cart.map.domain.models.Partners;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;

import kotlin.Unit;


import app.connectivity.di.ConnectivityInjectorImpl;
import kotlin.collections.CollectionsKt;

/**
 * Each instance is one fixed action, because the id set at construction picks the branch of invoke
 * and never changes.
 */
public final class DashboardViewModelFactory
        implements Function0 {

    // Selects which fragment lambda this instance runs
    public final int id;

    /**
     * The fragment is cast to the branch's own type on every invoke, so a fragment paired with the
     * wrong id fails at that point, not at construction.
     */
    public final Fragment fragment;

    public DashboardViewModelFactory(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch checks the cast fragment for null before doing any work. No branch caches
        // its result, so every call repeats the work: for example, ids 7 and 9 return a new object
        // each time.
        switch (id) {
            case 0: {
                CarDashboardFragment this$0 = (CarDashboardFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The result of navigation is discarded, and Unit.INSTANCE is returned so that a
                // caller of this Function0 still gets a value.
                FragmentNavigation.from(this$0).navigateBack();
                return Unit.INSTANCE;
            }
            case 1: {
                DordaRelDetailsFragment this$0 = (DordaRelDetailsFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The factory field is filled by injection, and reading it before that throws
                // UninitializedPropertyAccessException rather than returning null. Cases 3, 4, 5
                // and 8 keep the same rule for their own fragments, so they must run after
                // injection.
                ViewModelFactory viewModelFactory = this$0.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 2: {
                Fragment this$0 = (PumpCodeCarFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireArguments throws if the fragment was created without arguments. A bundle
                // with no "baseItem" entry yields null, and the next check turns that null into an
                // exception.
                Parcelable parcelable = this$0.requireArguments().getParcelable("baseItem");
                Intrinsics.checkNotNull(parcelable);
                return (BaseItem) parcelable;
            }
            case 3: {
                AldavoGarageFragment this$0 = (AldavoGarageFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewModelFactory viewModelFactory = this$0.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 4: {
                BravoLioFailCardPaymentFragment this$0 = (BravoLioFailCardPaymentFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewModelFactory viewModelFactory = this$0.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 5: {
                CarVenueAttachmentFragment this$0 = (CarVenueAttachmentFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewModelFactory viewModelFactory = this$0.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            case 6: {
                FendaLioCarDialog.Companion companion = FendaLioCarDialog.Companion;
                FendaLioCarDialog this$0 = (FendaLioCarDialog) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // firstOrNull yields null for an empty partners list, and null is not SHELL, so an
                // item with no partners gives true. PartnerType.valueOf throws
                // IllegalArgumentException when partners.type names no constant.
                Partners partners = CollectionsKt.firstOrNull(((BaseItem) this$0.baseItem.getValue()).partners);
                // True unless the first partner is Shell
                return (partners != null ? PartnerType.valueOf(partners.type) : null) != PartnerType.SHELL;
            }
            case 7: {
                Fragment this$0 = (SuccessFailFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch and the default branch must run while the fragment is attached.
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent component = ContextUtils.getCoreFeatureInjector(context);
                // A new tracker and a new helper are built on each call, so two invocations return
                // two distinct factories that share only the component.
                CampaignTracker tracker = new CampaignTracker();
                CommonUtils2 commonUtils = new CommonUtils2(9);
                return new ComponentViewModelFactory(tracker, commonUtils, component);
            }
            case 8: {
                LoginEmailFragment this$0 = (LoginEmailFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ViewModelFactory viewModelFactory = this$0.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            default: {
                Fragment this$0 = (ConnectivityNavHostFragment) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AppComponent component = ContextUtils.getCoreFeatureInjector(context);
                // Wires the connectivity injector's providers by hand
                ConnectivityModule module = new ConnectivityModule();
                // The injector starts empty, and this branch fills only its stateProvider,
                // repositoryProvider and trackerProvider before returning it.
                ConnectivityInjectorImpl injector = new ConnectivityInjectorImpl();
                ConnectivityInjectorImpl.ComponentProvider componentProvider = new ConnectivityInjectorImpl.ComponentProvider(component);
                ConnectivityInjectorImpl.ComponentServiceProvider serviceProvider = new ConnectivityInjectorImpl.ComponentServiceProvider(component);
                // Objects are built in dependency order: the module factory and module provider
                // come first because the binding and provider factories take them as arguments.
                ModuleFactory moduleFactory = new ModuleFactory(module, serviceProvider, 9);
                ModuleProvider moduleProvider = new ModuleProvider(module, serviceProvider, 12);
                ConnectivityInjectorImpl.ComponentRepositoryProvider repositoryProvider = new ConnectivityInjectorImpl.ComponentRepositoryProvider(component);
                BindingFactory bindingFactory = new BindingFactory(moduleProvider, repositoryProvider, 7);
                // This one providerFactory goes to both the state factory and the repository
                // factory, each paired with the same componentProvider.
                ProviderFactory providerFactory = new ProviderFactory(moduleFactory, bindingFactory, 8);
                injector.stateProvider = new StateFactory(componentProvider, providerFactory, 0);
                injector.repositoryProvider = new RepositoryFactory(providerFactory, componentProvider, 7);
                ConnectivityInjectorImpl.ComponentTrackerProvider trackerProvider = new ConnectivityInjectorImpl.ComponentTrackerProvider(component);
                // componentProvider is reused a third time here, so all three provider fields draw
                // on the same component.
                injector.trackerProvider = new TrackerFactory((Object) trackerProvider, (Provider) componentProvider, 9);
                return injector;
            }
        }
    }

}
