/*
 * Swaps the home flow's pages in and out of one layout container. Each page is added to the child
 * back stack under its class name, so goBack can step back page by page. Once only the root page
 * is left, goBack hands control to the parent manager instead. The first view creation puts the
 * tag selector page on the stack. Child pages that implement ToggleListener get the shared
 * backStackCallback toggle, which relays their values to the observer toggle an outer owner
 * registers through onChanged. Alerts are laid over the current page without touching the back
 * stack.
 */
package bravolio.home;

import app.di3.FragmentInjector;
import app.di3.InjectorProvider;
import app.parking.map.ParkingMapFragment;
import app.toggle2.BooleanToggle;
import app.toggle2.ToggleListener;
import app.ui.CarAlertSecondaryAction;
import app.di.modules.AppHelpers;
import app.di3.BravoLioComponent;
import app.ui.ContextUtils;
import bindings.FeatureFlagsModule;
import base.ComponentModule;
import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models.CarTagInfo;
import com.zaldetra.cart.toll.bravolio.main.home.plan.car.CarBravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorFragment;
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.BravoLioTransactionHistory;

/**
 * Hosts the BravoLio home pages as children in a single container and carries out navigator calls
 * on that container.
 */
public final class BravoLioHomeFragment extends Fragment implements BravoLioHomeNavigator, InjectorProvider, ToggleListener {

    /**
     * Injector component built on the first getInjector call; the builder calls requireContext, so
     * it needs the fragment to be attached.
     */
    public final Lazy viewModel$delegate;
    /**
     * Outer toggle registered through onChanged; while it is null, page switches and child toggles
     * report nothing outward.
     */
    public BooleanToggle observer;
    /**
     * Given to child pages that listen for toggles; each value they set is passed on to observer
     * if one is registered.
     */
    public final BooleanToggle backStackCallback;

    public BravoLioHomeFragment(){
        // Passes the layout resource to the Fragment constructor, which inflates it as this
        // fragment's view.
        super(2131558528);
        // The lambda runs only on the first getValue, so requireContext is not called while the
        // fragment is being constructed.
        viewModel$delegate = LazyKt.lazy(() -> new BravoLioComponent(new AppHelpers(), new ComponentModule(9), new FeatureFlagsModule(0), ContextUtils.getCoreInjector(requireContext())));

        backStackCallback = new BooleanToggle(checked -> { if (this.observer != null) this.observer.setChecked(checked); return Unit.INSTANCE; });
    }

    @Override
    public void openTransactionHistory() {
        showChildFragment(new BravoLioTransactionHistory(), BravoLioTransactionHistory.class.getName());
    }

    /**
     * Replaces the current page in the container with fragment and records the step on the child
     * back stack under tag, so back navigation and goBack can undo it. Before the swap, a page
     * that is a ToggleListener receives backStackCallback; for any other page, observer is set to
     * true directly. commit only schedules the transaction, so the new page appears once the
     * fragment manager runs it.
     */
    public void showChildFragment(Fragment fragment, String tag) {
        ToggleListener listener = null;
        if (fragment instanceof ToggleListener) {
            listener = (ToggleListener) fragment;
        }
        if (listener != null) {
            listener.onChanged(backStackCallback);
        } else {
            BooleanToggle stackObserver = observer;
            if (stackObserver != null) {
                stackObserver.setChecked(true);
            }
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment gets no fragment tag; the class name is kept only as the back stack entry
        // name.
        transaction.replace(2131362298,fragment,null);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Casts the lazily built component; on the first call the fragment must already have a
     * context, or requireContext throws.
     */
    public FragmentInjector getInjector() {
        return (FragmentInjector) viewModel$delegate.getValue();
    }

    /**
     * With two or more child entries, only the top page is popped. With a count of 1, as on the
     * tag selector page, or 0, the whole home fragment is popped from its parent and the flow
     * closes.
     */
    public void goBack() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Stores the outer toggle; a later call replaces the earlier one.
     */
    public void onChanged(BooleanToggle observer) {
        this.observer = observer;
    }

    /**
     * Leaves the home flow at once, whatever the child back stack holds.
     */
    public void popParent() {

        getParentFragmentManager().popBackStack();
    }

    public void onCreate(Bundle bundle) {
        // Forces the lazy injector to be created before the fragment itself.
        getInjector();
        super.onCreate(bundle);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs only while the child back stack is empty and becomes the bottom entry that
        // goBack treats as the root.
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            showChildFragment(new CarTagSelectorFragment(), CarTagSelectorFragment.class.getName());
        }
    }

    @Override
    public void openDashboard(CarTagInfo tagItem) {
        Fragment fragment = new CarDashboardFragment();
        // The selected tag is passed in the arguments bundle under the key tagItem.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("tagItem", tagItem)));
        showChildFragment(fragment, CarDashboardFragment.class.getName());
    }

    @Override
    public void openSubPage() {
        showChildFragment(new ParkingMapFragment(), ParkingMapFragment.class.getName());
    }

    public void openPlan() {
        showChildFragment(new CarBravoLioPlanFragment(), CarBravoLioPlanFragment.class.getName());
    }

    /**
     * Builds an alert whose two buttons run the given callbacks, then adds it over the current
     * page in the same container. Unlike showChildFragment, this uses add with no back stack
     * entry. The page underneath stays in place, and goBack's entry count does not include the
     * alert.
     */
    public void showAlert(String alertTitle, String message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type) {
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = alertTitle;
        carAlertFragment.message = message;
        // Kind 0 of PrimaryActionListener ignores the alert fragment it receives and only runs
        // primaryButtonAction.
        carAlertFragment.setPrimaryButton(primaryButtonText, new PrimaryActionListener(0,primaryButtonAction));
        carAlertFragment.setSecondaryButton(secondaryButtonText, new CarAlertSecondaryAction(1,secondaryButtonAction));
        carAlertFragment.type = type;

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(2131362298,carAlertFragment,null);
        transaction.commit();
    }

}
