/*
 * Watches the vehicle plate field and, once exactly seven characters are typed, checks the plate
 * and asks the view model for the vehicle's VIN. Every edit first upper-cases the text and stores
 * it on the fragment's plate field, so the fragment holds the latest input even when no check
 * runs. At length seven, the plate is normalized and the interactor rates it as valid, invalid or
 * incomplete. That rating is mapped to a CarValidationResult, which sets or clears the field's
 * error. A valid, non-blank plate hides the keyboard, logs the field, switches loading on and
 * starts the VIN fetch.
 */
package com.zaldetra.cart.garage.register;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Lazy;

import com.zaldetra.cart.garage.databinding.FragmentRegisterNewVehicleBinding;

import app.taltara.CarValidationResult;

import com.zaldetra.cart.garage.domain.model.CarPlateValidationState;

import app.navigation.NavControllerFinder;
import app.ui.fragment.FragmentExtensionsKt;

import app.di.modules.AppHelpers;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import license.plate.domain.LicensePlateInteractor;

import androidx.lifecycle.ViewModelKt;

import addcard.di.own.CommonUtils2;

import license.plate.LicensePlateValidationUseCase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlateTextWatcher implements TextWatcher {
   public final FragmentRegisterNewVehicleBinding binding;
   public final RegisterNewVehicleFragment fragment;

   public PlateTextWatcher(RegisterNewVehicleFragment fragment, FragmentRegisterNewVehicleBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // The text is read from the binding's plate field, not from the editable argument. Null text
      // is treated as an empty string.
      Editable text = this.binding.plateText.getText();
      String input;
      if (text != null) {
         input = text.toString();
      } else {
         input = null;
      }

      // Locale.ROOT keeps the result the same whatever the device language is. For example,
      // "abc1d23" becomes "ABC1D23".
      String plate = (input == null ? "" : input).toUpperCase(Locale.ROOT);
      RegisterNewVehicleFragment fragment = this.fragment;
      fragment.plate = plate;
      // Any other length only stores the plate. An error shown earlier stays in place until seven
      // characters are present again.
      if (plate.length() == 7) {
         FragmentRegisterNewVehicleBinding binding = fragment.getBinding();
         Lazy viewModelLazy = fragment.viewModelLazy;
         RegisterNewVehicleViewModel viewModel = (RegisterNewVehicleViewModel)viewModelLazy.getValue();
         String licensePlate = fragment.plate;
         LicensePlateValidationUseCase validation = viewModel.getCarPlateInteractor();
         // The interactor checks the normalized string, not the raw plate, and the normalized
         // length decides whether the plate counts as incomplete.
         String normalized = NavControllerFinder.normalize(licensePlate);
         int length = normalized.length();
         LicensePlateInteractor interactor = validation.licensePlateValidator;
         // Incompleteness is tested first, and validity is checked only for a complete plate.
         CarPlateValidationState validationState = !interactor.isIncomplete(length)
               ? interactor.isValid(normalized) ? CarPlateValidationState.VALID : CarPlateValidationState.INVALID
               : CarPlateValidationState.INCOMPLETE;
         CarValidationResult result;
         switch (validationState) {
            case VALID:
               result = CarValidationResult.Valid.INSTANCE;
               break;
            case INVALID:
               result = CarValidationResult.Invalid.INSTANCE;
               break;
            case INCOMPLETE:
               result = CarValidationResult.Incomplete.INSTANCE;
               break;
            default:
               // Reached only by an enum constant other than the three handled above.
               throw new NoWhenBranchMatchedException();
         }

         // A blank plate shows no error, but only a valid one triggers the VIN lookup.
         boolean valid = result instanceof CarValidationResult.Valid || StringsKt.isBlank(fragment.plate);
         // Null clears the field's message; otherwise the fixed message id is shown beneath the
         // plate field.
         Integer errorText = valid ? null : Integer.valueOf(2132017203);
         AppHelpers.setFieldMessage(binding.plateLayout, errorText, false);
         if (valid && !StringsKt.isBlank(fragment.plate)) {
            FragmentExtensionsKt.hideKeyboard(fragment);
            CommonUtils2.trackField(fragment.getLogService(), "VEHICLE_PLATE_FIELD");
            RegisterNewVehicleViewModel plateViewModel = (RegisterNewVehicleViewModel)viewModelLazy.getValue();
            String currentPlate = fragment.plate;
            // Loading is set on the same view model instance before the fetch call is made.
            plateViewModel.setLoading(true);
            plateViewModel.fetchVinByPlate(currentPlate);
         }
      }

   }

   /**
    * TextWatcher requires this callback, but only the after-change event does any work.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
