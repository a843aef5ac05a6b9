/*
 * Publishes every outcome through single-event LiveData instead of return values.
 * changeLicensePlate and checkPlateAvailability first post the checking state, then collect an
 * interactor flow in viewModelScope. Each posts a service-unavailable state if that flow fails, or
 * a result state for each value it emits. classifyPlate posts a plate type from format matching,
 * and onPlateInputChanged posts a valid or invalid registering state from the interactor's
 * validation; both run synchronously.
 */
package com.zaldetra.cart.toll.bravolio.signup.licensePlate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleEventLiveData
import formats.PlateFormats
import util.normalize
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.models.LicensePlateType
import com.zaldetra.cart.lorlatia.domain.models.LicensePlateValidationState
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.interaction.LicensePlateRegisteringState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import licenseplate.state.LicensePlateRegisterState

class LicensePlateViewModel(
    val licensePlateInteractor: LicensePlateInteractor
) : ViewModel() {

    private val mutableState = SingleEventLiveData<LicensePlateRegisterState>()
    val state = mutableState

    private val mutablePlateType = SingleEventLiveData<LicensePlateType>()
    val plateType = mutablePlateType

    private val mutableValidity = SingleEventLiveData<Boolean>()
    val validity = mutableValidity

    fun changeLicensePlate(licensePlate: String?, licensePlateToUpdate: String?) {

        mutableState.value =
            LicensePlateRegisterState.RegisteringCarState(LicensePlateRegisteringState.CHECKIN_PLATE_STATE)

        licensePlateInteractor
            .changeLicensePlate(licensePlate, licensePlateToUpdate)
            .catch {
                mutableState.value =
                    LicensePlateRegisterState.RegisteringCarState(
                        LicensePlateRegisteringState.SERVICE_UNAVAILABLE)
            }.map {
                // map is used only for its side effect: every value the interactor emits posts
                // PLATE_CHANGED, whatever that value is.
                mutableState.value =
                    LicensePlateRegisterState.RegisteringCarState(
                        LicensePlateRegisteringState.PLATE_CHANGED)
            }
            .launchIn(viewModelScope)
    }

    fun classifyPlate(plate: String?) {

        val normalizedPlate = plate.normalize()

        // Order matters: a plate that matches both patterns becomes DEFAULT, because
        // mercosulFormat is tried only when defaultFormat fails.
        val type = when {
            PlateFormats.defaultFormat.matches(normalizedPlate) -> LicensePlateType.DEFAULT
            PlateFormats.mercosulFormat.matches(normalizedPlate) -> LicensePlateType.MERCOSUL
            else -> LicensePlateType.INVALID
        }
        mutablePlateType.value = type
    }

    fun checkPlateAvailability(licensePlate: String?) {

        mutableState.value =
            LicensePlateRegisterState.RegisteringCarState(LicensePlateRegisteringState.CHECKIN_PLATE_STATE)

        licensePlateInteractor
            .checkPlateAvailability(licensePlate)
            .catch {
                mutableState.value =
                    LicensePlateRegisterState.RegisteringCarState(
                        LicensePlateRegisteringState.SERVICE_UNAVAILABLE)
            }
            .map {
                // Unlike in changeLicensePlate, each emitted value is carried as-is inside
                // RegisteredCarState.
                mutableState.value = LicensePlateRegisterState.RegisteredCarState(it)
            }
            .launchIn(viewModelScope)
    }

    fun onPlateInputChanged(licensePlate: String?, currentPlate: String) {
        val formattedPlate = licensePlate
        when (licensePlateInteractor.validateLicensePlate(formattedPlate)) {

            LicensePlateValidationState.VALID -> {

                // Only currentPlate is normalized; the comparison below uses licensePlate as
                // typed.
                val normalizedPlate = licensePlateInteractor.normalizeLicensePlate(currentPlate)

                // A valid input is reported invalid only when currentPlate is non-blank and the
                // raw input equals its normalized form; e.g. an input identical to the normalized
                // current plate gives INVALID, while a blank current plate or any differing input
                // gives VALID.
                val licensePlateState = when {

                    (normalizedPlate.isBlank()) -> {
                        LicensePlateRegisteringState.VALID_LICENSE_PLATE_STATE
                    }

                    (normalizedPlate.isNotBlank()) && (licensePlate != normalizedPlate) -> {
                        LicensePlateRegisteringState.VALID_LICENSE_PLATE_STATE
                    }

                    else -> {
                        LicensePlateRegisteringState.INVALID_LICENSE_PLATE_STATE
                    }
                }

                mutableState.value = LicensePlateRegisterState.RegisteringCarState(licensePlateState)
            }
            // Both non-valid results post the same state, so observers of state cannot tell an
            // incomplete plate from an invalid one.
            LicensePlateValidationState.INVALID,
            LicensePlateValidationState.INCOMPLETE -> {
                mutableState.value =
                    LicensePlateRegisterState.RegisteringCarState(
                        LicensePlateRegisteringState.INVALID_LICENSE_PLATE_STATE)
            }
        }
    }
}
