/*
 * Drives fragment navigation inside the car host fragment: each route builds a fragment and swaps
 * it into the host's fragment_container through the host's child fragment manager, pushing a
 * back-stack entry tagged with the fragment's class name. Several routes first initialize
 * MapsLauncher with the host's HomeCarActivity when the host context is one. Alerts are added over
 * the current screen instead of replacing it, and showWalletWarning may also start HomeActivity.
 * Calls that touch the child fragment manager or requireContext need the host attached to a
 * context.
 */
package com.zaldetra.cart.mobile.auto.container;

import carnavigation.CarNavigator;

import app.cart.host.CartHostFragment;

import bravolio.home.BravoLioHomeFragment;

import app.dealer.DealerNavigator;

import app.fragment.host.ContainerFragment;
import bravolio.home.PrimaryActionListener;

import maps.MapsLauncher;
import app.map.electric.CarElectricChargeMapFragment;

import navigation.NavigationCallback;
import navigation.NavigationCallbackAware;

import app.scheduling.car.CarSchedulingFragment;

import app.ui.CarAlertSecondaryAction;
import app.ui.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.CarFuelFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.mobile.R;
import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.lorlatia.host.DealerFlowType;

public final class HomeCarNavigator implements CarNavigator {
    /**
     * Source of the child fragment manager, navigation callback and context that all routes go
     * through.
     */
    public final HomeCarNavHostFragment host;

    public HomeCarNavigator(HomeCarNavHostFragment homeCarNavHostFragment) {
        this.host = homeCarNavHostFragment;
        VelmetroInitialScreen screen = VelmetroInitialScreen.ETHANOL_BANNER;
    }

    @Override
    public void goBack() {
        // Mask 6 has bit 2 set, so showFragment$default forces singleInstance to false and the
        // screen is always replaced with a new back-stack entry.
        showFragment$default(this, new ContainerFragment(), false, 6);
    }

    @Override
    public void dismiss() {
        showFragment$default(this, new BravoLioHomeFragment(), false, 6);
    }

    @Override
    public void navigateWithBundle(Bundle args, boolean singleTop) {
        HomeCarActivity homeActivity = getHomeActivity();
        if (homeActivity != null) {
            MapsLauncher.initialize(homeActivity);
        }
        Fragment cartHostFragment = new CartHostFragment();
        cartHostFragment.setArguments(args);
        // Mask 4 leaves bit 2 clear, so the caller's singleTop reaches showFragment unchanged.
        showFragment$default(this, cartHostFragment, singleTop, 4);
    }

    @Override
    public void openDealerFlow(DealerFlowType dealerFlowType, Bundle args, boolean singleTop) {
        HomeCarActivity homeActivity = getHomeActivity();
        if (homeActivity != null) {
            MapsLauncher.initialize(homeActivity);
        }
        // A null bundle is replaced, so the flow type can always be stored under dealer_flow_type
        // in the fragment's arguments.
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("dealer_flow_type", dealerFlowType);
        Fragment carSchedulingFragment = new CarSchedulingFragment();
        carSchedulingFragment.setArguments(args);
        // Called directly rather than through the default bridge, so singleTop is honoured as
        // given.
        showFragment(carSchedulingFragment, singleTop);
    }

    @Override
    public void openVelmetroScreen(VelmetroInitialScreen velmetroInitialScreen, String partnerType) {
        HomeCarActivity homeActivity = getHomeActivity();
        if (homeActivity != null) {
            MapsLauncher.initialize(homeActivity);
        }
        showFragment$default(this, CarFuelFragment.Factory.INSTANCE.create(velmetroInitialScreen, null, partnerType), false, 6);
    }

    @Override
    public void showCarAlert(String title, String message, String primaryActionText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type) {
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = title;
        carAlertFragment.message = message;
        carAlertFragment.setPrimaryButton(primaryActionText, new PrimaryActionListener(1, primaryButtonAction));
        carAlertFragment.setSecondaryButton(secondaryButtonText, new CarAlertSecondaryAction(2, secondaryButtonAction));
        carAlertFragment.type = type;
        // The alert is added over the container rather than replacing it and gets no back-stack
        // entry, so the screen beneath stays in place.
        addChildFragment(carAlertFragment, null);
    }

