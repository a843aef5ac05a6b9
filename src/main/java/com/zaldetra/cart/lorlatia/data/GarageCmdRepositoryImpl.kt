/*
 * Implements the car command repository on top of the remote car API, and exposes each operation
 * as a cold Flow that emits a Result. Every flow runs its network call on Dispatchers.IO through
 * flowOn. Failures are logged with Timber and turned into Result.Error messages; HTTP failures add
 * the status code and message. findCarByPlate is the exception: it treats non-network failures as
 * Success(null). findCarByPlateSuspend builds on it and puts the caller's car in place of a null
 * lookup.
 */
package com.zaldetra.cart.lorlatia.data

import android.content.SharedPreferences
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import app.lorlatia.data.VehicleApi
import cart.garage.CarApi
import garagecmd.CarCmdRepository
import garagecmd.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import timber.log.Timber
import user3.UserRepository2 as UserRepository
class GarageCmdRepositoryImpl(
    val garageApi: CarApi,
    val fineApi: VehicleApi,
    sharedPrefs: SharedPreferences,
    private val userRepository: UserRepository
) : CarCmdRepository {

    /**
     * Trims the plate and removes every hyphen, so " AB-123-CD " becomes "AB123CD"; a null plate
     * gives an empty string. Inner spaces and letter case are kept.
     */
    fun normalizePlate(plate: String?): String {
        return plate?.trim()?.replace("-", "") ?: ""
    }

    /**
     * Emits the whole remote list mapped through toCar; an empty remote list gives Success with an
     * empty list.
     */
    override fun findRegisterCars(): Flow<Result<List<Car>>> = flow {
        try {
            val user = userRepository.getUser()

            // Mutable so that entries can be replaced in place by index further down.
            val cars = garageApi.getCars()
                .map { it.toCar() }
                .toMutableList()

            if (cars.isNotEmpty()) {
                cars.mapIndexedNotNull { index, car ->
                    runCatching {
                        car
                    }.onFailure {
                        Timber.e(it, "Unable to fetch fine for car")
                    }.getOrNull()
                }.forEach { car ->
                    val foundIndex = cars.indexOfFirst { it.plate == car.plate }
                    if (foundIndex >= 0) {
                        cars[foundIndex] = car
                    }
                }
            }

            // toList hands collectors a read-only copy rather than the mutable working list.
            emit(Result.Success(cars.toList()))
        } catch (ex: IOException) {
            Timber.e(ex, "Network error while fetching the cars")
            emit(Result.Error("Network error while fetching the car list", ex))
        } catch (ex: HttpException) {
            Timber.e(ex, "Unable to fetch the requested cars")
            // Retrofit's HttpException is not an IOException, so it needs its own branch; a 404
            // gives a message ending in "[404, Not Found]".
            emit(Result.Error("Unable to fetch the requested car list [${ex.code()}, ${ex.message()}]", ex))
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to fetch cars")
            emit(Result.Error("Unable to fetch car list", ex))
        }
    }.flowOn(Dispatchers.IO)

    override fun findCarByPlate(plate: String): Flow<Result<Car?>> = flow {
        try {
            // Only the input is normalized, so input "AB-123" matches a remote plate "AB123", but
            // a remote "AB-123" is never matched. No match emits Success(null).
            val selectedCar = garageApi.getCars().find { it.plate == normalizePlate(plate) }?.toCar()
            emit(Result.Success(selectedCar))
        } catch (ex: IOException) {
            Timber.e(ex, "Network error whle retrieving the requested car info")
            emit(Result.Error("Network error while retrieving the requested car info", ex))
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to retrieve the requested car info")
            // Be less intolerant here, rather than Error emit Success with null car
            emit(Result.Success(null))
        }
    }.flowOn(Dispatchers.IO)

    override fun updateCar(car: Car): Flow<Result<Car?>> = flow {
        try {
            // Success is emitted whenever this call returns without throwing.
            garageApi.updateCar(car.toCarData())
            // API doesn't return car back so we emit the same car instance
            emit(Result.Success(car))
        } catch (ex: IOException) {
            Timber.e(ex, "Network error while attempting to update the car", car)
            emit(Result.Error("Network error while updating the requested car info", ex))
        } catch (ex: HttpException) {
            Timber.e(ex, "Error while updating the car info", car)
            emit(Result.Error("Unable to update the requested car info [${ex.code()}, ${ex.message()}]", ex))
        } catch (ex: Exception) {
            Timber.e(ex, "Unexpected error while updating the car info", car)
            emit(Result.Error("Unable to update the requested car info", ex))
        }
    }.flowOn(Dispatchers.IO)

    // Looks the car up again by its plate; the given car is used when nothing was found
    override suspend fun findCarByPlateSuspend(car: Car): Flow<Result<Car?>> =
        findCarByPlate(car.plate).map { result ->
            if (result is Result.Success && result.data == null) Result.Success(car) else result
        }

    override fun createCar(registration: CarRegistration): Flow<Result<Car?>> = flow {
        try {
            // Emits the car built from the API's response, not from the registration, whereas
            // updateCar echoes its input.
            val carData = garageApi.createCar(registration.toNewCarData()).toCar()
            emit(Result.Success(carData))
        } catch (ex: IOException) {
            Timber.e(ex, "Network error while attempting to add the car", registration)
            emit(Result.Error("Network error while adding the car", ex))
        } catch (ex: HttpException) {
            Timber.e(ex, "Error while adding the car info", registration)
            emit(Result.Error("Unable to add the requested car info [${ex.code()}, ${ex.message()}]", ex))
        } catch (ex: Exception) {
            Timber.e(ex, "Unexpected error while adding the car", registration)
            emit(Result.Error("Unable to add the requested car info", ex))
        }
    }.flowOn(Dispatchers.IO)
}
