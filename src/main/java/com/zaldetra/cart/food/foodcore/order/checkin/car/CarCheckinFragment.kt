/*
 * Shows the car check-in screen for one order. The arguments supply either a parceled order or
 * restaurant and order ids, and onViewCreated hands them to the view model to load the order. The
 * fragment then reacts to the view model's LiveData streams: it swaps a progress holder against
 * the content, switches the status view between preparing and error states, and shows a preparing
 * alert when navigation says Proceed. The factory must be injected in onAttach before viewModel is
 * first read. All observers are tied to the view lifecycle.
 */
package com.zaldetra.cart.food.foodcore.order.checkin.car

import app.food.orderNavigator
import car.food.navigation.OrderNavigator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CarCheckinStatusView
import app.selbetra.CarCheckinFragmentBinding
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.utils.viewBinding
import app.ui.isAutomotive
import injection.foodComponent
import javax.inject.Inject
import app.di4.ViewModelFactory

class CarCheckinFragment : Fragment(R.layout.car_checkin_fragment) {

    companion object {
        private const val EXTRA_RESTAURANT_ID = "restaurantId"
        private const val EXTRA_ORDER_ID = "orderId"
    }

    /**
     * Set by the component in onAttach. viewModels reads it lazily, so reading viewModel before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dependency: ViewModelFactory

    val viewModel: OrderCheckinViewModel by viewModels {
        dependency
    }
    val binding by viewBinding(CarCheckinFragmentBinding::bind)
    val orderResume: OrderResumeView? by lazy {
        // Read lazily on first use. The notification path passes only ids (no "order"), and the
        // view model then fetches the order by id.
        requireArguments().getParcelable<OrderResumeView>("order")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitCarCheckin(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            backButton.setOnClickListener {
                // Goes through the dispatcher rather than popping directly, so any registered back
                // callbacks still get to handle it.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            infoButton.setOnClickListener {
                // Unlike the back and action buttons, this closes the whole activity.
                requireActivity().finish()
            }
            // Retries the load with the same arguments as the first call below. A missing
            // restaurant id becomes an empty string, while a missing order id stays null.
            checkinStatus.onActionListener = {
                viewModel.getOrder(
                    orderResume,
                    arguments?.getString(EXTRA_RESTAURANT_ID).orEmpty(),
                    arguments?.getString(EXTRA_ORDER_ID),
                )
            }
            actionButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            viewModel.apply {
                // Only PollingStarted counts as success; any other effect is shown as a check-in
                // error.
                effects.observe(viewLifecycleOwner) { if (it is OrderCheckinViewModel.ViewEffect.PollingStarted) showPreparingOrder() else showCheckinError() }
                loading.observe(viewLifecycleOwner, this@CarCheckinFragment::handleLoading)
                navigation.observe(viewLifecycleOwner, this@CarCheckinFragment::handleCheckingState)
                errors.observe(viewLifecycleOwner) { showCheckinError() }
                // the order's card and status (the R8-merged observer, ActionDispatcher case 7)
                orderResume.observe(viewLifecycleOwner) { app.ui.dispatch.ActionDispatcher(7, this@CarCheckinFragment).invoke(it) }
            }
            val restaurantId = arguments?.getString(EXTRA_RESTAURANT_ID).orEmpty()
            val orderId = arguments?.getString(EXTRA_ORDER_ID)
            // Initial load. Loading, effects, navigation and errors then arrive through the
            // observers above.
            viewModel.getOrder(orderResume, restaurantId, orderId)
            // Let the cards size to their content instead of a share of the screen height
            if (requireContext().isAutomotive()) {
                // The params are assigned back rather than only mutated, because setLayoutParams
                // makes the view request a new layout.
                statusCard.layoutParams = (statusCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    matchConstraintPercentHeight = 0f
                }
                orderCard.layoutParams = (orderCard.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    matchConstraintPercentHeight = 0f
                }
            }
        }
    }

    /**
     * Only Proceed does anything; all other navigation events are ignored.
     */
    private fun handleCheckingState(state: OrderCheckinViewModel.NavigationEvent) {
        when (state) {
            OrderCheckinViewModel.NavigationEvent.Proceed -> {
                val message = when {
                    // With a position of 3, for example, the formatted message is filled with 3. A
                    // position of 0 or a negative value falls back to the message without a
                    // position.
                    viewModel.getQueuePosition() >= 1 -> {
                        getString(R.string.checkin_preparing_message, viewModel.getQueuePosition())
                    }
                    else -> {
                        getString(R.string.checkin_preparing_message_no_queue_position)
                    }
                }
                // Mask 40: no secondary button, and the default secondary action. The car alert
                // has no header line, so checkin_preparing_header is not shown.
                OrderNavigator.OrderDialogHelper.showAlertWithDefaults(
                    orderNavigator(),
                    getString(R.string.checkin_preparing_title),
                    message,
                    getString(R.string.alert_message_ok),
                    "",
                    { },
                    null,
                    CarAlertFragment.Type.WARNING,
                    40,
                )
            }
            else -> {}
        }
    }

    /**
     * The spinner and the content are shown exclusively: true shows only the progress holder, and
     * false shows only the content container.
     */
    fun handleLoading(state: Boolean) {
        binding.apply {
            progressBarHolder.visibility = if (state) VISIBLE else GONE
            contentContainer.visibility = if (!state) VISIBLE else GONE
        }
    }

    /**
     * Runs on PollingStarted. Shows the queue position in the status view, stops the spinner, and
     * hides the back and action buttons, leaving the info button visible.
     */
    fun showPreparingOrder() {
        binding.apply {
            checkinStatus.showState(CarCheckinStatusView.State.PREPARING_ORDER, viewModel.getQueuePosition())
            handleLoading(false)
            backButton.visibility = GONE
            actionButton.visibility = GONE
            backButton.visibility = GONE
        }
    }

    /**
     * Makes the same layout changes as showPreparingOrder but with the error state. Reached from
     * any effect other than PollingStarted and from every errors emission. The status view's
     * action listener then lets the user retry through getOrder.
     */
    fun showCheckinError() {
        binding.apply {
            checkinStatus.showState(CarCheckinStatusView.State.CHECKIN_ERROR, viewModel.getQueuePosition())
            handleLoading(false)
            backButton.visibility = GONE
            actionButton.visibility = GONE
            backButton.visibility = GONE
        }
    }
}
