/*
 * Declares the operations the fuel supply flow calls, keyed by a pump code or reserve id. Most
 * return a Flow of domain results for callers to collect, a few are plain synchronous calls, and
 * one suspends and returns a single paged result.
 */
package app.velmetro.supply

import app.fuel.history.CyreDexPageRemote
import com.zaldetra.cart.user.fuel.FuelPreferences
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.*
import kotlinx.coroutines.flow.Flow
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments

interface SupplyVelmetroApi {
    fun requestPumpCode(pumpCode: String): Flow<List<Hose>>
    /**
     * The result is nullable, so callers must handle the case where no SupplyArguments are
     * available. setSupplyArguments below takes the same type.
     */
    fun getSupplyArguments(): SupplyArguments?
    fun createReserve(
        partnerId: String,
        lat: Double,
        lng: Double,
        timeToReconnect: Long
    ): Flow<ReservedPump>

    fun loadHoses(reserveId: String): Flow<Co2Amount>
    fun selectStation(
        maxLitersAllowed: Float?,
        complainPreAuth: Float?,
        reserveId: String
    ): Flow<ReservedPump>

    /**
     * Unlike the Flow-returning calls, this suspends once and yields one page, chosen by page
     * index and page size.
     */
    suspend fun startFueling(page: Int, pageSize: Int): CyreDexPageRemote
    fun confirmPumpCode(
        pumpCode: String,
        code: String?
    ): Flow<PaymentData>

    fun openFendaLio(reserveId: String): Flow<ReservedPump>
    fun openPumpQrCode(reserveId: String): Flow<PaymentConclusion>
    fun isFuelingActive(): Boolean
    fun cancelFueling(): Unit
    fun awaitPaymentResult(): Flow<FuelPreferences>
    fun selectFuelType(reserveId: String): Flow<Velmetro>
    fun setSupplyArguments(arguments: SupplyArguments): Unit
    fun observeState(): Flow<FiatBenefits>
}
