/*
 * Fetches one page of history through HistoryApi, suspending the caller while the request runs on
 * the IO dispatcher.
 */
package com.zaldetra.cart.mobile.data.repository

import app.cart.remote.HistoryApi
import app.data.remote.HistoryRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.support.PagedListRemote

/**
 * Represents the request for remote use of the feature History
 */
class HistoryRepository(private val historyApi : HistoryApi) {

    suspend fun getHistory(itemsPerPage: Int, pageNumber: Int): PagedListRemote<HistoryRemote> = withContext(Dispatchers.IO) {
      // The API takes the page number first, the reverse of this method's parameter order.
      return@withContext  historyApi.fetchHistory(pageNumber, itemsPerPage)
    }
}
