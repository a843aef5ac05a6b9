/*
 * Drives a fuel pump reservation screen. It loads a benefits balance. Once the device reports a
 * location, it reserves a pump, then either waits for payment and selects a station or requests a
 * pump code, depending on the selected partner. Results and failures reach the screen through the
 * state stream, which handleError fills according to the kind of exception caught. The partner
 * field must be set before a reservation arrives, because it picks the branch, and errorCode and
 * fuelPreferences are overwritten as the calls proceed.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode

import com.zaldetra.cart.location.collectLocations
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.velmetro.supply.SupplyVelmetroApi
import app.location.LocationState
import app.ui.SingleEventLiveData
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FiatBenefits
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartInternalServerError
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.map.domain.models.Partners
import com.zaldetra.cart.user.fuel.FuelPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class PumpCodeViewModel(
    private val repository: SupplyVelmetroApi,
    private val deviceLocationService: CartLocationProvider,
    private val logService: AnalyticsContract,
) : ViewModel() {

    /**
     * Starts as an empty string, not null, and changes only on a detailed HTTP error, after which
     * later generic failures reuse it.
     */
    var errorCode: String? = ""
    var partner: Partners? = null
    private val mutableState = SingleEventLiveData<PumpCodeState>()
    val state: SingleEventLiveData<PumpCodeState> get() = mutableState

    private val mutableBalance = MutableLiveData<FiatBenefits>()
    val balance: LiveData<FiatBenefits> get() = mutableBalance

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = mutableLoading

    @JvmField
    var fuelPreferences = FuelPreferences()

    /**
     * Lets callers push a state through the same posting path the internal steps use.
     */
    fun setState(state: PumpCodeState) = updateState(state)

    private fun updateState(state: PumpCodeState) {
        // postValue works from any thread, but several posts made before the main thread runs may
        // collapse to the last one.
        mutableState.postValue(state)
    }

    fun loadBalance() {
        viewModelScope.launch {
            // onCompletion clears the flag on normal end, failure and cancellation, and the catch
            // also clears it before logging.
            mutableLoading.value = true
            repository.observeState()
                .catch { e ->
                    mutableLoading.value = false
                    logService.logError(e)
                }
                .onCompletion { mutableLoading.value = false }
                .collect { mutableBalance.postValue(it) }
        }
    }

    fun startVelmetro(partnerId: String, timeToReconnect: Long) {
        viewModelScope.launch {
            // Every emitted location starts its own reservation attempt, and location errors go to
            // handleError instead of failing the coroutine.
            deviceLocationService.collectLocations(30) { flow ->
                flow.catch { handleError(it,"Error when try to get user location") }.collect { location ->
                    reserveFuelPump(partnerId, location, timeToReconnect)
                }
            }
        }
    }

    private suspend fun reserveFuelPump(
        partnerId: String,
        location: LocationState,
        timeToReconnect: Long
    ) {
        // Any state other than Located posts a failure with no code or messages.
        if (location is LocationState.Located) {
            repository.createReserve(
                partnerId = partnerId,
                lat = location.location.latitude,
                lng = location.location.longitude,
                timeToReconnect = timeToReconnect,
            )
                .catch { handleError(it,"Error when try to reserve fuel pump") }.collect {
                    // A null partner compares unequal to SHELL and takes the pump-code path, while
                    // Shell partners wait 5000 ms before authorizing.
                    if (partner?.let { partner -> PartnerType.valueOf(partner.name) } == PartnerType.SHELL) {
                        delay(5000)
                        authorizeVelmetro(it.reserveId)
                    } else {
                        getPumpHose(it.reserveId)
                    }
                }
        } else {
            updateState(PumpCodeState.PumpReserveFail(null, null, null))
        }
    }

    /**
     * Each pump code result is handed to PumpReserveSuccessCollector with its reserve id.
     */
    private suspend fun getPumpHose(reserveId: String) =
        repository.requestPumpCode(reserveId)
            .catch {
                handleError(it,"Error when try get the pump hose")
            }
            .collect(PumpReserveSuccessCollector(this, reserveId))

    private suspend fun authorizeVelmetro(reserveId: String) {
        // If the payment stream fails, it is logged and replaced by the stored fuelPreferences, so
        // station selection still runs, and flatMapLatest cancels a running selection when newer
        // preferences arrive.
        repository.awaitPaymentResult()
            .catch {
                logService.logError(it)
                emit(fuelPreferences)
            }.flatMapLatest {
                fuelPreferences = it
                repository.selectStation(
                    maxLitersAllowed = 0f,
                    complainPreAuth = null,
                    reserveId = reserveId
                )
            }.catch {
                // Only errors from the station selection reach this catch, because payment errors
                // were already replaced upstream.
                handleError(it,"Error when try to authorize Velmetro")
            }
            .collect(PumpReserveAuthorizationCollector(this, reserveId))
    }

    private fun handleError(throwable: Throwable, operation: String) {
        // Records the operation and message as a screen event before choosing a state.
        logService.trackScreen("Error: $operation, Cause: ${throwable.localizedMessage.orEmpty()}")
        when (throwable) {
            is CartInternalServerError -> {
                updateState(
                    PumpCodeState.PumpServerError((throwable.httpError?.status).toString())
                )
            }
            is CartDetailedHttpError -> {
                errorCode = throwable.httpError?.errorCode
                // For example, "FO-103" yields a null error text with the debit card message
                // resource, while an unknown code yields the server message or an empty string
                // with no resource.
                val (error, invalidLocation) = when (throwable.httpError?.errorCode) {
                    "FO-103" -> Pair(null, R.string.cannot_reserve_debt_card)
                    "FO-403" -> Pair(null, R.string.nfc_pump_invalid_location)
                    else -> Pair(throwable.httpError?.message ?: "", null)
                }
                updateState(PumpCodeState.PumpReserveFail(errorCode, error, invalidLocation))
            }
            is NoConnectivityException -> updateState(
                PumpCodeState.PumpReserveInProgress.INSTANCE
            )
            else -> {
                // Reuses whatever errorCode was last stored, which may come from an earlier error
                // or be the initial empty string, while a lost connection above posts in-progress
                // instead of a failure.
                updateState(PumpCodeState.PumpReserveFail(errorCode, null, null))
            }
        }
    }
}
