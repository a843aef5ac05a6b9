/*
 * Implements GarageRepository by wrapping each operation in a cold Flow that runs on
 * Dispatchers.IO, so nothing runs until collection. Several operations pass the flow's collector
 * `this` into a helper of the same name; the rest call garageApi or SharedPreferences directly.
 * The first-access flag is kept in SharedPreferences under "garage_first_access".
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import android.content.SharedPreferences
import com.zaldetra.cart.legal.aldavo.garage.domain.repository.GarageRepository
import cart.garage.CarApi
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import cart.garage.RegisteredCarStatus
import app.garage.remote.CarRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import payment.api.ServiceApi
import user3.UserRepository2

class GarageCmdRepositoryImpl(
  internal val garageApi: CarApi,
  internal val fineApi: ServiceApi,
  internal val sharedPrefs: SharedPreferences,
  internal val userRepository: UserRepository2
) : GarageRepository {

  override suspend fun findCars(): Flow<List<Car>> = flow {
    findCars(this)
  }.flowOn(Dispatchers.IO)

  override suspend fun deleteCar(car: Car): Flow<Unit> = flow {
    deleteCar(this, car)
  }.flowOn(Dispatchers.IO)

  override suspend fun findCarByPlate(plate: String?): Flow<Car?> = flow {
    val normalizedPlate = plate.normalizePlate()
    // Fetches every car on each call and compares normalized plates, so " ABC-1234 " matches
    // "ABC1234"; a null plate normalizes to "" and only matches such plates. Emits null when
    // nothing matches.
    emit(garageApi.getCars().map { CarRemote.toCar(it) }.firstOrNull { it.plate.normalizePlate() == normalizedPlate })
  }.flowOn(Dispatchers.IO)

  override suspend fun updateCar(car: Car): Flow<RegisteredCarStatus> = flow {
    updateCar(this, car)
  }.flowOn(Dispatchers.IO)

  // Looks the car up by its plate and combines the result with the given car
  override suspend fun findCarByPlate(car: Car): Flow<CarRegistration> = flow {
    emit(fetchCarRegistration(car.plate).withCar(car))
  }.flowOn(Dispatchers.IO)

  override suspend fun createCar(registration: CarRegistration): Flow<RegisteredCarStatus> = flow {
    createCar(this, registration)
  }.flowOn(Dispatchers.IO)

  override suspend fun checkFirstAccess(): Flow<Boolean> = flow {
    // A missing key reads as true, so access counts as first until registerFirstAccessDone stores
    // false.
    emit(sharedPrefs.getBoolean("garage_first_access", true))
  }.flowOn(Dispatchers.IO)

  override suspend fun registerFirstAccessDone(): Flow<Unit> = flow {
    // apply() queues the write asynchronously, so Unit is emitted without waiting for it to reach
    // disk.
    sharedPrefs.edit().putBoolean("garage_first_access", false).apply()
    emit(Unit)
  }.flowOn(Dispatchers.IO)

  override suspend fun findPendingRegisterCars(): Flow<List<Car>> = flow {
    findPendingRegisterCars(this)
  }.flowOn(Dispatchers.IO)

  // Trims the plate and strips its dashes; null becomes an empty string
  internal fun String?.normalizePlate() = this?.trim()?.replace("-", "").orEmpty()
}
