/*
 * Shows a cancellation summary for an order passed in as a navigation argument, filling
 * restaurant, card and value views from it. Injection in onAttach must come first, since the view
 * model is built lazily from the injected factory when onViewCreated first reads it. Both buttons
 * relaunch an activity whose class name comes from a string resource, and after the views are
 * filled the shared cart is cleared and a bottom sheet collapsed.
 */
package com.zaldetra.cart.food.foodcore.order.canceling.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.OrderCancelingFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import formatting.formatNumber
import injection.foodComponent
import javax.inject.Inject
import cart.order.OrderCancelingFragmentArgs
import cart.order.ShoppingCartViewModel
import app.di4.ViewModelFactory
import app.ui.collapseBottomSheet
import viewutils.loadImage

class OrderCancelingFragment : Fragment(R.layout.order_canceling_fragment) {


    private val binding by viewBinding(OrderCancelingFragmentBinding::bind)

    @Inject
    lateinit var injector: ViewModelFactory

    private val viewModel: ShoppingCartViewModel by viewModels { injector }

    private val navArgs by navArgs<OrderCancelingFragmentArgs>()

    fun startTargetActivity() {
        // The activity class is resolved by reflection, so a resource name that matches no class
        // throws ClassNotFoundException.
        val intent = Intent(requireContext(), Class.forName(requireContext().resources.getString(R.string.target_mobile_activity)))
        // CLEAR_TOP removes activities above an existing instance of the target in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitOrderCanceling(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btCancel.setOnClickListener { startTargetActivity() }
            btConfirm.setOnClickListener { startTargetActivity() }
            // Consume back presses while this screen is shown
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            }
            navArgs.orderResume.run {
                tvOrderCanceledAt.text = formatOrderedAt()
                restaurant.run {
                    tvNameRestaurant.text = name
                    ivLogoImage.loadImage(imageUrl, R.drawable.ic_restaurant_logo, null)
                }
                // Four bullet characters precede the last four digits to mask the card number.
                tvLastFourNumbers.text = "\u2022\u2022\u2022\u2022 $lastFourDigits"
                tvCurrentValue.text = subtotalValue.formatNumber(2, true)
                // The same two-decimal subtotal string is inserted into the add_load_value
                // template.
                tvFullOrderValue.text =
                    getString(R.string.add_load_value, subtotalValue.formatNumber(2, true))
                ivOperatorLogo.setImageResource(cardBrand.resourceId)
            }
            // The views read from navArgs, not the cart, so clearing it here leaves the shown
            // values intact.
            viewModel.shoppingCart.clear()
            this@OrderCancelingFragment.collapseBottomSheet()
        }
    }
}
