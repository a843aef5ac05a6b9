/*
 * Shows the settled debts in a pull-to-refresh list inside a parent fragment. The view is bound by
 * hand, and the divider and refresh gesture are wired to it. From then on, the view model's state
 * decides what is shown: an empty result swaps the list for a message, and a successful fetch
 * fills a new adapter.
 */
package com.zaldetra.cart.legal.aldavo.debits.settled

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import ui.binding2.SwipeRefreshBinding
import renneren.RenneRenViewModel
import app.debits.format.RecyclerViewDividers
import jobs.DependencyInjector
import ui.show
import app.debits.DebitsState

class AldavoRenneRenFragment : Fragment(R.layout.swipe_refresh) {

    private lateinit var viewBinding: SwipeRefreshBinding
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's instance;
     * requireParentFragment throws if this fragment is not nested in another one.
     */
    val viewModel: RenneRenViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * INVISIBLE keeps the list's space in the layout instead of collapsing it.
     */
    fun hideList() {
        viewBinding.contentView.visibility = View.INVISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DependencyInjector.from(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout's root must be a SwipeRefreshLayout; any other root makes this cast throw.
        val container = view as SwipeRefreshLayout
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.content_view
        val contentView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        // The binding is built only when both children exist. Otherwise control falls through to
        // the throw, which names the id looked up last, for example the message id when only the
        // message view is missing.
        if (contentView != null) {
            missingId = R.id.no_settled_debits_to_show_message_text_view
            val messageTextView = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (messageTextView != null) {
                viewBinding = SwipeRefreshBinding(container, contentView, messageTextView, 1)
                super.onViewCreated(view, savedInstanceState)

                RecyclerViewDividers.addDivider(
                    viewBinding.contentView as RecyclerView,
                    requireContext().resources.getDimension(R.dimen.divider_margin).toInt(),
                    0
                )
                (viewBinding.root as SwipeRefreshLayout).setOnRefreshListener {
                    viewModel.refreshDebits(true)
                }
                // Observed with the view's lifecycle, so the observer stops with the view and
                // never touches a binding whose view is destroyed.
                viewModel.state.observe(viewLifecycleOwner) { settledDebits ->
                    // Any answer to a load, a failed one too, ends the pull-to-refresh spinner.
                    if (settledDebits !is DebitsState.Loading) (viewBinding.root as SwipeRefreshLayout).isRefreshing = false
                    // States other than empty and success leave the list and the message as they
                    // were.
                    if (settledDebits is DebitsState.EmptyDebits) {
                        hideList()
                        showEmptyMessage()
                    }
                    // The settled debts themselves (the live case of this page's merged observer,
                    // the pending app.ui.callbacks.CallbackDispatcher case 20): a new card list.
                    if (settledDebits is DebitsState.SuccessFetchingDebits) {
                        viewBinding.messageText.visibility = View.INVISIBLE
                        viewBinding.contentView.show()
                        // Each success gets a fresh adapter that receives the whole list,
                        // replacing the previous adapter.
                        val adapter = app.debitcard.list.DebitCardAdapter<Nothing>()
                        (viewBinding.contentView as RecyclerView).adapter = adapter
                        adapter.submitList(settledDebits.debits)
                    }
                }
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun showEmptyMessage() {
        viewBinding.messageText.show()
    }


}
