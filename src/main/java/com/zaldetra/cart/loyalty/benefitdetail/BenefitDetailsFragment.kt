/*
 * Shows one loyalty benefit, chosen by the benefitId and redeemed navigation arguments. Injection
 * in onAttach supplies the factory before the lazy view model is first touched in onViewCreated.
 * The view then collapses the bottom sheet, starts loading the details and observes the view
 * model's state with two observers. The first switches between the details layout and an error
 * dialog. Redeem taps, the toolbar and the error dialog's cancel all act through the view model or
 * navigateBack.
 */
package com.zaldetra.cart.loyalty.benefitdetail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.loyalty.R
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails
import com.zaldetra.cart.utils.viewBinding
import app.di4.ViewModelFactory
import injection.getLoyaltyInjector
import javax.inject.Inject
import app.loyalty.BenefitDetailsFragmentArgs
import app.loyalty.BenefitDetailsViewModel
import loyaltydatabinding.FragmentBenefitDetailsBinding
import app.ui.collapseBottomSheet
import app.ui.findParentNavController
import app.ui.showErrorAlertWithMessage
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BenefitDetailsFragment : Fragment(R.layout.fragment_benefit_details) {

    private val binding by viewBinding(FragmentBenefitDetailsBinding::bind)

    private val navArgs by navArgs<BenefitDetailsFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is read on first access, which comes after onAttach has injected it.
     */
    private val viewModel by viewModels<BenefitDetailsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getLoyaltyInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collapseBottomSheet()

        // Launched in the view model's scope rather than the view's, so the load is not cancelled
        // when only the view is destroyed.
        viewModel.viewModelScope.launch { viewModel.getBenefitDetails(navArgs.benefitId, navArgs.redeemed) }

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        binding.btnSecondary.setOnClickListener {
            redeemCoupon()
        }

        viewModel.state.observe(viewLifecycleOwner) { details ->
            if (details != null) {
                showBenefitDetails()
            } else {
                showGenericErrorDialog()
            }
        }
        // Then the details themselves, the benefit's action and where a redeem leads.
        viewModel.state.observe(viewLifecycleOwner, RedemptionStateObserver(this, binding, viewModel, navArgs))
    }

    // Falls back to the parent navigation graph when this one cannot navigate up.
    fun navigateBack() {
        if (!findNavController().navigateUp()) {
            findParentNavController()?.navigateUp()
        }
    }

    private fun showGenericErrorDialog() {
        // Cancelling the error leaves the screen rather than leaving it empty.
        showErrorAlertWithMessage(onCancelClicked = ::navigateBack)
    }

    private fun showBenefitDetails() {
        binding.btnPrimary.visibility = View.GONE
        binding.btnSecondary.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.tvBenefitDetails.visibility = View.VISIBLE
    }

    private fun redeemCoupon() {
        // Redeems the same benefitId that the screen loaded.
        viewModel.viewModelScope.launch { viewModel.redeemCoupon(navArgs.benefitId) }
    }

    companion object {
        /**
         * True only when all three hold: redeemed, of type GIFT or EVENT_EXP, and not a link. For
         * example, a redeemed GIFT with isLink set gives false.
         */
        fun isGiftOrEventExpired(data: BenefitDetails) =
            data.redeemed && (data.benefitType == "GIFT" || data.benefitType == "EVENT_EXP") && !data.isLink
    }
}
