package com.zaldetra.cart.mobile.ui.wallet.history.list

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zaldetra.cart.mobile.databinding.FragmentWalletHistoryBinding

/** The wallet history list's load states and whether the finished refresh brought no item. */
data class LoadStateResult(val loadState: CombinedLoadStates, val isEmpty: Boolean)

/**
 * Shows the history tab's state: the spinner only on a first load with nothing shown (pull to refresh
 * has its own), the error with its retry when the refresh failed, the empty text when it brought
 * nothing, else the list.
 */
fun viewStateController(binding: FragmentWalletHistoryBinding, state: LoadStateResult) {
    val refresh = state.loadState.refresh
    val failed = refresh is LoadState.Error
    binding.swipeRefresh.isRefreshing = refresh is LoadState.Loading && binding.swipeRefresh.isRefreshing
    binding.progressBar.isVisible = refresh is LoadState.Loading && !binding.swipeRefresh.isRefreshing &&
        (binding.recyclerView.adapter?.itemCount ?: 0) == 0
    binding.errorLayout.isVisible = failed
    binding.emptyText.isVisible = state.isEmpty && !failed
    binding.recyclerView.isVisible = !failed && !state.isEmpty
}
