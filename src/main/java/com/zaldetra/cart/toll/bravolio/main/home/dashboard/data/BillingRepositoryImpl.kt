/*
 * Serves billing statements from TollService, paging plain listings and query searches through one
 * shared RequestPaginator under the keys "retrieve" and "searchBy". Each paged call reads the
 * key's current page before invoking the paginator, fetches that page, stores the server's page
 * total in the key's progress entry, and maps the response to BillingEvent items. A true reset
 * flag restarts a key's progress, and clear() restarts only the search.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.data

import app.tags.network.TollService
import com.zaldetra.cart.http.paginator.RequestPaginator
import kotlinx.coroutines.flow.flow
import app.billing.BillingEvent
import app.home.repository.DashboardRepository
import user3.User

class BillingRepositoryImpl(
    private val api: TollService,
    private val paginator: RequestPaginator
) : DashboardRepository {

    override fun requestExportStatements(user: User) = flow {
        // The flow is cold, so the export request runs only when the flow is collected, once per
        // collection.
        emit(api.requestExportStatements(user.id, user.email).toDomain())
    }

    override suspend fun retrieveStatements(enabled: Boolean): List<BillingEvent> {
        if (enabled) {
            // The reset runs before the page is read, so the read below sees the restarted
            // progress.
            paginator.reset("retrieve")
        }

        // With no progress entry for the key, the fetch starts at page 0.
        val nextPage = paginator.progress["retrieve"]?.currentPage ?: 0
        val result = paginator.invoke("retrieve") {
            val response = api.getStatements(page = nextPage)
            val totalPages = response.totalPages

            // A zero page count never writes totalPages; it is set only into an existing
            // entry.
            if (totalPages > 0) {
                if (paginator.progress.containsKey("retrieve")) {
                    paginator.progress["retrieve"]!!.totalPages = totalPages
                }
            }

            response.toBillingList()
        }
        return result
    }

    override suspend fun searchBy(query: String, refresh: Boolean): List<BillingEvent> {
        if (refresh) {
            paginator.reset("searchBy")
        }

        // The page is captured here, so the lambda fetches the page current before invoke runs.
        val nextPage = paginator.progress["searchBy"]?.currentPage ?: 0
        val result = paginator.invoke("searchBy") {
            val result = api.getStatements(query, nextPage)
            val totalPages = result.totalPages

            if (totalPages > 0) {
                if (paginator.progress.containsKey("searchBy")) {
                    paginator.progress["searchBy"]!!.totalPages = totalPages
                }
            }

            result.toBillingList()
        }
        return result
    }

    override fun clear() {
        // Only the search key is reset; the "retrieve" progress is kept.
        paginator.reset("searchBy")
    }

}
