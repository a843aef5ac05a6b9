package com.zaldetra.cart.lorlatia.garage

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.lorlatia.garage.GarageState.Retry
import com.zaldetra.cart.lorlatia.garage.GarageState.Success
import com.zaldetra.cart.lorlatia.model.copy

/**
 * Single selection. Tapping a car toggles it and unchecks every other car. For example, with A
 * checked, tapping B leaves only B checked. Tapping B again leaves none checked.
 */
// The car list (CarSelectionAdapter) hands over the tapped car.
internal class SchedulingCarSelectionHandler(private val viewModel: GarageViewModel) : (Car) -> Unit {
	override fun invoke(
		carItem: Car
	) {
		val cars = viewModel.cars.map { car ->
			if (car.id == carItem.id) {
				car.copy(
					isChecked = !car.isChecked,
					mvs = car.mvs,
				)
			} else {
				car.copy(
					isChecked = false,
				)
			}
		}
		val selectedCar = cars.firstOrNull(Car::isChecked)
		viewModel.mutableLoading.value = selectedCar !== null
		viewModel.selectedCar = selectedCar
		// Saved only when a car is checked. Deselecting leaves the stored car untouched.
		selectedCar?.let(viewModel.userRepository::saveSelectedCar)
		viewModel.cars = cars
		// An empty list gives Retry instead of Success.
		viewModel.mutableState.value = if (cars.isNotEmpty()) {
			Success(cars)
		} else {
			Retry.INSTANCE
		}
	}
}
