/*
 * Runs the order check-in screen. It injects a view-model factory on attach, loads the order from
 * its navigation arguments once the view exists, and then renders what the view model publishes.
 * Five LiveData streams feed it: check-in status and order state set the status view, effects open
 * navigation, dialogs and map intents, loading toggles the spinner, and navigation events open
 * bottom sheets. Buttons on the screen and in its dialogs call back into the view model's checkIn,
 * cancelOrder and getOrder, so each user action comes back through the same observers. setLoading
 * keeps the progress holder and the content from showing at the same time.
 */
package com.zaldetra.cart.food.foodcore.order.checkin.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.checkin.ui.ItemResumeAdapter
import app.checkin.ui.ItemSpacingDecoration
import app.checkin.ui.OrderCheckinFragmentArgs
import checkin.OrderCheckinFragmentDirections
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView.State
import com.zaldetra.cart.food.foodcore.components.dialog.FoodBottomSheet
import com.zaldetra.cart.food.foodcore.databinding.OrderCheckinFragmentBinding
import com.zaldetra.cart.food.foodcore.order.checkin.CheckinStatus
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.button.MaterialButton
import injection.foodComponent
import app.di4.ViewModelFactory
import javax.inject.Inject
import app.ui.collapseBottomSheet
import app.ui.requestAppReview
import app.ui.showDialog

class OrderCheckinFragment : Fragment(R.layout.order_checkin_fragment) {
    private val binding by viewBinding(OrderCheckinFragmentBinding::bind)

    /**
     * Filled in by visitOrderCheckin in onAttach. It must be set before viewModel is first read,
     * or the factory lambda throws on the uninitialized lateinit.
     */
    @Inject
    lateinit var navigator: ViewModelFactory

    /**
     * Created lazily on first access, through the injected factory, and scoped to this fragment.
     */
    val viewModel: OrderCheckinViewModel by viewModels { navigator }

    private val navArgs: OrderCheckinFragmentArgs by navArgs()

    /** Loads the order again with the screen's own arguments, as the error sheet's retry does. */
    fun reloadOrder() = viewModel.getOrder(navArgs.orderResume, navArgs.restaurantId, navArgs.orderId)

    /**
     * Built on first use, which needs an attached context. One instance is reused, so
     * showErrorSheet can check isShowing and avoid stacking copies. The sheet cannot be cancelled,
     * so the first button is the only way to dismiss it.
     */
    private val bottomSheet: FoodBottomSheet by lazy {
        FoodBottomSheet(requireContext(), lifecycle).apply {
            binding.firstButton.setOnClickListener { dismiss() }
            setCancelable(false)
        }
    }

