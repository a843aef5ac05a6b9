/*
 * Drives car registration by plate. The entered plateNumber is looked up through the garage
 * repository, and each car found is passed to createCar. The outcome is posted as a CarSearchState
 * on state, and loading is cleared. validatePlate turns the checker's verdict on the same
 * plateNumber into a state without any lookup. Set plateNumber before calling either method, since
 * both read it when called.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewplate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.garage.register.LicensePlateChecker
import app.garage.register.RegisterCarUseCase
import app.ui.SingleEventLiveData
import carsearch.CarSearchState
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.lorlatia.domain.models.LicensePlateValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RegisterNewPlateViewModel(
    private val garageInteractor: RegisterCarUseCase,
    private val licensePlateInteractor: LicensePlateChecker
) : ViewModel() {
    /**
     * One backing flag shared by loading and isLoading, so a value set through either name is seen
     * through both.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> get() = mutableLoading

    /** The same loading flag, as the R8-moved Java actions set it before a lookup. */
    @JvmField val isLoading: MutableLiveData<Boolean> = mutableLoading

    /**
     * Public as a field and through state; both names refer to this one object.
     */
    @JvmField val mutableState = SingleEventLiveData<CarSearchState>()
    val state: SingleEventLiveData<CarSearchState> get() = mutableState

    /**
     * validatePlate reads this, and findCarByPlate copies it once when it starts, so later edits
     * don't change a running lookup.
     */
    var plateNumber: String = ""

    // Only valid registrations are sent to the repository; the result is replaced by the car itself.
    private suspend fun createCar(car: CarRegistration): Flow<CarRegistration> =
        if (car.isValid) {
            // Whatever the repository emits is discarded; each emission becomes the submitted car.
            garageInteractor.garageRepository.registerCar(car).map { car }
        } else flowOf(car)

    /**
     * Returns the state instead of posting it; for example, an INCOMPLETE plate yields NotFound.
     */
    fun validatePlate() =
        when (licensePlateInteractor.validate(plateNumber)) {
            LicensePlateValidationState.VALID -> CarSearchState.Dismissed.instance
            LicensePlateValidationState.INVALID -> CarSearchState.Loading.instance
            LicensePlateValidationState.INCOMPLETE -> CarSearchState.NotFound.instance
        }


    fun findCarByPlate() {
        viewModelScope.launch {
            val plate = plateNumber
            garageInteractor.garageRepository.findCarByPlate(plate)
                .flatMapLatest { createCar(it) }
                .catch {
                    // A CartBadRequestError with code "1" or "0" becomes a fixed state. Any other
                    // code, a null httpError or any other exception becomes
                    // ErrorFindingCarByPlate, carrying the plate and the cause.
                    val state = when (it) {
                        is CartBadRequestError -> {
                            when (it.httpError?.errorCode) {
                                "1" -> CarSearchState.Idle.instance
                                "0" -> CarSearchState.Searching.instance
                                else -> CarSearchState.ErrorFindingCarByPlate(
                                    plate,
                                    it
                                )
                            }
                        }
                        else -> CarSearchState.ErrorFindingCarByPlate(plate, it)
                    }
                    // catch emits nothing here, so the flow ends and no success state follows an
                    // error.
                    mutableState.postValue(state)
                    mutableLoading.postValue(false)
                }
                .collect { car ->
                    mutableLoading.postValue(false)
                    // Posted once per emitted car; isValid tells whether createCar actually sent
                    // it for registration.
                    mutableState.postValue(
                        CarSearchState.SuccessfulSubmitted(
                            plate,
                            car.isValid
                        )
                    )
                }
        }
    }
}
