package app.home.repository

import app.billing.BillingEvent
import dashboard.model.ExportStatements
import kotlinx.coroutines.flow.Flow
import user3.User

/**
 * The toll statements (TollService): a page of statements, a search, and mailing them to the user.
 * setSyncEnabled and searchServices are the same calls under the names the dashboard interactor
 * uses. Only the suspending members need a coroutine.
 */
interface DashboardRepository {
    fun requestExportStatements(user: User): Flow<ExportStatements>
    suspend fun retrieveStatements(enabled: Boolean): List<BillingEvent>
    suspend fun searchBy(query: String, refresh: Boolean): List<BillingEvent>
    fun clear()

    fun exportStatements(user: User): Flow<ExportStatements> = requestExportStatements(user)
    suspend fun setSyncEnabled(enabled: Boolean): List<BillingEvent> = retrieveStatements(enabled)
    suspend fun searchServices(cartId: String, data: Boolean): List<BillingEvent> = searchBy(cartId, data)
}
