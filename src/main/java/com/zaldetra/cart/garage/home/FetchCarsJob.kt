/*
 * Loads the cars, sorts them, stores the sorted list on the view model, then posts NoCars for an
 * empty list or CarsHasFound with the list. The loading flag is posted true when collection starts
 * and false when it ends, failure included.
 */
package com.zaldetra.cart.garage.home

import app.venue.model.own.ItemOrderComparator
import app.garage.navigation.CarComparator
import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class FetchCarsJob(private val viewModel: GarageHomeViewModel) {

    suspend operator fun invoke() {
        viewModel.garageRepository.loadCars()
            .onStart { viewModel.mutableLoading.postValue(true) }
            .onCompletion { viewModel.mutableLoading.postValue(false) }
            .map { cars ->
                cars.sortedWith(CarComparator<Car>(ItemOrderComparator(4)))
            }.onEach { cars ->
                viewModel.cars = cars
            }.map { cars ->
                if (cars.isEmpty()) GarageHomeEvent.NoCars.INSTANCE
                else GarageHomeEvent.CarsHasFound(cars)
            }.catch {
                // A failure anywhere upstream is reported exactly like an empty list.
                viewModel.mutableEvents.postValue(GarageHomeEvent.NoCars.INSTANCE)
            }.collect(viewModel.mutableEvents::postValue)
    }
}
