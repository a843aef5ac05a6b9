/*
 * Hosts a multi-step flow for adding a credit card, with one child page per step in a ViewPager2
 * that the user cannot swipe. Each step fragment holds a reference back to this fragment and calls
 * navigateNext, navigateBack or submitCreditCard. Results from CreditCardViewModel, observed in
 * onViewCreated, also move between pages, show progress or end the flow. The flow ends by setting
 * the activity result and finishing the activity. Dependencies must be injected in onAttach before
 * the view model is first read.
 */
package com.zaldetra.cart.wallet.addcard.creditcard.mobile

import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardResult
import adapters.CreditCardViewPagerAdapter
import app.wallet.dialogs.CreditCardFragmentArgs
import app.ui.fragment.hideKeyboard
import app.ui.binding4.WalletCreditCardFragmentBinding
import ui.hide
import ui.show
import injection.ComponentProvider
import app.analytics7.AnalyticsTracker
import app.di4.ViewModelFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.utils.viewBinding
import com.zaldetra.cart.wallet.addcard.creditcard.CreditCardViewModel
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardCVVFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNicknameFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardStepFragment
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardValidThruFragment
import javax.inject.Inject

internal class CreditCardFragment : Fragment(R.layout.wallet_credit_card_fragment) {
   @Inject
   lateinit var viewModelFactory: ViewModelFactory

   @Inject
   lateinit var analyticsTracker: AnalyticsTracker

   val binding: WalletCreditCardFragmentBinding by viewBinding(WalletCreditCardFragmentBinding::bind)
   private val navArgs: CreditCardFragmentArgs by navArgs()
   /**
    * The view model is scoped to this fragment, not the activity. Its factory comes from the
    * injected field, so reading viewModel before injection in onAttach throws an uninitialized
    * lateinit error.
    */
   val viewModel: CreditCardViewModel by viewModels(
      ownerProducer = { this },
      factoryProducer = { viewModelFactory })

   override fun onAttach(context: Context) {
      super.onAttach(context)
      SavedStateViewModelFactory(requireActivity().application, this, null)
      // Injection runs in onAttach so that viewModelFactory and analyticsTracker are set before
      // onViewCreated reads binding, viewModel or the tracker.
      ComponentProvider.get(this).inject(this)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      with(binding) {
         closeIcon.setOnClickListener { findNavController().navigateUp() }
         // Each step gets a reference back to this fragment so it can drive the flow
         creditCardStepsViewPager.adapter = CreditCardViewPagerAdapter(
            listOf<CreditCardStepFragment>(
               CreditCardNicknameFragment::class.java.newInstance()
                  .also { it.creditCardFragment = this@CreditCardFragment },
               CreditCardNumberFragment::class.java.newInstance()
                  .also { it.creditCardFragment = this@CreditCardFragment },
               CreditCardHolderNameFragment::class.java.newInstance()
                  .also { it.creditCardFragment = this@CreditCardFragment },
               CreditCardValidThruFragment::class.java.newInstance()
                  .also { it.creditCardFragment = this@CreditCardFragment },
               CreditCardCVVFragment::class.java.newInstance()
                  .also { it.creditCardFragment = this@CreditCardFragment }),
            childFragmentManager,
            viewLifecycleOwner.lifecycle)
         // Swiping is off, so only navigateNext, navigateBack, the show step methods and the
         // result observer change pages. Page indices follow list order: 0 nickname, 1 number, 2
         // holder name, 3 valid thru, 4 CVV.
         creditCardStepsViewPager.isUserInputEnabled = false
      }

      // Number validation opens page 3, valid thru validation opens page 4, and holder name
      // validation submits the card. Any event not matched here only hides the progress overlay.
      viewModel.result.observe(viewLifecycleOwner) { event ->
         when (event) {
            Loading -> showProgressBar()
            // A failure ends the flow with RESULT_CANCELED and no card.
            ShowFailure -> setResultAndFinish(null)
            is ShowSuccess -> setResultAndFinish(event.value)
            is Event.ValidThru.Validated -> binding.creditCardStepsViewPager.setCurrentItem(4)
            is Event.Number.Validated -> showValidThruStep()
            is Event.HolderName.Validated -> submitCreditCard()
            CreditCardResult.AlreadyAdded -> showCardAlreadyAdded()
            else -> binding.progressBarHolder.hide()
         }
      }

      // This runs on every view creation, including after the view is rebuilt, and the observer
      // above is registered first.
      viewModel.submitAddress(navArgs.addition.addressForm)
   }

