package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding

/**
 * Pull to refresh on the billing list (the app's case of the R8-merged app.billing.listeners
 * TaskCallback): the list shows again with the refresh spinner; after a failed search the search is
 * repeated from its first page, otherwise the search text is cleared and the statements reload from
 * their first page.
 */
internal class BillingRefreshListener(
    private val fragment: BillingListFragment,
    private val binding: BravolioBillingFragmentBinding
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.isListVisible = true
        binding.secondRefreshLayout.isRefreshing = true
        if (fragment.isRetryEnabled) {
            fragment.viewModel.searchBy(null, true)
        } else {
            binding.inputField.text?.clear()
            fragment.viewModel.getStatements(true)
        }
    }
}
