/*
 * Shows a list of loyalty dealers and lets the user pick one, in one of two modes chosen by the
 * navigation args. The subscribe flow loads dealers for a city code, and its confirm button opens
 * a card status screen. The other flow loads dealers with location, and its confirm button redeems
 * the coupon in the benefit details. Dealers are reloaded on every resume, and the view model's
 * state LiveData, observed from onViewCreated, decides what is shown: the list, the loading frame,
 * alerts, location prompts or navigation. A dealer click rewrites the view model's list and pushes
 * a new success state, so the selection comes back through the same observer.
 */
package com.zaldetra.cart.loyalty.dealers

import adapters.CampaignsAdapter
import app.loyalty.ActionBenefitDetailsToRedeemedCouponAction as CouponRedeemedEntry
import loyalty.args.LoyaltyDealersFragmentArgs
import loyalty.dealers.LoyaltyDealerEntry
import loyalty.dealers.LoyaltyDealersLoadingEntry
import app.ui.decor.TopSpacingDecoration
import app.ui.findParentNavController
import app.ui.showBottomSheetAlert
import app.ui.showErrorAlert
import app.ui.showDialog as showNetworkErrorAlert
import injection.getLoyaltyInjector
import navigation.navigateIfDestinationExists
import permissions.requestLocationPermissionAndGPS
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.components.LocationDisabledBottomSheet
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.databinding.LoyaltyDealersFragmentBinding
import loyalty.model.LoyaltyDealer
import com.zaldetra.cart.permission.LocationPermissionBottomSheet
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.content.Context
import android.os.Bundle
import android.view.View
import app.di4.ViewModelFactory
import javax.inject.Inject

class LoyaltyDealersFragment : Fragment(R.layout.loyalty_dealers_fragment) {

