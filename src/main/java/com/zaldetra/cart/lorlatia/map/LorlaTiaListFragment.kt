/*
 * Shows a searchable list of dealers for one of three flows, chosen by the navigation arguments.
 * Dagger injection in onAttach supplies the factory before the lazily created view model is first
 * read in onViewCreated. onViewCreated configures the view model's interactor from the arguments,
 * wires the search field and list, and then starts the nearby-dealer search. Each state the view
 * model emits is rendered here: a spinner while loading, the item list, an error popup, or a
 * location snackbar. Per-flow click handlers send a dealer to its details, to an external map, or
 * to service scheduling.
 */
package com.zaldetra.cart.lorlatia.map

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import adapters.CampaignsAdapter as EntryAdapter
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.extensions.doOnDebouncedTextChanged
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.LorlaTiaListFragmentBinding
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.map.LorlaTiaListViewModel.ViewState as DealerListViewState
import app.lorlatia.nav.ActionLorlaTiaListToDetails
import app.lorlatia.nav.ActionLorlaTiaListToSchedulingService
import app.lorlatia.nav.LorlaTiaListFragmentArgs
import app.lorlatia.nav.FragmentResultHandler
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.model.ServiceDetail
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.snackbar.Snackbar
import app.ui.decor.TopSpacingDecoration
import app.dialog3.lorlaTiaComponent
import app.dealer.item.DealerOptionItem
import app.ui.openUri
import app.ui.showDialog
import navigation.navigateIfDestinationExists
import app.di4.ViewModelFactory
import java.util.Calendar
import javax.inject.Inject

