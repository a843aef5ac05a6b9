/*
 * Shows the wallet's paged history list and opens the details screen for a tapped item, passing
 * each load-state change, with an empty flag, to viewStateController. Injection runs in onAttach,
 * so the factory is ready before onViewCreated first reads the view model. onViewCreated wires the
 * footer, a load-state listener, retry and refresh, then streams paging data into the adapter.
 */
package com.zaldetra.cart.mobile.ui.wallet.history.list

import history.adapter.HistoryAdapter
import adapters.HistoryLoadStateAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.zaldetra.cart.mobile.R
import com.zaldetra.cart.mobile.databinding.FragmentWalletHistoryBinding
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.requireHomeInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WalletHistoryFragment : Fragment(R.layout.fragment_wallet_history) {

    @Inject
    lateinit var injectedComponent: ViewModelFactory

    private val binding: FragmentWalletHistoryBinding by viewBinding(FragmentWalletHistoryBinding::bind)
    private val viewModel: WalletHistoryViewModel by viewModels {
        injectedComponent
    }

    /**
     * Created with the fragment, so it outlives view recreation; a tapped item's id becomes the
     * navigation argument.
     */
    private val adapter = HistoryAdapter { id ->
        val direction =
            WalletHistoryFragmentDirections.actionMenuWalletActionNavToMenuWalletDetailsNav(id)
        findNavController().navigate(direction)
    }

    /** The history list's adapter, under the name the R8 retry handler reads. */
    @JvmField val historyAdapter: HistoryAdapter = adapter

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireHomeInjector().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            footer = HistoryLoadStateAdapter { adapter.retry() }
        )
        // The fragment and adapter survive view recreation, so the previous listener is removed
        // before a new one is added; otherwise listeners would pile up on the adapter.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        // isEmpty holds only when the mediator's refresh has finished with no items; a null
        // mediator makes it false.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            val isEmpty = loadState.mediator?.refresh is LoadState.NotLoading &&
                    adapter.itemCount == 0
            viewStateController(
                binding = binding,
                state = LoadStateResult(
                    loadState = loadState,
                    isEmpty = isEmpty
                )
            )
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
        binding.retryButton.setOnClickListener { adapter.retry() }
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        // collectLatest drops an unfinished submitData when newer data arrives, and collection
        // stops with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.walletHistory.collectLatest {
                adapter.submitData(it)
            }
        }
    }

}
