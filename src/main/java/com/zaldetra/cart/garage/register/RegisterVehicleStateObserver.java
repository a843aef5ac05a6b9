/*
 * Turns each CreateCarState that the registration view model emits into a change on the fragment's
 * screen. A loading state shows or hides the progress indicator, success binds the fetched VIN,
 * and an error-message state empties the VIN. A created-car state picks one of three bottom-sheet
 * alerts from the car's status. Duplicate-vehicle and invalid-plate errors each show a red sheet
 * with one button. An exception state shows a connectivity dialog or a generic error alert, both
 * wired to the same retry action, and any other state type throws.
 */
package com.zaldetra.cart.garage.register;

import android.view.View;
import garage2.GarageActionFunction;
import app.ui.ContextUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.ui.FragmentUtils;

import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseEventParam;

import android.content.Context;

import app.taltara.CreateCarState;

import cart.garage.RegisteredCarStatus;

import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarStatus;
import com.zaldetra.cart.http.NoConnectivityException;
import com.zaldetra.cart.log.firebase.FirebaseEvents;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;




/**
 * Acts as a one-argument function that receives the emitted state and always returns Unit.
 */
public final class RegisterVehicleStateObserver implements Function1 {
   public final RegisterNewVehicleFragment fragment;
   public final RegisterNewVehicleViewModel viewModel;

   public RegisterVehicleStateObserver(RegisterNewVehicleFragment fragment, RegisterNewVehicleViewModel viewModel) {
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // The cast throws ClassCastException if the value is not a CreateCarState.
      CreateCarState state = (CreateCarState)value;
      // (R8 read the fragment's delegated properties here; nothing uses them.)
      RegisterNewVehicleFragment fragment = this.fragment;
      RegisterNewVehicleViewModel viewModel = this.viewModel;
      if (state instanceof CreateCarState.LoadingState) {
         boolean isLoading = ((CreateCarState.LoadingState)state).isLoading;
         // GONE, so a hidden indicator takes no layout space.
         fragment.getBinding().loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
      } else if (state instanceof CreateCarState.SuccessState) {
         fragment.bindVin(((CreateCarState.SuccessState)state).vin);
      } else {
         // ErrorMessageState only empties the VIN field and shows no alert.
         boolean cleared = state instanceof CreateCarState.ErrorMessageState;
         // Stays empty unless the success branch finds a short model name.
         String vehicleName = "";
         if (cleared) {
            fragment.bindVin("");
         } else if (state instanceof CreateCarState.CreatedCarState) {
            RegisteredCarStatus status = ((CreateCarState.CreatedCarState)state).status;
            CarStatus carStatus = status.carStatus;
            switch (carStatus) {
               case SUCCESS: {
                  AnalyticsTracker tracker = fragment.getLogService();
                  FirebaseEvents event = FirebaseEvents.GARAGE_DID_ADD_VEHICLE;
                  Car.CarModel model = status.car.carModel;
                  // The short name is used only when the car has a model and that model has a
                  // product model. Otherwise the analytics event carries an empty vehicle name.
                  if (model != null && model.productModel != null) {
                     String shortName = model.shortName;
                     if (shortName != null) {
                        vehicleName = shortName;
                     }
                  }

                  // The add-vehicle event is logged before the alert appears, with the name under
                  // the "vehicle_name" parameter.
                  tracker.trackFirebase(event, CollectionsKt.listOf(new FirebaseEventParam(vehicleName, "vehicle_name")));
                  String title = fragment.getString(2132017209);
                  String message = fragment.getString(2132017208);
                  // Green sheet with a single button. Tapping it dismisses the sheet and then
                  // navigates back out of the registration screen.
                  FragmentUtils.showBottomSheetAlert(fragment, title, message, CartWarning.BarColor.GREEN, 2131231302, fragment.getString(2132017207), null, (Function1<CartWarning, Unit>) w -> { w.dismiss(); fragment.navigateBack(); return Unit.INSTANCE; }, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, null, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, "", null, false, null);
                  break;
               }
               case DIVERGING_BRAND: {
                  String title = fragment.getString(2132019924);
                  Context context = fragment.requireContext();
                  // Yellow sheet with the full status message. Its first button opens the status's
                  // Android app URL, and its second navigates back.
                  FragmentUtils.showBottomSheetAlert(fragment, title, status.buildFullStatusMessage(context), CartWarning.BarColor.YELLOW, 2131231287, fragment.getString(2132019922), fragment.getString(2132019923), (Function1<CartWarning, Unit>) w -> { ContextUtils.openUrl(context, status.androidAppUrl); return Unit.INSTANCE; }, (Function1<CartWarning, Unit>) w -> { fragment.navigateBack(); return Unit.INSTANCE; }, null, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, "", null, false, null);
                  break;
               }
               // Pending and unknown brands share one red sheet built from the shorter status
               // message. Its first button only dismisses the sheet, and its second navigates
               // back.
               case PENDING_BRAND:
               case UNKNOWN_BRAND: {
                  String title = fragment.getString(2132019931);
                  Context context = fragment.requireContext();
                  FragmentUtils.showBottomSheetAlert(fragment, title, status.buildStatusMessage(context), CartWarning.BarColor.RED, 2131231307, fragment.getString(2132019929), fragment.getString(2132019930), (Function1<CartWarning, Unit>) w -> { w.dismiss(); return Unit.INSTANCE; }, (Function1<CartWarning, Unit>) w -> { fragment.navigateBack(); return Unit.INSTANCE; }, null, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, "", null, false, null);
                  break;
               }
               default:
                  // Thrown for any CarStatus constant not handled above.
                  throw new NoWhenBranchMatchedException();
            }
         } else if (state instanceof CreateCarState.ErrorCarAlreadyExist) {
            String title = fragment.getString(2132018943);
            String message = fragment.getString(2132017200);
            // Red sheet with one button that only dismisses it, so the user stays on the form.
            FragmentUtils.showBottomSheetAlert(fragment, title, message, CartWarning.BarColor.RED, 2131231307, fragment.getString(2132019566), null, (Function1<CartWarning, Unit>) w -> { w.dismiss(); return Unit.INSTANCE; }, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, null, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, "", null, false, null);
         } else if (state instanceof CreateCarState.ErrorCarInvalidPlate) {
            String title = fragment.getString(2132018943);
            String message = fragment.getString(2132017206);
            // Same red one-button layout as the duplicate case, but with the invalid-plate
            // message.
            FragmentUtils.showBottomSheetAlert(fragment, title, message, CartWarning.BarColor.RED, 2131231307, fragment.getString(2132019566), null, (Function1<CartWarning, Unit>) w -> { w.dismiss(); return Unit.INSTANCE; }, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, null, (Function1<CartWarning, Unit>) w -> Unit.INSTANCE, "", null, false, null);
         } else {
            // ExceptionState is the last state type handled, so anything else reaching here
            // throws.
            if (!(state instanceof CreateCarState.ExceptionState)) {
               throw new NoWhenBranchMatchedException();
            }

            // Connectivity failures get their own dialog, other errors a generic alert; both offer a retry.
            Function0 retry = new GarageActionFunction(1, viewModel, fragment);
            // Only a NoConnectivityException as the state's error selects the dialog. Any other
            // throwable, including other IOExceptions, gets the generic alert.
            if (((CreateCarState.ExceptionState)state).error instanceof NoConnectivityException) {
               FragmentUtils.showDialog(fragment, retry, (Function0<Unit>) () -> Unit.INSTANCE);
            } else {
               FragmentUtils.showErrorAlertWithMessage(fragment, null, (Function0<Unit>) () -> Unit.INSTANCE, retry);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
