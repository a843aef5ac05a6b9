package app.garage.store

import Sq.c_2
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration

interface CarLocalStore {

    fun getCars(): c_2
    fun addCar(car: Car): c_2
    fun getCarByPlate(licensePlate: String): c_2
    fun updateCar(car: Car): c_2
    suspend fun deleteCar(car: Car)
    fun getCarByRegistration(carRegistration: CarRegistration): c_2
    fun observeCars(): c_2
    fun observeSelectedCar(): c_2
    fun observeFavorites(): c_2
}
