package com.zaldetra.cart.mobile.ui.wallet.history.list

import androidx.paging.PagingSource
import com.zaldetra.cart.mobile.data.repository.HistoryRepository
import com.zaldetra.cart.mobile.domain.History

/** A new paging source over this repository's v2/history pages (paging asks for one per refresh). */
fun HistoryRepository.walletHistory(): PagingSource<Int, History> = WalletHistoryPagingSource(this)
