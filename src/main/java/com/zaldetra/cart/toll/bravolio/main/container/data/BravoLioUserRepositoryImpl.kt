/*
 * Decides which screen a user lands on and caches whether they already have a mapping. A stored
 * preference flag picks the path. With the yes flag, the tag and tag-request lists choose the
 * route directly. Otherwise the mapping is fetched first, and success stores the yes flag before
 * the same tag check runs. A CartNotFoundRequestError leads to ROUTE_SELECTOR. The returned flows
 * are cold, so their network calls run only when collected.
 */
package com.zaldetra.cart.toll.bravolio.main.container.data

import android.content.SharedPreferences
import androidx.core.content.edit
import app.api.BravoLioMappingApi
import app.tags.network.TagApi
import app.tracing.PerformanceTracer
import app.user.User
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.log.tracing.TracesEnum
import com.zaldetra.cart.toll.bravolio.main.container.model.UserRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loading.LoadingController

class BravoLioUserRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val api: BravoLioMappingApi,
    private val tagRepository: TagApi,
    private val tracer: PerformanceTracer
) : LoadingController {

    override fun getUser(): Flow<User> = flow {
        emit(api.getBravoLioMapping().toProfile())
    }

    /**
     * Stores the flag as one of two strings; checkAlreadyUserRoute treats any other value,
     * including a missing one, like the no value and re-checks the mapping.
     */
    override fun setEnabled(enabled: Boolean) {
        val value = when (enabled) {
            true -> SP_VALUE_USER_YES
            false -> SP_VALUE_USER_NO
        }

        sharedPreferences.edit {
            putString(SP_FIELD_USER, value)
        }
    }

    override fun checkAlreadyUserRoute(): Flow<UserRoute> =
        runCatching { sharedPreferences.getString(SP_FIELD_USER, null) }
            .map { sharedPreferencesResponse ->
                when (sharedPreferencesResponse) {
                    SP_VALUE_USER_YES -> flow {
                        val route = try {
                            checkTagsRoute()
                        } catch (e: CartNotFoundRequestError) {
                            setEnabled(false)
                            UserRoute.ROUTE_SELECTOR
                        }
                        emit(route)
                    }
                    else -> flow { emit(checkUserExistenceRoute()) }
                }
            }
            .recover {
                when (it) {
                    is CartNotFoundRequestError -> flow {
                        emit(UserRoute.ROUTE_SELECTOR)
                    }.also {
                        setEnabled(false)
                    }

                    else -> throw it
                }
            }.getOrThrow()

    private suspend fun checkTagsRoute(): UserRoute {
        tracer.createTrace(TracesEnum.TOLL_TAGS)
        tracer.start()

        val tags = tagRepository.getTags()
        val tagRequests = tagRepository.getTagRequests()
        val hasDordaRelStatus =
            tagRequests.tagRequestList.any { it.dordaRelStatus == DELIVERED }

        // Example: no tags and an empty request list give ROUTE_SELECTOR_EXISTENT_USER; one tag
        // and no requests give DASHBOARD; a DELIVERED request gives DASHBOARD_WITH_TAG_REQUEST,
        // whether or not tags exist.
        return if ((tagRequests.tagRequestList.isNullOrEmpty() && tags.isNullOrEmpty()).not()
        ) {
            tracer.stop()
            if (hasDordaRelStatus) {
                UserRoute.DASHBOARD_WITH_TAG_REQUEST
            } else {
                UserRoute.DASHBOARD
            }
        } else {
            tracer.stop()
            UserRoute.ROUTE_SELECTOR_EXISTENT_USER
        }
    }

    private suspend fun checkUserExistenceRoute(): UserRoute = try {
        // The result is discarded; only success or a CartNotFoundRequestError matters. Storing the
        // yes flag before the tag check lets later calls skip this fetch.
        api.getBravoLioMapping()
        setEnabled(true)
        checkTagsRoute()
    } catch (e: CartNotFoundRequestError) {
        UserRoute.ROUTE_SELECTOR
    }

    private companion object {
        const val SP_FIELD_USER = "already_user_bravolio_key"
        const val SP_VALUE_USER_YES = "already_user"
        const val SP_VALUE_USER_NO = "not_user"
        const val DELIVERED = "DELIVERED"
    }
}
