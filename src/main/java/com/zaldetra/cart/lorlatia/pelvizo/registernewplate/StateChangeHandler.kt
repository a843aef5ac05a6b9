package com.zaldetra.cart.lorlatia.pelvizo.registernewplate

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.showErrorAlertWithMessage
import carsearch.CarSearchState
import com.zaldetra.cart.garage.CarRegistration
import garage.registration.ActionRegisterNewPlateToPelvizoRegisterCar
import navigation.navigateIfDestinationExists

/**
 * Missing from the first commit; written from RegisterNewPlateFragment, which observes the plate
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
            is CarSearchState.ErrorFindingCarByPlate ->
                fragment.showErrorAlertWithMessage(onConfirmClicked = { fragment.viewModel.findCarByPlate() })
            else -> Unit
        }
    }
}
