/*
 * Shows a paged fueling history list, with a loading overlay and error dialogs. In onAttach the
 * injector fills in the view model factory, and onViewCreated then wires the view model's LiveData
 * to the UI and starts the first load. The list is built only once refresh emits. Each refresh
 * configures the recycler and collects the paging flow into an adapter that lasts as long as the
 * fragment. An error in the first request retries that request, a pager refresh error retries the
 * adapter, and both errors use the same dialog builder.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.findFuelShellInjector
import app.di2.FuelShellInjector
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import app.cyredex.ui.HistoryFuelAdapter
import app.ui.showErrorAlert
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FragmentHistoryBinding
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import com.zaldetra.cart.utils.CodeInformationErrorEnum
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.support.CartBrandFinder

class HistoryFragment : Fragment(R.layout.fragment_history), FuelComponent {

    private val viewBinding: FragmentHistoryBinding by viewBinding(FragmentHistoryBinding::bind)

    /**
     * The factory is read lazily on first access, so the view model can only be obtained after
     * onAttach has injected navigator.
     */
    val viewModelLazy by viewModels<HistoryViewModel> { navigator }

    @field:Inject
    lateinit var navigator: ViewModelFactory

    /**
     * Resolved on first use and returned from getFuelStore; onAttach looks the injector up again
     * instead of reading this field.
     */
    private val navigationHolder by lazy { findFuelShellInjector(this) }

    override fun getFuelStore(): FuelShellInjector {
        return navigationHolder
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills navigator before onViewCreated first reads viewModelLazy.
        findFuelShellInjector(this).injectHistory(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter belongs to the fragment instance, not to its view, so its listener is
        // detached only when the fragment itself is destroyed.
        adapter.removeLoadStateListener(loadStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up only after the first load succeeds and posts refresh; a failed first
        // load leaves the recycler without an adapter.
        viewModelLazy.refresh.observe(viewLifecycleOwner) {
            setupView()
            setupVelmetroHistory()
        }
        viewModelLazy.loading.observe(viewLifecycleOwner) { viewBinding.loadingLayout.root.isVisible = it }
        viewModelLazy.error.observe(viewLifecycleOwner) {
            // Retry in the dialog runs the whole first load again, which posts refresh once more
            // if it succeeds.
            showError(viewModelLazy::loadInitialData, it)
        }
        // Runs on every view creation, including when the view is rebuilt for the same fragment.
        viewModelLazy.loadInitialData()
    }

    private fun setupVelmetroHistory() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest stops handling an older PagingData when a newer one arrives; the
            // coroutine ends with the view lifecycle.
            viewModelLazy.loadFuelingHistory().collectLatest(adapter::submitData)
        }
    }

    /**
     * Created once per fragment, so loaded pages stay in it when the view is recreated.
     */
    private val adapter = HistoryFuelAdapter()

    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        val error = (loadStates.refresh as? LoadState.Error)?.error
        if (error is Exception) {
            // Retry asks the adapter to reload the failed load, not to run the first request
            // again.
            showError(adapter::retry, error)
        }
    }

    private fun setupView() {
        // Skips all binding if the fragment is no longer added when refresh fires.
        if (isAdded) {
            viewBinding.fuelRecycler.adapter = adapter
            viewBinding.fuelRecycler.layoutManager = LinearLayoutManager(context)
            viewBinding.fuelRecycler.setHasFixedSize(true)
            viewBinding.fuelRecycler.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            viewBinding.historyBackButton.setOnClickListener {
                activity?.onBackPressed()
            }
            // A failed page load offers the same error dialog, retrying the pager
            adapter.removeLoadStateListener(loadStateListener)
            // The removal just above keeps a single registration when setupView runs on more than
            // one refresh.
            adapter.addLoadStateListener(loadStateListener)
        }
    }

    private fun showError(onRetry: () -> Unit, e: Exception) {
        // Exceptions of other types produce no dialog.
        if (e is CartDetailedHttpError) {
            // The message is null when httpError is null. Otherwise the status is passed as text,
            // so 404 becomes "404".
            val message = e.httpError?.let {
                getString(
                    R.string.generic_http_error,
                    CartBrandFinder.findCartBrand().brandName.uppercase(),
                    CodeInformationErrorEnum.fromScreenOrigin(this::class.java.simpleName),
                    e.httpError?.status.toString()
                )
            }
            // The first lambda leaves the screen, and the second runs the retry the caller passed
            // in.
            showErrorAlert({ activity?.onBackPressed() }, onRetry, this, message)
        }
    }
}
