/*
 * Shows the car fuel history list, driven by the view model's observed state. onViewCreated wires
 * the back button, the paged list adapter and a scroll listener that asks for more history, then
 * starts the first load. Each state shows loading, replaces the rows and may add one CO2
 * disclaimer header at the top, or hides loading and opens a retry alert through the shell
 * navigator. The injection in onAttach fills the factory that the viewModels delegate needs before
 * the view model is first read.
 */
package com.zaldetra.cart.velmetro.shell.fuel.history.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.di2.FuelShellInjector
import app.di4.ViewModelFactory
import app.fuel.FuelComponent
import app.cyredex.ui.LoadStateBindingItem
import app.ui.handlers.PagedListViewListener
import adapters.RecallContactItem
import app.di.findFuelShellInjector
import app.navigation.requireShellNavigator
import ui.support.ThrottledClickListener
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.CarFragmentHistoryBinding
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarViewModel.HistoryState as HistoryCarState
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.utils.viewBinding
import javax.inject.Inject

class HistoryCarFragment : Fragment(R.layout.car_fragment_history), FuelComponent{

    /**
     * Set by injectHistoryCar in onAttach; reading viewModel before that throws, because this
     * field is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val featureComponent: FuelShellInjector by lazy { findFuelShellInjector(this) }

    /**
     * Prevent multiple disclaimer headers insertion [PagedListView]. If already added,
     * then uses this instance to check if already present or not.
     */
    private var pendingHeader: RecallContactItem? = null

    //Views
    private val viewBinding: CarFragmentHistoryBinding by viewBinding(CarFragmentHistoryBinding::bind)
    private val adapter: PagedListViewListener by lazy { PagedListViewListener() }
    /**
     * One lazy instance is kept, so indexOf can later find this exact item and remove it.
     */
    private val loadingItem: LoadStateBindingItem by lazy { LoadStateBindingItem() }

    private val viewModel: HistoryCarViewModel by viewModels { viewModelFactory }

    override fun getFuelStore(): FuelShellInjector = featureComponent

    /**
     * Clears both loading forms. indexOf returns -1 when the item was never appended, so remove
     * runs only when it is present.
     */
    private fun hideLoadingState() {
        viewBinding.frameProgress.innerView.visibility = View.GONE
        if (adapter.indexOf(loadingItem) != -1) {
            adapter.remove(loadingItem)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        findFuelShellInjector(this).injectHistoryCar(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.backButton.setOnClickListener{ onBackButtonClicked() }
        viewBinding.pagedList.run {
            setDayNightStyle(2)
            setAdapter(this@HistoryCarFragment.adapter)
            setOnScrollListener(ThrottledClickListener(viewModel::loadHistory))
        }

        viewModel.state.observe(viewLifecycleOwner, ::onViewState)
        // Called after the observer is registered, so the first Loading state reaches onViewState.
        viewModel.loadHistory()
    }

    private fun onViewState(state: HistoryCarState) {
        when (state) {
            is HistoryCarState.Loading -> if (state.isLoading) {
                // With existing rows, for example 10, an inline loading item is appended. With
                // none, the full progress frame is shown instead.
                if (adapter.items.size > 0) {
                    adapter.addLoadingItem(loadingItem)
                } else {
                    viewBinding.frameProgress.innerView.visibility = View.VISIBLE
                }
            } else {
                hideLoadingState()
            }
            is HistoryCarState.Success -> {
                hideLoadingState()
                val viewItems = state.historyViewData
                // setItems replaces the rows, which can drop a header added earlier; the check
                // below looks for that.
                adapter.setItems(viewItems)
                val co2EmitsMessage = state.historyCo2DisclaimerData
                if (co2EmitsMessage.anyEmitCo2) {
                    var header = pendingHeader
                    // A new header is built only when none exists yet or setItems removed it
                    // (indexOf -1). A header still in place is reused, so repeated successes never
                    // stack duplicates.
                    if (header == null || adapter.indexOf(header) == -1) {
                        header = RecallContactItem(co2EmitsMessage).also {
                            it.setAdapter(adapter)
                            pendingHeader = it
                            // The header goes straight into the item list, so only a one-item
                            // insertion at the adapter position of index 0 is signalled.
                            adapter.items.add(0, it)
                            adapter.notifyItemRangeInserted(
                                adapter.toAdapterPosition(0), 1
                            )
                        }
                    }
                }
                // The header counts as an item, so the empty text stays hidden whenever a
                // disclaimer was inserted.
                viewBinding.emptyText.visibility = if (adapter.items.size > 0) View.GONE else View.VISIBLE
            }
            is HistoryCarState.Error -> {
                hideLoadingState()
                val shellNavigator: VelmetroNavigator = requireShellNavigator()
                // A NoConnectivityException gets the offline texts with a cancel button. Any other
                // error gets the generic history texts, with the link label on the secondary
                // button. Both alerts retry through loadHistory.
                if(state.error is NoConnectivityException) {
                    shellNavigator.showAlert(
                        getString(R.string.no_network_error_title),
                        getString(R.string.no_network_error),
                        getString(R.string.retry),
                        getString(R.string.cancel),
                        viewModel::loadHistory,
                        ::onSecondaryErrorButtonClick,
                        CarAlertFragment.Type.ERROR
                    )
                } else {
                    shellNavigator.showAlert(
                        getString(R.string.history_unexpected_error_title),
                        getString(R.string.history_unexpected_error_description),
                        getString(R.string.retry),
                        getString(R.string.history_unexpected_error_link),
                        viewModel::loadHistory,
                        ::onSecondaryErrorButtonClick,
                        CarAlertFragment.Type.ERROR
                    )
                }
            }
        }
    }

    private fun onSecondaryErrorButtonClick() {
        // Onboarding opens only when nothing is listed; with rows present the secondary button
        // does nothing more here.
        if(adapter.items.size <= 0) {
            requireShellNavigator().showOnboarding()
        }
    }

    companion object

    private fun onBackButtonClicked() {
        requireShellNavigator().goBack()
    }
}
