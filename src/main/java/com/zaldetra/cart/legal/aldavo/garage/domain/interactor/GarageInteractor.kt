package com.zaldetra.cart.legal.aldavo.garage.domain.interactor

import app.chat.session.own.ObjectHolder
import com.zaldetra.cart.legal.aldavo.garage.domain.repository.GarageRepository
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import garage.analytics.GarageAnalytics
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import wallet.campaigns.CampaignRepository
import kotlin.coroutines.CoroutineContext

class GarageInteractor(
  val garageRepository: GarageRepository,
  private val walletRepository: CampaignRepository,
  private val coroutineContextProvider: ObjectHolder,
  val carRegistrationEventLog: GarageAnalytics
) {

  fun assertHasAldavoCreditCard(): Flow<Boolean> {
    return flow {
      // Only the first emission of statements is read. This is true if any statement is both Aldavo
      // and favorite, and false for an empty list.
      emit(walletRepository.getStatements().first().any { it.hasAldavo && it.isFavorite })
    }.flowOn((coroutineContextProvider.value as Lazy<CoroutineContext>).value)
  }

  // Cars that already have an id are updated, new ones are created
  suspend fun registerCar(carRegistration: CarRegistration): Flow<RegisteredCarStatus> {
    // A blank or whitespace-only id counts as a new car and is created.
    return if (carRegistration.id.isNotBlank()) updateCarWithPlate(carRegistration.id, carRegistration)
    else
      garageRepository.createCar(carRegistration)
  }

  suspend fun hasPendingRegisterCars(): Flow<Boolean> {
    return garageRepository.findPendingRegisterCars()
      .map { it.isNotEmpty() }
  }

  suspend fun updateCarWithPlate(id: String, carRegistration: CarRegistration): Flow<RegisteredCarStatus> {
    // Only id, plate, state and renavam are taken from the registration.
    val car =
      // Mask 64624 leaves every other field at its default.
      Car(id, carRegistration.licensePlate, carRegistration.state, carRegistration.renavam, null, null, null, null, null, null, null, null, null, 64624)
    return garageRepository.updateCar(car)
  }
}
