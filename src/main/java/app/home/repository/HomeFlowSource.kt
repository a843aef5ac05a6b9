package app.home.repository

import dashboard.model.Dashboard
import dashboard.model.Tag
import kotlinx.coroutines.flow.Flow
import app.tag.remote.TagDisableRequest
import retrofit2.Response
import tagrequest.model.TagRequest

/**
 * The user's tags (TagApi): tag orders, tags, the dashboard and disabling a tag.
 * loadInitial and getItemsFlow are the dashboard and the tag orders under the names the
 * dashboard interactor calls them by.
 */
interface HomeFlowSource {
    fun getTagRequest(): Flow<TagRequest>
    fun getTags(): Flow<List<Tag>>
    suspend fun getDashboard(): Dashboard
    fun disableTag(filter: TagDisableRequest): Flow<Response<Unit>>

    suspend fun loadInitial(): Dashboard = getDashboard()
    fun getItemsFlow(): Flow<TagRequest> = getTagRequest()
}
