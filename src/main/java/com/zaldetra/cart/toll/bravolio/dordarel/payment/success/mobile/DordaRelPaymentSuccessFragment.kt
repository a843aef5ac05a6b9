/*
 * Shows a payment confirmation screen that fills the paid date, the last card digits and the card
 * brand icon from its navigation arguments. A screen view is logged on every resume through the
 * injected analytics service. That service is injected in onAttach, which runs before onResume
 * reads it. Once the view exists, back press is blocked and an app review is requested. The only
 * way on is a button that returns to the main destination and clears the back stack.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.payment.success.mobile

import app.analytics3.AnalyticsContract
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioSuccessDordaRelPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.ui.fragment.blockBackPress
import app.packageinfo.FragmentInjector
import javax.inject.Inject
import tags.delivery.navigation.DordaRelPaymentSuccessFragmentArgs
import app.ui.requestAppReview

class DordaRelPaymentSuccessFragment : Fragment(R.layout.bravolio_success_tag_delivery_payment_fragment) {

    val binding by viewBinding(BravolioSuccessDordaRelPaymentFragmentBinding::bind)

    @Inject
    lateinit var logService: AnalyticsContract

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here: logService is lateinit, and onResume would throw if it read
        // the field before this call.
        FragmentInjector.get(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to this screen logs
        // another view.
        logService.logScreenView("DordaRelPaymentSuccessFragment", "Tag Delivery Request Success", emptyList())
    }

    private val navArgs: DordaRelPaymentSuccessFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // With inclusive popUpTo on the same destination, any existing main destination and
            // everything above it are popped before a fresh one is pushed, so this success screen
            // can't be reached with back.
            findNavController().navigate(
                R.id.main_graph_fragment_destination,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.main_graph_fragment_destination, true)
                    .build()
            )
        }

        with(binding) {
            paymentDate.text = navArgs.currentDate
            lastNumber.text  = navArgs.lastCardNumber
            // cardBrand arrives as a drawable resource id, so it goes straight to
            // setImageResource.
            cardbrand.setImageResource(navArgs.cardBrand)
        }

        blockBackPress()
        requestAppReview()
    }
}
