package com.zaldetra.cart.mobile.ui.wallet.history.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zaldetra.cart.mobile.data.repository.HistoryRepository
import com.zaldetra.cart.mobile.domain.History

class WalletHistoryPagingSource(
    private val historyRepository: HistoryRepository,
) : PagingSource<Int, History>() {
    /**
     * Returning null makes a refresh reload from the first page, because load treats a null key as
     * page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, History>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, History> {
        return try {
            // The first load has no key, so it starts at page 0.
            val page: Int = if (params.key != null) params.key!! else 0

            val walletHistoryDomain =
                historyRepository.getHistory(params.loadSize, page)
            // The next key follows the page the repository reports, not the key that was
            // requested.
            val nextPage = walletHistoryDomain.page + 1
            val listIData = walletHistoryDomain.data.map { walletHistoryData -> walletHistoryData.toDomain() }

            // if the next page is equal to or grater than the total pages, then return null
            // to notify the PagingState that we don't have more pages to load
            LoadResult.Page(
                data = listIData,
                prevKey = null,
                nextKey = if (nextPage >= walletHistoryDomain.totalOfPages) null else nextPage,
            )
        } catch (exception: Exception) {
            // Any failure is returned as LoadResult.Error, so the exception does not escape load.
            LoadResult.Error(exception)
        }
    }
}
