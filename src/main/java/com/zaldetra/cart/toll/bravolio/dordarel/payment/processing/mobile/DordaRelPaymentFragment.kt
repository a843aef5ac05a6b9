/*
 * Shows the payment-in-progress screen for a tag order and moves to the success or failure screen
 * according to the view model's state. onViewCreated observes the state and loads the default card
 * into a Loaded state, or Empty when there is none. It then waits 250 ms and asks the view model
 * to buy the tag for the address from the navigation arguments. A looping color animation runs
 * until a result arrives, and blockBackPress is called on the screen. Loaded fills the card views
 * and cardBrandResource, which navigateToResult reads back to build the next screen's arguments.
 */
package com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.mobile

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.blockBackPress
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.DordaRelPaymentViewModel
import com.zaldetra.cart.toll.databinding.BravolioProcessDordaRelPaymentFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import addcard.di.own.CommonUtils2
import app.packageinfo.FragmentInjector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.PaymentViewState
import app.dordarel.PaymentFragmentArgs
import dordarel.DordaRelColorListener
import app.dordarel.DordaRelFailureAction
import theme.resolveThemeColor
import app.di4.ViewModelFactory
import java.util.Calendar
import javax.inject.Inject

class DordaRelPaymentFragment : Fragment(R.layout.bravolio_process_tag_delivery_payment_fragment) {

   private val binding by viewBinding(BravolioProcessDordaRelPaymentFragmentBinding::bind)

   @Inject
   lateinit var loadingState: ViewModelFactory

   private val viewModel: DordaRelPaymentViewModel by viewModels {
      loadingState
   }

   private val navArgs by navArgs<PaymentFragmentArgs>()

   private var colorAnimator: ValueAnimator? = null
   /**
    * Set only from a Success state and passed to the failure destination; it starts at 0.
    */
   private var amount: Int = 0

   /** The brand icon of the card shown (the success screen shows it again). */
   private var cardBrandResource: Int = 0

   fun navigateToResult(success: Boolean) {
      // Date and card number come from the views that the Loaded state last wrote, not from the
      // view model.
      val cardNumber = binding.lastCardNumber.text.toString()
      val date = binding.currentDate.text.toString()
      // An order placed goes to the success screen with the card it was charged to (the first
      // commit's DordaRelObserver: Success -> DordaRelSuccessAction); a refusal to the failure screen.
      if (success) {
         findNavController().navigate(app.dordarel.DordaRelSuccessAction(date, cardBrandResource, cardNumber))
         return
      }
      val directions = DordaRelFailureAction(date, amount, cardNumber, success)
      findNavController().navigate(directions)
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // Must run before viewModel is first read, because the view model's factory is the injected
      // loadingState.
      FragmentInjector.from(this).inject(this)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Tied to viewLifecycleOwner so updates stop after onDestroyView, when the binding's views
      // are gone.
      viewModel.state.observe(viewLifecycleOwner) { state ->
         when (state) {
            is PaymentViewState.Loaded -> binding.apply {
               currentDate.text = state.date
               cardBrandIcon.setImageResource(state.brandResourceId)
               lastCardNumber.text = state.lastFourDigits
               cardBrandResource = state.brandResourceId
            }
            is PaymentViewState.Success -> {
               amount = state.amount
               // Ending the animator leaves the colors at its final value before leaving the
               // screen.
               colorAnimator?.end()
               navigateToResult(true)
            }
            is PaymentViewState.Error -> {
               colorAnimator?.end()
               navigateToResult(false)
            }
            else -> {}
         }
      }

      lifecycleScope.launch {
         val time = Calendar.getInstance().time
         val dateString =  CommonUtils2.formatDateTime(time)
         val creditCard = viewModel.creditCardService.getDefaultCard()
         creditCard?.let {
            viewModel.updateState(PaymentViewState.Loaded(dateString,creditCard.brand.resourceId,creditCard.lastFourDigits))
         } ?: run {
            viewModel.updateState(PaymentViewState.Empty)
         }

         // buyTag starts 250 ms after the card state is set, and it runs whether that state was
         // Loaded or Empty.
         delay(250)
         viewModel.buyTag(navArgs.address)
      }

      // Fades between the theme's colorGold and gold_500 over 1000 ms each way, reversing forever
      // until it is ended or cancelled. DordaRelColorListener applies each value through the
      // binding.
      colorAnimator = ValueAnimator.ofObject(
         ArgbEvaluator(),
         requireContext().resolveThemeColor(R.attr.colorGold),
         resources.getColor(R.color.gold_500)
      ).apply {
         duration = 1000
         repeatMode = ValueAnimator.REVERSE
         repeatCount = ValueAnimator.INFINITE
         addUpdateListener(DordaRelColorListener(binding))
      }

      colorAnimator?.start()
      blockBackPress()
   }

   override fun onDestroyView() {
      // Cancelling and clearing the animator keeps its listener from updating views of a destroyed
      // view hierarchy.
      colorAnimator?.cancel()
      colorAnimator = null
      super.onDestroyView()
   }
}
