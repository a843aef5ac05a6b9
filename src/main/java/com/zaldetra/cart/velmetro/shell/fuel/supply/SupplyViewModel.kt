/*
 * Tracks one fueling session and publishes it to the screen. getVelmetroStatus stores the
 * arguments, then collects station updates from the poller and maps each one into a SupplyState on
 * state. cancelVelmetro and clearSupply both cancel fueling through the pump API; only
 * cancelVelmetro reports its progress, as one-shot events. loadBalance collects benefits into
 * benefits and sets balanceLoading while it runs. The helpers at the end only classify amounts,
 * fuel types and partners, and touch no state.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsContract
import app.velmetro.supply.SupplyVelmetroApi
import app.ui.SingleEventLiveData
import com.zaldetra.cart.velmetro.shell.domain.VelmetroState
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FiatBenefits
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.user.fuel.FuelPreferences
import velmetro.data.VelmetroRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

class SupplyViewModel(
    private val velmetroPoller: VelmetroRepository,
    private val logService: AnalyticsContract,
    private val velmetroPumpRepository: SupplyVelmetroApi
) : ViewModel() {

    private val mutableState = MutableLiveData<SupplyState>()
    val state: LiveData<SupplyState> = mutableState

    private val mutableEvents = SingleEventLiveData<SupplyStep>()
    val events = mutableEvents

    private val mutableBenefits = MutableLiveData<FiatBenefits>()
    val benefits: LiveData<FiatBenefits> = mutableBenefits

    init {
        // Currency symbol lookup; the result is not used.
        NumberFormat.getCurrencyInstance(Locale("pt", "BR")).currency?.symbol
    }

    /**
     * Set on every in-progress update, including updates that publish no new state.
     */
    var velmetro: Velmetro? = null

    private val mutableBalanceLoading = MutableLiveData<Boolean>()
    val balanceLoading: LiveData<Boolean> = mutableBalanceLoading

    init {
        // Pending is the starting state, and each getVelmetroStatus call sets it again.
        mutableState.value = SupplyState.PendingResult
    }

    fun clearSupply() {
        viewModelScope.launch {
            // Fire-and-forget: nothing is published here, whatever the outcome.
            velmetroPumpRepository.cancelFueling()
        }
    }

    /**
     * Holds the running status collection so that a later getVelmetroStatus call can cancel it.
     */
    private var statusJob: Job? = null

    fun getVelmetroStatus(supplyArguments: SupplyArguments) {
        mutableState.value = SupplyState.PendingResult
        // Any earlier collection is cancelled before the new one starts.
        statusJob?.cancel()
        statusJob = viewModelScope.launch {
            // The arguments are handed to the pump API before polling begins.
            velmetroPumpRepository.setSupplyArguments(supplyArguments)
            // The lambda reads the current state each time it is called and is true only for
            // Finished, Idle, Failed or Reset; a null state gives false.
            velmetroPoller.observeShellFuelStations(supplyArguments.reserveId, { mutableState.value.let { it is SupplyState.FinishedResult || it is SupplyState.IdleResult || it is SupplyState.FailedResult || it is SupplyState.ResetResult } })
                .collect { handleSupplyState(it) }
        }
    }

    private fun handleSupplyState(velmetroState: VelmetroState) {
        val currentState = when (velmetroState) {
            is VelmetroState.VelmetroInProgress -> {
                val velmetro = velmetroState.velmetro
                this.velmetro = velmetro
                // An update with no finish time or no volume leaves the published state unchanged,
                // though the velmetro is still stored.
                if (velmetro.finished == null) return
                val volume = velmetro.volume ?: return

                // Order decides ties: a velmetro that is both canceled and finished becomes Idle,
                // and unpaid counts only when it is neither. Otherwise the result is null, so
                // nothing is posted.
                when {
                    velmetro.isCanceled -> SupplyState.IdleResult
                    velmetro.isFinished -> SupplyState.FinishedResult(volume)
                    velmetro.unpaid -> SupplyState.StoppedResult
                    else -> null
                }
            }
            is VelmetroState.VelmetroError ->
                SupplyState.FailedResult(velmetroState.error)
            is VelmetroState.VelmetroIdle ->
                SupplyState.ResetResult
        }

        val oldState = mutableState.value

        // An idle or reset state is not replaced by another idle or reset state.
        if (oldState !is SupplyState.IdleResult && oldState !is SupplyState.ResetResult || currentState !is SupplyState.IdleResult && currentState !is SupplyState.ResetResult) {
            // For example, an old Idle and a new Reset is skipped, but an old Pending and a new
            // Reset is posted. postValue applies the value later on the main thread, so the
            // oldState read by the next update may still be the earlier value.
            if (currentState != null) {
                mutableState.postValue(currentState)
            }
        }
    }

    fun cancelVelmetro(reserveId: String) {
        viewModelScope.launch {
            // Done is posted before the request; a failure then posts Idle, and each emitted value
            // cancels the velmetro before posting Active.
            mutableEvents.postValue(SupplyStep.Done.instance)
            velmetroPumpRepository.openFendaLio(reserveId).catch { error: Throwable ->
                error.localizedMessage?.let { logService.trackScreen(it) }
                mutableEvents.postValue(SupplyStep.Idle.instance)
            }.collect {
                velmetroPumpRepository.cancelFueling()
                mutableEvents.postValue(SupplyStep.Active.instance)
            }
        }
    }

    fun loadBalance() {
        viewModelScope.launch {
            // Loading is set before collection starts; catch and onCompletion each clear it, so it
            // ends false whether the flow completes or fails.
            mutableBalanceLoading.value = true
            velmetroPumpRepository.observeState()
                .catch { error: Throwable ->
                    mutableBalanceLoading.value = false
                    logService.logError(error)
                }
                .onCompletion { mutableBalanceLoading.value = false }
                .collect { mutableBenefits.postValue(it) }
        }
    }

    fun isPositiveAmount(amount: Double): Boolean {
            // Going through the decimal text compares the printed value: 0.0 gives false and 0.01
            // gives true. NaN or infinite input makes the BigDecimal constructor throw
            // NumberFormatException.
            return BigDecimal(amount.toString()).compareTo(BigDecimal.ZERO) > 0
        }

        fun isEthanol(fuelType: String?): Boolean {
            // Null becomes empty, so it returns false. The match is a case-insensitive substring,
            // so "Etanol Aditivado" gives true.
            val type = fuelType ?: ""
            val locale = Locale.ROOT
            return type.lowercase(locale).contains("etanol".lowercase(locale))
        }

        fun isShellPartner(baseItem: BaseItem): Boolean {
            // Only the first partner is checked, and an empty list gives false. A first partner
            // whose name matches no PartnerType constant makes valueOf throw.
            return baseItem.partners.firstOrNull()?.let { PartnerType.valueOf(it.name) } == PartnerType.SHELL
        }

        fun isFuelPreferred(fuelType: String?, fuelPreference: FuelPreferences?): Boolean {
            val type = fuelType ?: ""
            val locale = Locale.ROOT
            // "Gasolina Comum" with a null preference gives true, and "Diesel" with
            // isAlternativeFuel false gives false.
            return isEthanol(fuelType) || type.lowercase(locale)
                .contains("gasolina".lowercase(locale)) || fuelPreference?.isAlternativeFuel == true
        }
}