    /**
     * When singleInstance is true and a fragment with the same class-name tag is currently
     * visible, the top back-stack entry is popped before the replace; two singleTop opens of
     * CartHostFragment therefore grow the back stack by one entry instead of two.
     */
    private final void showFragment(Fragment fragment, boolean singleInstance) {
        // Fragments that handle the navigation callback receive it; for all others it is re-enabled
        NavigationCallbackAware callbackAware = fragment instanceof NavigationCallbackAware ? (NavigationCallbackAware) fragment : null;
        if (callbackAware != null) {
            NavigationCallback navigationCallback = this.host.navigationCallback;
            if (navigationCallback != null) {
                callbackAware.setNavigationCallback(navigationCallback);
            }
        } else {
            NavigationCallback navigationCallback = this.host.navigationCallback;
            if (navigationCallback != null) {
                navigationCallback.setEnabled(true);
            }
        }
        // Using the class name as tag means all instances of a class share one tag, so the check
        // matches any open screen of the same class.
        String name = fragment.getClass().getName();
        Fragment existingFragment = this.host.getChildFragmentManager().findFragmentByTag(name);
        boolean isVisible = (existingFragment == null || !existingFragment.isVisible()) ? false : true;
        // Without singleInstance, or with no visible match, the new fragment simply replaces the
        // current one and stacks on top.
        if (!singleInstance || !isVisible) {
            FragmentManager childFragmentManager = this.host.getChildFragmentManager();
            FragmentManager fragmentManager = childFragmentManager;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(com.zaldetra.cart.mobile.R.id.fragment_container, fragment, name);
            transaction.addToBackStack(name);
            transaction.commit();
            return;
        }
        // popBackStack is queued like commit, so the pop runs before the replace below and the
        // visible duplicate's entry is removed first.
        this.host.getChildFragmentManager().popBackStack();
        FragmentManager childFragmentManager2 = this.host.getChildFragmentManager();
        FragmentManager fragmentManager2 = childFragmentManager2;
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        transaction2.replace(com.zaldetra.cart.mobile.R.id.fragment_container, fragment, name);
        transaction2.addToBackStack(name);
        transaction2.commit();
    }

    /**
     * Default-argument bridge: when bit 2 of mask is set, singleInstance is reset to false,
     * otherwise the passed value is kept; mask 6 gives 6 & 2 = 2 and forces false, mask 4 gives 0
     * and keeps it.
     */
    public static void showFragment$default(HomeCarNavigator homeCarNavigator, Fragment fragment, boolean singleInstance, int mask) {
        if ((mask & 2) != 0) {
            singleInstance = false;
        }
        homeCarNavigator.showFragment(fragment, singleInstance);
    }

    /**
     * Adds fragment on top of fragment_container with no tag and no back-stack entry; a non-null
     * bundle becomes its arguments, otherwise its existing arguments are left as they are.
     */
    public final void addChildFragment(DialogFragment fragment, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentManager childFragmentManager = this.host.getChildFragmentManager();
        FragmentManager fragmentManager = childFragmentManager;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(com.zaldetra.cart.mobile.R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    /**
     * Returns null when the host has no context because it is not attached, or when its context is
     * not a HomeCarActivity, so callers check before use.
     */
    public final HomeCarActivity getHomeActivity() {
        Context context = this.host.getContext();
        if (context instanceof HomeCarActivity) {
            return (HomeCarActivity) context;
        }
        return null;
    }

    public final void showWalletWarning() {
        HomeCarActivity homeActivity = getHomeActivity();
        if (homeActivity != null) {
            MapsLauncher.initialize(homeActivity);
        }
        // The lambda navigates the host up and returns Unit when the alert invokes it.
        DealerNavigator.Defaults.showCarAlert(this, this.host.getString(R.string.car_alert_wallet_warning_title), this.host.getString(R.string.car_alert_wallet_warning_message), this.host.getString(R.string.car_alert_wallet_warning_action), null, () -> { host.navigateUp(); return Unit.INSTANCE; }, CarAlertFragment.Type.WARNING, 40);
        // Only on non-automotive devices is HomeActivity also started, carrying startInWalletMenu
        // set to true and the flags below.
        if (!ContextUtils.isAutomotive(this.host.requireContext())) {
            Intent intent = new Intent(this.host.requireContext(), HomeActivity.class);
            intent.setFlags(268468224);
            intent.putExtra("startInWalletMenu", true);
            this.host.startActivity(intent);
        }
    }

    public final void showDashboard() {
        // Records the logged car session through the host's view model before the dashboard is
        // shown.
        HomeCarNavHostViewModelKt.updateLoggedCarSession(this.host.getViewModelLazy());
        showFragment$default(this, new DashboardCarFragment(), false, 6);
    }

    /**
     * Always a plain replace with a new back-stack entry, since mask 6 forces singleInstance
     * false; navigateToToll and navigateToElectricCharge route through here.
     */
    @Override
    public final void replaceFragment(Fragment fragment) {
        showFragment$default(this, fragment, false, 6);
    }

    /**
     * The fuel screen the dashboard last asked for (the host keeps it), for a fuel flow opened
     * without one.
     */
    @Override
    public final VelmetroInitialScreen defaultVelmetroScreen() {
        return this.host.getInitialScreen();
    }

    /** The toll home on the car: the toll tag screens (the same screen the toll links open). */
    @Override
    public final void navigateToToll() {
        replaceFragment(new BravoLioHomeFragment());
    }

    @Override
    public final void navigateToElectricCharge() {
        replaceFragment(new CarElectricChargeMapFragment());
    }

    /**
     * Same result as getHomeActivity, including null when the host context is not a
     * HomeCarActivity.
     */
    public final HomeCarActivity findHomeCarActivity() {
        return getHomeActivity();
    }
}
