/*
 * Reacts to each pump-code state it receives and turns it into UI work on the owning car fragment:
 * hiding the progress indicator, showing an inline error, opening the next screen or raising an
 * alert. Both success states log the same synchronization event, clear the typed code and
 * navigate. The plain reservation success opens the fuel-type screen with a bundle, and the
 * authorization success opens the supply screen built from SupplyArguments. A failure shows an
 * error text, the in-progress and server-error states show an error alert with a retry of
 * authorizeVelmetro, and any other subtype throws.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car;

import app.di.modules.CommonUtils2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeState;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.user.fuel.FuelPreferences;

import events.FuelEventLogger;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.Unit;

/**
 * Implements Function1 so it can be passed wherever a Kotlin (PumpCodeState) -> Unit function is
 * expected; invoke runs once for each delivered state.
 */
public final class PumpCodeCarStateObserver implements Function1<PumpCodeState, Unit> {
    /**
     * Every branch reads this fragment's binding, base item, view model or navigator, so it must
     * still be attached when invoke runs, because getString on a Fragment needs a context.
     */
    public final PumpCodeCarFragment fragment;

    public PumpCodeCarStateObserver(PumpCodeCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PumpCodeState state) {
        PumpCodeCarFragment p0 = fragment;

        // Kotlin null checks: a null fragment or state throws here, naming the parameter, before
        // any UI is touched.
        Intrinsics.checkNotNullParameter(p0, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");

        if (state instanceof PumpCodeState.PumpReserveSuccess) {
            // Progress is hidden first, so the indicator is already gone even if the tracker check
            // below throws.
            p0.setProgressVisible(false);

            PumpCodeState.PumpReserveSuccess successState =
                    (PumpCodeState.PumpReserveSuccess) state;

            final FuelEventLogger tracker = fragment.tracker;
            // The tracker field is checked by hand; if it is null,
            // throwUninitializedPropertyAccessException throws, so the input is not cleared and no
            // navigation happens.
            if (tracker != null) {
                tracker.logFuelSynchronized(p0.getBaseItem().partnerTypeName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            // Clears the typed pump code in place; a null Editable is skipped.
            Editable editable = p0.getBinding().pumpCodeInput.getText();
            if (editable != null) {
                editable.clear();
            }

            VelmetroNavigator navigator = CommonUtils2.requireShellNavigator(p0);
            TypeOfFuelCarFragment screen = new TypeOfFuelCarFragment();
            String reserveId = successState.reserveId;
            String stationName = p0.getBaseItem().name;
            List<Hose> hoses = successState.hoseList;
            BaseItem baseItem = p0.getBaseItem();

            // These four string keys make up the whole bundle handed to openScreen with the new
            // fragment, so renaming a key changes what that screen receives.
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>("reserve_id_key", reserveId),
                    new Pair<>("fuel_station_name_key", stationName),
                    new Pair<>("hose_list_key", hoses),
                    new Pair<>("baseItem", baseItem)
            );

            VelmetroNavigator.VelmetroNavigatorDefaults.openScreen(navigator, screen,
                    bundle, 4);

        } else if (state instanceof PumpCodeState.PumpReserveAuthorizationSuccess) {
            // Same opening steps as the first branch: hide progress, log the same event with the
            // partner type name, then clear the input.
            p0.setProgressVisible(false);

            PumpCodeState.PumpReserveAuthorizationSuccess successState =
                    (PumpCodeState.PumpReserveAuthorizationSuccess) state;

            final FuelEventLogger tracker = fragment.tracker;
            if (tracker != null) {
                tracker.logFuelSynchronized(p0.getBaseItem().partnerTypeName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
            }

            Editable editable = p0.getBinding().pumpCodeInput.getText();
            if (editable != null) {
                editable.clear();
            }

            String reserveId = successState.reserveId;
            String stationName = p0.getBaseItem().name;
            // The price passed to SupplyArguments is always zero on this path.
            double price = 0d;
            BaseItem baseItem = p0.getBaseItem();
            // Fuel preferences are taken from the fragment's PumpCodeViewModel, obtained through
            // the viewModel holder's getValue().
            FuelPreferences fuelPreferences = ((PumpCodeViewModel) p0.viewModel.getValue()).fuelPreferences;

            SupplyArguments supplyArguments =
                    new SupplyArguments(reserveId, baseItem, stationName, price, fuelPreferences, 24);

            VelmetroNavigator navigator = CommonUtils2.requireShellNavigator(p0);
            // Unlike the first branch, the data travels inside the factory-built fragment, and
            // openScreen gets a null bundle.
            Fragment supplyFragment =
                    SupplyCarFragment.factory.create(supplyArguments);

            VelmetroNavigator.VelmetroNavigatorDefaults.openScreen(navigator, supplyFragment,
                    null, 6);
        } else if (state instanceof PumpCodeState.PumpReserveFail) {
            PumpCodeState.PumpReserveFail failState =
                    (PumpCodeState.PumpReserveFail) state;
            // The message is chosen in this order: the explicit errorMessage, then the string for
            // errorMessageResId, then a fixed default string. Example: errorMessage null with a
            // resource id set shows that resource's text, and both null shows the default.
            String errorMessage = failState.errorMessage;

            if (errorMessage == null) {
                Integer numResId = failState.errorMessageResId;

                if (numResId != null) {
                    errorMessage = p0.getString(numResId);
                    if (errorMessage == null) {
                        errorMessage = p0.getString(2132019692);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                    }
                } else {
                    errorMessage = p0.getString(2132019692);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                }
            }

            // The error text is made visible and filled before progress is hidden; this branch
            // neither clears the input nor navigates, so the user can edit the code and retry.
            p0.getBinding().errorMessageText.setVisibility(View.VISIBLE);
            p0.getBinding().errorMessageText.setText(errorMessage);
            p0.setProgressVisible(false);
        } else if (state instanceof PumpCodeState.PumpReserveInProgress) {
            // The primary alert button reruns authorizeVelmetro and the secondary one navigates
            // back.
            PumpCodeCarFragment$setObservables$1$2 authorizeRetry = new PumpCodeCarFragment$setObservables$1$2(0,
                    p0, PumpCodeCarFragment.class, "authorizeVelmetro",
                    "authorizeVelmetro()V", 0);

            p0.setProgressVisible(false);

            VelmetroNavigator navigator = CommonUtils2.requireShellNavigator(p0);

            // The title, the message and both button labels are resolved before showAlert, and
            // each getString result is null-checked.
            String title = p0.getString(2132018333);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

            String message = p0.getString(2132018332);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

            String primaryText = p0.getString(2132020232);
            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");

            String secondaryText = p0.getString(2132019566);
            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");

            navigator.showAlert(
                    title,
                    message,
                    primaryText,
                    secondaryText,
                    authorizeRetry,
                    new PumpCodeCarFragment$showConnectionErrorDialog$1(0, p0, PumpCodeCarFragment.class, "navigateBack", "navigateBack()V", 0),
                    CarAlertFragment.Type.ERROR
            );
        } else if (state instanceof PumpCodeState.PumpServerError) {
            // Same alert flow as the in-progress branch with its own title, message and secondary
            // label; the primary label is the same string, and retry again calls
            // authorizeVelmetro.
            PumpCodeCarFragment$setObservables$1$3 authorizeRetry = new PumpCodeCarFragment$setObservables$1$3(0,
                    p0, PumpCodeCarFragment.class, "authorizeVelmetro",
                    "authorizeVelmetro()V", 0);

            p0.setProgressVisible(false);

            VelmetroNavigator navigator = CommonUtils2.requireShellNavigator(p0);

            String title = p0.getString(2132018949);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

            String message = p0.getString(2132018945);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

            String primaryText = p0.getString(2132020232);
            Intrinsics.checkNotNullExpressionValue(primaryText, "getString(...)");

            String secondaryText = p0.getString(2132018947);
            Intrinsics.checkNotNullExpressionValue(secondaryText, "getString(...)");

            navigator.showAlert(
                    title,
                    message,
                    primaryText,
                    secondaryText,
                    authorizeRetry,
                    new PumpCodeCarFragment$showGenericErrorDialog$1(0, p0, PumpCodeCarFragment.class, "navigateBack", "navigateBack()V", 0),
                    CarAlertFragment.Type.ERROR
            );
        } else {
            // Reached by any PumpCodeState subtype without a branch above; supporting a new
            // subtype means adding a branch here.
            throw new NoWhenBranchMatchedException();
        }

        // Returned for every handled state; the value carries no information.
        return Unit.INSTANCE;
    }
}
