/*
 * Shows the car checkout screen while a card payment is processed. It observes three LiveData
 * sources from the view model (UI state, card info and cart summary) and redraws the card, total
 * and error panel from them. When the view is created it starts loading card data for the
 * restaurant argument and begins an order-creation analytics trace. A created state closes the
 * trace, records the charge and a successful purchase, then opens check-in. An unauthorized state
 * closes the trace, logs an error, reveals the error panel and records a failed purchase when
 * order data exists. Both lateinit fields must be injected in onAttach before the view model or
 * analytics are touched.
 */
package com.zaldetra.cart.food.foodcore.order.checkout.car

import app.analytics3.AnalyticsContract
import com.zaldetra.cart.error.FoodPaymentErrorException
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarProcessingPaymentFragmentBinding
import com.zaldetra.cart.food.foodcore.order.checkin.models.ItemResumeView
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentUiState as ViewState
import checkout.payment.DalviLioPaymentInfo
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.log.analytics.properties.DeviceType
import com.zaldetra.cart.log.tracing.TracesEnum
import app.cart.model.CartResume
import com.zaldetra.cart.utils.viewBinding
import app.ui.isAutomotive
import app.di4.ViewModelFactory
import formatting.formatNumber
import injection.foodComponent
import app.food.orderNavigator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class CarProcessingPaymentFragment : Fragment(R.layout.car_processing_payment_fragment) {

    /**
     * Assigned by the injection call in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logService: AnalyticsContract
    lateinit var paymentService: ViewModelFactory
    val binding by viewBinding(CarProcessingPaymentFragmentBinding::bind)
    /**
     * The lazy delegate uses the injected factory, so the view model must not be accessed before
     * onAttach has run.
     */
    val viewModel by viewModels<CarProcessingPaymentViewModel> { paymentService }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitCarProcessingPayment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, which is still passed to loadCardInfo.
        val restaurant = arguments?.getString("restaurant").orEmpty()

        // Observers are tied to the view lifecycle, so callbacks that write to binding stop once
        // the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState -> handleViewState(uiState) }
        viewModel.mutableCheckoutInfo.observe(viewLifecycleOwner) { payment -> setupViewByOrderResume(payment) }
        viewModel.shoppingCart.summary.observe(viewLifecycleOwner) { cartResume -> handleCartResume(cartResume) }

        // Loading runs in the view lifecycle scope and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.loadCardInfo(restaurant) }
        logService.createTrace(TracesEnum.FOOD_CREATE_ORDER)
        logService.start()

        viewModel.getDeviceLocation()

        // On automotive devices the status image is hidden but keeps its space (INVISIBLE, not
        // GONE). A bias of 0 pins the payment card to the start of its horizontal constraints.
        if(requireContext().isAutomotive()){
            binding.statusImage.visibility = View.INVISIBLE
            binding.paymentCard.apply {
                // The cast assumes the card sits in a ConstraintLayout. Reassigning layoutParams
                // makes the change take effect.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = 0.0F
                }
            }
        }

    }

    /**
     * Every item is cast to ItemResumeView, so any other element type throws ClassCastException.
     * Device type, payment method and delivery type are fixed values for every order.
     */
    private fun trackPurchase(
        orderValue: OrderResumeView,
        status: AnalyticsEvent.Purchase.PurchasePaymentStatus
    ) {
        AnalyticsEvent.Purchase(
            merchantName = orderValue.restaurant.name,
            merchantType = getString(R.string.analytics_value_product_class_food),
            cartItem = orderValue.items.map { (it as ItemResumeView).name }.toMutableList(),
            cartItemIds = orderValue.items.map { (it as ItemResumeView).id }.toMutableList(),
            totalAmount = orderValue.totalValue,
            paymentMethod = getString(R.string.analytics_value_payment_type_credit_card),
            cardIssuer = orderValue.cardBrand.name,
            deviceType = DeviceType.AUTOMOTIVE.value,
            typeOfDelivery = getString(R.string.analytics_value_delivery_type_pickup),
            venueName = orderValue.restaurant.name,
            paymentStatus = status
        ).let {
            logService.track(it)
        }
    }

    private fun handleViewState(uiState: ViewState) {
        when (uiState) {
            is ViewState.CreatedState -> {
                val orderResumeView = uiState.orderResumeView
                // Pairs with the start call made in onViewCreated.
                logService.stop()
                logService.trackCharge(orderResumeView.totalValue)
                logService.trackView(getString(R.string.analytics_value_screen_km2_purchase_4_szm))
                trackPurchase(orderResumeView, AnalyticsEvent.Purchase.PurchasePaymentStatus.SUCCESS)
                orderNavigator().openCheckin(orderResumeView)
            }
            is ViewState.UnauthorizedState -> {
                logService.stop()
                logService.logError(FoodPaymentErrorException.instance)
                binding.messageText.text    = getString(R.string.screen_payment_error_button_car)
                binding.helpImage.apply {
                    val icon = requireContext().getDrawable(R.drawable.ic_open_help_website)
                    setImageDrawable(icon)
                }
                binding.statusImage.apply {
                    setImageResource(R.drawable.ic_payment_fail)
                }
                binding.errorImage.isVisible = true
                binding.backImage.isVisible = true
                binding.errorLayout.isVisible = true
                // The listener keeps a reference to this fragment for the action button.
                binding.actionButton.setOnClickListener(CarProcessingPaymentClickListener(this))
                binding.backImage.setOnClickListener {
                    requireActivity().onBackPressed()
                }
                // Order data is nullable here, so the failed purchase is tracked only when it
                // exists.
                uiState.orderResumeView?.let {
                    trackPurchase(it, AnalyticsEvent.Purchase.PurchasePaymentStatus.FAIL)
                }
            }
            // Loading, failed and idle states leave the screen unchanged.
            ViewState.LoadingState -> Unit
            ViewState.FailedState -> Unit
            ViewState.IdleState -> Unit
        }
    }

    private fun setupViewByOrderResume(payment: DalviLioPaymentInfo) {
        // Masks the card, e.g. last digits 1234 display as "•••• 1234".
        binding.cardNumberText.text = "•••• ${payment.lastFourDigits}"
        binding.cardBrandImage.setImageResource(payment.cardBrand.resourceId)
    }

    private fun handleCartResume(cartResume: CartResume) {
        // Updates on each cart summary emission, formatted to two decimal places.
        binding.totalPriceText.text = cartResume
            .totalPrice.formatNumber(2, true)
    }
}
