/*
 * Registers each pending car by plate and publishes the cars whose info could not be found. Each
 * car's registration flow is mapped through createCar, and all the per-car flows are combined so
 * that every update rebuilds pendingCars and sets the next state.
 */
package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.RegistrationResult.CarInfoNotFound
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.State.CarsRemainingToRegister
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.State.Idle
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import logging.AppLogger

private suspend fun AldavoPendingCarsRegisterViewModel.findCarsByPlatesAndRegister() {
    pendingCars.clear()
    registerInProgressLiveData.value = true

    val flows = getPendingCars().map { car ->
        interactor.garageRepository.registrationFlowFor(car)
            .flatMapConcat(transform = this::createCar)
            .catch {
                AppLogger.logError(it)
                // A failure in one car's flow becomes a not-found result for that plate, so the
                // combined flow keeps running for the other cars.
                emit(CarInfoNotFound(CarRegistration(car.plate)))
            }
    }

    // combine first emits once every car's flow has emitted. It emits again on each later update,
    // giving the latest result per car in input order.
    combine(flows) { it }
        .catch {
            AppLogger.logError(it)
            registerInProgressLiveData.value = false
        }
        .collect { results ->
            pendingCars.clear()
            pendingCars.addAll(results.filterIsInstance<CarInfoNotFound>().map { it.car })
            val newState =
                if (pendingCars.isNotEmpty()) CarsRemainingToRegister(pendingCars) else Idle

            registerInProgressLiveData.value = false
            stateLiveData.value = newState
        }
}
