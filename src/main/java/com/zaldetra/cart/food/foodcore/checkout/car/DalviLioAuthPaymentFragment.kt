/*
 * Runs the car-screen checkout payment step for a restaurant order. Injection in onAttach fills
 * the view model and analytics service before onViewCreated reads them. onViewCreated turns button
 * taps into fragment results and hands a returned voucher to the view model. It also collects the
 * view model's purchase state and cart flow, and finally asks the view model to load card info.
 * Each purchase state either updates the card, voucher or total views, logs a checkout view, shows
 * a closed-restaurant alert, or navigates to order details, order tracking or closes.
 */
package com.zaldetra.cart.food.foodcore.checkout.car

import app.analytics4.AnalyticsService
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.zaldetra.cart.components.auto.CarAlertFragment
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.checkout.CheckoutAuthPaymentViewModel
import com.zaldetra.cart.food.foodcore.databinding.DalviLioAuthorizePaymentFragmentBinding
import com.zaldetra.cart.log.analytics.AnalyticsEvent
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import com.zaldetra.cart.utils.viewBinding
import injection.foodComponent
import extensions.fragmentResultListener
import extensions.triggerFragmentResult
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zaldetra.cart.log.analytics.properties.DeviceType
import formatting.formatCents
import formatting.formatNumber
import javax.inject.Inject
import app.food.restaurantNavigator
import car.food.navigation.RestaurantNavigator
import app.payment.PurchaseState as PayState
import theme.resolveThemeColor
import app.ui.isAutomotive
import ui.loadImage

/**
 * Views come from car_checkout_payment, and binding is bound to that inflated layout.
 */
class DalviLioAuthPaymentFragment: Fragment(R.layout.car_checkout_payment) {

    private val binding by viewBinding(DalviLioAuthorizePaymentFragmentBinding::bind)

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var viewModel: CheckoutAuthPaymentViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run here, before onViewCreated, because analyticsService and viewModel are
        // lateinit and would throw UninitializedPropertyAccessException if read before injection.
        foodComponent(this).visitDalviLioAuthPayment(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Back, close and voucher pass no data and use one string as both request key and
            // result key, so whatever listens on that key decides what to do next.
            btnBack.setOnClickListener { triggerFragmentResult("backRequestKey", "backRequestKey", null) }

            btnClose.setOnClickListener { triggerFragmentResult("closeRequestKey", "closeRequestKey", null) }

            btnVoucher.setOnClickListener { triggerFragmentResult("voucherRequestKey", "voucherRequestKey", null) }

            // Pay: the restaurant is checked open, then the order's payment processing follows (merged ClickDispatcher case 22).
            btnPay.setOnClickListener(app.ui.callbacks2.own.ClickDispatcher(22, this@DalviLioAuthPaymentFragment))
        }

