/*
 * Updates the fiat wallet history screen each time paging load states change, and shows a retry
 * warning when a load has failed. It shows the list only after a refresh finishes with items
 * present. It shows the progress bar during the refresh. The empty layout appears only when there
 * are no items and the refresh is neither loading nor failed.
 */
package com.zaldetra.cart.wallet.main.mobile

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.binding4.ActivityFiatWalletBinding
import com.zaldetra.cart.http.NoConnectivityException
import common.showCartWarning

class LoadStateListener(
    val activity: FiatWalletActivity,
    val binding: ActivityFiatWalletBinding
) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        val hasItems = activity.historyAdapter.itemCount > 0

        binding.historyList.isVisible = loadState.source.refresh is LoadState.NotLoading && hasItems

        binding.progressBar.isVisible = loadState.source.refresh is LoadState.Loading
        binding.emptyHistoryLayout.isGone = hasItems || binding.progressBar.isVisible || (loadState.source.refresh is LoadState.Error)

        // The error checked is the first one found, in this order: prepend, then append, then the
        // overall refresh. A connectivity failure offers retry or going back, and any other
        // failure offers retry only.
        loadState.prepend.let { it as? LoadState.Error ?: loadState.append as? LoadState.Error ?: loadState.refresh as? LoadState.Error }?.error?.also {
            if (it is NoConnectivityException) {
                activity.showCartWarning(onPrimary = activity.historyAdapter::retry, onSecondary = activity::navigateBack)
            } else activity.showWarning(activity.historyAdapter::retry)
        }
    }
}