    /**
     * Filled by the injector in onAttach, which runs before the lazy viewModel below first reads
     * it in onViewCreated or onResume.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Keeps the last location sheet shown, so both location handlers can dismiss it before showing
     * and storing a new one.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null

    private val navArgs by navArgs<LoyaltyDealersFragmentArgs>()
    private val binding by viewBinding(LoyaltyDealersFragmentBinding::bind)

    private val viewModel by this.viewModels<LoyaltyDealersViewModel> { factory }

    /**
     * Lazy and tied to the fragment instance, so one adapter serves whichever branch sets up the
     * recycler view.
     */
    private val adapter by lazy {
        CampaignsAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoyaltyInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from settings or another screen refreshes the list;
        // the subscribe flow filters by the city code from the args.
        when {
            navArgs.isLoyaltySubscribeFlow -> {
                viewModel.loadDealersByCityId(navArgs.cityCode)
            }
            else -> {
                viewModel.loadDealers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Subscribe flow: back uses navigateBack, which can fall back to the parent
            // controller, and only the confirm button stays visible.
            if (navArgs.isLoyaltySubscribeFlow) {
                toolbar.setNavigationOnClickListener {
                    navigateBack()
                }
                toolbar.setText(
                    getString(R.string.loyalty_select_dealer)
                )
                firstText.apply {
                    text = getString(R.string.loyalty_toolbar_message)
                    visibility = View.VISIBLE
                }
                firstButton.apply {
                    text = getString(R.string.action_confirm)
                    setOnClickListener {
                        // The card status screen is always opened with its flag argument set to
                        // false here.
                        val args = PeugeotCardsToCheckStatusFragmentArgs(false)
                        findNavController().navigate(
                            R.id.nav_other_peugeot_cards_to_check_status,
                            args.toBundle()
                        )
                    }
                }

                secondButton.visibility = View.GONE

                recyclerView.apply {
                    adapter = this@LoyaltyDealersFragment.adapter
                    addItemDecoration(TopSpacingDecoration())
                }
            } else {
                toolbar.setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
                firstButton.setOnClickListener {
                    when {
                        // If the state is not a SuccessState, the safe cast gives null and the `!=
                        // true` check passes. For example, dealerSelectedState true during a
                        // LoadingState shows the warning sheet. When dealerSelectedState is not
                        // true, the coupon is always redeemed.
                        viewModel.dealerSelectedState.value == true && (viewModel.state.value as? LoyaltyDealersViewModel.ViewState.SuccessState)?.data?.any { it.isSelected } != true -> {
                            showPreferredDealerSelectedSheet()
                        }
                        else -> {
                            viewModel.useCoupon(navArgs.benefitDetails)
                        }
                    }
                }
                secondButton.setOnClickListener {
                    // Asks the view model for the dealers again through getLoyaltyDealers, not
                    // loadDealers.
                    viewModel.getLoyaltyDealers()
                }
                recyclerView.apply {
                    adapter = this@LoyaltyDealersFragment.adapter
                    addItemDecoration(TopSpacingDecoration())
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoyaltyDealersViewModel.ViewState.CouponRedeemedState -> {
                    val navigationDirections = CouponRedeemedEntry(state.data, "")
                    findNavController().navigateIfDestinationExists(navigationDirections)
                }
                is LoyaltyDealersViewModel.ViewState.EmptyState -> {
                    // An empty result starts the permission and GPS check. The first two callbacks
                    // show the matching bottom sheet, and the third reloads dealers once location
                    // is available.
                    requestLocationPermissionAndGPS(
                        { handlePermissionDenied() },
                        { handleGpsDisabled() },
                        { viewModel.loadDealers() }
                    )
                }

                is LoyaltyDealersViewModel.ViewState.IdleState ->
                    handleGpsDisabled()

                is LoyaltyDealersViewModel.ViewState.ErrorState -> {
                    // Back leaves the screen, and retry runs the callback carried by the error
                    // state.
                    showErrorAlert({ navigateBack() }, state.onRetry, this, null)
                }
                is LoyaltyDealersViewModel.ViewState.InitialState -> {
                    // The green info sheet's button opens the red warning sheet and clears the
                    // loading flag, so the loading frame is hidden again.
                    showBottomSheetAlert(
                        title = getString(R.string.loyalty_use_coupon),
                        message = getString(R.string.loyalty_use_coupon_info),
                        barColor = CartWarning.BarColor.GREEN,
                        iconRes = R.drawable.ic_coupon,
                        primaryButtonText = getString(R.string.loyalty_use_coupon_btn0),
                        primaryButtonAction = {
                            showDealerSelectionWarning()
                            viewModel.updateLoadingState(isLoading = false)
                        }
                    )
                }
                is LoyaltyDealersViewModel.ViewState.LoadingState -> {
                    // The loading frame is visible only while the state says it is loading.
                    binding.contentFrame.isVisible = state.isLoading
                }
                is LoyaltyDealersViewModel.ViewState.SuccessState -> {
                    binding.contentFrame.isVisible = false

                    binding.run {
                        adapter.submitList(
                            buildList {
                                // The leading entry is only shown outside the subscribe flow
                                if (!navArgs.isLoyaltySubscribeFlow) {
                                    // Outside the subscribe flow, the list always starts with this
                                    // entry before the dealers.
                                    add(LoyaltyDealersLoadingEntry.INSTANCE)
                                }
                                addAll(
                                    state.data.map {
                                        // Each entry routes clicks to onDealerItemClick, which
                                        // feeds a new SuccessState back into this observer.
                                        LoyaltyDealerEntry(it) { dealer ->
                                            onDealerItemClick(dealer)
                                        }
                                    }
                                )

                                // These button and text updates run while the list is being built,
                                // so they are applied before submitList receives the new list.
                                firstButton.isEnabled = state.hasPreferredDealer
                                secondText.apply {
                                    // Shows the empty-list text only when the state has no
                                    // dealers.
                                    isVisible = state.data.isEmpty()
                                }
                            }
                        )
                    }
                }
                is LoyaltyDealersViewModel.ViewState.NetworkErrorState -> {
                    // The network error dialog takes retry first and back second.
                    showNetworkErrorAlert(state.onRetry, { navigateBack() })
                }
            }
        }

    }

    private fun onDealerItemClick(dealer: LoyaltyDealer) {
        with(viewModel) {
            // The view model keeps the clicked dealer as its selected one. The dealers list is
            // then rebuilt from copies of each dealer.
            selectedDealer = dealer
            // Marks only the clicked dealer as selected
            dealers = dealers.map { LoyaltyDealer(it.dealerId, it.dealerName, it.telephone, it.dealerAddress, dealer.dealerId == it.dealerId) }
            // For example, with dealer ids 1, 2 and 3 and a click on 2, the flags become false,
            // true, false. Setting this state triggers the observer again, which resubmits the
            // list.
            mutableState.value = LoyaltyDealersViewModel.ViewState.SuccessState(dealers)
        }
    }

    private fun handlePermissionDenied() {
        // Dismisses any location sheet already showing, so two of them never stack.
        bottomSheet?.dismiss()
        bottomSheet = LocationPermissionBottomSheet()
            .apply {
                show(parentFragmentManager, "LocationPermissionBottomSheet")
            }
    }

    private fun showDealerSelectionWarning() {
        // Red warning sheet opened from the info sheet's button; OK only closes it.
        showBottomSheetAlert(
            title = getString(R.string.loyalty_use_coupon),
            message = getString(R.string.loyalty_use_coupon_warning_description),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_circle_warning_red,
            primaryButtonText = getString(R.string.action_ok),
            primaryButtonAction = { it.dismiss() }
        )
    }

    private fun showPreferredDealerSelectedSheet() {
        // Shown when the confirm button is pressed without a selected dealer in the list. OK
        // reloads dealers, and Cancel adds no action of its own.
        showBottomSheetAlert(
            title = getString(R.string.loyalty_use_coupon),
            message = getString(R.string.loyalty_warning_select_dealer),
            barColor = CartWarning.BarColor.RED,
            iconRes = R.drawable.ic_warning_circle,
            primaryButtonText = getString(R.string.action_ok),
            secondaryButtonText = getString(R.string.action_cancel),
            primaryButtonAction = {
                viewModel.getLoyaltyDealers()
            }
        )
    }

    private fun handleGpsDisabled() {
        bottomSheet?.dismiss()
        // Replaces any earlier location sheet; this sheet's callback leaves the screen through
        // navigateBack.
        bottomSheet = LocationDisabledBottomSheet.newInstance {
            navigateBack()
        }
            .apply {
                show(parentFragmentManager, "LocationDisabledBottomSheet")
            }
    }

    // Falls back to the parent navigation controller when nothing can be popped here
    fun navigateBack() {
        with(findNavController()) {
            // popBackStack returns false when this controller has nothing to pop. If
            // findParentNavController returns null, the call does nothing.
            if (popBackStack().not()) {
                findParentNavController()?.popBackStack()
            }
        }
    }
}