class LorlaTiaListFragment :
    Fragment(R.layout.my_dealer_list_fragment) {
    private val binding by viewBinding { view ->
        LorlaTiaListFragmentBinding.bind(view)
    }

    /**
     * The factory lambda runs only on first access of viewModel, which happens in onViewCreated,
     * after onAttach has injected androidInjector.
     */
    val viewModel: LorlaTiaListViewModel by viewModels { androidInjector }

    @Inject
    lateinit var androidInjector: ViewModelFactory

    /**
     * Created once per fragment instance and reused across view recreations; the observer below
     * detaches it from each destroyed RecyclerView.
     */
    private val customAdapter: EntryAdapter by lazy {
        EntryAdapter()
    }

    private val args: LorlaTiaListFragmentArgs by navArgs()
    /**
     * Public read-only view of the same parsed arguments.
     */
    val navArgs: LorlaTiaListFragmentArgs get() = args

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter screen's checked categories become the search's type filters
        // (FragmentResultHandler kind 0, as the map does with LorlaTiaMapResultHandler).
        setFragmentResultListener("my_dealer_filter_result", FragmentResultHandler(0, this)::invoke)
    }

    /**
     * Exactly one of spinner, list or empty text is visible: loading shows only the spinner, while
     * not loading with zero items shows only the empty text.
     */
    private fun updateListVisibility(isLoading: Boolean) {
        val showEmptyText = customAdapter.items.isEmpty()
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isLoading || showEmptyText) View.GONE else View.VISIBLE
        binding.emptyText.visibility = if (isLoading || !showEmptyText) View.GONE else View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first touched, because the viewModels delegate reads
        // androidInjector.
        lorlaTiaComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These values are set before the findNearbyDealers call at the end of this method, so the
        // first search already uses this flow and service code.
        viewModel.interactor.apply {
            dealerFlowType = args.dealerFlowType
            // Falls back to an empty code when there is no schedule info, no selected service or
            // no code.
            serviceCode = args.scheduleCarInfo?.selectedService?.code ?: ""
        }
        // The info button is shown only in the MY_DEALER flow.
        binding.infoButton.visibility = if (args.dealerFlowType == DealerFlowType.MY_DEALER) View.VISIBLE else View.GONE

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.fab.setOnClickListener(app.ui.callbacks2.own.ActionClickListener(6, this))

        binding.infoButton.setOnClickListener {

        }

        // Search text goes to filterDealer through doOnDebouncedTextChanged, with a 500 ms window,
        // in the fragment's lifecycleScope.
        doOnDebouncedTextChanged(binding.searchInput, lifecycleScope, 500L, viewModel::filterDealer)

        binding.recyclerView.apply {
            adapter = customAdapter
            addItemDecoration(TopSpacingDecoration())
            setHasFixedSize(true)
        }
        // Kept in a local so that the destroy callback does not have to go through binding once
        // the view is gone.
        val list = binding.recyclerView
        // Clearing the adapter when the view is destroyed stops the long-lived adapter and the
        // discarded RecyclerView from keeping references to each other.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list.adapter = null
            }
        })

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is DealerListViewState.Success -> {
                    // Map domain models to UI models
                    val uiItems = viewState.items.map { item ->
                        // DealerOptionItem(item, dealerFlowType, onSelect, onInfo): the card's main
                        // action, then its map action.
                        val onMapActionClick = { dealer: BaseItem ->
                                when (args.dealerFlowType) {
                                    DealerFlowType.PELVIZO -> {

                                    }
                                    DealerFlowType.MY_DEALER -> {
                                        // MY_DEALER: the map action hands the dealer's geo URI to
                                        // an external app.
                                        requireContext().openUri(dealer.toGeoUri())
                                    }
                                    DealerFlowType.SERVICE_SCHEDULING -> {
                                        // In the scheduling flow, the map action and the main
                                        // action both lead to scheduling.
                                        navigateToScheduling(dealer)
                                    }
                                }
                            }
                        val onActionClick = { dealer: BaseItem ->
                                when (args.dealerFlowType) {
                                    DealerFlowType.PELVIZO -> {

                                    }
                                    DealerFlowType.MY_DEALER -> {
                                        // MY_DEALER: the main action opens the dealer details
                                        // screen with the chosen dealer.
                                        findNavController().navigateIfDestinationExists(
                                            ActionLorlaTiaListToDetails(dealer),
                                        )
                                    }
                                    DealerFlowType.SERVICE_SCHEDULING -> {
                                        navigateToScheduling(dealer)
                                    }
                                }
                            }
                        DealerOptionItem(item, args.dealerFlowType, onActionClick, onMapActionClick)
                    }
                    // updateListVisibility reads customAdapter.items, so it is called after the
                    // new list is submitted.
                    customAdapter.submitList(uiItems)
                    updateListVisibility(false)
                }

                is DealerListViewState.LoadingState -> {
                    updateListVisibility(true)
                }

                is DealerListViewState.Error -> {
                    updateListVisibility(false)
                    // A connectivity failure offers a retry that puts the view model back into
                    // loading and searches again; any other error shows the warning popup.
                    if (viewState.error is NoConnectivityException) {
                        showDialog({
                            viewModel.setState(DealerListViewState.LoadingState)
                            viewModel.findNearbyDealers()
                        })
                    } else {
                        CartWarning.Builder().apply {
                            title = getString(R.string.lorlatia_map_error_title)
                            message = getString(R.string.lorlatia_map_error_message)
                            iconRes = R.drawable.ic_err_service
                            setBarColor(CartWarning.BarColor.YELLOW)
                        }
                            .build()
                            .apply {
                                setPrimaryAction(getString(R.string.popup_btn_try_again)) {
                                }
                                setSecondaryAction(getString(R.string.reload_content_dialog_btn_cancel)) {
                                    // Cancelling moves to NoLocationState, so the location
                                    // snackbar below is shown next.
                                    viewModel.setState(DealerListViewState.NoLocationState)
                                }
                            }.show(parentFragmentManager, null)
                    }
                }

                is DealerListViewState.NoLocationState -> {
                    updateListVisibility(false)
                    // The view can be null here, so the snackbar is shown only when a view exists.
                    this@LorlaTiaListFragment.view?.let {
                        Snackbar.make(it, getString(R.string.pelvizo_map_fine_location_required), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Runs on every view creation, so returning to this screen triggers a fresh search.
        viewModel.findNearbyDealers()
    }

    private fun navigateToScheduling(dealer: BaseItem) {
        // Without a car in the schedule info, no model is built and nothing is navigated to.
        // Otherwise, the model combines the dealer's type, id, city, phone and a display name of
        // the form "name - full address" with the car, mileage, mvs value and the single selected
        // service from the arguments, marked as selected.
        args.scheduleCarInfo?.car?.let { car ->
            DealerUiModel(
                0,
                Calendar.getInstance(),
                "",
                dealer.dealerType,
                dealer.id,
                car,
                args.scheduleCarInfo?.km?.toLong().toString(),
                dealer.address.city,
                args.scheduleCarInfo?.mvs ?: "",
                dealer.name + " - " + dealer.address.getFullAddress(),
                dealer.phone,
                listOf(
                    // ServiceDetail(id, opCode, selected)
                    ServiceDetail(
                        args.scheduleCarInfo?.selectedService?.id.toString(),
                        args.scheduleCarInfo?.selectedService?.code ?: "",
                        true,
                    ),
                ),
                args.scheduleCarInfo?.selectedService?.name ?: "",
                false,
            )
        }?.let { model ->
            findNavController().navigateIfDestinationExists(
                ActionLorlaTiaListToSchedulingService(model),
            )
        }
    }
}
