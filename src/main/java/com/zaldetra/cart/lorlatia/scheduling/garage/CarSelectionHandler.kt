/*
 * Copies every car in the view model with a new checked flag from one tap, then writes the
 * resulting selection, list and UI state back so the garage screen redraws.
 */
package com.zaldetra.cart.lorlatia.scheduling.garage

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.lorlatia.model.copy
import com.zaldetra.cart.lorlatia.scheduling.garage.GarageUiState as SchedulingGarageViewState

// Toggles the clicked car and unchecks all the others; the car list (CarSelectionAdapter) hands
// over the tapped car.
class CarSelectionHandler(private val viewModel: SchedulingGarageViewModel) : (Car) -> Unit {
    override fun invoke(event: Car) {
        val cars = mutableListOf<Car>()
        viewModel.cars.forEach { car ->
            if (car.id == event.id) {
                cars.add(car.copy(isChecked = !car.isChecked))
            } else {
                cars.add(car.copy(isChecked = false))
            }
        }

        val hasCarChecked = cars.any { it.isChecked }
        // The fragment binds this value to the continue button's enabled state, so tapping the
        // already checked car again unchecks it and disables continue.
        viewModel.mutableLoading.value = hasCarChecked

        // CAR SELECTED
        viewModel.selectedCar = cars.firstOrNull { it.isChecked }
        viewModel.cars = cars
        // With no cars in the view model the tap leaves an empty list and yields HasNoCars.
        viewModel.mutableUiState.value =
            if (cars.isEmpty()) SchedulingGarageViewState.HasNoCars.instance else SchedulingGarageViewState.Success(cars)
    }
}
