package app.home.repository

import kotlinx.coroutines.flow.Flow
import app.tag.remote.TagDisableRequest

interface HomeFlowSource {
    fun getItemsFlow(): Flow<*>
    fun getErrorsFlow(): Flow<*>
    fun getFilteredFlow(request: TagDisableRequest): Flow<*>
    /**
     * loadInitial is the only suspending member. The three flow getters do not need a coroutine.
     */
    suspend fun loadInitial()
}
