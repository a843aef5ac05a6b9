/*
 * Loads fuel history one page at a time for the Paging library. It asks the supply API for a
 * zero-based page index and the requested load size, and maps each returned item with toCyreDex.
 * Pages only grow forward. Any exception is logged, then returned as an error result.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.analytics3.AnalyticsContract
import com.zaldetra.cart.velmetro.shell.fuel.history.model.CyreDex
import app.velmetro.supply.SupplyVelmetroApi

class FuellHistoryPagingSource(
    private val velmetroRepository: SupplyVelmetroApi,
    private val logService: AnalyticsContract
) : PagingSource<Int, CyreDex>() {
    /**
     * Returning null makes every refresh restart from page 0 instead of near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, CyreDex>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CyreDex> {
        return try {
            val page = params.key ?: 0
            val result = velmetroRepository.startFueling(
                page = page,
                pageSize = params.loadSize
            )

            // Paging stops once result.page + 1 reaches totalPages, e.g. page 3 of totalPages 4
            // gives nextPage 4 and nextKey null.
            val nextPage = result.page + 1

            LoadResult.Page(
                data = result.data.map { it.toCyreDex() },
                prevKey = null,
                nextKey = if (nextPage >= result.totalPages) null else nextPage
            )
        } catch (exception: Exception) {
            // The failure is recorded first, so the Paging library can then show or retry the
            // error.
            logService.logFailure(exception)
            LoadResult.Error(exception)
        }
    }
}
