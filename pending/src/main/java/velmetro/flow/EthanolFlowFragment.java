/*
 * Hosts a small multi-screen flow inside its own child container. onViewCreated opens the tips
 * screen, and openCalculator pushes the calculator screen through FlowNavigatorDefaults, which
 * turns int flags into showFragment's boolean. showCarAlert adds an alert to the same container.
 * popBack and closeFlow decide whether navigation stays inside the flow or goes to the parent
 * fragment manager. getFuelStore builds a fresh component on each call, and onAttach uses one to
 * create a view-model factory.
 */
package velmetro.flow;

import tracking.CampaignTracker;

import app.di2.FuelShellComponent;
import app.di2.FuelShellInjector;

import app.fuel.FuelComponent;

import app.ui.ContextUtils;

import app.ui.alerts.AlertActionCallback;

import app.ui.callbacks.CallbackDispatcher;

import app.util.CommonUtils2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bundles.BundleBuilder;

import com.zaldetra.cart.R;
import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips.EthanolTipsFragment;
import com.zaldetra.cart.velmetro.shell.domain.DialogParameters;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EthanolFlowFragment extends Fragment implements FlowNavigator, FuelComponent {

    public EthanolFlowFragment() {
        // layout resource of the flow container
        super(2131558479);
    }

    @Override
    public final void popBack() {
        if (getChildFragmentManager().D() >= 2) {
            getChildFragmentManager().P();
        } else {
            getParentFragmentManager().P();
        }
    }

    @Override
    public final void showFragment(Fragment fragment, Bundle bundle, boolean z) {
        // A null bundle leaves any arguments already set on the fragment unchanged.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        BackStackRecord backStackRecord = new BackStackRecord(childFragmentManager);
        backStackRecord.f(R.id.container, fragment, null);
        // Only when z is true is d() called with the fragment's class name; through
        // FlowNavigatorDefaults, z is true only if bit 4 of the flags is set.
        if (z) {
            backStackRecord.d(fragment.getClass().getName());
        }
        backStackRecord.i(false);
    }

    @Override
    public final FuelShellInjector getFuelStore() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method is usable only from onAttach onward.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // A new FuelShellComponent, tracker and CommonUtils2(9) are created on every call; nothing
        // is cached in a field.
        return new FuelShellComponent(new CampaignTracker(), new CommonUtils2(9), ContextUtils.getCoreFeatureInjector(requireContext));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The superclass attach runs first, so the context is available to getFuelStore; the
        // component built here creates its view-model factory and is not kept.
        super.onAttach(context);
        ((FuelShellComponent) getFuelStore()).createViewModelFactory();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The flow always opens on the tips screen, with is_from_velmetro_flow set to false.
        Fragment fragment = new EthanolTipsFragment();
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("is_from_velmetro_flow", Boolean.FALSE);
        fragment.setArguments(BundleBuilder.bundleOf(pairs));
        // Flags 2 give 2 & 4 == 0, so showFragment gets z = false and d() is not called for the
        // tips screen.
        FlowNavigator.FlowNavigatorDefaults.showFragment(this, fragment, 2);
    }

    @Override
    public final void closeFlow() {
        getParentFragmentManager().P();
    }

    @Override
    public final void openCalculator() {
        // Flags 6 give 6 & 4 == 4, so z is true and the calculator transaction calls d() with the
        // class name.
        FlowNavigator.FlowNavigatorDefaults.showFragment(this, new EthanolCalculatorFragment(), 6);
    }

    @Override
    public final void showCarAlert(DialogParameters dialogParameters) {
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        // Title, details and type are checked before use; a null in any of them makes Intrinsics
        // throw before the alert is shown.
        String str = dialogParameters.title;
        Intrinsics.checkNotNullParameter(str, "title");
        carAlertFragment.title = str;
        String str2 = dialogParameters.details;
        Intrinsics.checkNotNullParameter(str2, "details");
        carAlertFragment.message = str2;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, dialogParameters);
        carAlertFragment.setPrimaryButton(dialogParameters.primaryButtonText, callbackDispatcher);
        carAlertFragment.setSecondaryButton(dialogParameters.secondaryButtonText, new AlertActionCallback(1, dialogParameters));
        CarAlertFragment.Type type = dialogParameters.type;
        Intrinsics.checkNotNullParameter(type, "type");
        carAlertFragment.type = type;
        BackStackRecord backStackRecord = new BackStackRecord(getChildFragmentManager());
        // Unlike showFragment, this transaction uses e() with an extra argument of 1 and never
        // calls d().
        backStackRecord.e(R.id.container, carAlertFragment, null, 1);
        backStackRecord.i(false);
    }
}
