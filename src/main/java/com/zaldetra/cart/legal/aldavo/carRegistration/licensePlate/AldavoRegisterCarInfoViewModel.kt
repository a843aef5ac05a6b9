/*
 * Holds the input for registering or editing a car and exposes it to the view as LiveData: a
 * loading flag, whether the form may be submitted, and one uiState carrying success, error or the
 * list of states. updateForm copies the form into licensePlate, renavam and selectedState, which
 * createCar and updateCar then read, so it has to run before either submit. Each submit builds a
 * CarRegistration, starts a garage flow in viewModelScope, and maps success to a success state and
 * failures, by HTTP error code, to one of three error states. loadStates builds the sorted list of
 * states while keeping earlier selections.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.domain.models.LicensePlateValidationState
import com.zaldetra.cart.legal.aldavo.carRegistration.renavam.domain.models.RenavamValidationState
import com.zaldetra.cart.legal.aldavo.carRegistration.state.interaction.StateView
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum.Companion.findByName
import app.aldavo.form.AldavoRegisterCarForm
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.validation.licenseplate.LicensePlateChecker
import logging.AppLogger
import app.text.normalize.AccentInsensitiveCompare
import app.text.normalize.AccentInsensitiveComparator
import cart.protocol.ErrorProtocol
import cart.protocol.AldavoProtocol
import app.registration.CarRegistrationState
import app.renavam.RenavamInput
import renavaminput.RenavamInputState
import repository.StateRepository
import profile.state.InitialsState

class AldavoRegisterCarInfoViewModel(
    private val garageInteractor: GarageInteractor,
    private val licensePlateInteractor: LicensePlateChecker,
    private val renavamInteractor: RenavamInput,
    private val stateRepository: StateRepository,
) : ViewModel() {

    /**
     * Always written with postValue, so a false posted right after a setValue on uiState reaches
     * observers after the new state.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Published as formValid; only updateForm writes it.
     */
    private val _canSubmit = MutableLiveData<Boolean>()
    val formValid: LiveData<Boolean> = _canSubmit

    /**
     * uiState holds one of these at a time; the three error cases differ only by the HTTP error
     * code of a CartBadRequestError.
     */
    sealed class RegisterCarInfoState {
        object Idle : RegisterCarInfoState()
        data class CreatedCarWithSuccess(val status: RegisteredCarStatus) : RegisterCarInfoState()
        data class UpdatedCarWithSuccess(val status: RegisteredCarStatus) : RegisterCarInfoState()

        data class ErrorWhileCreatingCar(val error: Throwable, val errorProtocol: ErrorProtocol) : RegisterCarInfoState()
        data class ErrorCarAlreadyExist(val errorProtocol: ErrorProtocol) : RegisterCarInfoState()
        data class ErrorCarInvalidPlate(val errorProtocol: ErrorProtocol) : RegisterCarInfoState()

        data class FetchStatesWithSuccess(val states: List<StateView>) : RegisterCarInfoState()

    }

    private val _state = MutableLiveData<RegisterCarInfoState>()
    val uiState: LiveData<RegisterCarInfoState> = _state

    /**
     * isEditing and carView are set by the caller; updateCar does nothing unless carView is set
     * and isEditing is true, and updateForm compares against carView only while editing.
     */
    var isEditing: Boolean = false
    var carView: CarView? = null
    var selectedState: StatesEnum? = null
    var licensePlate: String = ""
    var renavam: String = ""
    /**
     * loadStates also reads this to carry over the isSelected flags from the previous load.
     */
    var states: List<StateView> = emptyList()

    /**
     * Maps the validator's three results one-to-one for the current licensePlate, recomputed on
     * each call; infoState and state() return the same value.
     */
    fun licensePlateState(): CarRegistrationState = when (licensePlateInteractor.validateLicensePlate(licensePlate)) {
        LicensePlateValidationState.VALID -> CarRegistrationState.Valid(true)
        LicensePlateValidationState.INVALID -> CarRegistrationState.Invalid(true)
        LicensePlateValidationState.INCOMPLETE -> CarRegistrationState.Incomplete(true)
    }


    /**
     * The same one-to-one mapping, applied to the current renavam.
     */
    fun renavamState(): RenavamInputState = when (renavamInteractor.validateRenavam(renavam)) {
        RenavamValidationState.VALID -> RenavamInputState.Valid
        RenavamValidationState.INVALID -> RenavamInputState.Invalid
        RenavamValidationState.INCOMPLETE -> RenavamInputState.Incomplete
    }


    /**
     * If no state was chosen, requireNotNull throws IllegalArgumentException here, before loading
     * is set.
     */
    fun createCar(carId: String) {
        CarRegistration(
            licensePlate,
            requireNotNull(selectedState),
            renavam,
            "apelido",
            carId,
            null,
            // Mask 32 leaves the chassis empty.
            32
        ).run {

            _loading.postValue(true)

            this@AldavoRegisterCarInfoViewModel.viewModelScope.launch {
                // The explicit map types make the flow carry the success state, so collect and
                // catch can both pass a RegisterCarInfoState on.
                garageInteractor.registerCar(this@run)
                    .map<RegisteredCarStatus, RegisterCarInfoState.CreatedCarWithSuccess> { RegisterCarInfoState.CreatedCarWithSuccess(it) }
                    .catch {
                        AppLogger.d(it)
                        // Error code "1" gives ErrorCarAlreadyExist and "0" gives
                        // ErrorCarInvalidPlate; any other code, a null httpError or a different
                        // error type gives ErrorWhileCreatingCar, all under the InsertPlate
                        // protocol, matching toErrorState(it, false).
                        _state.setValue(
                            if (it is CartBadRequestError) when {
                                it.httpError?.errorCode == "1" -> RegisterCarInfoState.ErrorCarAlreadyExist(ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, it))
                                it.httpError?.errorCode == "0" -> RegisterCarInfoState.ErrorCarInvalidPlate(ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, it))
                                else -> RegisterCarInfoState.ErrorWhileCreatingCar(it, ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, it))
                            } else RegisterCarInfoState.ErrorWhileCreatingCar(it, ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, it))
                        )
                        _loading.postValue(false)
                    }
                    .collect {
                        // catch sees only errors from registerCar and the map above it, so an
                        // exception thrown in this block would not become an error state.
                        _state.setValue(it)
                        _loading.postValue(false)
                    }
            }

        }
    }

    fun loadStates() {
        _loading.postValue(true)

        viewModelScope.launch {
            // Emits a single list holding every StatesEnum entry except UNKNOWN, with the enum
            // name as initials and stateName as the name.
            flowOf(
                StatesEnum.values().filter { it != StatesEnum.UNKNOWN }
                    .map { InitialsState(it.name, it.stateName) }
            )
                .catch {
                    _loading.postValue(false)
                    _state.setValue(RegisterCarInfoState.Idle)
                }
                .collect {
                    // Keeps the selection of states that were already loaded before
                    states = it.sortedWith(AccentInsensitiveComparator(AccentInsensitiveCompare()))
                        .map { state -> StateView(state.initials, state.name, false) }
                        .run {
                            // Inside run, the states field still holds the previous list, because
                            // the assignment completes only after this; an entry whose initials
                            // were selected before stays selected, and entries missing from the
                            // old list fall back to false.
                            this.map { state ->
                                StateView(state.initials, state.name, this@AldavoRegisterCarInfoViewModel.states.firstOrNull { it.initials == state.initials }?.isSelected ?: state.isSelected)
                            }
                        }
                    _loading.postValue(false)
                    // The loading value posted above is delivered later, so observers get the list
                    // before loading turns false.
                    _state.setValue(RegisterCarInfoState.FetchStatesWithSuccess(states))
                }
        }
    }


    /**
     * isUpdate selects the VehicleDetails protocol instead of InsertPlate; the error-code mapping
     * matches the one in createCar.
     */
    fun toErrorState(error: Throwable, isUpdate: Boolean): RegisterCarInfoState {
        val protocol = if (isUpdate) AldavoProtocol.VehicleDetails.INSTANCE else AldavoProtocol.InsertPlate.INSTANCE
        val errorProtocol = ErrorProtocol(protocol, error)

        return if (error is CartBadRequestError) {
            when {
                error.httpError?.errorCode == "1" -> RegisterCarInfoState.ErrorCarAlreadyExist(errorProtocol)
                error.httpError?.errorCode == "0" -> RegisterCarInfoState.ErrorCarInvalidPlate(errorProtocol)
                else -> RegisterCarInfoState.ErrorWhileCreatingCar(error, errorProtocol)
            }
        } else {
            RegisterCarInfoState.ErrorWhileCreatingCar(error, errorProtocol)
        }

    }

    fun updateForm(form: AldavoRegisterCarForm) {
        licensePlate = form.licensePlate
        renavam = form.renavam
        // A blank state clears the selection, which keeps formValid false.
        selectedState = if (form.state.isBlank()) null else findByName(form.state)
        // While editing, at least one field has to differ from the stored car
        _canSubmit.postValue(
            licensePlateState() is CarRegistrationState.Valid &&
                    renavamState() is RenavamInputState.Valid &&
                    selectedState != null && when {
                // Plate and state compare case-insensitively and renavam exactly: a car stored
                // with plate "abc1d23", edited to "ABC1D23" with the same renavam and state, gives
                // false. If carView is null, carView?.renavam is null, so the first check is true
                // and submission is allowed.
                isEditing -> renavam != carView?.renavam ||
                        licensePlate.uppercase() != carView?.plate?.uppercase() ||
                        selectedState?.name?.uppercase() != carView?.stateInitials?.uppercase()
                else -> true
            }
        )
    }

    fun updateCar() {
        carView?.let {
            // This return leaves updateCar itself, not only the let block.
            if (!isEditing) return

            // The car id goes to updateCarWithPlate as its own argument, so the registration is
            // built with an empty id.
            CarRegistration(
                licensePlate,
                requireNotNull(selectedState),
                renavam,
                "apelido",
                "",
                null,
                32
            ).run {

                _loading.postValue(true)

                this@AldavoRegisterCarInfoViewModel.viewModelScope.launch {
                    // Here it is the carView from let; inside the map below, it is the
                    // RegisteredCarStatus.
                    garageInteractor.updateCarWithPlate(it.id, this@run)
                        .map<RegisteredCarStatus, RegisterCarInfoState.UpdatedCarWithSuccess> { RegisterCarInfoState.UpdatedCarWithSuccess(it) }
                        .catch {
                            _state.setValue(
                                toErrorState(it, true)
                            )
                            _loading.postValue(false)
                        }
                        .collect {
                            _state.setValue(it)
                            _loading.postValue(false)
                        }
                }

            }
        }
    }


    /** Removes the car with [carId] from the garage; a failure leaves it there. */
    fun removeCar(carId: String) {
        // This sets no loading flag and no uiState; a failure only reaches the log.
        viewModelScope.launch {
            // Mask 64638 leaves every field but id at its default, as the garage screen does.
            garageInteractor.garageRepository.deleteCar(
                com.zaldetra.cart.garage.Car(carId, null, null, null, null, null, null, null, null, null, null, null, null, 64638)
            )
                .catch { error -> AppLogger.e(error) }
                .collect { }
        }
    }

    /** The license plate state, as the merged text watchers read it. */
    val infoState: CarRegistrationState get() = licensePlateState()

    /**
     * Returns the same value as infoState.
     */
    fun state(): CarRegistrationState = licensePlateState()
}