    /**
     * Handles one-off effects. Some change the status view, while others navigate, start an
     * activity or open a dialog.
     */
    private fun handleViewState(viewState: OrderCheckinViewModel.ViewEffect) {
        when (viewState) {
            is OrderCheckinViewModel.ViewEffect.PollingStarted -> {
                // Polling has no queue position yet, so 0 is passed.
                binding.checkinStatus.showState(State.CHECKINING, 0)
            }
            is OrderCheckinViewModel.ViewEffect.OrderConfirmed -> {
                showRetryButton()
                binding.checkinStatus.showState(State.CHECKIN_ERROR, viewModel.getQueuePosition())
                setLoading(false)
            }
            is OrderCheckinViewModel.ViewEffect.Cancel -> {
                // Hands the effect's order resume to the cancelling destination.
                findNavController().navigate(
                    OrderCheckinFragmentDirections
                        .checkinToCancelingAction(viewState.orderResume)
                )
            }
            is OrderCheckinViewModel.ViewEffect.OpenMap -> {
                // Opens the effect's destination URI with whatever app handles ACTION_VIEW.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        viewState.destinyUri
                    )
                )
            }
            is OrderCheckinViewModel.ViewEffect.OrderLoadError -> {
                showOrderLoadError()
            }
            is OrderCheckinViewModel.ViewEffect.StartPrepareOrderError -> {
                showCheckinError(viewState.errorCode)
            }
            is OrderCheckinViewModel.ViewEffect.NoConnectivity -> {
                showDialog()
            }
            is OrderCheckinViewModel.ViewEffect.Cancelling -> {
                // Does the same as setLoading(true), but is applied directly while the cancel is
                // in flight.
                binding.progressBarHolder.visibility = View.VISIBLE
                binding.checkinContent.visibility = View.GONE
            }
            is OrderCheckinViewModel.ViewEffect.BusinessHoursClosed -> showClosedDialog()
        }
    }

    /**
     * Shown when the restaurant is outside business hours. Its only action is an OK with an empty
     * handler, so the dialog is just informative.
     */
    private fun showClosedDialog() {
        val cartWarning = CartWarning.Builder().apply {
            title = getString(R.string.dialog_order_error_restaurant_closed_title)
            message = getString(R.string.dialog_order_error_restaurant_closed_subtext)
            setBarColor(CartWarning.BarColor.RED)
            iconRes = R.drawable.ic_error
        }.build()

        cartWarning.setPrimaryAction(getString(R.string.ok)) {}

        cartWarning.show(requireActivity().supportFragmentManager, null)
    }

    private fun handleLoading(loading: Boolean) {
        setLoading(loading)
    }

    /**
     * Each Proceed or Exit event builds a fresh sheet, separate from the shared bottomSheet.
     */
    private fun handleCheckinState(event: OrderCheckinViewModel.NavigationEvent) {
        when (event) {
            OrderCheckinViewModel.NavigationEvent.Proceed -> {
                // A position of 1 or more is put into the body text, so position 3 shows the
                // processing text with 3. A position of 0 or less falls back to the short-wait
                // text.
                val text = if (viewModel.getQueuePosition() >= 1) {
                    getString(R.string.checkin_processing_body, viewModel.getQueuePosition())
                } else {
                    getString(R.string.checkin_order_short_wait)
                }
                FoodBottomSheet(requireContext(), lifecycle).apply {
                    setContent(
                        getString(R.string.checkin_processing_title),
                        text,
                        FoodBottomSheet.Type.WARNING,
                        false,
                    )
                    setOkButton(
                        getString(R.string.checkin_processing_cta),
                    ) {
                        // Confirming closes the whole activity, not just this fragment.
                        requireActivity().finish()
                    }
                    setCancelButton(
                        getString(R.string.close),
                    ) {}
                    show()
                }
            }
            OrderCheckinViewModel.NavigationEvent.Exit -> {
                FoodBottomSheet(requireContext(), lifecycle).apply {
                    setContent(
                        getString(R.string.restaurant_stop_order_single_title),
                        getString(R.string.restaurant_stop_order_single_desc),
                        FoodBottomSheet.Type.ERROR,
                        true,
                    )

                    // This sheet can be dismissed by the user, unlike the error sheets.
                    setCancelable(true)

                    setOkButton(
                        getString(R.string.ok),
                    ) {}

                    show()
                }
            }
        }
    }

    /**
     * The server's error code is shown as the dialog detail. Retry calls checkIn again, whose
     * result comes back through the same observers, and close ends the activity.
     */
    private fun showCheckinError(errorCode: String) {
        val cartWarning = CartWarning.Builder().apply {
            title = getString(R.string.dialog_order_error_to_checkin_title)
            message = getString(R.string.dialog_order_error_to_checkin_subtext)
            detail = errorCode
            setBarColor(CartWarning.BarColor.RED)
            iconRes = R.drawable.ic_error
        }.build()
        val actionLabel = getString(R.string.dialog_order_confirmation_to_retrigger)

        cartWarning.setPrimaryAction(actionLabel) {
            viewModel.checkIn()
        }

        cartWarning.setSecondaryAction(getString(R.string.dialog_close)) {
            requireActivity().finish()
        }
        cartWarning.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * Not cancelable, so the user has to press OK. OK re-requests the order with the same
     * arguments as reloadOrder.
     */
    private fun showOrderLoadError() {
        val sheet = FoodBottomSheet(requireContext(), lifecycle)
        sheet.setContent(
            getString(R.string.order_load_error_title),
            getString(R.string.order_load_error_body),
            FoodBottomSheet.Type.ERROR,
            true,
        )
        sheet.setOkButton(
            getString(R.string.ok)
        ) {
            viewModel.getOrder(navArgs.orderResume, navArgs.restaurantId, navArgs.orderId)
        }
        sheet.setCancelable(false)
        sheet.show()
    }

    /**
     * Used for both CHECKINED and REQUESTED status and for the preparing, polling and
     * restaurant-confirmation order states. It also swaps the cancel button for retry.
     */
    private fun showPreparingOrder() {
        binding.checkinStatus.showState(State.PREPARING_ORDER, viewModel.getQueuePosition())
        setLoading(false)
        showRetryButton()
    }

    /**
     * isPrepareError is true only for REFUSED status. It picks the shorter "not available" heading
     * instead of the general one.
     */
    private fun showErrorSheet(isPrepareError: Boolean) {
        setLoading(false)
        // While the view model is polling, a refusal only clears the spinner. The content is
        // hidden and the sheet shown only after polling ends.
        if (viewModel.isPolling.not()) {
            binding.checkinContent.visibility = View.GONE

            if (bottomSheet.isShowing.not()) {
                bottomSheet.apply {
                    val titleTextRes =
                        if (isPrepareError) R.string.checkin_error_body_heading_not_available_short else R.string.checkin_error_body_heading

                    binding.titleText.setText(titleTextRes)

                    show()
                }
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        binding.progressBarHolder.visibility = if (loading) View.VISIBLE else View.GONE
        binding.checkinContent.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Once shown, the retry button stays visible. Nothing here restores the cancel button.
     */
    private fun showRetryButton(): MaterialButton = with(binding) {
        cancelButton.visibility = View.GONE
        retryButton.visibility = View.VISIBLE
        retryButton.setOnClickListener {
            viewModel.checkIn()
        }
        retryButton
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onViewCreated, so navigator is ready when viewModel is first
        // touched.
        foodComponent(this).visitOrderCheckin(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close ends the host activity rather than popping the navigation back stack.
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.cancelButton.setOnClickListener {
            viewModel.cancelOrder()
        }

        // The status view's own check-in and cancel actions reach the same view-model calls as the
        // screen buttons.
        binding.checkinStatus.onCheckinClickListener = {
            viewModel.checkIn()
        }

        binding.checkinStatus.onCancelClickListener = { viewModel.cancelOrder() }

        // Reaches into the status view's binding to wire its second button to the rest-of-order
        // destination.
        binding.checkinStatus.binding.secondButton.setOnClickListener {
            findNavController().navigate(
                OrderCheckinFragmentDirections.checkinToRestOrderAction()
            )
        }

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true,
        ) {
            // back presses are consumed while this screen is shown
        }

        // Only check-in statuses that change the screen are handled; the others are ignored.
        viewModel.checkinStatus.observe(
            viewLifecycleOwner,
        ) {
            when (it) {
                CheckinStatus.CHECKINED,
                CheckinStatus.REQUESTED,
                -> showPreparingOrder()
                CheckinStatus.REFUSED,
                -> showErrorSheet(true)
                else -> Unit
            }
        }

        // The order's status from the back end sets the check-in status view, as the order
        // observer of this screen's other version does (CheckinStateObserver):
        // an order waiting for the user offers the check-in, a started one shows its preparation.
        viewModel.orderResume.observe(viewLifecycleOwner) { resume ->
            when (resume.toOrderState()) {
                is com.zaldetra.cart.food.foodcore.order.domain.OrderState.CheckInAvailable -> {
                    // Clears the spinner first, because this state can arrive right after the
                    // initial load.
                    setLoading(false)
                    binding.checkinStatus.showState(State.CHECK_IN_AVAILABLE, viewModel.getQueuePosition())
                }
                is com.zaldetra.cart.food.foodcore.order.domain.OrderState.PreparingOrder,
                is com.zaldetra.cart.food.foodcore.order.domain.OrderState.Polling,
                is com.zaldetra.cart.food.foodcore.order.domain.OrderState.RestaurantConfirmation -> showPreparingOrder()
                is com.zaldetra.cart.food.foodcore.order.domain.OrderState.ReadyForTakeout -> {
                    setLoading(false)
                    // A ready order has no queue, so position 0 is passed.
                    binding.checkinStatus.showState(State.READY_FOR_TAKEOUT, 0)
                }
                else -> Unit
            }
        }

        // These observers are tied to the view lifecycle, so a recreated view registers them again
        // without duplicates.
        viewModel.effects.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.loading.observe(viewLifecycleOwner, ::handleLoading)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleCheckinState)

        // Runs on every view creation, so a recreated view requests the order again. The results
        // arrive through the observers registered above.
        viewModel.getOrder(navArgs.orderResume, navArgs.restaurantId, navArgs.orderId)

        binding.itemsList.apply {
            addItemDecoration(
                ItemSpacingDecoration(
                    requireContext(),
                ),
            )
            // A new adapter is set on each view creation. Nothing in this class passes items to
            // it.
            adapter = ItemResumeAdapter()
        }

        collapseBottomSheet()
        requestAppReview()
    }
}
