package app.home.repository

import kotlinx.coroutines.flow.Flow
import app.home.model.Service
import user3.User

/**
 * Only searchServices and setSyncEnabled suspend. observeState and clear can be called outside a
 * coroutine.
 */
interface DashboardRepository {
    suspend fun searchServices(cartId: String, data: Boolean): List<Service>
    fun observeState(user: User): Flow<*>
    suspend fun setSyncEnabled(enabled: Boolean)
    fun clear()
}
