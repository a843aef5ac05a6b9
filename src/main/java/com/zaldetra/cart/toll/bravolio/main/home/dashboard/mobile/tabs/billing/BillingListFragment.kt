/*
 * Lists billing statements in a RecyclerView and switches between list, loading and error states
 * as pages or failures arrive. It is built through newInstance with an optional starting list and
 * a DashboardViewModel, and a null list opens in the error state with a retry button. Pages arrive
 * through dashboardItemModelRenderer, which builds the adapter on first use and otherwise clears
 * or appends its items. The flags isListVisible and isRetryEnabled feed bindRetryListener, which
 * decides whether the retry button reruns the search or reloads statements from the first page.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.ScrollListener
import app.billing.listeners.ActionHandler
import app.billing.listeners.DispatchAction
import app.billing.listeners.EditorActionHandler
import app.billing.listeners.SearchTextWatcher
import app.ui.fragment.ClearTextTouchListener
import ui.hide
import ui.show
import billing.BillingAdapter
import billing2.BillingItem
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel
import com.zaldetra.cart.toll.databinding.BravolioBillingFragmentBinding
import com.zaldetra.cart.utils.viewBinding

class BillingListFragment : Fragment(R.layout.bravolio_billing_fragment) {

    val binding by viewBinding(BravolioBillingFragmentBinding::bind)

    /**
     * Null means no starting list was given, and onViewCreated then shows the error state instead
     * of the list.
     */
    @JvmField var statements: ArrayList<BillingItem>? = null

    /**
     * Must be set, as newInstance does, before a retry tap, or reading it throws.
     */
    lateinit var viewModel: DashboardViewModel

    /**
     * Null until an adapter is set or if the adapter is another type, and
     * dashboardItemModelRenderer then builds a new one.
     */
    fun getListAdapter() = binding.recyclerView.adapter as? BillingAdapter

    fun showLoadingState() = with(binding) {
        newStatementsProgressBar.show()
        tryAgainButton.hide()
        billingErrorTextView.hide()
    }

    fun showErrorMessage(@StringRes messageId: Int) = with(binding) {
        newStatementsProgressBar.hide()
        tryAgainButton.show()
        billingErrorTextView.show()
        billingErrorTextView.text = getString(messageId)
        // Scroll to the end of the content so the error is visible
        scrollView.smoothScrollTo(0, scrollView.getChildAt(0).height)
        // bindRetryListener reads this later, so a retry after an error runs as a first search.
        isListVisible = false
    }

    /**
     * Set false by showErrorMessage and true by dashboardItemModelRenderer.
     */
    @JvmField var isListVisible: Boolean = true
    @JvmField var isRetryEnabled: Boolean = false

    /**
     * The branch is chosen when this runs, not when the button is tapped, so after changing
     * isRetryEnabled it must be called again.
     */
    fun bindRetryListener() = with(binding) {
        if (isRetryEnabled) {
            tryAgainButton.setOnClickListener {
                // This clears the flag but leaves this listener in place until bindRetryListener
                // runs again.
                isRetryEnabled = false
                if (isListVisible) billingErrorTextView.hide()
                // Example: after showErrorMessage, isListVisible is false, so firstSearch is true.
                viewModel.searchBy(null, firstSearch = !isListVisible)
            }
        } else {
            tryAgainButton.setOnClickListener {
                // Back to the start: the statements are loaded again from their first page.
                viewModel.getStatements(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        statements?.let { list ->
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = BillingAdapter(list)
                show()
                // show() runs first, then an empty list is hidden again and the error text shows
                // with whatever text it already has.
                if (list.isEmpty()) {
                    recyclerView.hide()
                    billingErrorTextView.show()
                }
            }
        } ?: run {
            billingErrorTextView.setText(R.string.scr_home_billing_consult_fail_title)
            billingErrorTextView.show()
            bindRetryListener()
            tryAgainButton.show()
            recyclerView.hide()
        }

        scrollView.setOnScrollChangeListener(
            ScrollListener(DispatchAction(0, this@BillingListFragment, this))
        )

        secondRefreshLayout.setOnRefreshListener(
            BillingRefreshListener(this@BillingListFragment, binding)
        )

        with(inputField) {
            setOnEditorActionListener(
                EditorActionHandler(this@BillingListFragment)
            )

            setOnTouchListener(
                ClearTextTouchListener(
                    ActionHandler(0, this@BillingListFragment, inputField),
                    inputField
                )
            )

            addTextChangedListener(SearchTextWatcher(inputField, binding, this@BillingListFragment))
        }

        // Runs on every view creation, so the retry button has a listener whichever branch ran
        // above.
        bindRetryListener()
    }

    /**
     * A page of statements or search results: the first page replaces the list, later pages are
     * added to it.
     */
    fun dashboardItemModelRenderer(page: Pair<Boolean, MutableList<BillingItem>>) = with(binding) {
        // Example with an adapter holding [x]: (true, [a, b]) leaves [a, b], and then (false, [c])
        // gives [a, b, c].
        val (isFirstPage, items) = page
        newStatementsProgressBar.hide()
        secondRefreshLayout.isRefreshing = false
        val adapter = getListAdapter()
        if (adapter == null) {
            // With no adapter, isFirstPage makes no difference. Items are copied into a new list,
            // so the list passed in is not the one kept here.
            statements = ArrayList(items)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = BillingAdapter(statements!!)
        } else {
            if (isFirstPage) adapter.items.clear()
            adapter.items.addAll(items)
            // This redraws every row, because the first page may replace the whole list.
            adapter.notifyDataSetChanged()
        }
        isListVisible = true
        billingErrorTextView.hide()
        tryAgainButton.hide()
        recyclerView.show()
    }

    /** The last page has arrived: nothing more is loading. */
    fun updateEndCard(endOfList: Boolean) = with(binding) {
        // When the flag is false, nothing changes and the loading indicators stay as they are.
        if (endOfList) {
            newStatementsProgressBar.hide()
            secondRefreshLayout.isRefreshing = false
        }
    }

    /** A failed page shows its message, and the retry button runs [retry]. */
    fun updateError(@StringRes messageId: Int, retry: () -> Unit) {
        showErrorMessage(messageId)
        binding.secondRefreshLayout.isRefreshing = false
        // This replaces the listener set by bindRetryListener until that method runs again.
        binding.tryAgainButton.setOnClickListener { retry() }
    }

    companion object {
        /**
         * The unchecked cast passes for any ArrayList whatever its contents, so an element of the
         * wrong type fails only when it is later read as a BillingItem.
         */
        fun newInstance(statements: ArrayList<*>?, viewModel: DashboardViewModel) = BillingListFragment().apply {
            @Suppress("UNCHECKED_CAST")
            this.statements = statements as ArrayList<BillingItem>?
            this.viewModel = viewModel
        }
    }
}
