package com.zaldetra.cart.garage.delete

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.launch

/**
 * Deletes [car] from the user's garage: loading is on while the request runs, and the result is
 * success, no connection or an unknown error (logged), as DeleteCarAction does.
 */
fun DeleteCarViewModel.deleteCar(car: Car) {
    viewModelScope.launch { DeleteCarAction(this@deleteCar, car)() }
}
