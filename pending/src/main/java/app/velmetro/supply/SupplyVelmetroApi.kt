package app.velmetro.supply

import kotlinx.coroutines.flow.Flow
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments

/**
 * Only startFueling and awaitPaymentResult suspend, so they must be called from a coroutine; every
 * other member is a plain call.
 */
interface SupplyVelmetroApi {
    fun requestPumpCode(pumpCode: String): Flow<*>
    /**
     * May return null, so callers must handle the case where no arguments are available.
     */
    fun getSupplyArguments(): SupplyArguments?
    fun createReserve(
        stationId: String,
        latitude: Double,
        longitude: Double,
        timestamp: Long
    ): Flow<*>

    fun loadHoses(reserveId: String): Flow<*>
    fun selectStation(
        latitude: Float?,
        longitude: Float?,
        stationId: String
    ): Flow<*>

    suspend fun startFueling(hoseNumber: Int, quantity: Int): Unit
    fun confirmPumpCode(
        pumpCode: String,
        code: String
    ): Flow<*>

    fun openFendaLio(reserveId: String): Flow<*>
    fun openPumpQrCode(reserveId: String): Flow<*>
    fun isFuelingActive(): Boolean
    fun cancelFueling(): Unit
    suspend fun awaitPaymentResult(): Unit
    fun selectFuelType(reserveId: String): Flow<*>
    fun setSupplyArguments(arguments: SupplyArguments): Unit
    fun observeState(): Flow<*>
}
