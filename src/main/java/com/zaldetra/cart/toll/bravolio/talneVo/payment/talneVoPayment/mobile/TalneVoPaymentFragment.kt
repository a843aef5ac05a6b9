/*
 * Runs the payment step of tag portability. It loads the saved card, waits briefly, then asks the
 * view model to start portability with the plate and tag from the navigation arguments. Each state
 * the view model publishes either updates the card display or navigates to the success or failure
 * screen. The card seen in ScreenInit is kept in shownCard so a later ScreenSuccess can pass it
 * on, and back presses stay blocked throughout.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.mobile

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.view.isVisible
import model.PaymentDetails
import tag.portability2.FromTalneVoPaymentToSuccessAction
import tag.portability2.FromTalneVoProcessToPortabilityFailureAction
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.interaction.TalneVoPaymentState
import tag.portability2.TalneVoPaymentFragmentArgs
import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.bravolio.talneVo.payment.talneVoPayment.TalneVoPaymentViewModel
import com.zaldetra.cart.toll.databinding.BravolioTagPoratbilityPaymentProcessFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import app.dialog3.appComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.fragment.blockBackPress
import app.di4.ViewModelFactory

class TalneVoPaymentFragment : Fragment(R.layout.bravolio_tag_poratbility_payment_process_fragment) {

    @Inject
    lateinit var injectedService: ViewModelFactory

    private val binding by viewBinding {
        BravolioTagPoratbilityPaymentProcessFragmentBinding.bind(it)
    }

    val viewModel by viewModels<TalneVoPaymentViewModel> { injectedService }

    val navArgs by navArgs<TalneVoPaymentFragmentArgs>()

    override fun onAttach(context: Context) {
        // Injection must run here, before onViewCreated first reads viewModel, because the factory
        // is a lateinit field.
        super.onAttach(context)
        appComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            viewModel.loadScreen()
            delay(250)
            // After the pause, a NoCard state stops the flow, so portability is requested only
            // when a card exists.
            if (viewModel.state.value == TalneVoPaymentState.NoCard) return@launch
            // Dashes are stripped from the plate, so "AB-12-CD" is sent as "AB12CD".
            viewModel.askPortability(navArgs.licensePlate.replace("-", ""), navArgs.tag)
        }

        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        blockBackPress()
    }

    /** The card the screen shows since loadScreen, passed on to the success screen. */
    private var shownCard: PaymentDetails? = null

    private fun handleState(state: TalneVoPaymentState) {
        when (state) {
            is TalneVoPaymentState.ScreenInit -> {
                // Kept because ScreenSuccess carries only a date, not card details.
                shownCard = state.details
                showCard(state.details.cardBrand, state.details.lastCardNumber)
            }
            is TalneVoPaymentState.ScreenLoaded -> {
                binding.progress.isVisible = false
                // This state carries its own card details, so shownCard is not needed for this
                // navigation.
                findNavController().navigate(
                    FromTalneVoPaymentToSuccessAction(
                        state.details.currentDate,
                        state.details.cardBrand,
                        state.details.lastCardNumber,
                    )
                )
            }
            is TalneVoPaymentState.ScreenSuccess -> {
                // Without an earlier ScreenInit this is null, and the success screen gets brand 0
                // and empty last digits.
                val details = shownCard
                findNavController().navigate(
                    FromTalneVoPaymentToSuccessAction(
                        state.currentDate,
                        details?.cardBrand ?: 0,
                        details?.lastCardNumber.orEmpty(),
                    )
                )
            }
            is TalneVoPaymentState.ScreenFailure -> findNavController().navigate(
                FromTalneVoProcessToPortabilityFailureAction(
                    state.currentDate,
                    navArgs.tag,
                    navArgs.licensePlate.replace("-", ""),
                    state.errorCode,
                )
            )
            // The card text shows a placeholder and the icon is hidden. This state does not
            // navigate.
            TalneVoPaymentState.NoCard -> {
                binding.cardNumberText.text = "---"
                binding.cardIcon.isVisible = false
            }
            // Only the progress indicator is hidden, and the screen stays open.
            TalneVoPaymentState.NoConnectivity -> binding.progress.isVisible = false
        }
    }

    private fun showCard(cardBrand: Int, lastCardNumber: String) {
        // cardBrand is used directly as a drawable resource id.
        binding.cardIcon.setImageResource(cardBrand)
        binding.cardNumberText.text = getString(R.string.tag_portability_card_ending, lastCardNumber)
    }
}
