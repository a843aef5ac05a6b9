/*
 * Renders each CarRegistrationState of the license plate screen onto the fragment held at
 * construction. Form states set the submit button's enabled flag and the plate field's error.
 * Reset flags loading and relaunches the plate lookup the same way LicensePlateRetryAction does,
 * and SuccessfulSubmitted hands the plate to sendCarRegistration. Lookup and registration errors
 * open warning dialogs or red bottom sheets, and CreatedWithSuccess picks one of three bottom
 * sheets from the car status. Strings, views and the context all come from the fragment, so invoke
 * has to run while that fragment is attached.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate;

import android.content.Context;

import binding.RetryCallback;

import app.ui.callbacks.DialogResultHandler;
import callbacks.FragmentCallback;
import app.ui.callbacks2.LambdaAction;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.garage.CarStatus;
import com.zaldetra.cart.http.NoConnectivityException;

import app.ui.dispatch.ActionDispatcher;

import app.ui.FragmentUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import app.ui.callbacks2.DialogCallbackLambda;
import app.ui.callbacks2.DrawableLoadHandler;
import app.ui.callbacks2.RegisteredCarDialogAction;
import app.ui.callbacks2.SheetClickHandler;
import plates.StatusDialogSecondaryAction;
import app.ui.callbacks2.AldavoLicensePlateViewModel;

import cart.protocol.ErrorProtocol;

import providers.SuccessDialogAction;

import app.registration.CarRegistrationState;

import scope.ViewModelScopes;

import cart.garage.RegisteredCarStatus;

import app.warning.CartWarningDialogs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LicensePlateStateCollector implements Function1 {
    public final AldavoLicensePlateFragment fragment;

    public LicensePlateStateCollector(AldavoLicensePlateFragment aldavoLicensePlateFragment) {
        this.fragment = aldavoLicensePlateFragment;
    }

    @Override
    public final Object invoke(Object value) {
        CarRegistrationState carRegistrationState = (CarRegistrationState) value;
        AldavoLicensePlateFragment aldavoLicensePlateFragment = this.fragment;
        if (carRegistrationState instanceof CarRegistrationState.Incomplete) {
            RetryCallback binding = aldavoLicensePlateFragment.bindViews();
            binding.submitButton.setEnabled(false);
            // Clearing the error here removes a message left by an earlier Invalid state.
            binding.plateInputLayout.setError(null);
        } else if (carRegistrationState instanceof CarRegistrationState.Valid) {
            CarRegistrationState.Valid valid = (CarRegistrationState.Valid) carRegistrationState;
            RetryCallback binding = aldavoLicensePlateFragment.bindViews();
            // Submit is enabled only if the terms flag is true, so a valid plate with the terms
            // unaccepted keeps the button disabled.
            binding.submitButton.setEnabled(valid.isTermsAndConditionsAccepted);
            binding.plateInputLayout.setError(null);
        } else if (carRegistrationState instanceof CarRegistrationState.Invalid) {
            RetryCallback binding = aldavoLicensePlateFragment.bindViews();
            // Invalid differs from Incomplete only by the error text set on the plate field.
            binding.submitButton.setEnabled(false);
            String error = aldavoLicensePlateFragment.getString(2132020455);
            binding.plateInputLayout.setError(error);
        } else if (carRegistrationState instanceof CarRegistrationState.Reset) {
            AldavoLicensePlateViewModel viewModel = (AldavoLicensePlateViewModel) aldavoLicensePlateFragment.viewModel.getValue();
            // These are the same two steps as LicensePlateRetryAction.invoke; change both together
            // to keep Reset and the offline retry in step.
            viewModel.isLoading.j(Boolean.TRUE);
            BuildersKt.launch(ViewModelScopes.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AldavoLicensePlateViewModel$findCarByPlate$1(viewModel, null));
        } else if (carRegistrationState instanceof CarRegistrationState.SuccessfulSubmitted) {
            // Only the plate from the state is forwarded; sending the registration is left to the
            // fragment.
            aldavoLicensePlateFragment.sendCarRegistration(((CarRegistrationState.SuccessfulSubmitted) carRegistrationState).licensePlate);
        } else if (carRegistrationState instanceof CarRegistrationState.ErrorFindingCarByPlate) {
            CarRegistrationState.ErrorFindingCarByPlate errorFindingCarByPlate = (CarRegistrationState.ErrorFindingCarByPlate) carRegistrationState;
            // The error type alone picks the dialog: only NoConnectivityException gets the retry
            // warning, and every other failure gets the bottom sheet below.
            boolean noConnectivity = errorFindingCarByPlate.error instanceof NoConnectivityException;
            ErrorProtocol errorProtocol = errorFindingCarByPlate.errorProtocol;
            if (noConnectivity) {
                // Offline: offer to repeat the plate lookup
                CartWarningDialogs.showConfirmWarningDefault(new LicensePlateRetryAction(aldavoLicensePlateFragment), aldavoLicensePlateFragment, errorProtocol.describe());
            } else {
                // errorProtocol.describe() is passed in both error dialogs. Here the sheet also
                // gets two button labels whose handlers are bound to the fragment (the second one
                // also holds the failed state), plus a third string paired with a
                // DialogCallbackLambda.
                String title = aldavoLicensePlateFragment.getString(2132020449);
                String message = aldavoLicensePlateFragment.getString(2132020448);
                CartWarning.BarColor barColor = CartWarning.BarColor.RED;
                FragmentUtils.showBottomSheetAlert(aldavoLicensePlateFragment, title, message, barColor, 2131231307, aldavoLicensePlateFragment.getString(2132020450), aldavoLicensePlateFragment.getString(2132020447), new LambdaAction(2, aldavoLicensePlateFragment), new SheetClickHandler(1, aldavoLicensePlateFragment, errorFindingCarByPlate), aldavoLicensePlateFragment.getString(2132020446), new DialogCallbackLambda(0), null, null, false, errorProtocol.describe(), 14592);
            }
        } else if (carRegistrationState instanceof CarRegistrationState.ErrorCarPlateInvalid) {
            CarRegistrationState.ErrorCarPlateInvalid errorCarPlateInvalid = (CarRegistrationState.ErrorCarPlateInvalid) carRegistrationState;
            // The invalid-plate and already-exists errors share this title and the red bar. They
            // differ only in the message resource, the dismiss singleton and the errorProtocol
            // text.
            String title = aldavoLicensePlateFragment.getString(2132018943);
            String message = aldavoLicensePlateFragment.getString(2132020438);
            CartWarning.BarColor barColor = CartWarning.BarColor.RED;
            String description = errorCarPlateInvalid.errorProtocol.describe();
            AldavoLicensePlateFragment$showCarInvalidPlateError$1 dismissAction = AldavoLicensePlateFragment$showCarInvalidPlateError$1.INSTANCE;
            FragmentUtils.showBottomSheetAlert(aldavoLicensePlateFragment, title, message, barColor, 2131231307, aldavoLicensePlateFragment.getString(2132019566), null, dismissAction, null, null, null, null, null, false, description, 16288);
        } else if (carRegistrationState instanceof CarRegistrationState.ErrorCarAlreadyExist) {
            CarRegistrationState.ErrorCarAlreadyExist errorCarAlreadyExist = (CarRegistrationState.ErrorCarAlreadyExist) carRegistrationState;
            String title = aldavoLicensePlateFragment.getString(2132018943);
            String message = aldavoLicensePlateFragment.getString(2132020437);
            CartWarning.BarColor barColor = CartWarning.BarColor.RED;
            String description = errorCarAlreadyExist.errorProtocol.describe();
            AldavoLicensePlateFragment$showCarAlreadyExistError$1 dismissAction = AldavoLicensePlateFragment$showCarAlreadyExistError$1.INSTANCE;
            FragmentUtils.showBottomSheetAlert(aldavoLicensePlateFragment, title, message, barColor, 2131231307, aldavoLicensePlateFragment.getString(2132019566), null, dismissAction, null, null, null, null, null, false, description, 16288);
        } else if (carRegistrationState instanceof CarRegistrationState.CreatedWithSuccess) {
            RegisteredCarStatus registeredCarStatus = ((CarRegistrationState.CreatedWithSuccess) carRegistrationState).registeredCarStatus;
            CarStatus carStatus = registeredCarStatus.carStatus;
            // Switches on carStatus.ordinal(), so the mapping depends on the declaration order of
            // CarStatus. Ordinal 0 gives the green sheet, 1 the yellow sheet, and 2 or 3 the red
            // sheet; any other ordinal throws NoWhenBranchMatchedException. Reordering or adding
            // constants changes which sheet appears.
            switch (carStatus.ordinal()) {
                case 1: {
                    String androidAppUrl = registeredCarStatus.androidAppUrl;
                    // A link label is set only for a non-null, non-blank androidAppUrl. A URL of
                    // three spaces counts as blank, so it gives an empty label and, on the next
                    // line, a null action.
                    String linkLabel = (androidAppUrl == null || StringsKt.isBlank(androidAppUrl)) ? "" : aldavoLicensePlateFragment.getString(2132019925);
                    // The same null-or-blank test guards the action, so the label and the action
                    // are either both set or both absent.
                    RegisteredCarDialogAction linkAction = (androidAppUrl == null || StringsKt.isBlank(androidAppUrl)) ? null : new RegisteredCarDialogAction(0, aldavoLicensePlateFragment, registeredCarStatus);
                    String title = aldavoLicensePlateFragment.getString(2132019924);
                    Context context = aldavoLicensePlateFragment.requireContext();
                    // On the yellow sheet the message comes from buildFullStatusMessage, which
                    // needs a Context. requireContext throws IllegalStateException if the fragment
                    // is not attached.
                    FragmentUtils.showBottomSheetAlert(aldavoLicensePlateFragment, title, registeredCarStatus.buildFullStatusMessage(context), CartWarning.BarColor.YELLOW, 2131231287, aldavoLicensePlateFragment.getString(2132019922), aldavoLicensePlateFragment.getString(2132019923), new DrawableLoadHandler(0, aldavoLicensePlateFragment, registeredCarStatus), new ActionDispatcher(2, aldavoLicensePlateFragment), null, null, linkLabel, linkAction, false, null, 26368);
                    break;
                }
                case 2:
                case 3: {
                    // Ordinals 2 and 3 share one sheet. The link logic matches case 1 but builds a
                    // FragmentCallback instead of a RegisteredCarDialogAction.
                    String androidAppUrl = registeredCarStatus.androidAppUrl;
                    String linkLabel = (androidAppUrl == null || StringsKt.isBlank(androidAppUrl)) ? "" : aldavoLicensePlateFragment.getString(2132019925);
                    FragmentCallback linkAction = (androidAppUrl == null || StringsKt.isBlank(androidAppUrl)) ? null : new FragmentCallback(1, aldavoLicensePlateFragment, registeredCarStatus);
                    String title = aldavoLicensePlateFragment.getString(2132019931);
                    Context context = aldavoLicensePlateFragment.requireContext();
                    // The red sheet uses buildStatusMessage. The first button's handler is built
                    // without the fragment and the second with it.
                    FragmentUtils.showBottomSheetAlert(aldavoLicensePlateFragment, title, registeredCarStatus.buildStatusMessage(context), CartWarning.BarColor.RED, 2131231307, aldavoLicensePlateFragment.getString(2132019929), aldavoLicensePlateFragment.getString(2132019930), new DialogResultHandler(1), new StatusDialogSecondaryAction(1, aldavoLicensePlateFragment), null, null, linkLabel, linkAction, false, null, 26368);
                    break;
                }
                case 0: {
                    String title = aldavoLicensePlateFragment.getString(2132020482);
                    String message = aldavoLicensePlateFragment.getString(2132020481);
                    // The green sheet has one button and fixed strings; nothing from
                    // registeredCarStatus is shown besides the choice of branch.
                    FragmentUtils.showBottomSheetAlert(aldavoLicensePlateFragment, title, message, CartWarning.BarColor.GREEN, 2131231302, aldavoLicensePlateFragment.getString(2132020480), null, new SuccessDialogAction(1, aldavoLicensePlateFragment), null, null, null, null, null, false, null, 32672);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Every path, including an unmatched state, returns Unit.
        return Unit.INSTANCE;
    }

}
