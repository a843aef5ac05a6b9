/*
 * Keeps an in-progress SupplyArguments as JSON under one SharedPreferences key and hands each
 * network operation to a top-level helper that receives this repository. getSupplyArguments and
 * setSupplyArguments read and write that key. isFuelingActive reads it, checks its age, and
 * removes it through cancelFueling once it is too old. Most other overrides wrap a helper call in
 * a cold flow, while startFueling calls its helper directly on the IO dispatcher; pumpApi and
 * fiatBenefitsApi are internal so those helpers can reach them.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import android.content.SharedPreferences
import app.velmetro.supply.SupplyVelmetroApi
import app.remote.api2.VelmetroApi
import app.remote.api2.WalletApi
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class VelmetroPumpRepositoryImpl (
    internal val pumpApi: VelmetroApi,
    internal val fiatBenefitsApi: WalletApi,
    private val sharedPrefs: SharedPreferences,
) : SupplyVelmetroApi {

    /**
     * Subclassing TypeToken keeps the generic type at runtime so that Gson can build a
     * SupplyArguments from the stored JSON.
     */
    class SupplyArgumentsTypeToken : TypeToken<com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments>()

    override fun getSupplyArguments(): com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments? {
        try {
            // A missing key gives null, so the let is skipped and the method returns null;
            // malformed JSON throws, is logged and also ends in null.
            sharedPrefs.getString("supply_arguments", null)
                ?.let {
                    return Gson().fromJson<com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments>(
                        it,
                        SupplyArgumentsTypeToken().type
                    )
                }
        } catch (e: Exception) {
            Timber.e(e, "Error while trying to get cached velmetro supply in progress!")
        }
        return null
    }

    override fun setSupplyArguments(supplyArguments: com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyArguments) {
        try {
            // apply writes in the background, and any exception here is only logged, so callers
            // get no sign that caching failed.
            sharedPrefs.edit()
                .putString("supply_arguments", Gson().toJson(supplyArguments))
                .apply()
        } catch (e: Exception) {
            Timber.e(e, "Error while trying to cache velmetro supply in progress!")
        }
    }

    // A cached supply stays valid for 10 minutes; an expired one is cleared.
    override fun isFuelingActive(): Boolean {
        (getSupplyArguments() ?: return false).run {
            // The timestamp is read as epoch milliseconds, and both instants are turned into local
            // times in the same system zone before they are compared.
            val lastSupplyDateTime = Date(this.timestamp).toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            val nowDateTime = Date(System.currentTimeMillis()).toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            // The minute count is truncated, so 10 min 59 s gives 10 and is still valid, while 11
            // min gives 11 and expires; a timestamp in the future gives a negative count and also
            // counts as valid.
            val elapsedMinutesSinceLastSupply = ChronoUnit.MINUTES.between(lastSupplyDateTime, nowDateTime)
            val isStillValid = elapsedMinutesSinceLastSupply <= 10
            if (isStillValid) {
                // The remaining time uses the truncated count, so 3 elapsed minutes logs 7.
                Timber.d("=====> SUPPLY expire remaining time: ${10 - elapsedMinutesSinceLastSupply}min.")
            }
            if (!isStillValid) {
                // Removing the key makes later calls to getSupplyArguments and isFuelingActive see
                // no cached supply.
                cancelFueling()
            }
            return isStillValid
        }
    }

    /**
     * The helper runs only when the flow is collected, and it runs again on each collection.
     */
    override fun requestPumpCode(pumpCode: String) =
        flow { getHoseListFlow(this@VelmetroPumpRepositoryImpl, pumpCode) }

    override fun loadHoses(reserveId: String) =
        flow { getCo2Flow(this@VelmetroPumpRepositoryImpl, reserveId) }

    override fun selectFuelType(reserveId: String) =
        flow { getVelmetroFlow(this@VelmetroPumpRepositoryImpl, reserveId) }

    override fun openFendaLio(reserveId: String) =
        flow { cancelVelmetroFlow(this@VelmetroPumpRepositoryImpl, reserveId) }

    override fun openPumpQrCode(reserveId: String) =
        flow { getPaymentFlow(this@VelmetroPumpRepositoryImpl, reserveId) }

    override fun createReserve(partnerId: String, lat: Double, lng: Double, timeToReconnect: Long) =
        flow { reserveFuelPumpFlow(this@VelmetroPumpRepositoryImpl, partnerId, lat, lng, timeToReconnect) }

    override fun confirmPumpCode(pumpCode: String, code: String?) =
        flow { postPaymentFlow(this@VelmetroPumpRepositoryImpl, pumpCode, code) }

    /**
     * This suspends until the helper finishes and returns its result directly instead of a flow.
     */
    override suspend fun startFueling(page: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        getCyreDex(this@VelmetroPumpRepositoryImpl, page, pageSize)
    }

    /**
     * This clears only the local cache. The remote cancellation is cancelVelmetro(gasTankSlot).
     */
    override fun cancelFueling() {
        // apply updates the in-memory preferences at once, so a read right after this already
        // returns null.
        sharedPrefs.edit()
            .remove("supply_arguments")
            .apply()
    }

    override fun selectStation(maxLitersAllowed: Float?, complainPreAuth: Float?, reserveId: String) =
        flow { authorizeVelmetroFlow(this@VelmetroPumpRepositoryImpl, maxLitersAllowed, complainPreAuth, reserveId) }

    override fun observeState() =
        flow { getFiatBenefitsBalanceFlow(this@VelmetroPumpRepositoryImpl) }

    override fun awaitPaymentResult() =
        flow { collectFuelPreferences(this@VelmetroPumpRepositoryImpl) }
}
