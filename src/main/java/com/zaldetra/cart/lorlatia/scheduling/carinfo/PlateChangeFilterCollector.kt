package com.zaldetra.cart.lorlatia.scheduling.carinfo

import app.navigation.NavControllerFinder
import kotlinx.coroutines.flow.FlowCollector

// Passes on only valid plates that differ from the plate of the current car.
internal class PlateChangeFilterCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: SchedulingCarInformationViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val plate = NavControllerFinder.normalize(value)

        // Validity is checked on the result of h.w, but the raw value is compared and forwarded. A
        // null car compares against an empty string.
        if (viewModel.licensePlateInteractor.isValid(plate)) {
            if (value != viewModel.car?.plate.orEmpty()) {
                downstream.emit(value)
            }
        }
    }

}
