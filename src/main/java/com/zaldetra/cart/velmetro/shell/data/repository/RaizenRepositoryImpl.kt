/*
 * Loads one fuel receipt by id from the remote API and returns it as a domain PaymentReceipt.
 */
package com.zaldetra.cart.velmetro.shell.data.repository

import app.velmetro.api.FuelReceiptApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payment.receipt.PaymentReceipt
import velmetro.data.VelmetroService

class RaizenRepositoryImpl(
    private val remoteDataSource: FuelReceiptApi,
) : VelmetroService {
    override suspend fun fetchFuelStation(receiptId: String): PaymentReceipt = withContext(Dispatchers.IO) {
        remoteDataSource.fetchReceipt(receiptId).toDomain()
    }
}
