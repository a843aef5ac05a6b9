/*
 * Wraps TagApi calls for the home screen and maps responses to domain types; tag requests, tags
 * and disabling return cold single-emission flows, while getDashboard calls the API directly.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.data

import app.tags.network.TagApi
import kotlinx.coroutines.flow.flow
import app.tag.remote.TagDisableRequest
import app.home.repository.HomeFlowSource

class DashboardRepositoryImpl(
    private val api: TagApi
) : HomeFlowSource {

    override fun getTagRequest() = flow {
        emit(api.getTagRequests().toDomain())
    }

    override fun getTags() = flow {
        emit(api.getTags().map { it.toDomain() })
    }

    override suspend fun getDashboard() = api.getDashboard().toDomain()

    override fun disableTag(filter: TagDisableRequest) = flow {
        // The disableTags result is emitted as returned, without a domain mapping.
        emit(api.disableTags(filter))
    }

}
