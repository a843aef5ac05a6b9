package app.home.repository

import Sq.p_2
import app.tag.remote.TagDisableRequest

interface HomeFlowSource {
    fun getItemsFlow(): p_2
    fun getErrorsFlow(): p_2
    fun getFilteredFlow(request: TagDisableRequest): p_2
    /**
     * loadInitial is the only suspending member. The three flow getters do not need a coroutine.
     */
    suspend fun loadInitial()
}
