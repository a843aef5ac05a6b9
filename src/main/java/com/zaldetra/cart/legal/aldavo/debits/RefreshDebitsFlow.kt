package com.zaldetra.cart.legal.aldavo.debits

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun refreshDebitsFlow(source: BaseDebitViewModel<Any, Any, Any>, car: CarView, forceRefreshDebitsFromApi: Boolean) = (
        when {
            // reuse the current protocol unless it is the very same instance as the cached one or an API refresh is forced
            source.getDebitProtocol() !== source.getCachedProtocol() && !forceRefreshDebitsFromApi -> flowOf(source.getDebitProtocol())
            else -> source.fetchDebits(car.id)
        } )
        .onCompletion { source.cacheCar(car) }
        .catch { t -> source.onError(t) }
        .collect(RefreshDebitsCollector(source))

/**
 * The job selectCar and refreshDebits launch under the debits key: runs [refreshDebitsFlow] for
 * [car].
 */
fun refreshDebitsBlock(source: BaseDebitViewModel<Any, Any, Any>, car: CarView, forceRefreshDebitsFromApi: Boolean): suspend CoroutineScope.() -> Unit =
    { refreshDebitsFlow(source, car, forceRefreshDebitsFromApi) }