        // A null voucher means the choice was cleared, so the voucher is removed rather than
        // added. The coroutine is scoped to the view lifecycle and is cancelled with the view.
        fragmentResultListener("voucherRequestKey") { voucher: Voucher? ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (voucher != null) viewModel.addVoucher(voucher) else viewModel.removeVoucher()
            }
        }

        // Collection only runs while the view is at least started. Each return@collect below ends
        // the handling of one emission, not the collection itself.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect {
                when(it) {

                    is PayState.ResetState -> {

                        return@collect
                    }

                    is PayState.CreditCardInfo -> {

                        // The card brand gives both the icon resource and, through its name, the
                        // card issuer sent in the analytics event.
                        binding.imgCreditCard.setImageResource(it.payInfo.cardBrand.resourceId)

                        val liveStreamName = it.payInfo.cardBrand.name
                        val searchTerm = getString(R.string.analytics_value_search_term)
                        val pageType = getString(R.string.analytics_value_page_type_modal)
                        val paymentType = getString(R.string.analytics_value_payment_type_credit_card)
                        val typeOfDelivery = getString(R.string.analytics_value_delivery_type_pickup)

                        // Only the last four digits are shown after a dot mask, so 4242 displays
                        // as •••• 4242.
                        binding.txtCreditCardNumber.text = "•••• ${it.payInfo.lastFourDigits}"

                        // The checkout view is tracked on every CreditCardInfo emission, so a
                        // repeated emission logs it again.
                        analyticsService.track(
                            AnalyticsEvent.ViewCheckoutPage(
                                merchantName = it.payInfo.restaurantName,
                                merchantType = "Food",
                                deviceType = DeviceType.AUTOMOTIVE.value,
                                paymentMethod = paymentType,
                                cardIssuer = liveStreamName,
                                typeOfDelivery = typeOfDelivery,
                                venueName = it.payInfo.restaurantName,
                                estimatedTotalAmount = it.payInfo.totalPrice
                            )
                        )
                    }

                    is PayState.LoadingState -> {

                        // Missing arguments become empty strings instead of null, so
                        // openOrderDetails is still called when the fragment was opened without
                        // them.
                        val restaurant = arguments?.getString("restaurant") ?: ""
                        val restaurantId = arguments?.getString("restaurantId") ?: ""
                        val restaurantImageUrl = arguments?.getString("restaurantImageUrl") ?: ""

                        restaurantNavigator().openOrderDetails(restaurant, restaurantId, restaurantImageUrl)

                        return@collect
                    }

                    is PayState.EmptyState -> {

                        restaurantNavigator().close()

                        return@collect
                    }

                    is PayState.LoadVoucher -> {

                        // With a voucher, the discount is negated before formatCents, so a
                        // discountAmount of 500 is passed as -500 in the primary theme colour.
                        // Without one, the none-voucher label is shown in the secondary colour.
                        it.voucher?.let { voucher ->
                            binding.txtVoucherTotal.setTextColor(resolveThemeColor(requireContext(), R.attr.colorPrimary))
                            binding.txtVoucherTotal.text = (-voucher.discountAmount).formatCents()
                        } ?: kotlin.run {
                            binding.txtVoucherTotal.setTextColor(requireContext().getColor(R.color.secondary))
                            binding.txtVoucherTotal.text = getString(R.string.search_restaurants_list_none_voucher)
                        }
                    }

                    is PayState.ClosedState -> {

                        // The dialog's button sends the same close result as the close button.
                        // Mask 8: a single (primary) button.
                        RestaurantNavigator.DialogHelper.showAlertWithOptionsWithDefaults(
                            restaurantNavigator(),
                            getString(R.string.restaurant_map_is_closed_title),
                            getString(R.string.restaurant_map_is_closed_description),
                            getString(R.string.try_again_title),
                            "",
                            { triggerFragmentResult("closeRequestKey", "closeRequestKey", null) },
                            CarAlertFragment.Type.ERROR, false, 8
                        )

                    }

                    is PayState.VoucherScreen  -> {

                        // Order tracking is opened with the voucherId carried by this state.
                        restaurantNavigator().openOrderTracking(it.voucherId)

                        return@collect
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.cartFlow.collect {
                // Each cart emission rewrites the total with the cart's totalPrice formatted to 2
                // decimal places.
                binding.txtTotalAmount.text = it.totalPrice.formatNumber(2, true)
            }
        }

        // This uses the same restaurantImageUrl argument that LoadingState passes to order
        // details, with poi_default_map given as the drawable argument.
        binding.imgLogo.loadImage(arguments?.getString("restaurantImageUrl"), R.drawable.poi_default_map, onResult = null)

        // On automotive displays the map action is hidden and the card's layout constraint is reset
        if (requireContext().isAutomotive()) {
            // INVISIBLE keeps the map action's space in the layout, unlike GONE, so views
            // constrained to it do not move.
            binding.mapActionLayout.visibility = View.INVISIBLE
            val cardView = binding.cardContainer
            val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams
            // A bias of 0 pushes the card to the start of its horizontal constraints. Assigning
            // layoutParams back to the view makes it take the change.
            layoutParams.horizontalBias = 0.0f
            layoutParams.let { cardView.layoutParams = it }
        }

        // This runs last, after both collectors are launched, using the restaurant argument or an
        // empty string when it is absent.
        viewModel.loadCardInfo(arguments?.getString("restaurant") ?: "")
    }
}
