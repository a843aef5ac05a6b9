/*
 * Turns a CarRegistrationView into a registration request and reports the outcome as one
 * CarRegistrationAction posted to mutableState. submit launches on viewModelScope, resolves the
 * state initials to a StatesEnum constant, calls garageInteractor.registerCar and collects the
 * returned flow. Every failure path logs a failed add event before posting an action, and each
 * collected emission logs a completed add and posts Close.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration

import carregistration.action.CarRegistrationAction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.legal.aldavo.carRegistration.interaction.CarRegistrationView
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AldavoCarRegistrationViewModel(
    val garageInteractor: GarageInteractor
) : ViewModel() {

  /**
   * Holds the latest outcome of submit for observers. It is set with value rather than postValue,
   * which works because viewModelScope coroutines run on the main dispatcher.
   */
  val mutableState = MutableLiveData<CarRegistrationAction>()

  /**
   * Wysyła żądanie rejestracji samochodu.
   *
   * @param carView klasa danych reprezentująca samochód
   */
  fun submit(carView: CarRegistrationView) {
    viewModelScope.launch {
      // Initials are uppercased so lowercase input still matches a StatesEnum constant; a value
      // with no matching constant is logged as a failed add and gives Cancel.
      val state =
          try {
            StatesEnum.valueOf(carView.stateInitials.uppercase())
          } catch (e: IllegalArgumentException) {
            garageInteractor.carRegistrationEventLog
                .logCarEventFailed(CarEventType.Adding)
            mutableState.value = CarRegistrationAction.Cancel.INSTANCE
            return@launch
          }

      garageInteractor.registerCar(
              // Mask 48 leaves id and chassis empty.
              CarRegistration(carView.licensePlate, state, carView.renavam, carView.nickname, null, null, 48))
          .catch {
            garageInteractor.carRegistrationEventLog
                .logCarEventFailed(CarEventType.Adding)
            mutableState.value =
                when (it) {
                  is NoConnectivityException -> {
                    // A lost connection gives Skip rather than Cancel, so the caller can tell it
                    // apart from a rejected request.
                    CarRegistrationAction.Skip.INSTANCE
                  }
                  is CartBadRequestError -> {
                    // The server's error code picks the action: "0" gives Continue and "1" gives
                    // Retry. A null httpError or any other code gives Cancel, the same as an
                    // unrecognised exception.
                    when (it.httpError?.errorCode) {
                      "0" -> CarRegistrationAction.Continue.INSTANCE
                      "1" -> CarRegistrationAction.Retry.INSTANCE
                      else -> CarRegistrationAction.Cancel.INSTANCE
                    }
                  }
                  else -> {
                    CarRegistrationAction.Cancel.INSTANCE
                  }
                }
          }
          .collect {
            // This runs once for each value the flow emits, logging a completed add and posting
            // Close each time.
            garageInteractor.carRegistrationEventLog
                .logCarEventCompleted(CarEventType.Adding)
            mutableState.value = CarRegistrationAction.Close.INSTANCE
          }
    }
  }
}
