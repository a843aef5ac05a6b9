/*
 * Shows a loyalty home screen with a toolbar titled by the car brand, a two-column grid of
 * campaign entries, and a progress dialog and error prompts driven by the view model's state.
 * Injection in onAttach must come before the viewModels delegate is first read, because its
 * factory is the injected tracker. onViewCreated sets up the list, starts observing state, then
 * asks for an unfiltered load. Each state update shows or dismisses the dialog, then fills the
 * adapter and decoration or offers retry and back actions.
 */
package com.zaldetra.cart.loyalty.home

import adapter.AdapterItem
import adapters.CampaignsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.loyalty.home.LoyaltyHomeBenefitEntryData
import ui.support.CartBrandFinder
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.databinding.LoyaltyHomeFragmentBinding
import com.zaldetra.cart.loyalty.home.LoyaltyHomeViewModel.LoyaltyHomeViewState
import com.zaldetra.cart.model.Brand
import com.zaldetra.cart.utils.viewBinding
import app.ui.decor.GridSpacingDecoration
import dialogs.ProgressDialogFragment
import app.cart.entries.EntryData
import app.di4.ViewModelFactory
import injection.getLoyaltyInjector
import javax.inject.Inject
import loyalty.home.LoyaltyHomeCallbacks
import loyalty.home.LoyaltyHomeFragmentArgs
import loyalty.LoyaltyHomeFragmentDirections
import loyalty.home.LoyaltyHomeSpanSizeLookup
import navigation.navigateIfDestinationExists
import app.ui.collapseBottomSheet
import app.ui.findParentNavController
import app.ui.showDialog
import app.ui.showErrorAlertWithMessage
import androidx.navigation.fragment.findNavController

class LoyaltyHomeFragment : Fragment(R.layout.loyalty_home_fragment), LoyaltyHomeCallbacks {
    private val binding by viewBinding(LoyaltyHomeFragmentBinding::bind)
    /**
     * The factory lambda reads the lateinit tracker, so touching viewModel before onAttach injects
     * it would throw.
     */
    private val viewModel: LoyaltyHomeViewModel by viewModels { tracker }
    val adapter by lazy { CampaignsAdapter() }
    private val progressDialog by lazy { ProgressDialogFragment() }
    private val navArgs by navArgs<LoyaltyHomeFragmentArgs>()
    /**
     * A single instance whose position sets are replaced on each Success state, so the grid
     * spacing follows the current entries.
     */
    private val itemDecoration by lazy {
        GridSpacingDecoration(1, 30, null, null)
    }

    @Inject
    lateinit var tracker: ViewModelFactory;

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoyaltyInjector()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collapseBottomSheet()

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Any brand not listed, or no brand found, leaves the toolbar title empty.
        val carBrandTitle = when (CartBrandFinder.findCartBrand()) {
            Brand.FIAT -> getString(R.string.loyalty_brand_fiat)
            Brand.JEEP -> getString(R.string.loyalty_brand_jeep)
            Brand.RAM -> getString(R.string.loyalty_brand_ram)
            Brand.PEUGEOT -> getString(R.string.loyalty_brand_peugeot)
            else -> ""
        }
        binding.toolbar.title = carBrandTitle

        val spanCount = 2;
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        // Span size per position is decided by the lookup, which is given this fragment.
        gridLayoutManager.spanSizeLookup = LoyaltyHomeSpanSizeLookup(this)
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = this@LoyaltyHomeFragment.adapter
            addItemDecoration(itemDecoration)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::handleViewState)
        // A null filter gives the unfiltered list; showBenefitDetails passes a filter instead.
        viewModel.loadData(null, this)
    }

    /**
     * The benefit id and redeemed flag come from the tapped entry, while the dealer code comes
     * from this screen's navigation arguments.
     */
    override fun showLoyaltyState(data: LoyaltyHomeBenefitEntryData) {
        LoyaltyHomeFragmentDirections.toBenefitDetails(
            benefitId = data.idBenefit,
            dealerCode = navArgs.dealerCode,
            redeemed = data.redeemed
        ).also { args ->
            findNavController().navigateIfDestinationExists(args)
        }
    }

    /**
     * Despite its name, this reloads the list with the given filter rather than navigating.
     */
    override fun showBenefitDetails(data: EntryData.LoyaltyItemFilterData) {
        viewModel.loadData(data, this)
    }

    private fun loadData() {
        viewModel.loadData(null, this)
    }

    /**
     * When there is no parent nav controller, nothing is popped and the result is null.
     */
    private fun navigateBack() = findParentNavController()?.popBackStack()

    private fun handleViewState(state: LoyaltyHomeViewState) {
        val isLoadingState = state is LoyaltyHomeViewState.Loading

        // Dismissal first looks up the dialog by tag, so one shown by an earlier instance is also
        // closed, and falls back to the lazy instance.
        when (isLoadingState) {
            true -> progressDialog.show(
                parentFragmentManager,
                LoyaltyHomeFragment::class.java.name
            )
            else -> ((parentFragmentManager.findFragmentByTag(
                LoyaltyHomeFragment::class.java.name
            ) as? ProgressDialogFragment) ?: progressDialog).dismiss()
        }

        when (state) {
            is LoyaltyHomeViewState.Success -> {
                // For example, nonGridPositions of [0] and positionsToIgnoreMargins of [0, 3] go
                // to the decoration before the adapter gets the new items.
                this.itemDecoration.nonGridPositions = state.data.nonGridPositions
                this.itemDecoration.ignoredPositions = state.data.positionsToIgnoreMargins
                @Suppress("UNCHECKED_CAST")
                this.adapter.setItems(state.data.entries as List<AdapterItem>)
            }
            is LoyaltyHomeViewState.Loading -> Unit
            is LoyaltyHomeViewState.Error -> {
                if (!isLoadingState) {
                    // Cancel leaves the screen, and Confirm retries with no filter, so any filter
                    // applied earlier is dropped.
                    showErrorAlertWithMessage(
                        onCancelClicked = { navigateBack() },
                        onConfirmClicked = { loadData() },
                    )
                }
            }
            is LoyaltyHomeViewState.NetworkError -> {
                if (!isLoadingState) {
                    // Same choices as the generic error, shown through the plain dialog helper.
                    showDialog(
                        onConfirmClicked = { loadData() },
                        onCancelClicked = { navigateBack() },
                    )
                }
            }
        }
    }
}