   /**
    * A card already on the user's account (the back end's code "2"): logged as
    * CreditCardUnableToAddExistentException, and the red warning's button closes the flow with no
    * card (LambdaAction kind 17).
    */
   fun showCardAlreadyAdded() {
      binding.progressBarHolder.hide()
      analyticsTracker.logError(com.zaldetra.cart.error.CreditCardUnableToAddExistentException.instance)
      @Suppress("UNCHECKED_CAST")
      app.ui.showBottomSheetAlert(this, getString(2132017667), getString(2132017666), com.zaldetra.cart.components.CartWarning.BarColor.RED,
         2131231307, getString(2132017724), null, app.ui.callbacks2.LambdaAction(17, this) as (com.zaldetra.cart.components.CartWarning) -> Unit,
         null, null, null, null, null, false, null, 32672)
   }

   /**
    * A non-null card gives RESULT_OK, and a null card gives RESULT_CANCELED. The card goes into
    * the intent only when the navigation args ask for a result, so a success with asResult false
    * returns RESULT_OK with an empty intent.
    */
   fun setResultAndFinish(result: RegisteredCreditCard?) {
      requireActivity().apply {
         setResult(if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().apply {
               if (navArgs.addition.asResult && result != null) {
                  putExtra("keys.addCreditCard.request", result)
               }
            })
         finish()
      }
   }

   // Nickname, number, valid thru, CVV, holder name, then the card is sent.
   fun navigateNext() {
      // This jumps by index instead of always stepping forward. From 0 it goes to 1, from 1 the
      // else branch goes to 2, from 3 it goes to 4, from 4 it goes back to 2, and from 2 it
      // submits.
      with(binding.creditCardStepsViewPager) {
         when (currentItem) {
            0 -> showNumberStep()
            4 -> showHolderNameStep()
            2 -> submitCreditCard()
            else -> currentItem += 1
         }
      }
   }

   /**
    * Back is a plain decrement and does not retrace the jumps in navigateNext. For example, holder
    * name (page 2) goes back to number (page 1), and only page 0 leaves the flow.
    */
   fun navigateBack() {
      with(binding.creditCardStepsViewPager) {
         if (currentItem == 0) findNavController().navigateUp() else currentItem -= 1
      }
   }

   fun showNumberStep() {
      with(binding) {
         setPreviewVisible(true)
         creditCardStepsViewPager.setCurrentItem(1)
      }
   }

   fun showHolderNameStep() {
      with(binding) {
         setPreviewVisible(true)
         creditCardStepsViewPager.setCurrentItem(2)
      }
   }

   /**
    * Unlike the number and holder name steps, this one passes false, which shows the brand icon
    * and hides the accepted-brands row.
    */
   fun showValidThruStep() {
      with(binding) {
         setPreviewVisible(false)
         creditCardStepsViewPager.setCurrentItem(3)
      }
   }

   fun showProgressBar() {
      with(binding) {
         progressBarHolder.show()
      }
   }

   /**
    * The keyboard is hidden before the request, and the outcome comes back through
    * viewModel.result.
    */
   fun submitCreditCard() {
      hideKeyboard()
      viewModel.authorizeDevice(
         navArgs.addition.asResult,
         navArgs.addition.isAldavo
      )
   }

   /**
    * True changes only the three text views and the background. False also shows the brand icon
    * and hides the accepted brands, and nothing here reverses that.
    */
   fun setPreviewVisible(isVisible: Boolean) {
      with(binding) {
         if (!isVisible) {
            brandIcon.show()
            acceptedBrandsConstraintLayout.hide()
         }
         cardNumberTextView.show()
         holderNameTextView.show()
         validThruDateTextView.show()
         cardBackgroundView.setBackgroundResource(R.drawable.wallet_credit_card_mobile_background)
      }
   }
}
