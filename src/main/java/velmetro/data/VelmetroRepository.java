/*
 * Exposes two flows keyed by a fuel station id, one of payment results and one of station state,
 * and each also takes a function returning Boolean.
 */
package velmetro.data;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import app.velmetro.supply.PaymentResult;

import com.zaldetra.cart.velmetro.shell.domain.VelmetroState;

public interface VelmetroRepository {
    Flow<PaymentResult> observeFuelStations(String fuelStationId, Function0<Boolean> function0);

    Flow<VelmetroState> observeShellFuelStations(String fuelStationId, Function0<Boolean> function0);
}
