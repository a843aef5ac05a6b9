/*
 * Shows a store screen for the car held by the view model: a banner entry followed by a grid of
 * product offers. The onAttach method injects the view-model factory before the view model is
 * first read. The onViewCreated method wires the toolbar and car card, builds the grid, observes
 * the car and the UI state, and then calls loadData. The car observer stores the car's mvs value,
 * which the card click and every offer click read; while it is null, those clicks do nothing. The
 * error and no-connectivity states show dialogs whose confirm button retries loadData and whose
 * cancel button goes back.
 */
package com.zaldetra.cart.lorlatia.pelvizo

import adapters.CampaignsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldetra.cart.lorlatia.R
import com.zaldetra.cart.lorlatia.databinding.PelvizoHomeFragmentBinding
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeViewModel.UiState as PelvizoHomeViewState
import com.zaldetra.cart.lorlatia.garage.GarageContext
import app.navigation.garage.ActionPelvizoHomeFragmentToGarageFragment
import store.PelvizoStoreProductData
import com.zaldetra.cart.utils.viewBinding
import content.ui.ContentEntry
import app.ui.decor.GridSpacingDecoration
import app.ui.findParentNavController
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import injection.dealerComponent
import javax.inject.Inject
import app.navigation.garage.HeaderSpanSizeLookup
import app.navigation.garage.ServiceOrProductDetailsArgs
import navigation.navigateIfDestinationExists
import ui.offers.card.OfferItem
import app.di4.ViewModelFactory

class PelvizoHomeFragment : Fragment(R.layout.pelvizo_home_fragment) {

    private val binding by viewBinding(PelvizoHomeFragmentBinding::bind)
    /**
     * The viewModels delegate reads dependency lazily on first access, so the factory must already
     * be injected before viewModel is touched.
     */
    private val viewModel by viewModels<PelvizoHomeViewModel> { dependency }
    /**
     * The adapter is created on the first .value read in onViewCreated and then reused, because it
     * lives on the fragment rather than on the view.
     */
    private val productAdapter = lazy { CampaignsAdapter() }
    /**
     * Stays null until the car observer first delivers a car, and it gates both kinds of
     * navigation.
     */
    private var selectedCarId: String? = null

    @Inject
    lateinit var dependency: ViewModelFactory

    override fun onAttach(context: Context) {
        // Fills dependency early in attach, before any view setup can read viewModel.
        dealerComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.card.setOnClickListener {
            // The car card leads to the garage, where another car can be picked for the store.
            selectedCarId?.let {
                findNavController().navigateIfDestinationExists(
                    ActionPelvizoHomeFragmentToGarageFragment(GarageContext.PELVIZO)
                )
            }
        }
        val gridLayoutManager = GridLayoutManager(context, COLUMNS).apply {
            spanSizeLookup = HeaderSpanSizeLookup()
        }
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = productAdapter.value

            addItemDecoration(
                GridSpacingDecoration(
                    gridLayoutManager.spanCount,
                    22,
                    null,
                    listOf(0)
                )
            )
        }

        viewModel.car.observe(viewLifecycleOwner) { car ->
            binding.plateText.text = car.plate
            selectedCarId = car.mvs
        }

        // Loading is the only state that shows the progress bar; every other state shows the list.
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            val isLoading = uiState is PelvizoHomeViewState.Loading
            setLoadingState(isLoading)

            when (uiState) {
                is PelvizoHomeViewState.Success -> {
                    binding.apply {
                        // The banner entry is always item 0, so the products follow it: three
                        // products give four adapter items.
                        val adapterItems = buildList {
                            add(ContentEntry(uiState.pelvizoStoreData.bannerImageUrls))

                            addAll(uiState.pelvizoStoreData.products.map { product ->
                                product as PelvizoStoreProductData
                                // The click reads selectedCarId when it happens rather than when
                                // the list is built, so it uses the latest car the observer
                                // stored.
                                OfferItem(product) { offer ->
                                    selectedCarId?.also { carId ->
                                        navigateIfDestinationExists(
                                            findNavController(),
                                            ServiceOrProductDetailsArgs(
                                                offer.itemDescriptionId,
                                                carId
                                            )
                                        )
                                    }
                                }
                            })
                        }

                        (productAdapter.value).submitItems(adapterItems)
                    }
                }

                is PelvizoHomeViewState.Error -> {
                    // Retrying goes back through loadData, so the state observer handles the next
                    // Loading or result in the same way.
                    showErrorAlertWithMessage(
                        onCancelClicked = ::navigateBack,
                        onConfirmClicked = viewModel::loadData
                    )
                    setLoadingState(false)
                }

                is PelvizoHomeViewState.NoConnectivity -> {
                    showDialog(
                        onConfirmClicked = viewModel::loadData,
                        onCancelClicked = ::navigateBack
                    )
                    setLoadingState(false)
                }

                is PelvizoHomeViewState.Loading -> Unit
            }
        }

        // Runs each time the view is created, so every new view starts with a fresh load.
        viewModel.loadData()
    }

    // Falls back to the parent's nav controller when this one has nothing to pop.
    fun navigateBack() {
        // popBackStack returns false when this controller has no entry to pop, and only then is
        // the parent controller asked.
        if (!findNavController().popBackStack()) {
            findParentNavController()?.popBackStack()
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        // The progress bar and the list are set to opposite visibility, so exactly one of them is
        // shown.
        binding.progressBar.isVisible = isLoading
        binding.recyclerView.isVisible = !isLoading
    }

    private companion object {
        /**
         * This is the span count of the grid and is also passed to the spacing decoration.
         */
        private const val COLUMNS = 2
    }
}
