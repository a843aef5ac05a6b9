/*
 * Drives the garage screen's state. It loads the user's cars through the garage interactor and
 * repository and keeps them as a sorted CarSelection with a selected index. It also lets the
 * screen select, rename or delete the selected car. Every result reaches the screen as a
 * GarageState written to one SingleEventLiveData, usually after a DismissedState sent before the
 * work starts. Loading runs a user completeness check, then a credit card check that mobile
 * devices skip, then findCars, and an empty list falls into a first-access flow. Repository flows
 * are collected in viewModelScope by small inner FlowCollector classes that update carSelection
 * and send the follow-up states.
 */
package com.zaldetra.cart.legal.aldavo.garage

import androidx.lifecycle.ViewModel
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import com.zaldetra.cart.legal.aldavo.garage.domain.service.CarEventType
import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import com.zaldetra.cart.log.firebase.FirebaseEvents
import com.zaldetra.cart.provider.device.model.CartDeviceType
import app.device.provider.DeviceTypeProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import logging.AppLogger
import cart.protocol.ErrorProtocol
import cart.protocol.AldavoProtocol
import cart.garage.RegisteredCarStatus
import app.garage.ui.CarSelection
import app.garage.state.CarComparatorAdapter
import app.garage.state.CarSortKeyComparator
import app.garage.state.GarageState
import user3.UserRepository2 as UserRepository
import androidx.lifecycle.viewModelScope

/**
 * Takes the interactor for car flows and event logging, and a device type provider whose MOBILE
 * value changes the credit card and first-access checks. It also takes the user repository, used
 * only to test for an incomplete user.
 */
