/*
 * Declares a suspending lookup by search query and a suspending execution of a plate change
 * request that returns an HTTP response.
 */
package repository

import plate.LicensePlateChangeRequestBody as ServicesRequestPresentation

import retrofit2.Response as CallResult

interface ServiceRepository {

    suspend fun lookup(searchQuery: String): Any?


    suspend fun execute(servicesRequestPresentation: ServicesRequestPresentation): CallResult<Unit>
}
