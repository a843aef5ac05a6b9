/*
 * Drives a fuel-pump screen for one reserve. The screen sets the typed or preset amount and the
 * selected hose, and the authorize button is enabled once a hose is set and either the flag is
 * true or the amount is positive. authorize then waits for the payment result, selects the station
 * with the hose number, amount and pendingReserveId, and posts a FuelTypeState. getVelmetroStatus
 * observes that reserve and turns each VelmetroState into a SupplyState. loadVelmetro and
 * cancellation also use pendingReserveId and preferences, so these must be set before those calls.
 */
package com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.velmetro.shell.domain.VelmetroState
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyState
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.user.fuel.FuelPreferences
import velmetro.data.VelmetroRepository
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.firstOrNull
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.velmetro.supply.SupplyVelmetroApi
import app.ui.SingleEventLiveData

class TypeOfFuelViewModel constructor(
    private val velmetroPoller: VelmetroRepository,
    private val logService: AnalyticsContract,
    private val velmetroPumpRepository: SupplyVelmetroApi
) : ViewModel() {

    val locale = Locale("pt", "BR")
    private val currencySymbol: String = NumberFormat.getCurrencyInstance(locale).currency.symbol
    private val _hose: SingleLiveEvent<Hose> = SingleLiveEvent()
    val hose: SingleLiveEvent<Hose> = _hose
    /**
     * With the pt-BR symbol stripped, this parses to zero: the digits "000" become 0.00.
     */
    val defaultAmount = "$currencySymbol 0.00"
    var amount: String = defaultAmount
    private val _message: SingleLiveEvent<String> = SingleLiveEvent()
    val message: SingleLiveEvent<String> = _message
    private val _flag: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val flag = _flag
    private val _authorizeEnabled: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val authorizeEnabled: SingleLiveEvent<Boolean> = _authorizeEnabled
    var initial = true
    private val _result = SingleEventLiveData<FuelTypeState>()
    val result: SingleEventLiveData<FuelTypeState> = _result
    private val _supplyState = MutableLiveData<SupplyState>()
    val supplyState = _supplyState
    /**
     * Empty until the screen assigns a reserve. authorize, loadVelmetro and confirmStopMobile all
     * send whatever value it holds.
     */
    var pendingReserveId = ""
    var preferences: FuelPreferences = FuelPreferences()

    fun authorize() {
        val ta = parseAmount(amount)
        // A zero or negative amount is sent as null rather than 0, so "R$ 0.00" selects the
        // station with no amount, while "R$ 12,34" sends 12.34f.
        val value = if (ta > BigDecimal.ZERO) ta.toFloat() else null

        viewModelScope.launch {
            velmetroPumpRepository.awaitPaymentResult()
                .catch { ex ->
                    logService.logError(ex)
                    // If waiting for payment fails, the error is logged and the preferences
                    // already held are emitted, so station selection still runs.
                    emit(preferences)
                }
                .flatMapLatest { preference ->
                    this@TypeOfFuelViewModel.preferences = preference
                    velmetroPumpRepository.selectStation(
                        _hose.value?.hoseNumber,
                        value,
                        pendingReserveId
                    )
                }.catch { error ->
                    error.localizedMessage?.let { message ->
                        logService.trackScreen(message)
                    }

                    // A bad request carries the server's message, lost connectivity returns the
                    // screen to Idle, and any other error is a plain failure. Success carries the
                    // pump and the parsed amount.
                    _result.postValue(
                        when (error) {
                            is CartBadRequestError -> FuelTypeState.Failure(error.httpError?.message)
                            is NoConnectivityException -> FuelTypeState.Idle.INSTANCE
                            else -> FuelTypeState.Failure()
                        }
                    )
                }.collect { pump ->
                    _result.postValue(FuelTypeState.Success(pump, ta))
                }
        }
    }

    /** The authorized fueling (its litres and amount), for the payment screen; null when it can't be read. */
    fun loadVelmetro(onLoaded: (Velmetro?) -> Unit) {
        viewModelScope.launch {
            // Only the first emitted fueling is used. An error is logged and ends the flow empty,
            // so the callback gets null.
            onLoaded(velmetroPumpRepository.selectFuelType(pendingReserveId).catch { logService.logError(it) }.firstOrNull())
        }
    }

    /** A typed amount ("R$ 12,34"), a preset price in reais (with its symbol) or none. */
    fun setAmount(value: Any?, symbol: String?) {
        // Numbers are formatted with the pt-BR decimal comma, so 12.5 becomes "R$ 12,50", which
        // parseAmount reads back as 12.50.
        amount = when (value) {
            null -> defaultAmount
            is Number -> String.format(locale, "%s %.2f", symbol ?: currencySymbol, value.toDouble())
            else -> value.toString()
        }
        updateAuthorizeEnabled()
    }

    fun updateAuthorizeEnabled() {
        // A true flag enables authorization even with a zero amount, but a hose is always
        // required.
        val data = hose.value != null &&
                (flag.value == true || parseAmount(amount) > BigDecimal.ZERO)
        _authorizeEnabled.value = data
    }

    private var statusJob: Job? = null

    fun getVelmetroStatus(reserveId: String) {
        // Set synchronously, so the stop check below starts out false and any earlier terminal
        // state no longer counts.
        _supplyState.value = SupplyState.PendingResult

        // Only one reserve is observed at a time, because a new call cancels the previous
        // collection.
        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            // The check is re-read from the live state and is true once it is Finished, Idle,
            // Failed or Reset.
            velmetroPoller.observeShellFuelStations(
                reserveId,
                { _supplyState.value.let { it is SupplyState.FinishedResult || it is SupplyState.IdleResult || it is SupplyState.FailedResult || it is SupplyState.ResetResult } }
            )
                .collect(::handleSupplyState)
        }
    }

    private fun handleSupplyState(resultState: VelmetroState) {
        val currentValue = _supplyState.value
        var newValue = when (resultState) {
            is VelmetroState.VelmetroInProgress -> {
                val currentState = resultState.velmetro
                // Progress updates lacking finished or volume are dropped, leaving the state
                // unchanged.
                currentState.finished ?: return
                val totalLiters = currentState.volume ?: return
                // Checks run in order: a canceled fueling is Idle even if also finished, and
                // unpaid applies only when neither is true. Otherwise nothing is posted.
                when {
                    currentState.isCanceled -> SupplyState.IdleResult
                    currentState.isFinished -> SupplyState.FinishedResult(totalLiters)
                    currentState.unpaid -> SupplyState.StoppedResult
                    else -> null
                }
            }
            is VelmetroState.VelmetroError -> SupplyState.FailedResult(resultState.error)
            is VelmetroState.VelmetroIdle -> SupplyState.ResetResult
        }

        // an idle or reset state is not replaced by another idle or reset state
        if (currentValue is SupplyState.IdleResult || currentValue is SupplyState.ResetResult) {
            if (newValue is SupplyState.IdleResult || newValue is SupplyState.ResetResult) {
                newValue = null
            }
        }

        if (newValue != null) {
            // postValue applies later on the main thread, so the next update may still read the
            // previous value.
            _supplyState.postValue(newValue)
        }
    }

    /**
     * Cancels the velmetro of this reserve, as the supply screen does: the fueling is cleared for
     * each answer, and a failure is only logged.
     */
    fun cancelVelmetro(reserveId: String) {
        viewModelScope.launch {
            velmetroPumpRepository.openFendaLio(reserveId)
                .catch { error -> error.localizedMessage?.let { logService.trackScreen(it) } }
                .collect { velmetroPumpRepository.cancelFueling() }
        }
    }

    /** The user confirmed stopping: the pending reserve is cancelled. */
    fun confirmStopMobile() {
        cancelVelmetro(pendingReserveId)
    }

    fun parseAmount(amount: String): BigDecimal {
        // A blank amount is zero and is never parsed.
        return if (amount.isBlank()) {
            BigDecimal.ZERO
        } else {
            // strips the currency symbol and separators, reading the remaining digits as cents
            val currencyRegex = String.format("[%s,.\\s]", currencySymbol)
            // For example, "R$ 12,34" leaves "1234", which is scaled to 1234.00 and divided by 100
            // to give 12.34.
            amount.replace(Regex(currencyRegex), "")
                .trim()
                .toBigDecimal()
                .setScale(2, BigDecimal.ROUND_FLOOR)
                .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
        }
    }

}
