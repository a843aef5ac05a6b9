package com.zaldetra.cart.lorlatia.data

import app.garage.remote.CarRegistrationRemote
import app.garage.remote.CarRemote
import app.garage.remote.CarResponseRemote
import app.garage.remote.CarUpdateRemote
import cart.garage.CarApi
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration

/** The garage API's car as the app's [Car] (CarRemote.toCar fills the defaults). */
internal fun CarRemote.toCar(): Car = CarRemote.toCar(this)

/** The car the garage API answered a registration with. */
internal fun CarResponseRemote.toCar(): Car = toCarResponse().car

/** A car's update as the garage API takes it: the car's id and a body of plate, renavam and state. */
internal class CarData(val id: String, val body: CarUpdateRemote)

internal fun Car.toCarData(): CarData = CarData(id, CarUpdateRemote(plate, renavam, state.name))

/** The registration body of a new car: nickname, plate, renavam, state and chassis. */
internal fun CarRegistration.toNewCarData(): CarRegistrationRemote =
    CarRegistrationRemote(nickname, licensePlate, renavam, state.name, chassis)

internal suspend fun CarApi.updateCar(carData: CarData): CarResponseRemote = updateCar(carData.id, carData.body)

internal suspend fun CarApi.createCar(registration: CarRegistrationRemote): CarResponseRemote = addCar(registration)
