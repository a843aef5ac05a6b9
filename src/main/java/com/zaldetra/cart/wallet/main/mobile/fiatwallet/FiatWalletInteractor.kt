/*
 * Paging only goes forward: load asks the campaign repository for the key's page at the requested
 * size, then offers page + 1 as the next key until the last page. Any exception is passed to
 * walletUseCase and returned as LoadResult.Error.
 */
package com.zaldetra.cart.wallet.main.mobile.fiatwallet

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.analytics3.AnalyticsContract
import com.zaldetra.cart.wallet.main.data.models.FiatBenefitsHistory
import wallet.campaigns.CampaignRepository

/** Pages the brand wallet's history from the back end, first page 1; a failed page is logged. */
class FiatWalletInteractor(
    private val walletUseCase: AnalyticsContract,
    private val historyUseCase: CampaignRepository,
) : PagingSource<Int, FiatBenefitsHistory>() {

    /**
     * A refresh restarts from the null key, which load turns into page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FiatBenefitsHistory>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FiatBenefitsHistory> = try {
        val page = params.key ?: 1
        val result = historyUseCase.fetchCampaignPage(page, params.loadSize)
        // For page 3 of 3, nextKey is null and paging stops; prevKey is always null.
        LoadResult.Page(
            data = result.data,
            prevKey = null,
            nextKey = if (result.page < result.totalOfPages) result.page + 1 else null,
        )
    } catch (e: Exception) {
        walletUseCase.logError(e)
        LoadResult.Error(e)
    }
}
