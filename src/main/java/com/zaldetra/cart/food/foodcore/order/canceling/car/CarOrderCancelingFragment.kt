/*
 * Shows a cancellation summary for a car order, filled from the OrderResumeView passed in the
 * "order" argument, and empties the shared cart once the view is set up; the cancel button pops
 * this screen off the back stack.
 */
package com.zaldetra.cart.food.foodcore.order.canceling.car

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.cart.CartViewModel
import com.zaldetra.cart.food.foodcore.R
import app.selbetra.CarOrderCancelingFragmentBinding
import com.zaldetra.cart.food.foodcore.order.checkin.models.OrderResumeView
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import formatting.formatNumber
import injection.foodComponent
import javax.inject.Inject
import ui.loadImage

class CarOrderCancelingFragment : Fragment(R.layout.car_order_canceling_fragment) {
    private val binding by viewBinding(CarOrderCancelingFragmentBinding::bind)

    /**
     * The factory lambda runs only on first access to viewModel, which happens in onViewCreated,
     * after onAttach has injected viewModelFactory.
     */
    private val viewModel: CartViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        },
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitCarOrderCanceling(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancelButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // If no order was passed, the let block below is skipped and the views keep their
            // layout defaults.
            val orderResumeView = arguments?.getParcelable<OrderResumeView>("order")

            orderResumeView?.let { order ->
                cardNumber.text = "•••• ${order.lastFourDigits}"
                val formattedSubtotal = order.subtotalValue.formatNumber(2, true)
                subtotal.text = formattedSubtotal

                val cardType = order.cardBrand
                // The card brand supplies its own drawable resource, so the logo follows the brand
                // stored on the order.
                val brandImageResource = cardType.resourceId
                brandImage.setImageResource(brandImageResource)

                restaurantImage.loadImage(
                    order.restaurant.imageUrl,
                    placeHolder = R.drawable.deliverect_placeholder,
                    null,
                )
            }
        }
        // Runs on every view creation, with or without an order argument, so the cart is emptied
        // again if the view is recreated.
        viewModel.cart.clear()
    }
}