class AldavoGarageViewModel(
    private val garageInteractor: GarageInteractor,
    private val deviceTypeProviderService: DeviceTypeProvider,
    private val userRepository: UserRepository
) : ViewModel() {

	/**
	 * Every method and collector writes screen state here with setValue, except the
	 * incomplete-user branch of listCars, which uses postValue.
	 */
	private val stateEvents: SingleEventLiveData<GarageState> = SingleEventLiveData()
    /**
     * Exposes the same instance to observers; currentState reads its latest value.
     */
    val state: SingleEventLiveData<GarageState> = stateEvents

    /** The garage interactor, as the garage screen's merged dialog actions reach it. */
    val interactor: GarageInteractor
        get() = garageInteractor

    /**
     * Holds the shown cars as payload, a list of CarView, and position, the selected index, where
     * -1 means no selection. ListCarsCollector replaces it wholesale after each non-empty load,
     * while selectCar and the update and delete collectors change payload and position in place.
     */
    @JvmField var carSelection: CarSelection =
        CarSelection(emptyList<CarView>())

    private inner class ExcludeCarCollector(
        private val viewModel: AldavoGarageViewModel
    ) : FlowCollector<Unit> {

        // Runs once per completed delete. The removed car is taken at the current selection, which
        // excludeSelectedCar points at the deleted car first; -1 means nothing is selected and throws.
        override suspend fun emit(value: Unit) {
            with(viewModel) {
                val excluded = carSelection.run {
                    if (position == -1) {
                        throw IllegalStateException()
                    }
                    val carViews = (payload as List<CarView>).toMutableList()
                    // Example: with three cars and position 2, the third car is removed and two
                    // remain. Since 2 is not below 2, position becomes 1. Deleting the only car
                    // leaves position -1.
                    val removed = carViews.removeAt(position).also {
                        // Keep the same index selected, or step back when the last car was removed
                        position = when {
                            carViews.isNotEmpty() ->
                                if (position < carViews.size) {
                                    position
                                } else {
                                    position - 1
                                }
                            else -> -1
                        }
                    }
                    payload = carViews
                    removed
                }
                // An emptied list sends RetryState. Otherwise the new list and then the car now
                // selected are sent, and SuccessExcludingCarState with the removed car comes last
                // in both cases.
                if ((carSelection.payload as List<*>).isEmpty()) {
                    stateEvents.setValue(GarageState.RetryState.instance)
                } else {
                    stateEvents.setValue(
                        GarageState.SuccessFetchingCarsState(
                            carSelection
                                .payload as ArrayList<CarView>
                        )
                    )
                    stateEvents.setValue(
                        GarageState.SuccessSelectingCarState(
                            carSelection
                                .currentCar()
                        )
                    )
                }
                stateEvents.setValue(GarageState.SuccessExcludingCarState(excluded))
            }
        }
    }

    /**
     * Maps answers of hasPendingRegisterCars to states: true gives LoadingState, false gives
     * IdleState.
     */
    private inner class CreateCarCollector(
        private val viewModel: AldavoGarageViewModel
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val state = if (value) {
                GarageState.LoadingState.instance
            } else {
                GarageState.IdleState.instance
            }
            viewModel.stateEvents.setValue(state)
        }
    }

    /**
     * Receives the result of findCars from listCars.
     */
    private inner class ListCarsCollector(
        private val viewModel: AldavoGarageViewModel
    ) : FlowCollector<List<Car>> {

        override suspend fun emit(value: List<Car>) {
            with(viewModel) {
                when {
                    // With no cars, the first-access handling runs in its own coroutine, so this
                    // emit returns without waiting for it and carSelection keeps its previous
                    // value.
                    value.isEmpty() -> viewModelScope.launch {
                        handleListCarsSuccess()
                    }
                    else -> {
                        // Sorting happens before mapping, so the order of payload, and therefore
                        // the meaning of position, follows CarSortKeyComparator.
                        val sortedCars: List<Car> = value.sortedWith(
                            CarComparatorAdapter(CarSortKeyComparator())
                        )
                        carSelection =
                            CarSelection(
                                sortedCars.map { car ->
                                    CarView(
                                        car.id,
                                        car.plate,
                                        car.state.name,
                                        car.renavam,
                                        car.nickname
                                    )
                                }
                            )
                        // Only the list state is sent; no selection state is emitted after a load.
                        stateEvents.setValue(
                            GarageState.SuccessFetchingCarsState(
                                carSelection
                                    .payload as ArrayList<CarView>
                            )
                        )
                    }
                }
            }
        }
    }

    private inner class UpdateNicknameCollector(
        private val viewModel: AldavoGarageViewModel
    ) : FlowCollector<RegisteredCarStatus> {

        /**
         * Replaces the selected row with the car returned by updateCar. The position used is the
         * one current when the result arrives, and -1 throws.
         */
        override suspend fun emit(value: RegisteredCarStatus) {
            with(viewModel) {
                val car = value.car
                val carView = CarView(
                    car.id,
                    car.plate,
                    car.state.name,
                    car.renavam,
                    car.nickname
                )
                carSelection.run {
                    if (position == -1) {
                        throw IllegalStateException()
                    }
                    val carViews = (payload as List<CarView>).toMutableList()
                    carViews[position] = carView
                    payload = carViews
                }
                // Only the list state is sent again, with the renamed row in place.
                stateEvents.setValue(
                    GarageState.SuccessFetchingCarsState(
                        carSelection
                            .payload as ArrayList<CarView>
                    )
                )
            }
        }
    }

    /**
     * Forwards each state from handleListCarsSuccess unchanged.
     */
    private inner class HandleListCarsCollector(
        private val viewModel: AldavoGarageViewModel
    ) : FlowCollector<GarageState> {

        override suspend fun emit(value: GarageState) {
            with(viewModel) { stateEvents.setValue(value) }
        }
    }


    /**
     * Sends DismissedState, then asks whether registrations are pending. A failure is logged and
     * treated as none pending, so an error still ends in IdleState.
     */
    fun createCar() {
        viewModelScope.launch {
            stateEvents.setValue(GarageState.DismissedState.instance)
            garageInteractor
                .hasPendingRegisterCars()
                .catch {
                    AppLogger.error(it)
                    emit(false)
                }
                .collect(CreateCarCollector(this@AldavoGarageViewModel))
        }
    }

    /** After a car was excluded the garage lists the cars again. */
    fun refreshCars() = listCars()

    // The retry actions of the garage screens reload the car list.
    fun fetchCars() = listCars()

    /**
     * Same reload as fetchCars and refreshCars, under another name.
     */
    fun reload() = listCars()

    /**
     * After a car is selected (the car list resting on it): the selected car is shown, as the car
     * screen's row click does after its selectCar; listing the cars again would drop the selection.
     */
    fun refresh() = showSelectedCarState()

    /**
     * Latest state held by the LiveData, or null before anything has been set.
     */
    fun currentState(): GarageState? = state.value

    /**
     * Each call logs LEGAL_DID_OPEN_DEBITS before any check runs, so retries and refreshes are
     * logged too.
     */
    fun listCars() {
        stateEvents.setValue(GarageState.DismissedState.instance)
        garageInteractor
            .carRegistrationEventLog
            .logFirebaseEvent(FirebaseEvents.LEGAL_DID_OPEN_DEBITS)
        viewModelScope.launch {
            when {
                // isSessionInvalid: a user whose CPF or name is missing completes
                // them first (ClearedState opens RegisterUserInfoFragment, whose success lists again)
                userRepository.isUserIncomplete() -> stateEvents.postValue(GarageState.ClearedState.instance)
                else -> {
                    // Mobile skips the Aldavo credit card check by treating it as passed.
                    val assert = when {
                        deviceTypeProviderService.getDeviceType() == CartDeviceType.MOBILE ->
                            flowOf(
                                true
                            )
                        else -> garageInteractor.assertHasAldavoCreditCard()
                    }
                    // A failing card check becomes a fetch error state. On any non-mobile device,
                    // false sends ClosedState and true goes on to findCars.
                    assert
                        .catch { handleFetchError(it) }
                        .collect { hasCreditCard ->
                            when {
                                (
                                    deviceTypeProviderService.getDeviceType() !=
                                        CartDeviceType.MOBILE
                                ) && !hasCreditCard ->
                                    stateEvents.setValue(GarageState.ClosedState.instance)
                                else -> {
                                    // The inner catch is needed because the outer catch only sees
                                    // failures of the card check, not exceptions thrown inside
                                    // this collect block.
                                    garageInteractor
                                        .garageRepository
                                        .findCars()
                                        .catch { handleFetchError(it) }
                                        .collect(ListCarsCollector(this@AldavoGarageViewModel))
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Runs when the car list is empty. Non-mobile devices get RetryState here. On mobile, a first
     * access is recorded as done, then DismissedState and a Loading or Idle state follow; a later
     * access gets RetryState.
     */
    private suspend fun handleListCarsSuccess() {
        val isFirstClick = when {
            deviceTypeProviderService.getDeviceType() != CartDeviceType.MOBILE ->
                flowOf(
                    false
                )
            else -> garageInteractor.garageRepository.checkFirstAccess()
        }
        isFirstClick.flatMapLatest { firstClick ->
            when {
                firstClick.not() -> flowOf(GarageState.RetryState.instance)
                else -> {
                    // Suspends until the repository flow completes, so DismissedState is set only
                    // after the access has been recorded.
                    registerFirstAccessDone()
                    stateEvents.setValue(GarageState.DismissedState.instance)
                    // flatMapLatest switches to this flow, which maps true to LoadingState and
                    // false to IdleState.
                    garageInteractor.hasPendingRegisterCars().map { hasPendingCar ->
                        when {
                            hasPendingCar -> GarageState.LoadingState.instance
                            else -> GarageState.IdleState.instance
                        }
                    }
                }
            }
        }
            .catch { handleFetchError(it) }
            .collect(HandleListCarsCollector(this@AldavoGarageViewModel))
    }

    /**
     * Both branches wrap the error in an ErrorProtocol tagged DebitsList. Only
     * NoConnectivityException gets its own state; any other throwable gets the generic one.
     */
    private fun handleFetchError(error: Throwable) {
        stateEvents.setValue(
            when (error) {
                is NoConnectivityException -> {
                    GarageState.ErrorFetchingCarsNoConnectivityState(
                        ErrorProtocol(
                            AldavoProtocol.DebitsList.INSTANCE,
                            error
                        )
                    )
                }
                else ->
                    GarageState.ErrorFetchingCarsState(
                        ErrorProtocol(
                            AldavoProtocol.DebitsList.INSTANCE,
                            error
                        )
                    )
            }
        )
    }

    /**
     * collect() with no action drains the flow and ignores its values; it returns only when the
     * flow completes, or rethrows its failure.
     */
    private suspend fun registerFirstAccessDone() {
        garageInteractor.garageRepository.registerFirstAccessDone().collect()
    }

	/**
	 * Guard for the three actions on the selected car: it returns OfflineState when nothing is
	 * selected, and null to let the action go on.
	 */
	private fun offlineStateIfNoSelection(): GarageState.OfflineState? {
		return if (carSelection.position == -1) {
			GarageState.OfflineState.instance
		} else {
			null
		}
	}

    /**
     * Selecting the car that is already selected throws inside the try and sends CancelledState.
     * Example: with position 1, the id of the second car gives CancelledState, while the id of the
     * first car sets position 0 and sends SuccessSelectingCarState for it.
     */
    fun selectCar(id: String) {
        stateEvents.setValue(
            try {
                carSelection.run {
                    val index = (payload as List<CarView>).indexOfFirst { it.id == id }
                    if (position == index) {
                        throw IllegalStateException()
                    }
                    position = index
                }
                GarageState.SuccessSelectingCarState(carSelection.currentCar())
            } catch (e: IllegalStateException) {
                GarageState.CancelledState.instance
            }
        )
    }

    /** The selected car; throws when none is selected. */
    fun currentCar(): CarView = carSelection.currentCar()

    /**
     * Also reached through refresh. It sends OfflineState with no selection, otherwise
     * CarShowingRequiredState for the selected car.
     */
    fun showSelectedCarState() {
        stateEvents.setValue(
            offlineStateIfNoSelection() ?: GarageState.CarShowingRequiredState(
                carSelection.currentCar()
            )
        )
    }

    /**
     * With no selection, only OfflineState is sent. Otherwise DismissedState and the Updating
     * start event come first, then updateCar runs in viewModelScope. The selected car's id is read
     * when the Car is built inside the coroutine.
     */
    fun updateSelectedCarNickname(newNickname: String) {
		offlineStateIfNoSelection()?.let { state ->
			stateEvents.setValue(state)
		} ?: run {
			stateEvents.setValue(GarageState.DismissedState.instance)
			garageInteractor.carRegistrationEventLog.logCarEventStarted(CarEventType.Updating)
			this@AldavoGarageViewModel.viewModelScope.launch {
				garageInteractor.garageRepository.updateCar(
					// Mask 64622 leaves every field but id and nickname at its default.
					Car(carSelection.currentCar().id, null, null, null, newNickname, null, null, null, null, null, null, null, null, 64622)
				)
					.catch { error ->
						garageInteractor.carRegistrationEventLog.logCarEventFailed(CarEventType.Updating)
						// A failure logs the Updating failure and sends the selected car copied
						// with the attempted nickname; no connectivity has its own state.
						stateEvents.setValue(
							when (error) {
								is NoConnectivityException -> {
									GarageState.ErrorUpdatingCarNoConnectivityState(
										CarView.`copyWithNickname$default`(carSelection
											.currentCar(), newNickname)
									)
								}
								else -> GarageState.ErrorUpdatingCarState(
									CarView.`copyWithNickname$default`(carSelection
										.currentCar(), newNickname)
								)
							}
						)
					}
					.collect(UpdateNicknameCollector(this@AldavoGarageViewModel))
			}
		}
    }

	/**
	 * The id is captured before launching, so the deletion and the later reposition both use the
	 * car selected at call time, even if the selection changes meanwhile.
	 */
	fun excludeSelectedCar() {
		offlineStateIfNoSelection()?.let { state ->
			stateEvents.setValue(state)
		} ?: run {
			stateEvents.setValue(GarageState.DismissedState.instance)
			val carId = carSelection.currentCar().id
			this@AldavoGarageViewModel.viewModelScope.launch {
				// A delete failure leaves carSelection untouched. No connectivity sends
				// EmptyState, and any other error sends RefreshingState.
				garageInteractor.garageRepository.deleteCar(
					// Mask 64638 leaves every field but id at its default.
					Car(carId, null, null, null, null, null, null, null, null, null, null, null, null, 64638)
				)
					.catch { error ->
						stateEvents.setValue(
							when (error) {
								is NoConnectivityException -> GarageState.EmptyState.instance
								else -> GarageState.RefreshingState.instance
							}
						)
					}
					.collect { value ->
						carSelection.position =
							(carSelection.payload as List<CarView>).indexOfFirst { it.id == carId }
						// Calls the collector's emit directly, so the removal and its states run
						// in this same coroutine, once for each value the delete flow emits.
						ExcludeCarCollector(this@AldavoGarageViewModel).emit(value)
					}
			}
		}
	}
}
