package com.zaldetra.cart.garage.home

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The garage home's answer to the delete screen's "is_car_deleted" flag: after a car was deleted
 * the list of cars is loaded again.
 */
internal class CarDeletedObserver(private val fragment: GarageHomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { FetchCarsJob(viewModel)() }
        }
    }
}
