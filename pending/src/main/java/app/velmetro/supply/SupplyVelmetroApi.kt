package app.velmetro.supply

import Sq.p_2
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments

/**
 * Only startFueling and awaitPaymentResult suspend, so they must be called from a coroutine; every
 * other member is a plain call.
 */
interface SupplyVelmetroApi {
    fun requestPumpCode(pumpCode: String): p_2
    /**
     * May return null, so callers must handle the case where no arguments are available.
     */
    fun getSupplyArguments(): SupplyArguments?
    fun createReserve(
        stationId: String,
        latitude: Double,
        longitude: Double,
        timestamp: Long
    ): p_2

    fun loadHoses(reserveId: String): p_2
    fun selectStation(
        latitude: Float?,
        longitude: Float?,
        stationId: String
    ): p_2

    suspend fun startFueling(hoseNumber: Int, quantity: Int): Unit
    fun confirmPumpCode(
        pumpCode: String,
        code: String
    ): p_2

    fun openFendaLio(reserveId: String): p_2
    fun openPumpQrCode(reserveId: String): p_2
    fun isFuelingActive(): Boolean
    fun cancelFueling(): Unit
    suspend fun awaitPaymentResult(): Unit
    fun selectFuelType(reserveId: String): p_2
    fun setSupplyArguments(arguments: SupplyArguments): Unit
    fun observeState(): p_2
}
