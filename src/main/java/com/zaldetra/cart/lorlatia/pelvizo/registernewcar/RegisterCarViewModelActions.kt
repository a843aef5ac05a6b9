package com.zaldetra.cart.lorlatia.pelvizo.registernewcar

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.state.StateView
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/*
 * RegisterCarViewModel's actions (its Java class holds only the fields and the
 * validators), called by PelvizoRegisterCarFragment.
 */

/**
 * Fills the states dropdown: every state, the selected one marked, kept in [RegisterCarViewModel.states]
 * for the dropdown sheet and published as FetchStatesSuccess.
 */
fun RegisterCarViewModel.loadStates() {
    val list = StatesEnum.values().map { StateView(it.name, it.getStateName(), it == selectedState) }
    states = list
    mutableCreateCarResult.value = RegisterCarViewModel.CreateCarResult.FetchStatesSuccess(list)
}

/**
 * Registers the car (or updates it when the registration has an id); loading is shown while the
 * request runs, and the returned status or the failure is published.
 */
fun RegisterCarViewModel.createCar(registration: CarRegistration) {
    mutableLoading.value = true
    viewModelScope.launch {
        garageInteractor.registerCar(registration)
            .catch { error ->
                mutableLoading.value = false
                mutableCreateCarResult.value = RegisterCarViewModel.CreateCarResult.CreateCarError(error)
            }
            .collect { status ->
                mutableLoading.value = false
                mutableCreateCarResult.value = RegisterCarViewModel.CreateCarResult.CreatedCarWithSuccess(status)
            }
    }
}
