package com.zaldetra.cart.lorlatia.pelvizo.registernewplate

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.showBottomSheetAlert
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import com.zaldetra.cart.components.CartWarning
import carsearch.CarSearchState
import com.zaldetra.cart.garage.CarRegistration
import garage.registration.ActionRegisterNewPlateToPelvizoRegisterCar
import navigation.navigateIfDestinationExists

/**
 * Used by RegisterNewPlateFragment, which observes the plate
 * search with it. A plate whose car was registered closes the screen; a plate with no registered
 * car goes on to the registration form with only the plate filled in (as the app's plate sheet
 * does, garage.registration.RegisterPlateActionHandler); a failed search offers a retry.
 */
internal class StateChangeHandler(private val fragment: RegisterNewPlateFragment) : Observer<CarSearchState> {

    override fun onChanged(value: CarSearchState) {
        when (value) {
            is CarSearchState.SuccessfulSubmitted ->
                if (value.carRegisteredWithSuccess) {
                    fragment.findNavController().popBackStack()
                } else {
                    // Only the plate is known; the mask (62) leaves the other fields at their defaults.
                    fragment.findNavController().navigateIfDestinationExists(
                        ActionRegisterNewPlateToPelvizoRegisterCar(CarRegistration(value.licensePlate, null, null, null, null, null, 62))
                    )
                }
            // A lost connection offers the same lookup again (FindCarByPlateAction); another failure the error alert.
            is CarSearchState.ErrorFindingCarByPlate ->
                if (value.error is com.zaldetra.cart.http.NoConnectivityException) {
                    fragment.showDialog(onConfirmClicked = { FindCarByPlateAction(fragment).invoke(); Unit })
                } else {
                    fragment.showErrorAlertWithMessage(onConfirmClicked = { fragment.viewModel.findCarByPlate() })
                }
            // The back end's plate errors (RegisterNewPlateStateHandler): an invalid plate ("0") and a car
            // already registered ("1"), each a red warning its button dismisses.
            is CarSearchState.Searching -> fragment.showBottomSheetAlert(
                title = fragment.getString(2132018943), message = fragment.getString(2132017577), barColor = CartWarning.BarColor.RED,
                iconRes = 2131231307, primaryButtonText = fragment.getString(2132019566), primaryButtonAction = ShowCarInvalidPlateErrorDismiss)
            is CarSearchState.Idle -> fragment.showBottomSheetAlert(
                title = fragment.getString(2132018943), message = fragment.getString(2132017576), barColor = CartWarning.BarColor.RED,
                iconRes = 2131231307, primaryButtonText = fragment.getString(2132019566), primaryButtonAction = ShowCarAlreadyExistErrorDismiss)
            else -> Unit
        }
    }
}
