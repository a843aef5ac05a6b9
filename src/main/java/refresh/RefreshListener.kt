package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.RefreshListBinding
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingFragment

/**
 * Pull-to-refresh of a debit list. [kind] is the dispatch index the list was wired with; 4 (the
 * only one in use) is the pending debits list, which reloads its debits from the back end and
 * stops the spinner, the loading state showing instead.
 */
class RefreshListener(
    private val kind: Int,
    private val fragment: Any,
    private val binding: Any
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        (fragment as AldavoDebitPendingFragment).viewModel.refreshDebits(true)
        (binding as RefreshListBinding).refreshLayout.isRefreshing = false
    }
}
