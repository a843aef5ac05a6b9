/*
 * Maps each CarSearchState passed to it onto the plate-registration screen. Some states only
 * toggle the continue button and the plate field's error text. Others start a plate lookup on the
 * fragment's view model, navigate onward, or open a bottom-sheet alert or dialog. The handler
 * holds only the fragment and reaches its binding, view model and nav controller through it on
 * each call. On a connectivity failure it hands the dialog a FindCarByPlateAction, which restarts
 * the same lookup.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewplate;

import app.ui.callbacks.DialogCallback;

import app.ui.callbacks.FragmentLambda;

import app.ui.callbacks2.CallbackDispatcher;

import navigation.NavigationUtils;

import kotlin.jvm.functions.Function1;

import app.navigation.NavControllerFinder;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import kotlin.reflect.KProperty;


import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.garage.CarRegistration;
import com.zaldetra.cart.http.NoConnectivityException;

import carsearch.CarSearchState;

import garage.registration.ActionRegisterNewPlateToPelvizoRegisterCar;
import garage.registration.RegisterPlateActionHandler;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import viewbinding.PelvizoRegisterNewPlateFragmentBinding;
import androidx.lifecycle.ViewModelKt;

public final class RegisterNewPlateStateHandler implements Function1 {
    /**
     * The fragment that every branch acts on, set once in the constructor.
     */
    public final RegisterNewPlateFragment fragment;

    public RegisterNewPlateStateHandler(RegisterNewPlateFragment registerNewPlateFragment) {
        this.fragment = registerNewPlateFragment;
    }

    /**
     * Returns Unit for each of the eight handled state subtypes; a state matching none of them
     * throws NoWhenBranchMatchedException rather than being ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        CarSearchState carSearchState = (CarSearchState) obj;
        KProperty<Object>[] properties = RegisterNewPlateFragment.delegatedProperties;
        RegisterNewPlateFragment registerNewPlateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerNewPlateFragment, "this$0");
        // A null state fails here with an exception before any view is touched.
        Intrinsics.checkNotNull(carSearchState);
        // NotFound and Dismissed differ only in the continue button: both clear the plate field's
        // error, but only Dismissed re-enables continuing.
        if (carSearchState instanceof CarSearchState.NotFound) {
            PelvizoRegisterNewPlateFragmentBinding binding = registerNewPlateFragment.getBinding();
            binding.continueButton.setEnabled(false);
            binding.plateInputLayout.setError(null);
        } else if (carSearchState instanceof CarSearchState.Dismissed) {
            PelvizoRegisterNewPlateFragmentBinding binding = registerNewPlateFragment.getBinding();
            binding.continueButton.setEnabled(true);
            binding.plateInputLayout.setError(null);
        } else if (carSearchState instanceof CarSearchState.Loading) {
            PelvizoRegisterNewPlateFragmentBinding binding = registerNewPlateFragment.getBinding();
            binding.continueButton.setEnabled(false);
            // Loading blocks continuing and puts a string resource into the plate field's error
            // slot; a later NotFound or Dismissed state clears it again.
            binding.plateInputLayout.setError(registerNewPlateFragment.getString(2132017589));
        } else if (carSearchState instanceof CarSearchState.Empty) {
            RegisterNewPlateViewModel viewModel = (RegisterNewPlateViewModel) registerNewPlateFragment.viewModelDelegate.getValue();
            // isLoading is raised before the coroutine starts so observers see the busy flag ahead
            // of any lookup result; the launch is tied to viewModelScope, so it is cancelled when
            // the view model is cleared.
            viewModel.isLoading.setValue(Boolean.TRUE);
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new RegisterNewPlateViewModel$findCarByPlate$1(viewModel, null), 3);
        } else if (carSearchState instanceof CarSearchState.SuccessfulSubmitted) {
            CarSearchState.SuccessfulSubmitted successfulSubmitted = (CarSearchState.SuccessfulSubmitted) carSearchState;
            // A successful registration shows a green confirmation sheet; otherwise the plate is
            // carried forward to the car-registration destination instead.
            if (successfulSubmitted.carRegisteredWithSuccess) {
                String string = registerNewPlateFragment.getString(2132017595);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = registerNewPlateFragment.getString(2132017594);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                FragmentUtils.showBottomSheetAlert(registerNewPlateFragment, string, string2, CartWarning.BarColor.GREEN, 2131231136, registerNewPlateFragment.getString(2132017593), null, new CallbackDispatcher(15, registerNewPlateFragment), null, null, null, null, null, false, null, 32672);
            } else {
                // Only the license plate is filled in; the other five slots are passed as null.
                CarRegistration registration = new CarRegistration(successfulSubmitted.licensePlate, null, null, null, null, null, 62);
                ActionRegisterNewPlateToPelvizoRegisterCar action = new ActionRegisterNewPlateToPelvizoRegisterCar(registration);
                NavigationUtils.navigate(NavControllerFinder.findNavController(registerNewPlateFragment), action);
            }
        } else if (carSearchState instanceof CarSearchState.ErrorFindingCarByPlate) {
            CarSearchState.ErrorFindingCarByPlate errorFindingCarByPlate = (CarSearchState.ErrorFindingCarByPlate) carSearchState;
            // A connectivity failure gets a dialog whose action is FindCarByPlateAction, which
            // sets isLoading and runs findCarByPlate again; any other error gets the red alert
            // below.
            if (errorFindingCarByPlate.error instanceof NoConnectivityException) {
                FragmentUtils.showDialog(registerNewPlateFragment, new FindCarByPlateAction(registerNewPlateFragment), null, 6);
            } else {
                String string3 = registerNewPlateFragment.getString(2132017587);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = registerNewPlateFragment.getString(2132017586);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                CartWarning.BarColor barColor = CartWarning.BarColor.RED;
                // The plate taken from the error state is handed to RegisterPlateActionHandler
                // together with the fragment.
                FragmentUtils.showBottomSheetAlert(registerNewPlateFragment, string3, string4, barColor, 2131231307, registerNewPlateFragment.getString(2132017588), registerNewPlateFragment.getString(2132017585), new FragmentLambda(11, registerNewPlateFragment), new RegisterPlateActionHandler(errorFindingCarByPlate.licensePlate, 0, registerNewPlateFragment), registerNewPlateFragment.getString(2132017584), new DialogCallback(8), null, null, false, null, 30976);
            }
        } else if (carSearchState instanceof CarSearchState.Searching) {
            // Searching and Idle both show a red alert with the same title, icon and button text
            // resources; they differ only in the body string and the singleton callback passed to
            // the sheet.
            String string5 = registerNewPlateFragment.getString(2132018943);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String string6 = registerNewPlateFragment.getString(2132017577);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            FragmentUtils.showBottomSheetAlert(registerNewPlateFragment, string5, string6, CartWarning.BarColor.RED, 2131231307, registerNewPlateFragment.getString(2132019566), null, RegisterNewPlateFragment$showCarInvalidPlateError$1.INSTANCE, null, null, null, null, null, false, null, 32672);
        } else if (carSearchState instanceof CarSearchState.Idle) {
            String string7 = registerNewPlateFragment.getString(2132018943);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            String string8 = registerNewPlateFragment.getString(2132017576);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            FragmentUtils.showBottomSheetAlert(registerNewPlateFragment, string7, string8, CartWarning.BarColor.RED, 2131231307, registerNewPlateFragment.getString(2132019566), null, RegisterNewPlateFragment$showCarAlreadyExistError$1.INSTANCE, null, null, null, null, null, false, null, 32672);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
