/*
 * Fetches a payment receipt for a fuel station id as a Kotlin suspend function.
 */
package velmetro.data;

import payment.receipt.PaymentReceipt;

import kotlin.coroutines.Continuation;

public interface VelmetroService {
    Object fetchFuelStation(String fuelStationId, Continuation<? super PaymentReceipt> continuation);
}
